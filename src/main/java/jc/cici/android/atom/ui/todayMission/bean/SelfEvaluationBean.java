/*
 * Holds the parsed self-evaluation response: a result code and message, and a body with an item
 * count and a list of items, each an id plus HTML text. When parsed with Gson, as
 * JsonUtil.toJavaBean does, JSON keys must match these field names exactly, so renaming a field
 * stops it being filled.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.util.List;

/**
 * 自我评测题目 (GET_SELF_EVALUATION): Check_Item is HTML text; Count is the number of items.
 */
public class SelfEvaluationBean {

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
         * Taken from the response as sent; nothing here keeps it equal to the size of List.
         */
        private int Count;
        /**
         * Stays null until set, for example when the response has no such key.
         */
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private int Check_PKID;
            /**
             * HTML text; ToolUtils.FromHtml or replaceAllChar can turn it into displayable text.
             */
            private String Check_Item;

            public int getCheck_PKID() {
                return Check_PKID;
            }

            public void setCheck_PKID(int Check_PKID) {
                this.Check_PKID = Check_PKID;
            }

            public String getCheck_Item() {
                return Check_Item;
            }

            public void setCheck_Item(String Check_Item) {
                this.Check_Item = Check_Item;
            }
        }
    }
}
