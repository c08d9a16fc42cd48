/*
 * Network helpers in one class. It checks connectivity and sends two asynchronous posts through
 * OkHttpUtil: a favourite toggle that replies through a Handler, and a task-state update. It also
 * offers blocking JSON posts that return a parsed bean. Each blocking method builds the shared
 * auth fields with commonParams, adds its own fields, and hands them to post. post runs the call
 * on the calling thread with a shared OkHttpClient and parses the reply with Gson, returning null
 * on any exception. Because post blocks, those methods must be called off the Android main thread.
 */
package cn.bellazo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bellazo.bean.AddClassCartPackageBean;
import cn.bellazo.bean.AddvideostudylogBean;
import cn.bellazo.bean.ClassClassTypeBean;
import cn.bellazo.bean.ClassOutLineBean;
import cn.bellazo.bean.Const;
import cn.bellazo.bean.InterestprojectlistBean;
import cn.bellazo.bean.NotesListBean;
import cn.bellazo.bean.OnLineInfoBean;
import cn.bellazo.bean.PackageProduct;
import cn.bellazo.bean.QuesListBean;
import cn.bellazo.bean.StudyEndBean;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：网络状态、收藏、子任务状态，以及在 AsyncTask 中调用的同步请求（返回解析好的 bean，失败返回 null）
 */
public class HttpUtils {

    private static final String TAG = "HttpUtils";
    /** 收藏/取消收藏的结果消息 */
    private static final int COLLECTION_RESULT = 131313;
    /**
     * Content type for every body sent by post.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared by all instances: 10 s to connect, 30 s each to read and write.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Per-instance Gson, used both to parse replies and to turn productList into a JSON tree.
     */
    private Gson gson = new Gson();

    /**
     * 是否有可用的网络连接
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 当前是否连着 wifi
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // True only when a network is active, connected, and of type wifi.
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 收藏或取消收藏商品，结果发给 handler：what 131313，obj 为 Bundle{collectType, collectResult}
     *
     * @param productType 0 套餐 1 班级 2 商品
     * @param productId   商品 id
     * @param type        0 收藏 1 取消收藏
     */
    public void productCollection(Context context, int productType, int productId, final int type, final Handler handler) {
        List<OkHttpParam> params = OkHttpUtil.getParamList(context);
        // Numeric values are sent wrapped in dashes, for example 1 becomes "-1-".
        params.add(new OkHttpParam("ProductType", "-" + productType + "-"));
        params.add(new OkHttpParam("ProductId", "-" + productId + "-"));
        params.add(new OkHttpParam("Type", "-" + type + "-"));
        OkHttpUtil.okHttpPostJson(Const.URL + "api/class/productcollection/v500", TAG, params, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                Log.i(TAG, "收藏请求成功：" + success);
                boolean result = false;
                // Success needs a reply containing "Code" whose parsed code is 100. Any other
                // reply, or a failed request, reports false.
                if (success.contains("Code")) {
                    result = JsonUtil.toJavaBean(success, CommonBean.class).getCode() == 100;
                }
                // Both callbacks report through sendCollectionResult with the same type, so the
                // handler can tell a favourite result from an unfavourite one.
                sendCollectionResult(handler, type, result);
            }

            @Override
            public void onRequestFail(String response) {
                Log.i(TAG, "收藏请求失败：" + response);
                sendCollectionResult(handler, type, false);
            }
        });
    }

    private void sendCollectionResult(Handler handler, int type, boolean result) {
        Bundle bundle = new Bundle();
        bundle.putInt("collectType", type);
        bundle.putBoolean("collectResult", result);
        // Sends a message whose what is COLLECTION_RESULT and whose obj is the Bundle.
        handler.sendMessage(handler.obtainMessage(COLLECTION_RESULT, bundle));
    }

    /**
     * 更新子任务状态（异步，只记日志）
     *
     * @param tckid     子任务 id
     * @param state     1 开始学习 2 已完成
     * @param studytime 学习时长
     */
    public void updateChildTaskFinishTate(Context context, int tckid, int state, int studytime) {
        // getParamList supplies the common fields. The id is sent under the name "coursewareid".
        List<OkHttpParam> params = OkHttpUtil.getParamList(context);
        params.add(new OkHttpParam("coursewareid", "-" + tckid + "-"));
        params.add(new OkHttpParam("state", "-" + state + "-"));
        params.add(new OkHttpParam("studytime", "-" + studytime + "-"));
        OkHttpUtil.okHttpPostJson(Const.UPDATE_TASK, TAG, params, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                Log.i(TAG, "更新子任务状态请求成功：" + success);
            }

            @Override
            public void onRequestFail(String response) {
                Log.i(TAG, "更新子任务状态请求失败：" + response);
            }
        });
    }

    /**
     * 视频课程信息（当前视频和上一个、下一个）
     */
    public OnLineInfoBean getOnLineInfoBean(String url, String client, String version, String appname, String userId,
                                            String stageId, String classId, String parentId, String levelId) {
        // userId arrives as a String and is parsed first. A non-numeric value throws
        // NumberFormatException before any request is built.
        JsonObject params = commonParams(client, version, appname, Integer.parseInt(userId));
        params.addProperty("StageId", stageId);
        params.addProperty("ClassId", classId);
        params.addProperty("ParentId", parentId);
        params.addProperty("LevelId", levelId);
        return post(url, params, OnLineInfoBean.class);
    }

    /**
     * 结束学习
     */
    public StudyEndBean getStudyEndBean(String url, String client, String version, String appname, String userId,
                                        String studyKey) {
        JsonObject params = commonParams(client, version, appname, Integer.parseInt(userId));
        params.addProperty("StudyKey", studyKey);
        return post(url, params, StudyEndBean.class);
    }

    /**
     * 视频下的笔记列表
     */
    public NotesListBean getNotesListBeanlist(String url, String client, String version, String appname, String userId,
                                              String searchType, String sourceType, String vpkid, int pageIndex, int pageSize) {
        JsonObject params = commonParams(client, version, appname, Integer.parseInt(userId));
        params.addProperty("SearchType", searchType);
        params.addProperty("SourceType", sourceType);
        params.addProperty("VPKID", vpkid);
        params.addProperty("PageIndex", pageIndex);
        params.addProperty("PageSize", pageSize);
        return post(url, params, NotesListBean.class);
    }

    /**
     * 视频下的问答列表
     */
    public QuesListBean getQuesListBeanlist(String url, String client, String version, String appname, String userId,
                                            String vpkid, String sourceType, int pageIndex, int pageSize) {
        JsonObject params = commonParams(client, version, appname, Integer.parseInt(userId));
        params.addProperty("VPKID", vpkid);
        params.addProperty("SourceType", sourceType);
        params.addProperty("PageIndex", pageIndex);
        params.addProperty("PageSize", pageSize);
        return post(url, params, QuesListBean.class);
    }

    /**
     * 记录视频播放时长（秒）
     */
    public AddvideostudylogBean addvideostudylog(String url, int userId, String client, String version, String appname,
                                                 String studyKey, String vid, String videoTime) {
        JsonObject params = commonParams(client, version, appname, userId);
        params.addProperty("StudyKey", studyKey);
        params.addProperty("VID", vid);
        params.addProperty("VideoTime", videoTime);
        return post(url, params, AddvideostudylogBean.class);
    }

    /**
     * 班级加入购物车
     *
     * @param buyWay 1 加入购物车 2 立即购买
     */
    public AddClassCartPackageBean getAddClassCart(String url, int userId, int classId, int classTypeId, int buyWay) {
        // The cart and class methods use the Const client, version and appname instead of
        // caller-supplied values.
        JsonObject params = commonParams(Const.CLIENT, Const.VERSION, Const.APPNAME, userId);
        params.addProperty("ClassId", classId);
        params.addProperty("ClassTypeId", classTypeId);
        params.addProperty("BuyWay", buyWay);
        return post(url, params, AddClassCartPackageBean.class);
    }

    /**
     * 套餐加入购物车
     *
     * @param buyWay      1 加入购物车 2 立即购买
     * @param productList 选中的班级和班型
     */
    public AddClassCartPackageBean getAddPackageCart(String url, int userId, int packageId, int buyWay,
                                                     ArrayList<PackageProduct> productList) {
        JsonObject params = commonParams(Const.CLIENT, Const.VERSION, Const.APPNAME, userId);
        params.addProperty("PackageId", packageId);
        params.addProperty("BuyWay", buyWay);
        // Added as a JSON tree, so ProductList is sent as a nested array rather than as a string.
        params.add("ProductList", gson.toJsonTree(productList));
        return post(url, params, AddClassCartPackageBean.class);
    }

    /**
     * 班级下的班型列表
     */
    public ClassClassTypeBean getclassclasstypelist(String url, int userId, int classId) {
        JsonObject params = commonParams(Const.CLIENT, Const.VERSION, Const.APPNAME, userId);
        params.addProperty("ClassId", classId);
        return post(url, params, ClassClassTypeBean.class);
    }

    /**
     * 班级的课程大纲
     */
    public ClassOutLineBean getClassOutLineBean(String url, int userId, int classId) {
        JsonObject params = commonParams(Const.CLIENT, Const.VERSION, Const.APPNAME, userId);
        params.addProperty("ClassId", classId);
        return post(url, params, ClassOutLineBean.class);
    }

    /**
     * 可选的兴趣项目
     */
    public InterestprojectlistBean getyinterestprojectlist(String url, int userId) {
        JsonObject params = commonParams(Const.CLIENT, Const.VERSION, Const.APPNAME, userId);
        return post(url, params, InterestprojectlistBean.class);
    }

    /**
     * 公共参数，与 OkHttpUtil.getParamList 相同
     */
    private JsonObject commonParams(String client, String version, String appname, int userId) {
        // Millisecond timestamp, reused for both the timeStamp field and the oauth hash so the two
        // always agree.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        JsonObject params = new JsonObject();
        params.addProperty("appname", appname);
        params.addProperty("version", version);
        params.addProperty("userId", userId);
        params.addProperty("timeStamp", timeStamp);
        params.addProperty("client", client);
        // Example: userId 12 and timestamp T hash the string "12", then T, then the suffix, joined
        // with no separator.
        params.addProperty("oauth", ToolUtils.getMD5Str(userId + timeStamp + "YOUR_OAUTH_SALT"));
        return params;
    }

    /**
     * 同步 POST json，返回解析后的对象；网络错误或返回的不是 json 时返回 null
     */
    private <T> T post(String url, JsonObject params, Class<T> clazz) {
        Log.i(TAG, "post网址:" + url + " 参数:" + params);
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, params.toString()))
                .build();
        // try-with-resources closes the response on both the return and the exception path.
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            Log.i(TAG, "返回:" + body);
            // The HTTP status is not checked. Any body that Gson can parse into clazz is returned,
            // and a body that cannot be parsed throws into the catch.
            return gson.fromJson(body, clazz);
        } catch (Exception e) {
            Log.e(TAG, "请求失败:" + url, e);
            // Network errors, parse errors and any other exception all reach the caller as null.
            return null;
        }
    }
}
