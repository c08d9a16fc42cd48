/*
 * A ViewPager whose swipe paging can be switched off. With slide false, both touch hooks return
 * false before ViewPager is asked, so the pager neither intercepts nor handles drags. Children
 * still receive touches, and setCurrentItem still changes pages.
 */
package cn.bellazo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以关闭左右滑动的 ViewPager (setSlide(false) 后只能通过代码或标签切换页面)。
 */
public class CustomViewPager extends ViewPager {

    private boolean slide = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }
}
