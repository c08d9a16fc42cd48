/*
 * Stores one coupon-products response: a status code and message around a body that lists products
 * and goods, each next to its own count. CouponProductBean owns one BodyBean, which owns the
 * ProductListBean and GoodsListBean lists. Setters store values and getters return them unchanged
 * with no null fallback, so strings, lists and the body can all come back null. Every class in the
 * tree implements Serializable, so the whole object graph can be written and read back with Java
 * serialization as one unit.
 */
package jc.cici.android.atom.ui.Coupon.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's structure. Adding, removing or retyping a field changes that value, and bytes written
 * before the change then fail to read with InvalidClassException.
 */
public class CouponProductBean implements Serializable {

    /**
     * Code : 100
     * Message : success
     */

    private int Code;
    private String Message;
    /**
     * Body, like Message, stays null until its setter runs; getBody() does not substitute an empty
     * BodyBean.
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
     * ProductCount and GoodsCount are stored apart from the lists, and nothing here ties
     * ProductCount to ProductList.size() or GoodsCount to GoodsList.size(). Both list getters may
     * return null.
     */
    public static class BodyBean implements Serializable {

        private int ProductCount;
        private int GoodsCount;
        private ArrayList<ProductListBean> ProductList; //0:小课程 1：大课程 2：直播课 3：线上班型 4：线下班型 5：面授课 6：试卷
        private ArrayList<GoodsListBean> GoodsList;

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public int getGoodsCount() {
            return GoodsCount;
        }

        public void setGoodsCount(int GoodsCount) {
            this.GoodsCount = GoodsCount;
        }

        public ArrayList<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(ArrayList<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        public ArrayList<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(ArrayList<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        /**
         * One product row. The price bounds are doubles, while Product_PriceRegion and
         * Product_PriceSaleRegion are text. In the sample, Product_MinPrice 2700 sits beside a
         * region of 27.00, so the numbers and the text are on different scales, and nothing here
         * converts one into the other.
         */
        public static class ProductListBean implements Serializable {
            /**
             * Product_PKID : 100114
             * Product_Name : 优惠券项目A明细1（勿动）
             * Product_IntroName : null
             * Product_Intro : []
             * Product_MinPrice : 2700
             * Product_MaxPrice : 2700
             * Product_MinSalePrice : 2700
             * Product_MaxSalePrice : 2700
             * Type : 0
             * Product_IsHot : 1
             * Product_IsTop : 1
             * Product_OutlineFreeState : 1
             * Product_PriceRegion : 27.00
             * Product_PriceSaleRegion : 27.00
             * Product_CollectNum : 22
             * Product_BuyNum : 0
             * Product_StudyNum : 0
             * ProductModule : 38
             * Class_Form : 3
             * ActivityImg :
             * TagsCount : 1
             * Tags : ["选课优惠"]
             */

            private int Product_PKID;
            private String Product_Name;
            private String Product_MobileImage;
            private String Product_IntroName;
            /**
             * Kept as a String although the sample shows an empty array; no parsing happens here,
             * and the getter returns null when unset.
             */
            private String Product_Intro;
            /**
             * Min and max are set independently, and nothing checks that Product_MinPrice is at
             * most Product_MaxPrice. In the sample both are 2700, the same as the sale bounds.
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
             * TagsCount is stored separately from Tags. In the sample it is 1 with one tag, but
             * nothing here keeps the two equal, and getTags() can return null while TagsCount is
             * positive.
             */
            private int TagsCount;
            /**
             * ArrayList and String are themselves Serializable. A field of a type that is not
             * Serializable would make writing this tree throw NotSerializableException.
             */
            private ArrayList<String> Tags;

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

            public int getTagsCount() {
                return TagsCount;
            }

            public void setTagsCount(int TagsCount) {
                this.TagsCount = TagsCount;
            }

            public ArrayList<String> getTags() {
                return Tags;
            }

            public void setTags(ArrayList<String> Tags) {
                this.Tags = Tags;
            }
        }

        /**
         * One goods row. No class in this tree overrides equals or hashCode, so two rows holding
         * the same values are still different objects in sets and map keys.
         */
        public static class GoodsListBean implements Serializable {
            /**
             * Goods_PKID : 1
             * Goods_Name : 上课洗脸盆
             * Goods_Intro :
             * Goods_Project : 10000000
             * Goods_Price : 20000
             * Goods_SalePrice : 20000
             * Goods_SalePriceRegion : 200.00元以上
             * Goods_Category : 100000
             * Goods_IsPreSale : 0
             * Goods_SaleTime :
             * Goods_IsOnlyPoint : 0
             * Goods_MaxPointPercent : 1
             * Goods_Source : 其他
             * Goods_State : 1
             */

            private int Goods_PKID;
            private String Goods_Name;
            private String Goods_Intro;
            private int Goods_Project;
            /**
             * Goods_Price is an int while Goods_SalePrice is a double. In the sample both are
             * 20000, and Goods_SalePriceRegion reads 200.00 followed by a suffix, so the text is
             * on a different scale from these numbers.
             */
            private int Goods_Price;
            private double Goods_SalePrice;
            private String Goods_SalePriceRegion;
            private String Goods_Image;
            private int Goods_Category;
            private int Goods_IsPreSale;
            /**
             * Raw text, empty in the sample and never parsed here; its getter returns null rather
             * than "" when unset.
             */
            private String Goods_SaleTime;
            private int Goods_IsOnlyPoint;
            /**
             * Stored as a double, so the sample value 1 comes back as 1.0; no range check limits
             * it here.
             */
            private double Goods_MaxPointPercent;
            private String Goods_Source;
            private int Goods_State;

            public int getGoods_PKID() {
                return Goods_PKID;
            }

            public void setGoods_PKID(int Goods_PKID) {
                this.Goods_PKID = Goods_PKID;
            }

            /**
             * Returns null when unset. Java string concatenation would turn that null into the
             * four letters "null", so check before building display text.
             */
            public String getGoods_Name() {
                return Goods_Name;
            }

            public void setGoods_Name(String Goods_Name) {
                this.Goods_Name = Goods_Name;
            }

            public String getGoods_Intro() {
                return Goods_Intro;
            }

            public void setGoods_Intro(String Goods_Intro) {
                this.Goods_Intro = Goods_Intro;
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

            public String getGoods_SalePriceRegion() {
                return Goods_SalePriceRegion;
            }

            public void setGoods_SalePriceRegion(String Goods_SalePriceRegion) {
                this.Goods_SalePriceRegion = Goods_SalePriceRegion;
            }

            public String getGoods_Image() {
                return Goods_Image;
            }

            public void setGoods_Image(String Goods_Image) {
                this.Goods_Image = Goods_Image;
            }

            public int getGoods_Category() {
                return Goods_Category;
            }

            public void setGoods_Category(int Goods_Category) {
                this.Goods_Category = Goods_Category;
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

            public String getGoods_Source() {
                return Goods_Source;
            }

            public void setGoods_Source(String Goods_Source) {
                this.Goods_Source = Goods_Source;
            }

            public int getGoods_State() {
                return Goods_State;
            }

            public void setGoods_State(int Goods_State) {
                this.Goods_State = Goods_State;
            }
        }
    }


}
