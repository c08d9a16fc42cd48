/*
 * Binds a login form's views to a NoCardLoginFragment and routes their events back to it. The
 * constructor looks up every view by id in the given source layout and stores it in the fragment's
 * fields. It also attaches listeners that send text edits to afterTextChanged, clicks to onClick
 * and checkbox toggles to onCheckedChanged. Views that carry a listener are also kept in this
 * object's own fields, so unbind can later detach exactly those listeners. The constructor runs
 * once on a built layout; unbind may run at most once after it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class NoCardLoginFragment_ViewBinding<T extends NoCardLoginFragment> implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind clears it, and unbind's null
   * check on it is what rejects a second call.
   */
  protected T target;

  /**
   * Each ...View field holds the same object as the matching fragment field. It is kept here
   * because unbind nulls the fragment's fields first but still needs the views to detach
   * listeners. Each ...Watcher field keeps the exact TextWatcher instance, because
   * removeTextChangedListener only removes the instance that was added.
   */
  private View noCardPhoneTxtView;
  private TextWatcher noCardPhoneTxtWatcher;
  private View noCardIdentifyTxtView;
  private TextWatcher noCardIdentifyTxtWatcher;
  private View noCardVerifyTxtView;
  private TextWatcher noCardVerifyTxtWatcher;
  private View passWordNoCardTxtView;
  private TextWatcher passWordNoCardTxtWatcher;
  private View hintNoCardPwdTagImgView;
  private View noCardBtnView;
  private View noCardIdentifyImgView;
  private View noCardVerifyBtnView;

  /**
   * Must run on the main thread because it touches views. Each findRequired call throws
   * IllegalStateException with the quoted description if the id is absent from source, and
   * castView throws if the view is not the expected class. So a layout missing any of these
   * eighteen views fails here rather than at first use.
   */
  @UiThread
  public NoCardLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that gets a listener: fetched untyped, cast for the fragment field,
    // then kept as a plain View for unbind.
    View view;
    target.noCard_phone_layout = Utils.findRequiredViewAsType(source, R.id.noCard_phone_layout, "field 'noCard_phone_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.noCard_phone_txt, "field 'noCard_phone_txt' and method 'afterTextChanged'");
    target.noCard_phone_txt = Utils.castView(view, R.id.noCard_phone_txt, "field 'noCard_phone_txt'", EditText.class);
    noCardPhoneTxtView = view;
    // The fragment's afterTextChanged is called from onTextChanged, so it runs on every edit
    // before the Editable's own after-change callback. The watcher's beforeTextChanged and
    // afterTextChanged do nothing.
    noCardPhoneTxtWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(noCardPhoneTxtWatcher);
    target.errorHint_noCardPhone_img = Utils.findRequiredViewAsType(source, R.id.errorHint_noCardPhone_img, "field 'errorHint_noCardPhone_img'", ImageView.class);
    target.errorPhone_noCardHint_txt = Utils.findRequiredViewAsType(source, R.id.errorPhone_noCardHint_txt, "field 'errorPhone_noCardHint_txt'", TextView.class);
    target.noCard_identifyInput_layout = Utils.findRequiredViewAsType(source, R.id.noCard_identifyInput_layout, "field 'noCard_identifyInput_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.noCard_identify_txt, "field 'noCard_identify_txt' and method 'afterTextChanged'");
    target.noCard_identify_txt = Utils.castView(view, R.id.noCard_identify_txt, "field 'noCard_identify_txt'", EditText.class);
    noCardIdentifyTxtView = view;
    // Same forwarding as the phone watcher. All four text fields call the one afterTextChanged
    // with only the text, not the view, so that method cannot tell from its argument which field
    // changed.
    noCardIdentifyTxtWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(noCardIdentifyTxtWatcher);
    view = Utils.findRequiredView(source, R.id.noCard_identify_img, "field 'noCard_identify_img' and method 'onClick'");
    target.noCard_identify_img = Utils.castView(view, R.id.noCard_identify_img, "field 'noCard_identify_img'", ImageView.class);
    noCardIdentifyImgView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled, so two quick taps call onClick once. onClick receives the tapped view,
    // which lets one method serve this image and both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noCard_errorIdentify_txt = Utils.findRequiredViewAsType(source, R.id.noCard_errorIdentify_txt, "field 'noCard_errorIdentify_txt'", TextView.class);
    target.noCard_verifyInput_layout = Utils.findRequiredViewAsType(source, R.id.noCard_verifyInput_layout, "field 'noCard_verifyInput_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.noCard_verify_txt, "field 'noCard_verify_txt' and method 'afterTextChanged'");
    target.noCard_verify_txt = Utils.castView(view, R.id.noCard_verify_txt, "field 'noCard_verify_txt'", EditText.class);
    noCardVerifyTxtView = view;
    noCardVerifyTxtWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(noCardVerifyTxtWatcher);
    view = Utils.findRequiredView(source, R.id.noCard_verify_Btn, "field 'noCard_verify_Btn' and method 'onClick'");
    target.noCard_verify_Btn = Utils.castView(view, R.id.noCard_verify_Btn, "field 'noCard_verify_Btn'", Button.class);
    noCardVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noCard_errorVerity_txt = Utils.findRequiredViewAsType(source, R.id.noCard_errorVerity_txt, "field 'noCard_errorVerity_txt'", TextView.class);
    target.psd_noCard_layout = Utils.findRequiredViewAsType(source, R.id.psd_noCard_layout, "field 'psd_noCard_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.passWord_noCard_txt, "field 'passWord_noCard_txt' and method 'afterTextChanged'");
    target.passWord_noCard_txt = Utils.castView(view, R.id.passWord_noCard_txt, "field 'passWord_noCard_txt'", EditText.class);
    passWordNoCardTxtView = view;
    passWordNoCardTxtWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passWordNoCardTxtWatcher);
    // The checkbox passes its button and new checked state to onCheckedChanged. Unlike the click
    // listeners, this one is not debounced.
    view = Utils.findRequiredView(source, R.id.hint_noCardPWDTag_img, "field 'hint_noCardPWDTag_img' and method 'onCheckedChanged'");
    target.hint_noCardPWDTag_img = Utils.castView(view, R.id.hint_noCardPWDTag_img, "field 'hint_noCardPWDTag_img'", CheckBox.class);
    hintNoCardPwdTagImgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.noCard_errorPsd_txt = Utils.findRequiredViewAsType(source, R.id.noCard_errorPsd_txt, "field 'noCard_errorPsd_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noCard_Btn, "field 'noCard_Btn' and method 'onClick'");
    target.noCard_Btn = Utils.castView(view, R.id.noCard_Btn, "field 'noCard_Btn'", Button.class);
    noCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noCardTip_Txt = Utils.findRequiredViewAsType(source, R.id.noCardTip_Txt, "field 'noCardTip_Txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noCard_phone_layout = null;
    target.noCard_phone_txt = null;
    target.errorHint_noCardPhone_img = null;
    target.errorPhone_noCardHint_txt = null;
    target.noCard_identifyInput_layout = null;
    target.noCard_identify_txt = null;
    target.noCard_identify_img = null;
    target.noCard_errorIdentify_txt = null;
    target.noCard_verifyInput_layout = null;
    target.noCard_verify_txt = null;
    target.noCard_verify_Btn = null;
    target.noCard_errorVerity_txt = null;
    target.psd_noCard_layout = null;
    target.passWord_noCard_txt = null;
    target.hint_noCardPWDTag_img = null;
    target.noCard_errorPsd_txt = null;
    target.noCard_Btn = null;
    target.noCardTip_Txt = null;

    ((TextView) noCardPhoneTxtView).removeTextChangedListener(noCardPhoneTxtWatcher);
    // Removal has to use the stored instance; otherwise the old watcher would stay on the view and
    // keep calling into the fragment.
    noCardPhoneTxtWatcher = null;
    noCardPhoneTxtView = null;
    ((TextView) noCardIdentifyTxtView).removeTextChangedListener(noCardIdentifyTxtWatcher);
    noCardIdentifyTxtWatcher = null;
    noCardIdentifyTxtView = null;
    // Setting null clears the click listener. Views bound only as fields, with no listener, need
    // no step here.
    noCardIdentifyImgView.setOnClickListener(null);
    noCardIdentifyImgView = null;
    ((TextView) noCardVerifyTxtView).removeTextChangedListener(noCardVerifyTxtWatcher);
    noCardVerifyTxtWatcher = null;
    noCardVerifyTxtView = null;
    noCardVerifyBtnView.setOnClickListener(null);
    noCardVerifyBtnView = null;
    ((TextView) passWordNoCardTxtView).removeTextChangedListener(passWordNoCardTxtWatcher);
    passWordNoCardTxtWatcher = null;
    passWordNoCardTxtView = null;
    ((CompoundButton) hintNoCardPwdTagImgView).setOnCheckedChangeListener(null);
    hintNoCardPwdTagImgView = null;
    noCardBtnView.setOnClickListener(null);
    noCardBtnView = null;

    // Cleared last, so a repeated unbind stops at the null check instead of touching
    // already-nulled fields.
    this.target = null;
  }
}
