/*
 * Connects the views of a FollowWechatActivity layout to the matching fields of that activity. The
 * constructor looks each view up by id in the source view, casts it to the field's type and stores
 * it. It also routes clicks on back_layout and followBtn to the activity's onClick. unbind
 * reverses all of this and can run only once.
 */
package jc.cici.android.atom.ui.tiku;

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

public class FollowWechatActivity_ViewBinding<T extends FollowWechatActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it. A null value means the bindings have already
   * been cleared.
   */
  protected T target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131755497;

  private View view2131755667;

  @UiThread
  public FollowWechatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one before
    // forwarding them to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.qr_follow_img = Utils.findRequiredViewAsType(source, R.id.qr_follow_img, "field 'qr_follow_img'", ImageView.class);
    target.hint_follow_txt = Utils.findRequiredViewAsType(source, R.id.hint_follow_txt, "field 'hint_follow_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followBtn, "field 'followBtn' and method 'onClick'");
    target.followBtn = Utils.castView(view, R.id.followBtn, "field 'followBtn'", Button.class);
    view2131755667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call hits this check and throws, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.qr_follow_img = null;
    target.hint_follow_txt = null;
    target.followBtn = null;

    // Removing the listeners stops the click callbacks from keeping a reference to the activity.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131755667.setOnClickListener(null);
    view2131755667 = null;

    this.target = null;
  }
}
