// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.datadownload;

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
 * Connects the activity's back image to its field and its click to onViewClicked, and undoes both
 * in unbind.
 */
public class NewDownloadDataActivity_ViewBinding<T extends NewDownloadDataActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this same view.
   */
  private View view2131231222;

  @UiThread
  public NewDownloadDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131231222 = view;
    // Clicks pass through Butter Knife's debouncing listener before reaching onViewClicked. It
    // ignores a second click that arrives before the main thread has finished with the first.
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
    // Throws on a second unbind, so call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backImg = null;

    // The listener is removed so the view stops holding the callback that references the activity.
    view2131231222.setOnClickListener(null);
    view2131231222 = null;

    this.target = null;
  }
}
