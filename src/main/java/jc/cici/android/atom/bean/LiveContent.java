/*
 * Holds two lists of live classes, the series list and the ended list. Both use Content for their
 * entries; SerContent extends Content without adding anything, so a SerContent can go wherever a
 * Content is expected and the two lists differ only in their declared element type. LiveListBean
 * reuses Content for its page of entries.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 直播列表: 系列直播 (SerContent) and 已结束的直播 (Content). Class_Form tells the class kind
 * (1 = 系列直播, 2 = 单次直播); CS_DateShort / CS_StartTime / CS_EndTime are display text.
 */
public class LiveContent {

    /**
     * Each list is null until set; an absent list is never turned into an empty one.
     */
    private ArrayList<SerContent> SeriesList;
    /**
     * Declared as Content, so SerContent objects may be stored here too.
     */
    private ArrayList<Content> ExpiredList;

    public ArrayList<SerContent> getSeriesList() {
        return SeriesList;
    }

    public void setSeriesList(ArrayList<SerContent> SeriesList) {
        this.SeriesList = SeriesList;
    }

    public ArrayList<Content> getExpiredList() {
        return ExpiredList;
    }

    public void setExpiredList(ArrayList<Content> ExpiredList) {
        this.ExpiredList = ExpiredList;
    }

    public static class Content {

        /**
         * Class id used as the key of the entry; 0 until set.
         */
        private int Class_PKID;
        private String Class_Name;
        /**
         * Kept as int; values other than the two described above are stored unchanged.
         */
        private int Class_Form;
        private String Class_MobileImage;
        /**
         * Price range as display text, never parsed here.
         */
        private String Class_PriceSaleRegion;
        /**
         * Date and times are strings, so any comparison or sorting must parse them first.
         */
        private String CS_DateShort;
        private String CS_StartTime;
        private String CS_EndTime;

        public int getClass_PKID() {
            return Class_PKID;
        }

        public void setClass_PKID(int Class_PKID) {
            this.Class_PKID = Class_PKID;
        }

        public String getClass_Name() {
            return Class_Name;
        }

        public void setClass_Name(String Class_Name) {
            this.Class_Name = Class_Name;
        }

        public int getClass_Form() {
            return Class_Form;
        }

        public void setClass_Form(int Class_Form) {
            this.Class_Form = Class_Form;
        }

        public String getClass_MobileImage() {
            return Class_MobileImage;
        }

        public void setClass_MobileImage(String Class_MobileImage) {
            this.Class_MobileImage = Class_MobileImage;
        }

        public String getClass_PriceSaleRegion() {
            return Class_PriceSaleRegion;
        }

        public void setClass_PriceSaleRegion(String Class_PriceSaleRegion) {
            this.Class_PriceSaleRegion = Class_PriceSaleRegion;
        }

        public String getCS_DateShort() {
            return CS_DateShort;
        }

        public void setCS_DateShort(String CS_DateShort) {
            this.CS_DateShort = CS_DateShort;
        }

        public String getCS_StartTime() {
            return CS_StartTime;
        }

        public void setCS_StartTime(String CS_StartTime) {
            this.CS_StartTime = CS_StartTime;
        }

        public String getCS_EndTime() {
            return CS_EndTime;
        }

        public void setCS_EndTime(String CS_EndTime) {
            this.CS_EndTime = CS_EndTime;
        }
    }

    /**
     * Adds no fields or methods, so its data and accessors are exactly those of Content; only the
     * type differs.
     */
    public static class SerContent extends Content {
    }
}
