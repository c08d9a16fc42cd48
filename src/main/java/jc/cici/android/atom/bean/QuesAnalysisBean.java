/*
 * Response envelope for a composite question: the body holds the stem's page value and a list of
 * child questions, each with its own page value, type, option count and the user's answer as text
 * plus images. Every level implements Serializable, so the whole object can be passed as one
 * serializable value as long as the lists stored in it are serializable too.
 */
package jc.cici.android.atom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 综合题解析: the stem page (QuesUrl, whose part after "###" is the page address) and its
 * child questions. QuesType is the numeric question type.
 */
public class QuesAnalysisBean implements Serializable {

    private int Code;
    private String Message;
    /**
     * Null until set; check before reading QuesUrl or Children.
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

    public static class BodyBean implements Serializable {

        /**
         * Raw text kept as sent; a caller splitting off the part after "###" with indexOf("###") +
         * 3 gets -1 + 3 = 2 when the marker is missing, so check indexOf first.
         */
        private String QuesUrl;
        /**
         * Null when unset; a stem without children is not ruled out.
         */
        private List<ChildrenBean> Children;

        public String getQuesUrl() {
            return QuesUrl;
        }

        public void setQuesUrl(String QuesUrl) {
            this.QuesUrl = QuesUrl;
        }

        public List<ChildrenBean> getChildren() {
            return Children;
        }

        public void setChildren(List<ChildrenBean> Children) {
            this.Children = Children;
        }

        public static class ChildrenBean implements Serializable {

            private int QuesId;
            /**
             * Numeric type code kept as int; no value is interpreted in this class.
             */
            private int QuesType;
            /**
             * Number of options; 0 when unset.
             */
            private int QuesOptionCount;
            private String QuesUserAnswer;
            /**
             * Stored apart from QuesUserAnswerImgs and not derived from its size, so the two can
             * disagree, such as a count of 2 with a list of one entry.
             */
            private int QuesUserAnswerImgsCount;
            private List<String> QuesUserAnswerImgs;
            /**
             * Each child carries its own page value, separate from the stem's QuesUrl in BodyBean.
             */
            private String QuesUrl;

            public int getQuesId() {
                return QuesId;
            }

            public void setQuesId(int QuesId) {
                this.QuesId = QuesId;
            }

            public int getQuesType() {
                return QuesType;
            }

            public void setQuesType(int QuesType) {
                this.QuesType = QuesType;
            }

            public int getQuesOptionCount() {
                return QuesOptionCount;
            }

            public void setQuesOptionCount(int QuesOptionCount) {
                this.QuesOptionCount = QuesOptionCount;
            }

            public String getQuesUserAnswer() {
                return QuesUserAnswer;
            }

            public void setQuesUserAnswer(String QuesUserAnswer) {
                this.QuesUserAnswer = QuesUserAnswer;
            }

            public int getQuesUserAnswerImgsCount() {
                return QuesUserAnswerImgsCount;
            }

            public void setQuesUserAnswerImgsCount(int QuesUserAnswerImgsCount) {
                this.QuesUserAnswerImgsCount = QuesUserAnswerImgsCount;
            }

            public List<String> getQuesUserAnswerImgs() {
                return QuesUserAnswerImgs;
            }

            public void setQuesUserAnswerImgs(List<String> QuesUserAnswerImgs) {
                this.QuesUserAnswerImgs = QuesUserAnswerImgs;
            }

            public String getQuesUrl() {
                return QuesUrl;
            }

            public void setQuesUrl(String QuesUrl) {
                this.QuesUrl = QuesUrl;
            }
        }
    }
}
