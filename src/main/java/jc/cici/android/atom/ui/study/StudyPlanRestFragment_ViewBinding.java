// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Binds the prompt text, one TextView per weekday from Monday to Sunday, and a submit button of
 * StudyPlanRestFragment. All eight clickable views share the fragment's onViewClicked(View), which
 * has to identify the tapped day or the submit button from the view passed in.
 */
public class StudyPlanRestFragment_ViewBinding<T extends StudyPlanRestFragment> implements Unbinder {
  protected T target;

  /**
   * Eight fields, one per clickable view, each held so unbind can remove its listener.
   */
  private View view2131297132;

  private View view2131297136;

  private View view2131297137;

  private View view2131297135;

  private View view2131297131;

  private View view2131297133;

  private View view2131297134;

  private View view2131297121;

  @UiThread
  public StudyPlanRestFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and each value is copied into its own field before
    // the next lookup replaces it.
    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // If the id is missing, the description string goes into the exception message, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_studyplan_monday, "field 'tv_studyplan_monday' and method 'onViewClicked'");
    target.tv_studyplan_monday = Utils.castView(view, R.id.tv_studyplan_monday, "field 'tv_studyplan_monday'", TextView.class);
    view2131297132 = view;
    // Each weekday listener forwards to the same onViewClicked; debouncing ignores a repeat tap
    // until the listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tuesday repeats Monday's find, cast, store and listen sequence, as do the remaining days.
    view = Utils.findRequiredView(source, R.id.tv_studyplan_tuesday, "field 'tv_studyplan_tuesday' and method 'onViewClicked'");
    target.tv_studyplan_tuesday = Utils.castView(view, R.id.tv_studyplan_tuesday, "field 'tv_studyplan_tuesday'", TextView.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_studyplan_wednesday, "field 'tv_studyplan_wednesday' and method 'onViewClicked'");
    target.tv_studyplan_wednesday = Utils.castView(view, R.id.tv_studyplan_wednesday, "field 'tv_studyplan_wednesday'", TextView.class);
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_studyplan_thursday, "field 'tv_studyplan_thursday' and method 'onViewClicked'");
    target.tv_studyplan_thursday = Utils.castView(view, R.id.tv_studyplan_thursday, "field 'tv_studyplan_thursday'", TextView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_studyplan_friday, "field 'tv_studyplan_friday' and method 'onViewClicked'");
    target.tv_studyplan_friday = Utils.castView(view, R.id.tv_studyplan_friday, "field 'tv_studyplan_friday'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_studyplan_saturday, "field 'tv_studyplan_saturday' and method 'onViewClicked'");
    target.tv_studyplan_saturday = Utils.castView(view, R.id.tv_studyplan_saturday, "field 'tv_studyplan_saturday'", TextView.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sunday is the last day bound; its view is stored before the submit button reuses the local
    // variable.
    view = Utils.findRequiredView(source, R.id.tv_studyplan_sunday, "field 'tv_studyplan_sunday' and method 'onViewClicked'");
    target.tv_studyplan_sunday = Utils.castView(view, R.id.tv_studyplan_sunday, "field 'tv_studyplan_sunday'", TextView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound the same way and shares the click handler with the day views.
    view = Utils.findRequiredView(source, R.id.btn_studyplan_submit, "field 'btnStudyplanSubmit' and method 'onViewClicked'");
    target.btnStudyplanSubmit = Utils.castView(view, R.id.btn_studyplan_submit, "field 'btnStudyplanSubmit'", Button.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field references are cleared first, then each listener is detached and its view reference
    // dropped.
    target.text = null;
    target.tv_studyplan_monday = null;
    target.tv_studyplan_tuesday = null;
    target.tv_studyplan_wednesday = null;
    target.tv_studyplan_thursday = null;
    target.tv_studyplan_friday = null;
    target.tv_studyplan_saturday = null;
    target.tv_studyplan_sunday = null;
    target.btnStudyplanSubmit = null;

    // Removing the listeners stops later taps from calling onViewClicked on a fragment whose
    // fields are already null.
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
