/*
 * Supplies the picker library with a custom top bar through ITopBar by inflating one layout and
 * exposing its confirm button, cancel button and divider. There is no title view, so getTitleView
 * returns null. The divider setters return this so calls can be chained.
 */
package jc.cici.android.atom.utils;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jc.cici.android.R;

import org.jaaksi.pickerview.topbar.ITopBar;
import org.jaaksi.pickerview.util.Util;

public class TimePickerCustomTopBar implements ITopBar {
    private   Context mContext;
    private View mTopBar;
    private TextView tv_confirm,tv_cancel;
    private View mDivider;

    public TimePickerCustomTopBar(ViewGroup rootView) {
        mContext = rootView.getContext();
        // Inflated with attachToRoot false, so rootView only provides layout params and the view
        // is added to a parent elsewhere.
        mTopBar = LayoutInflater.from(mContext).inflate(R.layout.pickerview_custom_topbar, rootView, false);
        mDivider = mTopBar.findViewById(R.id.divider);
        tv_confirm = (TextView) mTopBar.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) mTopBar.findViewById(R.id.tv_cancel);
    }

    public TimePickerCustomTopBar setDividerColor(@ColorInt int color) {
        mDivider.setBackgroundColor(color);
        return this;
    }

    public TimePickerCustomTopBar setDividerHeight(float height) {
        // The height argument is in dp and is converted to pixels; requestLayout is needed for the
        // new height to take effect.
        mDivider.getLayoutParams().height = Util.dip2px(mContext, height);
        mDivider.requestLayout();
        return this;
    }

    public View getDivider() {
        return mDivider;
    }

    @Override
    public View getTopBarView() {
        return mTopBar;
    }

    @Override
    public TextView getBtnCancel() {
        return tv_cancel;
    }

    @Override
    public TextView getBtnConfirm() {
        return tv_confirm;
    }

    @Override
    public TextView getTitleView() {
        // Callers asking for a title view get null, since the layout has none wired here.
        return null;
    }

}
