/*
 * Fills the fragment's list view and empty view from the inflated layout and clears them again on
 * unbind. Each lookup requires the id to exist with the given type. unbind nulls both fields and
 * target, and a repeated unbind throws IllegalStateException.
 */
package cn.bellazo.MyCollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.utils.SlideXRecycleListView;

public class MyCollectionClassFragment_ViewBinding<T extends MyCollectionClassFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public MyCollectionClassFragment_ViewBinding(T target, View source) {
        this.target = target;

        // slide_xrv_list_view must be a SlideXRecycleListView, or the lookup fails with a message
        // naming the field.
        target.slideXrvListView = Utils.findRequiredViewAsType(source, R.id.slide_xrv_list_view,
                "field 'slideXrvListView'", SlideXRecycleListView.class);
        target.llMyCollectionEmptyView =
                Utils.findRequiredViewAsType(source, R.id.ll_my_collection_empty_view,
                        "field 'llMyCollectionEmptyView'", LinearLayout.class);
    }

    @Override @CallSuper public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.slideXrvListView = null;
        target.llMyCollectionEmptyView = null;

        this.target = null;
    }
}
