/*
 * Holds a result made of an int code, a message string and a nested BodyBean of profile text
 * values, each reached only through a getter and setter pair that reads or writes one private
 * field with no checks or conversion. Callers fill it by calling setters in any order and read it
 * back through the getters; nothing is computed or validated here.
 */
package cn.bellazo.bean;

public class GetUserDetail {

    /**
     * Until setCode runs this is 0, so a zero code can't be told apart from one that was never
     * set.
     */
    private int Code;
    /**
     * Message and Body start as null and stay null unless set; the getters hand back null rather
     * than an empty value.
     */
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

    /**
     * Static nested class, so a BodyBean can be created without an enclosing GetUserDetail; every
     * field is a String, including SN_Birthday, which is kept exactly as given with no date
     * parsing.
     */
    public static class BodyBean {

        private String S_RealName;
        private String S_NickName;
        private String S_Sex;
        private String UserImg;
        private String S_Intro;
        private String SN_Birthday;
        private String SN_Address;
        private String SN_QQ;
        private String S_Email;
        private String SN_GraduationSchool;
        private String SN_Education;
        private String SN_CompanyName;
        private String SN_PositionName;
        private String SN_JobStatus;
        private String SN_Wechat;
        private String SN_Province;
        private String SN_Country;

        public String getS_RealName() {
            return S_RealName;
        }

        public void setS_RealName(String S_RealName) {
            this.S_RealName = S_RealName;
        }

        public String getS_NickName() {
            return S_NickName;
        }

        public void setS_NickName(String S_NickName) {
            this.S_NickName = S_NickName;
        }

        public String getS_Intro() {
            return S_Intro;
        }

        /**
         * The parameter is spelled s_Intro with a lowercase s, so the bare S_Intro on the next
         * line refers to the field; renaming the parameter to match the field would turn this into
         * the parameter assigned to itself and leave the field unchanged.
         */
        public void setS_Intro(String s_Intro) {
            S_Intro = s_Intro;
        }
        public String getS_Sex() {
            return S_Sex;
        }

        public void setS_Sex(String S_Sex) {
            this.S_Sex = S_Sex;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        public String getSN_Birthday() {
            return SN_Birthday;
        }

        public void setSN_Birthday(String SN_Birthday) {
            this.SN_Birthday = SN_Birthday;
        }

        public String getSN_Address() {
            return SN_Address;
        }

        public void setSN_Address(String SN_Address) {
            this.SN_Address = SN_Address;
        }

        public String getSN_QQ() {
            return SN_QQ;
        }

        public void setSN_QQ(String SN_QQ) {
            this.SN_QQ = SN_QQ;
        }

        public String getS_Email() {
            return S_Email;
        }

        public void setS_Email(String S_Email) {
            this.S_Email = S_Email;
        }

        public String getSN_GraduationSchool() {
            return SN_GraduationSchool;
        }

        public void setSN_GraduationSchool(String SN_GraduationSchool) {
            this.SN_GraduationSchool = SN_GraduationSchool;
        }

        public String getSN_Education() {
            return SN_Education;
        }

        public void setSN_Education(String SN_Education) {
            this.SN_Education = SN_Education;
        }

        public String getSN_CompanyName() {
            return SN_CompanyName;
        }

        public void setSN_CompanyName(String SN_CompanyName) {
            this.SN_CompanyName = SN_CompanyName;
        }

        public String getSN_PositionName() {
            return SN_PositionName;
        }

        public void setSN_PositionName(String SN_PositionName) {
            this.SN_PositionName = SN_PositionName;
        }

        public String getSN_JobStatus() {
            return SN_JobStatus;
        }

        public void setSN_JobStatus(String SN_JobStatus) {
            this.SN_JobStatus = SN_JobStatus;
        }

        public String getSN_Wechat() {
            return SN_Wechat;
        }

        public void setSN_Wechat(String SN_Wechat) {
            this.SN_Wechat = SN_Wechat;
        }

        public String getSN_Province() {
            return SN_Province;
        }

        public void setSN_Province(String SN_Province) {
            this.SN_Province = SN_Province;
        }

        public String getSN_Country() {
            return SN_Country;
        }

        /**
         * Like every setter here, this stores the argument as passed, so a null argument clears
         * the field.
         */
        public void setSN_Country(String SN_Country) {
            this.SN_Country = SN_Country;
        }
    }
}
