/*
 * A ScrollView that reports every vertical scroll change to one listener. It also tells the
 * listener whether the new position is at the top, at the bottom, or away from the bottom. Nothing
 * is reported until setScrollListener is called.
 */
package cn.bellazo.courseinfo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 能报告滚动位置的 ScrollView：滚到顶部、滚到底部、离开底部和每次滚动
 */
public class MyScrollView extends ScrollView {

    private ScrollListener scrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, only the default ScrollView behaviour runs.
        if (scrollListener == null) {
            return;
        }
        // Order per change: onScroll, then onScrollToTop if at zero, then exactly one of
        // onScrollToBottom or notBottom.
        scrollListener.onScroll(t);
        if (t == 0) {
            scrollListener.onScrollToTop();
        }
        // The view counts as at the bottom when offset plus visible height reaches the first
        // child's measured height. For example, a child of 2000, a height of 800 and t of 1200
        // gives the bottom. Every other position fires notBottom, including the top.
        if (t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            scrollListener.onScrollToBottom();
        } else {
            scrollListener.notBottom();
        }
    }

    public interface ScrollListener {
        void onScrollToBottom();

        void onScrollToTop();

        void onScroll(int scrollY);

        void notBottom();
    }
}
