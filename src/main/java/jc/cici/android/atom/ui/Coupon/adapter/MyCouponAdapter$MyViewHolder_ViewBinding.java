/*
 * Binds the thirteen view fields of a MyCouponAdapter.MyViewHolder to views found inside an item
 * view, and later clears them. The constructor looks up each field by resource id and expected
 * class in the given source view. unbind nulls the same fields and drops the held target, so each
 * binding can be unbound only once.
 */
package jc.cici.android.atom.ui.Coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class MyCouponAdapter$MyViewHolder_ViewBinding<T extends MyCouponAdapter.MyViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  @UiThread
  public MyCouponAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the stated
    // class; the quoted field name goes into that error message.
    target.textCoupon1 = Utils.findRequiredViewAsType(source, R.id.text_coupon1, "field 'textCoupon1'", TextView.class);
    target.textCoupon2 = Utils.findRequiredViewAsType(source, R.id.text_coupon2, "field 'textCoupon2'", TextView.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.textCouponDescribe = Utils.findRequiredViewAsType(source, R.id.text_coupon_describe, "field 'textCouponDescribe'", TextView.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.textRuleInfo = Utils.findRequiredViewAsType(source, R.id.text_ruleInfo, "field 'textRuleInfo'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_Date, "field 'textDate'", TextView.class);
    target.linear5 = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'linear5'", LinearLayout.class);
    target.btnCoupon = Utils.findRequiredViewAsType(source, R.id.btn_coupon, "field 'btnCoupon'", Button.class);
    target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear6, "field 'linear6'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.image_item = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'image_item'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textCoupon1 = null;
    target.textCoupon2 = null;
    target.linear3 = null;
    target.textCouponDescribe = null;
    target.linear4 = null;
    target.linear2 = null;
    target.textRuleInfo = null;
    target.textDate = null;
    target.linear5 = null;
    target.btnCoupon = null;
    target.linear6 = null;
    target.linear = null;
    target.image_item = null;

    // Clearing the reference last is what marks this binding as spent for the check above.
    this.target = null;
  }
}
