// Generated code from Butter Knife. Do not modify!
package cn.bellazo.MyCollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import jc.cici.android.R;

/**
 * Butter Knife binder: the constructor finds each view under source by id, stores it in the
 * target's fields and wires the click listeners; unbind undoes all of it.
 */
public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null as its "already cleared" marker.
   */
  protected T target;

  /**
   * Kept so unbind can still detach the click listener after the target's fields have been nulled.
   */
  private View view2131231446;

  private View view2131231447;

  private View view2131231448;

  @UiThread
  public MyCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string names the field and method in the error Butter Knife raises when the id is not
    // found under source.
    view = Utils.findRequiredView(source, R.id.img_my_collection_back, "field 'imgMyCollectionBack' and method 'onViewClicked'");
    target.imgMyCollectionBack = Utils.castView(view, R.id.img_my_collection_back, "field 'imgMyCollectionBack'", ImageView.class);
    view2131231446 = view;
    // Debounced, so rapid repeat taps do not call onViewClicked several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, so the target has to tell them
        // apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection_class, "field 'tvMyCollectionClass' and method 'onViewClicked'");
    target.tvMyCollectionClass = Utils.castView(view, R.id.tv_my_collection_class, "field 'tvMyCollectionClass'", TextView.class);
    view2131231447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection_goods, "field 'tvMyCollectionGoods' and method 'onViewClicked'");
    target.tvMyCollectionGoods = Utils.castView(view, R.id.tv_my_collection_goods, "field 'tvMyCollectionGoods'", TextView.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content frame gets no listener, so no view reference is kept for it.
    target.flMyCollectionContent = Utils.findRequiredViewAsType(source, R.id.fl_my_collection_content, "field 'flMyCollectionContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgMyCollectionBack = null;
    target.tvMyCollectionClass = null;
    target.tvMyCollectionGoods = null;
    target.flMyCollectionContent = null;

    // The listeners capture target, so they are cleared before the references are dropped.
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;

    // Cleared last, so any later unbind hits the check above.
    this.target = null;
  }
}
