/*
 * Response envelope for a questionnaire: the body holds a list of questions, and each question
 * holds a list of options. Questions and options share the same three fields, an id plus Chinese
 * and English text, so the display language is chosen by which getter a caller reads. Nested lists
 * are null until set, so code walking questions and options has to check both levels.
 */
package jc.cici.android.atom.bean;

import java.util.List;

/**
 * 完善信息问卷 (GET_QUESTIONNAIRE): questions and their options, each in Chinese (AAContent) and
 * English (EnAAContent); Kid is the id sent back in the answers.
 */
public class PerfectInformationBean {

    private int Code;
    private String Message;
    /**
     * Null until set.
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

    public static class BodyBean {

        /**
         * Null when unset; check before iterating.
         */
        private List<QuestionnaireListBean> QuestionnaireList;

        public List<QuestionnaireListBean> getQuestionnaireList() {
            return QuestionnaireList;
        }

        public void setQuestionnaireList(List<QuestionnaireListBean> QuestionnaireList) {
            this.QuestionnaireList = QuestionnaireList;
        }

        /**
         * Questions and options both name their id Kid, so code that collects answers must keep
         * the question's Kid and the chosen option's Kid apart.
         */
        public static class QuestionnaireListBean {

            private int Kid;
            /**
             * The two texts are stored independently; either may be null if only one was set, and
             * nothing falls back from one to the other.
             */
            private String AAContent;
            private String EnAAContent;
            /**
             * Null until set; a question with no options is not ruled out here.
             */
            private List<OptionsBean> Options;

            public int getKid() {
                return Kid;
            }

            public void setKid(int Kid) {
                this.Kid = Kid;
            }

            public String getAAContent() {
                return AAContent;
            }

            public void setAAContent(String AAContent) {
                this.AAContent = AAContent;
            }

            public String getEnAAContent() {
                return EnAAContent;
            }

            public void setEnAAContent(String EnAAContent) {
                this.EnAAContent = EnAAContent;
            }

            public List<OptionsBean> getOptions() {
                return Options;
            }

            public void setOptions(List<OptionsBean> Options) {
                this.Options = Options;
            }

            /**
             * Same shape as its question minus the nested list, so options do not nest further.
             */
            public static class OptionsBean {

                private int Kid;
                private String AAContent;
                private String EnAAContent;

                public int getKid() {
                    return Kid;
                }

                public void setKid(int Kid) {
                    this.Kid = Kid;
                }

                public String getAAContent() {
                    return AAContent;
                }

                public void setAAContent(String AAContent) {
                    this.AAContent = AAContent;
                }

                public String getEnAAContent() {
                    return EnAAContent;
                }

                public void setEnAAContent(String EnAAContent) {
                    this.EnAAContent = EnAAContent;
                }
            }
        }
    }
}
