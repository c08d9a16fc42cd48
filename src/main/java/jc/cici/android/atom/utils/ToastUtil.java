package jc.cici.android.atom.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.belnefen.gfeduapp.BelnefenApplication;

/****
 * Toast工具类
 */
public class ToastUtil {
    private static Toast mToast = null;

    /**
     * Builds the toast only once and updates its text on later calls. Returns null if the
     * application context is not yet available.
     */
    public static Toast makeText(CharSequence text){
        if(BelnefenApplication.getContext() != null && mToast == null) {
            mToast = Toast.makeText(BelnefenApplication.getContext(), text, Toast.LENGTH_SHORT);
        } else if (mToast != null) {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        return mToast;
    }

    /**
     * 自定义toast 单例
     * @param context 上下文
     * @param duration 时长
     */
    public static void showToast(final Context context, final String text,final int duration) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One shared Toast is reused, so rapid calls replace the text instead of queuing.
                // context must be an Activity for runOnUiThread.
                if (mToast == null) {
                    mToast = Toast.makeText(context, text, duration);
                } else {
                    mToast.setText(text);
                    mToast.setDuration(duration);
                }
                mToast.show();
            }
        });

    }

    public static  void showShortToast(Context context,String text){
        showToast(context,text,Toast.LENGTH_SHORT);
    }


    public static  void showLongToast(Context context,String text){
        showToast(context,text,Toast.LENGTH_LONG);
    }

}
