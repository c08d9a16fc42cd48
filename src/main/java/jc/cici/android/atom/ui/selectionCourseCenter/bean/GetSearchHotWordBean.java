/*
 * Plain data holder for a search hot-word reply: a status code and message, and a Body with a
 * count and a list of words held as plain strings.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.List;

/**
 * 搜索热词 (GET_HOT_WORD).
 */
public class GetSearchHotWordBean {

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
         * Count is independent of the size of HotWords; code that lays out the words should walk
         * the list itself, which stays null until set.
         */
        private int Count;
        private List<String> HotWords;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<String> getHotWords() {
            return HotWords;
        }

        public void setHotWords(List<String> HotWords) {
            this.HotWords = HotWords;
        }
    }
}
