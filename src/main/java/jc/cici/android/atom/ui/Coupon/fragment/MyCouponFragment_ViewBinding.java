// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.Coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Binds the fragment's empty-state layout and XRecyclerView to its fields on construction and
 * clears them in unbind; target is the only state.
 */
public class MyCouponFragment_ViewBinding<T extends MyCouponFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, naming the field
    // in the message.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyView = null;
    target.xRecyclerView = null;

    this.target = null;
  }
}
