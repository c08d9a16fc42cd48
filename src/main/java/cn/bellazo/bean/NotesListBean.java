/*
 * Holds a lesson's note list. A String Code and a Message wrap a Body whose NotesList has one item
 * per note, with its id, owner flag, content, time and author nickname. Every item value,
 * including the id, is a String, so any flag check is a comparison against text such as "1".
 */
package cn.bellazo.bean;

import java.util.List;

/**
 * 视频课的笔记列表 (api/notes/getnoteslist/v500). Values are read as strings; IsUser "1" = 我的笔记.
 */
public class NotesListBean {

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

        private List<NotesListItem> NotesList;

        public List<NotesListItem> getNotesList() {
            return NotesList;
        }

        public void setNotesList(List<NotesListItem> NotesList) {
            this.NotesList = NotesList;
        }

        public static class NotesListItem {

            /**
             * A String id, unlike the int ids in several other beans, so it must be parsed before
             * it can go where an int is expected.
             */
            private String NTBPkid;
            /**
             * Held as text. "1".equals(IsUser) is false for null, so a note missing this flag
             * reads as not the user's own.
             */
            private String IsUser;
            private String NTBContent;
            private String NTBAddTime;
            private String NickName;

            public String getNTBPkid() {
                return NTBPkid;
            }

            public void setNTBPkid(String NTBPkid) {
                this.NTBPkid = NTBPkid;
            }

            public String getIsUser() {
                return IsUser;
            }

            public void setIsUser(String IsUser) {
                this.IsUser = IsUser;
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
        }
    }
}
