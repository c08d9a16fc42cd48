/*
 * Holds the reply for the knowledge dominoes details as nested plain beans. At the top are a Code
 * and Message beside a Body. The Body holds StageCount with a list of stages, each stage holds
 * TaskCount with a list of tasks, and each task holds its state with a list of courseware entries.
 * Data only goes in through setters and comes out through getters; no method here derives, checks
 * or links values. Unlike KnowledgeDominoesBean, none of these classes implements Serializable, so
 * passing an instance through Java serialization throws NotSerializableException.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.util.List;

/**
 *  描述: 知识多米诺详情
 */
public class KnowledgeDominoesDetailsBean {

    /**
     * Before any setter runs, Code reads 0 and Message and Body read null. A caller that
     * dereferences Body on a bean never filled gets a NullPointerException.
     */
    private int Code;
    private String Message;
    private BodyBean Body;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter shadows the field, so the this. prefix is needed for the value to reach the
     * field. The BodyBean setters below use lower-case parameter names instead and need no prefix.
     */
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
         * StageCount is stored apart from StageList, and setting one never updates the other. A
         * count of 3 beside a list of 2 stages is kept exactly as given, so a loop bounded by
         * StageCount instead of the list size would run past the end of the list.
         */
        private int StageCount;
        private List<StageListBean> StageList;

        public int getStageCount() {
            return StageCount;
        }

        public void setStageCount(int stageCount) {
            StageCount = stageCount;
        }

        public List<StageListBean> getStageList() {
            return StageList;
        }

        /**
         * Stores the caller's list reference itself, not a copy, so later changes to that list are
         * seen through getStageList. Passing null leaves the stage list null.
         */
        public void setStageList(List<StageListBean> stageList) {
            StageList = stageList;
        }

        public static class StageListBean {

            /**
             * ChildClassTypeId here ends in a lower-case d, while CoursewareListBean's
             * ChildClassTypeID ends in an upper-case D. They are separate fields with separate
             * accessors, so code must call the getter that matches each class.
             */
            private int ChildClassTypeId;
            private String ChildClassTypeName;
            /**
             * TaskCount, like StageCount, is independent of TaskList's size, and nothing keeps the
             * two equal.
             */
            private int TaskCount;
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

            public int getTaskCount() {
                return TaskCount;
            }

            public void setTaskCount(int TaskCount) {
                this.TaskCount = TaskCount;
            }

            public List<TaskListBean> getTaskList() {
                return TaskList;
            }

            public void setTaskList(List<TaskListBean> TaskList) {
                this.TaskList = TaskList;
            }

            /**
             * One task in a stage. Its Level_ShowName and StateDesc are separate from the fields
             * of the same names in each CoursewareListBean under it, so setting one never changes
             * the other.
             */
            public static class TaskListBean {

                private int TKID;
                private String Level_ShowName;
                private int Task_StudyTime;
                /**
                 * Task_State, IsLock and HasLive are ints, not booleans, and no range is enforced
                 * on them here. Any meaning of their values lies with the code that reads them.
                 */
                private int Task_State;
                /**
                 * TaskDate is kept as an unparsed String, so any date format or validation is left
                 * to whoever reads it.
                 */
                private String TaskDate;
                private int Score;
                private int IsLock;
                private String StateDesc;
                private int HasLive;
                /**
                 * Holds the task's courseware entries, and the list reads null until set.
                 * getCoursewareList returns the stored reference, so edits made through it change
                 * this task.
                 */
                private List<CoursewareListBean> CoursewareList;

                public int getTKID() {
                    return TKID;
                }

                public void setTKID(int TKID) {
                    this.TKID = TKID;
                }

                public String getLevel_ShowName() {
                    return Level_ShowName;
                }

                public void setLevel_ShowName(String Level_ShowName) {
                    this.Level_ShowName = Level_ShowName;
                }

                public int getTask_StudyTime() {
                    return Task_StudyTime;
                }

                public void setTask_StudyTime(int Task_StudyTime) {
                    this.Task_StudyTime = Task_StudyTime;
                }

                public int getTask_State() {
                    return Task_State;
                }

                public void setTask_State(int Task_State) {
                    this.Task_State = Task_State;
                }

                public String getTaskDate() {
                    return TaskDate;
                }

                public void setTaskDate(String TaskDate) {
                    this.TaskDate = TaskDate;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public int getIsLock() {
                    return IsLock;
                }

                public void setIsLock(int IsLock) {
                    this.IsLock = IsLock;
                }

                public String getStateDesc() {
                    return StateDesc;
                }

                public void setStateDesc(String StateDesc) {
                    this.StateDesc = StateDesc;
                }

                public int getHasLive() {
                    return HasLive;
                }

                public void setHasLive(int HasLive) {
                    this.HasLive = HasLive;
                }

                public List<CoursewareListBean> getCoursewareList() {
                    return CoursewareList;
                }

                public void setCoursewareList(List<CoursewareListBean> CoursewareList) {
                    this.CoursewareList = CoursewareList;
                }

                /**
                 * Leaf of the tree and the widest bean here. It carries study time, live, count
                 * and video values for one courseware entry side by side, with no code relating
                 * them.
                 */
                public static class CoursewareListBean {

                    private int TCKID;
                    private int TaskID;
                    private int Level_PKID;
                    private String Level_ShowName;
                    private int KeyType;
                    private int KeyID;
                    /**
                     * Level_StudyTime is an int and Level_StudyTimeText is a String, each set by
                     * its own setter. Nothing here derives the text from the number, so the two
                     * can disagree.
                     */
                    private int Level_StudyTime;
                    private String Level_StudyTimeText;
                    private int TC_State;
                    private int UserScore;
                    /**
                     * LiveBeginDate and LiveEndDate are raw Strings, while IsLiveBegin, IsLiveEnd
                     * and LiveHasPlayback are separate int fields. The class never compares the
                     * dates with the current time, so the flags hold only what was last set.
                     */
                    private String LiveBeginDate;
                    private String LiveEndDate;
                    private int IsLiveBegin;
                    private int IsLiveEnd;
                    private int LiveHasPlayback;
                    private int ClassTypeID;
                    private int ChildClassTypeID;
                    /**
                     * TotalCount, DoneCount and UserCount are plain ints with no check between
                     * them. A DoneCount larger than TotalCount is stored as given.
                     */
                    private int TotalCount;
                    private int DoneCount;
                    private int UserCount;
                    /**
                     * VideoID, VideoCCID and StudyKey are Strings and read null when unset, unlike
                     * the int fields here, which read 0.
                     */
                    private String VideoID;
                    private String VideoCCID;
                    private String StudyKey;
                    private String StateDesc;
                    /**
                     * TestPaper_Status is an int with no range check. Its default of 0 is also
                     * what an entry that was never set reports.
                     */
                    private int TestPaper_Status;

                    public int getTCKID() {
                        return TCKID;
                    }

                    public void setTCKID(int TCKID) {
                        this.TCKID = TCKID;
                    }

                    public int getTaskID() {
                        return TaskID;
                    }

                    public void setTaskID(int TaskID) {
                        this.TaskID = TaskID;
                    }

                    public int getLevel_PKID() {
                        return Level_PKID;
                    }

                    public void setLevel_PKID(int Level_PKID) {
                        this.Level_PKID = Level_PKID;
                    }

                    public String getLevel_ShowName() {
                        return Level_ShowName;
                    }

                    public void setLevel_ShowName(String Level_ShowName) {
                        this.Level_ShowName = Level_ShowName;
                    }

                    public int getKeyType() {
                        return KeyType;
                    }

                    public void setKeyType(int KeyType) {
                        this.KeyType = KeyType;
                    }

                    public int getKeyID() {
                        return KeyID;
                    }

                    public void setKeyID(int KeyID) {
                        this.KeyID = KeyID;
                    }

                    public int getLevel_StudyTime() {
                        return Level_StudyTime;
                    }

                    public void setLevel_StudyTime(int Level_StudyTime) {
                        this.Level_StudyTime = Level_StudyTime;
                    }

                    public String getLevel_StudyTimeText() {
                        return Level_StudyTimeText;
                    }

                    public void setLevel_StudyTimeText(String Level_StudyTimeText) {
                        this.Level_StudyTimeText = Level_StudyTimeText;
                    }

                    public int getTC_State() {
                        return TC_State;
                    }

                    public void setTC_State(int TC_State) {
                        this.TC_State = TC_State;
                    }

                    public int getUserScore() {
                        return UserScore;
                    }

                    public void setUserScore(int UserScore) {
                        this.UserScore = UserScore;
                    }

                    public String getLiveBeginDate() {
                        return LiveBeginDate;
                    }

                    public void setLiveBeginDate(String LiveBeginDate) {
                        this.LiveBeginDate = LiveBeginDate;
                    }

                    public String getLiveEndDate() {
                        return LiveEndDate;
                    }

                    public void setLiveEndDate(String LiveEndDate) {
                        this.LiveEndDate = LiveEndDate;
                    }

                    public int getIsLiveBegin() {
                        return IsLiveBegin;
                    }

                    public void setIsLiveBegin(int IsLiveBegin) {
                        this.IsLiveBegin = IsLiveBegin;
                    }

                    public int getIsLiveEnd() {
                        return IsLiveEnd;
                    }

                    public void setIsLiveEnd(int IsLiveEnd) {
                        this.IsLiveEnd = IsLiveEnd;
                    }

                    public int getLiveHasPlayback() {
                        return LiveHasPlayback;
                    }

                    public void setLiveHasPlayback(int LiveHasPlayback) {
                        this.LiveHasPlayback = LiveHasPlayback;
                    }

                    public int getClassTypeID() {
                        return ClassTypeID;
                    }

                    public void setClassTypeID(int ClassTypeID) {
                        this.ClassTypeID = ClassTypeID;
                    }

                    public int getChildClassTypeID() {
                        return ChildClassTypeID;
                    }

                    public void setChildClassTypeID(int ChildClassTypeID) {
                        this.ChildClassTypeID = ChildClassTypeID;
                    }

                    public int getTotalCount() {
                        return TotalCount;
                    }

                    public void setTotalCount(int TotalCount) {
                        this.TotalCount = TotalCount;
                    }

                    public int getDoneCount() {
                        return DoneCount;
                    }

                    public void setDoneCount(int DoneCount) {
                        this.DoneCount = DoneCount;
                    }

                    public int getUserCount() {
                        return UserCount;
                    }

                    public void setUserCount(int UserCount) {
                        this.UserCount = UserCount;
                    }

                    public String getVideoID() {
                        return VideoID;
                    }

                    public void setVideoID(String VideoID) {
                        this.VideoID = VideoID;
                    }

                    public String getVideoCCID() {
                        return VideoCCID;
                    }

                    public void setVideoCCID(String VideoCCID) {
                        this.VideoCCID = VideoCCID;
                    }

                    public String getStudyKey() {
                        return StudyKey;
                    }

                    public void setStudyKey(String StudyKey) {
                        this.StudyKey = StudyKey;
                    }

                    public String getStateDesc() {
                        return StateDesc;
                    }

                    public void setStateDesc(String StateDesc) {
                        this.StateDesc = StateDesc;
                    }

                    public int getTestPaper_Status() {
                        return TestPaper_Status;
                    }

                    public void setTestPaper_Status(int TestPaper_Status) {
                        this.TestPaper_Status = TestPaper_Status;
                    }
                }
            }
        }
    }
}
