/*
 * Builds a CommomDialog that tells the user a zero-price course cannot be bought. Its close
 * listener only dismisses the dialog, whichever button was pressed. The constructor then sets the
 * negative button label and passes false to three further setters.
 */
package cn.bellazo.view;

import android.app.Activity;
import android.app.Dialog;

import jc.cici.android.R;
import jc.cici.android.atom.view.CommomDialog;

/**
 * 最低和最高售价都为 0 的课程/套餐不能加入购物车或购买，点击购买时给出此提示。
 */
public class ZeroBuyDialog extends CommomDialog {

    public ZeroBuyDialog(Activity activity) {
        super(activity, R.style.dialog, "该课程为0元课程，不支持加入购物车和购买", new OnCloseListener() {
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
