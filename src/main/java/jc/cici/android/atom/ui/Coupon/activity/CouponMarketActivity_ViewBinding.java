/*
 * Connects CouponMarketActivity's annotated fields to the views found under a source view, and
 * sends taps on back_layout and right_text to onViewClicked. The constructor looks up each view by
 * id and casts it to the field's type. It keeps the two clickable views so unbind can later remove
 * their listeners. unbind clears every field and the target, and it can succeed only once.
 */
package jc.cici.android.atom.ui.Coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.view.CategoryTabStripBlack;

public class CouponMarketActivity_ViewBinding<T extends CouponMarketActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the listener set on back_layout.
   */
  private View view2131755497;

  /**
   * Held so unbind can detach the listener set on right_text.
   */
  private View view2131756379;

  @UiThread
  public CouponMarketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an error, and the message names the field
    // from this description string.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    view2131755497 = view;
    // Both clickable views route to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131756379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CategoryTabStripBlack.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.backLayout = null;
    target.rightText = null;
    target.viewPager = null;
    target.shareLayout = null;
    target.tabs = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756379.setOnClickListener(null);
    view2131756379 = null;

    this.target = null;
  }
}
