/*
 * Binds an EnsureOrderAc's views from a root view into the activity's fields. These cover the
 * title bar, an EmptyRecyclerView list with its button and empty layouts, a receiver and address
 * block, a value row, a notice checkbox, price totals and an accounts row. Four of these views
 * (back, receiver info, value and accounts) get debounced click listeners that forward to the
 * activity's single onClick. The raw clickable views are kept privately so unbind can strip their
 * listeners. The constructor fills the fields in layout order, and unbind nulls them again; a
 * second unbind throws.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

import jc.cici.android.R;
import jc.cici.android.atom.view.EmptyRecyclerView;

public class EnsureOrderAc_ViewBinding<T extends EnsureOrderAc> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind. A null value is how unbind detects that it
   * already ran.
   */
  protected T target;

  private View backLayoutView;

  /**
   * Held only so unbind can detach the click listener from the receiver-info row.
   */
  private View totalReceiverInfoLayoutView;

  private View valueLayoutView;

  private View accountsLayoutView;

  /**
   * Lookups run top to bottom. If one throws, the fields assigned before it stay set on the
   * activity, but no binding is returned to clear them.
   */
  @UiThread
  public EnsureOrderAc_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    // The view at this id must be an EmptyRecyclerView or a subclass. A plain RecyclerView there
    // fails the type check and throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", RelativeLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
    // The receiver-info row is both stored and clickable. The name, address, arrow image,
    // addressInfo and addAddress views bound below get fields only and no listener, so they are
    // not wired to onClick here.
    view = Utils.findRequiredView(source, R.id.totalReceiverInfo_layout, "field 'totalReceiverInfo_layout' and method 'onClick'");
    target.totalReceiverInfo_layout = Utils.castView(view, R.id.totalReceiverInfo_layout, "field 'totalReceiverInfo_layout'", RelativeLayout.class);
    totalReceiverInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back, receiver info, value and accounts all share this onClick, which receives the
        // clicked view as p0 to tell them apart.
        target.onClick(p0);
      }
    });
    target.receiverName_txt = Utils.findRequiredViewAsType(source, R.id.receiverName_txt, "field 'receiverName_txt'", TextView.class);
    target.receiverAddress_txt = Utils.findRequiredViewAsType(source, R.id.receiverAddress_txt, "field 'receiverAddress_txt'", TextView.class);
    target.goAddress_Img = Utils.findRequiredViewAsType(source, R.id.goAddress_Img, "field 'goAddress_Img'", ImageView.class);
    target.addressInfo_layout = Utils.findRequiredViewAsType(source, R.id.addressInfo_layout, "field 'addressInfo_layout'", LinearLayout.class);
    target.addAddress_txt = Utils.findRequiredViewAsType(source, R.id.addAddress_txt, "field 'addAddress_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.value_layout, "field 'value_layout' and method 'onClick'");
    target.value_layout = Utils.castView(view, R.id.value_layout, "field 'value_layout'", RelativeLayout.class);
    valueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.value_txt = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'value_txt'", TextView.class);
    // The checkbox gets no listener here, so the activity must read or watch its checked state
    // itself.
    target.notice_checkBox = Utils.findRequiredViewAsType(source, R.id.notice_checkBox, "field 'notice_checkBox'", CheckBox.class);
    target.notice_txt = Utils.findRequiredViewAsType(source, R.id.notice_txt, "field 'notice_txt'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.checkLayout, "field 'checkLayout'", RelativeLayout.class);
    target.totalMoney_layout = Utils.findRequiredViewAsType(source, R.id.totalMoney_layout, "field 'totalMoney_layout'", RelativeLayout.class);
    target.totalPrice_txt = Utils.findRequiredViewAsType(source, R.id.totalPrice_txt, "field 'totalPrice_txt'", TextView.class);
    target.remainder_txt = Utils.findRequiredViewAsType(source, R.id.remainder_txt, "field 'remainder_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accounts_layout, "field 'accounts_layout' and method 'onClick'");
    target.accounts_layout = Utils.castView(view, R.id.accounts_layout, "field 'accounts_layout'", RelativeLayout.class);
    accountsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accounts_txt = Utils.findRequiredViewAsType(source, R.id.accounts_txt, "field 'accounts_txt'", TextView.class);
    target.accountsCount_txt = Utils.findRequiredViewAsType(source, R.id.accountsCount_txt, "field 'accountsCount_txt'", TextView.class);
  }

  /**
   * Clears every field the constructor set, in the same order, then the four listeners, then the
   * target. Subclasses overriding it must call super. Calling it twice throws
   * IllegalStateException on the second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.moreBtn = null;
    target.search_Btn = null;
    target.recyclerView = null;
    target.buttonLayout = null;
    target.empty_layout = null;
    target.totalReceiverInfo_layout = null;
    target.receiverName_txt = null;
    target.receiverAddress_txt = null;
    target.goAddress_Img = null;
    target.addressInfo_layout = null;
    target.addAddress_txt = null;
    target.value_layout = null;
    target.value_txt = null;
    target.notice_checkBox = null;
    target.notice_txt = null;
    target.checkLayout = null;
    target.totalMoney_layout = null;
    target.totalPrice_txt = null;
    target.remainder_txt = null;
    target.accounts_layout = null;
    target.accounts_txt = null;
    target.accountsCount_txt = null;

    // Each listener captures the activity, so this detaching is what lets the views stop referring
    // to it.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    totalReceiverInfoLayoutView.setOnClickListener(null);
    totalReceiverInfoLayoutView = null;
    valueLayoutView.setOnClickListener(null);
    valueLayoutView = null;
    accountsLayoutView.setOnClickListener(null);
    accountsLayoutView = null;

    // Cleared last so the null check at the top trips only after all the clearing above has
    // completed.
    this.target = null;
  }
}
