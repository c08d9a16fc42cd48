/*
 * Models a response with an int Code, a String Message and a Body that holds a ProductCount and a
 * list of product entries. Each class only stores and returns values through get/set pairs, with
 * no checks or copies, and unset ints read 0, doubles 0.0 and references null. ProductCount is
 * kept apart from the list: it may read 40 while the list holds 10 entries, and nothing here keeps
 * the two equal.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.List;

/**
 * Shares its top-level shape with GetAllCourseBean but is a separate class, so neither can be
 * passed where the other is expected.
 */
public class GetAllCourseListBean {

    /**
     * Reads 0 until set, the same as an explicit 0.
     */
    private int Code;
    private String Message;
    /**
     * Null until setBody runs, so a reader must check it before calling getList or
     * getProductCount.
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
     * Its two fields are independent: an empty or null list can sit beside a nonzero ProductCount.
     */
    public static class BodyBean {
        /**
         * Reads 0 when unset, even if the list holds entries.
         */
        private int ProductCount;
        /**
         * This field is named List, the same as its type java.util.List. Java keeps type names and
         * variable names apart, so the declaration compiles, but inside BodyBean a bare List in an
         * expression such as List.size() means this field.
         */
        private List<ListBean> List;

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result change
         * this Body.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * Replaces the reference as given; passing null makes getList return null.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Describes one product entry. Its fields match HotListBean and RecommentListBean in
         * GetAllCourseBean name for name, but it is an unrelated type, so a value cannot be moved
         * between them without copying each field.
         */
        public static class ListBean {

            private int Product_PKID;
            private String Product_Name;
            private String Product_MobileImage;
            private String Product_IntroName;
            private String Product_Intro;
            /**
             * The four price fields are separate doubles, and nothing checks that a minimum stays
             * at or below its maximum.
             */
            private double Product_MinPrice;
            private double Product_MaxPrice;
            private double Product_MinSalePrice;
            private double Product_MaxSalePrice;
            private int Type;
            /**
             * IsHot and IsTop are ints, so values other than 0 and 1 are stored unchanged.
             */
            private int Product_IsHot;
            private int Product_IsTop;
            /**
             * Stored as given with no range check; reads 0 when unset.
             */
            private int Product_OutlineFreeState;
            /**
             * The region strings are stored apart from the numeric prices and are never derived
             * from them here.
             */
            private String Product_PriceRegion;
            private String Product_PriceSaleRegion;
            private int Product_CollectNum;
            private int Product_BuyNum;
            private int Product_StudyNum;
            private int ProductModule;
            private int Class_Form;
            private String ActivityImg;
            /**
             * Set separately from Tags, so with Tags holding 3 strings this may still read 0.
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
             * Returns the stored count, not Tags.size().
             */
            public int getTagsCount() {
                return TagsCount;
            }

            public void setTagsCount(int TagsCount) {
                this.TagsCount = TagsCount;
            }

            /**
             * Returns the list passed to setTags by reference, or null if none was set.
             */
            public List<String> getTags() {
                return Tags;
            }

            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }
    }
}
