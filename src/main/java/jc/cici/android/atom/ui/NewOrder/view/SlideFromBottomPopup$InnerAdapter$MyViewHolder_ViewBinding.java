/*
 * Fills the ten view fields of the coupon row holder by looking each ID up in the inflated row and
 * casting it to the field's widget type, then clears them again in unbind. Binding must come
 * before any use of the fields, and unbind can run only once.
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

/**
 * Generic over the holder type so the same binding works for the holder or a subclass; the target
 * is kept only so unbind can reach it later.
 */
public class SlideFromBottomPopup$InnerAdapter$MyViewHolder_ViewBinding<T extends SlideFromBottomPopup.InnerAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SlideFromBottomPopup$InnerAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row or the view has another type, and the
    // quoted field name is used in that error text.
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
    // A second unbind fails here because the first one nulled the target.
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

    // Dropping the reference makes the binding single-use and stops it holding the holder.
    this.target = null;
  }
}
