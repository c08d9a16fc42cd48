/*
 * Holds the Code and Message of the study-end response with plain accessors and nothing else.
 */
package cn.bellazo.bean;

/**
 * 结束学习的返回 (api/class/studyend/v500)
 */
public class StudyEndBean {

    private String Code;
    private String Message;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
