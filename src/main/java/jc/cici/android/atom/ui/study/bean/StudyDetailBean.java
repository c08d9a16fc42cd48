package jc.cici.android.atom.ui.study.bean;

import java.util.ArrayList;

/**
 * 学习详情 (getstudydetail)：班级有效期、已学天数、老师头像和班级的各阶段
 */
public class StudyDetailBean {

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

        private String ClassStartTime;
        private String ClassEndTime;
        private int StudyDays;
        private String TeacherImg;
        private ArrayList<StageListBean> StageList;

        public String getClassStartTime() {
            return ClassStartTime;
        }

        public void setClassStartTime(String ClassStartTime) {
            this.ClassStartTime = ClassStartTime;
        }

        public String getClassEndTime() {
            return ClassEndTime;
        }

        public void setClassEndTime(String ClassEndTime) {
            this.ClassEndTime = ClassEndTime;
        }

        public int getStudyDays() {
            return StudyDays;
        }

        public void setStudyDays(int StudyDays) {
            this.StudyDays = StudyDays;
        }

        public String getTeacherImg() {
            return TeacherImg;
        }

        public void setTeacherImg(String TeacherImg) {
            this.TeacherImg = TeacherImg;
        }

        public ArrayList<StageListBean> getStageList() {
            return StageList;
        }

        public void setStageList(ArrayList<StageListBean> StageList) {
            this.StageList = StageList;
        }

        public static class StageListBean {

            private String StageName;
            private String StageBeginDate;
            private String StageEndDate;
            private int LessonCount;

            public String getStageName() {
                return StageName;
            }

            public void setStageName(String StageName) {
                this.StageName = StageName;
            }

            public String getStageBeginDate() {
                return StageBeginDate;
            }

            public void setStageBeginDate(String StageBeginDate) {
                this.StageBeginDate = StageBeginDate;
            }

            public String getStageEndDate() {
                return StageEndDate;
            }

            public void setStageEndDate(String StageEndDate) {
                this.StageEndDate = StageEndDate;
            }

            public int getLessonCount() {
                return LessonCount;
            }

            public void setLessonCount(int LessonCount) {
                this.LessonCount = LessonCount;
            }
        }
    }
}
