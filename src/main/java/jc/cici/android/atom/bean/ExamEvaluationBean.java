/*
 * Response for the list of evaluation projects: the body holds a flag for whether the user has
 * filled in their profile, then one row per project. Each project row describes each language with
 * its own pair of paper id and status. All numeric fields default to 0 when unset, which under the
 * rules in the class comment means the profile is not complete and no paper exists, so an empty
 * response reads as nothing available rather than failing.
 */
package jc.cici.android.atom.bean;

import java.util.List;

/**
 * 考前测评列表 (GET_USER_ASSESSMENT_PAPER). HasSetInfo 0 = 用户还未完善信息;
 * ChTpaperStatus / EnTpaperStatus 1 = 已测评（有报告）; a TpaperId of 0 = 该语言没有试卷.
 */
public class ExamEvaluationBean {

    /**
     * Status code of the call; no values are interpreted here.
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
         * An int rather than a boolean, so values other than 0 pass through unchanged.
         */
        private int HasSetInfo;
        /**
         * Null when unset, so check it before iterating; the field shares its name with its type,
         * which Java allows.
         */
        private List<ListBean> List;

        public int getHasSetInfo() {
            return HasSetInfo;
        }

        public void setHasSetInfo(int HasSetInfo) {
            this.HasSetInfo = HasSetInfo;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One project; the Chinese and English pairs are independent, so a project may have a
         * paper in one language and an id of 0 in the other.
         */
        public static class ListBean {

            private int ProjectId;
            private String Name;
            /**
             * Image address as text, stored without checks; may be null.
             */
            private String ImgURL;
            private int UserCount;
            /**
             * Chinese paper id, then its status; nothing ties the status to the id, so a status
             * may be set while the id is 0.
             */
            private int ChTpaperId;
            private int ChTpaperStatus;
            /**
             * Same id and status pair for English, read the same way as the Chinese pair.
             */
            private int EnTpaperId;
            private int EnTpaperStatus;

            public int getProjectId() {
                return ProjectId;
            }

            public void setProjectId(int ProjectId) {
                this.ProjectId = ProjectId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getImgURL() {
                return ImgURL;
            }

            public void setImgURL(String ImgURL) {
                this.ImgURL = ImgURL;
            }

            public int getUserCount() {
                return UserCount;
            }

            public void setUserCount(int UserCount) {
                this.UserCount = UserCount;
            }

            public int getChTpaperId() {
                return ChTpaperId;
            }

            public void setChTpaperId(int ChTpaperId) {
                this.ChTpaperId = ChTpaperId;
            }

            public int getChTpaperStatus() {
                return ChTpaperStatus;
            }

            public void setChTpaperStatus(int ChTpaperStatus) {
                this.ChTpaperStatus = ChTpaperStatus;
            }

            public int getEnTpaperId() {
                return EnTpaperId;
            }

            public void setEnTpaperId(int EnTpaperId) {
                this.EnTpaperId = EnTpaperId;
            }

            public int getEnTpaperStatus() {
                return EnTpaperStatus;
            }

            public void setEnTpaperStatus(int EnTpaperStatus) {
                this.EnTpaperStatus = EnTpaperStatus;
            }
        }
    }
}
