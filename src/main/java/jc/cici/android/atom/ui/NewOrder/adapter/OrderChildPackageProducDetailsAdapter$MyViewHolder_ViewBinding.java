/*
 * Binds the views of one order-item layout to the fields of an
 * OrderChildPackageProducDetailsAdapter.MyViewHolder, and later releases them. The constructor
 * looks up each view by its id in the given source view and assigns it to the matching holder
 * field. The lookup fails if a view is missing or has the wrong type. unbind sets every one of
 * those fields back to null and drops the held target. The two calls must come in that order, and
 * unbind may succeed only once per binding.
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

public class OrderChildPackageProducDetailsAdapter$MyViewHolder_ViewBinding<T extends OrderChildPackageProducDetailsAdapter.MyViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public OrderChildPackageProducDetailsAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the stated class;
    // the quoted field name goes into that error message.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_goods, "field 'imageGoods'", ImageView.class);
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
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
    // view_line is typed as plain View, so it is found without a type check.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call finds target already null and fails here instead of passing silently.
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

    // Clearing the reference last is what lets the check above reject any later call.
    this.target = null;
  }
}
