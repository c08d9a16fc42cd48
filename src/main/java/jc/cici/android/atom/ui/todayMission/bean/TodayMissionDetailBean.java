/*
 * Holds a response with an int code, a message and a BodyBean of study figures: Study_Time and
 * LearnTime as text, note and question counts, a ContinuityDays count and a list of WeekListBean
 * entries. Each accessor touches one field and nothing is computed, so the caller fills and reads
 * every value. Neither nested type is Serializable, unlike the body types of the two mission
 * beans, so they cannot be written with ObjectOutputStream.
 */
package jc.cici.android.atom.ui.todayMission.bean;

import java.util.List;

public class TodayMissionDetailBean {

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
         * Both times are text, so any arithmetic or comparison on them needs parsing first.
         */
        private String Study_Time;
        private String LearnTime;
        private int NoteCount;
        private int QuesCount;
        private int ContinuityDays;
        /**
         * Null until set; the getter returns this same list reference, not a copy.
         */
        private List<WeekListBean> WeekList;

        public String getStudy_Time() {
            return Study_Time;
        }

        public void setStudy_Time(String study_Time) {
            Study_Time = study_Time;
        }

        public String getLearnTime() {
            return LearnTime;
        }

        public void setLearnTime(String learnTime) {
            LearnTime = learnTime;
        }

        public int getNoteCount() {
            return NoteCount;
        }

        public void setNoteCount(int noteCount) {
            NoteCount = noteCount;
        }

        public int getQuesCount() {
            return QuesCount;
        }

        public void setQuesCount(int quesCount) {
            QuesCount = quesCount;
        }

        public int getContinuityDays() {
            return ContinuityDays;
        }

        public void setContinuityDays(int ContinuityDays) {
            this.ContinuityDays = ContinuityDays;
        }

        public List<WeekListBean> getWeekList() {
            return WeekList;
        }

        public void setWeekList(List<WeekListBean> WeekList) {
            this.WeekList = WeekList;
        }

        /**
         * One entry of WeekList, with no link back to the body that holds it.
         */
        public static class WeekListBean {

            private String Date;
            private String WeekName;
            /**
             * Kept as text and not computed from CompleteCount and TotalCount, so nothing keeps it
             * in line with them; a caller that divides the two ints itself must guard against a
             * TotalCount of 0.
             */
            private String FinishRatio;
            private int CompleteCount;
            private int TotalCount;
            private String LearnTime;
            private String StudyTime;
            /**
             * An int beside the text LearnTime and StudyTime; no conversion between them happens
             * here, so the three can disagree.
             */
            private int LearnTimeMinutes;

            public int getLearnTimeMinutes() {
                return LearnTimeMinutes;
            }

            public void setLearnTimeMinutes(int learnTimeMinutes) {
                LearnTimeMinutes = learnTimeMinutes;
            }

            public String getFinishRatio() {
                return FinishRatio;
            }

            public void setFinishRatio(String FinishRatio) {
                this.FinishRatio = FinishRatio;
            }

            public int getCompleteCount() {
                return CompleteCount;
            }

            public void setCompleteCount(int CompleteCount) {
                this.CompleteCount = CompleteCount;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public String getLearnTime() {
                return LearnTime;
            }

            public void setLearnTime(String LearnTime) {
                this.LearnTime = LearnTime;
            }

            public String getStudyTime() {
                return StudyTime;
            }

            public void setStudyTime(String studyTime) {
                StudyTime = studyTime;
            }

            public String getDate() {
                return Date;
            }

            /**
             * Date is a String field, not a date type; the name does not clash with java.util.Date
             * because that class is not imported in this file.
             */
            public void setDate(String Date) {
                this.Date = Date;
            }

            public String getWeekName() {
                return WeekName;
            }

            public void setWeekName(String WeekName) {
                this.WeekName = WeekName;
            }
        }
    }
}
