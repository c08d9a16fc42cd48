package jc.cici.android.atom.utils.okHttp;

/**
 * Implements:
 * 1.OkHttp 请求时的 callBack 抽象接口
 */
public interface OkHttpRequestCall {

    /**
     * onRequestSuccess receives the raw response body as a JSON string.
     */
    void onRequestSuccess(String json);
    void onRequestFail(String error_msg);
}
