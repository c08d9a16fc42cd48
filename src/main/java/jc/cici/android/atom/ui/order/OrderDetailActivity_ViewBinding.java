/*
 * Attaches the views of an order detail screen to the fields of an OrderDetailActivity, and
 * detaches them again in unbind. The constructor looks up every view in the source hierarchy by id
 * and stores it on the target. It also makes back_layout, accounts_btn and cancelPay_btn forward
 * their clicks to the target's onClick, and keeps those three views in private fields so unbind
 * can remove their listeners. Construction comes first, and unbind may run only once per instance.
 */
package jc.cici.android.atom.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * The type parameter lets this same code fill the fields of OrderDetailActivity or of any subclass
 * of it.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null here marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Holds the back_layout view so that unbind can remove the click listener given to it below.
   */
  private View view2131755497;

  /**
   * Holds the accounts_btn view for the same reason.
   */
  private View view2131755952;

  private View view2131755953;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    // Clickable views are first found without a type because the same View is needed three ways:
    // cast into the field, saved for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // The debouncing listener ignores a click that arrives before the previous click has finished
    // being handled. All three clickable views call the same target.onClick, so that method must
    // tell them apart by the View it receives.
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
    target.condition_txt = Utils.findRequiredViewAsType(source, R.id.condition_txt, "field 'condition_txt'", TextView.class);
    target.havePaidAndUnPaid_txt = Utils.findRequiredViewAsType(source, R.id.havePaidAndUnPaid_txt, "field 'havePaidAndUnPaid_txt'", TextView.class);
    target.paidTime_txt = Utils.findRequiredViewAsType(source, R.id.paidTime_txt, "field 'paidTime_txt'", TextView.class);
    target.finishCondition_img = Utils.findRequiredViewAsType(source, R.id.finishCondition_img, "field 'finishCondition_img'", ImageView.class);
    target.orderNumber_txt = Utils.findRequiredViewAsType(source, R.id.orderNumber_txt, "field 'orderNumber_txt'", TextView.class);
    target.finishCondition_txt = Utils.findRequiredViewAsType(source, R.id.finishCondition_txt, "field 'finishCondition_txt'", TextView.class);
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", RecyclerView.class);
    target.totalReceiverInfo_layout = Utils.findRequiredViewAsType(source, R.id.totalReceiverInfo_layout, "field 'totalReceiverInfo_layout'", RelativeLayout.class);
    target.goAddress_Img = Utils.findRequiredViewAsType(source, R.id.goAddress_Img, "field 'goAddress_Img'", ImageView.class);
    target.receiverName_txt = Utils.findRequiredViewAsType(source, R.id.receiverName_txt, "field 'receiverName_txt'", TextView.class);
    target.phoneNum_txt = Utils.findRequiredViewAsType(source, R.id.phoneNum_txt, "field 'phoneNum_txt'", TextView.class);
    target.receiverAddress_txt = Utils.findRequiredViewAsType(source, R.id.receiverAddress_txt, "field 'receiverAddress_txt'", TextView.class);
    target.batchPayTitle_txt = Utils.findRequiredViewAsType(source, R.id.batchPayTitle_txt, "field 'batchPayTitle_txt'", TextView.class);
    target.batchPay_layout = Utils.findRequiredViewAsType(source, R.id.batchPay_layout, "field 'batchPay_layout'", LinearLayout.class);
    target.totalPrice_txt = Utils.findRequiredViewAsType(source, R.id.totalPrice_txt, "field 'totalPrice_txt'", TextView.class);
    target.value_txt = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'value_txt'", TextView.class);
    target.realPay_txt = Utils.findRequiredViewAsType(source, R.id.realPay_txt, "field 'realPay_txt'", TextView.class);
    target.notice_txt = Utils.findRequiredViewAsType(source, R.id.notice_txt, "field 'notice_txt'", TextView.class);
    // accounts_btn follows the same pattern as back_layout: it is cast into its field, saved for
    // unbind and routed to onClick.
    view = Utils.findRequiredView(source, R.id.accounts_btn, "field 'accounts_btn' and method 'onClick'");
    target.accounts_btn = Utils.castView(view, R.id.accounts_btn, "field 'accounts_btn'", Button.class);
    view2131755952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pay_layout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'pay_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelPay_btn, "field 'cancelPay_btn' and method 'onClick'");
    target.cancelPay_btn = Utils.castView(view, R.id.cancelPay_btn, "field 'cancelPay_btn'", Button.class);
    view2131755953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three lookups are plain fields with no listener, so nothing about them is saved for
    // unbind.
    target.needPay_layout = Utils.findRequiredViewAsType(source, R.id.needPay_layout, "field 'needPay_layout'", RelativeLayout.class);
    target.needPay = Utils.findRequiredViewAsType(source, R.id.needPay, "field 'needPay'", TextView.class);
    target.needPay_txt = Utils.findRequiredViewAsType(source, R.id.needPay_txt, "field 'needPay_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call on the same instance throws here, because the first call nulls the target
    // field at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every view field stops the activity from holding the views; any activity code that
    // reads these fields after unbind sees null.
    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.moreBtn = null;
    target.search_Btn = null;
    target.condition_txt = null;
    target.havePaidAndUnPaid_txt = null;
    target.paidTime_txt = null;
    target.finishCondition_img = null;
    target.orderNumber_txt = null;
    target.finishCondition_txt = null;
    target.typeRecyclerView = null;
    target.totalReceiverInfo_layout = null;
    target.goAddress_Img = null;
    target.receiverName_txt = null;
    target.phoneNum_txt = null;
    target.receiverAddress_txt = null;
    target.batchPayTitle_txt = null;
    target.batchPay_layout = null;
    target.totalPrice_txt = null;
    target.value_txt = null;
    target.realPay_txt = null;
    target.notice_txt = null;
    target.accounts_btn = null;
    target.pay_layout = null;
    target.cancelPay_btn = null;
    target.needPay_layout = null;
    target.needPay = null;
    target.needPay_txt = null;

    // Each listener is an anonymous class that captured target, so removing it cuts the view's
    // path back to the activity. The saved reference is dropped only afterwards, because nulling
    // it first would throw NullPointerException.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131755952.setOnClickListener(null);
    view2131755952 = null;
    view2131755953.setOnClickListener(null);
    view2131755953 = null;

    // Cleared last, which arms the check at the top of this method against any later call.
    this.target = null;
  }
}
