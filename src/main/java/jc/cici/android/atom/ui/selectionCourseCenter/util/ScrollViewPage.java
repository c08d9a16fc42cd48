/*
 * Sizes the pager to the measured height of the view registered for the chosen page instead of
 * using the pager's usual height. Pages register their root views with setObjectForPosition;
 * resetHeight stores the page index and requests layout, and onMeasure then measures that view
 * with unlimited height and fixes the pager to the result.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * 放在滚动布局里的 ViewPager：高度取当前页内容的高度，各页高度可以不同。
 * 每页的 Fragment 用 setObjectForPosition 登记自己的根布局，切页时调用 resetHeight。
 */
public class ScrollViewPage extends ViewPager {

    private SparseArray<View> mChildrenViews = new SparseArray<>();
    /**
     * current starts at 0 and changes only through resetHeight, so it stays on the old page until
     * resetHeight is called after a page change.
     */
    private int current;

    public ScrollViewPage(Context context) {
        super(context);
    }

    public ScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = mChildrenViews.get(current);
        if (view != null) {
            // An UNSPECIFIED height lets the page report its full content height rather than being
            // limited by the enclosing scroll container's spec.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = view.getMeasuredHeight();
            // A measured height of zero falls back to the incoming spec, and so does having no
            // view registered for current.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 按第 current 页的内容重新确定高度
     */
    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    /**
     * 登记第 position 页的根布局
     */
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }
}
