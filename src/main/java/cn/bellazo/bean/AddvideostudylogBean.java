/*
 * Holds only the Code and Message of the study-progress reply. Code is a String here, unlike the
 * int Code in several other beans.
 */
package cn.bellazo.bean;

/**
 * 记录视频学习进度的返回 (api/class/addvideostudylog/v500)
 */
public class AddvideostudylogBean {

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
