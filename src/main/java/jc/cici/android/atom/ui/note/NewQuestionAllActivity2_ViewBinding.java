/*
 * Binds the toolbar, tabs, pager and buttons of a NewQuestionAllActivity2 layout into that
 * activity's fields and sends clicks on back_layout, noteMore_Btn, search_Btn and floatAction_Btn
 * to its OnClick method. The constructor resolves and casts each view under a source view. For
 * each clickable view it keeps the raw view in a private field so unbind can detach the listener
 * after nulling the activity's fields. unbind may be called only once.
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

public class NewQuestionAllActivity2_ViewBinding<T extends NewQuestionAllActivity2> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can detach the back_layout listener; the three fields below do the same for
   * noteMore_Btn, search_Btn and floatAction_Btn.
   */
  private View view2131755497;

  private View view2131756385;

  private View view2131756382;

  private View view2131755893;

  /**
   * Must run on the main thread with a source that contains every id looked up; a missing view or
   * one of the wrong type throws, naming the field and, for clickable views, the method too.
   */
  @UiThread
  public NewQuestionAllActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // All four listeners forward to the single OnClick method, which receives the clicked view and
    // has to branch on it.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'OnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // Debouncing means rapid repeated taps on the back area call OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.noteMore_Btn, "field 'noteMore_Btn' and method 'OnClick'");
    target.noteMore_Btn = Utils.castView(view, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    view2131756385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_Btn, "field 'search_Btn' and method 'OnClick'");
    target.search_Btn = Utils.castView(view, R.id.search_Btn, "field 'search_Btn'", Button.class);
    view2131756382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Here register_txt is only looked up and gets no listener.
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.floatAction_Btn, "field 'floatAction_Btn' and method 'OnClick'");
    target.floatAction_Btn = Utils.castView(view, R.id.floatAction_Btn, "field 'floatAction_Btn'", FloatingActionButton.class);
    view2131755893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // tabLayout and viewPager are bound as plain fields; nothing here connects them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Throws IllegalStateException on a second call; subclasses that override it must call super.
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
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.floatAction_Btn = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detached through the saved views because the target fields were nulled just above.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756385.setOnClickListener(null);
    view2131756385 = null;
    view2131756382.setOnClickListener(null);
    view2131756382 = null;
    view2131755893.setOnClickListener(null);
    view2131755893 = null;

    // Nulled last, so any later unbind call fails the check at the top.
    this.target = null;
  }
}
