/*
 * Looks up four views by id in the given root view and stores them in an OurNoteFragment: the
 * swipe layout, its refresh header, the RecyclerView target and the empty-state image. unbind
 * clears the same fields again, so the fragment holds no view references once its layout is gone.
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

public class OurNoteFragment_ViewBinding<T extends OurNoteFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OurNoteFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_refresh_header = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipe_refresh_header'", CommonHeader.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: the first unbind nulls it at the end, so a second call
    // fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;
    target.swipe_refresh_header = null;
    target.swipe_target = null;
    target.emptyView = null;

    this.target = null;
  }
}
