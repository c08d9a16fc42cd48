/*
 * Binds the settlement screen's views to OrderSettlementActivity's fields with ButterKnife helpers
 * and routes clicks from six views to its one onViewClicked handler. The constructor finds each
 * view by id under source and type-checks it into a field on target. For each clickable view it
 * also saves the view locally and attaches a debouncing listener. One clickable view,
 * text_agreement, gets a listener but no field on target. unbind clears the fields, detaches all
 * six listeners through the saved references and drops target, so it can succeed only once.
 */
package jc.cici.android.atom.ui.NewOrder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class OrderSettlementActivity_ViewBinding<T extends OrderSettlementActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each saved view lets unbind detach its listener after target's fields have been nulled.
   */
  private View viewBackLayout;

  private View viewConstAddress;

  private View viewConstTotalDiscount;

  private View viewCheckIntegralDeduction;

  private View viewTextToPay;

  /**
   * text_agreement has no field on target, so this is the only reference through which its
   * listener can be removed.
   */
  private View viewTextAgreement;

  @UiThread
  public OrderSettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // Throws IllegalStateException if the layout has no back_layout; castView throws likewise if
    // the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    viewBackLayout = view;
    // Six views share this handler, so onViewClicked must branch on the view passed as p0. Clicks
    // arriving before the debouncer's posted runnable has run are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.const_address, "field 'constAddress' and method 'onViewClicked'");
    target.constAddress = Utils.castView(view, R.id.const_address, "field 'constAddress'", ConstraintLayout.class);
    viewConstAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.textTotalDiscount = Utils.findRequiredViewAsType(source, R.id.text_total_discount, "field 'textTotalDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.const_total_discount, "field 'constTotalDiscount' and method 'onViewClicked'");
    target.constTotalDiscount = Utils.castView(view, R.id.const_total_discount, "field 'constTotalDiscount'", ConstraintLayout.class);
    viewConstTotalDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.text_integral_deduction, "field 'textIntegralDeduction'", TextView.class);
    // On a CheckBox the click listener runs after the box has toggled, so onViewClicked sees the
    // new checked state. A click dropped by the debouncer still toggles the box without calling
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.check_integral_deduction, "field 'checkIntegralDeduction' and method 'onViewClicked'");
    target.checkIntegralDeduction = Utils.castView(view, R.id.check_integral_deduction, "field 'checkIntegralDeduction'", CheckBox.class);
    viewCheckIntegralDeduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.const_integral_deduction, "field 'constIntegralDeduction'", ConstraintLayout.class);
    // Unlike checkIntegralDeduction, this checkbox gets no listener here, so toggling it does not
    // reach onViewClicked.
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    target.textState2 = Utils.findRequiredViewAsType(source, R.id.text_state_2, "field 'textState2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_to_pay, "field 'textToPay' and method 'onViewClicked'");
    target.textToPay = Utils.castView(view, R.id.text_to_pay, "field 'textToPay'", TextView.class);
    viewTextToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this view is bound for clicks alone and is not
    // stored on target.
    view = Utils.findRequiredView(source, R.id.text_agreement, "method 'onViewClicked'");
    viewTextAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * An overriding subclass must call this, or these fields and listeners stay set.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // textAgreement is absent from this list because it was never assigned on target.
    target.titleTxt = null;
    target.backLayout = null;
    target.textPhone = null;
    target.textName = null;
    target.textAddress = null;
    target.constAddress = null;
    target.xRecyclerView = null;
    target.textTotalDiscount = null;
    target.constTotalDiscount = null;
    target.textIntegralDeduction = null;
    target.checkIntegralDeduction = null;
    target.constIntegralDeduction = null;
    target.checkAgreement = null;
    target.textState2 = null;
    target.textToPay = null;

    // Done through the saved views because target's fields are already null; this drops the views'
    // references to the listeners that hold target.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewConstAddress.setOnClickListener(null);
    viewConstAddress = null;
    viewConstTotalDiscount.setOnClickListener(null);
    viewConstTotalDiscount = null;
    viewCheckIntegralDeduction.setOnClickListener(null);
    viewCheckIntegralDeduction = null;
    viewTextToPay.setOnClickListener(null);
    viewTextToPay = null;
    viewTextAgreement.setOnClickListener(null);
    viewTextAgreement = null;

    // Cleared last, so the guard above trips only after a complete unbind.
    this.target = null;
  }
}
