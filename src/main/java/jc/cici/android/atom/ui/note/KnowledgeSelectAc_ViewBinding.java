/*
 * Binds a knowledge-selection screen into a KnowledgeSelectAc. Five required views are stored in
 * the target, and only back_layout gets a listener, which forwards debounced clicks to
 * target.OnClick. unbind clears the fields, then detaches that listener, and last clears the
 * target.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class KnowledgeSelectAc_ViewBinding<T extends KnowledgeSelectAc> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can clear the click listener, which captures target.
   */
  private View view2131755497;

  @UiThread
  public KnowledgeSelectAc_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'OnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // Taps in quick succession reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.divImg = Utils.findRequiredViewAsType(source, R.id.divImg, "field 'divImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.divImg = null;
    target.recyclerView = null;

    view2131755497.setOnClickListener(null);
    view2131755497 = null;

    this.target = null;
  }
}
