/*
 * Response envelope for the subjects of a course outline: code, message and a body listing one
 * entry per subject with its chapter and task counts. The counts are plain stored ints, not
 * computed from any nested list, since each entry carries no chapters itself.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 课程大纲的科目列表 (GET_OUTLINE_SUBJECT).
 */
public class KnowledgeBean {

    private int Code;
    private String Message;
    /**
     * Null until set; a caller must check it before reading the list.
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
         * Declared as ArrayList, so whatever fills it must supply that exact kind of list or a
         * subclass; null until set.
         */
        private ArrayList<ListBean> List;

        public ArrayList<ListBean> getList() {
            return List;
        }

        public void setList(ArrayList<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * Subject id; 0 when unset.
             */
            private int SubjectId;
            private String SubjectName;
            /**
             * Counts as sent; 0 when unset, so an absent count and a true zero look the same.
             */
            private int ChapterCount;
            private int TaskCount;

            public int getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(int SubjectId) {
                this.SubjectId = SubjectId;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String SubjectName) {
                this.SubjectName = SubjectName;
            }

            public int getChapterCount() {
                return ChapterCount;
            }

            public void setChapterCount(int ChapterCount) {
                this.ChapterCount = ChapterCount;
            }

            public int getTaskCount() {
                return TaskCount;
            }

            public void setTaskCount(int TaskCount) {
                this.TaskCount = TaskCount;
            }
        }
    }
}
