// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.Coupon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Wires a CouponProductActivity to its layout. The constructor looks up the back image, two text
 * tabs and a FrameLayout content host in the source view and stores them in the target's fields.
 * Clicks on the first three go to the target's onViewClicked(View). unbind reverses this: it
 * clears the target's fields, removes the listeners held in the three private View fields and
 * drops the target, so a second unbind throws.
 */
public class CouponProductActivity_ViewBinding<T extends CouponProductActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's listener. The three such fields pair with the three
   * clickable views in construction order.
   */
  private View view2131231222;

  private View view2131231351;

  private View view2131231352;

  @UiThread
  public CouponProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted text names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131231222 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its next message, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through so the single handler can tell which of the three views was
        // clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_coupon_product_commodity, "field 'textCouponProductCommodity' and method 'onViewClicked'");
    target.textCouponProductCommodity = Utils.castView(view, R.id.text_coupon_product_commodity, "field 'textCouponProductCommodity'", TextView.class);
    view2131231351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_coupon_product_curriculum, "field 'textCouponProductCurriculum' and method 'onViewClicked'");
    target.textCouponProductCurriculum = Utils.castView(view, R.id.text_coupon_product_curriculum, "field 'textCouponProductCurriculum'", TextView.class);
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content host gets no listener, so it has no private View field, and unbind only nulls
    // the target's field for it.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of failing
    // later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backImg = null;
    target.textCouponProductCommodity = null;
    target.textCouponProductCurriculum = null;
    target.content = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the target.
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;

    this.target = null;
  }
}
