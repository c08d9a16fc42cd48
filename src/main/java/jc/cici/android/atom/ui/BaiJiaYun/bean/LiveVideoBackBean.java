/*
 * Models a playback reply as Code, Message and a Body that wraps a list of ListBean entries, each
 * pairing a room_id with a token. Reaching an entry goes through getBody(), then getList(), then
 * an index.
 */
package jc.cici.android.atom.ui.BaiJiaYun.bean;

import java.util.List;

/**
 * 直播回放 (GET_VOD_REQUEST): one room id and token per playback.
 */
public class LiveVideoBackBean {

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
         * Both Body and this list are null until set, so a caller needs two null checks before
         * indexing. The getter returns this same list.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * Both values are kept as text and never parsed here.
             */
            private String room_id;
            private String token;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}
