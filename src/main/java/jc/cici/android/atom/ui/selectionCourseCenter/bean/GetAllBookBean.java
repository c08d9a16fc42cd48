/*
 * Plain data holder for one page of a store goods listing: a status code and message, and a Body
 * with a count and a list of product entries. Each entry carries identity and text, integer codes
 * for project, category and module, sale flags, a points limit, image strings, price ranges as
 * text, a study count and tags. Nothing here parses, validates or computes; every accessor touches
 * one field, and setters keep the references they receive.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.List;

/**
 * 商品列表 (GET_STORE_LIST): books, e-books, papers and other goods, one page of them. The item
 * keys are those of GetMainIndexBean.BodyBean.BookListBean / TpaperListBean.
 */
public class GetAllBookBean {

    private int Code;
    private String Message;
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

    public static class BodyBean {

        /**
         * Count is stored apart from List and is never compared with its size, so code that pages
         * through results must not assume they match.
         */
        private int Count;
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * ProductID is the key of an entry; the other fields describe the same product.
             */
            private int ProductID;
            private String ProductName;
            private String ProductIntro;
            /**
             * Project, category and module are plain integer codes, and this class attaches no
             * names or meanings to their values.
             */
            private int ProductProject;
            private int ProductCategory;
            /**
             * The pre-sale and points-only fields are integers rather than booleans, so whatever
             * integer the reply carries is kept unchanged.
             */
            private int ProductIsPreSale;
            /**
             * The sale time is kept as raw text; no date parsing happens here, so its format is
             * whatever the reply sends.
             */
            private String ProductSaleTime;
            private int ProductIsOnlyPoint;
            /**
             * Stored as a double with no range check, so it is not clamped to any bound by this
             * class.
             */
            private double ProductMaxPointPercent;
            /**
             * Image fields are held as strings exactly as received.
             */
            private String ProductMobileImage;
            private String ProductSource;
            private int ProductModule;
            /**
             * Both price ranges are text rather than numbers, so any sum or comparison needs the
             * caller to convert them first.
             */
            private String ProductPriceRegion;
            private String ProductPriceSaleRegion;
            private int ProductStudyNum;
            private String ActivityImg;
            /**
             * TagsCount is stored beside Tags but never derived from it, so the two can disagree,
             * and Tags may be null while TagsCount is nonzero.
             */
            private int TagsCount;
            private List<String> Tags;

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

            public List<String> getTags() {
                return Tags;
            }

            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }
    }
}
