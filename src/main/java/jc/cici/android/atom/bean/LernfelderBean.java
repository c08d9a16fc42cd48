/*
 * Response envelope listing the chapters of a subject: each entry is only an id and a name, with
 * the status code and message beside the body.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 科目下的章列表 (GET_CHAPTER_LISTS).
 */
public class LernfelderBean {

    private int Code;
    private String Message;
    /**
     * Null until set, so getBody() needs a check before getList().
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
         * Null, not empty, when unset; iteration needs a null check.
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
             * Same id and name fields as ExamKnowledgeBean.ParentNode.NodeData, but without counts
             * or a selected flag.
             */
            private int CoursewareData_PKID;
            private String CoursewareData_Name;

            public int getCoursewareData_PKID() {
                return CoursewareData_PKID;
            }

            public void setCoursewareData_PKID(int CoursewareData_PKID) {
                this.CoursewareData_PKID = CoursewareData_PKID;
            }

            public String getCoursewareData_Name() {
                return CoursewareData_Name;
            }

            public void setCoursewareData_Name(String CoursewareData_Name) {
                this.CoursewareData_Name = CoursewareData_Name;
            }
        }
    }
}
