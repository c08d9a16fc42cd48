// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Binds the start button and the learning list of StudyPlanStartFragment, and attaches a click
 * handler to the start time field without storing that field in the fragment.
 */
public class StudyPlanStartFragment_ViewBinding<T extends StudyPlanStartFragment> implements Unbinder {
  protected T target;

  private View view2131297125;

  @UiThread
  public StudyPlanStartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These two are bound as fields only, with no click listener attached here.
    target.one_key_start = Utils.findRequiredViewAsType(source, R.id.one_key_start, "field 'one_key_start'", Button.class);
    target.listLearning = Utils.findRequiredViewAsType(source, R.id.list_learning, "field 'listLearning'", RecyclerView.class);
    // The field is looked up only for its listener, and the handler takes no arguments because
    // only this view routes to it.
    view = Utils.findRequiredView(source, R.id.edt_studyplan_starttime, "method 'onViewClicked'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.one_key_start = null;
    target.listLearning = null;

    // The start time view is kept solely so its listener can be removed here.
    view2131297125.setOnClickListener(null);
    view2131297125 = null;

    this.target = null;
  }
}
