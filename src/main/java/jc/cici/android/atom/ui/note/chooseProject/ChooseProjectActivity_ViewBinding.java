/*
 * Connects ChooseProjectActivity's annotated fields and click method to its layout. The
 * constructor finds each view in source by id and stores it on target. It gives back_layout and
 * register_txt debouncing click listeners that both call target.OnClick. unbind clears the fields
 * and listeners and drops target, so any later unbind throws.
 */
package jc.cici.android.atom.ui.note.chooseProject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class ChooseProjectActivity_ViewBinding<T extends ChooseProjectActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener it set.
   */
  private View view2131755497;

  private View view2131756384;

  @UiThread
  public ChooseProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is missing or the view
    // has another type.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'OnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so OnClick is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'OnClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131756384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from keeping a reference to target after unbind.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756384.setOnClickListener(null);
    view2131756384 = null;

    this.target = null;
  }
}
