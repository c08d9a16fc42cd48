/*
 * Holds the coupon count reply: Code, Message, and a Body with three int counts for unused, used
 * and expired coupons.
 */
package jc.cici.android.atom.ui.Coupon.bean;

/**
 * 我的优惠券数量 (GET_MYCOUPON_COUNT): 未使用, 已使用, 已过期.
 */
public class CouponCountBean {

    private int Code;
    private String Message;
    /**
     * Null until set, so getBody().getNoUseCount() throws NullPointerException on a bean without a
     * body. A count that was never set reads 0.
     */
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
         * The counts are separate fields, and no total is kept. For 3 unused, 2 used and 1
         * expired, the caller must sum them to get 6.
         */
        private int NoUseCount;
        private int UseCount;
        private int ExpireCount;

        public int getNoUseCount() {
            return NoUseCount;
        }

        public void setNoUseCount(int NoUseCount) {
            this.NoUseCount = NoUseCount;
        }

        public int getUseCount() {
            return UseCount;
        }

        public void setUseCount(int UseCount) {
            this.UseCount = UseCount;
        }

        public int getExpireCount() {
            return ExpireCount;
        }

        public void setExpireCount(int ExpireCount) {
            this.ExpireCount = ExpireCount;
        }
    }
}
