/*
 * Binds the reset-password screen's views to fields of a ResetPwdActivity and sends its input
 * events to that activity. The constructor finds each view by id in the given source view and
 * casts it into the target's field. It also puts click listeners on four views and text watchers
 * on three edit fields, and keeps each hooked view and watcher in a private field. unbind undoes
 * this: it clears the target's fields, detaches every listener through those private references,
 * then drops the target. So the constructor must run first, and unbind may run only once.
 */
package jc.cici.android.atom.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ResetPwdActivity_ViewBinding<T extends ResetPwdActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind sets it to null, and
   * that null is what unbind checks to refuse a second call.
   */
  protected T target;

  /**
   * Each hooked view is held here as well as on the target. unbind nulls the target's fields
   * before it detaches listeners, so it needs these references to reach the views.
   */
  private View backLayoutView;

  private View resetPwdPhoneView;
  /**
   * The watcher object itself is kept because removeTextChangedListener must be given the same
   * instance that was added. A newly built watcher would not detach this one.
   */
  private TextWatcher resetPwdPhoneWatcher;

  private View resetPwdIdentifyView;
  private TextWatcher resetPwdIdentifyWatcher;
  private View resetPwdIdentifyImgView;

  private View resetPwdVerifyView;
  private TextWatcher resetPwdVerifyWatcher;

  private View resetPwdVerifyBtnView;

  private View resetPwdBtnView;

  @UiThread
  public ResetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    View view;
    // Lookup and cast are split so the plain View can also be stored in backLayoutView and given a
    // listener. castView fails if the found view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, so a
    // fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onClick, which gets only the clicked view and has to tell
        // them apart itself, for example by id.
        target.onClick(p0);
      }
    });
    target.resetPwd_phone_layout = Utils.findRequiredViewAsType(source, R.id.resetPwd_phone_layout, "field 'resetPwd_phone_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.resetPwd_phone_txt, "field 'resetPwd_phone_txt' and method 'afterTextChanged'");
    target.resetPwd_phone_txt = Utils.castView(view, R.id.resetPwd_phone_txt, "field 'resetPwd_phone_txt'", EditText.class);
    resetPwdPhoneView = view;
    // Only onTextChanged does anything: it passes the field's current text to the activity's
    // afterTextChanged on every edit, and the two other callbacks are empty. Typing "13" into an
    // empty field calls it twice, with "1" and then "13".
    resetPwdPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The phone, identify and verify watchers all call this one method with only the text, not
        // the view it came from.
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(resetPwdPhoneWatcher);
    target.errorHint_resetPwdPhone_img = Utils.findRequiredViewAsType(source, R.id.errorHint_resetPwdPhone_img, "field 'errorHint_resetPwdPhone_img'", ImageView.class);
    target.errorPhone_resetPwdHint_txt = Utils.findRequiredViewAsType(source, R.id.errorPhone_resetPwdHint_txt, "field 'errorPhone_resetPwdHint_txt'", TextView.class);
    target.resetPwd_identifyInput_layout = Utils.findRequiredViewAsType(source, R.id.resetPwd_identifyInput_layout, "field 'resetPwd_identifyInput_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.resetPwd_identify_txt, "field 'resetPwd_identify_txt' and method 'afterTextChanged'");
    target.resetPwd_identify_txt = Utils.castView(view, R.id.resetPwd_identify_txt, "field 'resetPwd_identify_txt'", EditText.class);
    resetPwdIdentifyView = view;
    // Same pattern as the phone watcher, kept in its own field so unbind can remove exactly this
    // instance.
    resetPwdIdentifyWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(resetPwdIdentifyWatcher);
    // The identify image is both a field and a click source, so its raw view is kept for unbind
    // like the other clickable views.
    view = Utils.findRequiredView(source, R.id.resetPwd_identify_img, "field 'resetPwd_identify_img' and method 'onClick'");
    target.resetPwd_identify_img = Utils.castView(view, R.id.resetPwd_identify_img, "field 'resetPwd_identify_img'", ImageView.class);
    resetPwdIdentifyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resetPwd_errorIdentify_txt = Utils.findRequiredViewAsType(source, R.id.resetPwd_errorIdentify_txt, "field 'resetPwd_errorIdentify_txt'", TextView.class);
    target.resetPwd_verifyInput_layout = Utils.findRequiredViewAsType(source, R.id.resetPwd_verifyInput_layout, "field 'resetPwd_verifyInput_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.resetPwd_verify_txt, "field 'resetPwd_verify_txt' and method 'afterTextChanged'");
    target.resetPwd_verify_txt = Utils.castView(view, R.id.resetPwd_verify_txt, "field 'resetPwd_verify_txt'", EditText.class);
    resetPwdVerifyView = view;
    // Third watcher on the verify field. Its edits also reach the shared afterTextChanged.
    resetPwdVerifyWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(resetPwdVerifyWatcher);
    view = Utils.findRequiredView(source, R.id.resetPwd_verify_Btn, "field 'resetPwd_verify_Btn' and method 'onClick'");
    target.resetPwd_verify_Btn = Utils.castView(view, R.id.resetPwd_verify_Btn, "field 'resetPwd_verify_Btn'", Button.class);
    resetPwdVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resetPwd_errorVerity_txt = Utils.findRequiredViewAsType(source, R.id.resetPwd_errorVerity_txt, "field 'resetPwd_errorVerity_txt'", TextView.class);
    // The main reset button is the last clickable view bound. It uses the same debounced onClick
    // path as back and the verify button.
    view = Utils.findRequiredView(source, R.id.resetPwd_Btn, "field 'resetPwd_Btn' and method 'onClick'");
    target.resetPwd_Btn = Utils.castView(view, R.id.resetPwd_Btn, "field 'resetPwd_Btn'", Button.class);
    resetPwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Tears down everything the constructor set up. It can succeed only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check and the nulling below work on one reference. A second
    // call finds null and throws IllegalStateException with "Bindings already cleared.".
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field on the activity so it stops holding views. Any activity code that
    // reads these fields afterwards sees null.
    target.title_txt = null;
    target.back_layout = null;
    target.resetPwd_phone_layout = null;
    target.resetPwd_phone_txt = null;
    target.errorHint_resetPwdPhone_img = null;
    target.errorPhone_resetPwdHint_txt = null;
    target.resetPwd_identifyInput_layout = null;
    target.resetPwd_identify_txt = null;
    target.resetPwd_identify_img = null;
    target.resetPwd_errorIdentify_txt = null;
    target.resetPwd_verifyInput_layout = null;
    target.resetPwd_verify_txt = null;
    target.resetPwd_verify_Btn = null;
    target.resetPwd_errorVerity_txt = null;
    target.resetPwd_Btn = null;

    // Listeners are detached through the private references, since the target's fields were just
    // nulled. Each view and watcher reference is then dropped.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    ((TextView) resetPwdPhoneView).removeTextChangedListener(resetPwdPhoneWatcher);
    resetPwdPhoneWatcher = null;
    resetPwdPhoneView = null;
    ((TextView) resetPwdIdentifyView).removeTextChangedListener(resetPwdIdentifyWatcher);
    resetPwdIdentifyWatcher = null;
    resetPwdIdentifyView = null;
    resetPwdIdentifyImgView.setOnClickListener(null);
    resetPwdIdentifyImgView = null;
    ((TextView) resetPwdVerifyView).removeTextChangedListener(resetPwdVerifyWatcher);
    resetPwdVerifyWatcher = null;
    resetPwdVerifyView = null;
    resetPwdVerifyBtnView.setOnClickListener(null);
    resetPwdVerifyBtnView = null;
    resetPwdBtnView.setOnClickListener(null);
    resetPwdBtnView = null;

    // The target is nulled last, so a later unbind throws instead of repeating the cleanup.
    this.target = null;
  }
}
