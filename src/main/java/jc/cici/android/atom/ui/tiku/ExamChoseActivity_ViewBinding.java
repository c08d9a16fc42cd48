// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.tiku;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

public class ExamChoseActivity_ViewBinding<T extends ExamChoseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExamChoseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName_txt, "field 'titleName'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirm'", Button.class);
    target.titleNameLayout = Utils.findRequiredViewAsType(source, R.id.titleName_layout, "field 'titleNameLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.recyclerView = null;
    target.backImg = null;
    target.titleName = null;
    target.confirm = null;
    target.titleNameLayout = null;
    target.titleLayout = null;

    this.target = null;
  }
}
