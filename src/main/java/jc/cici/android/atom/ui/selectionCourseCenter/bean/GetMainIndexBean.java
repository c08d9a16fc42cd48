/*
 * Holds one response as a tree of plain value objects. At the top are a numeric Code, a Message
 * string and a BodyBean. The BodyBean carries one TpaperAd entry, three total-page counts and five
 * lists of nested beans: coupons, ads, classes, books and Tpaper items. No class here computes or
 * checks anything; values go in through setters or all-argument constructors and come back out
 * through getters. Null handling is uneven: only the BodyBean list getters, the CouponGroupBean
 * ProjectIds and ProjectNames getters, and the CouponListBean and CouponGroupBean String getters
 * turn null into an empty value. Every type implements Serializable.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.atom.ui.Coupon.bean.StoreCouponDetailBean;

/**
 * Top-level holder with three independent fields and plain accessors. Nothing links Code, Message
 * and Body to one another, so a caller that reads Body gets whatever was set, whatever Code holds.
 */
public class GetMainIndexBean implements Serializable {

    /**
     * Stored exactly as set. An int field that is never set reads back as 0, so a missing value
     * and a real zero look the same.
     */
    private int Code;
    /**
     * Unlike the String getters in the coupon beans, getMessage does not replace null with an
     * empty string, so callers may receive null.
     */
    private String Message;
    /**
     * Stays null until setBody is called, and getBody returns that null as is. Callers must check
     * it before reaching any list, because the empty-list fallbacks live inside BodyBean and
     * cannot help when BodyBean itself is missing.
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
     * Groups the lists and page counts of one response. Its five list getters share one rule: a
     * null field comes back as a new empty ArrayList, so callers can loop without a null check.
     * TpaperAd and the page counts get no such fallback.
     */
    public static class BodyBean implements Serializable {
        /**
         * A single object rather than a list. It may be null, and getTpaperAd returns null in that
         * case.
         */
        private TpaperAdBean TpaperAd;
        /**
         * Each total-page count is a separate int, set independently of its list. Nothing compares
         * ClassTotalPage, BookTotalPage or TpaperTotalPage with the size of ClassList, BookList or
         * TpaperList. Each count reads 0 when never set.
         */
        private int ClassTotalPage;
        private int BookTotalPage;
        private int TpaperTotalPage;
        /**
         * These list fields keep whatever reference the setter was given, null included. Only the
         * getters below smooth over null.
         */
        private List<CouponListBean> CouponList;
        private List<AdsListBean> AdsList;
        private List<ClassListBean> ClassList;
        private List<BookListBean> BookList;
        private List<TpaperListBean> TpaperList;

        public TpaperAdBean getTpaperAd() {
            return TpaperAd;
        }

        public void setTpaperAd(TpaperAdBean tpaperAd) {
            TpaperAd = tpaperAd;
        }

        public int getClassTotalPage() {
            return ClassTotalPage;
        }

        public void setClassTotalPage(int classTotalPage) {
            ClassTotalPage = classTotalPage;
        }

        public int getBookTotalPage() {
            return BookTotalPage;
        }

        public void setBookTotalPage(int bookTotalPage) {
            BookTotalPage = bookTotalPage;
        }

        public int getTpaperTotalPage() {
            return TpaperTotalPage;
        }

        public void setTpaperTotalPage(int tpaperTotalPage) {
            TpaperTotalPage = tpaperTotalPage;
        }

        /**
         * Returns the stored list when there is one; otherwise it builds a fresh empty ArrayList
         * on every call, and that list is not stored. Adding to the result while the field is null
         * is therefore lost. For example, getCouponList().add(x) followed by
         * getCouponList().size() gives 0. To add items, call setCouponList with a real list first.
         */
        public List<CouponListBean> getCouponList() {
            return CouponList == null ? new ArrayList<>() : CouponList;
        }

        /**
         * Stores the reference itself, so later changes the caller makes to that list show up in
         * the bean. Passing null is allowed and makes the getter return empty lists again.
         */
        public void setCouponList(List<CouponListBean> couponList) {
            CouponList = couponList;
        }

        /**
         * Because of the fallback, callers cannot tell a null AdsList from an empty one through
         * this getter; both give isEmpty() == true.
         */
        public List<AdsListBean> getAdsList() {
            return AdsList == null ? new ArrayList<>() : AdsList;
        }

        /**
         * Accepts null or a list. The bean keeps this exact list object, so two beans given the
         * same list share it.
         */
        public void setAdsList(List<AdsListBean> adsList) {
            AdsList = adsList;
        }

        /**
         * When ClassList is non-null, the returned reference is the stored list itself. Removing
         * or sorting through it changes the bean's contents directly.
         */
        public List<ClassListBean> getClassList() {
            return ClassList == null ? new ArrayList<>() : ClassList;
        }

        /**
         * Stores the reference unchanged. A null argument returns the getter to its empty-fallback
         * behaviour.
         */
        public void setClassList(List<ClassListBean> classList) {
            ClassList = classList;
        }

        /**
         * Two calls made while BookList is null return two different empty lists, so identity
         * checks such as == between results are false even though both are empty.
         */
        public List<BookListBean> getBookList() {
            return BookList == null ? new ArrayList<>() : BookList;
        }

        /**
         * The list is held by reference. Items added to it after this call are visible through
         * getBookList.
         */
        public void setBookList(List<BookListBean> bookList) {
            BookList = bookList;
        }

        /**
         * Follows the same null-to-new-empty-list rule as the other four list getters of BodyBean.
         * A for-each over the result never throws for a missing list, but changes to a fallback
         * list are not kept.
         */
        public List<TpaperListBean> getTpaperList() {
            return TpaperList == null ? new ArrayList<>() : TpaperList;
        }

        /**
         * Stores the given reference, which may be null.
         */
        public void setTpaperList(List<TpaperListBean> tpaperList) {
            TpaperList = tpaperList;
        }

        /**
         * One coupon entry. Its three String getters return "" instead of null. The int fields
         * read 0 when unset, and the nested CouponGroup is returned as stored, so it may be null.
         */
        public static class CouponListBean implements Serializable {
            /**
             * Goods_PKID, Goods_Project and CouponGroup_ID are plain ints with no range or
             * uniqueness check here. Nothing ties CouponGroup_ID to the PKID inside CouponGroup.
             */
            private int Goods_PKID;
            private int Goods_Project;
            private String Goods_Name;
            /**
             * Both prices are kept as text, not numbers. A null price reads back as "", and
             * Double.parseDouble("") throws NumberFormatException, so callers that parse a price
             * must handle the empty case.
             */
            private String Goods_SalePrice;
            private String Point_Price;
            private int CouponGroup_ID;
            /**
             * Stored as any int. This class does not limit it to particular values.
             */
            private int Goods_IsOnlyPoint;
            /**
             * A reference to the non-static inner CouponGroupBean. It may be null, and
             * getCouponGroup passes null through.
             */
            private CouponGroupBean CouponGroup;

            public int getGoods_PKID() {
                return Goods_PKID;
            }

            public void setGoods_PKID(int goods_PKID) {
                Goods_PKID = goods_PKID;
            }

            public int getGoods_Project() {
                return Goods_Project;
            }

            public void setGoods_Project(int goods_Project) {
                Goods_Project = goods_Project;
            }

            /**
             * Turns a null name into "". The same pattern appears in getGoods_SalePrice and
             * getPoint_Price.
             */
            public String getGoods_Name() {
                return Goods_Name == null ? "" : Goods_Name;
            }

            public void setGoods_Name(String goods_Name) {
                Goods_Name = goods_Name;
            }

            public String getGoods_SalePrice() {
                return Goods_SalePrice == null ? "" : Goods_SalePrice;
            }

            public void setGoods_SalePrice(String goods_SalePrice) {
                Goods_SalePrice = goods_SalePrice;
            }

            public String getPoint_Price() {
                return Point_Price == null ? "" : Point_Price;
            }

            public void setPoint_Price(String point_Price) {
                Point_Price = point_Price;
            }

            public int getCouponGroup_ID() {
                return CouponGroup_ID;
            }

            public void setCouponGroup_ID(int couponGroup_ID) {
                CouponGroup_ID = couponGroup_ID;
            }

            public int getGoods_IsOnlyPoint() {
                return Goods_IsOnlyPoint;
            }

            public void setGoods_IsOnlyPoint(int goods_IsOnlyPoint) {
                Goods_IsOnlyPoint = goods_IsOnlyPoint;
            }

            /**
             * Unlike the String getters above, this returns null when no group was set. Check it
             * before calling any CouponGroupBean getter.
             */
            public CouponGroupBean getCouponGroup() {
                return CouponGroup;
            }

            public void setCouponGroup(CouponGroupBean couponGroup) {
                CouponGroup = couponGroup;
            }

            /**
             * Declared without static, so each instance is bound to an enclosing CouponListBean.
             * Code outside that class must create one as outer.new CouponGroupBean(). Java
             * serialization of a CouponGroupBean also writes its enclosing CouponListBean, which
             * is itself Serializable.
             */
            public class CouponGroupBean implements Serializable {
                private int CouponGroup_PKID;
                private int CouponGroup_Title;
                private int CouponGroup_Type;
                /**
                 * Two separate text fields. Nothing derives CouponGroup_ValueText from
                 * CouponGroup_Value, and both getters return "" for null.
                 */
                private String CouponGroup_Value;
                private String CouponGroup_ValueText;
                /**
                 * An int, unlike CouponGroup_Value, which is a String. No comparison between the
                 * two is made in this class.
                 */
                private int CouponGroup_LimitValue;
                /**
                 * CouponActivity_ValidityType and CouponActivity_ValidityDay are stored
                 * independently. This class does not pick between the day count and the begin and
                 * end dates based on the type.
                 */
                private int CouponActivity_ValidityType;
                private int CouponActivity_ValidityDay;
                private String CouponActivity_DateBegin; //活动开始时间
                private String CouponActivity_DateEnd; //活动结束时间
                /**
                 * HasReceive, Coupon_Status and IsValid are plain ints with no range check. Each
                 * reads 0 until set.
                 */
                private int HasReceive;
                private int Coupon_Status;
                private int IsValid;
                /**
                 * Two parallel lists with no link enforced between them. Nothing checks that
                 * ProjectIds and ProjectNames have the same length or that index i in one matches
                 * index i in the other.
                 */
                private List<Integer> ProjectIds;
                private List<String> ProjectNames;
                private String CouponActivity_RuleInfo;
                /**
                 * An int with no allowed range defined here.
                 */
                private int CouponActivity_UsageRange;
                /**
                 * Declared as the concrete ArrayList type, unlike the other lists, which are
                 * declared as List. Serializing this bean serializes the list elements as well, so
                 * a non-null ZengList holding elements that are not Serializable makes Java
                 * serialization throw NotSerializableException.
                 */
                private ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean>
                        ZengList;

                /**
                 * Returns the field as stored, including null. There is no empty fallback here,
                 * unlike getProjectIds and getProjectNames, so callers must check for null before
                 * iterating.
                 */
                public ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean>
                getZengList() {
                    return ZengList;
                }

                /**
                 * Stores the given ArrayList by reference. Null is accepted and read back
                 * unchanged.
                 */
                public void
                setZengList(ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean>
                                    zengList) {
                    ZengList = zengList;
                }

                /**
                 * A null field produces a new empty list on each call, and that list is not kept.
                 * Items added to it are lost unless setProjectIds is called first.
                 */
                public List<Integer> getProjectIds() {
                    return ProjectIds == null ? new ArrayList<>() : ProjectIds;
                }

                /**
                 * Keeps the exact list passed in, so edits the caller makes to it afterwards show
                 * through the getter.
                 */
                public void setProjectIds(List<Integer> projectIds) {
                    ProjectIds = projectIds;
                }

                /**
                 * Same fallback as getProjectIds. A stored list that is non-null is returned
                 * directly, so changes made through the result reach the bean.
                 */
                public List<String> getProjectNames() {
                    return ProjectNames == null ? new ArrayList<>() : ProjectNames;
                }

                public void setProjectNames(List<String> projectNames) {
                    ProjectNames = projectNames;
                }

                /**
                 * Returned exactly as stored. No mapping from this int to a status name exists in
                 * this class.
                 */
                public int getCoupon_Status() {
                    return Coupon_Status;
                }

                public void setCoupon_Status(int coupon_Status) {
                    Coupon_Status = coupon_Status;
                }

                public int getIsValid() {
                    return IsValid;
                }

                public void setIsValid(int isValid) {
                    IsValid = isValid;
                }

                public int getCouponGroup_PKID() {
                    return CouponGroup_PKID;
                }

                public void setCouponGroup_PKID(int couponGroup_PKID) {
                    CouponGroup_PKID = couponGroup_PKID;
                }

                /**
                 * An int field and getter. It is not converted or looked up here.
                 */
                public int getCouponGroup_Title() {
                    return CouponGroup_Title;
                }

                public void setCouponGroup_Title(int couponGroup_Title) {
                    CouponGroup_Title = couponGroup_Title;
                }

                public int getCouponGroup_Type() {
                    return CouponGroup_Type;
                }

                public void setCouponGroup_Type(int couponGroup_Type) {
                    CouponGroup_Type = couponGroup_Type;
                }

                /**
                 * Gives "" for a null value. Callers that need a number must parse the string and
                 * deal with "" themselves.
                 */
                public String getCouponGroup_Value() {
                    return CouponGroup_Value == null ? "" : CouponGroup_Value;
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

                /**
                 * Returned unchanged. Interpreting the type value is left to the caller.
                 */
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
                 * Returns "" when the begin date is null. The text is not parsed, so its format
                 * and any order relative to CouponActivity_DateEnd are not checked here.
                 */
                public String getCouponActivity_DateBegin() {
                    return CouponActivity_DateBegin == null ? "" : CouponActivity_DateBegin;
                }

                public void setCouponActivity_DateBegin(String couponActivity_DateBegin) {
                    CouponActivity_DateBegin = couponActivity_DateBegin;
                }

                /**
                 * Same empty-string fallback as the begin date. An empty end date and a missing
                 * one look the same to callers.
                 */
                public String getCouponActivity_DateEnd() {
                    return CouponActivity_DateEnd == null ? "" : CouponActivity_DateEnd;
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
                 * Returns "" for null, so UI code can assign it to a text view without a null
                 * check.
                 */
                public String getCouponGroup_ValueText() {
                    return CouponGroup_ValueText == null ? "" : CouponGroup_ValueText;
                }

                public void setCouponGroup_ValueText(String couponGroup_ValueText) {
                    CouponGroup_ValueText = couponGroup_ValueText;
                }

                /**
                 * Gives "" for null. The rule text is held verbatim, with no trimming or
                 * formatting.
                 */
                public String getCouponActivity_RuleInfo() {
                    return CouponActivity_RuleInfo == null ? "" : CouponActivity_RuleInfo;
                }

                public void setCouponActivity_RuleInfo(String couponActivity_RuleInfo) {
                    CouponActivity_RuleInfo = couponActivity_RuleInfo;
                }

                /**
                 * Stored as any int. It has no effect on ProjectIds or ProjectNames in this class.
                 */
                public int getCouponActivity_UsageRange() {
                    return CouponActivity_UsageRange;
                }

                public void setCouponActivity_UsageRange(int couponActivity_UsageRange) {
                    CouponActivity_UsageRange = couponActivity_UsageRange;
                }
            }
        }

        /**
         * One ad entry with plain accessors. Unlike the coupon beans, none of its String getters
         * replaces null, so getTitle, getImgUrl and the date getters can all return null.
         */
        public static class AdsListBean implements Serializable {
            /**
             * ProductType, ProductId and Class_Form are ints with no range check. Each reads 0
             * when unset.
             */
            private int ProductType;
            private String Title;
            private int ProductId;
            private int Class_Form;
            private String ImgUrl;
            /**
             * Date, BeginTime and EndTime are free text. This class neither parses them nor checks
             * that BeginTime comes before EndTime.
             */
            private String Date;
            private String BeginTime;
            private String EndTime;

            public int getProductType() {
                return ProductType;
            }

            public void setProductType(int ProductType) {
                this.ProductType = ProductType;
            }

            /**
             * May return null, because there is no fallback here.
             */
            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public int getClass_Form() {
                return Class_Form;
            }

            public void setClass_Form(int Class_Form) {
                this.Class_Form = Class_Form;
            }

            /**
             * Returns the stored string or null. No check is made that it is a usable URL.
             */
            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }
        }

        /**
         * Holds one class entry. The only constructor takes every field, so Java supplies no
         * no-argument constructor, and new ClassListBean() does not compile. All getters return
         * fields as stored, so Strings and Tags may be null.
         */
        public static class ClassListBean implements Serializable {
            private int Product_PKID;
            private String Product_Name;
            private String Product_MobileImage;
            private String Product_IntroName;
            private String Product_Intro;
            /**
             * The four prices are doubles, and nothing enforces min at or below max or sale price
             * at or below list price. Unset prices read 0.0.
             */
            private double Product_MinPrice;
            private double Product_MaxPrice;
            private double Product_MinSalePrice;
            private double Product_MaxSalePrice;
            private int Type;
            private int Product_IsHot;
            private int Product_IsTop;
            private int Product_OutlineFreeState;
            /**
             * Text price ranges kept alongside the numeric prices. Neither is derived from the
             * other here, so they can disagree if set inconsistently.
             */
            private String Product_PriceRegion;
            private String Product_PriceSaleRegion;
            /**
             * Product_CollectNum, Product_BuyNum and Product_StudyNum are plain ints with no lower
             * bound checked.
             */
            private int Product_CollectNum;
            private int Product_BuyNum;
            private int Product_StudyNum;
            private int ProductModule;
            private int Class_Form;
            private String ActivityImg;
            /**
             * Stored apart from Tags. The class never sets TagsCount from Tags.size(), so a value
             * of 3 can sit beside a list of 2 or a null list.
             */
            private int TagsCount;
            private List<String> Tags;

            /**
             * Copies each of the 23 arguments into the field of the same position. Several
             * neighbours share a type, such as the four doubles and the runs of ints, so passing
             * two of them in the wrong order still compiles and silently swaps the values. Tags is
             * kept by reference, not copied.
             */
            public ClassListBean(int product_PKID, String product_Name, String product_MobileImage,
                                 String product_IntroName, String product_Intro,
                                 double product_MinPrice, double product_MaxPrice,
                                 double product_MinSalePrice, double product_MaxSalePrice, int type,
                                 int product_IsHot, int product_IsTop,
                                 int product_OutlineFreeState, String product_PriceRegion,
                                 String product_PriceSaleRegion, int product_CollectNum,
                                 int product_BuyNum, int product_StudyNum, int productModule,
                                 int class_Form, String activityImg, int tagsCount,
                                 List<String> tags) {
                Product_PKID = product_PKID;
                Product_Name = product_Name;
                Product_MobileImage = product_MobileImage;
                Product_IntroName = product_IntroName;
                Product_Intro = product_Intro;
                Product_MinPrice = product_MinPrice;
                Product_MaxPrice = product_MaxPrice;
                Product_MinSalePrice = product_MinSalePrice;
                Product_MaxSalePrice = product_MaxSalePrice;
                Type = type;
                Product_IsHot = product_IsHot;
                Product_IsTop = product_IsTop;
                Product_OutlineFreeState = product_OutlineFreeState;
                Product_PriceRegion = product_PriceRegion;
                Product_PriceSaleRegion = product_PriceSaleRegion;
                Product_CollectNum = product_CollectNum;
                Product_BuyNum = product_BuyNum;
                Product_StudyNum = product_StudyNum;
                ProductModule = productModule;
                Class_Form = class_Form;
                ActivityImg = activityImg;
                TagsCount = tagsCount;
                Tags = tags;
            }

            public int getProduct_PKID() {
                return Product_PKID;
            }

            public void setProduct_PKID(int Product_PKID) {
                this.Product_PKID = Product_PKID;
            }

            public String getProduct_Name() {
                return Product_Name;
            }

            public void setProduct_Name(String Product_Name) {
                this.Product_Name = Product_Name;
            }

            public String getProduct_MobileImage() {
                return Product_MobileImage;
            }

            public void setProduct_MobileImage(String Product_MobileImage) {
                this.Product_MobileImage = Product_MobileImage;
            }

            public String getProduct_IntroName() {
                return Product_IntroName;
            }

            public void setProduct_IntroName(String Product_IntroName) {
                this.Product_IntroName = Product_IntroName;
            }

            public String getProduct_Intro() {
                return Product_Intro;
            }

            public void setProduct_Intro(String Product_Intro) {
                this.Product_Intro = Product_Intro;
            }

            /**
             * Returns 0.0 when the constructor was given 0.0 or when a setter wrote 0.0. There is
             * no separate missing state.
             */
            public double getProduct_MinPrice() {
                return Product_MinPrice;
            }

            public void setProduct_MinPrice(double Product_MinPrice) {
                this.Product_MinPrice = Product_MinPrice;
            }

            public double getProduct_MaxPrice() {
                return Product_MaxPrice;
            }

            public void setProduct_MaxPrice(double Product_MaxPrice) {
                this.Product_MaxPrice = Product_MaxPrice;
            }

            public double getProduct_MinSalePrice() {
                return Product_MinSalePrice;
            }

            public void setProduct_MinSalePrice(double Product_MinSalePrice) {
                this.Product_MinSalePrice = Product_MinSalePrice;
            }

            public double getProduct_MaxSalePrice() {
                return Product_MaxSalePrice;
            }

            public void setProduct_MaxSalePrice(double Product_MaxSalePrice) {
                this.Product_MaxSalePrice = Product_MaxSalePrice;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getProduct_IsHot() {
                return Product_IsHot;
            }

            public void setProduct_IsHot(int Product_IsHot) {
                this.Product_IsHot = Product_IsHot;
            }

            public int getProduct_IsTop() {
                return Product_IsTop;
            }

            public void setProduct_IsTop(int Product_IsTop) {
                this.Product_IsTop = Product_IsTop;
            }

            public int getProduct_OutlineFreeState() {
                return Product_OutlineFreeState;
            }

            public void setProduct_OutlineFreeState(int Product_OutlineFreeState) {
                this.Product_OutlineFreeState = Product_OutlineFreeState;
            }

            /**
             * Returns the text range as stored, possibly null.
             */
            public String getProduct_PriceRegion() {
                return Product_PriceRegion;
            }

            public void setProduct_PriceRegion(String Product_PriceRegion) {
                this.Product_PriceRegion = Product_PriceRegion;
            }

            public String getProduct_PriceSaleRegion() {
                return Product_PriceSaleRegion;
            }

            public void setProduct_PriceSaleRegion(String Product_PriceSaleRegion) {
                this.Product_PriceSaleRegion = Product_PriceSaleRegion;
            }

            public int getProduct_CollectNum() {
                return Product_CollectNum;
            }

            public void setProduct_CollectNum(int Product_CollectNum) {
                this.Product_CollectNum = Product_CollectNum;
            }

            public int getProduct_BuyNum() {
                return Product_BuyNum;
            }

            public void setProduct_BuyNum(int Product_BuyNum) {
                this.Product_BuyNum = Product_BuyNum;
            }

            public int getProduct_StudyNum() {
                return Product_StudyNum;
            }

            public void setProduct_StudyNum(int Product_StudyNum) {
                this.Product_StudyNum = Product_StudyNum;
            }

            public int getProductModule() {
                return ProductModule;
            }

            public void setProductModule(int ProductModule) {
                this.ProductModule = ProductModule;
            }

            public int getClass_Form() {
                return Class_Form;
            }

            public void setClass_Form(int Class_Form) {
                this.Class_Form = Class_Form;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            /**
             * Reports the stored count, which may differ from the size of getTags().
             */
            public int getTagsCount() {
                return TagsCount;
            }

            public void setTagsCount(int TagsCount) {
                this.TagsCount = TagsCount;
            }

            /**
             * Returns the stored list or null. There is no empty-list fallback as in BodyBean, so
             * a for-each over a null Tags throws NullPointerException.
             */
            public List<String> getTags() {
                return Tags;
            }

            /**
             * Changes only Tags. TagsCount keeps its old value unless setTagsCount is called too.
             */
            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }

        /**
         * Holds one book entry. It has the same 18 fields and accessors as TpaperListBean but is a
         * separate type, so objects of one cannot be passed where the other is expected. There is
         * no no-argument constructor.
         */
        public static class BookListBean implements Serializable {
            private int ProductID;
            private String ProductName;
            private String ProductIntro;
            private int ProductProject;
            private int ProductCategory;
            /**
             * ProductIsPreSale and ProductIsOnlyPoint are ints with no range check, and
             * ProductSaleTime is unparsed text.
             */
            private int ProductIsPreSale;
            private String ProductSaleTime;
            private int ProductIsOnlyPoint;
            /**
             * A double with no bound enforced. Whether it is a fraction or a percentage is not
             * settled by this class.
             */
            private double ProductMaxPointPercent;
            private String ProductMobileImage;
            private String ProductSource;
            private int ProductModule;
            private String ProductPriceRegion;
            private String ProductPriceSaleRegion;
            private int ProductStudyNum;
            private String ActivityImg;
            /**
             * Independent of Tags, and not kept in step with Tags.size().
             */
            private int TagsCount;
            private List<String> Tags;

            /**
             * Assigns its 18 arguments to the fields in order. Arguments of the same type, such as
             * productProject, productCategory and productIsPreSale, can be swapped without a
             * compile error. Tags is stored by reference.
             */
            public BookListBean(int productID, String productName, String productIntro,
                                int productProject, int productCategory, int productIsPreSale,
                                String productSaleTime, int productIsOnlyPoint,
                                double productMaxPointPercent, String productMobileImage,
                                String productSource, int productModule,
                                String productPriceRegion, String productPriceSaleRegion,
                                int productStudyNum, String activityImg, int tagsCount,
                                List<String> tags) {
                ProductID = productID;
                ProductName = productName;
                ProductIntro = productIntro;
                ProductProject = productProject;
                ProductCategory = productCategory;
                ProductIsPreSale = productIsPreSale;
                ProductSaleTime = productSaleTime;
                ProductIsOnlyPoint = productIsOnlyPoint;
                ProductMaxPointPercent = productMaxPointPercent;
                ProductMobileImage = productMobileImage;
                ProductSource = productSource;
                ProductModule = productModule;
                ProductPriceRegion = productPriceRegion;
                ProductPriceSaleRegion = productPriceSaleRegion;
                ProductStudyNum = productStudyNum;
                ActivityImg = activityImg;
                TagsCount = tagsCount;
                Tags = tags;
            }

            public int getProductID() {
                return ProductID;
            }

            public void setProductID(int ProductID) {
                this.ProductID = ProductID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductIntro() {
                return ProductIntro;
            }

            public void setProductIntro(String ProductIntro) {
                this.ProductIntro = ProductIntro;
            }

            public int getProductProject() {
                return ProductProject;
            }

            public void setProductProject(int ProductProject) {
                this.ProductProject = ProductProject;
            }

            public int getProductCategory() {
                return ProductCategory;
            }

            public void setProductCategory(int ProductCategory) {
                this.ProductCategory = ProductCategory;
            }

            public int getProductIsPreSale() {
                return ProductIsPreSale;
            }

            public void setProductIsPreSale(int ProductIsPreSale) {
                this.ProductIsPreSale = ProductIsPreSale;
            }

            /**
             * Returned as given; the class does no date parsing here.
             */
            public String getProductSaleTime() {
                return ProductSaleTime;
            }

            public void setProductSaleTime(String ProductSaleTime) {
                this.ProductSaleTime = ProductSaleTime;
            }

            public int getProductIsOnlyPoint() {
                return ProductIsOnlyPoint;
            }

            public void setProductIsOnlyPoint(int ProductIsOnlyPoint) {
                this.ProductIsOnlyPoint = ProductIsOnlyPoint;
            }

            public double getProductMaxPointPercent() {
                return ProductMaxPointPercent;
            }

            public void setProductMaxPointPercent(double ProductMaxPointPercent) {
                this.ProductMaxPointPercent = ProductMaxPointPercent;
            }

            public String getProductMobileImage() {
                return ProductMobileImage;
            }

            public void setProductMobileImage(String ProductMobileImage) {
                this.ProductMobileImage = ProductMobileImage;
            }

            public String getProductSource() {
                return ProductSource;
            }

            public void setProductSource(String ProductSource) {
                this.ProductSource = ProductSource;
            }

            public int getProductModule() {
                return ProductModule;
            }

            public void setProductModule(int ProductModule) {
                this.ProductModule = ProductModule;
            }

            public String getProductPriceRegion() {
                return ProductPriceRegion;
            }

            public void setProductPriceRegion(String ProductPriceRegion) {
                this.ProductPriceRegion = ProductPriceRegion;
            }

            public String getProductPriceSaleRegion() {
                return ProductPriceSaleRegion;
            }

            public void setProductPriceSaleRegion(String ProductPriceSaleRegion) {
                this.ProductPriceSaleRegion = ProductPriceSaleRegion;
            }

            public int getProductStudyNum() {
                return ProductStudyNum;
            }

            public void setProductStudyNum(int ProductStudyNum) {
                this.ProductStudyNum = ProductStudyNum;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            public int getTagsCount() {
                return TagsCount;
            }

            public void setTagsCount(int TagsCount) {
                this.TagsCount = TagsCount;
            }

            /**
             * May return null. Iterating it requires a null check, as no fallback list is
             * supplied.
             */
            public List<String> getTags() {
                return Tags;
            }

            /**
             * Leaves TagsCount unchanged, so the two can drift apart after this call.
             */
            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }

        /**
         * Holds one Tpaper entry with the same fields, constructor shape and null behaviour as
         * BookListBean. No getter replaces null, and there is no no-argument constructor.
         */
        public static class TpaperListBean implements Serializable {
            private int ProductID;
            private String ProductName;
            private String ProductIntro;
            private int ProductProject;
            private int ProductCategory;
            private int ProductIsPreSale;
            private String ProductSaleTime;
            private int ProductIsOnlyPoint;
            /**
             * A double with no range check. It reads 0.0 when constructed with that value.
             */
            private double ProductMaxPointPercent;
            private String ProductMobileImage;
            private String ProductSource;
            private int ProductModule;
            private String ProductPriceRegion;
            private String ProductPriceSaleRegion;
            private int ProductStudyNum;
            private String ActivityImg;
            /**
             * A separate count that this class never recomputes from Tags.
             */
            private int TagsCount;
            private List<String> Tags;

            /**
             * Copies all 18 arguments into their matching fields in order. The parameter list
             * matches BookListBean's exactly, so a call written for one fits the other.
             */
            public TpaperListBean(int productID, String productName, String productIntro, int productProject, int productCategory, int productIsPreSale, String productSaleTime, int productIsOnlyPoint, double productMaxPointPercent, String productMobileImage, String productSource, int productModule, String productPriceRegion, String productPriceSaleRegion, int productStudyNum, String activityImg, int tagsCount, List<String> tags) {
                ProductID = productID;
                ProductName = productName;
                ProductIntro = productIntro;
                ProductProject = productProject;
                ProductCategory = productCategory;
                ProductIsPreSale = productIsPreSale;
                ProductSaleTime = productSaleTime;
                ProductIsOnlyPoint = productIsOnlyPoint;
                ProductMaxPointPercent = productMaxPointPercent;
                ProductMobileImage = productMobileImage;
                ProductSource = productSource;
                ProductModule = productModule;
                ProductPriceRegion = productPriceRegion;
                ProductPriceSaleRegion = productPriceSaleRegion;
                ProductStudyNum = productStudyNum;
                ActivityImg = activityImg;
                TagsCount = tagsCount;
                Tags = tags;
            }

            public int getProductID() {
                return ProductID;
            }

            public void setProductID(int ProductID) {
                this.ProductID = ProductID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductIntro() {
                return ProductIntro;
            }

            public void setProductIntro(String ProductIntro) {
                this.ProductIntro = ProductIntro;
            }

            public int getProductProject() {
                return ProductProject;
            }

            public void setProductProject(int ProductProject) {
                this.ProductProject = ProductProject;
            }

            public int getProductCategory() {
                return ProductCategory;
            }

            public void setProductCategory(int ProductCategory) {
                this.ProductCategory = ProductCategory;
            }

            public int getProductIsPreSale() {
                return ProductIsPreSale;
            }

            public void setProductIsPreSale(int ProductIsPreSale) {
                this.ProductIsPreSale = ProductIsPreSale;
            }

            public String getProductSaleTime() {
                return ProductSaleTime;
            }

            public void setProductSaleTime(String ProductSaleTime) {
                this.ProductSaleTime = ProductSaleTime;
            }

            public int getProductIsOnlyPoint() {
                return ProductIsOnlyPoint;
            }

            public void setProductIsOnlyPoint(int ProductIsOnlyPoint) {
                this.ProductIsOnlyPoint = ProductIsOnlyPoint;
            }

            public double getProductMaxPointPercent() {
                return ProductMaxPointPercent;
            }

            public void setProductMaxPointPercent(double ProductMaxPointPercent) {
                this.ProductMaxPointPercent = ProductMaxPointPercent;
            }

            public String getProductMobileImage() {
                return ProductMobileImage;
            }

            public void setProductMobileImage(String ProductMobileImage) {
                this.ProductMobileImage = ProductMobileImage;
            }

            public String getProductSource() {
                return ProductSource;
            }

            public void setProductSource(String ProductSource) {
                this.ProductSource = ProductSource;
            }

            public int getProductModule() {
                return ProductModule;
            }

            public void setProductModule(int ProductModule) {
                this.ProductModule = ProductModule;
            }

            public String getProductPriceRegion() {
                return ProductPriceRegion;
            }

            public void setProductPriceRegion(String ProductPriceRegion) {
                this.ProductPriceRegion = ProductPriceRegion;
            }

            public String getProductPriceSaleRegion() {
                return ProductPriceSaleRegion;
            }

            public void setProductPriceSaleRegion(String ProductPriceSaleRegion) {
                this.ProductPriceSaleRegion = ProductPriceSaleRegion;
            }

            public int getProductStudyNum() {
                return ProductStudyNum;
            }

            public void setProductStudyNum(int ProductStudyNum) {
                this.ProductStudyNum = ProductStudyNum;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            public int getTagsCount() {
                return TagsCount;
            }

            public void setTagsCount(int TagsCount) {
                this.TagsCount = TagsCount;
            }

            /**
             * Returns the list as stored, or null. It does not fall back to an empty list.
             */
            public List<String> getTags() {
                return Tags;
            }

            /**
             * Only replaces the list reference. TagsCount is not updated.
             */
            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }

        /**
         * It has the same fields as AdsListBean and, like it, implements Serializable, so a
         * BodyBean with a non-null TpaperAd can go through Java serialization.
         */
        public static class TpaperAdBean implements Serializable {
            /**
             * Fields are read back through getters with no null substitution, so TpaperAd text
             * fields may be null even when TpaperAd itself is set.
             */
            private int ProductType;
            private String Title;
            private int ProductId;
            private int Class_Form;
            private String ImgUrl;
            private String Date;
            private String BeginTime;
            private String EndTime;

            public int getProductType() {
                return ProductType;
            }

            public void setProductType(int ProductType) {
                this.ProductType = ProductType;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public int getClass_Form() {
                return Class_Form;
            }

            public void setClass_Form(int Class_Form) {
                this.Class_Form = Class_Form;
            }

            /**
             * Returns the stored string, which may be null.
             */
            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            /**
             * BeginTime and EndTime are unparsed text. No ordering between them is checked here.
             */
            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }
        }
    }
}
