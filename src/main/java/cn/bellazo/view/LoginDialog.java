/*
 * Builds a CommomDialog with a fixed not-logged-in message. Its close listener only dismisses the
 * dialog, whichever button was pressed. The constructor then sets the negative button label and
 * passes false to three further setters.
 */
package cn.bellazo.view;

import android.app.Activity;
import android.app.Dialog;

import jc.cici.android.R;
import jc.cici.android.atom.view.CommomDialog;

/**
 * 游客使用需要登录的功能时的提示。本版本没有登录页面，按钮只关闭提示。
 */
public class LoginDialog extends CommomDialog {

    public LoginDialog(Activity activity) {
        super(activity, R.style.dialog, "您还没有登录，请先登录后再进行此操作", new OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        setNegativeButton("我知道了");
        setPositiveShow(false);
        setDialogPlumbViewShow(false);
        setShutdown(false);
    }
}
