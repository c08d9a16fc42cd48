/*
 * Binds LernfelderActivity's title text and back row for ButterKnife and routes clicks on the back
 * row to onViewClicked, which finishes the activity. unbind nulls both fields, detaches the
 * listener and throws if it is called a second time.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class LernfelderActivity_ViewBinding<T extends LernfelderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View backLayoutView;

  @UiThread
  public LernfelderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if title_txt is missing from the layout or is not a TextView.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    backLayoutView = view;
    // The debounced listener drops extra taps until it re-enables itself on the next main-thread
    // post.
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

    target.titleTxt = null;
    target.backLayout = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    // Nulling the target marks the binding as cleared for the check above.
    this.target = null;
  }
}
