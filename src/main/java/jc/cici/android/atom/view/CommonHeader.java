/*
 * Pull-to-refresh header: a FrameLayout holding one centred, full-width hint line built in code
 * rather than from a layout file.
 */
package jc.cici.android.atom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 下拉刷新列表的头部：一行提示文字。
 */
public class CommonHeader extends FrameLayout {

    public CommonHeader(Context context) {
        this(context, null);
    }

    public CommonHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView hintTxt = new TextView(context);
        hintTxt.setText("下拉刷新");
        hintTxt.setGravity(Gravity.CENTER);
        // Turns 12 dp into pixels for the vertical padding: at density 2.0 that is 24 px above and
        // below the text.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        hintTxt.setPadding(0, padding, 0, padding);
        addView(hintTxt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
