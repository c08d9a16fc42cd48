// Generated code from Butter Knife. Do not modify!
package jc.cici.android.atom.ui.LogisticsInformation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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
 * Binds seven views of the logistics detail activity to its fields and makes the back layout call
 * onViewClicked; unbind nulls every field and detaches that listener.
 */
public class MyLogisicsActivity_ViewBinding<T extends MyLogisicsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back layout separately so unbind can remove its listener after the field is cleared.
   */
  private View view2131231223;

  @UiThread
  public MyLogisicsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    view2131231223 = view;
    // Debounced, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textCompany = Utils.findRequiredViewAsType(source, R.id.text_company, "field 'textCompany'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.conslayout = Utils.findRequiredViewAsType(source, R.id.conslayout, "field 'conslayout'", ConstraintLayout.class);
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has the wrong type, so a layout change fails at binding time.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target becomes null at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.titleTxt = null;
    target.textView2 = null;
    target.textCompany = null;
    target.emptyView = null;
    target.conslayout = null;
    target.xRecyclerView = null;

    // Detached through the stored view because the fields above are already null; the listener's
    // closure holds target.
    view2131231223.setOnClickListener(null);
    view2131231223 = null;

    this.target = null;
  }
}
