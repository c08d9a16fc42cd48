/*
 * Looks up each view the row holder needs in the inflated row by its resource ID, casts it to the
 * declared type, and stores it in the holder's matching field. unbind later clears all of those
 * fields and then its own reference, so it can succeed only once.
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

// Generated code from Butter Knife. Do not modify!
public class OrderSettlementChildAdapter$MyViewHolder_ViewBinding<T extends OrderSettlementChildAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

    @UiThread
  public OrderSettlementChildAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Two image views are bound because the adapter shows imageGoods for goods rows and
    // imageProduct for course and package rows, hiding the other one.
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
    target.text_total_discount = Utils.findRequiredViewAsType(source, R.id.text_total_discount, "field 'text_total_discount'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    // The nested list is an XRecyclerView, which the adapter uses to show the items inside a
    // package row.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.tvCommitOrderPackageContain = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_package_contain, "field 'tvCommitOrderPackageContain'", TextView.class);
    target.const_total_discount = Utils.findRequiredViewAsType(source, R.id.const_total_discount, "field 'const_total_discount'", ConstraintLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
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
    target.text_total_discount = null;
    target.line3 = null;
    target.recyclerView = null;
    target.tvCommitOrderPackageContain = null;
    target.const_total_discount = null;

    // Dropping the target last is what makes the check above fire on any later call.
    this.target = null;
  }
}
