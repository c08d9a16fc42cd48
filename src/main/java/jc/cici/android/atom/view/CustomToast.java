/*
 * Wraps a Toast made with LENGTH_LONG and cancels it after the given number of milliseconds, so
 * the toast shows for whichever of the two is shorter.
 */
package jc.cici.android.atom.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 可指定显示时长 (毫秒) 的 Toast。
 */
public class CustomToast {

    private final Toast toast;
    private final int duration;
    /**
     * Bound to the main looper, so the cancel runs on the UI thread whichever thread calls show().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CustomToast(Context context, String text, int duration) {
        this.toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        this.duration = duration;
    }

    public static CustomToast makeText(Context context, String text, int duration) {
        return new CustomToast(context, text, duration);
    }

    public void show() {
        toast.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }
}
