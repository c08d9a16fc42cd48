/*
 * Binds a fragment's view fields to views in a layout: the constructor finds four required views
 * by id in source and stores them in target, and unbind clears those fields and the stored target.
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

public class MyNoteFragment_ViewBinding<T extends MyNoteFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyNoteFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source lacks the id or the view has another
    // class.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_refresh_header = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipe_refresh_header'", CommonHeader.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;
    target.swipe_refresh_header = null;
    target.swipe_target = null;
    target.emptyView = null;

    this.target = null;
  }
}
