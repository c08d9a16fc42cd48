/*
 * Wraps one shared OkHttp client for asynchronous JSON posts, form posts, GET requests with query
 * strings, multipart file uploads and file downloads, each reporting back through a
 * caller-supplied callback. Every request method first calls initClient to create the shared
 * builder once, then builds mClient from it on first use, so all requests share one client and its
 * timeouts. Post and GET calls with a non-empty tag are recorded in mCallList so cacelRequest can
 * later cancel them by that tag. Results arrive on OkHttp's background threads, not the caller's
 * thread.
 */
package jc.cici.android.atom.utils.okHttp;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

public class OkHttpUtil {

    /**
     * Built once from okHttpClientBuilder on the first request; OkHttp copies the builder's
     * settings at build time, so later changes to the builder do not reach this client.
     */
    private static OkHttpClient mClient;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8"); //json
    private static final int TIMEOUT = 30;

    /**
     * Maps a request tag to its most recent call; a second request with the same tag replaces the
     * earlier entry, and entries are removed only by cacelRequest, not when calls finish.
     */
    private static Map<String, Call> mCallList = new HashMap<>();

    private static TrustAnyTrustManager trustAnyTrustManager = new TrustAnyTrustManager();
    private static SSLContext sslContext; // 首先获得SSLContext实例

    private static OkHttpClient.Builder okHttpClientBuilder;

    static {
        try {
            // Creates a TLS context whose only trust manager is trustAnyTrustManager; on failure
            // the exception is printed and sslContext may stay null.
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustAnyTrustManager}, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化共用的 Builder（只执行一次）
     *
     */
    private static void initClient(){

        // The null check makes later calls reuse the same builder, so the timeouts and the retry
        // setting are applied only once; the chained setters return that same builder.
        if (okHttpClientBuilder == null){

            okHttpClientBuilder =
                    OkHttpClientManager.getOkHttpClient()
                            // 10秒连接超时
                            .connectTimeout(10, TimeUnit.SECONDS)
                            // 30秒读取超时
                            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                            // 30秒写入超时
                            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                            // 连接失败时不重试
                            .retryOnConnectionFailure(false)
            ;


        }



    }


    /**
     * 提交Json常用
     *
     * @param url
     * @param tag
     * @param params
     * @param okHttpRequestCall
     */
    public static void okHttpPostJson(String url, String tag, List<OkHttpParam> params, OkHttpRequestCall okHttpRequestCall) {
        // Mode 2 in okHttpPost sends all parameters as one JSON object body.
        okHttpPost(2, url, tag, params, okHttpRequestCall);
    }

    /**
     * 提交Json 1
     *
     * @param context
     * @param url
     * @param tag
     * @param params
     * @param okHttpRequestCall
     */
    public static void okHttpPostJson2(Context context, String url, String tag, List<OkHttpParam> params, OkHttpRequestCall okHttpRequestCall) {

        // Common fields go in first and the caller's params after; because okHttpPost puts them
        // into a HashMap, a caller param with the same key, such as version, replaces the common
        // value.
        List<OkHttpParam> paramList = new ArrayList<>();
        CommParam commParam = new CommParam(context);
        paramList.add(new OkHttpParam("appname", commParam.getAppname()));
        paramList.add(new OkHttpParam("version", commParam.getVersion()));
        paramList.add(new OkHttpParam("userId", "" + commParam.getUserId()));
        paramList.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        paramList.add(new OkHttpParam("client", commParam.getClient()));
        // The oauth value is the MD5 of the user id, the timestamp and a fixed suffix joined
        // together, so it changes whenever the timestamp does.
        paramList.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));
        paramList.addAll(params);

        okHttpPost(2, url, tag, paramList, okHttpRequestCall);
    }


    /**
     * Builds the same common fields as okHttpPostJson2 without sending anything, for callers that
     * add their own params and then post the list.
     */
    public static List<OkHttpParam> getParamList(Context context) {

        List<OkHttpParam> paramList = new ArrayList<>();
        CommParam commParam = new CommParam(context);
        paramList.add(new OkHttpParam("appname", commParam.getAppname()));
        paramList.add(new OkHttpParam("version", commParam.getVersion()));
        // The dashes are markers: in JSON mode okHttpPost deletes every -" and "- sequence, so
        // "userId":"-42-" becomes "userId":42 and the id goes out as a number instead of a string.
        paramList.add(new OkHttpParam("userId", "-" + commParam.getUserId() + "-"));
        paramList.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        paramList.add(new OkHttpParam("client", commParam.getClient()));
        paramList.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));

        return paramList;
    }


    /**
     * Post
     *
     * @param submission
     * @param url
     * @param tag
     * @param params
     * @param okHttpRequestCall
     */
    public static void okHttpPost(final int submission, String url, final String tag, List<OkHttpParam> params, final OkHttpRequestCall okHttpRequestCall) {

        // initClient must run before mClient is built, since building reads okHttpClientBuilder.
        initClient();

        if (mClient == null) {
            mClient = okHttpClientBuilder.build();
        }

        Log.i("OkHttp", "okHttpPost网址:" + url);

        Request request = null;

        // Mode 2 sends a JSON body and mode 3 a url-encoded form body; the tag is attached to the
        // request only in mode 3, though both modes record the call in mCallList.
        switch (submission) {

            case 2:

                // Later params with a repeated key overwrite earlier ones, and key order in the
                // JSON follows HashMap iteration, not list order.
                Map<String, Object> paramMap = new HashMap<>();
                for (OkHttpParam param : params) {
                    paramMap.put(param.key, param.value);
                }

                // After serialization every backslash is removed and the -" and "- markers are
                // deleted, which unquotes values wrapped in dashes, as getParamList does for
                // userId.
                String jsonKey = JsonUtil.jsonEnclose(paramMap).toString()
                                .replace("\\", "")
                                .replace("-\"", "")
                                .replace("\"-", "");
                Log.i("OkHttp", "okHttpPostJson参数:key=" + jsonKey);

                RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonKey);
                request = new Request.Builder()
                        .url(url)
                        .post(requestBody)
                        .build();

                break;

            case 3:

                FormBody.Builder formBody = new FormBody.Builder();
                String key = "";
                for (OkHttpParam param : params) {
                    formBody.add(param.key, param.value);
                    Log.i("OkHttp", "okHttpPost参数:key=" + param.key + ",value=" + param.value);
                    key += param.key + "=" + param.value + "&";
                }

                // allUrl is built only for the log line; the request still posts to the bare url
                // with the params in the form body. With params a=1 and b=2 it logs url?a=1&b=2&
                // including the trailing ampersand.
                String allUrl = url + ("".equals(key) ? "" : "?" + key);
                Log.i("OkHttp", "okHttpPost:url=" + allUrl);

                request = new Request.Builder()
                        .url(url)
                        .tag(tag)
                        .addHeader("Accept", "application/json")
                        .post(formBody.build())
                        .build();

                break;
        }

        Call call = mClient.newCall(request);
        // A call is tracked only when mCallList exists and the tag is non-empty; untracked calls
        // cannot be cancelled by cacelRequest.
        if (mCallList == null) {
            mCallList = new HashMap<>();
        } else if (tag == null || "".equals(tag)) {
            // 不需要处理
        } else {
            mCallList.put(tag, call);
        }
        // enqueue returns at once and OkHttp invokes these callbacks on its own worker thread, so
        // callers must move to the main thread before touching views.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (call != null) {
                    // The message passed on may be null, since an IOException need not carry one.
                    okHttpRequestCall.onRequestFail(e.getMessage());
                    if (e != null && e.getMessage() != null) {
                        Log.i("OkHttp", "okHttpPost—onRequestSuccess fail:" + e.getMessage());
                    }
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (call != null) {
                    // The body is handed over as text for any HTTP status, including 4xx and 5xx,
                    // so the callback must inspect the content itself; string() reads the whole
                    // body and closes it.
                    okHttpRequestCall.onRequestSuccess(response.body().string());
                }
            }
        });


    }


    /**
     * Get
     *
     * @param url
     * @param tag
     * @param params
     * @param okHttpRequestCall
     */
    public static void okHttpGet(String url, final String tag, List<OkHttpParam> params, final OkHttpRequestCall okHttpRequestCall) {


        initClient();

        try {

            URL httpUrl = new URL(url);
            boolean https = httpUrl.getProtocol().toLowerCase().equals("https");

            // For https URLs the shared builder gets a verifier that delegates to OkHttp's own
            // hostname checker; it takes effect only if mClient has not been built yet.
            if (https) {
                okHttpClientBuilder.hostnameVerifier(new HostnameVerifier() {
                    public boolean verify(String hostname, SSLSession session) {
                        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                    }
                });
            }
        } catch (Exception e) {
            // A malformed URL is only printed here, and execution continues to the request
            // building below.
            e.printStackTrace();
        }

        if (mClient == null) {
            mClient = okHttpClientBuilder.build();
        }


        String param = "";

        if (params != null && params.size() > 0) {

            for (int i = 0; i < params.size(); i++) {
                // Each key and value is URL-encoded and pairs are joined by &, with no separator
                // after the last; params ("q","a b") and ("p","2") give q=a+b&p=2.
                param += encodeParam(params.get(i).key) + "=" + encodeParam(params.get(i).value) + (i == params.size() - 1 ? "" : "&");
            }


        }


        // The query string is appended only when there was at least one param.
        url += ("".equals(param) ? "" : "?" + param);

        Request request = new Request.Builder()
                .get()
                .addHeader("Accept", "application/json")
                .url(url)
                .build();

        Log.i("OkHttp", "okHttpGet:url=" + url);

        Call call = mClient.newCall(request);

        if (mCallList == null) {

            mCallList = new HashMap<>();

        } else if (tag == null || "".equals(tag)) {

        } else {

            mCallList.put(tag, call);

        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (call != null) {
                    okHttpRequestCall.onRequestFail(e.getMessage());
                    if (e != null && e.getMessage() != null) {
                        Log.i("OkHttp", "onRequestSuccess fail:" + e.getMessage());
                    }
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // Unlike okHttpPost, this also checks response for null before reading the body.
                if (call != null && response != null) {
                    okHttpRequestCall.onRequestSuccess(response.body().string());
                }
            }

        });
    }


    /**
     * String.valueOf turns a null argument into the text null, so a null key or value is sent
     * literally as null; if UTF-8 encoding fails, the raw text is returned unencoded.
     */
    private static String encodeParam(String s) {
        try {
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(s);
        }
    }

    /**
     * 取消请求
     *
     * @param tag
     */
    public static void cacelRequest(String tag) {

        // Only entries whose key equals tag and whose call is not already cancelled are cancelled
        // and removed; an already cancelled entry stays in the map.
        if (mCallList != null && mCallList.size() > 0) {
            Iterator<Map.Entry<String, Call>> iterator = mCallList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Call> entry = iterator.next();
                if (entry.getKey().equals(tag) && !entry.getValue().isCanceled()) {
                    entry.getValue().cancel();
                    // 通过迭代器删除，避免遍历时修改集合
                    iterator.remove();
                }

            }
        } else {
            Log.i("OkHttp", "call is no");
        }


    }

    //--------------------------------------
    // 上传文件

    /**
     * post上传文件
     *
     * @param url
     * @param tag
     * @param params
     * @param file
     * @param okHttpRequestCall
     */
    public static void postFile(String url, final String tag, List<OkHttpParam> params, File file, final OkHttpRequestCall okHttpRequestCall) {

        initClient();

        if (mClient == null) {
            mClient = okHttpClientBuilder.build();
        }

        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);


        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("file", file.getName(), body);
        }

        if (params != null && params.size() > 0) {

            for (int i = 0; i < params.size(); i++) {
                requestBody.addFormDataPart(params.get(i).key, params.get(i).value);
            }
        }

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody.build())
                .tag(tag)
                .build();

        // Upload calls are not added to mCallList, so cacelRequest cannot cancel them.
        mClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call != null) {
                    okHttpRequestCall.onRequestFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (call != null) {
                    okHttpRequestCall.onRequestSuccess(response.body().string());
                }
            }
        });

    }




    //=======================================
    // 下载文件

    /**
     * 下载文件
     *
     * @param fileUrl           从哪里下载
     * @param destFileDir       存放在哪个文件夹
     * @param okHttpDownLoadCall
     */
    public static void downLoadFile(String fileUrl, String destFileDir, final OkHttpDownLoadCall okHttpDownLoadCall) {

        // The file is named after the current time in milliseconds, with no extension; the
        // directory must already exist, or opening the output stream throws and onFail is
        // reported.
        final String fileName = System.currentTimeMillis() + "",
                finalDestFileDir = destFileDir;
        final File file = new File(finalDestFileDir, fileName);

        initClient();

        try {

            URL httpUrl = new URL(fileUrl);
            boolean https = httpUrl.getProtocol().toLowerCase().equals("https");

            if (https) {
                okHttpClientBuilder.hostnameVerifier(new HostnameVerifier() {
                    public boolean verify(String hostname, SSLSession session) {
                        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (mClient == null) {
            mClient = okHttpClientBuilder.build();
        }

        Request request = new Request.Builder()
                .get()
                .addHeader("Accept", "application/json")
                .url(fileUrl)
                .build();

        Call callD = mClient.newCall(request);
        // Download calls are not tracked in mCallList, so they cannot be cancelled through
        // cacelRequest.
        callD.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okHttpDownLoadCall.onFail("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {

                    // A non-2xx response reports failure before any file is created; the finally
                    // block still runs after this return.
                    if (!response.isSuccessful()) {
                        okHttpDownLoadCall.onFail("下载失败");
                        return;
                    }

                    long total = response.body().contentLength();
                    long current = 0;

                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);

                    // Copies the stream in 2048-byte chunks until read returns -1 at end of
                    // stream.
                    while ((len = is.read(buf)) != -1) {

                        current += len;
                        fos.write(buf, 0, len);

                    }
                    fos.flush();

                    // onSuccess runs only after the whole body is written and flushed; the streams
                    // are closed afterwards in finally.
                    okHttpDownLoadCall.onSuccess(file);

                } catch (IOException e) {
                    okHttpDownLoadCall.onFail("下载失败");
                } finally {

                    // Errors while closing are swallowed, so they cannot turn an already reported
                    // success into a failure.
                    try {

                        if (is != null)
                            is.close();

                        if (fos != null)
                            fos.close();

                    } catch (IOException e) {

                    }

                }
            }
        });

    }


}
