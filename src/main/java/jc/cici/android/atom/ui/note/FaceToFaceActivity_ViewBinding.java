/*
 * Binds eight required views of a face-to-face screen into a FaceToFaceActivity's fields,
 * including a RecyclerView and a WaveSideBar. No listeners are attached, so unbind only has to
 * null those fields and then the target.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;

import jc.cici.android.R;

public class FaceToFaceActivity_ViewBinding<T extends FaceToFaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FaceToFaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. An absent id or a view of the wrong class throws, and the message
    // names the field.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.divImg = Utils.findRequiredViewAsType(source, R.id.divImg, "field 'divImg'", ImageView.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", WaveSideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling lets the views be collected while the activity lives on. Any use of these fields
    // after unbind sees null.
    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.divImg = null;
    target.register_txt = null;
    target.recyclerView = null;
    target.side_bar = null;

    this.target = null;
  }
}
