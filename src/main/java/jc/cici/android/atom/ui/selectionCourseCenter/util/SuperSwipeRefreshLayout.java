/*
 * Keeps the refresh layout from taking over a gesture once that gesture turns out to be mostly
 * sideways. onInterceptTouchEvent records the down point and, on each move, compares the
 * horizontal and vertical distance from it. A sideways drag sets a flag that refuses interception
 * until the gesture ends; in every other case the parent's own logic decides.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 下拉刷新布局：横向滑动（轮播图）不会被当成下拉刷新拦截
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    //是否正在横向拖动
    private boolean isDragHorizontal;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                isDragHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture counts as horizontal, the rest of it is left to the child even if
                // it later turns vertical.
                if (isDragHorizontal) {
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                // A gesture counts as sideways only past the touch slop and only when the
                // horizontal distance is larger: with a slop of 16, moving 30 px across and 10 px
                // down counts as horizontal, while a 10 px sideways move never does.
                if (distanceX > touchSlop && distanceX > distanceY) {
                    isDragHorizontal = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is cleared at the end of a gesture as well as on down, so no stale
                // value carries into the next gesture.
                isDragHorizontal = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
