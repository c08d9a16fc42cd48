/*
 * Binds the views of OrderDetailsActivity's layout to its fields and routes clicks from three of
 * them to its one onViewClicked handler, using ButterKnife's lookup helpers. The constructor finds
 * each view by id under source, checks its type and stores it on target. For the three clickable
 * views it also keeps a local reference and attaches a debouncing listener. unbind reverses this:
 * it clears every field on target, detaches the three listeners through the saved references and
 * drops target, so it can succeed only once.
 */
package jc.cici.android.atom.ui.NewOrder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener, because target.imageView6 is nulled before the
   * listeners are removed.
   */
  private View viewImageView6;

  private View viewTextAgreement;

  private View viewTextState2;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if source has no view with this id, so
    // a layout missing the view fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6' and method 'onViewClicked'");
    // castView throws the same way if the view found is not an ImageView.
    target.imageView6 = Utils.castView(view, R.id.imageView6, "field 'imageView6'", ImageView.class);
    viewImageView6 = view;
    // All three listeners call the same method with the clicked view, so onViewClicked must tell
    // imageView6, textAgreement and textState2 apart by p0. The debouncing listener drops further
    // clicks until a runnable it posts to the view has run, so a rapid double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field, with no listener, are looked up and type-checked in a single
    // call.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.imageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'imageState'", ImageView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textSubtotalSummary = Utils.findRequiredViewAsType(source, R.id.text_subtotal_summary, "field 'textSubtotalSummary'", TextView.class);
    target.textSchoolBreaks = Utils.findRequiredViewAsType(source, R.id.text_school_breaks, "field 'textSchoolBreaks'", TextView.class);
    target.textIntegralPreferential = Utils.findRequiredViewAsType(source, R.id.text_integral_preferential, "field 'textIntegralPreferential'", TextView.class);
    target.textAmountOfRealPay = Utils.findRequiredViewAsType(source, R.id.text_amount_of_real_pay, "field 'textAmountOfRealPay'", TextView.class);
    // Same pattern as imageView6: this view is both a field on target and a click source.
    view = Utils.findRequiredView(source, R.id.text_agreement, "field 'textAgreement' and method 'onViewClicked'");
    target.textAgreement = Utils.castView(view, R.id.text_agreement, "field 'textAgreement'", TextView.class);
    viewTextAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPayment = Utils.findRequiredViewAsType(source, R.id.text_payment, "field 'textPayment'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_state_2, "field 'textState2' and method 'onViewClicked'");
    target.textState2 = Utils.castView(view, R.id.text_state_2, "field 'textState2'", TextView.class);
    viewTextState2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textToPay = Utils.findRequiredViewAsType(source, R.id.text_to_pay, "field 'textToPay'", TextView.class);
    target.text_have_pay = Utils.findRequiredViewAsType(source, R.id.text_have_pay, "field 'text_have_pay'", TextView.class);
    target.text_need_pay = Utils.findRequiredViewAsType(source, R.id.text_need_pay, "field 'text_need_pay'", TextView.class);
    target.linear_integral_preferential = Utils.findRequiredViewAsType(source, R.id.linear_integral_preferential, "field 'linear_integral_preferential'", LinearLayout.class);
    target.linear_school_breaks = Utils.findRequiredViewAsType(source, R.id.linear_school_breaks, "field 'linear_school_breaks'", LinearLayout.class);
    target.conslayout = Utils.findRequiredViewAsType(source, R.id.conslayout, "field 'conslayout'", ConstraintLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this one, or the fields and listeners below stay
   * set.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call throws here instead of failing on the nulled
    // view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any activity code that reads these fields gets null instead of views from the
    // old layout.
    target.imageView6 = null;
    target.textView3 = null;
    target.imageState = null;
    target.textState = null;
    target.textOrderNumber = null;
    target.xRecyclerView = null;
    target.imageView8 = null;
    target.textName = null;
    target.textPhone = null;
    target.textAddress = null;
    target.textSubtotalSummary = null;
    target.textSchoolBreaks = null;
    target.textIntegralPreferential = null;
    target.textAmountOfRealPay = null;
    target.textAgreement = null;
    target.textPayment = null;
    target.linearLayout = null;
    target.textState2 = null;
    target.textToPay = null;
    target.text_have_pay = null;
    target.text_need_pay = null;
    target.linear_integral_preferential = null;
    target.linear_school_breaks = null;
    target.conslayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    viewImageView6.setOnClickListener(null);
    viewImageView6 = null;
    viewTextAgreement.setOnClickListener(null);
    viewTextAgreement = null;
    viewTextState2.setOnClickListener(null);
    viewTextState2 = null;

    // Cleared last, so the guard above trips only after a complete unbind.
    this.target = null;
  }
}
