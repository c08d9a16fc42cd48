/*
 * Lets each row of an XRecyclerView slide left to reveal a menu by scrolling the item view's
 * contents horizontally. checkSlide is called from both onInterceptTouchEvent and onTouchEvent; it
 * records the down point, picks the row under it, and decides when a mostly horizontal move past
 * the touch slop starts a slide. onTouchEvent then makes the row follow the finger and, on
 * release, animates it open or shut. touchView, menuWidth and sliding describe the current gesture
 * only, while openView is the one row left open across gestures; it is cleared when that row
 * closes or is detached.
 */
package jc.cici.android.atom.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 左滑显示删除按钮的 XRecyclerView。
 * A row's menu is the part of its item view that lies beyond the row's right edge (e.g. a
 * horizontal row whose content fills the width, followed by a fixed-width delete button); dragging
 * the row left scrolls it open by up to that width, releasing past half opens it fully, otherwise it
 * closes. Only one row is open at a time; closeMenu() closes it.
 */
public class SlideXRecycleListView extends XRecyclerView {

    private static final int ANIM_DURATION = 200;

    private final int touchSlop;
    /**
     * The row under the current gesture's down point, or null. It is set only on ACTION_DOWN.
     */
    private View touchView;
    private View openView;
    /**
     * Menu width of touchView in px; 0 means the row cannot slide.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True from the move that starts a horizontal slide until release or cancel.
     */
    private boolean sliding;

    public SlideXRecycleListView(Context context) {
        this(context, null);
    }

    public SlideXRecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 关闭已打开的删除菜单
     */
    public void closeMenu() {
        if (openView != null) {
            // The row animates closed, but openView is cleared at once, so the next gesture
            // already treats no row as open.
            smoothScrollItem(openView, 0);
            openView = null;
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        // 打开菜单的行被移出列表时复位，避免复用后别的行显示菜单
        if (child == openView) {
            // Snaps back without animation, since the view is already off screen.
            child.scrollTo(0, 0);
            openView = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true takes the gesture from the row's children. A started slide, or a tap that
        // closes another row, is then not also handled as a click.
        return checkSlide(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 没有子视图接住按下事件时不会再走拦截方法，这里同样判断是否开始左右滑动
        if (!sliding && !checkSlide(e)) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The scroll grows as the finger moves left: lastX going from 300 to 280 adds 20
                // px. The result is clamped to 0..menuWidth.
                int scrollX = touchView.getScrollX() + (int) (lastX - e.getX());
                touchView.scrollTo(Math.max(0, Math.min(scrollX, menuWidth)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                // Half the menu is the threshold. For example, with menuWidth 180 the row opens
                // once scrollX exceeds 90.
                if (touchView.getScrollX() > menuWidth / 2) {
                    smoothScrollItem(touchView, menuWidth);
                    openView = touchView;
                } else {
                    smoothScrollItem(touchView, 0);
                    // openView is cleared only if this very row was the open one and is now
                    // closing.
                    if (openView == touchView) {
                        openView = null;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * @return true when this event starts a horizontal slide of a row (or closes an open row)
     */
    private boolean checkSlide(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                touchView = findChildViewUnder(e.getX(), e.getY());
                // Measured fresh on each down, from the row's current layout.
                menuWidth = touchView == null ? 0 : menuWidthOf(touchView);
                if (openView != null && openView != touchView) {
                    // 点别的行先收起已打开的菜单
                    closeMenu();
                    // This tap only closes the open menu. Clearing touchView and menuWidth keeps
                    // the following moves from sliding any row, and returning true makes the list
                    // consume the gesture.
                    touchView = null;
                    menuWidth = 0;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // A slide starts once per gesture, only for a row with a menu, when the horizontal
                // move passes the slop and exceeds the vertical one. With a slop of 16, dx 20 and
                // dy 8 start a slide; dx 20 and dy 25 leave it to vertical scrolling. Either
                // direction counts, so dragging an open row right closes it.
                if (!sliding && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    // lastX restarts here so the slop distance is not applied as a sudden jump.
                    lastX = e.getX();
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * 行内超出行宽的部分就是菜单宽度
     */
    private int menuWidthOf(View itemView) {
        if (!(itemView instanceof ViewGroup) || ((ViewGroup) itemView).getChildCount() == 0) {
            return 0;
        }
        ViewGroup group = (ViewGroup) itemView;
        int right = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Uses the largest child right edge. For example, content 1080 px wide followed by a
            // 180 px button ends at 1260; with no right padding and a row width of 1080, the menu
            // width is 180.
            right = Math.max(right, group.getChildAt(i).getRight());
        }
        // Clamped to 0 when every child fits inside the row.
        return Math.max(0, right + group.getPaddingRight() - group.getWidth());
    }

    private void smoothScrollItem(final View itemView, int toX) {
        // Starts from the current scroll position, so a partly dragged row continues smoothly from
        // where the finger left it.
        ValueAnimator animator = ValueAnimator.ofInt(itemView.getScrollX(), toX);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                itemView.scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }
}
