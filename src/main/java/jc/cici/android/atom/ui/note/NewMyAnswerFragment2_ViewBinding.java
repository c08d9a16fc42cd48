/*
 * Fills the four view fields of a NewMyAnswerFragment2 from an inflated layout and clears them
 * again. Each lookup checks the id and casts the view to the field's type, failing with a message
 * naming the field when the view is missing.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import jc.cici.android.R;
import jc.cici.android.atom.view.CommonHeader;

public class NewMyAnswerFragment2_ViewBinding<T extends NewMyAnswerFragment2> implements Unbinder {
    protected T target;

    @UiThread
    public NewMyAnswerFragment2_ViewBinding(T target, View source) {
        this.target = target;

        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.swipe_refresh_header = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipe_refresh_header'", CommonHeader.class);
        target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind nulls the same four fields and the stored target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipeToLoadLayout = null;
        target.swipe_refresh_header = null;
        target.swipe_target = null;
        target.emptyView = null;

        this.target = null;
    }
}
