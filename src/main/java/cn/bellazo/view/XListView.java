/*
 * Adds pull-to-refresh and load-more to a ListView through two flag-guarded states, refreshing and
 * loading. Touch moves at the top feed pullDistance through setPull, which grows the top padding,
 * and dispatchDraw paints the hint into that gap. On release the gap either locks at
 * refreshDistance and onRefresh is called, or it springs back to zero. Load-more starts from a
 * footer tap or from onScroll, is refused while refreshing, and lasts until stopLoadMore. The
 * listener may be null; the states still change but nobody is told.
 */
package cn.bellazo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * Pulling down at the top shows a hint above the rows (drawn in the top padding, so no header row
 * shifts the item positions) and calls onRefresh when released far enough; the footer row "查看更多"
 * calls onLoadMore when tapped or when the list is scrolled to it. stopRefresh / stopLoadMore end
 * the two states.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Release threshold in dp, converted to pixels once in the constructor.
     */
    private static final int PULL_REFRESH_DISTANCE = 60; // dp

    private IXListViewListener listener;
    private final TextView footerView;
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels: 60 dp at density 2.0 gives 120. Pulls are capped at twice this value.
     */
    private final int refreshDistance;
    /**
     * Top padding as it was at construction. The pull gap is added on top of it, and atTop
     * compares the first row against it.
     */
    private final int basePaddingTop;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private String refreshTime;
    /**
     * -1 marks that no previous touch Y is known, so the next event starts a new delta from its
     * own position.
     */
    private float lastY = -1;
    /**
     * Current pull gap in pixels. Zero means no hint is drawn.
     */
    private int pullDistance;
    private int scrollState = SCROLL_STATE_IDLE;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        refreshDistance = (int) (PULL_REFRESH_DISTANCE * density);
        basePaddingTop = getPaddingTop();
        hintPaint.setColor(Color.GRAY);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(13 * density);

        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        footerView.setText("查看更多");
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The list is its own scroll listener. A later setOnScrollListener call replaces it, and
        // scroll-triggered loading then no longer runs.
        setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    /**
     * 显示或去掉底部的 "查看更多"
     */
    public void setPullLoadEnable(boolean enable) {
        // Skipping repeated calls keeps the footer from being added twice or removed when it is
        // absent.
        if (enable == pullLoadEnable) {
            return;
        }
        pullLoadEnable = enable;
        if (enable) {
            // not selectable: tapping it never reaches OnItemClickListener
            addFooterView(footerView, null, false);
        } else {
            removeFooterView(footerView);
        }
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            // Collapses the gap that has been held at refreshDistance since release.
            setPull(0);
        }
    }

    public void stopLoadMore() {
        if (loading) {
            loading = false;
            footerView.setText("查看更多");
        }
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
        invalidate();
    }

    private void startLoadMore() {
        // Guards footer taps and repeated onScroll calls alike: a second request while one is
        // running is ignored.
        if (pullLoadEnable && !loading && !refreshing) {
            loading = true;
            footerView.setText("正在加载...");
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    private void setPull(int distance) {
        pullDistance = distance;
        // Left, right and bottom padding are re-read each time so that only the top changes.
        // invalidate redraws the hint for the new gap.
        setPadding(getPaddingLeft(), basePaddingTop + distance, getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    private boolean atTop() {
        // True when row 0 is shown and not scrolled above the base padding. An empty list also
        // counts as being at the top.
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= basePaddingTop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If the gesture's DOWN never reached here, the first event seeds lastY so that deltaY
        // starts at zero.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // A pull already in progress continues even on upward moves (pullDistance > 0), so
                // the user can push the gap back closed.
                if (pullRefreshEnable && !refreshing && atTop() && (deltaY > 0 || pullDistance > 0)) {
                    // Uses half the finger travel, clamped to [0, 2 × refreshDistance]. With
                    // refreshDistance 120 and pullDistance 100, a move of +50 gives 125, and a
                    // move of -300 gives max(0, -50) = 0.
                    setPull(Math.max(0, Math.min(pullDistance + (int) (deltaY / 2), refreshDistance * 2)));
                    // Consuming the move keeps ListView from scrolling the rows at the same time.
                    return true;
                }
                break;
            default:
                // UP, CANCEL and any other action end the gesture.
                lastY = -1;
                if (pullDistance > 0 && !refreshing) {
                    // Released past the threshold, the gap is held at exactly refreshDistance
                    // until stopRefresh. Shorter pulls spring back to 0.
                    if (pullDistance >= refreshDistance) {
                        refreshing = true;
                        setPull(refreshDistance);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setPull(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pullDistance > 0) {
            // The text follows the state: refreshing, past the threshold and ready to release, or
            // still short of it.
            String hint = refreshing ? "正在刷新..." : pullDistance >= refreshDistance ? "松开刷新数据" : "下拉刷新";
            // Vertical middle of the gap; base padding 0 and a pull of 120 give y = 60. The
            // offsets below center one line, or place two lines around this point when a refresh
            // time is set.
            float y = basePaddingTop + pullDistance / 2f;
            if (refreshTime != null) {
                canvas.drawText(hint, getWidth() / 2f, y - hintPaint.getTextSize() * 0.2f, hintPaint);
                canvas.drawText("最近更新：" + refreshTime, getWidth() / 2f, y + hintPaint.getTextSize(), hintPaint);
            } else {
                canvas.drawText(hint, getWidth() / 2f, y + hintPaint.getTextSize() / 3, hintPaint);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 用户滑动到底部 "查看更多" 时自动加载
        if (scrollState != SCROLL_STATE_IDLE && firstVisibleItem + visibleItemCount >= totalItemCount
                && getFooterViewsCount() > 0 && totalItemCount > getFooterViewsCount()) {
            startLoadMore();
        }
    }
}
