/*
 * Binds a NewAddressManagerActivity's title bar, EmptyRecyclerView list, empty-state image and
 * add-address button from a root view into the activity's fields. The back layout and add-address
 * button get debounced listeners that call the activity's onClick with the clicked view. Both
 * clickable views are remembered privately so unbind can detach their listeners and then drop the
 * target, after which unbind cannot run again.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.view.EmptyRecyclerView;

public class NewAddressManagerActivity_ViewBinding<T extends NewAddressManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back listener even though target.back_layout is nulled first.
   */
  private View backLayoutView;

  private View addAddressBtnView;

  /**
   * Must be called on the main thread. A required id missing from source, or of another class,
   * throws IllegalStateException naming the field.
   */
  @UiThread
  public NewAddressManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    // The list and emptyView are bound separately. Nothing here connects them, so any linking is
    // left to the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addAddress_btn, "field 'addAddress_btn' and method 'onClick'");
    target.addAddress_btn = Utils.castView(view, R.id.addAddress_btn, "field 'addAddress_btn'", Button.class);
    addAddressBtnView = view;
    // The listener captures target, so the button refers to the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super. A second call finds target null and throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.moreBtn = null;
    target.search_Btn = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.addAddress_btn = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    addAddressBtnView.setOnClickListener(null);
    addAddressBtnView = null;

    this.target = null;
  }
}
