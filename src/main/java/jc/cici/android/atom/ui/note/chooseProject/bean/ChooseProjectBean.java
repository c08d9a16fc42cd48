/*
 * Plain data holder for a courseware listing reply: a status code and message sit beside a Body,
 * which carries a count and a list of entries, each an id and a display name. It has no logic;
 * every accessor reads or writes one field, and nested objects and lists stay null until something
 * sets them.
 */
package jc.cici.android.atom.ui.note.chooseProject.bean;

import java.util.List;

/**
 * 课件（学科/知识点）的下一级 (GET_COURSE_WARE).
 */
public class ChooseProjectBean {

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
         * Count is stored as given and is never compared with the size of List, so the two can
         * disagree.
         */
        private int Count;
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * The numeric key and the name are the only data an entry carries; nothing here checks
             * that either is present.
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
