/*
 * Holds one reply listing coupons: Code and Message sit beside a Body whose BodyBean carries a
 * Count and a list of ListBean coupon entries, and each ListBean may hold a list of ZengListBean
 * gift entries. The code only stores and returns values; it does no checks and no arithmetic.
 * Every nested type implements Serializable, and so do all the field types used (String,
 * ArrayList, the nested beans), so a whole reply can be serialized as one object graph. Within
 * ListBean and ZengListBean, the list and String getters return empty defaults instead of null,
 * but the outer getters do not.
 */
package jc.cici.android.atom.ui.Coupon.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商家优惠券
 */

public class MyCouponBean implements Serializable{

    private BodyBean Body;

    private int Code;

    private String Message;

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

    /**
     * Returns the stored field as it is, so this can be null. A caller that chains
     * getBody().getList() must check each step, because neither this getter nor getList supplies a
     * default.
     */
    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Count is stored separately from List, and nothing here keeps Count equal to List.size().
     */
    public static class BodyBean implements Serializable {

        private int Count;

        private ArrayList<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Unlike the getters in ListBean, this returns the raw field, so it is null whenever no
         * list was set.
         */
        public ArrayList<ListBean> getList() {
            return List;
        }

        public void setList(ArrayList<ListBean> List) {
            this.List = List;
        }

        /**
         * One coupon entry. Its list getters and String getters turn null into an empty value, so
         * display code can read them without null checks. Its int and double fields default to 0
         * when unset.
         */
        public static class ListBean implements Serializable {

            /**
             * CouponGroup_Type : 活动类型 0：优惠券，1：代金券，2：打折券
             * CouponGroup_LimitValue : 使用条件；满多少才能用，0为不限制
             * CouponGroup_Value : 抵扣金额（代金券为抵扣多少钱、打折券为打几折*10）
             */

            private int CouponGroup_Type;
            private int CouponGroup_LimitValue;
            private int CouponGroup_PKID;
            private double CouponGroup_Value;
            private int CouponActivity_ValidityType;//	1情况下    该值为有效期天数
            private int CouponActivity_ValidityDay;//	2情况下    该值无效
            private String CouponActivity_DateBegin;//开始时间时间
            private String CouponActivity_DateEnd;//结束时间
            private int HasReceive;//0 代表未领取  1 代表已领取
            private String CouponGroup_ValueText;//活动说明
            private String CouponActivity_RuleInfo;//优惠券介绍
            private int CouponActivity_UsageRange;// 优惠券使用范围 0-所有项目 1-指定项目
            private ArrayList<Integer> ProjectIds;//项目id组
            private ArrayList<String> ProjectNames;//项目名称组
            private ArrayList<ZengListBean> ZengList;//赠品列表

            /**
             * When ProjectIds is null, each call builds a new empty list and does not store it.
             * Elements added to that returned list are therefore lost; attach a list through
             * setProjectIds instead.
             */
            public ArrayList<Integer> getProjectIds() {
                return ProjectIds==null?new ArrayList<Integer>():ProjectIds;
            }

            public void setProjectIds(ArrayList<Integer> projectIds) {
                ProjectIds = projectIds;
            }

            /**
             * Works like getProjectIds: if the field is null, a fresh empty list comes back each
             * time and is never saved. Nothing here keeps ProjectNames the same length as
             * ProjectIds or in step with it.
             */
            public ArrayList<String> getProjectNames() {
                return ProjectNames==null?new ArrayList<String>():ProjectNames;
            }

            public void setProjectNames(ArrayList<String> projectNames) {
                ProjectNames = projectNames;
            }

            public int getCouponGroup_PKID() {
                return CouponGroup_PKID;
            }

            public void setCouponGroup_PKID(int couponGroup_PKID) {
                CouponGroup_PKID = couponGroup_PKID;
            }

            public int getCouponGroup_Type() {
                return CouponGroup_Type;
            }

            public void setCouponGroup_Type(int couponGroup_Type) {
                CouponGroup_Type = couponGroup_Type;
            }

            public double getCouponGroup_Value() {
                return CouponGroup_Value;
            }

            public void setCouponGroup_Value(double couponGroup_Value) {
                CouponGroup_Value = couponGroup_Value;
            }

            public int getCouponGroup_LimitValue() {
                return CouponGroup_LimitValue;
            }

            public void setCouponGroup_LimitValue(int couponGroup_LimitValue) {
                CouponGroup_LimitValue = couponGroup_LimitValue;
            }

            public int getCouponActivity_ValidityType() {
                return CouponActivity_ValidityType;
            }

            public void setCouponActivity_ValidityType(int couponActivity_ValidityType) {
                CouponActivity_ValidityType = couponActivity_ValidityType;
            }

            public int getCouponActivity_ValidityDay() {
                return CouponActivity_ValidityDay;
            }

            public void setCouponActivity_ValidityDay(int couponActivity_ValidityDay) {
                CouponActivity_ValidityDay = couponActivity_ValidityDay;
            }

            /**
             * Returns "" in place of null, so the text can be shown or concatenated directly. The
             * date string is passed through unparsed, and nothing checks it against DateEnd.
             */
            public String getCouponActivity_DateBegin() {
                return CouponActivity_DateBegin==null?"":CouponActivity_DateBegin;
            }

            public void setCouponActivity_DateBegin(String couponActivity_DateBegin) {
                CouponActivity_DateBegin = couponActivity_DateBegin;
            }

            public String getCouponActivity_DateEnd() {
                return CouponActivity_DateEnd==null?"":CouponActivity_DateEnd;
            }

            public void setCouponActivity_DateEnd(String couponActivity_DateEnd) {
                CouponActivity_DateEnd = couponActivity_DateEnd;
            }

            public int getHasReceive() {
                return HasReceive;
            }

            public void setHasReceive(int hasReceive) {
                HasReceive = hasReceive;
            }

            public String getCouponGroup_ValueText() {
                return CouponGroup_ValueText==null?"":CouponGroup_ValueText;
            }

            public void setCouponGroup_ValueText(String couponGroup_ValueText) {
                CouponGroup_ValueText = couponGroup_ValueText;
            }

            public String getCouponActivity_RuleInfo() {
                return CouponActivity_RuleInfo==null?"":CouponActivity_RuleInfo;
            }

            public void setCouponActivity_RuleInfo(String couponActivity_RuleInfo) {
                CouponActivity_RuleInfo = couponActivity_RuleInfo;
            }

            public int getCouponActivity_UsageRange() {
                return CouponActivity_UsageRange;
            }

            public void setCouponActivity_UsageRange(int couponActivity_UsageRange) {
                CouponActivity_UsageRange = couponActivity_UsageRange;
            }

            /**
             * Like the other list getters, this gives a fresh, unsaved empty list when ZengList is
             * null, so an empty gift list and an unset one look the same to callers.
             */
            public ArrayList<ZengListBean> getZengList() {
                return ZengList==null?new ArrayList<ZengListBean>():ZengList;
            }

            public void setZengList(ArrayList<ZengListBean> zengList) {
                ZengList = zengList;
            }

            /**
             * One gift entry. Both getters turn null into "". This type is separate from the
             * ZengListBean types nested in the other coupon beans, so their instances cannot be
             * assigned to each other.
             */
            public static class ZengListBean implements Serializable {
                private String ZengImg;
                private String ZengName;

                public String getZengImg() {
                    return ZengImg==null?"":ZengImg;
                }

                public void setZengImg(String zengImg) {
                    ZengImg = zengImg;
                }

                public String getZengName() {
                    return ZengName==null?"":ZengName;
                }

                public void setZengName(String zengName) {
                    ZengName = zengName;
                }
            }
        }
    }
}
