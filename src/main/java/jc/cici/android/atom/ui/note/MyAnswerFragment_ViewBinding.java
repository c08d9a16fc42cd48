/*
 * Binds a fragment's pull-to-refresh list into MyAnswerFragment: the SwipeToLoadLayout, its
 * CommonHeader, the RecyclerView swipe_target and the ImageView emptyView. No listeners are set,
 * so unbind only nulls the four fields and then the target. Because source is a plain View, the
 * binder works on whatever root view the fragment passes in.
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

public class MyAnswerFragment_ViewBinding<T extends MyAnswerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyAnswerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_refresh_header = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipe_refresh_header'", CommonHeader.class);
    // Any view of a class other than RecyclerView under this id throws here.
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, as the target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;
    target.swipe_refresh_header = null;
    target.swipe_target = null;
    target.emptyView = null;

    this.target = null;
  }
}
