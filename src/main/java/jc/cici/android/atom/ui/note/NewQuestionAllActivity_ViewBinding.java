/*
 * Fills the layout-view fields of NewQuestionAllActivity and sends clicks on four of those views
 * to the activity's OnClick method, using the Butter Knife helper library. The constructor
 * searches the given source view for each id, casts the found view to the field's type, and
 * assigns it. For each clickable view it also keeps the view in a private field and attaches a
 * debouncing listener. unbind is meant to be called once after construction: it nulls the
 * activity's fields, removes the four listeners and clears target, and a second call throws
 * IllegalStateException.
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

public class NewQuestionAllActivity_ViewBinding<T extends NewQuestionAllActivity> implements Unbinder {
  /**
   * The activity being filled in. It is non-null from construction until unbind, and unbind uses
   * its null state to reject a repeat call.
   */
  protected T target;

  /**
   * Each of these four private fields holds one clickable view, so that unbind can still reach it
   * and detach its listener after the activity's own fields have been nulled.
   */
  private View view2131755497;

  private View view2131756385;

  private View view2131756382;

  private View view2131755893;

  /**
   * Utils.findRequiredView throws if an id is absent from source, and its message includes the
   * quoted description. A layout that lacks any of these ids therefore fails here, at binding
   * time, instead of leaving a null field to fail later.
   */
  @UiThread
  public NewQuestionAllActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // A single lookup serves both the field assignment and the click wiring, which is why the
    // local variable view is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'OnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on the back layout calls OnClick only once. The clicked view is passed through so that
    // the one OnClick method can tell the four sources apart.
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
    view2131756385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_Btn, "field 'search_Btn' and method 'OnClick'");
    target.search_Btn = Utils.castView(view, R.id.search_Btn, "field 'search_Btn'", Button.class);
    view2131756382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.floatAction_Btn, "field 'floatAction_Btn' and method 'OnClick'");
    target.floatAction_Btn = Utils.castView(view, R.id.floatAction_Btn, "field 'floatAction_Btn'", FloatingActionButton.class);
    view2131755893 = view;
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
    // A non-null target is the only sign that the binding is still live, so this check makes a
    // second unbind fail loudly instead of silently doing nothing.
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

    // Each anonymous listener captures target, so removing it stops a view that outlives this
    // binding from keeping the activity reachable.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756385.setOnClickListener(null);
    view2131756385 = null;
    view2131756382.setOnClickListener(null);
    view2131756382 = null;
    view2131755893.setOnClickListener(null);
    view2131755893 = null;

    this.target = null;
  }
}
