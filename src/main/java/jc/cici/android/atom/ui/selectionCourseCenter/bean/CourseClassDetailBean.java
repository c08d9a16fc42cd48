/*
 * Holds one class-detail response as a tree of plain mutable objects: a top-level Code and
 * Message, plus a Body carrying one ClassDetail record, a coupon count and a list of coupon
 * records. Every member is a private field with a getter and setter that store or return the value
 * as given, with no validation, copying or derived state. Reading goes outside-in, from getBody to
 * getClassDetail or getCouponList, and each step can return null when that part was never set. The
 * nested classes are static, so each can be created and filled on its own without an enclosing
 * instance.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves Code at 0 and Message and
 * Body at null until the setters run.
 */
public class CourseClassDetailBean {

    /**
     * Field names keep their leading capitals and underscores and match their accessor names, so
     * anything that maps data onto these fields by name would stop finding a renamed one.
     */
    private int Code;
    private String Message;
    private BodyBean Body;

    /**
     * Returns 0 until setCode runs, so a response that was never filled and one whose code was set
     * to 0 look the same here.
     */
    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns null until setMessage runs, so check it before calling String methods on it.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored reference itself; with Body unset, a chained call such as
     * getBody().getCouponList() throws NullPointerException, so check this result before chaining.
     */
    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Groups the payload that sits next to Code and Message, and each of its three fields is set
     * on its own.
     */
    public static class BodyBean {

        private ClassDetailBean ClassDetail;
        /**
         * Kept apart from CouponList, so setting a list of 3 coupons leaves CouponCount at its
         * last value (0 by default) and the two can disagree unless both are set.
         */
        private int CouponCount;
        private List<CouponListBean> CouponList;

        public ClassDetailBean getClassDetail() {
            return ClassDetail;
        }

        public void setClassDetail(ClassDetailBean ClassDetail) {
            this.ClassDetail = ClassDetail;
        }

        public int getCouponCount() {
            return CouponCount;
        }

        public void setCouponCount(int CouponCount) {
            this.CouponCount = CouponCount;
        }

        /**
         * Hands out the same List object that was set, not a copy, so adding or removing items
         * through it changes what every later getCouponList call sees.
         */
        public List<CouponListBean> getCouponList() {
            return CouponList;
        }

        /**
         * Stores the given list by reference; passing null makes getCouponList return null rather
         * than an empty list.
         */
        public void setCouponList(List<CouponListBean> CouponList) {
            this.CouponList = CouponList;
        }

        /**
         * Flat record of one class's display and pricing data; like the outer types it only stores
         * values, so the reading code decides what the int codes below mean.
         */
        public static class ClassDetailBean {

            private int Class_PKID;
            private int Class_Project;
            private String Class_Name;
            private String Class_Code;
            private String Class_IntroName;
            private String Class_Intro;
            private int Class_EvaluateStar;
            private int Class_CollectNum;
            private int Class_BuyNum;
            private int Class_StudyNum;
            /**
             * Class_IsTop and Class_IsHot, like Class_MobileIsVideo and HasCollection, are ints
             * rather than booleans and accept any value, so a reader must decide how to treat
             * values outside the ones it expects.
             */
            private int Class_IsTop;
            private int Class_IsHot;
            private String Class_MobileImage;
            private int Class_MobileIsVideo;
            private String Class_MobileValue;
            private String Class_MobileContent;
            /**
             * FeatureCount is not computed from Class_Feature, so setting a two-item feature list
             * leaves FeatureCount unchanged.
             */
            private int FeatureCount;
            private int Class_OutlineID;
            private int Class_OutlineFreeState;
            /**
             * The four price fields are independent doubles, and nothing enforces Class_MinPrice
             * <= Class_MaxPrice or relates sale prices to regular ones; a record with min 300.0
             * and max 200.0 is stored as given.
             */
            private double Class_MinPrice;
            private double Class_MaxPrice;
            private double Class_MinSalePrice;
            private double Class_MaxSalePrice;
            /**
             * The price-region strings sit beside the numeric bounds but are not built from them
             * here, so changing Class_MinPrice does not update Class_PriceRegion.
             */
            private String Class_PriceRegion;
            private String Class_PriceSaleRegion;
            private int HasCollection;
            private String H5VideoLink;
            private String H5DetailLink;
            /**
             * ClassTypeCount and FirstClassTypeId are separate values, and setting the count to 0
             * does not clear FirstClassTypeId, which keeps its last setting or 0.
             */
            private int ClassTypeCount;
            private int Class_Form;
            private int OutLineClassTypeType;
            private int FirstClassTypeId;
            private String ActivityImg;
            /**
             * Both lists are held by reference and start as null, so a record whose features were
             * never set returns null from getClass_Feature, not an empty list.
             */
            private List<String> Class_Feature;
            private List<String> Tags;

            public int getClass_PKID() {
                return Class_PKID;
            }

            public void setClass_PKID(int Class_PKID) {
                this.Class_PKID = Class_PKID;
            }

            public int getClass_Project() {
                return Class_Project;
            }

            public void setClass_Project(int Class_Project) {
                this.Class_Project = Class_Project;
            }

            public String getClass_Name() {
                return Class_Name;
            }

            public void setClass_Name(String Class_Name) {
                this.Class_Name = Class_Name;
            }

            public String getClass_Code() {
                return Class_Code;
            }

            public void setClass_Code(String Class_Code) {
                this.Class_Code = Class_Code;
            }

            public String getClass_IntroName() {
                return Class_IntroName;
            }

            public void setClass_IntroName(String Class_IntroName) {
                this.Class_IntroName = Class_IntroName;
            }

            public String getClass_Intro() {
                return Class_Intro;
            }

            public void setClass_Intro(String Class_Intro) {
                this.Class_Intro = Class_Intro;
            }

            public int getClass_EvaluateStar() {
                return Class_EvaluateStar;
            }

            public void setClass_EvaluateStar(int Class_EvaluateStar) {
                this.Class_EvaluateStar = Class_EvaluateStar;
            }

            public int getClass_CollectNum() {
                return Class_CollectNum;
            }

            public void setClass_CollectNum(int Class_CollectNum) {
                this.Class_CollectNum = Class_CollectNum;
            }

            public int getClass_BuyNum() {
                return Class_BuyNum;
            }

            public void setClass_BuyNum(int Class_BuyNum) {
                this.Class_BuyNum = Class_BuyNum;
            }

            public int getClass_StudyNum() {
                return Class_StudyNum;
            }

            public void setClass_StudyNum(int Class_StudyNum) {
                this.Class_StudyNum = Class_StudyNum;
            }

            public int getClass_IsTop() {
                return Class_IsTop;
            }

            public void setClass_IsTop(int Class_IsTop) {
                this.Class_IsTop = Class_IsTop;
            }

            public int getClass_IsHot() {
                return Class_IsHot;
            }

            public void setClass_IsHot(int Class_IsHot) {
                this.Class_IsHot = Class_IsHot;
            }

            public String getClass_MobileImage() {
                return Class_MobileImage;
            }

            public void setClass_MobileImage(String Class_MobileImage) {
                this.Class_MobileImage = Class_MobileImage;
            }

            public int getClass_MobileIsVideo() {
                return Class_MobileIsVideo;
            }

            public void setClass_MobileIsVideo(int Class_MobileIsVideo) {
                this.Class_MobileIsVideo = Class_MobileIsVideo;
            }

            public String getClass_MobileValue() {
                return Class_MobileValue;
            }

            public void setClass_MobileValue(String Class_MobileValue) {
                this.Class_MobileValue = Class_MobileValue;
            }

            public String getClass_MobileContent() {
                return Class_MobileContent;
            }

            public void setClass_MobileContent(String Class_MobileContent) {
                this.Class_MobileContent = Class_MobileContent;
            }

            public int getFeatureCount() {
                return FeatureCount;
            }

            public void setFeatureCount(int FeatureCount) {
                this.FeatureCount = FeatureCount;
            }

            public int getClass_OutlineID() {
                return Class_OutlineID;
            }

            public void setClass_OutlineID(int Class_OutlineID) {
                this.Class_OutlineID = Class_OutlineID;
            }

            public int getClass_OutlineFreeState() {
                return Class_OutlineFreeState;
            }

            public void setClass_OutlineFreeState(int Class_OutlineFreeState) {
                this.Class_OutlineFreeState = Class_OutlineFreeState;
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

            public int getClassTypeCount() {
                return ClassTypeCount;
            }

            public void setClassTypeCount(int ClassTypeCount) {
                this.ClassTypeCount = ClassTypeCount;
            }

            public int getClass_Form() {
                return Class_Form;
            }

            public void setClass_Form(int Class_Form) {
                this.Class_Form = Class_Form;
            }

            public int getOutLineClassTypeType() {
                return OutLineClassTypeType;
            }

            public void setOutLineClassTypeType(int OutLineClassTypeType) {
                this.OutLineClassTypeType = OutLineClassTypeType;
            }

            public int getFirstClassTypeId() {
                return FirstClassTypeId;
            }

            public void setFirstClassTypeId(int FirstClassTypeId) {
                this.FirstClassTypeId = FirstClassTypeId;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            /**
             * Returns the stored list directly, so editing it in place changes this record's
             * features without a call to setClass_Feature.
             */
            public List<String> getClass_Feature() {
                return Class_Feature;
            }

            public void setClass_Feature(List<String> Class_Feature) {
                this.Class_Feature = Class_Feature;
            }

            public List<String> getTags() {
                return Tags;
            }

            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }

        /**
         * One entry of BodyBean's coupon list; it creates nothing itself, so an instance holds
         * only what its setters were given, with ints at 0 and references at null otherwise.
         */
        public static class CouponListBean {

            private int CouponGroup_PKID;
            private int CouponGroup_Type;
            /**
             * CouponGroup_Value is a double while CouponGroup_LimitValue is an int, so a limit
             * derived from a fractional amount must be converted before setCouponGroup_LimitValue,
             * and an int cast truncates 99.9 to 99.
             */
            private double CouponGroup_Value;
            private int CouponGroup_LimitValue;
            private int CouponGroup_LimitCount;
            /**
             * ReceiveCount and HasReceive are stored separately, so setting ReceiveCount to 2
             * leaves HasReceive unchanged.
             */
            private int ReceiveCount;
            private int HasReceive;
            /**
             * Typed as Object, so whatever is set comes back unconverted; a reader must check its
             * runtime type before casting, since a wrong cast throws ClassCastException.
             */
            private Object ZengList;
            /**
             * Held apart from CouponGroup_Value, so changing the numeric value does not update
             * this text.
             */
            private String CouponGroup_ValueText;
            private int CouponGroup_SpecialKey;
            /**
             * The activity dates and GroupExpire are kept as Strings with no parsing or format
             * check here, so comparing them as dates is left to whoever reads these fields.
             */
            private String CouponActivity_DateBegin;
            private String CouponActivity_DateEnd;
            /**
             * ValidityType and ValidityDay are independent ints, and no check here ties a day
             * count to a particular type value.
             */
            private int CouponActivity_ValidityType;
            private int CouponActivity_ValidityDay;
            private String GroupExpire;
            private int CouponActivity_UsageRange;
            /**
             * ProjectIds and ProjectNames are separate lists; nothing keeps their sizes equal or
             * pairs index i of one with index i of the other, so code that walks them together
             * must handle a length mismatch.
             */
            private List<Integer> ProjectIds;
            private List<String> ProjectNames;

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
             * Returns the stored list itself, and null when setProjectIds was never called.
             */
            public List<Integer> getProjectIds() {
                return ProjectIds;
            }

            public void setProjectIds(List<Integer> ProjectIds) {
                this.ProjectIds = ProjectIds;
            }

            /**
             * Can return null, or a list shorter or longer than getProjectIds, because neither
             * setter looks at the other list.
             */
            public List<String> getProjectNames() {
                return ProjectNames;
            }

            public void setProjectNames(List<String> ProjectNames) {
                this.ProjectNames = ProjectNames;
            }
        }
    }
}
