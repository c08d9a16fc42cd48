/*
 * Binds a StudyDetailActivity's title bar, text views, teacher image, pager, empty-state layout
 * and point layout from a source view, and sends back-layout clicks to the activity's onClick. The
 * fields are filled in the constructor, which runs on the UI thread, and cleared in unbind, which
 * throws if called twice. Only the back layout gets a listener, so it alone is kept in a field for
 * unbind to detach.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class StudyDetailActivity_ViewBinding<T extends StudyDetailActivity> implements Unbinder {
  protected T target;
  /**
   * Held separately because unbind sets target.back_layout to null before removing this view's
   * listener.
   */
  private View backLayoutView;

  @UiThread
  public StudyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Each required lookup throws if the id is missing or the view has a different type, and names
    // the field in the message.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // Debouncing ignores repeat clicks until the listener re-enables itself on the main thread, so
    // a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.timeDru_Txt = Utils.findRequiredViewAsType(source, R.id.timeDru_Txt, "field 'timeDru_Txt'", TextView.class);
    target.day_Txt = Utils.findRequiredViewAsType(source, R.id.day_Txt, "field 'day_Txt'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
    target.point_layout = Utils.findRequiredViewAsType(source, R.id.point_layout, "field 'point_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.timeDru_Txt = null;
    target.day_Txt = null;
    target.teacher = null;
    target.viewPager = null;
    target.empty_layout = null;
    target.point_layout = null;

    // Removing the listener drops the anonymous listener's reference to target, which would
    // otherwise keep the activity reachable from this view.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
