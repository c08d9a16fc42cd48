/*
 * Application subclass that publishes itself and the screen size in pixels through static fields
 * when created. It throttles clicks with one shared timestamp.
 */
package cn.belnefen.gfeduapp;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;

/**
 * 应用入口：保存全局 Context 与屏幕尺寸，并防止按钮被快速重复点击。
 */
public class BelnefenApplication extends Application {

    /** 两次点击之间的最短间隔（毫秒） */
    private static final long CLICK_INTERVAL = 800;

    public static BelnefenApplication application;
    public static int phoneWidth;
    public static int phoneHeight;

    private long lastClickTime;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        phoneWidth = metrics.widthPixels;
        phoneHeight = metrics.heightPixels;
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }

    /**
     * @return true 表示距上次有效点击已超过间隔，本次点击有效
     */
    public boolean verifyClickTime() {
        // uptimeMillis is monotonic, so wall-clock changes can neither block nor unblock clicks.
        long now = SystemClock.uptimeMillis();
        // lastClickTime 0 means no click has been accepted yet. After a click accepted at 1000 ms,
        // one at 1500 is rejected (500 < 800) without moving the stamp, so one at 1800 is accepted
        // (800 is not < 800).
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
