/*
 * Models a live-room reply as Code, Message and a Body holding the room id, sign, and the user's
 * name, avatar, number and role. Every Body field is a String, and none is parsed or checked here.
 */
package jc.cici.android.atom.ui.BaiJiaYun.bean;

/**
 * 进入直播间的参数 (GET_LIVE_REQUEST). room_id is a number in text; user_role "0" 学生,
 * "1" 老师, "2" 助教, "3" 游客.
 */
public class LiveVideoBean {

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
         * Kept as text, so a caller that needs the number must parse it, e.g.
         * Long.parseLong("12345") gives 12345. A null or non-digit value makes that parse throw
         * NumberFormatException.
         */
        private String room_id;
        private String sign;
        private String user_name;
        private String user_avatar;
        private String user_number;
        /**
         * The role is a String, so compare it with equals. For example, "1".equals(role) is true
         * for 老师, while role == "1" compares references.
         */
        private String user_role;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public String getUser_role() {
            return user_role;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }
    }
}
