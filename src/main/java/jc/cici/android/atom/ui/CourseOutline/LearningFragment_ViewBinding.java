/*
 * Binds LearningFragment's views for ButterKnife. The constructor looks up each required view in
 * the inflated layout, stores it in the fragment's fields and wires the two clickable rows to
 * onViewClicked. unbind reverses this by nulling the fields and removing the click listeners; this
 * is the Unbinder that the fragment keeps from ButterKnife.bind and calls in onDestroyView.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

import lecho.lib.hellocharts.view.LineChartView;

public class LearningFragment_ViewBinding<T extends LearningFragment> implements Unbinder {
  /**
   * Set to null once unbind has run, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View linear2View;

  private View linearView;

  @UiThread
  public LearningFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    target.learnTime = Utils.findRequiredViewAsType(source, R.id.learn_time, "field 'learnTime'", TextView.class);
    target.studyTime = Utils.findRequiredViewAsType(source, R.id.study_time, "field 'studyTime'", TextView.class);
    target.noteText = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'noteText'", TextView.class);
    target.continuity_days = Utils.findRequiredViewAsType(source, R.id.continuity_days, "field 'continuity_days'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear2, "field 'linear2'", LinearLayout.class);
    linear2View = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.re_divImg = Utils.findRequiredViewAsType(source, R.id.re_divImg, "field 're_divImg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineChart = null;
    target.learnTime = null;
    target.studyTime = null;
    target.noteText = null;
    target.continuity_days = null;
    target.linear2 = null;
    target.rightText = null;
    target.linear = null;
    target.re_divImg = null;

    // Removing the listeners drops the views' references to the fragment through the listener
    // objects.
    linear2View.setOnClickListener(null);
    linear2View = null;
    linearView.setOnClickListener(null);
    linearView = null;

    this.target = null;
  }
}
