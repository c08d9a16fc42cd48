/*
 * Holds a shipment-list response with plain getters and setters: Code and Message at the top, and
 * a BodyBean with two counts, a list of ListBean shipments and a list of not-shipped strings. Each
 * ListBean describes one shipment by id, date, company, tracking code, state number, state name
 * and goods name. No logic links the fields; each setter only stores its value, and no shown code
 * reads this bean.
 */
package jc.cici.android.atom.ui.LogisticsInformation.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LogisticsListBean implements Serializable {

    /**
     * A primitive int, so it reads 0 when never set.
     */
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
         * ExpressCount and NotShippedCount are stored apart from the lists; nothing here derives
         * them from the sizes of List and NotShipped, so the counts and sizes can differ.
         */
        private int ExpressCount;
        private int NotShippedCount;
        /**
         * The field is named List, so its type is spelled as ArrayList; getList returns null when
         * the field was never set.
         */
        private ArrayList<ListBean> List;
        /**
         * Each entry is a plain string, unlike List, whose entries carry their own fields.
         */
        private ArrayList<String> NotShipped;

        public int getExpressCount() {
            return ExpressCount;
        }

        public void setExpressCount(int ExpressCount) {
            this.ExpressCount = ExpressCount;
        }

        public int getNotShippedCount() {
            return NotShippedCount;
        }

        public void setNotShippedCount(int NotShippedCount) {
            this.NotShippedCount = NotShippedCount;
        }

        public ArrayList<ListBean> getList() {
            return List;
        }

        public void setList(ArrayList<ListBean> List) {
            this.List = List;
        }

        public ArrayList<String> getNotShipped() {
            return NotShipped;
        }

        public void setNotShipped(ArrayList<String> NotShipped) {
            this.NotShipped = NotShipped;
        }

        public static class ListBean {

            /**
             * Express_PKID and Express_State are ints that read 0 when never set, while
             * Express_Date is kept as text and never parsed here.
             */
            private int Express_PKID;
            private String Express_Date;
            private String Express_Company;
            private String Express_Code;
            /**
             * The state is held twice, as this number and as the display text in
             * Express_StateName; setting one does not change the other.
             */
            private int Express_State;
            private String Express_StateName;
            private String Express_GoodsName;

            public int getExpress_PKID() {
                return Express_PKID;
            }

            public void setExpress_PKID(int Express_PKID) {
                this.Express_PKID = Express_PKID;
            }

            public String getExpress_Date() {
                return Express_Date;
            }

            public void setExpress_Date(String Express_Date) {
                this.Express_Date = Express_Date;
            }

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

            public int getExpress_State() {
                return Express_State;
            }

            public void setExpress_State(int Express_State) {
                this.Express_State = Express_State;
            }

            public String getExpress_StateName() {
                return Express_StateName;
            }

            public void setExpress_StateName(String Express_StateName) {
                this.Express_StateName = Express_StateName;
            }

            public String getExpress_GoodsName() {
                return Express_GoodsName;
            }

            public void setExpress_GoodsName(String Express_GoodsName) {
                this.Express_GoodsName = Express_GoodsName;
            }
        }
    }
}
