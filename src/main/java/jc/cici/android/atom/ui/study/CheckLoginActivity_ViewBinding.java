/*
 * Binds the login-check screen's views to the target activity and sends taps on its login and
 * register buttons to the activity's onClick method. The constructor looks up and casts each view
 * from source, and it keeps the two buttons privately so unbind can detach their listeners. unbind
 * nulls the five target fields, removes both listeners and clears target, after which a further
 * call throws.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class CheckLoginActivity_ViewBinding<T extends CheckLoginActivity> implements Unbinder {
  protected T target;

  private View view2131230866;

  private View view2131231263;

  /**
   * Must run on the UI thread; a missing id or a view of the wrong class makes construction throw.
   */
  @UiThread
  public CheckLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    target.title_content_layout = Utils.findRequiredViewAsType(source, R.id.title_content_layout, "field 'title_content_layout'", RelativeLayout.class);
    target.nike_Img = Utils.findRequiredViewAsType(source, R.id.nike_Img, "field 'nike_Img'", ImageView.class);
    // A plain View is fetched before the cast, so the same reference can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.login_Btn, "field 'login_Btn' and method 'onClick'");
    target.login_Btn = Utils.castView(view, R.id.login_Btn, "field 'login_Btn'", Button.class);
    view2131230866 = view;
    // The debouncing listener ignores clicks until the previous one has been handled; onClick
    // distinguishes the two buttons by the View passed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_Btn, "field 'register_Btn' and method 'onClick'");
    target.register_Btn = Utils.castView(view, R.id.register_Btn, "field 'register_Btn'", Button.class);
    view2131231263 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.title_content_layout = null;
    target.nike_Img = null;
    target.login_Btn = null;
    target.register_Btn = null;

    // Removing the listeners releases their captured reference to target before the views are
    // dropped.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;

    this.target = null;
  }
}
