/*
 * Carries the detail reply that MyLogisicsActivity parses with JsonUtil.toJavaBean. It holds a
 * Code and Message and a BodyBean with the company and code, ExpressInfo with timeline entries
 * (DataBean: Upload_Time and ProcessInfo), ExpressAddr with the order's province, city and street,
 * and a list of ExpressGoodsBean items. The activity reads Body, the three address parts, the
 * company and code, and ExpressInfo's Data list. A null Body or ExpressInfo leads it to the empty
 * view. Each class only stores values through getters and setters.
 */
package jc.cici.android.atom.ui.LogisticsInformation.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response bean for one shipment's detail. The whole graph is put in a Bundle as Serializable, so
 * the nested beans implement Serializable too.
 */
public class MyLogisicsBean implements Serializable {

    /**
     * A primitive int that reads 0 when absent; the activity decides whether to parse by finding
     * the text "Code" in the raw reply, not by this value.
     */
    private int Code;
    private String Message;
    /**
     * A null Body makes the activity show its empty view and skip every other field.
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

        /**
         * Together with Express_Code it fills the activity's company line; a null value shows as
         * "null".
         */
        private String Express_Company;
        private String Express_Code;
        /**
         * When null, the activity hides the list and shows the empty view, even though the address
         * and company lines were already filled.
         */
        private ExpressInfoBean ExpressInfo;
        /**
         * When null, the address text keeps its previous value, but the company line and the list
         * are still filled.
         */
        private ExpressAddrBean ExpressAddr;
        private ArrayList<ExpressGoodsBean> ExpressGoods;

        public String getExpress_Company() {
            return Express_Company;
        }

        public void setExpress_Company(String Express_Company) {
            this.Express_Company = Express_Company;
        }

        public String getExpress_Code() {
            return Express_Code;
        }

        public void setExpress_Code(String Express_Code) {
            this.Express_Code = Express_Code;
        }

        public ExpressInfoBean getExpressInfo() {
            return ExpressInfo;
        }

        public void setExpressInfo(ExpressInfoBean ExpressInfo) {
            this.ExpressInfo = ExpressInfo;
        }

        public ExpressAddrBean getExpressAddr() {
            return ExpressAddr;
        }

        public void setExpressAddr(ExpressAddrBean ExpressAddr) {
            this.ExpressAddr = ExpressAddr;
        }

        public ArrayList<ExpressGoodsBean> getExpressGoods() {
            return ExpressGoods;
        }

        public void setExpressGoods(ArrayList<ExpressGoodsBean> ExpressGoods) {
            this.ExpressGoods = ExpressGoods;
        }

        public static class ExpressInfoBean implements Serializable {
            /**
             * Passed unchanged to MyLogisicsAdapter as the timeline rows.
             */
            private ArrayList<DataBean> Data;

            public ArrayList<DataBean> getData() {
                return Data;
            }

            public void setData(ArrayList<DataBean> Data) {
                this.Data = Data;
            }

            public static class DataBean implements Serializable {

                /**
                 * Both fields are kept as text; nothing here parses Upload_Time or sorts Data by
                 * it.
                 */
                private String Upload_Time;
                private String ProcessInfo;

                public String getUpload_Time() {
                    return Upload_Time;
                }

                public void setUpload_Time(String Upload_Time) {
                    this.Upload_Time = Upload_Time;
                }

                public String getProcessInfo() {
                    return ProcessInfo;
                }

                public void setProcessInfo(String ProcessInfo) {
                    this.ProcessInfo = ProcessInfo;
                }
            }
        }

        public static class ExpressAddrBean implements Serializable {

            /**
             * Express_PKID and Order_PKID are ints that read 0 when never set.
             */
            private int Express_PKID;
            /**
             * BodyBean also holds a company and code, and the activity reads that pair, so these
             * copies do not reach the screen.
             */
            private String Express_Code;
            private String Express_Company;
            /**
             * The activity joins province, city and address with no separator, so "P", "C" and "12
             * Road" show as "PC12 Road".
             */
            private String Order_Province;
            private String Order_City;
            private String Order_Address;
            private int Order_PKID;

            public int getExpress_PKID() {
                return Express_PKID;
            }

            public void setExpress_PKID(int Express_PKID) {
                this.Express_PKID = Express_PKID;
            }

            public String getExpress_Code() {
                return Express_Code;
            }

            public void setExpress_Code(String Express_Code) {
                this.Express_Code = Express_Code;
            }

            public String getExpress_Company() {
                return Express_Company;
            }

            public void setExpress_Company(String Express_Company) {
                this.Express_Company = Express_Company;
            }

            public String getOrder_Province() {
                return Order_Province;
            }

            public void setOrder_Province(String Order_Province) {
                this.Order_Province = Order_Province;
            }

            public String getOrder_City() {
                return Order_City;
            }

            public void setOrder_City(String Order_City) {
                this.Order_City = Order_City;
            }

            public String getOrder_Address() {
                return Order_Address;
            }

            public void setOrder_Address(String Order_Address) {
                this.Order_Address = Order_Address;
            }

            public int getOrder_PKID() {
                return Order_PKID;
            }

            public void setOrder_PKID(int Order_PKID) {
                this.Order_PKID = Order_PKID;
            }
        }

        public static class ExpressGoodsBean implements Serializable {

            private String ProductName;
            private String ProductImg;
            /**
             * SalePrice and Count are ints, so only whole numbers can be stored.
             */
            private int SalePrice;
            private int Count;

            public String getProductImg() {
                return ProductImg;
            }

            public void setProductImg(String ProductImg) {
                this.ProductImg = ProductImg;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public int getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(int SalePrice) {
                this.SalePrice = SalePrice;
            }

        }
    }
}
