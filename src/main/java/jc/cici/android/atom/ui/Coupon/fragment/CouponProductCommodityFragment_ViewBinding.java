// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.Coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.lemon.view.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Binds CouponProductCommodityFragment's filter bar: four clickable rows (all, popularity, price
 * and the scree row), the texts and icons inside them, an empty-state layout and a
 * RefreshRecyclerView. All four rows send clicks to the same onViewClicked(View), so the handler
 * has to branch on the view it is given. unbind nulls every target field, detaches the four
 * listeners held in the private View fields and clears the target. Calling it twice throws.
 */
public class CouponProductCommodityFragment_ViewBinding<T extends CouponProductCommodityFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the rows in the order all, popularity, price, scree, and unbind
   * detaches them in the same order.
   */
  private View view2131231705;

  private View view2131231706;

  private View view2131231707;

  private View view2131231708;

  @UiThread
  public CouponProductCommodityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The text is bound without a listener. Clicks are handled by its row below, so click handling
    // depends on the row, not on the text.
    target.textCouponProductAll = Utils.findRequiredViewAsType(source, R.id.text_coupon_product_all, "field 'textCouponProductAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_coupon_product_all, "field 'lineCouponProductAll' and method 'onViewClicked'");
    target.lineCouponProductAll = Utils.castView(view, R.id.line_coupon_product_all, "field 'lineCouponProductAll'", LinearLayout.class);
    view2131231705 = view;
    // Because of debouncing, a quick second tap on any of the four rows is ignored if it comes
    // before the main thread has run its next message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCouponProductPopularity = Utils.findRequiredViewAsType(source, R.id.text_coupon_product_popularity, "field 'textCouponProductPopularity'", TextView.class);
    // The popularity icon is bound as its own field rather than reached through the row, and it
    // has no listener.
    target.imgCouponProductPopularityIcon = Utils.findRequiredViewAsType(source, R.id.img_coupon_product_popularity_icon, "field 'imgCouponProductPopularityIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.line_coupon_product_popularity, "field 'lineCouponProductPopularity' and method 'onViewClicked'");
    target.lineCouponProductPopularity = Utils.castView(view, R.id.line_coupon_product_popularity, "field 'lineCouponProductPopularity'", LinearLayout.class);
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCouponProductPrice = Utils.findRequiredViewAsType(source, R.id.text_coupon_product_price, "field 'textCouponProductPrice'", TextView.class);
    target.imgCouponProductPriceIcon = Utils.findRequiredViewAsType(source, R.id.img_coupon_product_price_icon, "field 'imgCouponProductPriceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.line_coupon_product_price, "field 'lineCouponProductPrice' and method 'onViewClicked'");
    target.lineCouponProductPrice = Utils.castView(view, R.id.line_coupon_product_price, "field 'lineCouponProductPrice'", LinearLayout.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the scree row itself is bound here, with no text or icon of its own.
    view = Utils.findRequiredView(source, R.id.line_coupon_product_scree, "field 'lineCouponProductScree' and method 'onViewClicked'");
    target.lineCouponProductScree = Utils.castView(view, R.id.line_coupon_product_scree, "field 'lineCouponProductScree'", LinearLayout.class);
    view2131231708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class, so a layout with a different view class
    // at this id makes construction throw.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textCouponProductAll = null;
    target.lineCouponProductAll = null;
    target.textCouponProductPopularity = null;
    target.imgCouponProductPopularityIcon = null;
    target.lineCouponProductPopularity = null;
    target.textCouponProductPrice = null;
    target.imgCouponProductPriceIcon = null;
    target.lineCouponProductPrice = null;
    target.lineCouponProductScree = null;
    target.emptyView = null;
    target.recyclerView = null;

    // The private fields still hold the rows, so the listeners can be removed even though the
    // target's row fields were nulled just above.
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131231708.setOnClickListener(null);
    view2131231708 = null;

    // With the target cleared, any second unbind throws at the null check above.
    this.target = null;
  }
}
