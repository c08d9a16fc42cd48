/*
 * Stores one coupon-market response: a status code and message around a body that holds project,
 * ad and goods lists, each next to its own count. CouponMarketBean owns one BodyBean, which owns
 * the three lists. Each GoodsListBean may own a CouponGroupBean, and that owns its ZengListBean
 * list plus parallel project id and name lists. Nothing is computed: setters store values and
 * getters hand them back. The nested beans' String getters turn null into "", and
 * CouponGroupBean's list getters turn null into an empty list. CouponMarketBean and BodyBean
 * return fields exactly as stored, so callers must null-check those two levels.
 */
package jc.cici.android.atom.ui.Coupon.bean;

import java.util.ArrayList;

/**
 * Top-level wrapper whose getters have no fallback: getMessage and getBody return null until set,
 * and getCode reads 0 until setCode runs, because an int field defaults to 0.
 */
public class CouponMarketBean {


    /**
     * Code : 100
     * Message : success
     */

    private int Code;
    private String Message;
    /**
     * Every list in the response is reached through Body, so test getBody() for null before
     * calling any BodyBean getter on it.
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

    /**
     * Each count is stored apart from its list, and nothing here keeps AdCount equal to
     * AdsList.size(); the same holds for GoodsCount and ProjectCount. The list getters return the
     * stored reference, which may be null, unlike the list getters in CouponGroupBean.
     */
    public static class BodyBean {

        private int AdCount;
        private int GoodsCount;
        private ArrayList<ProjectListBean> ProjectList;
        private ArrayList<AdsListBean> AdsList;
        private ArrayList<GoodsListBean> GoodsList;

        public int getProjectCount() {
            return ProjectCount;
        }

        public void setProjectCount(int projectCount) {
            ProjectCount = projectCount;
        }

        /**
         * ProjectCount is declared below its accessors. Field order inside a class has no effect
         * in Java, so it behaves like the other counts and reads 0 until set.
         */
        private int ProjectCount;

        public int getAdCount() {
            return AdCount;
        }

        public void setAdCount(int AdCount) {
            this.AdCount = AdCount;
        }

        public int getGoodsCount() {
            return GoodsCount;
        }

        public void setGoodsCount(int GoodsCount) {
            this.GoodsCount = GoodsCount;
        }

        public ArrayList<ProjectListBean> getProjectList() {
            return ProjectList;
        }

        public void setProjectList(ArrayList<ProjectListBean> ProjectList) {
            this.ProjectList = ProjectList;
        }

        public ArrayList<AdsListBean> getAdsList() {
            return AdsList;
        }

        public void setAdsList(ArrayList<AdsListBean> AdsList) {
            this.AdsList = AdsList;
        }

        public ArrayList<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(ArrayList<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        /**
         * Entry of ProjectList. Its three String getters map null to "", so a missing name or logo
         * reads as empty text. Its int fields read 0 when never set, which cannot be told apart
         * from a stored 0.
         */
        public static class ProjectListBean {
            /**
             * CT_ID : -1
             * CT_Name :
             * CT_AppLogo :
             * CT_Belong_CT_ID : -1
             * CT_Classify : 0
             * CT_Order : 500
             */

            private int CT_ID;
            private String CT_Name;
            private String CT_AppLogo;
            private int CT_Belong_CT_ID;
            /**
             * Kept as a String although the sample shows a bare 0, so compare it as text such as
             * "0". When unset, getCT_Classify returns "", which is not equal to "0".
             */
            private String CT_Classify;
            private int CT_Order;

            public int getCT_ID() {
                return CT_ID;
            }

            public void setCT_ID(int CT_ID) {
                this.CT_ID = CT_ID;
            }

            public String getCT_Name() {
                return CT_Name==null? "" : CT_Name;
            }

            public void setCT_Name(String CT_Name) {
                this.CT_Name = CT_Name;
            }

            public String getCT_AppLogo() {
                return CT_AppLogo==null? "" : CT_AppLogo;
            }

            public void setCT_AppLogo(String CT_AppLogo) {
                this.CT_AppLogo = CT_AppLogo;
            }

            public int getCT_Belong_CT_ID() {
                return CT_Belong_CT_ID;
            }

            public void setCT_Belong_CT_ID(int CT_Belong_CT_ID) {
                this.CT_Belong_CT_ID = CT_Belong_CT_ID;
            }

            public String getCT_Classify() {
                return CT_Classify==null? "" : CT_Classify;
            }

            public void setCT_Classify(String CT_Classify) {
                this.CT_Classify = CT_Classify;
            }

            public int getCT_Order() {
                return CT_Order;
            }

            public void setCT_Order(int CT_Order) {
                this.CT_Order = CT_Order;
            }
        }

        /**
         * Entry of AdsList. Date, BeginTime and EndTime stay raw text and are never parsed here.
         * Each getter maps null to "", so code that parses them must cope with the empty string as
         * well as the formats shown in the sample.
         */
        public static class AdsListBean {
            /**
             * ProductType : 0
             * Date : 0000年00月00日
             * Title :
             * ProductId : 0
             * Class_Form : 0
             * BeginTime : 2018-07-28 00:00:00
             * EndTime : 2018-08-16 00:00:07
             */

            private int ProductType;//product  app
            private String Date;
            private String Title;
            private int ProductId;
            /**
             * ImgUrl has no line in the sample block; like the other strings here, getImgUrl
             * returns "" rather than null when it was never set.
             */
            private String ImgUrl;
            private int Class_Form;
            private String BeginTime;
            private String EndTime;

            public int getProductType() {
                return ProductType;
            }

            public void setProductType(int productType) {
                ProductType = productType;
            }

            public String getTitle() {
                return Title ==null ? "" : Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int productId) {
                ProductId = productId;
            }

            public int getClass_Form() {
                return Class_Form;
            }

            public void setClass_Form(int class_Form) {
                Class_Form = class_Form;
            }

            public String getImgUrl() {
                return ImgUrl==null? "" : ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getDate() {
                return Date == null?"" : Date;
            }

            public void setDate(String date) {
                Date = date;
            }

            public String getBeginTime() {
                return BeginTime == null?"" : BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getEndTime() {
                return EndTime == null ? "": EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }
        }

        /**
         * Entry of GoodsList. CouponGroup_ID and the CouponGroup object are stored separately. The
         * sample shows CouponGroup null beside CouponGroup_ID 5, so a non-zero id does not mean
         * getCouponGroup() returns an object.
         */
        public static class GoodsListBean {
            /**
             * Goods_PKID : 1
             * Goods_Name : 上课洗脸盆
             * Goods_Project : 10000000
             * Goods_SalePrice : 20000
             * CouponGroup : null
             * CouponGroup_ID : 5
             * Goods_IsOnlyPoint : 0
             */

            private int Goods_PKID;
            private String Goods_Name;
            private int Goods_Project;
            /**
             * Stored and returned as the plain integer; the sample value 20000 reaches callers
             * unchanged, with no scaling or formatting in this class.
             */
            private int Goods_SalePrice;
            private CouponGroupBean CouponGroup;
            private int CouponGroup_ID;
            private int Goods_IsOnlyPoint;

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
                return Goods_Name == null ? "" : Goods_Name;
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
             * Unlike the String getter in this class, this one has no fallback, so callers must
             * test the result for null before reading any coupon field.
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
             * Coupon group attached to one goods entry. CouponGroup_Value is a String because, per
             * its field note, its meaning changes with CouponGroup_Type. CouponGroup_LimitValue
             * stays an int.
             */
            public static class CouponGroupBean {

                private int CouponGroup_PKID;
                private int CouponGroup_Type	;//优惠券类型：0：满减型优惠券，1：折扣型优惠券，2：兑换型优惠券，3：抵用型优惠券，4：无门槛型优惠券
                private String CouponGroup_Value	;//面额【如200】/折扣百分比【01,即10折】/兑换商品的编号/抵用金额下限【如20】
                private int CouponGroup_LimitValue;//满减门槛【如200】
                private int CouponActivity_ValidityType	;//有效期类型：0固定时间、1开领取后多少天有效
                private int CouponActivity_ValidityDay	;//领取时开，天数有效
                private String CouponActivity_DateBegin	;//固定时间开始时间
                /**
                 * Whichever validity fields do not apply to the chosen ValidityType still read
                 * safely: an int reads 0 and the date getters return "" when the response left
                 * them out.
                 */
                private String CouponActivity_DateEnd	;//固定时间结束时间
                private int HasReceive	;//0：未领取 1：已领取
                private String CouponGroup_ValueText;//根据类型填写 ，金额;"";折扣百分比;"";兑换商品;"";抵用金额下限
                private String CouponActivity_RuleInfo;//规则说明
                private int CouponActivity_UsageRange	;//适用范围：0通用，1产品，2报名。
                private ArrayList<ZengListBean> ZengList; //包含的奖品
                /**
                 * ProjectIds and ProjectNames are independent lists. Nothing here checks that they
                 * have the same length or that index i of one names the id at index i of the
                 * other.
                 */
                private ArrayList<Integer> ProjectIds; //产品适用范围才有数据
                private ArrayList<String> ProjectNames; //产品适用范围才有数据

                /**
                 * When the field is null this returns a new empty list that is never stored, so
                 * anything added to it is lost; call setProjectIds to keep a list. When the field
                 * is set, the stored list itself is returned and changes to it persist.
                 */
                public ArrayList<Integer> getProjectIds() {
                    return ProjectIds==null?new ArrayList<Integer>() :ProjectIds;
                }

                public void setProjectIds(ArrayList<Integer> projectIds) {
                    ProjectIds = projectIds;
                }

                /**
                 * Same fallback as getProjectIds: when the field is null, the empty list returned
                 * is a fresh, unstored copy.
                 */
                public ArrayList<String> getProjectNames() {
                    return ProjectNames==null?new ArrayList<String>() :ProjectNames;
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

                /**
                 * Returns "" when unset, so code that turns the value into a number must guard
                 * against the empty string as well as non-numeric text.
                 */
                public String getCouponGroup_Value() {
                    return CouponGroup_Value==null? "" : CouponGroup_Value;
                }

                public void setCouponGroup_Value(String couponGroup_Value) {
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

                public String getCouponActivity_DateBegin() {
                    return CouponActivity_DateBegin== null? "":CouponActivity_DateBegin;
                }

                public void setCouponActivity_DateBegin(String couponActivity_DateBegin) {
                    CouponActivity_DateBegin = couponActivity_DateBegin;
                }

                public String getCouponActivity_DateEnd() {
                    return CouponActivity_DateEnd== null? "":CouponActivity_DateEnd;
                }

                public void setCouponActivity_DateEnd(String couponActivity_DateEnd) {
                    CouponActivity_DateEnd = couponActivity_DateEnd;
                }

                /**
                 * A bean that never had setHasReceive called reads 0 here, the same as one
                 * explicitly set to 0.
                 */
                public int getHasReceive() {
                    return HasReceive;
                }

                public void setHasReceive(int hasReceive) {
                    HasReceive = hasReceive;
                }

                public String getCouponGroup_ValueText() {
                    return CouponGroup_ValueText== null? "":CouponGroup_ValueText;
                }

                public void setCouponGroup_ValueText(String couponGroup_ValueText) {
                    CouponGroup_ValueText = couponGroup_ValueText;
                }

                public String getCouponActivity_RuleInfo() {
                    return CouponActivity_RuleInfo== null? "":CouponActivity_RuleInfo;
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
                 * Same fallback as getProjectIds: when ZengList is null the empty list is not
                 * stored, so items added to it vanish.
                 */
                public ArrayList<ZengListBean> getZengList() {
                    return ZengList==null? new ArrayList<ZengListBean>() :ZengList;
                }

                public void setZengList(ArrayList<ZengListBean> zengList) {
                    ZengList = zengList;
                }

                /**
                 * Item of ZengList. Both getters return "" for a missing image or name, so callers
                 * receive an empty string rather than null.
                 */
                public static class ZengListBean {
                    private String ZengImg;
                    private String ZengName;

                    public String getZengImg() {
                        return ZengImg==null ? "" : ZengImg;
                    }

                    public void setZengImg(String zengImg) {
                        ZengImg = zengImg;
                    }

                    public String getZengName() {
                        return ZengName==null ? "" : ZengName;
                    }

                    public void setZengName(String zengName) {
                        ZengName = zengName;
                    }
                }
            }
        }
    }
}
