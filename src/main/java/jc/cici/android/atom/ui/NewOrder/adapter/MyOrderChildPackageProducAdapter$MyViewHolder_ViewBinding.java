/*
 * Binds each view of a package-product row to the matching field of
 * MyOrderChildPackageProducAdapter.MyViewHolder by resource id, and clears the fields again on
 * unbind. It covers the same ids as the parent row binding plus text_title2, text_time2, view_line
 * and linear. The layout that package rows inflate must therefore hold all nineteen. The
 * constructor performs every lookup at once from the row's root, and unbind nulls the same fields
 * and then the stored holder, so unbind may run only once per binding.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class MyOrderChildPackageProducAdapter$MyViewHolder_ViewBinding<T extends MyOrderChildPackageProducAdapter.MyViewHolder>
        implements Unbinder {
    /**
     * The bound holder; it is null after unbind, which the guard in unbind relies on.
     */
    protected T target;

    @UiThread
    public MyOrderChildPackageProducAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is missing from the
        // layout or the view has another class.
        target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_goods, "field 'imageGoods'", ImageView.class);
        target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
        // These two text views carry the pay amount and count for package rows, in place of the
        // price line that the parent row uses.
        target.textTitle2 = Utils.findRequiredViewAsType(source, R.id.text_title2, "field 'textTitle2'", TextView.class);
        target.textTime2 = Utils.findRequiredViewAsType(source, R.id.text_time2, "field 'textTime2'", TextView.class);
        target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
        target.textPlace = Utils.findRequiredViewAsType(source, R.id.text_place, "field 'textPlace'", TextView.class);
        target.textValidity = Utils.findRequiredViewAsType(source, R.id.text_validity, "field 'textValidity'", TextView.class);
        target.textNumberOfGifts = Utils.findRequiredViewAsType(source, R.id.text_number_of_gifts, "field 'textNumberOfGifts'", TextView.class);
        target.textCurrentPrice = Utils.findRequiredViewAsType(source, R.id.text_current_price, "field 'textCurrentPrice'", TextView.class);
        target.textOriginalPrice = Utils.findRequiredViewAsType(source, R.id.text_original_price, "field 'textOriginalPrice'", TextView.class);
        target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.textPackageNumber = Utils.findRequiredViewAsType(source, R.id.text_package_number, "field 'textPackageNumber'", TextView.class);
        target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        // findRequiredView checks only that the view is present, not its class, since the field is
        // a plain View.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // The adapter hides linear on every bind, but it must still exist in the layout for this
        // lookup to succeed.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here rather than nulling the fields of a holder that is
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageGoods = null;
        target.imageProduct = null;
        target.textTitle = null;
        target.textTime = null;
        target.textTitle2 = null;
        target.textTime2 = null;
        target.textType = null;
        target.textPlace = null;
        target.textValidity = null;
        target.textNumberOfGifts = null;
        target.textCurrentPrice = null;
        target.textOriginalPrice = null;
        target.textNumber = null;
        target.linearLayout2 = null;
        target.textPackageNumber = null;
        target.line3 = null;
        target.recyclerView = null;
        target.view_line = null;
        target.linear = null;

        // Cleared last so the guard above catches any later call.
        this.target = null;
    }
}
