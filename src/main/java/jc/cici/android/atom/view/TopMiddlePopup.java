/*
 * PopupWindow subclass that only passes its context to PopupWindow's constructor.
 */
package jc.cici.android.atom.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 标题栏下方居中弹出的选择窗口。
 */
public class TopMiddlePopup extends PopupWindow {

    public TopMiddlePopup(Context context) {
        super(context);
    }
}
