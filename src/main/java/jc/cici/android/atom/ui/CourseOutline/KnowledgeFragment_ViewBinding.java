/*
 * Binds a KnowledgeFragment's list view and image container from its layout by id, and clears both
 * again in unbind.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class KnowledgeFragment_ViewBinding<T extends KnowledgeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KnowledgeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and names the field
    // in the message.
    target.listLearning = Utils.findRequiredViewAsType(source, R.id.list_learning, "field 'listLearning'", XRecyclerView.class);
    target.redivImg = Utils.findRequiredViewAsType(source, R.id.re_divImg, "field 'redivImg'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Because target is nulled first, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLearning = null;
    target.redivImg = null;

  }
}
