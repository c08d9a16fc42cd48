/*
 * Connects a MyCollectionClassAdapter ViewHolder to the seven views of its item layout and later
 * releases them. The constructor looks each id up in source, casts the view to the field's type
 * and assigns it straight into the holder's package-visible fields. A missing or mistyped view
 * raises an exception whose text names the field. unbind sets those fields and target to null, so
 * a second call throws IllegalStateException.
 */
package cn.bellazo.MyCollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class MyCollectionClassFragment$MyCollectionClassAdapter$ViewHolder_ViewBinding<T extends MyCollectionClassFragment.MyCollectionClassAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Non-null between construction and unbind; its null value is what marks the bindings as
     * cleared.
     */
    protected T target;

    @UiThread
    public MyCollectionClassFragment$MyCollectionClassAdapter$ViewHolder_ViewBinding(
            T target, View source) {
        this.target = target;

        target.imgMyCollectionClass =
                Utils.findRequiredViewAsType(source, R.id.img_my_collection_class,
                        "field 'imgMyCollectionClass'", ImageView.class);
        target.imgMyCollectionGoods =
                Utils.findRequiredViewAsType(source, R.id.img_my_collection_goods,
                        "field 'imgMyCollectionGoods'", ImageView.class);
        target.tvMyCollectionTitle =
                Utils.findRequiredViewAsType(source, R.id.tv_my_collection_title,
                        "field 'tvMyCollectionTitle'", TextView.class);
        target.tvMyCollectionContent =
                Utils.findRequiredViewAsType(source, R.id.tv_my_collection_content,
                        "field 'tvMyCollectionContent'", TextView.class);
        target.tvMyCollectionPrice =
                Utils.findRequiredViewAsType(source, R.id.tv_my_collection_price,
                        "field 'tvMyCollectionPrice'", TextView.class);
        // The id img_my_collection_delete fills the field named llMyCollectionDelete, and both are
        // typed ImageView.
        target.llMyCollectionDelete =
                Utils.findRequiredViewAsType(source, R.id.img_my_collection_delete,
                        "field 'llMyCollectionDelete'", ImageView.class);
        target.llMyCollectionItem = Utils.findRequiredViewAsType(source, R.id.ll_my_collection_item,
                "field 'llMyCollectionItem'", LinearLayout.class);
    }

    @Override @CallSuper public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgMyCollectionClass = null;
        target.imgMyCollectionGoods = null;
        target.tvMyCollectionTitle = null;
        target.tvMyCollectionContent = null;
        target.tvMyCollectionPrice = null;
        target.llMyCollectionDelete = null;
        target.llMyCollectionItem = null;

        // Clearing target last makes any later unbind fail at the null check above.
        this.target = null;
    }
}
