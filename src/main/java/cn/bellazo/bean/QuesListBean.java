/*
 * Holds a question-list response as a Code and Message pair plus a Body whose QuesList carries one
 * item per question, every value kept as a string behind plain getters and setters.
 */
package cn.bellazo.bean;

import java.util.List;

/**
 * 视频课的问答列表 (api/classques/getqueslist/v500). Values are read as strings; MyQues "1" = 我的提问,
 * IsDelete "1" = 已删除.
 */
public class QuesListBean {

    private String Code;
    private String Message;
    /**
     * Stays null until setBody is called, so reaching the list means checking both getBody() and
     * getQuesList().
     */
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

        /**
         * Null until setQuesList is called; nothing here substitutes an empty list.
         */
        private List<QuesListItem> QuesList;

        public List<QuesListItem> getQuesList() {
            return QuesList;
        }

        public void setQuesList(List<QuesListItem> QuesList) {
            this.QuesList = QuesList;
        }

        public static class QuesListItem {

            private String QuesId;
            /**
             * A text flag rather than a boolean, so code testing it compares strings, e.g.
             * "1".equals(getIsDelete()).
             */
            private String IsDelete;
            private String MyQues;
            private String QuesContent;
            /**
             * Kept as the raw string from the response; no date parsing happens here.
             */
            private String QuesAddTime;
            private String NickName;

            public String getQuesId() {
                return QuesId;
            }

            public void setQuesId(String QuesId) {
                this.QuesId = QuesId;
            }

            public String getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(String IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getMyQues() {
                return MyQues;
            }

            public void setMyQues(String MyQues) {
                this.MyQues = MyQues;
            }

            public String getQuesContent() {
                return QuesContent;
            }

            public void setQuesContent(String QuesContent) {
                this.QuesContent = QuesContent;
            }

            public String getQuesAddTime() {
                return QuesAddTime;
            }

            public void setQuesAddTime(String QuesAddTime) {
                this.QuesAddTime = QuesAddTime;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }
        }
    }
}
