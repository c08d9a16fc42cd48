/*
 * Holds a response whose body lists first-level entries, each with a ProjectName, a ProjectId and
 * a LevelTwo list of entries that have the same two fields. LevelTwoBean has no list of its own,
 * so the hierarchy is exactly two levels deep. The class name starts in lower case, and references
 * must use that spelling.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2.bean;

import java.util.List;

/**
 * 题库可选项目: first-level groups and their projects (LevelTwo).
 */
public class getSelectProjectListBean {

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
         * The field and its type share the name List; this compiles because Java resolves the
         * generic type and the field in separate namespaces.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String ProjectName;
            private int ProjectId;
            /**
             * LevelTwo is null until set, so callers check for null as well as for an empty list
             * before listing second-level projects.
             */
            private List<LevelTwoBean> LevelTwo;

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            public int getProjectId() {
                return ProjectId;
            }

            public void setProjectId(int ProjectId) {
                this.ProjectId = ProjectId;
            }

            public List<LevelTwoBean> getLevelTwo() {
                return LevelTwo;
            }

            public void setLevelTwo(List<LevelTwoBean> LevelTwo) {
                this.LevelTwo = LevelTwo;
            }

            public static class LevelTwoBean {

                private String ProjectName;
                /**
                 * ProjectId reads 0 when never set, as it does at the first level.
                 */
                private int ProjectId;

                public String getProjectName() {
                    return ProjectName;
                }

                public void setProjectName(String ProjectName) {
                    this.ProjectName = ProjectName;
                }

                public int getProjectId() {
                    return ProjectId;
                }

                public void setProjectId(int ProjectId) {
                    this.ProjectId = ProjectId;
                }
            }
        }
    }
}
