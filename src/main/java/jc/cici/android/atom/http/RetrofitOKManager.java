/*
 * Keeps one process-wide instance that holds one OkHttpClient. Each doBaseRetrofit call builds a
 * new Retrofit around that shared client, with Gson conversion and RxJava call adaptation. Every
 * Retrofit made here therefore shares the client's timeouts and connection pool.
 */
package jc.cici.android.atom.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 管理类（RxJava + Gson）
 */
public class RetrofitOKManager {

    private static RetrofitOKManager instance;
    private OkHttpClient client;

    private RetrofitOKManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * synchronized makes the null check and the creation atomic, so two threads calling at the
     * same moment get the same instance.
     */
    public static synchronized RetrofitOKManager getinstance() {
        if (instance == null) {
            instance = new RetrofitOKManager();
        }
        return instance;
    }

    /**
     * @param baseUrl 根地址，以 / 结尾
     */
    public Retrofit doBaseRetrofit(String baseUrl) {
        // Nothing is cached here. Repeated calls with the same base URL yield distinct Retrofit
        // objects that share one client.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
