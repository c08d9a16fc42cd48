/*
 * Gathers the common request parameters. The app name, client and version come from Const, the
 * user id is read from the "JCLogin" preferences on each call, and the timestamp is fixed at
 * construction.
 */
package jc.cici.android.atom.common;

import android.content.Context;
import android.content.SharedPreferences;

import cn.bellazo.bean.Const;

/**
 * 接口公共参数：appname、version、client、userId、timeStamp。
 * timeStamp 在创建时取一次，同一个对象的多次调用得到同一个值（oauth 用它计算）。
 */
public class CommParam {

    private Context context;
    private String timeStamp;

    public CommParam(Context context) {
        this.context = context;
        // Captured once here, so getting a new stamp needs a new CommParam.
        this.timeStamp = String.valueOf(System.currentTimeMillis());
    }

    /**
     * 登录用户的 id，未登录为 0
     */
    public int getUserId() {
        // Read on every call rather than cached, so a login or logout after construction shows up
        // on the next call.
        SharedPreferences loginPre = context.getSharedPreferences("JCLogin", Context.MODE_PRIVATE);
        return loginPre.getInt("S_ID", 0);
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getAppname() {
        return Const.APPNAME;
    }

    public String getClient() {
        return Const.CLIENT;
    }

    public String getVersion() {
        return Const.VERSION;
    }
}
