/*
 * Connects EveryDayTestSynthesizeAnalysisActivity to its layout. The constructor looks up five
 * views by id in source, stores them in the target's fields, and sends clicks on txt_favor,
 * txt_node and txt_ques to target.onClick. unbind must come after the constructor; it nulls those
 * fields, detaches the three listeners and clears target, so a second call throws.
 */
package jc.cici.android.atom.ui.tiku.newDoExam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class EveryDayTestSynthesizeAnalysisActivity_ViewBinding<T extends EveryDayTestSynthesizeAnalysisActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View view2131756370;

  private View view2131756975;

  private View view2131756976;

  @UiThread
  public EveryDayTestSynthesizeAnalysisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.txt_favor, "field 'txt_favor' and method 'onClick'");
    target.txt_favor = Utils.castView(view, R.id.txt_favor, "field 'txt_favor'", TextView.class);
    view2131756370 = view;
    // The debouncing listener ignores clicks that arrive too close together, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_node, "field 'txt_node' and method 'onClick'");
    target.txt_node = Utils.castView(view, R.id.txt_node, "field 'txt_node'", TextView.class);
    view2131756975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // noteTip gets no click handler, so no view reference is kept for it.
    target.noteTip = Utils.findRequiredViewAsType(source, R.id.noteTip, "field 'noteTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ques, "field 'txt_ques' and method 'onClick'");
    target.txt_ques = Utils.castView(view, R.id.txt_ques, "field 'txt_ques'", TextView.class);
    view2131756976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quesTip = Utils.findRequiredViewAsType(source, R.id.quesTip, "field 'quesTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this guard rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_favor = null;
    target.txt_node = null;
    target.noteTip = null;
    target.txt_ques = null;
    target.quesTip = null;

    // Each listener is detached before its reference is dropped, because the view may outlive this
    // binding and a remaining listener would keep target reachable.
    view2131756370.setOnClickListener(null);
    view2131756370 = null;
    view2131756975.setOnClickListener(null);
    view2131756975 = null;
    view2131756976.setOnClickListener(null);
    view2131756976 = null;

    this.target = null;
  }
}
