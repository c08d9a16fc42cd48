/*
 * Holds a response with a status code, a message and a body whose product list describes what can
 * be bought to unlock the question bank. The bean, its body and each product all implement
 * Serializable, so the whole object graph can go through Java serialization. A nested type without
 * it would make writing the outer object throw NotSerializableException. Getters and setters pass
 * values through with no checks.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 题库购买框的课程 (GET_EXAM_CLASS): products that unlock the question bank; Type 2 = 班级.
 */
public class GetExamClassBean implements Serializable {

    private int Code;
    private String Message;
    /**
     * Body and its ProductList stay null when never set, so callers check both before reading
     * products.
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

    public static class BodyBean implements Serializable {

        private List<ProductListBean> ProductList;

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        /**
         * One purchasable product. Its primitive fields read 0 when never set, so a price of 0.0
         * can also mean the value was not supplied.
         */
        public static class ProductListBean implements Serializable {

            private int Product_PKID;
            private String Product_Name;
            private String Product_MobileImage;
            /**
             * The price region is kept as text, apart from the numeric minimum and maximum sale
             * prices below.
             */
            private String Product_PriceSaleRegion;
            private double Product_MinSalePrice;
            private double Product_MaxSalePrice;
            /**
             * Only the value 2 is given a meaning for Type, and the bean itself never branches on
             * it.
             */
            private int Type;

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

            public String getProduct_PriceSaleRegion() {
                return Product_PriceSaleRegion;
            }

            public void setProduct_PriceSaleRegion(String Product_PriceSaleRegion) {
                this.Product_PriceSaleRegion = Product_PriceSaleRegion;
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
        }
    }
}
