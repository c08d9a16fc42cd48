/*
 * Connects the header holder of ExpiredLiveStatusSection to its views: the constructor finds each
 * view by id in the source view and stores it in the holder's field, and unbind sets those fields
 * back to null. unbind can run only once per binding, since it clears target and a second call
 * then throws IllegalStateException.
 */
package jc.cici.android.atom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class ExpiredLiveStatusSection$HeaderViewHolder_ViewBinding<T extends ExpiredLiveStatusSection.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpiredLiveStatusSection$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another class, so the header layout must contain all three ids.
    target.lineImg = Utils.findRequiredViewAsType(source, R.id.lineImg, "field 'lineImg'", ImageView.class);
    target.headerName_txt = Utils.findRequiredViewAsType(source, R.id.headerName_txt, "field 'headerName_txt'", TextView.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.moreLayout, "field 'moreLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.lineImg = null;
    target.headerName_txt = null;
    target.moreLayout = null;
  }
}
