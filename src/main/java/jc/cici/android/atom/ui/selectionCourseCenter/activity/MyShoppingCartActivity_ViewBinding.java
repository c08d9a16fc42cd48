/*
 * Attaches the views of the shopping cart screen to fields of a MyShoppingCartActivity and routes
 * taps on four of them to its onViewClicked method. The constructor looks up each view under the
 * given source view, stores it on the target, and keeps the four clickable views in its own
 * fields. unbind undoes all of this: it clears the target's view fields, removes the four click
 * listeners and drops the target. Construct it once per target, and call unbind only once.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class MyShoppingCartActivity_ViewBinding<T extends MyShoppingCartActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind, so a null value means the bindings
   * are already gone.
   */
  protected T target;

  /**
   * Holds the back_layout view so unbind can remove its listener after the target's own field has
   * been cleared; the next three fields do the same for right_text, the select-all box and the
   * settlement button.
   */
  private View view2131755497;

  private View view2131756379;

  private View view2131755809;

  private View view2131755813;

  @UiThread
  public MyShoppingCartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    View view;
    // The view is fetched and cast in separate steps so the same View object can fill the field,
    // be stored for unbind and receive a listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    view2131755497 = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method; the activity must tell them apart by the
        // view passed in.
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
    // Views bound without a listener need no stored copy, because unbind only nulls their fields.
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.xrvMyShoppingCartList = Utils.findRequiredViewAsType(source, R.id.xrv_my_shopping_cart_list, "field 'xrvMyShoppingCartList'", XRecyclerView.class);
    target.imgMyShoppingCartEmpty = Utils.findRequiredViewAsType(source, R.id.img_my_shopping_cart_empty, "field 'imgMyShoppingCartEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_my_shop_cart_select_all, "field 'cbMyShopCartSelectAll' and method 'onViewClicked'");
    target.cbMyShopCartSelectAll = Utils.castView(view, R.id.cb_my_shop_cart_select_all, "field 'cbMyShopCartSelectAll'", CheckBox.class);
    view2131755809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyShopCartAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_shop_cart_all_money, "field 'tvMyShopCartAllMoney'", TextView.class);
    target.tvMyShopCartSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_shop_cart_save_money, "field 'tvMyShopCartSaveMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_shop_cart_settlement, "field 'btnMyShopCartSettlement' and method 'onViewClicked'");
    target.btnMyShopCartSettlement = Utils.castView(view, R.id.btn_my_shop_cart_settlement, "field 'btnMyShopCartSettlement'", Button.class);
    view2131755813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyShopCartPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_shop_cart_price_info, "field 'llMyShopCartPriceInfo'", LinearLayout.class);
    target.llMyShopCartInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_shop_cart_info, "field 'llMyShopCartInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping views alive after unbinding.
    target.titleTxt = null;
    target.backLayout = null;
    target.rightText = null;
    target.shareLayout = null;
    target.xrvMyShoppingCartList = null;
    target.imgMyShoppingCartEmpty = null;
    target.cbMyShopCartSelectAll = null;
    target.tvMyShopCartAllMoney = null;
    target.tvMyShopCartSaveMoney = null;
    target.btnMyShopCartSettlement = null;
    target.llMyShopCartPriceInfo = null;
    target.llMyShopCartInfo = null;

    // Removing the listeners drops each view's reference back to the target through the anonymous
    // listener.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756379.setOnClickListener(null);
    view2131756379 = null;
    view2131755809.setOnClickListener(null);
    view2131755809 = null;
    view2131755813.setOnClickListener(null);
    view2131755813 = null;

    this.target = null;
  }
}
