/*
 * Models the response that lists the coursework of one child task: a status Code and Message, then
 * a BodyBean. The body names the class type, child class type and task, and holds a NextCourse, a
 * PrevCourse, a Count and a CoursewareList. NextCourseBean, PrevCourseBean and CoursewareListBean
 * carry the same seventeen sample fields plus VideoID and StudyKey, but share no supertype. Code
 * written for one of them cannot take another without copying every field. In the sample,
 * PrevCourse matches the first list entry and NextCourse the second, yet the body keeps them in
 * separate fields of separate types. Every member only stores and returns values.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested classes implement Serializable. Serializing an instance of this outer class with
 * ObjectOutputStream throws NotSerializableException, so only the BodyBean can be serialized on
 * its own.
 */
public class GetChildTaskBean {


    /**
     * Code : 200
     * Message : 获取课程列表成功！
     * Body : {"ClassTypeId":1613,"ClassTypeName":"设计导论-1","ChildClassTypeId":1716,"ChildClassTypeName":"设计导论","TaskName":"实践任务","NextCourse":{"TC_State":0,"KeyType":10,"KeyID":20170921542,"Level_StudyTime":1,"TCKID":834640566,"Level_PKID":16548,"Level_ShowName":"VV色彩魔法之画出魔法2","ClassTypeID":1613,"ChildClassTypeID":1716,"TaskID":60089,"TotalCount":21,"DoneCount":0,"UserCount":0,"IsLiveBegin":0,"IsLiveEnd":0,"UserScore":0,"LiveHasPlayback":0},"PrevCourse":{"TC_State":2,"KeyType":10,"KeyID":20170851911,"Level_StudyTime":1,"TCKID":834644797,"Level_PKID":16547,"Level_ShowName":"VV色彩魔法之画出魔法1","ClassTypeID":1613,"ChildClassTypeID":1716,"TaskID":60089,"TotalCount":42,"DoneCount":38,"UserCount":38,"IsLiveBegin":0,"IsLiveEnd":0,"UserScore":4000,"LiveHasPlayback":0},"Count":2,"CoursewareList":[{"TC_State":2,"KeyType":10,"KeyID":20170851911,"Level_StudyTime":1,"TCKID":834644797,"Level_PKID":16547,"Level_ShowName":"VV色彩魔法之画出魔法1","ClassTypeID":1613,"ChildClassTypeID":1716,"TaskID":60089,"TotalCount":42,"DoneCount":38,"UserCount":38,"IsLiveBegin":0,"IsLiveEnd":0,"UserScore":4000,"LiveHasPlayback":0},{"TC_State":0,"KeyType":10,"KeyID":20170921542,"Level_StudyTime":1,"TCKID":834640566,"Level_PKID":16548,"Level_ShowName":"VV色彩魔法之画出魔法2","ClassTypeID":1613,"ChildClassTypeID":1716,"TaskID":60089,"TotalCount":21,"DoneCount":0,"UserCount":0,"IsLiveBegin":0,"IsLiveEnd":0,"UserScore":0,"LiveHasPlayback":0}]}
     */

    private int Code;
    private String Message;
    /**
     * Null until set, so readers of any body field must check it first.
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
     * Serializable together with its three nested course types, so every field it reaches must
     * stay serializable. The concrete List stored in CoursewareList must also be a serializable
     * implementation such as ArrayList. No serialVersionUID is declared, so Java computes one from
     * the class shape, and any field change makes earlier serialized copies fail to deserialize.
     */
    public static class BodyBean implements Serializable {
        /**
         * ClassTypeId : 1613
         * ClassTypeName : 设计导论-1
         * ChildClassTypeId : 1716
         * ChildClassTypeName : 设计导论
         * TaskName : 实践任务
         * NextCourse : {"TC_State":0,"KeyType":10,"KeyID":20170921542,"Level_StudyTime":1,"TCKID":834640566,"Level_PKID":16548,"Level_ShowName":"VV色彩魔法之画出魔法2","ClassTypeID":1613,"ChildClassTypeID":1716,"TaskID":60089,"TotalCount":21,"DoneCount":0,"UserCount":0,"IsLiveBegin":0,"IsLiveEnd":0,"UserScore":0,"LiveHasPlayback":0}
         * PrevCourse : {"TC_State":2,"KeyType":10,"KeyID":20170851911,"Level_StudyTime":1,"TCKID":834644797,"Level_PKID":16547,"Level_ShowName":"VV色彩魔法之画出魔法1","ClassTypeID":1613,"ChildClassTypeID":1716,"TaskID":60089,"TotalCount":42,"DoneCount":38,"UserCount":38,"IsLiveBegin":0,"IsLiveEnd":0,"UserScore":4000,"LiveHasPlayback":0}
         * Count : 2
         * CoursewareList : [{"TC_State":2,"KeyType":10,"KeyID":20170851911,"Level_StudyTime":1,"TCKID":834644797,"Level_PKID":16547,"Level_ShowName":"VV色彩魔法之画出魔法1","ClassTypeID":1613,"ChildClassTypeID":1716,"TaskID":60089,"TotalCount":42,"DoneCount":38,"UserCount":38,"IsLiveBegin":0,"IsLiveEnd":0,"UserScore":4000,"LiveHasPlayback":0},{"TC_State":0,"KeyType":10,"KeyID":20170921542,"Level_StudyTime":1,"TCKID":834640566,"Level_PKID":16548,"Level_ShowName":"VV色彩魔法之画出魔法2","ClassTypeID":1613,"ChildClassTypeID":1716,"TaskID":60089,"TotalCount":21,"DoneCount":0,"UserCount":0,"IsLiveBegin":0,"IsLiveEnd":0,"UserScore":0,"LiveHasPlayback":0}]
         */

        private int ClassTypeId;
        private String ClassTypeName;
        /**
         * The body spells these keys ClassTypeId and ChildClassTypeId, while the course types
         * spell them ClassTypeID and ChildClassTypeID. In the sample both carry 1613 and 1716.
         * Each spelling must keep matching its own key, so do not unify them in only one place.
         */
        private int ChildClassTypeId;
        private String ChildClassTypeName;
        /**
         * TaskName is display text. The task's numeric id is not in the body but in each course
         * object's TaskID, 60089 in the sample.
         */
        private String  TaskName;
        /**
         * If the response omits either course, its field stays null. Calling
         * getNextCourse().getLevel_ShowName() without a check would then throw
         * NullPointerException.
         */
        private NextCourseBean NextCourse;
        private PrevCourseBean PrevCourse;
        /**
         * Count is a plain int sent by the server, 2 in the sample, where it matches the list's
         * size. It is not computed from CoursewareList, so use the list's own size when indexing
         * into it.
         */
        private int Count;
        /**
         * Entries keep the order they were received in. The sample lists the entry with TC_State 2
         * before the one with TC_State 0.
         */
        private List<CoursewareListBean> CoursewareList;

        public int getClassTypeId() {
            return ClassTypeId;
        }

        public void setClassTypeId(int ClassTypeId) {
            this.ClassTypeId = ClassTypeId;
        }

        public String getClassTypeName() {
            return ClassTypeName;
        }

        public void setClassTypeName(String ClassTypeName) {
            this.ClassTypeName = ClassTypeName;
        }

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

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public NextCourseBean getNextCourse() {
            return NextCourse;
        }

        public void setNextCourse(NextCourseBean NextCourse) {
            this.NextCourse = NextCourse;
        }

        public PrevCourseBean getPrevCourse() {
            return PrevCourse;
        }

        public void setPrevCourse(PrevCourseBean PrevCourse) {
            this.PrevCourse = PrevCourse;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<CoursewareListBean> getCoursewareList() {
            return CoursewareList;
        }

        public void setCoursewareList(List<CoursewareListBean> CoursewareList) {
            this.CoursewareList = CoursewareList;
        }

        /**
         * Mirrors PrevCourseBean and CoursewareListBean field for field. A field added to one of
         * the three appears in none of the others, so change all three together to keep them
         * aligned.
         */
        public static class NextCourseBean implements Serializable{
            /**
             * TC_State : 0
             * KeyType : 10
             * KeyID : 20170921542
             * Level_StudyTime : 1
             * TCKID : 834640566
             * Level_PKID : 16548
             * Level_ShowName : VV色彩魔法之画出魔法2
             * ClassTypeID : 1613
             * ChildClassTypeID : 1716
             * TaskID : 60089
             * TotalCount : 21
             * DoneCount : 0
             * UserCount : 0
             * IsLiveBegin : 0
             * IsLiveEnd : 0
             * UserScore : 0
             * LiveHasPlayback : 0
             */

            private int TC_State;
            /**
             * KeyType is 10 in every sample entry. TC_State is 2 for the previous course and 0 for
             * the next, and neither value is mapped to a named constant here.
             */
            private int KeyType;
            /**
             * KeyID is a long because values like 20170921542 exceed the int maximum of
             * 2147483647. Narrowing it to an int would overflow, so keep it long wherever it is
             * stored or compared.
             */
            private long KeyID;
            private int Level_StudyTime;
            /**
             * TCKID fits in an int, since the sample's 834640566 is below 2147483647; KeyID in the
             * same object does not.
             */
            private int TCKID;
            private int Level_PKID;
            private String Level_ShowName;
            private int ClassTypeID;
            private int ChildClassTypeID;
            /**
             * TaskID is 60089 for both courses in the sample, but nothing here checks that courses
             * in one body share a task.
             */
            private int TaskID;
            private int TotalCount;
            /**
             * Counts are stored as sent, with no ratio derived here. In the PrevCourse sample,
             * DoneCount 38 of TotalCount 42 gives 38 * 100 / 42 = 90 in integer division. Any such
             * division must handle a TotalCount of 0.
             */
            private int DoneCount;
            /**
             * UserCount equals DoneCount in both samples (38 and 0), yet they are separate fields
             * and neither is derived from the other.
             */
            private int UserCount;
            /**
             * IsLiveBegin, IsLiveEnd and LiveHasPlayback are ints, 0 in every sample entry, and
             * are never converted to booleans here.
             */
            private int IsLiveBegin;
            private int IsLiveEnd;
            /**
             * A plain int, 4000 for the previous course and 0 for the next in the sample, with no
             * scaling applied here.
             */
            private int UserScore;
            private int LiveHasPlayback;

            /**
             * StudyKey and VideoID are missing from this class's sample comment, unlike the other
             * two course types. They stay null until set.
             */
            private String StudyKey;
            private String VideoID;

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

            public long getKeyID() {
                return KeyID;
            }

            public void setKeyID(long KeyID) {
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

            /**
             * The parameter is lowercase videoID, so the bare name VideoID on the left resolves to
             * the field. If the parameter were renamed VideoID, this line would assign the
             * parameter to itself and leave the field unchanged.
             */
            public void setVideoID(String videoID) {
                VideoID = videoID;
            }

            public String getStudyKey() {
                return StudyKey;
            }

            public void setStudyKey(String studyKey) {
                StudyKey = studyKey;
            }
        }

        /**
         * A separate type from CoursewareListBean, so a list entry cannot be assigned here
         * directly even when every value matches. In the sample, both hold TCKID 834644797.
         */
        public static class PrevCourseBean implements Serializable{
            /**
             * TC_State : 2
             * KeyType : 10
             * KeyID : 20170851911
             * Level_StudyTime : 1
             * TCKID : 834644797
             * Level_PKID : 16547
             * Level_ShowName : VV色彩魔法之画出魔法1
             * ClassTypeID : 1613
             * ChildClassTypeID : 1716
             * TaskID : 60089
             * TotalCount : 42
             * DoneCount : 38
             * UserCount : 38
             * IsLiveBegin : 0
             * IsLiveEnd : 0
             * UserScore : 4000
             * LiveHasPlayback : 0
             * VideoID：加密后的视频ID
             * StudyKey：加密后的Key
             */

            private int TC_State;
            private int KeyType;
            /**
             * A long for the same reason as in NextCourseBean: 20170851911 here is also above the
             * int range.
             */
            private long KeyID;
            private int Level_StudyTime;
            private int TCKID;
            private int Level_PKID;
            private String Level_ShowName;
            private int ClassTypeID;
            private int ChildClassTypeID;
            private int TaskID;
            private int TotalCount;
            private int DoneCount;
            private int UserCount;
            private int IsLiveBegin;
            private int IsLiveEnd;
            private int UserScore;
            private int LiveHasPlayback;

            /**
             * Declared in the opposite order to NextCourseBean's StudyKey and VideoID. The getters
             * and setters read and write by name, so the order has no effect on them.
             */
            private String VideoID;
            private String StudyKey;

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

            public long getKeyID() {
                return KeyID;
            }

            public void setKeyID(long KeyID) {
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

            /**
             * Same bare-name assignment as in NextCourseBean. It reaches the field only because
             * the parameter's case differs from the field's.
             */
            public void setVideoID(String videoID) {
                VideoID = videoID;
            }

            public String getStudyKey() {
                return StudyKey;
            }

            public void setStudyKey(String studyKey) {
                StudyKey = studyKey;
            }
        }

        /**
         * Type of each CoursewareList entry. It is Serializable so the whole list inside BodyBean
         * can be serialized along with the body.
         */
        public static class CoursewareListBean implements Serializable{
            /**
             * TC_State : 2
             * KeyType : 10
             * KeyID : 20170851911
             * Level_StudyTime : 1
             * TCKID : 834644797
             * Level_PKID : 16547
             * Level_ShowName : VV色彩魔法之画出魔法1
             * ClassTypeID : 1613
             * ChildClassTypeID : 1716
             * TaskID : 60089
             * TotalCount : 42
             * DoneCount : 38
             * UserCount : 38
             * IsLiveBegin : 0
             * IsLiveEnd : 0
             * UserScore : 4000
             * LiveHasPlayback : 0
             * VideoID:加密后的视频ID
             * StudyKey:加密后的Key
             */

            private int TC_State;
            private int KeyType;
            /**
             * Also a long, so comparing KeyID across the three course types involves no narrowing.
             * For example, PrevCourse and the first list entry both hold 20170851911 in the
             * sample.
             */
            private long KeyID;
            private int Level_StudyTime;
            private int TCKID;
            private int Level_PKID;
            private String Level_ShowName;
            private int ClassTypeID;
            private int ChildClassTypeID;
            private int TaskID;
            private int TotalCount;
            private int DoneCount;
            private int UserCount;
            private int IsLiveBegin;
            private int IsLiveEnd;
            private int UserScore;
            /**
             * Values here come only from setters. The counts, score and state flags are never
             * recomputed from one another inside this class.
             */
            private int LiveHasPlayback;

            private String VideoID;
            private String StudyKey;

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

            public long getKeyID() {
                return KeyID;
            }

            public void setKeyID(long KeyID) {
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

            /**
             * Unlike the other two VideoID setters, this one names its parameter VideoID, so it
             * needs this. to reach the field. Dropping this. would leave the field unchanged.
             */
            public void setVideoID(String VideoID) {
                this.VideoID = VideoID;
            }

            public String getStudyKey() {
                return StudyKey;
            }

            /**
             * StudyKey uses the lowercase-parameter form instead, assigning the field by its bare
             * name.
             */
            public void setStudyKey(String studyKey) {
                StudyKey = studyKey;
            }
        }
    }
}
