/*
 * Holds the reply for the knowledge dominoes outline as a three-level tree of plain getter and
 * setter beans. At the top are a Code and Message beside a Body. The Body holds a FinishedRatio
 * with a list of subjects, and each subject holds its counts with a list of knowledge entries.
 * Every class here implements Serializable, so a whole reply can go through Java serialization;
 * that also requires the List implementations placed in it to be serializable. No method computes
 * or checks anything, so each value is only what its setter last stored.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  描述: 知识多米诺获取大纲
 */
public class KnowledgeDominoesBean implements Serializable {

    /**
     * Code and Message are held as received, and nothing here interprets Code. Before any setter
     * runs, Code reads 0 and Message and Body read null.
     */
    private int Code;
    private String Message;
    private BodyBean Body;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the store
     * reach the field. Without it the value would go to the parameter and be lost. The same holds
     * for every setter in this file.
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
     * Needs Serializable of its own. Serializing the outer bean also writes Body and every nested
     * list element, and any non-serializable one would make that throw NotSerializableException.
     */
    public static class BodyBean implements Serializable {

        private int FinishedRatio;
        /**
         * The getter and setter pass this list reference straight through, with no copy and no
         * null check. Changes made through the returned list show up in the bean, and a list that
         * was never set reads null.
         */
        private List<SubjectListBean> SubjectList;

        public int getFinishedRatio() {
            return FinishedRatio;
        }

        public void setFinishedRatio(int FinishedRatio) {
            this.FinishedRatio = FinishedRatio;
        }

        public List<SubjectListBean> getSubjectList() {
            return SubjectList;
        }

        public void setSubjectList(List<SubjectListBean> SubjectList) {
            this.SubjectList = SubjectList;
        }

        /**
         * Each subject keeps ZhangCount, KnowledgeCount and TotalQuesCount as separate ints.
         * Nothing here derives them from KnowlegeList, so a count may differ from that list's
         * size.
         */
        public static class SubjectListBean implements Serializable {

            private int SubjectId;
            private String SubjectName;
            /**
             * ProjectRatio is a String while FinishRatio just below is an int, so the two ratios
             * must be read differently. No conversion between them happens in this class.
             */
            private String ProjectRatio;
            private int FinishRatio;
            private int ZhangCount;
            private int KnowledgeCount;
            private int TotalQuesCount;
            private List<KnowlegeListBean> KnowlegeList;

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

            public String getProjectRatio() {
                return ProjectRatio;
            }

            public void setProjectRatio(String ProjectRatio) {
                this.ProjectRatio = ProjectRatio;
            }

            public int getFinishRatio() {
                return FinishRatio;
            }

            public void setFinishRatio(int FinishRatio) {
                this.FinishRatio = FinishRatio;
            }

            public int getZhangCount() {
                return ZhangCount;
            }

            public void setZhangCount(int ZhangCount) {
                this.ZhangCount = ZhangCount;
            }

            public int getKnowledgeCount() {
                return KnowledgeCount;
            }

            public void setKnowledgeCount(int KnowledgeCount) {
                this.KnowledgeCount = KnowledgeCount;
            }

            public int getTotalQuesCount() {
                return TotalQuesCount;
            }

            public void setTotalQuesCount(int TotalQuesCount) {
                this.TotalQuesCount = TotalQuesCount;
            }

            public List<KnowlegeListBean> getKnowlegeList() {
                return KnowlegeList;
            }

            public void setKnowlegeList(List<KnowlegeListBean> KnowlegeList) {
                this.KnowlegeList = KnowlegeList;
            }

            /**
             * Leaf of the tree. Its int ids default to 0 when never set, so a stored 0 cannot be
             * told apart from an id that was left unset.
             */
            public static class KnowlegeListBean implements Serializable {

                private int CoursewareData_PKID;
                private String CoursewareData_Name;
                private String ParentCourseware_Name;
                private int RightRatio;
                private int LiveTCKID;
                private int VideoTCKID;
                private int TestPaper_PKID;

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

                public String getParentCourseware_Name() {
                    return ParentCourseware_Name;
                }

                public void setParentCourseware_Name(String ParentCourseware_Name) {
                    this.ParentCourseware_Name = ParentCourseware_Name;
                }

                public int getRightRatio() {
                    return RightRatio;
                }

                public void setRightRatio(int RightRatio) {
                    this.RightRatio = RightRatio;
                }

                public int getLiveTCKID() {
                    return LiveTCKID;
                }

                public void setLiveTCKID(int LiveTCKID) {
                    this.LiveTCKID = LiveTCKID;
                }

                public int getVideoTCKID() {
                    return VideoTCKID;
                }

                public void setVideoTCKID(int VideoTCKID) {
                    this.VideoTCKID = VideoTCKID;
                }

                public int getTestPaper_PKID() {
                    return TestPaper_PKID;
                }

                public void setTestPaper_PKID(int TestPaper_PKID) {
                    this.TestPaper_PKID = TestPaper_PKID;
                }
            }
        }
    }
}
