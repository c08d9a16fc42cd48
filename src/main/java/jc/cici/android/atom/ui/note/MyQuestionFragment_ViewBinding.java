/*
 * Links a question fragment's four view fields to a layout: the constructor looks each view up by
 * id in source and assigns it to target, and unbind nulls those fields, then forgets target so the
 * binding is single-use.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import jc.cici.android.R;
import jc.cici.android.atom.view.CommonHeader;

public class MyQuestionFragment_ViewBinding<T extends MyQuestionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyQuestionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw with the quoted field name,
    // stopping construction.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_refresh_header = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipe_refresh_header'", CommonHeader.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;
    target.swipe_refresh_header = null;
    target.swipe_target = null;
    target.emptyView = null;

    // Clearing the reference last means a repeat unbind trips the null check above.
    this.target = null;
  }
}
