/*
 * Binds the shopping-cart screen's views to fields of the target activity and sends taps on four
 * of them to the activity's single onClick method. The constructor looks up each view by id inside
 * source, casts it and assigns it to the target. For each clickable view it also keeps the view in
 * a private field, so its listener can be removed later. unbind reverses this once: it nulls every
 * target field, detaches each stored listener, and then drops the target.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.view.EmptyRecyclerView;

/**
 * T allows a subclass of ShopCartActivity to be bound with the same code, because every field
 * write goes through T.
 */
public class ShopCartActivity_ViewBinding<T extends ShopCartActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the already-cleared
   * marker.
   */
  protected T target;

  /**
   * Kept only so unbind can detach back_layout's click listener; the other three View fields do
   * the same for register_txt, checkLayout and accounts_layout.
   */
  private View view2131231014;

  private View view2131231375;

  private View view2131231033;

  private View view2131231266;

  /**
   * Must run on the UI thread with source already inflated. An id missing from source, or a view
   * whose class does not match the requested one, makes the lookup throw, so the layout and the
   * activity's field types must stay in step.
   */
  @UiThread
  public ShopCartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // The lookup and the cast are done in two steps so the uncast View is still available for the
    // stored field and the listener below.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131231014 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick, so the activity must tell them apart by
        // the View it receives; the listener captures target, which keeps the activity reachable
        // until unbind removes it.
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The layout must declare EmptyRecyclerView at this id, or the cast fails and construction
    // throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.checkLayout, "field 'checkLayout' and method 'onClick'");
    target.checkLayout = Utils.castView(view, R.id.checkLayout, "field 'checkLayout'", RelativeLayout.class);
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalCheckBox = Utils.findRequiredViewAsType(source, R.id.totalCheckBox, "field 'totalCheckBox'", ImageView.class);
    target.totalMoney_layout = Utils.findRequiredViewAsType(source, R.id.totalMoney_layout, "field 'totalMoney_layout'", RelativeLayout.class);
    target.totalPrice_txt = Utils.findRequiredViewAsType(source, R.id.totalPrice_txt, "field 'totalPrice_txt'", TextView.class);
    target.remainder_txt = Utils.findRequiredViewAsType(source, R.id.remainder_txt, "field 'remainder_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accounts_layout, "field 'accounts_layout' and method 'onClick'");
    target.accounts_layout = Utils.castView(view, R.id.accounts_layout, "field 'accounts_layout'", RelativeLayout.class);
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accounts_txt = Utils.findRequiredViewAsType(source, R.id.accounts_txt, "field 'accounts_txt'", TextView.class);
    target.accountsCount_txt = Utils.findRequiredViewAsType(source, R.id.accountsCount_txt, "field 'accountsCount_txt'", TextView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after its layout is gone.
    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.moreBtn = null;
    target.search_Btn = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.buttonLayout = null;
    target.checkLayout = null;
    target.totalCheckBox = null;
    target.totalMoney_layout = null;
    target.totalPrice_txt = null;
    target.remainder_txt = null;
    target.accounts_layout = null;
    target.accounts_txt = null;
    target.accountsCount_txt = null;
    target.empty_layout = null;

    // Each listener captures target, so it is removed from its view before the stored reference is
    // dropped; otherwise the view would keep the activity reachable.
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
    view2131231266.setOnClickListener(null);
    view2131231266 = null;

    // Cleared last, so a repeated call is caught by the null check above.
    this.target = null;
  }
}
