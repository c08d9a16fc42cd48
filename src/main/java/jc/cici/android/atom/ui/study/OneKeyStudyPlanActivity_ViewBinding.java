// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Binds five views of OneKeyStudyPlanActivity and routes clicks on both the start button and the
 * back layout to the same onViewClicked(View), which tells them apart by the view it receives.
 */
public class OneKeyStudyPlanActivity_ViewBinding<T extends OneKeyStudyPlanActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are held only so unbind can detach their listeners.
   */
  private View view2131231513;

  private View view2131231223;

  @UiThread
  public OneKeyStudyPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The untyped lookup is used because the view is also needed as a plain View for the listener;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.one_key_start, "field 'oneKeyStart' and method 'onViewClicked'");
    target.oneKeyStart = Utils.castView(view, R.id.one_key_start, "field 'oneKeyStart'", Button.class);
    view2131231513 = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the next
    // main-thread pass, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listLearning = Utils.findRequiredViewAsType(source, R.id.list_learning, "field 'listLearning'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.text = null;
    target.oneKeyStart = null;
    target.listLearning = null;
    target.backLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released target.
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;

    this.target = null;
  }
}
