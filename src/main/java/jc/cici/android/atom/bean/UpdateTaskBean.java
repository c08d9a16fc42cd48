/*
 * Carries only the Code and Message of the reply, with no body, both as plain fields.
 */
package jc.cici.android.atom.bean;

/**
 * 更新任务状态的返回 (UPDATE_TASK).
 */
public class UpdateTaskBean {

    private int Code;
    private String Message;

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
}
