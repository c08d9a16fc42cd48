/*
 * Binds the chapter-content screen's views to fields of a ChapterContentAc. Back and register text
 * get debounced click listeners that call the activity's OnClick. unbind nulls the fields,
 * detaches both listeners through references kept here, and drops the target.
 */
package jc.cici.android.atom.ui.note;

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

public class ChapterContentAc_ViewBinding<T extends ChapterContentAc> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach the clickable views after nulling the target's fields.
   */
  private View backLayoutView;

  private View registerTxtView;

  @UiThread
  public ChapterContentAc_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'OnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // Both clicks go to the activity's OnClick, spelled as it stands. Its debouncing lets a quick
    // double tap through only once.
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
    registerTxtView = view;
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
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.recyclerView = null;

    // Listeners are removed via the private references because the target's fields are already
    // null here.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    registerTxtView.setOnClickListener(null);
    registerTxtView = null;

    // Nulled last so a later unbind is rejected by the check above.
    this.target = null;
  }
}
