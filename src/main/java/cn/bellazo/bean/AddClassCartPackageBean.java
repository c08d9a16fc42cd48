/*
 * Holds the add-to-cart reply for a class or a package: a numeric Code, a Message, and a Body that
 * carries the new cart id.
 */
package cn.bellazo.bean;

/**
 * 班级/套餐加入购物车的返回 (api/order/addclasscart/v500, api/order/addpackagecart/v500)
 */
public class AddClassCartPackageBean {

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
         * A primitive int, so it stays 0 when the reply has no cart id, and 0 cannot be told apart
         * from a missing value.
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
