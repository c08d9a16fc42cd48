/*
 * Holds the reply to an order-creation request: an integer Code, a Message and a Body whose only
 * content is the new order's OrderId, each with a plain getter and setter.
 */
package jc.cici.android.atom.ui.NewOrder.bean;

/**
 * 创建订单 (GET_CREATE_ORDER).
 */
public class CreateOrderBean {

    private int Code;
    private String Message;
    private BodyBean Body;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {

        /**
         * Stays 0 until set.
         */
        private int OrderId;

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }
    }
}
