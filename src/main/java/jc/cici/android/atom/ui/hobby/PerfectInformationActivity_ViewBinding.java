/*
 * Looks up seventeen views in the bound layout and stores each in a field of the target activity;
 * unbind() later sets all of those fields back to null. The constructor must run on the UI thread
 * once the layout is inflated, because every lookup is required and fails at once if its id is
 * missing or has another type. Calling unbind() a second time throws instead of doing nothing, so
 * the owner should call it once per binding.
 */
package jc.cici.android.atom.ui.hobby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class PerfectInformationActivity_ViewBinding<T extends PerfectInformationActivity> implements Unbinder {
  /**
   * Held only so unbind() can reach the activity; null means the bindings are cleared.
   */
  protected T target;

  /**
   * Binds eagerly: the first missing or wrongly typed view stops the constructor and leaves the
   * fields assigned before it in place.
   */
  @UiThread
  public PerfectInformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text only labels the field in the failure message and plays no part in the
    // lookup.
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", Button.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.calenderBtn = Utils.findRequiredViewAsType(source, R.id.calender_Btn, "field 'calenderBtn'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    target.qrTxt = Utils.findRequiredViewAsType(source, R.id.qr_txt, "field 'qrTxt'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'searchBtn'", Button.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    target.registerTxt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'registerTxt'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.noteMoreBtn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMoreBtn'", Button.class);
    target.titleContentLayout = Utils.findRequiredViewAsType(source, R.id.title_content_layout, "field 'titleContentLayout'", RelativeLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", Toolbar.class);
    // The field name differs from the id, so a rename on either side has to change this line, not
    // just match names.
    target.lv_measure = Utils.findRequiredViewAsType(source, R.id.xrv_list_view, "field 'lv_measure'", XRecyclerView.class);
    target.llShowNothing = Utils.findRequiredViewAsType(source, R.id.ll_show_nothing, "field 'llShowNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, which would otherwise silently succeed on a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rightText = null;
    target.addBtn = null;
    target.titleTxt = null;
    target.calenderBtn = null;
    target.backImg = null;
    target.cancelTxt = null;
    target.backLayout = null;
    target.qrTxt = null;
    target.searchBtn = null;
    target.moreBtn = null;
    target.registerTxt = null;
    target.shareLayout = null;
    target.noteMoreBtn = null;
    target.titleContentLayout = null;
    target.bar = null;
    target.lv_measure = null;
    target.llShowNothing = null;
    // Cleared last so that a repeat call reaches the guard above.
    this.target = null;
  }
}
