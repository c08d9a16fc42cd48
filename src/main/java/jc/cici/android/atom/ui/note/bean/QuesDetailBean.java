/*
 * Holds the parsed response of the question-detail request made by NewQuestionDetailActivity: a
 * status code, a message, and a body with the question, its screenshots and its answers. The
 * activity shows the body only when Code is 100 and displays Message otherwise.
 */
package jc.cici.android.atom.ui.note.bean;

import java.util.ArrayList;

import jc.cici.android.atom.bean.MyAnswer;

/**
 * 一条提问的详情与回答 (api/classques/getquesdetail/v500).
 */
public class QuesDetailBean {

    /**
     * NewQuestionDetailActivity reads 100 as success; any other value makes it show Message in a
     * dialog.
     */
    private int Code;
    private String Message;
    /**
     * Passed to showQues when Code is 100.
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

    public static class BodyBean {

        private int QuesId;
        private String QuesContent;
        /**
         * Shown as received, with no date parsing.
         */
        private String QuesAddTime;
        private String NickName;
        private int MyQues;
        private String ClassName;
        private String QuesSubjectName;
        /**
         * A null or empty name hides the related-video row on the detail screen.
         */
        private String VideoName;
        /**
         * Null is treated as no screenshots. The screen shows at most the first three but keeps
         * all of them for the viewer.
         */
        private ArrayList<String> QuesImageUrl;
        /**
         * Null or empty shows the no-answer text; otherwise the list is handed to the answer
         * adapter as is.
         */
        private ArrayList<MyAnswer> AnswerList;

        public int getQuesId() {
            return QuesId;
        }

        public void setQuesId(int QuesId) {
            this.QuesId = QuesId;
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

        public int getMyQues() {
            return MyQues;
        }

        public void setMyQues(int MyQues) {
            this.MyQues = MyQues;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getQuesSubjectName() {
            return QuesSubjectName;
        }

        public void setQuesSubjectName(String QuesSubjectName) {
            this.QuesSubjectName = QuesSubjectName;
        }

        public String getVideoName() {
            return VideoName;
        }

        public void setVideoName(String VideoName) {
            this.VideoName = VideoName;
        }

        public ArrayList<String> getQuesImageUrl() {
            return QuesImageUrl;
        }

        public void setQuesImageUrl(ArrayList<String> QuesImageUrl) {
            this.QuesImageUrl = QuesImageUrl;
        }

        public ArrayList<MyAnswer> getAnswerList() {
            return AnswerList;
        }

        public void setAnswerList(ArrayList<MyAnswer> AnswerList) {
            this.AnswerList = AnswerList;
        }
    }
}
