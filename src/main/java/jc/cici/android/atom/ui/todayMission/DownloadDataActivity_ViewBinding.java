/*
 * Connects the download-data screen's fields to views found under a given root view, attaches a
 * debounced click handler to the back layout, and later undoes all of it. The constructor fills
 * each field on the target and keeps the back layout view. unbind clears those fields, removes
 * that click listener and drops the target, so it can succeed only once per binding.
 */
package jc.cici.android.atom.ui.todayMission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class DownloadDataActivity_ViewBinding<T extends DownloadDataActivity> implements Unbinder {
    /**
     * This is the activity whose fields get filled; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener from the same view it was set on.
     */
    private View backLayoutView;

    @UiThread
    public DownloadDataActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the source hierarchy or the view
        // has a different type. A layout missing any of these ids therefore fails at bind time,
        // not later with a null field.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.calenderBtn = Utils.findRequiredViewAsType(source, R.id.calender_Btn, "field 'calenderBtn'", ImageView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
        // The back layout is fetched as a plain View first because it is both a field and a click
        // source; the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
        backLayoutView = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // dispatched, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.qrTxt = Utils.findRequiredViewAsType(source, R.id.qr_txt, "field 'qrTxt'", TextView.class);
        target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", Button.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'searchBtn'", Button.class);
        target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
        target.registerTxt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'registerTxt'", TextView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
        target.noteMoreBtn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMoreBtn'", Button.class);
        target.titleContentLayout = Utils.findRequiredViewAsType(source, R.id.title_content_layout, "field 'titleContentLayout'", RelativeLayout.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", Toolbar.class);
        target.llShowNothing = Utils.findRequiredViewAsType(source, R.id.ll_show_nothing, "field 'llShowNothing'", LinearLayout.class);
        target.xrvDownloadData = Utils.findRequiredViewAsType(source, R.id.xrv_list_view, "field 'xrvDownloadData'", XRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so any further call fails here instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.calenderBtn = null;
        target.backImg = null;
        target.cancelTxt = null;
        target.backLayout = null;
        target.rightText = null;
        target.qrTxt = null;
        target.addBtn = null;
        target.searchBtn = null;
        target.moreBtn = null;
        target.registerTxt = null;
        target.shareLayout = null;
        target.noteMoreBtn = null;
        target.titleContentLayout = null;
        target.bar = null;
        target.llShowNothing = null;
        target.xrvDownloadData = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the target activity.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;

        this.target = null;
    }
}
