// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.Coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Binds MyCouponActivity's back layout, market row, title, tab layout and view pager from the
 * source view into the target's fields. Only the market row gets a click listener. unbind nulls
 * those fields, detaches that one listener and clears the target, after which any further unbind
 * throws.
 */
public class MyCouponActivity_ViewBinding<T extends MyCouponActivity> implements Unbinder {
  protected T target;

  private View view2131231449;

  @UiThread
  public MyCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Bound as a field only. This binding attaches no click handler to it.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.market_linear, "field 'marketLinear' and method 'onViewClicked'");
    target.marketLinear = Utils.castView(view, R.id.market_linear, "field 'marketLinear'", LinearLayout.class);
    view2131231449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument. Only this view calls it, so no view needs to be passed.
        target.onViewClicked();
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.marketLinear = null;
    target.titleTxt = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The private field is the only way back to the market row once the target's field has been
    // nulled above.
    view2131231449.setOnClickListener(null);
    view2131231449 = null;

    this.target = null;
  }
}
