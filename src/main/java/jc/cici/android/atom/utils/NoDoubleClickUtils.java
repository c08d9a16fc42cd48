/*
 * Throttles clicks with one static timestamp shared by every caller.
 */
package jc.cici.android.atom.utils;

/**
 * 防止重复点击
 */
public class NoDoubleClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次点击不到 1 秒返回 true
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean fastClick = time - lastClickTime < MIN_CLICK_DELAY_TIME;
        // The timestamp is updated on every call, even a rejected one: calls at t, t+600 and
        // t+1300 ms return false, true, true.
        lastClickTime = time;
        return fastClick;
    }
}
