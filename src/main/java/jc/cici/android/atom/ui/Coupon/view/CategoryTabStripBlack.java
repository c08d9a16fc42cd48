/*
 * Shows a horizontally scrolling row of text tabs, one per page of a ViewPager adapter, and draws
 * an underline beneath the current tab. setViewPager must be called before anything useful is
 * shown: it stores the pager, subscribes to page changes and builds the tabs from getPageTitle.
 * While the user swipes, onPageScrolled records the page index and fraction, scrolls the strip and
 * triggers onDraw, which slides the underline between two neighbouring tabs. onPageSelected
 * recolours the titles, and tapping a tab moves the pager, which drives the same listener.
 */
package jc.cici.android.atom.ui.Coupon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可横向滚动的标签栏（黑色文字，选中项下方画指示线），标题取自ViewPager适配器的getPageTitle
 */
public class CategoryTabStripBlack extends HorizontalScrollView {
    /**
     * Grey is for unselected titles; the selected title and the underline share COLOR_SELECTED.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#222222");

    private LinearLayout tabsContainer;
    private ViewPager pager;
    /**
     * Page at the left of the current swipe, and how far the swipe has moved toward the next page,
     * from 0 to 1; onDraw reads both.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;
    private Paint indicatorPaint;
    private int indicatorHeight;
    private int tabPadding;

    public CategoryTabStripBlack(Context context) {
        this(context, null);
    }

    public CategoryTabStripBlack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryTabStripBlack(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Filling the viewport lets a few short tabs still stretch the container to full width,
        // and clearing setWillNotDraw is required for onDraw to run at all.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Underline is 2dp tall; tabs get 14dp padding on each side, and onDraw insets the
        // underline by the same padding.
        indicatorHeight = dp(2);
        tabPadding = dp(14);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                // Scrolls and redraws on every scroll frame, so the underline and strip follow the
                // finger rather than jumping when the page settles.
                scrollToChild(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }
        });
        // Tabs are built only at this point, from the adapter as it is now.
        notifyDataSetChanged();
    }

    /**
     * 当前选中的页
     */
    public int getPagerPosition() {
        // Returns 0 before setViewPager has been called.
        return pager == null ? 0 : pager.getCurrentItem();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // A pager without an adapter yields zero tabs, and onDraw and scrollToChild then return
        // early.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            // position is a final per-iteration copy, so each tab's listener selects its own page.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Starts from the pager's current page with no offset, so colours and underline match
        // before any scroll event arrives.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles(currentPosition);
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Only the text colour changes, so tab widths and layout stay as they are.
            tab.setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
    }

    //让选中的标签保持在可见区域中间附近
    private void scrollToChild(int position, float offset) {
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        View tab = tabsContainer.getChildAt(position);
        // Centres the tab: its left edge plus the swiped part of its width, minus half the space
        // the viewport leaves around it. For a 100px tab at left 300 in a 400px strip at offset
        // 0.5, scrollX = 300 + 50 - 150 = 200; negative results clamp to 0 at the start.
        int scrollX = tab.getLeft() + (int) (tab.getWidth() * offset) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, scrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        // The underline spans the tab minus its padding on both sides, so it matches the title
        // area.
        float left = currentTab.getLeft() + tabPadding;
        float right = currentTab.getRight() - tabPadding;
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // Linear interpolation toward the next tab: at offset 0.25 with inset lefts 100 and
            // 200, left = 0.25 * 200 + 0.75 * 100 = 125. The last tab has no neighbour, so it
            // keeps its own bounds.
            left = currentPositionOffset * (nextTab.getLeft() + tabPadding) + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * (nextTab.getRight() - tabPadding) + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        // Drawn along the bottom edge of the strip, indicatorHeight pixels tall.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private int dp(int value) {
        // Converts dp to pixels for the screen density, dropping any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
