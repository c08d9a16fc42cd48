/*
 * Adds pull-up loading to SwipeRefreshLayout by watching every touch in dispatchTouchEvent. The
 * down position is stored; on release, an upward drag longer than the touch slop fires the
 * listener if canLoad allows it. The loading flag blocks repeat loads until the caller clears it,
 * and every event is still passed on to the normal refresh handling.
 */
package jc.cici.android.atom.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 下拉刷新之外还能上拉加载的 SwipeRefreshLayout：内容已到底部时再向上拖动，回调 OnLoadListener.onLoad()，
 * 加载结束后由调用方 setLoading(false)。
 */
public class LoadMoreSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    private final int touchSlop;
    private OnLoadListener onLoadListener;
    /**
     * Set here before each onLoad() call and cleared only by the caller.
     */
    private boolean loading;
    private float downY;

    public LoadMoreSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public LoadMoreSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // downY minus the up position is positive when the finger moved up. For example,
                // down at 800 px and up at 760 px with a slop of 24 gives 40 > 24.
                if (downY - ev.getY() > touchSlop && canLoad()) {
                    // The flag is set before the callback, so another release during the load is
                    // ignored.
                    setLoading(true);
                    onLoadListener.onLoad();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoad() {
        // 内容视图在刷新圆圈之后加入，是最后一个子视图
        View content = getChildAt(getChildCount() - 1);
        // canScrollVertically(1) false means the content cannot scroll further down, that is, it
        // shows its end.
        return onLoadListener != null && !loading && !isRefreshing()
                && content != null && !content.canScrollVertically(1);
    }
}
