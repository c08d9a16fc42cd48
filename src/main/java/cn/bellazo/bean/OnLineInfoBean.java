/*
 * Holds one online lesson. Body carries Info for the lesson itself and two NearInfoBean values for
 * its neighbours, so moving to the previous or next lesson reads Topinfo or Downinfo. Both
 * neighbours share one type, so a field added to NearInfoBean appears on both.
 */
package cn.bellazo.bean;

/**
 * 在线视频课信息 (api/class/getonlineinfo/v500): the lesson itself (Info) and its neighbours
 * (Topinfo 上一课, Downinfo 下一课; null at either end). Values are read as strings.
 */
public class OnLineInfoBean {

    private String Code;
    private String Message;
    private BodyBean Body;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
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

        private InfoBean Info;
        private NearInfoBean Topinfo;
        private NearInfoBean Downinfo;

        public InfoBean getInfo() {
            return Info;
        }

        public void setInfo(InfoBean Info) {
            this.Info = Info;
        }

        public NearInfoBean getTopinfo() {
            return Topinfo;
        }

        public void setTopinfo(NearInfoBean Topinfo) {
            this.Topinfo = Topinfo;
        }

        public NearInfoBean getDowninfo() {
            return Downinfo;
        }

        public void setDowninfo(NearInfoBean Downinfo) {
            this.Downinfo = Downinfo;
        }

        public static class InfoBean {

            /**
             * The lesson's own video id, as text. It is null when unset.
             */
            private String VID;
            private String Level_ShowName;
            /**
             * VTime and StudyKey are text as well, so any arithmetic on VTime needs parsing first.
             */
            private String VTime;
            private String StudyKey;

            public String getVID() {
                return VID;
            }

            public void setVID(String VID) {
                this.VID = VID;
            }

            public String getLevel_ShowName() {
                return Level_ShowName;
            }

            public void setLevel_ShowName(String Level_ShowName) {
                this.Level_ShowName = Level_ShowName;
            }

            public String getVTime() {
                return VTime;
            }

            public void setVTime(String VTime) {
                this.VTime = VTime;
            }

            public String getStudyKey() {
                return StudyKey;
            }

            public void setStudyKey(String StudyKey) {
                this.StudyKey = StudyKey;
            }
        }

        /**
         * 上一课 / 下一课: KeyType "1" 为视频.
         */
        public static class NearInfoBean {

            /**
             * A String here, while ClassOutLineBean keeps KeyType as an int, so a match needs
             * "1".equals(KeyType) instead of == 1.
             */
            private String KeyType;
            /**
             * VID and VPKID are two separate ids for the neighbouring lesson, both text. Nothing
             * here links one to the other.
             */
            private String VID;
            private String VPKID;
            /**
             * A String, while ClassOutLineBean's Level_PKID is an int, so finding the neighbour in
             * an outline needs a conversion. A non-numeric value would fail to parse.
             */
            private String Level_PKID;

            public String getKeyType() {
                return KeyType;
            }

            public void setKeyType(String KeyType) {
                this.KeyType = KeyType;
            }

            public String getVID() {
                return VID;
            }

            public void setVID(String VID) {
                this.VID = VID;
            }

            public String getVPKID() {
                return VPKID;
            }

            public void setVPKID(String VPKID) {
                this.VPKID = VPKID;
            }

            public String getLevel_PKID() {
                return Level_PKID;
            }

            public void setLevel_PKID(String Level_PKID) {
                this.Level_PKID = Level_PKID;
            }
        }
    }
}
