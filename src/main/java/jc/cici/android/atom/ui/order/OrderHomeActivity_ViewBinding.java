/*
 * Binds an OrderHomeActivity's toolbar views, five clickable text views each paired with a layout
 * field, and a ViewPager from a source view hierarchy, then undoes all of it in unbind. Six views,
 * back_layout and the five text views, forward clicks to the target's onClick. They are also
 * remembered in private fields so that unbind can detach those listeners. The constructor must run
 * first, and unbind works only once.
 */
package jc.cici.android.atom.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * Generic over the activity type, so subclasses of OrderHomeActivity reuse this binding.
 */
public class OrderHomeActivity_ViewBinding<T extends OrderHomeActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind.
   */
  protected T target;

  /**
   * This field and the five below keep the clickable views so that unbind can clear their
   * listeners; each is written once in the constructor.
   */
  private View view2131755497;

  private View view2131755968;

  private View view2131755652;

  private View view2131755849;

  private View view2131755970;

  private View view2131755972;

  /**
   * Runs on the UI thread. Every required lookup throws IllegalStateException if the id is missing
   * or the view has another type, so a mismatched layout fails the whole binding at once.
   */
  @UiThread
  public OrderHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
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
    target.allOrder_layout = Utils.findRequiredViewAsType(source, R.id.allOrder_layout, "field 'allOrder_layout'", RelativeLayout.class);
    // Found without a type so that the same View can be cast into allOrder_txt, saved for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.allOrder_txt, "field 'allOrder_txt' and method 'onClick'");
    target.allOrder_txt = Utils.castView(view, R.id.allOrder_txt, "field 'allOrder_txt'", TextView.class);
    view2131755968 = view;
    // Every listener here forwards to the single target.onClick, which has to branch on the
    // clicked View. The debouncing base class ignores a click that arrives before the previous one
    // has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paid_layout = Utils.findRequiredViewAsType(source, R.id.paid_layout, "field 'paid_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.paid_txt, "field 'paid_txt' and method 'onClick'");
    target.paid_txt = Utils.castView(view, R.id.paid_txt, "field 'paid_txt'", TextView.class);
    view2131755652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unpaid_layout = Utils.findRequiredViewAsType(source, R.id.unpaid_layout, "field 'unpaid_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.unpaid_txt, "field 'unpaid_txt' and method 'onClick'");
    target.unpaid_txt = Utils.castView(view, R.id.unpaid_txt, "field 'unpaid_txt'", TextView.class);
    view2131755849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.debt_layout = Utils.findRequiredViewAsType(source, R.id.debt_layout, "field 'debt_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.debt_txt, "field 'debt_txt' and method 'onClick'");
    target.debt_txt = Utils.castView(view, R.id.debt_txt, "field 'debt_txt'", TextView.class);
    view2131755970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cancer_layout = Utils.findRequiredViewAsType(source, R.id.cancer_layout, "field 'cancer_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancer_txt, "field 'cancer_txt' and method 'onClick'");
    target.cancer_txt = Utils.castView(view, R.id.cancer_txt, "field 'cancer_txt'", TextView.class);
    view2131755972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ViewPager gets no listener, so it needs no saved reference.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields means the activity no longer holds these views; reading them afterwards
    // yields null.
    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.moreBtn = null;
    target.search_Btn = null;
    target.allOrder_layout = null;
    target.allOrder_txt = null;
    target.paid_layout = null;
    target.paid_txt = null;
    target.unpaid_layout = null;
    target.unpaid_txt = null;
    target.debt_layout = null;
    target.debt_txt = null;
    target.cancer_layout = null;
    target.cancer_txt = null;
    target.vp = null;

    // Each listener is removed before its saved reference is dropped, because swapping the two
    // steps would throw NullPointerException. Removing it also takes the captured target out of
    // the view's reach.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131755968.setOnClickListener(null);
    view2131755968 = null;
    view2131755652.setOnClickListener(null);
    view2131755652 = null;
    view2131755849.setOnClickListener(null);
    view2131755849 = null;
    view2131755970.setOnClickListener(null);
    view2131755970 = null;
    view2131755972.setOnClickListener(null);
    view2131755972 = null;

    // Cleared last so that the check above rejects any later call.
    this.target = null;
  }
}
