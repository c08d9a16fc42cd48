/*
 * Binds the course-form screen's views to fields of the target activity and sends taps on the back
 * and register views to the activity's onClick method. The constructor looks up and casts each
 * view from source, and it keeps the two clickable views privately so their listeners can be
 * detached. unbind nulls the seven target fields, removes both listeners and clears target, and a
 * second call throws.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class CourseFormActivity_ViewBinding<T extends CourseFormActivity> implements Unbinder {
  protected T target;

  private View view2131231014;

  private View view2131231375;

  /**
   * Runs on the UI thread after inflation; a missing id or a view of the wrong class makes
   * construction throw.
   */
  @UiThread
  public CourseFormActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // A plain View is fetched first, so one reference serves the field, the stored copy and the
    // listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131231014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    // register_txt is clickable here while share_layout is bound only as a field; onClick
    // separates the two taps by the View it is given.
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView must be an ImageView in the layout, or the cast fails.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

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
    target.recyclerView = null;
    target.emptyView = null;

    // Each listener captures target, so it is removed before the stored view is dropped, which
    // leaves the activity unreachable through the views.
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;

    this.target = null;
  }
}
