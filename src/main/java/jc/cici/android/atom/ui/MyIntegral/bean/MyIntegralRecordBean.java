/*
 * Holds the parsed points-history response: a status code, a message and a body with a list of
 * records. Each record carries a signed point change, a remark and the time it was added as text.
 * All three levels implement Serializable, so a response can travel in a bundle or intent.
 */
package jc.cici.android.atom.ui.MyIntegral.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分记录 (GET_POINT_RECORD): Point_Value > 0 获取, < 0 使用.
 */
public class MyIntegralRecordBean implements Serializable {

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

    public static class BodyBean implements Serializable {

        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean implements Serializable {

            /**
             * Signed: -20 means 20 points were used and 20 means 20 were gained; 0 fits neither
             * case of the header's rule.
             */
            private int Point_Value;
            private String Point_Remark;
            private String Point_AddTime;

            public int getPoint_Value() {
                return Point_Value;
            }

            public void setPoint_Value(int Point_Value) {
                this.Point_Value = Point_Value;
            }

            public String getPoint_Remark() {
                return Point_Remark;
            }

            public void setPoint_Remark(String Point_Remark) {
                this.Point_Remark = Point_Remark;
            }

            public String getPoint_AddTime() {
                return Point_AddTime;
            }

            public void setPoint_AddTime(String Point_AddTime) {
                this.Point_AddTime = Point_AddTime;
            }
        }
    }
}
