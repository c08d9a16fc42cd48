/*
 * Generic response envelope whose Body type is chosen by the user of the class; since T is erased
 * at run time, any code that fills Body must be given the concrete type separately.
 */
package jc.cici.android.atom.bean;

/**
 * 接口返回的通用结构：Code、Message 和 Body
 */
public class CommonBean<T> {

    private int Code;
    private String Message;
    private T Body;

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

    public T getBody() {
        return Body;
    }

    public void setBody(T Body) {
        this.Body = Body;
    }
}
