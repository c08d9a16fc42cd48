/*
 * Reserves vertical space equal to the system status bar height. The height is read once in the
 * constructor from the platform dimen and applied in onMeasure.
 */
package jc.cici.android.atom.utils.StatusBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度等于状态栏高度的占位 View，用在内容延伸到状态栏下面的页面顶部。
 */
public class StatusBarHeightView extends View {

    private final int statusBarHeight;

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 0 when the resource is not found, so the view then takes no height.
        statusBarHeight = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec and the layout params, while the width follows the
        // parent as usual.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
    }
}
