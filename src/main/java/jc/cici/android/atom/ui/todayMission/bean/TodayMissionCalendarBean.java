/*
 * Plain data holders with the same three-level shape as the today-mission bean: an outer object
 * with an int code, a message and a BodyBean; the body with task counters and a TaskListBean list;
 * each task with a CoursewareListBean list. Against that bean, this body carries fewer progress
 * fields, each task adds HasLive, and each courseware item adds LiveBeginDate, LiveEndDate and
 * StateDesc. Every method reads or writes one field with no check or conversion, ints start at 0
 * and references at null, and the nested types are static and Serializable while the outer type is
 * not.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, so only its Body and the types nested in it can go through Java serialization.
 */
public class TodayMissionCalendarBean {

    private int Code;
    private String Message;
    /**
     * Null until setBody runs, so getBody() on a fresh object returns null.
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

    /**
     * Serializable without a serialVersionUID, so the JVM computes one from the fields; changing
     * the field set stops copies written before the change from being read back.
     */
    public static class BodyBean implements Serializable{

        /**
         * Has no getter or setter, so only code that touches fields directly, such as default Java
         * serialization, which writes private fields, carries its value.
         */
        private int OrderId;
        private int TaskCount;
        /**
         * Not checked against TaskCount, so a finished count larger than the total, or negative,
         * is stored as given.
         */
        private int TaskFinishedCount;
        private List<TaskListBean> TaskList;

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
         * Returns the stored list reference, so changes made through the result alter this body.
         */
        public List<TaskListBean> getTaskList() {
            return TaskList;
        }

        public void setTaskList(List<TaskListBean> TaskList) {
            this.TaskList = TaskList;
        }

        /**
         * Matches the task type of the other bean except for the added HasLive field; the two are
         * separate classes, so an instance of one cannot be assigned where the other is expected.
         */
        public static class TaskListBean implements Serializable{

            /**
             * An int rather than a boolean, so nothing here limits it to two values.
             */
            private int HasLive;
            private int TKID;
            private String Level_ShowName;
            private int Task_StudyTime;
            private int Task_State;
            private String TaskDate;
            private int IsLock;
            private int Score;
            /**
             * Null until set, so a loop over it needs a null check first.
             */
            private List<CoursewareListBean> CoursewareList;

            public int getHasLive() {
                return HasLive;
            }

            /**
             * The lower-case parameter lets the bare name on the left resolve to the field without
             * this.
             */
            public void setHasLive(int hasLive) {
                HasLive = hasLive;
            }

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
             * Holds the same fields as the courseware type of the other bean plus LiveBeginDate,
             * LiveEndDate and StateDesc; no method here converts between the two classes.
             */
            public static class CoursewareListBean implements Serializable{

                private int TCKID;
                private int TaskID;
                private int Level_PKID;
                private String Level_ShowName;
                private int KeyType;
                private int KeyID;
                private int Level_StudyTime;
                private int TC_State;
                private int UserScore;
                private int IsLiveBegin;
                private int IsLiveEnd;
                private int LiveHasPlayback;
                /**
                 * The live dates are strings that are never parsed or compared, so an end earlier
                 * than the begin is stored without complaint, and neither is tied to the
                 * IsLiveBegin or IsLiveEnd ints.
                 */
                private String LiveBeginDate;
                private String LiveEndDate;
                private int ClassTypeID;
                private int ChildClassTypeID;
                /**
                 * TotalCount, DoneCount and UserCount are independent; DoneCount is not held at or
                 * below TotalCount.
                 */
                private int TotalCount;
                private int DoneCount;
                private int UserCount;
                private String VideoID;
                private String VideoCCID;
                private String StudyKey;
                /**
                 * A text kept beside the int TC_State and not derived from it, so the two can
                 * disagree.
                 */
                private String StateDesc;


                /**
                 * Not derived from Level_StudyTime here; whoever sets one must set the other to
                 * keep them matching.
                 */
                private String Level_StudyTimeText;

                public String getLevel_StudyTimeText() {
                    return Level_StudyTimeText;
                }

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

                public String getStudyKey() {
                    return StudyKey;
                }

                public void setStudyKey(String StudyKey) {
                    this.StudyKey = StudyKey;
                }

                /**
                 * Last accessor pair; like every other here, it stores and returns the reference
                 * with no null or empty check.
                 */
                public String getStateDesc() {
                    return StateDesc;
                }

                public void setStateDesc(String StateDesc) {
                    this.StateDesc = StateDesc;
                }
            }
        }
    }
}
