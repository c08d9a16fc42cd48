/*
 * Hands every caller the same OkHttpClient.Builder, created on first use through a holder class.
 * Because the builder is shared and mutable, any setting one caller changes is seen by the others.
 */
package jc.cici.android.atom.utils.okHttp;

import java.io.ObjectStreamException;

import okhttp3.OkHttpClient;

/**
 * Description: OkHttp管理类
 * 1.okHttpClient单例
 */
public class OkHttpClientManager {

    //单例模式   - 懒汉模式
    private OkHttpClientManager() {
        if(InnerClient.client != null) {
            throw new RuntimeException("client is not null!");
        }
    }


    //内部类
    private static class InnerClient {
        /**
         * Class initialisation runs once, when getOkHttpClient first touches InnerClient, so the
         * builder is built a single time.
         */
        private static final OkHttpClient.Builder client = new OkHttpClient.Builder();
    }

    public static OkHttpClient.Builder getOkHttpClient() {
        return InnerClient.client;
    }

    // 防止反序列化破坏单例
    private Object readResolve() throws ObjectStreamException {
        return InnerClient.client;
    }
}
