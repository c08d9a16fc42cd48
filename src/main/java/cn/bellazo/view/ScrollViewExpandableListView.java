/*
 * An ExpandableListView that reports the full height of all its rows, so an enclosing scroll
 * container does the scrolling.
 */
package cn.bellazo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在 ScrollView 中的 ExpandableListView：按全部内容的高度测量，不自己滚动。
 */
public class ScrollViewExpandableListView extends ExpandableListView {

    public ScrollViewExpandableListView(Context context) {
        super(context);
    }

    public ScrollViewExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size must fit below them. AT_MOST
        // with this huge bound makes the list measure every row instead of clipping to the screen.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
