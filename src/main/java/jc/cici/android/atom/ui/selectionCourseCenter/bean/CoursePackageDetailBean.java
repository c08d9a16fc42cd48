/*
 * Carries a nested, mutable data tree for a course package detail: a top-level object with an int
 * Code, a String Message and a BodyBean, and the body in turn holding one PackageBean plus lists
 * of ClassListBean, GoodsListBean and CouponListBean items with their own int counts. Values enter
 * through setters, or for coupons through the all-arguments constructor, and leave through
 * getters. No method checks, converts or cross-links them. Only three getters change what they
 * return: getClass_ShortName swaps null for an empty string, and getProjectIds and getProjectNames
 * swap null for a fresh empty ArrayList. Fields never set keep Java defaults: 0 for int, 0.0 for
 * double, null for references.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程包详情接口实体类
 */

public class CoursePackageDetailBean {

    /**
     * Stored and returned exactly as set; no method here interprets its value, so any meaning of
     * particular codes is decided by callers. Unset, it reads as 0, which cannot be told apart
     * from an explicit 0.
     */
    private int Code;
    private String Message;
    /**
     * Null until setBody is called, and getBody substitutes no default, so callers must check for
     * null before reaching the package or the lists inside it.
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

    /**
     * The reference is kept as given, so later changes made through the passed BodyBean are
     * visible through getBody.
     */
    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Groups the package record with three lists and three separate int counts. The counts are
     * independent fields: nothing here keeps ClassListCount equal to ClassList.size(), so a body
     * can report, for example, ClassListCount 5 while ClassList holds 2 items or is null.
     */
    public static class BodyBean {

        private PackageBean Package;
        /**
         * Typed as Object, so whatever was stored comes back untyped and callers must check and
         * cast it themselves; null is returned if it was never set.
         */
        private Object CutList;
        private int ClassListCount;
        private int GoodsListCount;
        private int CouponCount;
        /**
         * The three lists are stored by reference with no copy and may be null; unlike the coupon
         * project lists further down, their getters do not replace null with an empty list.
         */
        private List<ClassListBean> ClassList;
        private List<GoodsListBean> GoodsList;
        private List<CouponListBean> CouponList;

        public PackageBean getPackage() {
            return Package;
        }

        public void setPackage(PackageBean Package) {
            this.Package = Package;
        }

        public Object getCutList() {
            return CutList;
        }

        public void setCutList(Object CutList) {
            this.CutList = CutList;
        }

        /**
         * Returns the stored count, not the size of ClassList; for the list's actual length, read
         * getClassList and check it for null first.
         */
        public int getClassListCount() {
            return ClassListCount;
        }

        public void setClassListCount(int ClassListCount) {
            this.ClassListCount = ClassListCount;
        }

        public int getGoodsListCount() {
            return GoodsListCount;
        }

        public void setGoodsListCount(int GoodsListCount) {
            this.GoodsListCount = GoodsListCount;
        }

        /**
         * CouponCount is a separate field from CouponList and is never derived from it, so the two
         * can disagree if only one is set.
         */
        public int getCouponCount() {
            return CouponCount;
        }

        public void setCouponCount(int CouponCount) {
            this.CouponCount = CouponCount;
        }

        public List<ClassListBean> getClassList() {
            return ClassList;
        }

        /**
         * Assigns the caller's list itself, so later adds or removes on that list change what
         * getClassList returns.
         */
        public void setClassList(List<ClassListBean> ClassList) {
            this.ClassList = ClassList;
        }

        public List<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(List<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        public List<CouponListBean> getCouponList() {
            return CouponList;
        }

        public void setCouponList(List<CouponListBean> CouponList) {
            this.CouponList = CouponList;
        }

        /**
         * Flat record of one package: ids and codes, display text, counts, flag-like ints, prices
         * held both as double bounds and as separate strings, and two string lists. Nothing here
         * derives one field from another.
         */
        public static class PackageBean {

            private int Package_PKID;
            private int Package_Project;
            private String Package_Code;
            private String Package_Name;
            private int Package_Type;
            private String Package_Intro;
            private String Package_IntroTitle;
            private String Package_Category;
            /**
             * Plain int with no range check; any star scale is up to whatever fills this record.
             */
            private int Package_EvaluateStar;
            private int Package_CollectNum;
            private int Package_BuyNum;
            private int Package_StudyNum;
            /**
             * Package_IsHot, Package_MobileIsVideo and HasCollection are ints rather than
             * booleans, so any int, not only 0 or 1, can be stored, and an unset value reads as 0.
             */
            private int Package_IsHot;
            /**
             * Package_FeatureCount is held apart from Package_Feature and is not computed from
             * that list's size.
             */
            private int Package_FeatureCount;
            private String Package_MobileImage;
            private int Package_MobileIsVideo;
            private String Package_MobileValue;
            private String Package_MobileContent;
            /**
             * The two region strings are separate from the four double bounds below; setting
             * Package_MinPrice does not update Package_PriceRegion, so code that changes one must
             * change the other itself.
             */
            private String Package_PriceRegion;
            private String Package_PriceSaleRegion;
            /**
             * Doubles hold binary fractions, so a value such as 0.1 is not exact; adding 0.1 and
             * 0.2 gives 0.30000000000000004, so sums and == comparisons of prices can surprise.
             */
            private double Package_MinPrice;
            private double Package_MaxPrice;
            private double Package_MinSalePrice;
            private double Package_MaxSalePrice;
            private int HasCollection;
            private String H5VideoLink;
            private String H5DetailLink;
            private String ActivityImg;
            /**
             * Both string lists are kept by reference and returned as they are, including null;
             * callers must guard against null before iterating.
             */
            private List<String> Package_Feature;
            private List<String> Tags;

            public int getPackage_PKID() {
                return Package_PKID;
            }

            public void setPackage_PKID(int Package_PKID) {
                this.Package_PKID = Package_PKID;
            }

            public int getPackage_Project() {
                return Package_Project;
            }

            public void setPackage_Project(int Package_Project) {
                this.Package_Project = Package_Project;
            }

            public String getPackage_Code() {
                return Package_Code;
            }

            public void setPackage_Code(String Package_Code) {
                this.Package_Code = Package_Code;
            }

            public String getPackage_Name() {
                return Package_Name;
            }

            public void setPackage_Name(String Package_Name) {
                this.Package_Name = Package_Name;
            }

            public int getPackage_Type() {
                return Package_Type;
            }

            public void setPackage_Type(int Package_Type) {
                this.Package_Type = Package_Type;
            }

            public String getPackage_Intro() {
                return Package_Intro;
            }

            public void setPackage_Intro(String Package_Intro) {
                this.Package_Intro = Package_Intro;
            }

            public String getPackage_IntroTitle() {
                return Package_IntroTitle;
            }

            public void setPackage_IntroTitle(String Package_IntroTitle) {
                this.Package_IntroTitle = Package_IntroTitle;
            }

            public String getPackage_Category() {
                return Package_Category;
            }

            public void setPackage_Category(String Package_Category) {
                this.Package_Category = Package_Category;
            }

            public int getPackage_EvaluateStar() {
                return Package_EvaluateStar;
            }

            public void setPackage_EvaluateStar(int Package_EvaluateStar) {
                this.Package_EvaluateStar = Package_EvaluateStar;
            }

            public int getPackage_CollectNum() {
                return Package_CollectNum;
            }

            public void setPackage_CollectNum(int Package_CollectNum) {
                this.Package_CollectNum = Package_CollectNum;
            }

            public int getPackage_BuyNum() {
                return Package_BuyNum;
            }

            public void setPackage_BuyNum(int Package_BuyNum) {
                this.Package_BuyNum = Package_BuyNum;
            }

            public int getPackage_StudyNum() {
                return Package_StudyNum;
            }

            public void setPackage_StudyNum(int Package_StudyNum) {
                this.Package_StudyNum = Package_StudyNum;
            }

            public int getPackage_IsHot() {
                return Package_IsHot;
            }

            public void setPackage_IsHot(int Package_IsHot) {
                this.Package_IsHot = Package_IsHot;
            }

            public int getPackage_FeatureCount() {
                return Package_FeatureCount;
            }

            public void setPackage_FeatureCount(int Package_FeatureCount) {
                this.Package_FeatureCount = Package_FeatureCount;
            }

            public String getPackage_MobileImage() {
                return Package_MobileImage;
            }

            public void setPackage_MobileImage(String Package_MobileImage) {
                this.Package_MobileImage = Package_MobileImage;
            }

            public int getPackage_MobileIsVideo() {
                return Package_MobileIsVideo;
            }

            public void setPackage_MobileIsVideo(int Package_MobileIsVideo) {
                this.Package_MobileIsVideo = Package_MobileIsVideo;
            }

            public String getPackage_MobileValue() {
                return Package_MobileValue;
            }

            public void setPackage_MobileValue(String Package_MobileValue) {
                this.Package_MobileValue = Package_MobileValue;
            }

            public String getPackage_MobileContent() {
                return Package_MobileContent;
            }

            public void setPackage_MobileContent(String Package_MobileContent) {
                this.Package_MobileContent = Package_MobileContent;
            }

            public double getPackage_MinPrice() {
                return Package_MinPrice;
            }

            public void setPackage_MinPrice(double Package_MinPrice) {
                this.Package_MinPrice = Package_MinPrice;
            }

            public double getPackage_MaxPrice() {
                return Package_MaxPrice;
            }

            public void setPackage_MaxPrice(double Package_MaxPrice) {
                this.Package_MaxPrice = Package_MaxPrice;
            }

            public double getPackage_MinSalePrice() {
                return Package_MinSalePrice;
            }

            public void setPackage_MinSalePrice(double Package_MinSalePrice) {
                this.Package_MinSalePrice = Package_MinSalePrice;
            }

            public double getPackage_MaxSalePrice() {
                return Package_MaxSalePrice;
            }

            public void setPackage_MaxSalePrice(double Package_MaxSalePrice) {
                this.Package_MaxSalePrice = Package_MaxSalePrice;
            }

            public String getPackage_PriceRegion() {
                return Package_PriceRegion;
            }

            public void setPackage_PriceRegion(String Package_PriceRegion) {
                this.Package_PriceRegion = Package_PriceRegion;
            }

            public String getPackage_PriceSaleRegion() {
                return Package_PriceSaleRegion;
            }

            public void setPackage_PriceSaleRegion(String Package_PriceSaleRegion) {
                this.Package_PriceSaleRegion = Package_PriceSaleRegion;
            }

            public int getHasCollection() {
                return HasCollection;
            }

            public void setHasCollection(int HasCollection) {
                this.HasCollection = HasCollection;
            }

            public String getH5VideoLink() {
                return H5VideoLink;
            }

            public void setH5VideoLink(String H5VideoLink) {
                this.H5VideoLink = H5VideoLink;
            }

            public String getH5DetailLink() {
                return H5DetailLink;
            }

            public void setH5DetailLink(String H5DetailLink) {
                this.H5DetailLink = H5DetailLink;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            public List<String> getPackage_Feature() {
                return Package_Feature;
            }

            public void setPackage_Feature(List<String> Package_Feature) {
                this.Package_Feature = Package_Feature;
            }

            public List<String> getTags() {
                return Tags;
            }

            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }

        /**
         * One class entry of the body. Its getClass_ShortName is the only getter in this record
         * that never returns null; each other String getter returns null when its field is unset.
         */
        public static class ClassListBean {

            private int Class_PKID;
            private String Class_Name;
            /**
             * Link_ProductID also appears in GoodsListBean; the two are fields on separate
             * classes, and nothing in this code matches one against the other.
             */
            private int Link_ProductID;
            private String Class_MobileImage;
            private double Class_MinPrice;
            private double Class_MaxPrice;
            private double Class_MinSalePrice;
            private double Class_MaxSalePrice;
            private String Class_PriceRegion;
            private String Class_PriceSaleRegion;
            /**
             * Class_OutlineFreeState and Class_Form are plain ints; no constants or checks are
             * defined here for their allowed values.
             */
            private int Class_OutlineFreeState;
            private int Class_StudyNum;
            private int Class_Form;
            private String Class_ShortName;

            /**
             * Falls back to an empty string when no short name was set, so callers can call
             * length() or concatenate without a null check; for example, unset gives "" and "Math"
             * gives "Math". The field itself stays null.
             */
            public String getClass_ShortName() {
                return Class_ShortName == null ? "" : Class_ShortName;
            }

            /**
             * Stores null as it is; the getter, not the setter, supplies the empty-string default.
             */
            public void setClass_ShortName(String class_ShortName) {
                Class_ShortName = class_ShortName;
            }

            public int getClass_PKID() {
                return Class_PKID;
            }

            public void setClass_PKID(int Class_PKID) {
                this.Class_PKID = Class_PKID;
            }

            public String getClass_Name() {
                return Class_Name;
            }

            public void setClass_Name(String Class_Name) {
                this.Class_Name = Class_Name;
            }

            public int getLink_ProductID() {
                return Link_ProductID;
            }

            public void setLink_ProductID(int Link_ProductID) {
                this.Link_ProductID = Link_ProductID;
            }

            public String getClass_MobileImage() {
                return Class_MobileImage;
            }

            public void setClass_MobileImage(String Class_MobileImage) {
                this.Class_MobileImage = Class_MobileImage;
            }

            public double getClass_MinPrice() {
                return Class_MinPrice;
            }

            public void setClass_MinPrice(double Class_MinPrice) {
                this.Class_MinPrice = Class_MinPrice;
            }

            public double getClass_MaxPrice() {
                return Class_MaxPrice;
            }

            public void setClass_MaxPrice(double Class_MaxPrice) {
                this.Class_MaxPrice = Class_MaxPrice;
            }

            public double getClass_MinSalePrice() {
                return Class_MinSalePrice;
            }

            public void setClass_MinSalePrice(double Class_MinSalePrice) {
                this.Class_MinSalePrice = Class_MinSalePrice;
            }

            public double getClass_MaxSalePrice() {
                return Class_MaxSalePrice;
            }

            public void setClass_MaxSalePrice(double Class_MaxSalePrice) {
                this.Class_MaxSalePrice = Class_MaxSalePrice;
            }

            public String getClass_PriceRegion() {
                return Class_PriceRegion;
            }

            public void setClass_PriceRegion(String Class_PriceRegion) {
                this.Class_PriceRegion = Class_PriceRegion;
            }

            public String getClass_PriceSaleRegion() {
                return Class_PriceSaleRegion;
            }

            public void setClass_PriceSaleRegion(String Class_PriceSaleRegion) {
                this.Class_PriceSaleRegion = Class_PriceSaleRegion;
            }

            public int getClass_OutlineFreeState() {
                return Class_OutlineFreeState;
            }

            public void setClass_OutlineFreeState(int Class_OutlineFreeState) {
                this.Class_OutlineFreeState = Class_OutlineFreeState;
            }

            public int getClass_StudyNum() {
                return Class_StudyNum;
            }

            public void setClass_StudyNum(int Class_StudyNum) {
                this.Class_StudyNum = Class_StudyNum;
            }

            public int getClass_Form() {
                return Class_Form;
            }

            public void setClass_Form(int Class_Form) {
                this.Class_Form = Class_Form;
            }
        }

        /**
         * One goods entry: prices as doubles, a point price as an int, flag-like ints, and dates
         * kept as unparsed strings.
         */
        public static class GoodsListBean {

            private int Goods_PKID;
            private String Goods_Name;
            private int Goods_Project;
            private double Goods_Price;
            private double Goods_SalePrice;
            /**
             * Point_Price is an int while Goods_Price and Goods_SalePrice are doubles, so a point
             * price cannot hold a fraction.
             */
            private int Point_Price;
            private String Goods_Image;
            private int Goods_IsOnlyPoint;
            /**
             * Goods_MaxPointPercent, a double, and Goods_MaxPointValue, an int, are stored
             * independently; no method here applies either one to a price.
             */
            private double Goods_MaxPointPercent;
            private int Goods_MaxPointValue;
            private int Goods_IsPreSale;
            /**
             * Goods_SaleTime, Goods_BeginDate and Goods_EndDate are kept as plain strings with no
             * parsing or ordering check, so a begin date later than the end date is accepted.
             */
            private String Goods_SaleTime;
            private int Goods_Category;
            private String Goods_SalePriceRegion;
            private int Goods_Mode;
            private int Goods_StudyDay;
            private String Goods_BeginDate;
            private String Goods_EndDate;
            private int Link_ProductID;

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

            public double getGoods_Price() {
                return Goods_Price;
            }

            public void setGoods_Price(double Goods_Price) {
                this.Goods_Price = Goods_Price;
            }

            public double getGoods_SalePrice() {
                return Goods_SalePrice;
            }

            public void setGoods_SalePrice(double Goods_SalePrice) {
                this.Goods_SalePrice = Goods_SalePrice;
            }

            public int getPoint_Price() {
                return Point_Price;
            }

            public void setPoint_Price(int Point_Price) {
                this.Point_Price = Point_Price;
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

            public double getGoods_MaxPointPercent() {
                return Goods_MaxPointPercent;
            }

            public void setGoods_MaxPointPercent(double Goods_MaxPointPercent) {
                this.Goods_MaxPointPercent = Goods_MaxPointPercent;
            }

            public int getGoods_MaxPointValue() {
                return Goods_MaxPointValue;
            }

            public void setGoods_MaxPointValue(int Goods_MaxPointValue) {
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

            public int getLink_ProductID() {
                return Link_ProductID;
            }

            public void setLink_ProductID(int Link_ProductID) {
                this.Link_ProductID = Link_ProductID;
            }
        }

        /**
         * One coupon group entry. It declares an explicit constructor, so Java supplies no
         * no-argument constructor; a new instance needs all eighteen values passed in order, and
         * setters can change any of them afterwards.
         */
        public static class CouponListBean {

            private int CouponGroup_PKID;
            private int CouponGroup_Type;
            /**
             * CouponGroup_Value is a double while CouponGroup_LimitValue is an int, and
             * CouponGroup_ValueText is a separate string not derived from the number.
             */
            private double CouponGroup_Value;
            private int CouponGroup_LimitValue;
            private int CouponGroup_LimitCount;
            private int ReceiveCount;
            /**
             * HasReceive is an int; no method here compares it with ReceiveCount or
             * CouponGroup_LimitCount.
             */
            private int HasReceive;
            /**
             * Typed as Object like CutList, so callers must check and cast whatever was stored.
             */
            private Object ZengList;
            private String CouponGroup_ValueText;
            private int CouponGroup_SpecialKey;
            private String CouponActivity_DateBegin;
            private String CouponActivity_DateEnd;
            /**
             * CouponActivity_ValidityType and CouponActivity_ValidityDay are stored side by side,
             * and GroupExpire is a separate string; no method here computes an expiry from the day
             * count.
             */
            private int CouponActivity_ValidityType;
            private int CouponActivity_ValidityDay;
            private String GroupExpire;
            private int CouponActivity_UsageRange;
            /**
             * Nothing here requires ProjectIds and ProjectNames to have equal lengths or to line
             * up by index.
             */
            private List<Integer> ProjectIds;
            private List<String> ProjectNames;

            /**
             * Copies each argument straight into its field in the order given, without checks;
             * null lists are accepted and later masked by the two list getters. Many neighbouring
             * parameters share the type int, so swapping two of them still compiles.
             */
            public CouponListBean(int couponGroup_PKID, int couponGroup_Type, double couponGroup_Value, int couponGroup_LimitValue,
                                  int couponGroup_LimitCount, int receiveCount, int hasReceive, Object zengList,
                                  String couponGroup_ValueText, int couponGroup_SpecialKey, String couponActivity_DateBegin,
                                  String couponActivity_DateEnd, int couponActivity_ValidityType, int couponActivity_ValidityDay,
                                  String groupExpire, int couponActivity_UsageRange, List<Integer> projectIds, List<String> projectNames) {
                CouponGroup_PKID = couponGroup_PKID;
                CouponGroup_Type = couponGroup_Type;
                CouponGroup_Value = couponGroup_Value;
                CouponGroup_LimitValue = couponGroup_LimitValue;
                CouponGroup_LimitCount = couponGroup_LimitCount;
                ReceiveCount = receiveCount;
                HasReceive = hasReceive;
                ZengList = zengList;
                CouponGroup_ValueText = couponGroup_ValueText;
                CouponGroup_SpecialKey = couponGroup_SpecialKey;
                CouponActivity_DateBegin = couponActivity_DateBegin;
                CouponActivity_DateEnd = couponActivity_DateEnd;
                CouponActivity_ValidityType = couponActivity_ValidityType;
                CouponActivity_ValidityDay = couponActivity_ValidityDay;
                GroupExpire = groupExpire;
                CouponActivity_UsageRange = couponActivity_UsageRange;
                // Both lists are stored by reference, not copied, so the caller's later edits to
                // them show through this object.
                ProjectIds = projectIds;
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

            public int getCouponGroup_LimitCount() {
                return CouponGroup_LimitCount;
            }

            public void setCouponGroup_LimitCount(int CouponGroup_LimitCount) {
                this.CouponGroup_LimitCount = CouponGroup_LimitCount;
            }

            public int getReceiveCount() {
                return ReceiveCount;
            }

            public void setReceiveCount(int ReceiveCount) {
                this.ReceiveCount = ReceiveCount;
            }

            public int getHasReceive() {
                return HasReceive;
            }

            public void setHasReceive(int HasReceive) {
                this.HasReceive = HasReceive;
            }

            public Object getZengList() {
                return ZengList;
            }

            public void setZengList(Object ZengList) {
                this.ZengList = ZengList;
            }

            public String getCouponGroup_ValueText() {
                return CouponGroup_ValueText;
            }

            public void setCouponGroup_ValueText(String CouponGroup_ValueText) {
                this.CouponGroup_ValueText = CouponGroup_ValueText;
            }

            public int getCouponGroup_SpecialKey() {
                return CouponGroup_SpecialKey;
            }

            public void setCouponGroup_SpecialKey(int CouponGroup_SpecialKey) {
                this.CouponGroup_SpecialKey = CouponGroup_SpecialKey;
            }

            public String getCouponActivity_DateBegin() {
                return CouponActivity_DateBegin;
            }

            public void setCouponActivity_DateBegin(String CouponActivity_DateBegin) {
                this.CouponActivity_DateBegin = CouponActivity_DateBegin;
            }

            public String getCouponActivity_DateEnd() {
                return CouponActivity_DateEnd;
            }

            public void setCouponActivity_DateEnd(String CouponActivity_DateEnd) {
                this.CouponActivity_DateEnd = CouponActivity_DateEnd;
            }

            public int getCouponActivity_ValidityType() {
                return CouponActivity_ValidityType;
            }

            public void setCouponActivity_ValidityType(int CouponActivity_ValidityType) {
                this.CouponActivity_ValidityType = CouponActivity_ValidityType;
            }

            public int getCouponActivity_ValidityDay() {
                return CouponActivity_ValidityDay;
            }

            public void setCouponActivity_ValidityDay(int CouponActivity_ValidityDay) {
                this.CouponActivity_ValidityDay = CouponActivity_ValidityDay;
            }

            public String getGroupExpire() {
                return GroupExpire;
            }

            public void setGroupExpire(String GroupExpire) {
                this.GroupExpire = GroupExpire;
            }

            public int getCouponActivity_UsageRange() {
                return CouponActivity_UsageRange;
            }

            public void setCouponActivity_UsageRange(int CouponActivity_UsageRange) {
                this.CouponActivity_UsageRange = CouponActivity_UsageRange;
            }

            /**
             * Returns a new empty ArrayList when ProjectIds is null, so a for-each loop over the
             * result does not hit a null. That empty list is not stored: getProjectIds().add(3) on
             * an unset bean leaves ProjectIds null, and the next call returns another fresh empty
             * list. When the field is set, the stored list itself is returned, and edits to it
             * persist.
             */
            public List<Integer> getProjectIds() {
                return ProjectIds == null ? new ArrayList<>() : ProjectIds;
            }

            /**
             * Null is accepted and kept; only the getter hides it.
             */
            public void setProjectIds(List<Integer> projectIds) {
                ProjectIds = projectIds;
            }

            /**
             * Same null handling as getProjectIds: a fresh, unstored empty list when the field is
             * null, otherwise the stored list itself.
             */
            public List<String> getProjectNames() {
                return ProjectNames == null ? new ArrayList<>() : ProjectNames;
            }

            /**
             * Null is accepted and kept here, and getProjectNames masks it on read.
             */
            public void setProjectNames(List<String> projectNames) {
                ProjectNames = projectNames;
            }
        }
    }
}
