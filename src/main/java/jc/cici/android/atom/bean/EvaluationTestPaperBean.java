/*
 * Response envelope whose body carries only a paper id; Code, Message and Body read 0, null and
 * null until set.
 */
package jc.cici.android.atom.bean;

/**
 * 测评试卷 (GET_EVALUATION_TEST_PAPER): the paper of a project in one language.
 */
public class EvaluationTestPaperBean {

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
         * Reads 0 when unset, which cannot be told apart from a paper id of 0 that was set
         * explicitly.
         */
        private int TpaperId;

        public int getTpaperId() {
            return TpaperId;
        }

        public void setTpaperId(int TpaperId) {
            this.TpaperId = TpaperId;
        }
    }
}
