/*
 * Binds the online-select screen's toolbar, title views, divider image, register_txt and
 * RecyclerView from a source view into OnLineSelectAc's fields. Only back_layout gets a click
 * listener, which forwards to the activity's onClick. unbind nulls those fields, detaches that one
 * listener and clears target, after which another unbind throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class OnLineSelectAc_ViewBinding<T extends OnLineSelectAc> implements Unbinder {
  protected T target;

  /**
   * Keeps back_layout so unbind can detach its listener after the target's field is nulled.
   */
  private View view2131755497;

  @UiThread
  public OnLineSelectAc_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // the wrong class.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // Repeat clicks that come too soon are dropped by the debouncing listener before reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.divImg = Utils.findRequiredViewAsType(source, R.id.divImg, "field 'divImg'", ImageView.class);
    // register_txt is only assigned here and gets no listener, unlike back_layout.
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.divImg = null;
    target.register_txt = null;
    target.recyclerView = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;

    this.target = null;
  }
}
