/*
 * Connects the row views of one order-details child item to the fields of an
 * OrderDetailsChildAdapter.MyViewHolder, and later disconnects them. The constructor finds each
 * view by resource ID inside the inflated row and stores it in the matching holder field. unbind
 * clears those fields and the stored target, so it can succeed only once per binding.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

/**
 * Generic over the holder type, so the same binding serves MyViewHolder or a subclass of it. As a
 * ButterKnife Unbinder, it is the object that ButterKnife.bind returns for the holder.
 */
public class OrderDetailsChildAdapter$MyViewHolder_ViewBinding<T extends OrderDetailsChildAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being populated. unbind sets it to null, which marks this binding as cleared.
   */
  protected T target;

  @UiThread
  public OrderDetailsChildAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the ID or the view
    // has another type, so the layout and these fields must change together.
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
    target.const_total_discount = Utils.findRequiredViewAsType(source, R.id.const_total_discount, "field 'const_total_discount'", ConstraintLayout.class);
    target.text_total_discount = Utils.findRequiredViewAsType(source, R.id.text_total_discount, "field 'text_total_discount'", TextView.class);
  }

  /**
   * Must be called at most once. The null check on the stored target rejects a second call instead
   * of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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
    target.const_total_discount = null;
    target.text_total_discount = null;

    // Dropping the reference means this binding no longer keeps the holder alive.
    this.target = null;
  }
}
