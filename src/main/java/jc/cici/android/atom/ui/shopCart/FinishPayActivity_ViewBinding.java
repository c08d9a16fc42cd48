/*
 * Wires a FinishPayActivity to its layout. It finds the title bar, text showing paid and remaining
 * values, and home and notice layouts under a root view and assigns them to the activity's fields.
 * The back layout, check-order button and go-bill view each get a debounced listener that calls
 * the activity's shared onClick. Those three views are also kept in private fields so unbind can
 * remove their listeners after nulling the activity's references, and unbind can succeed only
 * once.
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

public class FinishPayActivity_ViewBinding<T extends FinishPayActivity> implements Unbinder {
  protected T target;

  /**
   * The raw back view, kept so its listener can be cleared in unbind independently of
   * target.back_layout.
   */
  private View backLayoutView;

  private View checkOrderBtnView;

  private View goBillBtnView;

  /**
   * Main-thread only. Any missing id, or a view of the wrong class, throws IllegalStateException
   * that names the field in quotes.
   */
  @UiThread
  public FinishPayActivity_ViewBinding(final T target, View source) {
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
    target.paidName_txt = Utils.findRequiredViewAsType(source, R.id.paidName_txt, "field 'paidName_txt'", TextView.class);
    target.remain_layout = Utils.findRequiredViewAsType(source, R.id.remain_layout, "field 'remain_layout'", RelativeLayout.class);
    target.remainName_txt = Utils.findRequiredViewAsType(source, R.id.remainName_txt, "field 'remainName_txt'", TextView.class);
    // The view is fetched untyped first and then cast, so one reference serves both the activity
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.checkOrder_btn, "field 'checkOrder_btn' and method 'onClick'");
    target.checkOrder_btn = Utils.castView(view, R.id.checkOrder_btn, "field 'checkOrder_btn'", Button.class);
    checkOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goBill_btn, "field 'goBill_btn' and method 'onClick'");
    // castView only checks against TextView, so the layout can put a Button here because Button
    // extends TextView, while any non-text view throws.
    target.goBill_btn = Utils.castView(view, R.id.goBill_btn, "field 'goBill_btn'", TextView.class);
    goBillBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two layouts are bound as fields only and get no click handling.
    target.goHome_layout = Utils.findRequiredViewAsType(source, R.id.goHome_layout, "field 'goHome_layout'", RelativeLayout.class);
    target.notice_layout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'notice_layout'", RelativeLayout.class);
  }

  /**
   * Subclasses must call super when overriding. After one successful call, target is null and any
   * further call throws IllegalStateException.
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
    target.paidName_txt = null;
    target.remain_layout = null;
    target.remainName_txt = null;
    target.checkOrder_btn = null;
    target.goBill_btn = null;
    target.goHome_layout = null;
    target.notice_layout = null;

    // Removing the listeners drops the views' hold on the activity, which each anonymous listener
    // captured.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    checkOrderBtnView.setOnClickListener(null);
    checkOrderBtnView = null;
    goBillBtnView.setOnClickListener(null);
    goBillBtnView = null;

    this.target = null;
  }
}
