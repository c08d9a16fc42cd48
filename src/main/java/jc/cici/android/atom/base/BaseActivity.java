/*
 * Base activity holding the stored user id and an HttpUtils instance. Its dialog and toast helpers
 * post their work to the main thread through one static Handler, so callers on any thread may use
 * them. One static loading dialog is shared by all activities, so showing one replaces any other.
 * Subclasses supply getLayoutId and getFragmentContentId, but onCreate here sets no content view,
 * so a subclass must call setContentView itself.
 */
package jc.cici.android.atom.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Toast;

import cn.bellazo.utils.HttpUtils;
import cn.belnefen.gfeduapp.BelnefenApplication;
import jc.cici.android.R;

/**
 * 所有页面的基类：登录用户、加载框、提示框与页面跳转。
 * 提示与加载框可在任意线程调用，统一切换到主线程执行。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Bound to the main Looper, so posted work runs on the UI thread in posting order; a show
     * followed by a dismiss therefore ends dismissed.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static AlertDialog loadingDialog;

    /** 当前登录用户，0 表示未登录 */
    protected int userId;
    protected HttpUtils httpUtils = new HttpUtils();

    protected abstract int getLayoutId();

    protected abstract int getFragmentContentId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation from the JCLogin preferences. A login made later is not seen here
        // until the activity is created again.
        userId = getSharedPreferences("JCLogin", MODE_PRIVATE).getInt("S_ID", 0);
    }

    public void requestNoTitle() {
        // Window features must be requested before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static void showLoadingDialog(final Context context) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A finishing activity cannot safely host a new window, so the request is dropped.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                // Only one loading dialog exists at a time; one still showing is closed first.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new AlertDialog.Builder(context, R.style.showdialog).create();
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
                // Set after show(), because AlertDialog installs its own layout while showing and
                // would overwrite earlier content.
                loadingDialog.setContentView(R.layout.loading_show_dialog_color);
            }
        });
    }

    public static void dismissLoadingDialog() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Cleared even when it is not showing, so a later dismiss finds nothing to close.
                loadingDialog = null;
            }
        });
    }

    public void showToastDialog(Context context, String message) {
        // The shorter overloads default to the button 确定, no finish, and cancelable true.
        showToastDialog(context, message, "确定", false, true);
    }

    /**
     * @param finish 点击确定后关闭当前页面
     */
    public void showToastDialog(Context context, String message, boolean finish) {
        showToastDialog(context, message, "确定", finish, true);
    }

    public void showToastDialog(Context context, String message, String button) {
        showToastDialog(context, message, button, false, true);
    }

    /**
     * @param finish     点击确定后关闭当前页面
     * @param cancelable 点击外部可关闭
     */
    public void showToastDialog(Context context, String message, boolean finish, boolean cancelable) {
        showToastDialog(context, message, "确定", finish, cancelable);
    }

    private void showToastDialog(final Context context, final String message, final String button,
                                 final boolean finish, final boolean cancelable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setMessage(message)
                        .setCancelable(cancelable)
                        .setPositiveButton(button, (d, which) -> {
                            // finish applies to the context passed in, which may not be this
                            // activity, and only when that context is an Activity.
                            d.dismiss();
                            if (finish && context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        })
                        .create();
                dialog.show();
            }
        });
    }

    public static void showToast(final Context context, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Posted like the dialogs, because a Toast created off the main thread needs a
                // Looper.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean verifyClickTime() {
        // Throttle state lives in the application, so one accepted click anywhere blocks clicks on
        // every page for 800 ms.
        return BelnefenApplication.application.verifyClickTime();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivityAndCloseThis(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle is allowed and simply adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Finishing after starting removes this page from the back stack, so Back skips it.
        finish();
    }
}
