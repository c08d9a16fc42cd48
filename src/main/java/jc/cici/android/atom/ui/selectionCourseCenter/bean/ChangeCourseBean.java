/*
 * Plain data holder for a project list reply, nested in three levels: the Body holds a list of
 * fields, each field has a name and its own list of projects, and each project is an id and a
 * name. Accessors only get and set, setters keep the list reference they are given, and lists stay
 * null until set.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.bean;

import java.util.List;

/**
 * 项目列表 (GET_PROJECT_LIST): projects grouped by field (领域).
 */
public class ChangeCourseBean {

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

        private List<FieldListBean> FieldList;

        public List<FieldListBean> getFieldList() {
            return FieldList;
        }

        public void setFieldList(List<FieldListBean> FieldList) {
            this.FieldList = FieldList;
        }

        public static class FieldListBean {

            /**
             * Field is a grouping label, and the projects belonging to that group sit in
             * ProjectList beneath it, so a reader walks FieldList first and then each group's
             * ProjectList.
             */
            private String Field;
            private List<ProjectListBean> ProjectList;

            public String getField() {
                return Field;
            }

            public void setField(String Field) {
                this.Field = Field;
            }

            public List<ProjectListBean> getProjectList() {
                return ProjectList;
            }

            public void setProjectList(List<ProjectListBean> ProjectList) {
                this.ProjectList = ProjectList;
            }

            public static class ProjectListBean {

                /**
                 * A project is identified by CT_ID; CT_Name is its name text.
                 */
                private int CT_ID;
                private String CT_Name;

                public int getCT_ID() {
                    return CT_ID;
                }

                public void setCT_ID(int CT_ID) {
                    this.CT_ID = CT_ID;
                }

                public String getCT_Name() {
                    return CT_Name;
                }

                public void setCT_Name(String CT_Name) {
                    this.CT_Name = CT_Name;
                }
            }
        }
    }
}
