/*
 * Holds the exchange reply: Code, Message and a Body with a single CartId.
 */
package jc.cici.android.atom.ui.Coupon.bean;

/**
 * 积分兑换 (GET_GOEXCHANGE): the cart line made for the exchange.
 */
public class GoexchangeBean {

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
         * An unset id reads 0. The value is only held here, not checked against any cart.
         */
        private int CartId;

        public int getCartId() {
            return CartId;
        }

        public void setCartId(int CartId) {
            this.CartId = CartId;
        }
    }
}
