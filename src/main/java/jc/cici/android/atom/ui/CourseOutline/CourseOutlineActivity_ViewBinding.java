// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.CourseOutline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Binds the activity's back image to backImg and routes its clicks to onViewClicked; unbind
 * reverses both.
 */
public class CourseOutlineActivity_ViewBinding<T extends CourseOutlineActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view after backImg is cleared.
   */
  private View view2131296758;

  @UiThread
  public CourseOutlineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131296758 = view;
    // A debouncing listener, so a burst of taps does not trigger onViewClicked several times.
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
    // Throws on a second unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backImg = null;

    // Removing the listener drops the closure that holds target, so the view no longer keeps the
    // activity reachable.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;

    this.target = null;
  }
}
