/*
 * Binds the hobby screen's project grid and submit button into a HobbyActivity and routes
 * debounced submit clicks to its onViewClicked. unbind clears both fields and the button's
 * listener. A second call to unbind throws, because the target has already been dropped.
 */
package jc.cici.android.atom.ui.hobby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class HobbyActivity_ViewBinding<T extends HobbyActivity> implements Unbinder {
  protected T target;

  private View submitView;

  @UiThread
  public HobbyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.Grid = Utils.findRequiredViewAsType(source, R.id.hobby_grid, "field 'Grid'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.hobby_submit, "field 'Submit' and method 'onViewClicked'");
    target.Submit = Utils.castView(view, R.id.hobby_submit, "field 'Submit'", Button.class);
    // The button is kept in this field because unbind detaches its listener after target.Submit
    // has already been set to null.
    submitView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.Grid = null;
    target.Submit = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
