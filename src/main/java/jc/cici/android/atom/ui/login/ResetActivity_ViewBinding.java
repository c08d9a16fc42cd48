/*
 * Wires the views of a ResetActivity layout into the activity's fields and routes their events
 * back into it, then takes that wiring down again. The constructor looks up each view under the
 * given source view and stores it on the target. It attaches listeners that forward to the
 * target's shared onClick, afterTextChanged and onCheckedChanged methods. Views that carry
 * listeners are also kept in private fields, so unbind can detach exactly those listeners later.
 * The constructor runs once per target before unbind, and unbind may run only once.
 */
package jc.cici.android.atom.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class ResetActivity_ViewBinding<T extends ResetActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Keeps the back_layout view so its click listener can be removed in unbind; each view field
   * below does the same for its own listener.
   */
  private View view2131624210;

  private View view2131624215;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher watcher2131624215;

  private View view2131624218;

  private View view2131624222;

  private TextWatcher watcher2131624222;

  private View view2131624225;

  private View view2131624226;

  @UiThread
  public ResetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field, stored,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131624210 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reset_layout = Utils.findRequiredViewAsType(source, R.id.reset_layout, "field 'reset_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reset_txt, "field 'reset_txt' and method 'afterTextChanged'");
    target.reset_txt = Utils.castView(view, R.id.reset_txt, "field 'reset_txt'", EditText.class);
    view2131624215 = view;
    watcher2131624215 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The activity's afterTextChanged is fired from onTextChanged with the raw CharSequence,
        // on every edit; the watcher's own before and after callbacks do nothing.
        target.afterTextChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(watcher2131624215);
    view = Utils.findRequiredView(source, R.id.hint_resetTag_img, "field 'hint_resetTag_img' and method 'onCheckedChanged'");
    target.hint_resetTag_img = Utils.castView(view, R.id.hint_resetTag_img, "field 'hint_resetTag_img'", CheckBox.class);
    view2131624218 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both check boxes call the same onCheckedChanged, so the activity must tell them apart by
        // the button passed in.
        target.onCheckedChanged(p0, p1);
      }
    });
    target.error_resetTap_txt = Utils.findRequiredViewAsType(source, R.id.error_resetTap_txt, "field 'error_resetTap_txt'", TextView.class);
    target.resetPWD_layout = Utils.findRequiredViewAsType(source, R.id.resetPWD_layout, "field 'resetPWD_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.restPassWord_txt, "field 'restPassWord_txt' and method 'afterTextChanged'");
    target.restPassWord_txt = Utils.castView(view, R.id.restPassWord_txt, "field 'restPassWord_txt'", EditText.class);
    view2131624222 = view;
    watcher2131624222 = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same forwarding as the first field; the activity receives only the text, not which field
        // changed.
        target.afterTextChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(watcher2131624222);
    view = Utils.findRequiredView(source, R.id.hint_resetPWDTag_img, "field 'hint_resetPWDTag_img' and method 'onCheckedChanged'");
    target.hint_resetPWDTag_img = Utils.castView(view, R.id.hint_resetPWDTag_img, "field 'hint_resetPWDTag_img'", CheckBox.class);
    view2131624225 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.errorPsd_resetTap_txt = Utils.findRequiredViewAsType(source, R.id.errorPsd_resetTap_txt, "field 'errorPsd_resetTap_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_Btn, "field 'reset_Btn' and method 'onClick'");
    target.reset_Btn = Utils.castView(view, R.id.reset_Btn, "field 'reset_Btn'", Button.class);
    view2131624226 = view;
    // reset_Btn shares onClick with back_layout; the activity tells them apart by the clicked
    // view.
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
    // A second unbind throws here instead of reaching view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to the views it was given.
    target.title_txt = null;
    target.back_layout = null;
    target.reset_layout = null;
    target.reset_txt = null;
    target.hint_resetTag_img = null;
    target.error_resetTap_txt = null;
    target.resetPWD_layout = null;
    target.restPassWord_txt = null;
    target.hint_resetPWDTag_img = null;
    target.errorPsd_resetTap_txt = null;
    target.reset_Btn = null;

    // Listeners are removed through the stored views before those fields are nulled; reversing the
    // order would dereference null.
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    ((TextView) view2131624215).removeTextChangedListener(watcher2131624215);
    watcher2131624215 = null;
    view2131624215 = null;
    ((CompoundButton) view2131624218).setOnCheckedChangeListener(null);
    view2131624218 = null;
    ((TextView) view2131624222).removeTextChangedListener(watcher2131624222);
    watcher2131624222 = null;
    view2131624222 = null;
    ((CompoundButton) view2131624225).setOnCheckedChangeListener(null);
    view2131624225 = null;
    view2131624226.setOnClickListener(null);
    view2131624226 = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
