// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Finds three views of NewStudyPlanActivity by id and stores them in its fields;
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
public class NewStudyPlanActivity_ViewBinding<T extends NewStudyPlanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewStudyPlanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backImg = null;
    target.backLayout = null;
    target.titleTxt = null;

    // Clearing target marks the binding as used and releases the activity.
    this.target = null;
  }
}
