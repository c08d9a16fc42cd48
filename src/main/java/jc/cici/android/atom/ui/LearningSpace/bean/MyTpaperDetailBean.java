/*
 * Holds the reply to a detail request for a test-paper item: a Code and a Message plus a Body
 * pairing one GoodsBean item description with a list of ListBean test-paper entries. The classes
 * only store and hand back values through getters and setters, with no checks, copies or
 * conversions. Every field is a primitive, a String, an ArrayList or one of these nested beans,
 * and each nested bean is Serializable, so a fully filled response can pass through Java
 * serialization. Fields never set keep defaults of 0, 0.0 or null, so callers must guard against a
 * null Body, Goods, List or Tags.
 */
package jc.cici.android.atom.ui.LearningSpace.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyTpaperDetailBean implements Serializable {

    /**
     * No success value is defined in this class; how Code is interpreted is left to the code that
     * reads it.
     */
    private int Code;
    private String Message;
    /**
     * Remains null until setBody is called; getBody returns whatever was last set, including null.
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
     * Serializable, together with its nested beans, so the enclosing bean can be serialized.
     */
    public static class BodyBean implements Serializable {

        private GoodsBean Goods;
        /**
         * getList returns this same ArrayList rather than a copy, so changes made through it alter
         * the bean; it may be null or empty.
         */
        private ArrayList<ListBean> List;

        public GoodsBean getGoods() {
            return Goods;
        }

        public void setGoods(GoodsBean Goods) {
            this.Goods = Goods;
        }

        public ArrayList<ListBean> getList() {
            return List;
        }

        public void setList(ArrayList<ListBean> List) {
            this.List = List;
        }

        /**
         * Same set of item fields as the e-book detail bean, except that Goods_Price is held as an
         * int here.
         */
        public static class GoodsBean implements Serializable {

            private int Goods_PKID;
            private String Goods_Name;
            private String Goods_Intro;
            private int Goods_Project;
            /**
             * Held as an int, so the getter and setter work only in whole numbers while the sale
             * price beside it is a double.
             */
            private int Goods_Price;
            /**
             * Sale price and point price are doubles carrying binary rounding, so a value like
             * 19.9 should be formatted for display rather than compared with ==.
             */
            private double Goods_SalePrice;
            private String Goods_SalePriceRegion;
            private String Goods_Image;
            private int Goods_Category;
            private int Goods_IsPreSale;
            /**
             * Sale time and price regions are raw strings that nothing here parses, so they may be
             * null or in any format.
             */
            private String Goods_SaleTime;
            private int Goods_IsOnlyPoint;
            /**
             * Kept exactly as set; nothing here fixes whether it is a fraction such as 0.5 or a
             * percentage such as 50.
             */
            private double Goods_MaxPointPercent;
            private String Goods_Source;
            /**
             * State, pre-sale and point-only flags are ints with no checked range, so any int a
             * caller sets is kept.
             */
            private int Goods_State;
            private String Goods_PriceRegion;
            private String ContentLink;
            private String ShareLink;
            private String ActivityImg;
            private double Point_Price;
            private int Goods_StudyNum;
            private int HasCollection; //是否收藏
            /**
             * Null unless setTags is called; getTags returns the same list object that was passed
             * in.
             */
            private ArrayList<String> Tags;


            public double getPoint_Price() {
                return Point_Price;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, so the
             * bare assignment writes the field.
             */
            public void setPoint_Price(double point_Price) {
                Point_Price = point_Price;
            }

            public int getGoods_StudyNum() {
                return Goods_StudyNum;
            }

            public void setGoods_StudyNum(int goods_StudyNum) {
                Goods_StudyNum = goods_StudyNum;
            }

            public int getHasCollection() {
                return HasCollection;
            }

            public void setHasCollection(int hasCollection) {
                HasCollection = hasCollection;
            }

            public int getGoods_PKID() {
                return Goods_PKID;
            }

            public void setGoods_PKID(int Goods_PKID) {
                this.Goods_PKID = Goods_PKID;
            }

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

            /**
             * Takes an int, so a caller holding a fractional price must convert it first; casting
             * 19.9 to int gives 19, dropping the fraction.
             */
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

            public String getGoods_PriceRegion() {
                return Goods_PriceRegion;
            }

            public void setGoods_PriceRegion(String Goods_PriceRegion) {
                this.Goods_PriceRegion = Goods_PriceRegion;
            }

            public String getContentLink() {
                return ContentLink;
            }

            public void setContentLink(String ContentLink) {
                this.ContentLink = ContentLink;
            }

            public String getShareLink() {
                return ShareLink;
            }

            public void setShareLink(String ShareLink) {
                this.ShareLink = ShareLink;
            }

            public String getActivityImg() {
                return ActivityImg;
            }

            public void setActivityImg(String ActivityImg) {
                this.ActivityImg = ActivityImg;
            }

            public ArrayList<String> getTags() {
                return Tags;
            }

            public void setTags(ArrayList<String> tags) {
                Tags = tags;
            }
        }

        /**
         * One test paper linked to the item; all four fields hold 0 or null until set.
         */
        public static class ListBean implements Serializable {

            /**
             * Identifier of the paper as given to the setter; nothing here checks that it is
             * positive or unique within the list.
             */
            private int TestPaperID;
            private String TestPaperName;
            /**
             * Kept as a raw string and never parsed here, so any date handling and its format
             * belong to the caller.
             */
            private String LastDate;
            /**
             * A bare int status with no values defined in this class; a reader decides what each
             * number means.
             */
            private int CompleteStatus;

            public int getTestPaperID() {
                return TestPaperID;
            }

            public void setTestPaperID(int TestPaperID) {
                this.TestPaperID = TestPaperID;
            }

            public String getTestPaperName() {
                return TestPaperName;
            }

            public void setTestPaperName(String TestPaperName) {
                this.TestPaperName = TestPaperName;
            }

            public String getLastDate() {
                return LastDate;
            }

            public void setLastDate(String LastDate) {
                this.LastDate = LastDate;
            }

            public int getCompleteStatus() {
                return CompleteStatus;
            }

            public void setCompleteStatus(int CompleteStatus) {
                this.CompleteStatus = CompleteStatus;
            }
        }
    }
}
