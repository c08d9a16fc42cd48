/*
 * Models a response as a plain object graph: an int Code, a String Message and a Body holding four
 * lists of project entries, recommended products, hot products and ads. Every class here only
 * stores and returns values through get/set pairs, with nothing computed, checked or copied, so a
 * list handed to a setter is the same object a later getter returns. Until a setter runs, int
 * fields read 0, double fields 0.0, and String, list and Body fields null, so readers must allow
 * for a missing Body or list. ProjectBean sits directly inside GetAllCourseBean, while the other
 * three element types sit inside BodyBean.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.List;

/**
 * Top-level holder whose three fields are independent of one another, so, for example, a nonzero
 * Code and a null Body can coexist; nothing here ties one field to another.
 */
public class GetAllCourseBean {

    /**
     * Reads 0 until setCode runs, so a reader cannot tell an unset Code from one set to 0.
     */
    private int Code;
    /**
     * Null until set; no trimming or empty-string check is applied on the way in or out.
     */
    private String Message;
    /**
     * Null until setBody runs, so a chain such as getBody().getHotList() throws a
     * NullPointerException when no Body was set.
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

    /**
     * Returns the stored Body itself, so changes made through the result are seen by every other
     * holder of this response.
     */
    public BodyBean getBody() {
        return Body;
    }

    /**
     * Stores the reference as given: passing null clears the Body, and later changes to the passed
     * object show through getBody.
     */
    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Groups the four lists. Each is set and read on its own, and any of them may be null or empty
     * regardless of the others.
     */
    public static class BodyBean {
        /**
         * ProjectBean is a public nested class of GetAllCourseBean. Code outside that class can
         * call getProjectList, name the element type and read each element's fields.
         */
        private List<ProjectBean> ProjectList;
        /**
         * Its elements are RecommentListBean, which has the same fields as HotListBean but is a
         * distinct type, so an element of one list cannot be added to the other without copying it
         * field by field.
         */
        private List<RecommentListBean> RecommentList;
        /**
         * Null until setHotList runs. A null list and an empty list stay distinct states, since
         * nothing here swaps one for the other.
         */
        private List<HotListBean> HotList;
        /**
         * Holds AdsListBean entries, whose fields differ from the product entries: string date and
         * time fields plus a product id, a product type, a title and an image string.
         */
        private List<AdsListBean> AdsList;

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this Body.
         */
        public List<ProjectBean> getProjectList() {
            return ProjectList;
        }

        /**
         * Replaces the whole list reference; passing null makes getProjectList return null.
         */
        public void setProjectList(List<ProjectBean> ProjectList) {
            this.ProjectList = ProjectList;
        }

        public List<RecommentListBean> getRecommentList() {
            return RecommentList;
        }

        /**
         * Keeps the caller's list by reference, so edits the caller makes to it afterwards show
         * through getRecommentList.
         */
        public void setRecommentList(List<RecommentListBean> RecommentList) {
            this.RecommentList = RecommentList;
        }

        public List<HotListBean> getHotList() {
            return HotList;
        }

        public void setHotList(List<HotListBean> HotList) {
            this.HotList = HotList;
        }

        /**
         * Returns null when no ads list was set, so a loop over the result needs a null check
         * first.
         */
        public List<AdsListBean> getAdsList() {
            return AdsList;
        }

        public void setAdsList(List<AdsListBean> AdsList) {
            this.AdsList = AdsList;
        }

        /**
         * Describes one ad entry. Its date and time fields are plain strings that this class never
         * parses or compares, so nothing checks that BeginTime comes before EndTime.
         */
        public static class AdsListBean {

            /**
             * A String field named Date. No java.util.Date is imported in this file, so the name
             * clashes with no type used here.
             */
            private String Date;
            private String BeginTime;
            private String EndTime;
            private String ImgUrl;
            /**
             * ProductId and ProductType are separate ints with no link enforced between them, and
             * both read 0 when unset.
             */
            private int ProductId;
            private int ProductType;
            private String Title;
            /**
             * Has the same name and type as the Class_Form fields in the product entries, but each
             * ad keeps its own copy.
             */
            private int Class_Form;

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

            /**
             * Returns the stored string unchanged, so any format checking is left to the reader.
             */
            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }
        }

        /**
         * Describes one hot-list product. Its fields match RecommentListBean and
         * GetAllCourseListBean.BodyBean.ListBean name for name, yet the three share no common
         * type, so a field added to one appears in the others only if it is added there too.
         */
        public static class HotListBean {
            /**
             * Reads 0 when unset, so an unset id cannot be told apart from a real id of 0.
             */
            private int Product_PKID;
            private String Product_Name;
            private String Product_MobileImage;
            private String Product_IntroName;
            private String Product_Intro;
            /**
             * Min and max prices are stored as given; nothing checks that the minimum does not
             * exceed the maximum.
             */
            private double Product_MinPrice;
            private double Product_MaxPrice;
            /**
             * The sale prices are independent of the list prices above. For example, MinSalePrice
             * can hold 50.0 while MinPrice, never set, still reads 0.0.
             */
            private double Product_MinSalePrice;
            private double Product_MaxSalePrice;
            private int Type;
            /**
             * IsHot and IsTop are ints rather than booleans, so any int value, not only 0 or 1, is
             * kept as given.
             */
            private int Product_IsHot;
            private int Product_IsTop;
            private int Product_OutlineFreeState;
            /**
             * The price region strings sit beside the numeric prices, and this class neither
             * derives them from nor checks them against the min and max values.
             */
            private String Product_PriceRegion;
            private String Product_PriceSaleRegion;
            /**
             * These counts are plain ints with no lower bound checked, so a negative value is
             * stored as is.
             */
            private int Product_CollectNum;
            private int Product_BuyNum;
            private int Product_StudyNum;
            private int ProductModule;
            private int Class_Form;
            private String ActivityImg;
            /**
             * Set separately from Tags. With Tags holding 3 strings, TagsCount still reads 0 if
             * setTagsCount was never called.
             */
            private int TagsCount;
            /**
             * Null until setTags runs; the list is stored and returned by reference.
             */
            private List<String> Tags;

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
             * Returns the stored count, not Tags.size(), so the two can disagree.
             */
            public int getTagsCount() {
                return TagsCount;
            }

            public void setTagsCount(int TagsCount) {
                this.TagsCount = TagsCount;
            }

            /**
             * Returns the same list that was passed to setTags, so edits made through it change
             * this object.
             */
            public List<String> getTags() {
                return Tags;
            }

            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }

        /**
         * Describes one recommended product. It mirrors HotListBean field for field, so code that
         * reads both lists has to handle each type separately or copy between them.
         */
        public static class RecommentListBean {

            /**
             * Reads 0 when unset, the same default as in HotListBean.
             */
            private int Product_PKID;
            private String Product_Name;
            private String Product_MobileImage;
            private String Product_IntroName;
            private String Product_Intro;
            /**
             * Like the hot-list entry, the min/max prices and sale prices are four separate
             * doubles with no ordering enforced among them.
             */
            private double Product_MinPrice;
            private double Product_MaxPrice;
            private double Product_MinSalePrice;
            private double Product_MaxSalePrice;
            private int Type;
            private int Product_IsHot;
            private int Product_IsTop;
            private int Product_OutlineFreeState;
            private String Product_PriceRegion;
            private String Product_PriceSaleRegion;
            private int Product_CollectNum;
            private int Product_BuyNum;
            private int Product_StudyNum;
            private int ProductModule;
            private int Class_Form;
            private String ActivityImg;
            /**
             * Independent of Tags. For example, a TagsCount of 5 with a two-element Tags list is
             * kept without complaint.
             */
            private int TagsCount;
            private List<String> Tags;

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
             * Returns the stored field as set; it is never recomputed from the Tags list.
             */
            public int getTagsCount() {
                return TagsCount;
            }

            public void setTagsCount(int TagsCount) {
                this.TagsCount = TagsCount;
            }

            public List<String> getTags() {
                return Tags;
            }

            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }
    }

    /**
     * Describes one entry of ProjectList. Its public getters are reachable from any caller of
     * getProjectList, and a mapper fills or reads the fields through reflection.
     */
    public static class ProjectBean {
        /**
         * Reads 0 until setCT_ID runs.
         */
        private int CT_ID;
        private String CT_Name;
        /**
         * Stored as an unvalidated String; null when never set.
         */
        private String CT_AppLogo;
        /**
         * An int kept independently of CT_ID; this class does not check whether it equals any
         * other entry's CT_ID.
         */
        private int CT_Belong_CT_ID;
        /**
         * A String, unlike the two int id fields above, so it is compared or parsed only by
         * whoever reads it.
         */
        private String CT_Classify;

        public int getCT_ID() {
            return CT_ID;
        }

        public void setCT_ID(int CT_ID) {
            this.CT_ID = CT_ID;
        }

        public String getCT_Name() {
            return CT_Name;
        }

        public void setCT_Name(String CT_Name) {
            this.CT_Name = CT_Name;
        }

        public String getCT_AppLogo() {
            return CT_AppLogo;
        }

        public void setCT_AppLogo(String CT_AppLogo) {
            this.CT_AppLogo = CT_AppLogo;
        }

        /**
         * Returns 0 when the field was never set, which is indistinguishable from a stored 0.
         */
        public int getCT_Belong_CT_ID() {
            return CT_Belong_CT_ID;
        }

        public void setCT_Belong_CT_ID(int CT_Belong_CT_ID) {
            this.CT_Belong_CT_ID = CT_Belong_CT_ID;
        }

        public String getCT_Classify() {
            return CT_Classify;
        }

        public void setCT_Classify(String CT_Classify) {
            this.CT_Classify = CT_Classify;
        }
    }
}
