/*
 * Models a response of an integer code, a message and a body. The body carries a teacher's image
 * and name, a learning day count, an exam date, an exam day count and a link. All members are
 * plain fields with getters and setters and no checks.
 */
package jc.cici.android.atom.bean;

public class IndexLeftBean {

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
         * TeacherImg and LearnAnalysisLink are held as plain strings, and nothing here validates
         * them as addresses.
         */
        private String TeacherImg;
        private String TeacherName;
        private int LearnDays;
        /**
         * ExamDate is text and ExamDays is an int, each stored separately. No code here derives
         * one from the other, so both must arrive filled from the source.
         */
        private String ExamDate;
        private int ExamDays;
        private String LearnAnalysisLink;

        public String getTeacherImg() {
            return TeacherImg;
        }

        public void setTeacherImg(String TeacherImg) {
            this.TeacherImg = TeacherImg;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String TeacherName) {
            this.TeacherName = TeacherName;
        }

        public int getLearnDays() {
            return LearnDays;
        }

        public void setLearnDays(int LearnDays) {
            this.LearnDays = LearnDays;
        }

        public String getExamDate() {
            return ExamDate;
        }

        public void setExamDate(String ExamDate) {
            this.ExamDate = ExamDate;
        }

        public int getExamDays() {
            return ExamDays;
        }

        public void setExamDays(int ExamDays) {
            this.ExamDays = ExamDays;
        }

        public String getLearnAnalysisLink() {
            return LearnAnalysisLink;
        }

        public void setLearnAnalysisLink(String LearnAnalysisLink) {
            this.LearnAnalysisLink = LearnAnalysisLink;
        }
    }
}
