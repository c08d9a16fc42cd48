/*
 * Holds the parsed response for one note's detail: a status code, a message, and a body with the
 * note's text, time, author, class, subject, video, image URLs and praise data. It has only
 * getters and setters. The fields keep the response's capitalized key names, so renaming one can
 * stop it from being filled if the JSON mapper binds by field name.
 */
package jc.cici.android.atom.ui.note.bean;

import java.util.ArrayList;

/**
 * 一条笔记的详情 (api/notes/getnotedetail/v500). IsUser 1 = 我的笔记; IsPraise 1 = 我已点赞; IsPublic 1 = 公开.
 */
public class NoteDetailBean {

    /**
     * The response's status code; in this document, the callers of the sibling beans treat 100 as
     * success.
     */
    private int Code;
    private String Message;
    /**
     * Left null when the response carries no Body, so readers must check it before use.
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

        private int NTBPkid;
        private String NTBContent;
        /**
         * Kept as the string the server sent; no date parsing happens here.
         */
        private String NTBAddTime;
        private String NickName;
        private int IsUser;
        private String ClassName;
        private String SubjectName;
        private String VideoName;
        /**
         * Left null when the response omits the list; the question screen treats its counterpart
         * as empty in that case.
         */
        private ArrayList<String> NTBImageUrl;
        /**
         * Holds the praise count as sent; nothing here keeps it in step with IsPraise.
         */
        private int PraiseCount;
        private int IsPraise;
        private int IsPublic;

        public int getNTBPkid() {
            return NTBPkid;
        }

        public void setNTBPkid(int NTBPkid) {
            this.NTBPkid = NTBPkid;
        }

        public String getNTBContent() {
            return NTBContent;
        }

        public void setNTBContent(String NTBContent) {
            this.NTBContent = NTBContent;
        }

        public String getNTBAddTime() {
            return NTBAddTime;
        }

        public void setNTBAddTime(String NTBAddTime) {
            this.NTBAddTime = NTBAddTime;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getIsUser() {
            return IsUser;
        }

        public void setIsUser(int IsUser) {
            this.IsUser = IsUser;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        public String getVideoName() {
            return VideoName;
        }

        public void setVideoName(String VideoName) {
            this.VideoName = VideoName;
        }

        public ArrayList<String> getNTBImageUrl() {
            return NTBImageUrl;
        }

        public void setNTBImageUrl(ArrayList<String> NTBImageUrl) {
            this.NTBImageUrl = NTBImageUrl;
        }

        public int getPraiseCount() {
            return PraiseCount;
        }

        public void setPraiseCount(int PraiseCount) {
            this.PraiseCount = PraiseCount;
        }

        public int getIsPraise() {
            return IsPraise;
        }

        public void setIsPraise(int IsPraise) {
            this.IsPraise = IsPraise;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }
    }
}
