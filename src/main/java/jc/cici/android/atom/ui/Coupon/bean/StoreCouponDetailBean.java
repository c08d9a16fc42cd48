/*
 * Holds one reply describing a single goods item together with a single coupon. Code and Message
 * sit beside a Body whose BodyBean carries one GoodsBean and one CouponBean rather than lists, and
 * the CouponBean may hold ZengListBean gift entries. Every type implements Serializable, so the
 * whole structure can be serialized as one graph. Only getProjectIds and getProjectNames supply
 * empty defaults; all other getters, including getBody, return their fields unchanged, so they can
 * be null.
 */
package jc.cici.android.atom.ui.Coupon.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreCouponDetailBean implements Serializable {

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
     * Returns the raw field, which is null if no body was set. Check it before calling getGoods or
     * getCoupon.
     */
    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Stores exactly one goods object and one coupon object, not lists. Either one may be null,
     * and nothing here checks that the coupon applies to the goods.
     */
    public static class BodyBean implements Serializable {

        private GoodsBean Goods;

        private CouponBean Coupon;

        public GoodsBean getGoods() {
            return Goods;
        }

        public void setGoods(GoodsBean Goods) {
            this.Goods = Goods;
        }

        public CouponBean getCoupon() {
            return Coupon;
        }

        public void setCoupon(CouponBean Coupon) {
            this.Coupon = Coupon;
        }

        /**
         * Has the same field set as the coupon types in the other two beans but is its own type,
         * so converting between them means copying field by field.
         */
        public static class CouponBean implements Serializable {
            /**
             * CouponGroup_PKID : 使用的优惠券id
             * CouponGroup_Type : 活动类型 0：优惠券，1：代金券，2：打折券
             * CouponGroup_Value : 抵扣金额（代金券为抵扣多少钱、打折券为打几折*10）
             * CouponGroup_LimitValue : 使用条件；满多少才能用，0为不限制
             */

            private int CouponGroup_PKID;
            private int CouponGroup_Type;
            /**
             * A double, while the LimitValue threshold is an int. Code that compares a price
             * against LimitValue or subtracts Value therefore mixes int and double arithmetic, and
             * the result is a double.
             */
            private double CouponGroup_Value;
            private int CouponGroup_LimitValue;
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
            private ArrayList<ZengListBean> ZengList;//赠品list

            /**
             * If the field is null, this builds a fresh empty list on every call and never stores
             * it. Additions to that list do not stick; use setProjectIds to attach a list.
             */
            public ArrayList<Integer> getProjectIds() {
                return ProjectIds==null?new ArrayList<Integer>():ProjectIds;
            }

            public void setProjectIds(ArrayList<Integer> projectIds) {
                ProjectIds = projectIds;
            }

            /**
             * Has the same null behaviour as getProjectIds. Nothing here checks that the two lists
             * have equal length.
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

            public void setCouponGroup_PKID(int CouponGroup_PKID) {
                this.CouponGroup_PKID = CouponGroup_PKID;
            }

            public int getCouponGroup_Type() {
                return CouponGroup_Type;
            }

            public void setCouponGroup_Type(int CouponGroup_Type) {
                this.CouponGroup_Type = CouponGroup_Type;
            }

            public double getCouponGroup_Value() {
                return CouponGroup_Value;
            }

            public void setCouponGroup_Value(double CouponGroup_Value) {
                this.CouponGroup_Value = CouponGroup_Value;
            }

            public int getCouponGroup_LimitValue() {
                return CouponGroup_LimitValue;
            }

            public void setCouponGroup_LimitValue(int CouponGroup_LimitValue) {
                this.CouponGroup_LimitValue = CouponGroup_LimitValue;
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
             * No "" default is applied here, so null is returned when the field is unset. The
             * value is a plain string and is never parsed.
             */
            public String getCouponActivity_DateBegin() {
                return CouponActivity_DateBegin;
            }

            public void setCouponActivity_DateBegin(String couponActivity_DateBegin) {
                CouponActivity_DateBegin = couponActivity_DateBegin;
            }

            /**
             * Returns the raw end-date string, which may be null. Nothing here compares it with
             * DateBegin or with the current time.
             */
            public String getCouponActivity_DateEnd() {
                return CouponActivity_DateEnd;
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
                return CouponGroup_ValueText;
            }

            public void setCouponGroup_ValueText(String couponGroup_ValueText) {
                CouponGroup_ValueText = couponGroup_ValueText;
            }

            public String getCouponActivity_RuleInfo() {
                return CouponActivity_RuleInfo;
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
             * Returns ArrayList, whereas the same getter in StoreCouponBean returns List. The
             * result is null when no gift list was set.
             */
            public ArrayList<ZengListBean> getZengList() {
                return ZengList;
            }

            public void setZengList(ArrayList<ZengListBean> zengList) {
                ZengList = zengList;
            }

            /**
             * A gift entry whose getters return raw values that may be null, unlike MyCouponBean's
             * gift entry, which turns null into "".
             */
            public static class ZengListBean implements Serializable {
                private String ZengImg;
                private String ZengName;

                public String getZengImg() {
                    return ZengImg;
                }

                public void setZengImg(String zengImg) {
                    ZengImg = zengImg;
                }

                public String getZengName() {
                    return ZengName;
                }

                public void setZengName(String zengName) {
                    ZengName = zengName;
                }
            }
        }

        /**
         * Holds the goods data. Every numeric field defaults to 0 and every String field to null
         * when unset, and no getter supplies a default.
         */
        public static class GoodsBean implements Serializable {

            private int Goods_PKID;//项目id
            private String Goods_Name;
            private int Goods_Project;
            /**
             * The list price is an int, but the sale price below is a double. Comparing or
             * subtracting the two therefore widens the int to a double.
             */
            private int Goods_Price;
            /**
             * A double here but an int in StoreCouponBean's GoodsListBean. Assigning this value
             * there needs a cast, and the cast drops the fraction: 49.9 becomes 49.
             */
            private double Goods_SalePrice;
            private String Goods_Image;
            private int Goods_IsOnlyPoint;
            /**
             * The percentage is an int, and the value limit below is a double. Both are stored as
             * received, and nothing here derives one from the other.
             */
            private int Goods_MaxPointPercent;
            private double Goods_MaxPointValue;
            private int Goods_IsPreSale;
            /**
             * A raw string that is neither parsed nor checked against Goods_IsPreSale.
             */
            private String Goods_SaleTime;
            private int Goods_Category;
            private String Goods_SalePriceRegion;
            private int Goods_Mode;
            /**
             * Stored independently of the begin and end dates below. Nothing here computes one
             * from the others.
             */
            private int Goods_StudyDay;
            /**
             * Begin and end dates are plain strings. No parsing or ordering check happens in this
             * class, so any validation is up to the caller.
             */
            private String Goods_BeginDate;
            private String Goods_EndDate;

            public int getGoods_PKID() {
                return Goods_PKID;
            }

            public void setGoods_PKID(int Goods_PKID) {
                this.Goods_PKID = Goods_PKID;
            }

            public String getGoods_Name() {
                return Goods_Name;
            }

            public void setGoods_Name(String Goods_Name) {
                this.Goods_Name = Goods_Name;
            }

            public int getGoods_Project() {
                return Goods_Project;
            }

            public void setGoods_Project(int Goods_Project) {
                this.Goods_Project = Goods_Project;
            }

            public int getGoods_Price() {
                return Goods_Price;
            }

            public void setGoods_Price(int Goods_Price) {
                this.Goods_Price = Goods_Price;
            }

            public double getGoods_SalePrice() {
                return Goods_SalePrice;
            }

            public void setGoods_SalePrice(double Goods_SalePrice) {
                this.Goods_SalePrice = Goods_SalePrice;
            }

            public String getGoods_Image() {
                return Goods_Image;
            }

            public void setGoods_Image(String Goods_Image) {
                this.Goods_Image = Goods_Image;
            }

            public int getGoods_IsOnlyPoint() {
                return Goods_IsOnlyPoint;
            }

            public void setGoods_IsOnlyPoint(int Goods_IsOnlyPoint) {
                this.Goods_IsOnlyPoint = Goods_IsOnlyPoint;
            }

            public int getGoods_MaxPointPercent() {
                return Goods_MaxPointPercent;
            }

            public void setGoods_MaxPointPercent(int Goods_MaxPointPercent) {
                this.Goods_MaxPointPercent = Goods_MaxPointPercent;
            }

            public double getGoods_MaxPointValue() {
                return Goods_MaxPointValue;
            }

            public void setGoods_MaxPointValue(double Goods_MaxPointValue) {
                this.Goods_MaxPointValue = Goods_MaxPointValue;
            }

            public int getGoods_IsPreSale() {
                return Goods_IsPreSale;
            }

            public void setGoods_IsPreSale(int Goods_IsPreSale) {
                this.Goods_IsPreSale = Goods_IsPreSale;
            }

            public String getGoods_SaleTime() {
                return Goods_SaleTime;
            }

            public void setGoods_SaleTime(String Goods_SaleTime) {
                this.Goods_SaleTime = Goods_SaleTime;
            }

            public int getGoods_Category() {
                return Goods_Category;
            }

            public void setGoods_Category(int Goods_Category) {
                this.Goods_Category = Goods_Category;
            }

            public String getGoods_SalePriceRegion() {
                return Goods_SalePriceRegion;
            }

            public void setGoods_SalePriceRegion(String Goods_SalePriceRegion) {
                this.Goods_SalePriceRegion = Goods_SalePriceRegion;
            }

            public int getGoods_Mode() {
                return Goods_Mode;
            }

            public void setGoods_Mode(int Goods_Mode) {
                this.Goods_Mode = Goods_Mode;
            }

            public int getGoods_StudyDay() {
                return Goods_StudyDay;
            }

            public void setGoods_StudyDay(int Goods_StudyDay) {
                this.Goods_StudyDay = Goods_StudyDay;
            }

            public String getGoods_BeginDate() {
                return Goods_BeginDate;
            }

            public void setGoods_BeginDate(String Goods_BeginDate) {
                this.Goods_BeginDate = Goods_BeginDate;
            }

            public String getGoods_EndDate() {
                return Goods_EndDate;
            }

            public void setGoods_EndDate(String Goods_EndDate) {
                this.Goods_EndDate = Goods_EndDate;
            }
        }
    }
}
