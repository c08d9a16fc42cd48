/*
 * Holds the reply for the student analysis outline as nested plain beans. At the top are a Code
 * and Message beside a Body. The Body holds learning totals with a list of subjects, each subject
 * holds a FinishRatio with a list of child class types, and each of those holds a list of tasks.
 * Values only go in through setters and come out through getters; nothing is computed or checked.
 * None of these classes implements Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.util.List;

/**
 *  描述: 学生分析大纲
 */
public class StudentAnalysisBean {

    /**
     * Unset, Code reads 0 and Message and Body read null. The setters below assign through this.
     * because each parameter shadows its field.
     */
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
         * LearnRatio and LearnTime are Strings and QuesCount is an int. The ratio here is
         * therefore text, while the FinishRatio fields further down are ints, and no conversion
         * happens in this class.
         */
        private String LearnRatio;
        private int QuesCount;
        private String LearnTime;
        private List<SubjectListBean> SubjectList;

        public String getLearnRatio() {
            return LearnRatio;
        }

        public void setLearnRatio(String LearnRatio) {
            this.LearnRatio = LearnRatio;
        }

        public int getQuesCount() {
            return QuesCount;
        }

        public void setQuesCount(int QuesCount) {
            this.QuesCount = QuesCount;
        }

        public String getLearnTime() {
            return LearnTime;
        }

        public void setLearnTime(String LearnTime) {
            this.LearnTime = LearnTime;
        }

        public List<SubjectListBean> getSubjectList() {
            return SubjectList;
        }

        /**
         * Keeps the given list reference without copying it. The getter returns that same
         * reference, or null if no list was set.
         */
        public void setSubjectList(List<SubjectListBean> SubjectList) {
            this.SubjectList = SubjectList;
        }

        public static class SubjectListBean {

            private int SubjectId;
            private String SubjectName;
            /**
             * A subject and each of its child class types carry their own FinishRatio. Nothing
             * here computes the subject's value from its children, so the two need not agree.
             */
            private int FinishRatio;
            private List<ChildClassTypeListBean> ChildClassTypeList;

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

            public int getFinishRatio() {
                return FinishRatio;
            }

            public void setFinishRatio(int FinishRatio) {
                this.FinishRatio = FinishRatio;
            }

            public List<ChildClassTypeListBean> getChildClassTypeList() {
                return ChildClassTypeList;
            }

            public void setChildClassTypeList(List<ChildClassTypeListBean> ChildClassTypeList) {
                this.ChildClassTypeList = ChildClassTypeList;
            }

            /**
             * Middle level between a subject and its tasks, keyed by ChildClassTypeId. Its
             * TaskList reads null until set.
             */
            public static class ChildClassTypeListBean {

                private int ChildClassTypeId;
                private String ChildClassTypeName;
                private int FinishRatio;
                private List<TaskListBean> TaskList;

                public int getChildClassTypeId() {
                    return ChildClassTypeId;
                }

                public void setChildClassTypeId(int ChildClassTypeId) {
                    this.ChildClassTypeId = ChildClassTypeId;
                }

                public String getChildClassTypeName() {
                    return ChildClassTypeName;
                }

                public void setChildClassTypeName(String ChildClassTypeName) {
                    this.ChildClassTypeName = ChildClassTypeName;
                }

                public int getFinishRatio() {
                    return FinishRatio;
                }

                public void setFinishRatio(int FinishRatio) {
                    this.FinishRatio = FinishRatio;
                }

                public List<TaskListBean> getTaskList() {
                    return TaskList;
                }

                public void setTaskList(List<TaskListBean> TaskList) {
                    this.TaskList = TaskList;
                }

                /**
                 * One task. It repeats the ChildClassTypeId and SubjectId of the levels above it
                 * as its own fields, and nothing here checks that they match the enclosing
                 * ChildClassTypeListBean and SubjectListBean.
                 */
                public static class TaskListBean {

                    private int TaskID;
                    /**
                     * FirstCourseware and CoursewareData_PKID are separate ints with no link
                     * enforced between them, and both read 0 when unset.
                     */
                    private int FirstCourseware;
                    private String Level_ShowName;
                    /**
                     * Task_State, Score and IsLock are ints with no range enforced here. An unset
                     * one reads 0, the same as a stored 0.
                     */
                    private int Task_State;
                    private int ChildClassTypeId;
                    private int SubjectId;
                    private int Score;
                    private int CoursewareData_PKID;
                    private int IsLock;

                    public int getTaskID() {
                        return TaskID;
                    }

                    public void setTaskID(int TaskID) {
                        this.TaskID = TaskID;
                    }

                    public int getFirstCourseware() {
                        return FirstCourseware;
                    }

                    public void setFirstCourseware(int FirstCourseware) {
                        this.FirstCourseware = FirstCourseware;
                    }

                    public String getLevel_ShowName() {
                        return Level_ShowName;
                    }

                    public void setLevel_ShowName(String Level_ShowName) {
                        this.Level_ShowName = Level_ShowName;
                    }

                    public int getTask_State() {
                        return Task_State;
                    }

                    public void setTask_State(int Task_State) {
                        this.Task_State = Task_State;
                    }

                    public int getChildClassTypeId() {
                        return ChildClassTypeId;
                    }

                    public void setChildClassTypeId(int ChildClassTypeId) {
                        this.ChildClassTypeId = ChildClassTypeId;
                    }

                    public int getSubjectId() {
                        return SubjectId;
                    }

                    public void setSubjectId(int SubjectId) {
                        this.SubjectId = SubjectId;
                    }

                    public int getScore() {
                        return Score;
                    }

                    public void setScore(int Score) {
                        this.Score = Score;
                    }

                    public int getCoursewareData_PKID() {
                        return CoursewareData_PKID;
                    }

                    public void setCoursewareData_PKID(int CoursewareData_PKID) {
                        this.CoursewareData_PKID = CoursewareData_PKID;
                    }

                    public int getIsLock() {
                        return IsLock;
                    }

                    public void setIsLock(int IsLock) {
                        this.IsLock = IsLock;
                    }
                }
            }
        }
    }
}
