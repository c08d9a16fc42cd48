/*
 * Holds the reply of the collection-list request as a three-level tree: a top level with Code,
 * Message and Body, a BodyBean with a count and a list, and one CollectionListBean per collected
 * product. MyCollectionClassFragment fills it with JsonUtil.toJavaBean and treats Code 100 or
 * Message success as success. It then hands Body's CollectionList straight to its adapter, which
 * reads each item when a row is bound. Every class is plain getters and setters with no checks, so
 * an absent Body or list stays null and callers must test it themselves.
 */
package cn.bellazo.MyCollection;

import java.util.List;

/**
 *MyCollectionBean
 * 获取我的收藏列表
 * action:"api/class/getcollectionlist/v501"
 * Description:"GetCollectionListAPI"
 */

public class MyCollection501Bean {

    /**
     * Code : 100
     * Message : success
     */

    private int Code;
    /**
     * Shown as a toast when the reply is not a success; equals("success") on it also counts as
     * success even when Code is not 100.
     */
    private String Message;
    /**
     * Stays null when the reply carries no Body.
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
     * Payload of the reply; the fragment uses only CollectionList, and a null value there switches
     * the screen to its empty view.
     */
    public static class BodyBean {

        /**
         * A count carried alongside the list; the list's size, not this value, decides how many
         * rows the adapter shows.
         */
        private int CollectionCount;
        private java.util.List<CollectionListBean> CollectionList;

        public int getCollectionCount() {
            return CollectionCount;
        }

        public void setCollectionCount(int CollectionCount) {
            this.CollectionCount = CollectionCount;
        }

        public java.util.List<CollectionListBean> getCollectionList() {
            return CollectionList;
        }

        public void setCollectionList(
                java.util.List<CollectionListBean> CollectionList) {
            this.CollectionList = CollectionList;
        }

        /**
         * One collected product; the adapter binds image, name, intro and sale price from it, and
         * its module and PKID decide both the detail screen opened and the arguments of the cancel
         * call.
         */
        public static class CollectionListBean {

            private int Kid;
            /**
             * 2 opens DetailCourseClassActivity and 5 opens DetailCoursePackageActivity on click;
             * for cancelling, 5 is sent to productCollection as 0 and any other value as 1.
             */
            private int ProductModule;
            /**
             * Sent as the GoodId extra of the detail screen and as the product id of the cancel
             * call.
             */
            private int Product_PKID;
            private String Product_Name;
            private String Product_IntroName;
            private String Product_Intro;
            /**
             * Image address loaded by GlideUtil, with pic_kong_banner as both placeholder and
             * error image.
             */
            private String Product_MobileImage;
            private String Product_PriceRegion;
            /**
             * Shown with a ¥ prefix as the row's price, so 1980 becomes ¥1980; this field, not
             * Product_PriceRegion, is the one the row displays.
             */
            private String Product_PriceSaleRegion;
            private int Product_OutlineFreeState;
            private int Product_Form;

            public int getKid() {
                return Kid;
            }

            public void setKid(int Kid) {
                this.Kid = Kid;
            }

            public int getProductModule() {
                return ProductModule;
            }

            public void setProductModule(int ProductModule) {
                this.ProductModule = ProductModule;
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

            public String getProduct_MobileImage() {
                return Product_MobileImage;
            }

            public void setProduct_MobileImage(String Product_MobileImage) {
                this.Product_MobileImage = Product_MobileImage;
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

            public int getProduct_OutlineFreeState() {
                return Product_OutlineFreeState;
            }

            public void setProduct_OutlineFreeState(int Product_OutlineFreeState) {
                this.Product_OutlineFreeState = Product_OutlineFreeState;
            }

            public int getProduct_Form() {
                return Product_Form;
            }

            public void setProduct_Form(int Product_Form) {
                this.Product_Form = Product_Form;
            }
        }
    }
}
