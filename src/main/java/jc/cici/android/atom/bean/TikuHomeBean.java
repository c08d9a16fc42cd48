/*
 * Models a three-level reply. The top holder carries Code, Message and a Body list of TikuProject.
 * Each project carries an id, a name and a NodeList, and each Node carries a CoursewareData id and
 * name. Callers walk Body, then each project's NodeList, to reach the nodes, and every level is a
 * plain holder with no checks.
 */
package jc.cici.android.atom.bean;

import java.util.List;

/**
 * 题库首页: projects and their knowledge nodes.
 */
public class TikuHomeBean {

    private int Code;
    private String Message;
    /**
     * Declared as List rather than ArrayList, so any List implementation can be set. It is null
     * until set, and the getter returns the same object.
     */
    private List<TikuProject> Body;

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

    public List<TikuProject> getBody() {
        return Body;
    }

    public void setBody(List<TikuProject> Body) {
        this.Body = Body;
    }

    public static class TikuProject {

        private int ProjectId;
        private String ProjectName;
        /**
         * A project with no node list set returns null here, not an empty list, so iterating it
         * needs a null check first.
         */
        private List<Node> NodeList;

        public int getProjectId() {
            return ProjectId;
        }

        public void setProjectId(int ProjectId) {
            this.ProjectId = ProjectId;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public List<Node> getNodeList() {
            return NodeList;
        }

        public void setNodeList(List<Node> NodeList) {
            this.NodeList = NodeList;
        }

        public static class Node {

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
