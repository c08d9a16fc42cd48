/*
 * Holds one reply that lists goods, each of which may be bound to a coupon. The reply has Code,
 * Message and a Body. The BodyBean carries GoodsCount and a list of GoodsListBean items, and each
 * item may hold one CouponGroupBean, which may in turn hold ZengListBean gifts. Every type
 * implements Serializable, so the whole tree can be serialized together. Unlike the coupon entries
 * in MyCouponBean, only the two project-list getters here supply empty defaults; every other
 * getter returns its field unchanged, which may be null.
 */
package jc.cici.android.atom.ui.Coupon.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家绑定项目
 */

public class StoreCouponBean implements Serializable {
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
     * Returns the raw field, which is null if no body was set. Callers must check it before they
     * reach GoodsList.
     */
    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * GoodsCount is a separate stored number. Nothing here ties it to the size of GoodsList.
     */
    public static class BodyBean implements Serializable {

        private int GoodsCount;

        private ArrayList<GoodsListBean> GoodsList;

        public int getGoodsCount() {
            return GoodsCount;
        }

        public void setGoodsCount(int GoodsCount) {
            this.GoodsCount = GoodsCount;
        }

        /**
         * Can return null. Check it before iterating, because no empty default is supplied.
         */
        public ArrayList<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(ArrayList<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        /**
         * One goods item. CouponGroup_ID and the nested CouponGroup object are set independently,
         * so nothing here makes CouponGroup_ID equal CouponGroup.getCouponGroup_PKID(). Code that
         * needs the coupon should decide which of the two it trusts.
         */
        public static class GoodsListBean implements Serializable {

            /**
             * Point_Price : 积分支付金额（后台算出来的，没有折扣之前）
             * Goods_PKID : 项目id
             * CouponGroup_ID : 优惠券凭证id
             * Goods_IsOnlyPoint : 0：不是纯积分支付项目    1：是纯积分支付项目
             */

            private int Point_Price;
            private int Goods_PKID;
            private int Goods_Project;
            private String Goods_Name;
            /**
             * This sale price is an int, while GoodsBean in StoreCouponDetailBean stores
             * Goods_SalePrice as a double. Moving a value from that class into this one needs an
             * explicit cast, which truncates: 99.5 becomes 99.
             */
            private int Goods_SalePrice;
            private int CouponGroup_ID;
            private CouponGroupBean CouponGroup;
            private int Goods_IsOnlyPoint;

            public int getPoint_Price() {
                return Point_Price;
            }

            public void setPoint_Price(int point_Price) {
                Point_Price = point_Price;
            }

            public int getGoods_PKID() {
                return Goods_PKID;
            }

            public void setGoods_PKID(int Goods_PKID) {
                this.Goods_PKID = Goods_PKID;
            }

            public int getGoods_Project() {
                return Goods_Project;
            }

            public void setGoods_Project(int Goods_Project) {
                this.Goods_Project = Goods_Project;
            }

            public String getGoods_Name() {
                return Goods_Name;
            }

            public void setGoods_Name(String Goods_Name) {
                this.Goods_Name = Goods_Name;
            }

            public int getGoods_SalePrice() {
                return Goods_SalePrice;
            }

            public void setGoods_SalePrice(int Goods_SalePrice) {
                this.Goods_SalePrice = Goods_SalePrice;
            }

            public int getCouponGroup_ID() {
                return CouponGroup_ID;
            }

            public void setCouponGroup_ID(int CouponGroup_ID) {
                this.CouponGroup_ID = CouponGroup_ID;
            }

            /**
             * Returns the nested coupon object as stored, which is null when none was set. Check
             * it before reading any coupon field.
             */
            public CouponGroupBean getCouponGroup() {
                return CouponGroup;
            }

            public void setCouponGroup(CouponGroupBean CouponGroup) {
                this.CouponGroup = CouponGroup;
            }

            public int getGoods_IsOnlyPoint() {
                return Goods_IsOnlyPoint;
            }

            public void setGoods_IsOnlyPoint(int Goods_IsOnlyPoint) {
                this.Goods_IsOnlyPoint = Goods_IsOnlyPoint;
            }

            /**
             * Has the same fields as MyCouponBean's ListBean but is a separate type, so values
             * must be copied field by field. Unlike that class, its String getters and getZengList
             * return raw fields that may be null.
             */
            public static class CouponGroupBean implements Serializable {
                /**
                 * CouponGroup_Type : 活动类型 0：优惠券，1：代金券，2：打折券
                 * CouponGroup_Value : 抵扣金额（代金券为抵扣多少钱、打折券为打几折*10）
                 * CouponGroup_LimitValue : 使用条件；满多少才能用，0为不限制
                 */

                private int CouponGroup_PKID;
                private int CouponGroup_Type;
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
                 * When the field is null, this returns a new empty list each call without storing
                 * it. Anything added to that returned list is lost unless it is passed back
                 * through setProjectIds.
                 */
                public ArrayList<Integer> getProjectIds() {
                    return ProjectIds==null?new ArrayList<Integer>():ProjectIds;
                }

                public void setProjectIds(ArrayList<Integer> projectIds) {
                    ProjectIds = projectIds;
                }

                /**
                 * Uses the same null handling as getProjectIds. This getter and getProjectIds are
                 * the only ones in this class that turn null into an empty value.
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
                 * Returns the raw string with no "" default, so it can be null here even though
                 * the matching MyCouponBean getter never returns null.
                 */
                public String getCouponActivity_DateBegin() {
                    return CouponActivity_DateBegin;
                }

                public void setCouponActivity_DateBegin(String couponActivity_DateBegin) {
                    CouponActivity_DateBegin = couponActivity_DateBegin;
                }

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

                /**
                 * Like the other String getters in this class, this passes null through unchanged,
                 * so text views fed from it must handle null.
                 */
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
                 * The declared return type is List, while the field and the setter use ArrayList.
                 * Callers get only the List interface, and the result is null if no gift list was
                 * set.
                 */
                public List<ZengListBean> getZengList() {
                    return ZengList;
                }

                public void setZengList(ArrayList<ZengListBean> zengList) {
                    ZengList = zengList;
                }

                /**
                 * A gift entry whose getters return their raw values, which may be null. It is a
                 * distinct type from the gift types in the other two beans, even though their
                 * fields match.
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
        }
    }
}
