/*
 * Binds each view of a MyOrderChildAdapter row to the matching field of its MyViewHolder by
 * resource id, and clears those fields again on unbind. The constructor looks up all fifteen views
 * from the row's root view in one pass. unbind sets the same fifteen fields and then the stored
 * holder to null, so the holder stops referencing the views. A binding is built once per holder,
 * and unbind may be called only once after that.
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

public class MyOrderChildAdapter$MyViewHolder_ViewBinding<T extends MyOrderChildAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public MyOrderChildAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the row
    // layout or the view is not of the given class, so the layout must contain every id listed
    // here.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_goods, "field 'imageGoods'", ImageView.class);
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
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
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageGoods = null;
    target.imageProduct = null;
    target.textTitle = null;
    target.textTime = null;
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

    // Dropping the holder reference last makes the guard above trip on any later call.
    this.target = null;
  }
}
