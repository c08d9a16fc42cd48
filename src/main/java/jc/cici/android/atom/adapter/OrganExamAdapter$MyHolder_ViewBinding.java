/*
 * Connects an OrganExamAdapter.MyHolder to the six views of its row and later releases them. The
 * constructor fills each holder field by looking up its id in the source view with
 * Utils.findRequiredViewAsType, which fails if the view is absent or of another type. unbind sets
 * those same fields to null and then drops the target.
 */
package jc.cici.android.atom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class OrganExamAdapter$MyHolder_ViewBinding<T extends OrganExamAdapter.MyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrganExamAdapter$MyHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.courseName_txt = Utils.findRequiredViewAsType(source, R.id.courseName_txt, "field 'courseName_txt'", TextView.class);
    target.timeName_txt = Utils.findRequiredViewAsType(source, R.id.timeName_txt, "field 'timeName_txt'", TextView.class);
    target.reportExam_layout = Utils.findRequiredViewAsType(source, R.id.reportExam_layout, "field 'reportExam_layout'", RelativeLayout.class);
    target.reportExam_txt = Utils.findRequiredViewAsType(source, R.id.reportExam_txt, "field 'reportExam_txt'", TextView.class);
    target.againExam_layout = Utils.findRequiredViewAsType(source, R.id.againExam_layout, "field 'againExam_layout'", RelativeLayout.class);
    target.againExam_txt = Utils.findRequiredViewAsType(source, R.id.againExam_txt, "field 'againExam_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or any unbind after target was cleared, throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseName_txt = null;
    target.timeName_txt = null;
    target.reportExam_layout = null;
    target.reportExam_txt = null;
    target.againExam_layout = null;
    target.againExam_txt = null;

    // Clearing target is what makes the check above fire on a repeated call.
    this.target = null;
  }
}
