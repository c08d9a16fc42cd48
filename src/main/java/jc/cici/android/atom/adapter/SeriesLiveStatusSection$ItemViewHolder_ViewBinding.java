/*
 * Binds the five item views of a series-live course card to the holder's fields. The constructor
 * fetches each id from the inflated row and type-checks it, so a layout lacking one of these ids
 * fails at construction. unbind() clears the same five fields and then the holder reference, and
 * the two methods must stay in step when a field is added.
 */
package jc.cici.android.atom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class SeriesLiveStatusSection$ItemViewHolder_ViewBinding<T extends SeriesLiveStatusSection.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SeriesLiveStatusSection$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.product_course_img = Utils.findRequiredViewAsType(source, R.id.product_course_img, "field 'product_course_img'", ImageView.class);
    // The view behind this id must be a Button in the layout, or the typed lookup throws.
    target.pubic_flag_Img = Utils.findRequiredViewAsType(source, R.id.pubic_flag_Img, "field 'pubic_flag_Img'", Button.class);
    target.time_layout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'time_layout'", RelativeLayout.class);
    target.courseTime_txt = Utils.findRequiredViewAsType(source, R.id.courseTime_txt, "field 'courseTime_txt'", TextView.class);
    target.courseName_txt = Utils.findRequiredViewAsType(source, R.id.courseName_txt, "field 'courseName_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_course_img = null;
    target.pubic_flag_Img = null;
    target.time_layout = null;
    target.courseTime_txt = null;
    target.courseName_txt = null;

    this.target = null;
  }
}
