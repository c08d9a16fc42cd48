/*
 * Binds the outline fragment's two view fields from the inflated root and clears them on unbind;
 * each lookup throws if its id is missing or the view has another type. Clearing the fields lets
 * the fragment's async task detect that its view is gone.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bellazo.view.ScrollViewExpandableListView;

import jc.cici.android.R;

public class CourseClassDetailsOutlineFragment_ViewBinding<T extends CourseClassDetailsOutlineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseClassDetailsOutlineFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.selCourseClassDetailOutlineList = Utils.findRequiredViewAsType(source, R.id.sel_course_class_detail_outline_list, "field 'selCourseClassDetailOutlineList'", ScrollViewExpandableListView.class);
    target.imgCourseClassDetailOutlineEmpty = Utils.findRequiredViewAsType(source, R.id.img_course_class_detail_outline_empty, "field 'imgCourseClassDetailOutlineEmpty'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selCourseClassDetailOutlineList = null;
    target.imgCourseClassDetailOutlineEmpty = null;

    this.target = null;
  }
}
