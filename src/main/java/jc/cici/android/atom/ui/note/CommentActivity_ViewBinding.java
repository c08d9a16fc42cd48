/*
 * Binds the views of a comment screen into a CommentActivity. The constructor looks up each
 * required view in source and stores it in the target's fields. It wires back and submit clicks to
 * target.onClick, and typing in the input box to target.afterTextChanged. The binder keeps its own
 * references to the views that got listeners so that unbind can detach them. unbind works once:
 * afterwards the target's fields and the binder are both cleared.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the back_layout click listener.
   */
  private View view2131755497;

  /**
   * Held because removeTextChangedListener matches by instance, so unbind needs the very watcher
   * that was added.
   */
  private TextWatcher view2131755516TextWatcher;

  private View view2131755516;

  private View view2131755517;

  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is absent or of another class, so the layout must contain
    // every bound id.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding. Back and submit share
    // target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inputTxt, "field 'inputTxt' and method 'afterTextChanged'");
    target.inputTxt = Utils.castView(view, R.id.inputTxt, "field 'inputTxt'", EditText.class);
    view2131755516 = view;
    view2131755516TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755516TextWatcher);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view2131755517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.back_img = null;
    target.title_txt = null;
    target.recyclerView = null;
    target.inputTxt = null;
    target.submitBtn = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    ((TextView) view2131755516).removeTextChangedListener(view2131755516TextWatcher);
    view2131755516TextWatcher = null;
    view2131755516 = null;
    view2131755517.setOnClickListener(null);
    view2131755517 = null;

    this.target = null;
  }
}
