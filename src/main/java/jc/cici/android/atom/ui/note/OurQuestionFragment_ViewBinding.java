/*
 * Binds the same four ids as the note fragment binding into an OurQuestionFragment, with the same
 * layout requirements. unbind nulls them once, and target marks whether binding is still live.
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

public class OurQuestionFragment_ViewBinding<T extends OurQuestionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OurQuestionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or wrongly typed view stops binding with an
    // exception and leaves the later fields unset.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_refresh_header = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipe_refresh_header'", CommonHeader.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice throws rather than clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;
    target.swipe_refresh_header = null;
    target.swipe_target = null;
    target.emptyView = null;

    this.target = null;
  }
}
