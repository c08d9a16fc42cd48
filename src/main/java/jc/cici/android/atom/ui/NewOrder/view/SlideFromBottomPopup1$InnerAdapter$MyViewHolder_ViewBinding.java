/*
 * Binds the coupon row's view fields from an inflated item view and clears them again. The
 * constructor looks up each id in the source view and stores the view, cast to the given class, in
 * the holder field of the same name. unbind nulls the same ten fields and then drops the holder
 * reference, so each binding can be unbound only once.
 */
package jc.cici.android.atom.ui.NewOrder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class SlideFromBottomPopup1$InnerAdapter$MyViewHolder_ViewBinding<T extends SlideFromBottomPopup1.InnerAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent or the view is not
   * of the given class, so the row layout must contain all ten ids.
   */
  @UiThread
  public SlideFromBottomPopup1$InnerAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.textDiscounts = Utils.findRequiredViewAsType(source, R.id.text_discounts, "field 'textDiscounts'", TextView.class);
    target.textDiscounts2 = Utils.findRequiredViewAsType(source, R.id.text_discounts2, "field 'textDiscounts2'", TextView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.textRuleInfo = Utils.findRequiredViewAsType(source, R.id.text_ruleInfo, "field 'textRuleInfo'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_Date, "field 'textDate'", TextView.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    target.conslayout = Utils.findRequiredViewAsType(source, R.id.conslayout, "field 'conslayout'", RelativeLayout.class);
    target.image_item = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'image_item'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;
    target.textDiscounts = null;
    target.textDiscounts2 = null;
    target.liner = null;
    target.textContent = null;
    target.textRuleInfo = null;
    target.textDate = null;
    target.checkBox2 = null;
    target.conslayout = null;
    target.image_item = null;

    // Clearing the reference is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
