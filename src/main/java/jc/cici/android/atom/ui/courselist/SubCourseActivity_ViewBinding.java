/*
 * Binds the toolbar, buttons, text views, swipe layout, recycler view and empty-state image of a
 * SubCourseActivity layout to the activity's fields. back_layout and noteMore_Btn both send clicks
 * to the single target.onClick. That handler receives the clicked view, so it can tell the two
 * apart by id. unbind nulls every bound field and detaches both click listeners. It throws if
 * called after the bindings are already cleared.
 */
package jc.cici.android.atom.ui.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class SubCourseActivity_ViewBinding<T extends jc.cici.android.atom.ui.courselist.SubCourseActivity> implements Unbinder {
  protected T target;

  /**
   * The back_layout view, kept so unbind can remove its click listener.
   */
  private View view2131755497;

  /**
   * The noteMore_Btn view, kept for the same reason as the back view.
   */
  private View view2131756385;

  @UiThread
  public SubCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // The view is looked up first and cast afterwards, so the raw View can be stored and given a
    // listener. A missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // Debounced clicks on the back area go to target.onClick together with the view that was
    // clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.noteMore_Btn, "field 'noteMore_Btn' and method 'onClick'");
    target.noteMore_Btn = Utils.castView(view, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    view2131756385 = view;
    // This button shares target.onClick with the back area, so that handler has to branch on the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // search_Btn, register_txt and the views below are bound as fields only. Any listeners on them
    // must be set by the activity.
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeRefreshLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because the final step of a first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every bound field lets the views be released while the activity itself is still
    // alive.
    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.swipeToLoadLayout = null;
    target.swipe_target = null;
    target.emptyView = null;

    // Detaching both listeners stops clicks from reaching an activity whose fields are now null.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756385.setOnClickListener(null);
    view2131756385 = null;

    // Clearing target last makes a later unbind trip the guard above.
    this.target = null;
  }
}
