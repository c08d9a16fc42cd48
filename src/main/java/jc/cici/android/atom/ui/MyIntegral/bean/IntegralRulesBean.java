/*
 * Holds the parsed points-rules response: a status code and message at the top, and a body
 * carrying the user's point total and a list of rule entries, each a title and content. All three
 * levels implement Serializable, so the whole object can travel in a bundle or intent;
 * ListViewDialog hands it to MyIntegarlDialogAdapter, which renders the rules.
 */
package jc.cici.android.atom.ui.MyIntegral.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分规则 (GET_POINT_RULE): the user's points and the rules text.
 */
public class IntegralRulesBean implements Serializable {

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

        private int UserPoint;
        /**
         * The field is named List; in type positions List still means java.util.List, so the
         * declaration, getter and setter compile.
         */
        private List<ListBean> List;

        public int getUserPoint() {
            return UserPoint;
        }

        public void setUserPoint(int UserPoint) {
            this.UserPoint = UserPoint;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean implements Serializable {

            private String Title;
            private String Content;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }
        }
    }
}
