/*
 * Connects the four views of one ExpiredLiveStatusSection content row to the fields of its
 * ItemViewHolder: the constructor looks each id up in the source view, and unbind nulls the same
 * fields. The binding is good for one unbind: it clears target, so a second call throws
 * IllegalStateException.
 */
package jc.cici.android.atom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class ExpiredLiveStatusSection$ItemViewHolder_ViewBinding<T extends ExpiredLiveStatusSection.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpiredLiveStatusSection$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.product_course_img = Utils.findRequiredViewAsType(source, R.id.product_course_img, "field 'product_course_img'", ImageView.class);
    // This view is looked up as a Button to match the field type in ItemViewHolder; any other view
    // class at that id makes the lookup throw.
    target.pubic_flag_Img = Utils.findRequiredViewAsType(source, R.id.pubic_flag_Img, "field 'pubic_flag_Img'", Button.class);
    target.courseTime_txt = Utils.findRequiredViewAsType(source, R.id.courseTime_txt, "field 'courseTime_txt'", TextView.class);
    target.courseName_txt = Utils.findRequiredViewAsType(source, R.id.courseName_txt, "field 'courseName_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared here, a later unbind fails the null check.
    this.target = null;

    target.product_course_img = null;
    target.pubic_flag_Img = null;
    target.courseTime_txt = null;
    target.courseName_txt = null;
  }
}
