// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.MyIntegral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Binds the points-record activity's eight views and sends clicks on the common-problems text and
 * the select text to the single onViewClicked(View), which receives the clicked view so it can
 * tell them apart.
 */
public class MyIntegralRecordActivity_ViewBinding<T extends MyIntegralRecordActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept in their own fields so unbind can detach both listeners.
   */
  private View view2131231454;

  private View view2131231455;

  @UiThread
  public MyIntegralRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable serves both click-bound lookups; each view is stored in its own field
    // before the variable is reassigned.
    View view;
    // The back layout is bound as a field only; no click is wired to it here.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_common_problems, "field 'textCommonProblems' and method 'onViewClicked'");
    target.textCommonProblems = Utils.castView(view, R.id.text_common_problems, "field 'textCommonProblems'", TextView.class);
    view2131231454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0, so one handler serves both texts.
        target.onViewClicked(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.textTotalProblems = Utils.findRequiredViewAsType(source, R.id.text_total_problems, "field 'textTotalProblems'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_select, "field 'textSelect' and method 'onViewClicked'");
    target.textSelect = Utils.castView(view, R.id.text_select, "field 'textSelect'", TextView.class);
    view2131231455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.titleTxt = null;
    target.textCommonProblems = null;
    target.linearLayout = null;
    target.textTotalProblems = null;
    target.textSelect = null;
    target.xRecyclerView = null;
    target.emptyView = null;

    // Listeners are removed through the stored views, since target's fields are already null at
    // this point.
    view2131231454.setOnClickListener(null);
    view2131231454 = null;
    view2131231455.setOnClickListener(null);
    view2131231455 = null;

    this.target = null;
  }
}
