/*
 * Looks up the nine views of one exam paper row by resource id inside the given root view and
 * stores them in the matching fields of an ExaminationPaperAdapter.MyViewHolder. unbind sets those
 * fields back to null. The constructor must run before the holder's fields are read. unbind can
 * succeed only once per binding.
 */
package jc.cici.android.atom.ui.study.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class ExaminationPaperAdapter$MyViewHolder_ViewBinding<T extends ExaminationPaperAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public ExaminationPaperAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source, and the quoted field name goes into
    // the error message. The inflated layout must therefore contain all nine ids with the stated
    // view types.
    target.courseImgView = Utils.findRequiredViewAsType(source, R.id.courseImgView, "field 'courseImgView'", ImageView.class);
    target.noSelectImg = Utils.findRequiredViewAsType(source, R.id.noSelect_Img, "field 'noSelectImg'", Button.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.lockImg, "field 'lockImg'", Button.class);
    target.giveFlagImg = Utils.findRequiredViewAsType(source, R.id.giveFlag_Img, "field 'giveFlagImg'", ImageView.class);
    target.title_Item_Txt = Utils.findRequiredViewAsType(source, R.id.title_Item_Txt, "field 'title_Item_Txt'", TextView.class);
    target.timeItemTxt = Utils.findRequiredViewAsType(source, R.id.time_Item_Txt, "field 'timeItemTxt'", TextView.class);
    target.typeItemTxt = Utils.findRequiredViewAsType(source, R.id.type_Item_Txt, "field 'typeItemTxt'", TextView.class);
    target.hintItemTxt = Utils.findRequiredViewAsType(source, R.id.hint_Item_txt, "field 'hintItemTxt'", TextView.class);
    target.itemContentLayout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'itemContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding object ends here with an exception instead of clearing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseImgView = null;
    target.noSelectImg = null;
    target.lockImg = null;
    target.giveFlagImg = null;
    target.title_Item_Txt = null;
    target.timeItemTxt = null;
    target.typeItemTxt = null;
    target.hintItemTxt = null;
    target.itemContentLayout = null;

    // Dropping the reference is what makes the null check above fire on any later call.
    this.target = null;
  }
}
