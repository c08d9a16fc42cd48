/*
 * Response envelope for one page of live classes, reusing LiveContent.Content for each entry.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 直播列表 (getlivelist) 的一页：Count 为符合条件的总数，List 为本页的直播
 */
public class LiveListBean {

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
         * Total across all pages, stored as sent and not the size of List; with Count 25 and 10
         * entries per page, (25 + 10 - 1) / 10 gives 3 pages.
         */
        private int Count;
        /**
         * Entries of this page only; null until set.
         */
        private ArrayList<LiveContent.Content> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public ArrayList<LiveContent.Content> getList() {
            return List;
        }

        public void setList(ArrayList<LiveContent.Content> List) {
            this.List = List;
        }
    }
}
