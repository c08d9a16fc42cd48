/*
 * Holds a live class's details. Body carries the class id, name and mobile image, plus
 * ScheduleList with one ScheduleBean per session. Unlike the other beans, ScheduleBean is nested
 * directly in LiveClassBean instead of inside BodyBean, so its name is LiveClassBean.ScheduleBean.
 * Every value is a plain field with no checks, and unset ints read 0.
 */
package cn.bellazo.bean;

import java.util.ArrayList;

/**
 * 直播班级详情 (getliveclassdetail)：班级信息和它的课表 (每一讲一个 CS_PKID，即 scheduleId)
 */
public class LiveClassBean {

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

        private int Class_PKID;
        private String Class_Name;
        private String Class_MobileImage;
        /**
         * Typed as ArrayList rather than List, so any list set here must be an ArrayList. It is
         * null if never set.
         */
        private ArrayList<ScheduleBean> ScheduleList;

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

        public String getClass_MobileImage() {
            return Class_MobileImage;
        }

        public void setClass_MobileImage(String Class_MobileImage) {
            this.Class_MobileImage = Class_MobileImage;
        }

        public ArrayList<ScheduleBean> getScheduleList() {
            return ScheduleList;
        }

        public void setScheduleList(ArrayList<ScheduleBean> ScheduleList) {
            this.ScheduleList = ScheduleList;
        }
    }

    public static class ScheduleBean {

        /**
         * An unset id reads 0, which a caller cannot tell apart from a real id of 0.
         */
        private int CS_PKID;
        private String CS_Name;
        /**
         * The date, start and end are kept as separate strings and are not parsed here, so
         * ordering sessions by time needs a conversion first.
         */
        private String CS_DateShort;
        private String CS_StartTime;
        private String CS_EndTime;
        /**
         * The begin, end and playback flags are three independent ints. Nothing here keeps them
         * consistent, so an object may hold IsLiveEnd 1 with IsLiveBegin 0, and each flag reads 0
         * when unset.
         */
        private int IsLiveBegin;
        private int IsLiveEnd;
        private int LiveHasPlayback;

        public int getCS_PKID() {
            return CS_PKID;
        }

        public void setCS_PKID(int CS_PKID) {
            this.CS_PKID = CS_PKID;
        }

        public String getCS_Name() {
            return CS_Name;
        }

        public void setCS_Name(String CS_Name) {
            this.CS_Name = CS_Name;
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

        public int getIsLiveBegin() {
            return IsLiveBegin;
        }

        public void setIsLiveBegin(int IsLiveBegin) {
            this.IsLiveBegin = IsLiveBegin;
        }

        public int getIsLiveEnd() {
            return IsLiveEnd;
        }

        public void setIsLiveEnd(int IsLiveEnd) {
            this.IsLiveEnd = IsLiveEnd;
        }

        public int getLiveHasPlayback() {
            return LiveHasPlayback;
        }

        public void setLiveHasPlayback(int LiveHasPlayback) {
            this.LiveHasPlayback = LiveHasPlayback;
        }
    }
}
