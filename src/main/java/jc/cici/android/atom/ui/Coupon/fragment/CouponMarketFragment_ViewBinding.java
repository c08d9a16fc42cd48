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
 * Binds a CouponMarketFragment's XRecyclerView and its empty-state LinearLayout from the source
 * view into the target, with no listeners. unbind nulls both fields and the target, so a second
 * call throws IllegalStateException.
 */
public class CouponMarketFragment_ViewBinding<T extends CouponMarketFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponMarketFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id makes construction throw, and the quoted text names the field in the error
    // message.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xRecyclerView = null;
    target.emptyView = null;

    this.target = null;
  }
}
