/*
 * Binds four views of an AllGoodsActivity layout into the activity's fields and clears them on
 * unbind. No click listeners are attached, so unbind only nulls the fields and the target, and a
 * second call throws IllegalStateException.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class AllGoodsActivity_ViewBinding<T extends AllGoodsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AllGoodsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.imgAllStoreReorderFilterImg = Utils.findRequiredViewAsType(source, R.id.img_all_store_reorder_filter_img, "field 'imgAllStoreReorderFilterImg'", ImageView.class);
        target.llAllStoreTitle = Utils.findRequiredViewAsType(source, R.id.ll_all_store_title, "field 'llAllStoreTitle'", LinearLayout.class);
        target.llAllStoreShowList = Utils.findRequiredViewAsType(source, R.id.ll_all_store_show_list, "field 'llAllStoreShowList'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ll_all_store_empty_list, "field 'emptyView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the same four fields set in the constructor, in a different order, which does not
        // matter since none depends on another.
        target.llAllStoreTitle = null;
        target.llAllStoreShowList = null;
        target.imgAllStoreReorderFilterImg = null;
        target.emptyView = null;


        this.target = null;
    }
}
