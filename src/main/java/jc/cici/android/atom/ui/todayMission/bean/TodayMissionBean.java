/*
 * Plain data holders in three nesting levels: an outer object with an int code, a message and one
 * BodyBean; the BodyBean with progress counters, week and order numbers and a list of
 * TaskListBean; and each TaskListBean with its own list of CoursewareListBean. Every method only
 * reads or writes one private field, so nothing is checked, converted or derived here, and no call
 * order is needed. A freshly built object has 0 in each int and null in each String and List until
 * the setters run. The three nested types are Serializable, while the outer one is not.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike its nested types, so handing the whole object to an ObjectOutputStream
 * throws NotSerializableException; only the BodyBean or its parts can travel through Java
 * serialization.
 */
public class TodayMissionBean {

    /**
     * Starts at 0 until setCode runs; no method here compares it with any value, so deciding which
     * codes mean success is left to the caller.
     */
    private int Code;
    private String Message;
    /**
     * Null until setBody is called, so chaining getBody().getTaskList() on an object that never
     * received a body throws NullPointerException.
     */
    private BodyBean Body;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is required; without it the
     * assignment writes the parameter to itself and the field keeps its old value.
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

    /**
     * Static nested, so it holds no hidden reference to an enclosing TodayMissionBean and can be
     * serialized alone. It declares no serialVersionUID, so Java serialization computes one from
     * the class shape; adding, removing or retyping a field changes that value and stops copies
     * written earlier from being read back.
     */
    public static class BodyBean implements Serializable{

        /**
         * Both percentages are plain ints with no range check, so a value above 100 or below 0 is
         * stored as given.
         */
        private int ShouldFinishPercent;
        private int ActualFinishPercent;
        /**
         * Stored on its own and not computed from TaskCount and TaskFinishedCount, so nothing here
         * keeps the three counts in step.
         */
        private int NoFinishedCount;
        /**
         * The week index and week total are independent; no code here checks that the index falls
         * within the total.
         */
        private int CurrentWeekIndex;
        private int TotalWeekCount;
        private int OrderId;
        private int OpenChildClassTypeId;
        /**
         * Name and date are kept as text; the date is never parsed here, so its format is whatever
         * the setter received.
         */
        private String OpenChildClassTypeName;
        private String OpenChildClassTypeDate;
        private int TaskCount;
        private int TaskFinishedCount;
        /**
         * Declared as the List interface; serializing this bean succeeds only if the list object
         * actually stored is itself Serializable, as java.util.ArrayList is.
         */
        private List<TaskListBean> TaskList;

        public int getShouldFinishPercent() {
            return ShouldFinishPercent;
        }

        public void setShouldFinishPercent(int ShouldFinishPercent) {
            this.ShouldFinishPercent = ShouldFinishPercent;
        }

        public int getActualFinishPercent() {
            return ActualFinishPercent;
        }

        public void setActualFinishPercent(int ActualFinishPercent) {
            this.ActualFinishPercent = ActualFinishPercent;
        }

        public int getNoFinishedCount() {
            return NoFinishedCount;
        }

        public void setNoFinishedCount(int NoFinishedCount) {
            this.NoFinishedCount = NoFinishedCount;
        }

        public int getCurrentWeekIndex() {
            return CurrentWeekIndex;
        }

        public void setCurrentWeekIndex(int CurrentWeekIndex) {
            this.CurrentWeekIndex = CurrentWeekIndex;
        }

        public int getTotalWeekCount() {
            return TotalWeekCount;
        }

        public void setTotalWeekCount(int TotalWeekCount) {
            this.TotalWeekCount = TotalWeekCount;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public int getOpenChildClassTypeId() {
            return OpenChildClassTypeId;
        }

        public void setOpenChildClassTypeId(int OpenChildClassTypeId) {
            this.OpenChildClassTypeId = OpenChildClassTypeId;
        }

        public String getOpenChildClassTypeName() {
            return OpenChildClassTypeName;
        }

        public void setOpenChildClassTypeName(String OpenChildClassTypeName) {
            this.OpenChildClassTypeName = OpenChildClassTypeName;
        }

        public String getOpenChildClassTypeDate() {
            return OpenChildClassTypeDate;
        }

        public void setOpenChildClassTypeDate(String OpenChildClassTypeDate) {
            this.OpenChildClassTypeDate = OpenChildClassTypeDate;
        }

        public int getTaskCount() {
            return TaskCount;
        }

        public void setTaskCount(int TaskCount) {
            this.TaskCount = TaskCount;
        }

        public int getTaskFinishedCount() {
            return TaskFinishedCount;
        }

        public void setTaskFinishedCount(int TaskFinishedCount) {
            this.TaskFinishedCount = TaskFinishedCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<TaskListBean> getTaskList() {
            return TaskList;
        }

        public void setTaskList(List<TaskListBean> TaskList) {
            this.TaskList = TaskList;
        }

        /**
         * One entry of TaskList, Serializable and static for the same reasons as the enclosing
         * body; its CoursewareList is bound by the same rule about the stored list's type.
         */
        public static class TaskListBean implements Serializable{

            private int TKID;
            private String Level_ShowName;
            private int Task_StudyTime;
            /**
             * Task_State and IsLock are ints rather than booleans or enums, so any number is
             * accepted and callers decide which values mean what.
             */
            private int Task_State;
            /**
             * Kept as text, so any date comparison has to parse it first.
             */
            private String TaskDate;
            private int Score;
            private int IsLock;
            /**
             * Null when never set, so a loop over it needs a null check first.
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

            public List<CoursewareListBean> getCoursewareList() {
                return CoursewareList;
            }

            public void setCoursewareList(List<CoursewareListBean> CoursewareList) {
                this.CoursewareList = CoursewareList;
            }

            /**
             * Innermost level: one item of a task's CoursewareList, with no reference back to the
             * task beyond the int TaskID.
             */
            public static class CoursewareListBean implements Serializable{

                private int TCKID;
                private int TaskID;
                private int Level_PKID;
                private String Level_ShowName;
                /**
                 * KeyType and KeyID are stored side by side with no check that one fits the other.
                 */
                private int KeyType;
                private int KeyID;
                private int Level_StudyTime;
                private int TC_State;
                private int UserScore;
                /**
                 * The live values are three separate ints, so any combination, such as both begin
                 * and end nonzero while playback is 0, is stored without a check.
                 */
                private int IsLiveBegin;
                private int IsLiveEnd;
                private int LiveHasPlayback;
                private int ClassTypeID;
                private int ChildClassTypeID;
                private int TotalCount;
                private int DoneCount;
                private int UserCount;
                /**
                 * Two video identifiers kept as strings; neither is derived from the other here.
                 */
                private String VideoID;
                private String VideoCCID;
                private String StudyKey;

                /**
                 * Sits beside the int Level_StudyTime but is not computed from it, so the text and
                 * the number can disagree.
                 */
                private String Level_StudyTimeText;

                public String getLevel_StudyTimeText() {
                    return Level_StudyTimeText;
                }

                /**
                 * The parameter name starts lower-case, so the bare name on the left resolves to
                 * the field and no this. is needed.
                 */
                public void setLevel_StudyTimeText(String level_StudyTimeText) {
                    Level_StudyTimeText = level_StudyTimeText;
                }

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

                public void setVideoCCID(String videoCCID) {
                    VideoCCID = videoCCID;
                }

                /**
                 * Passed through untouched; null or an empty string is kept exactly as it arrives.
                 */
                public String getStudyKey() {
                    return StudyKey;
                }

                public void setStudyKey(String StudyKey) {
                    this.StudyKey = StudyKey;
                }
            }
        }
    }
}
