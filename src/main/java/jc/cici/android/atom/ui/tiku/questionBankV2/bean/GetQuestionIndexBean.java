/*
 * Holds a response with a code, a message and a body listing child class types, each with a
 * numeric ChildClassTypeId and a StageName. The classes are plain holders with no logic and do not
 * implement Serializable.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2.bean;

import java.util.List;

/**
 * 题库首页: the stages (子班型) of the chosen class type.
 */
public class GetQuestionIndexBean {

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
         * This list is null until set. An empty list and a missing one both leave nothing to show,
         * but only null needs a check before iterating.
         */
        private List<ChildClassTypeListBean> ChildClassTypeList;

        public List<ChildClassTypeListBean> getChildClassTypeList() {
            return ChildClassTypeList;
        }

        public void setChildClassTypeList(List<ChildClassTypeListBean> ChildClassTypeList) {
            this.ChildClassTypeList = ChildClassTypeList;
        }

        public static class ChildClassTypeListBean {

            /**
             * An int, so it reads 0 when the value was never set.
             */
            private int ChildClassTypeId;
            private String StageName;

            public int getChildClassTypeId() {
                return ChildClassTypeId;
            }

            public void setChildClassTypeId(int ChildClassTypeId) {
                this.ChildClassTypeId = ChildClassTypeId;
            }

            public String getStageName() {
                return StageName;
            }

            public void setStageName(String StageName) {
                this.StageName = StageName;
            }
        }
    }
}
