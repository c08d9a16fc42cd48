/*
 * Fills the view fields of a BillContentActivity from its inflated layout and wires one click
 * handler, then undoes both on unbind. The constructor looks up each view by id under source,
 * casts it to the field's type and stores it on target. Only back_layout also gets a listener, and
 * it is kept in view2131755497 so unbind can detach it. unbind must follow the constructor and may
 * run only once.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * Holds target from construction until unbind; the bound type may be BillContentActivity or any
 * subclass.
 */
public class BillContentActivity_ViewBinding<T extends BillContentActivity> implements Unbinder {
  protected T target;

  /**
   * The back_layout view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131755497;

  @UiThread
  public BillContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // Looked up as a plain View so the same instance can be cast into the field, stored, and given
    // the listener; a missing id throws with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // The debouncing wrapper filters rapid repeated taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listeners; each lookup throws if the id is absent or the view is not of
    // the requested class, so a layout mismatch fails here instead of leaving a null field.
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    target.personName_txt = Utils.findRequiredViewAsType(source, R.id.personName_txt, "field 'personName_txt'", TextView.class);
    target.billTypeName_txt = Utils.findRequiredViewAsType(source, R.id.billTypeName_txt, "field 'billTypeName_txt'", TextView.class);
    target.billContent_layout = Utils.findRequiredViewAsType(source, R.id.billContent_layout, "field 'billContent_layout'", RelativeLayout.class);
    target.billContentName_txt = Utils.findRequiredViewAsType(source, R.id.billContentName_txt, "field 'billContentName_txt'", TextView.class);
    target.company_layout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'company_layout'", RelativeLayout.class);
    target.taxpayerName_txt = Utils.findRequiredViewAsType(source, R.id.taxpayerName_txt, "field 'taxpayerName_txt'", TextView.class);
    target.addressName_txt = Utils.findRequiredViewAsType(source, R.id.addressName_txt, "field 'addressName_txt'", TextView.class);
    target.phoneName_txt = Utils.findRequiredViewAsType(source, R.id.phoneName_txt, "field 'phoneName_txt'", TextView.class);
    target.bankName_txt = Utils.findRequiredViewAsType(source, R.id.bankName_txt, "field 'bankName_txt'", TextView.class);
    target.bankAccountName_txt = Utils.findRequiredViewAsType(source, R.id.bankAccountName_txt, "field 'bankAccountName_txt'", TextView.class);
    target.remarksName_txt = Utils.findRequiredViewAsType(source, R.id.remarksName_txt, "field 'remarksName_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast here instead of dereferencing the nulls set below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.moreBtn = null;
    target.search_Btn = null;
    target.personName_txt = null;
    target.billTypeName_txt = null;
    target.billContent_layout = null;
    target.billContentName_txt = null;
    target.company_layout = null;
    target.taxpayerName_txt = null;
    target.addressName_txt = null;
    target.phoneName_txt = null;
    target.bankName_txt = null;
    target.bankAccountName_txt = null;
    target.remarksName_txt = null;

    // The listener captures target, so detaching it keeps the view from holding the activity.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
