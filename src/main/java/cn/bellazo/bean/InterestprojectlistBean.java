/*
 * Holds the interest project list. A String Code and a Message wrap a Body whose ProjectList pairs
 * each project's numeric CT_ID with its CT_Name. Code is text here, so checking it against a
 * numeric code means comparing strings.
 */
package cn.bellazo.bean;

import java.util.List;

/**
 * 兴趣项目列表 (api/task/interestprojectlist/v500)
 */
public class InterestprojectlistBean {

    private String Code;
    private String Message;
    private BodyBean Body;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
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
         * Null if it was never set, which is different from an empty list.
         */
        private List<ProjectListBean> ProjectList;

        public List<ProjectListBean> getProjectList() {
            return ProjectList;
        }

        public void setProjectList(List<ProjectListBean> ProjectList) {
            this.ProjectList = ProjectList;
        }

        public static class ProjectListBean {

            /**
             * An int, so a project without an id reads 0.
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
