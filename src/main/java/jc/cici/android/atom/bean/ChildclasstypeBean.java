/*
 * Response envelope for a list of stages: a status code and message, then a body whose list
 * carries one record per stage. Every nested class implements Serializable, so the whole tree can
 * be serialized as one value, provided the list stored in the body is itself serializable. Dates
 * stay as strings, so comparing them as strings only orders them correctly while every value has
 * the same zero-padded form.
 */
package jc.cici.android.atom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 班型下的子班型（阶段）列表 (GET_CHILDCLASSTYPE_LIST). Dates as text, e.g. "2019-03-01";
 * S_IsFixedPlan / S_IsPublish / S_IsUserDefined / HasGeneral are 0 or 1.
 */
public class ChildclasstypeBean implements Serializable {

    /**
     * Status code of the response; this class attaches no meaning to particular values.
     */
    private int Code;
    private String Message;
    /**
     * Null until set, so check getBody() before reaching the list.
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

    /**
     * Must stay Serializable along with ListBean, or serializing the outer object throws
     * NotSerializableException.
     */
    public static class BodyBean implements Serializable {

        /**
         * Named the same as its type, which Java allows because types and variables live in
         * separate namespaces; it is null until set.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One stage record; every int field reads 0 when unset, which for the flag fields looks
         * the same as an explicit 0.
         */
        public static class ListBean implements Serializable {

            /**
             * Stage id used as the record key; 0 until set.
             */
            private int S_PKID;
            private String StageName;
            /**
             * Kept as raw text and never parsed here, so callers do any date math and handle null
             * themselves.
             */
            private String S_BeginDate;
            private String S_EndDate;
            /**
             * The flags are plain ints; nothing here limits them to 0 and 1, so any value set is
             * stored unchanged.
             */
            private int S_IsFixedPlan;
            private int S_IsPublish;
            private int S_IsUserDefined;
            private int HasGeneral;

            public int getS_PKID() {
                return S_PKID;
            }

            public void setS_PKID(int S_PKID) {
                this.S_PKID = S_PKID;
            }

            public String getStageName() {
                return StageName;
            }

            public void setStageName(String StageName) {
                this.StageName = StageName;
            }

            public String getS_BeginDate() {
                return S_BeginDate;
            }

            public void setS_BeginDate(String S_BeginDate) {
                this.S_BeginDate = S_BeginDate;
            }

            public String getS_EndDate() {
                return S_EndDate;
            }

            public void setS_EndDate(String S_EndDate) {
                this.S_EndDate = S_EndDate;
            }

            public int getS_IsFixedPlan() {
                return S_IsFixedPlan;
            }

            public void setS_IsFixedPlan(int S_IsFixedPlan) {
                this.S_IsFixedPlan = S_IsFixedPlan;
            }

            public int getS_IsPublish() {
                return S_IsPublish;
            }

            public void setS_IsPublish(int S_IsPublish) {
                this.S_IsPublish = S_IsPublish;
            }

            public int getS_IsUserDefined() {
                return S_IsUserDefined;
            }

            public void setS_IsUserDefined(int S_IsUserDefined) {
                this.S_IsUserDefined = S_IsUserDefined;
            }

            public int getHasGeneral() {
                return HasGeneral;
            }

            public void setHasGeneral(int HasGeneral) {
                this.HasGeneral = HasGeneral;
            }
        }
    }
}
