/*
 * Binds the toolbar, title views, tab layout and view pager of a QuestionAllActivity from its root
 * view. Clicks on four of them (back, more, search and the floating action button) go to the
 * activity's single OnClick method. Each clickable view is also kept in a private field so unbind
 * can detach its listener after the activity's fields are cleared. The constructor must run before
 * any bound field is read, and unbind may run only once.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class QuestionAllActivity_ViewBinding<T extends QuestionAllActivity> implements Unbinder {
  protected T target;

  /**
   * These private copies of the clickable views let unbind remove listeners even after the
   * matching activity fields have been set to null.
   */
  private View backLayoutView;

  private View noteMoreBtnView;

  private View searchBtnView;

  private View floatActionBtnView;

  @UiThread
  public QuestionAllActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    // A view that also gets a listener is found once as a plain View and then cast. The same
    // reference then serves the activity field, the private copy and the listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'OnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // The listener passes the clicked view to OnClick, which can tell the four sources apart by
    // the view's id. The debouncing base drops further clicks until it re-enables itself on a
    // later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.noteMore_Btn, "field 'noteMore_Btn' and method 'OnClick'");
    target.noteMore_Btn = Utils.castView(view, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    noteMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_Btn, "field 'search_Btn' and method 'OnClick'");
    target.search_Btn = Utils.castView(view, R.id.search_Btn, "field 'search_Btn'", Button.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // register_txt and share_layout are bound as plain fields only, so this binding gives them no
    // click handling.
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.floatAction_Btn, "field 'floatAction_Btn' and method 'OnClick'");
    target.floatAction_Btn = Utils.castView(view, R.id.floatAction_Btn, "field 'floatAction_Btn'", FloatingActionButton.class);
    floatActionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so a repeated call throws here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.floatAction_Btn = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable through its view tree. Detaching them needs the private copies, because the
    // activity fields above are already null.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    noteMoreBtnView.setOnClickListener(null);
    noteMoreBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    floatActionBtnView.setOnClickListener(null);
    floatActionBtnView = null;

    this.target = null;
  }
}
