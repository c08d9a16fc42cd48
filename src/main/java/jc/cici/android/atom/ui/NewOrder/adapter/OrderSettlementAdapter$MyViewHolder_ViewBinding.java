// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Fills a settlement row holder's view fields from its item view by id, and clears them again in
 * unbind.
 */
public class OrderSettlementAdapter$MyViewHolder_ViewBinding<T extends OrderSettlementAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderSettlementAdapter$MyViewHolder_ViewBinding(T target, View source) {
    // The holder is kept so unbind can later reach and clear the same fields.
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the item view or
    // the view has another type, so the row layout must contain all ten views.
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.rel_layout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'rel_layout'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.text_total_discount = Utils.findRequiredViewAsType(source, R.id.text_total_discount, "field 'text_total_discount'", TextView.class);
    target.const_total_discount = Utils.findRequiredViewAsType(source, R.id.const_total_discount, "field 'const_total_discount'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view reference is dropped so the holder no longer reaches its views through these
    // fields.
    target.imageView3 = null;
    target.textOrderNumber = null;
    target.textState = null;
    target.recyclerView = null;
    target.rel_layout = null;
    target.button = null;
    target.button2 = null;
    target.textPrice = null;
    target.text_total_discount = null;
    target.const_total_discount = null;

    // Clearing target last is what the null check above relies on to detect a repeated unbind.
    this.target = null;
  }
}
