/*
 * Holds the reply to a detail request for an e-book item as plain mutable data: a numeric Code and
 * a Message at the top, and a Body that pairs one GoodsBean describing the item with a list of
 * ListBean entries describing its downloadable files. Every class here only stores and returns
 * values; no method validates, copies or converts anything, so callers read back exactly what the
 * filling code set. Fields that are never set keep Java defaults: 0 for int, 0.0 for double, and
 * null for String, list and nested beans. Readers therefore have to handle a null Body, Goods,
 * List or Tags before going deeper.
 */
package jc.cici.android.atom.ui.LearningSpace.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyEBookDetailBean implements Serializable {

    /**
     * This class defines no value meaning success, so any check on Code must be made by whoever
     * reads it.
     */
    private int Code;
    private String Message;
    /**
     * Stays null until setBody is called, because getBody never creates a BodyBean on its own.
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
     * Groups the single item description with its file list; both fields start as null and are
     * filled only through their setters.
     */
    public static class BodyBean {

        private GoodsBean Goods;
        /**
         * getList returns this same ArrayList object, not a copy, so entries added or removed
         * through it change the bean; it is null when never set and may also be empty.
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
         * Flat description of the item: identifiers, prices, sale flags, links and tags. Int flags
         * such as Goods_IsPreSale, Goods_IsOnlyPoint, Goods_State and HasCollection have no
         * checked range, so any int a caller sets is kept as is.
         */
        public static class GoodsBean {

            private int Goods_PKID;
            private String Goods_Name;
            private String Goods_Intro;
            private int Goods_Project;
            /**
             * Both prices are doubles, so a value such as 19.9 is held with binary rounding;
             * format it for display rather than comparing prices with ==.
             */
            private double Goods_Price;
            private double Goods_SalePrice;
            /**
             * Region and sale time stay raw strings; nothing in this class parses or checks their
             * format, so they may be null or empty.
             */
            private String Goods_SalePriceRegion;
            private String Goods_Image;
            private int Goods_Category;
            private int Goods_IsPreSale;
            private String Goods_SaleTime;
            private int Goods_IsOnlyPoint;
            /**
             * Stored exactly as set; nothing here fixes whether it is a fraction such as 0.5 or a
             * percentage such as 50, so any code doing arithmetic with it must agree on one form.
             */
            private double Goods_MaxPointPercent;
            private String Goods_Source;
            private int Goods_State;
            private String Goods_PriceRegion;
            /**
             * ContentLink, ShareLink and ActivityImg are kept without any check on their form and
             * may be null.
             */
            private String ContentLink;
            private String ShareLink;
            private String ActivityImg;
            private double Point_Price;
            private int Goods_StudyNum;
            private int HasCollection; //是否收藏
            /**
             * Null unless setTags is called; getTags hands back the very list that was passed in,
             * so later changes to that list show through the bean.
             */
            private ArrayList<String> Tags;



            public double getPoint_Price() {
                return Point_Price;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, so the
             * bare assignment still writes the field without needing this.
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

            public double getGoods_Price() {
                return Goods_Price;
            }

            public void setGoods_Price(double Goods_Price) {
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
         * One downloadable file attached to the item; each field keeps 0, 0.0 or null until its
         * setter runs.
         */
        public static class ListBean {

            private int Information_PKID;
            private int Information_Type;
            private String Information_Name;
            /**
             * File type is a bare int code, and this class gives no meaning to any particular
             * value.
             */
            private int Information_FileType;
            /**
             * The download address is stored exactly as set, with no check, so it may be null or
             * empty when read.
             */
            private String DownURL;
            /**
             * Size is a double kept as set; this class fixes no unit, so display code decides how
             * to scale it.
             */
            private double Information_FileSize;

            public int getInformation_PKID() {
                return Information_PKID;
            }

            public void setInformation_PKID(int Information_PKID) {
                this.Information_PKID = Information_PKID;
            }

            public double getInformation_FileSize() {
                return Information_FileSize;
            }

            public void setInformation_FileSize(double Information_FileSize) {
                this.Information_FileSize = Information_FileSize;
            }

            public int getInformation_FileType() {
                return Information_FileType;
            }

            public void setInformation_FileType(int Information_FileType) {
                this.Information_FileType = Information_FileType;
            }

            public String getDownURL() {
                return DownURL;
            }

            public void setDownURL(String DownURL) {
                this.DownURL = DownURL;
            }

            public int getInformation_Type() {
                return Information_Type;
            }

            public void setInformation_Type(int Information_Type) {
                this.Information_Type = Information_Type;
            }

            public String getInformation_Name() {
                return Information_Name;
            }

            public void setInformation_Name(String Information_Name) {
                this.Information_Name = Information_Name;
            }
        }
    }
}
