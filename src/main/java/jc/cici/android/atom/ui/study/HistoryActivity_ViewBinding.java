/*
 * Wires a HistoryActivity's view fields to views found inside a source view, and sends clicks on
 * the back layout and the search button to the activity's onClick; unbind undoes all of it. The
 * constructor runs on the UI thread and must finish before the activity reads any of these fields.
 * unbind may run only once, because it clears target and a second call throws
 * IllegalStateException. The two clickable views are kept in their own fields, so unbind can still
 * detach their listeners after the target's fields are set to null.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class HistoryActivity_ViewBinding<T extends HistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener after target.back_layout has already been
   * set to null.
   */
  private View backLayoutView;

  private View searchBtnView;

  @UiThread
  public HistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    // Fetched as a plain View first because the same view both fills a field and gets a listener.
    // A missing id makes the lookup throw, and the quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_Btn, "field 'search_Btn' and method 'onClick'");
    target.search_Btn = Utils.castView(view, R.id.search_Btn, "field 'search_Btn'", Button.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.finishTime_Txt = Utils.findRequiredViewAsType(source, R.id.finishTime_Txt, "field 'finishTime_Txt'", TextView.class);
    target.attendenceTime_Txt = Utils.findRequiredViewAsType(source, R.id.attendenceTime_Txt, "field 'attendenceTime_Txt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.search_Btn = null;
    target.finishTime_Txt = null;
    target.attendenceTime_Txt = null;
    target.recyclerView = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    this.target = null;
  }
}
