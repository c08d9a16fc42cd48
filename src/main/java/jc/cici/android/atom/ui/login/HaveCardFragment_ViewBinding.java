/*
 * Binds the card-binding form's views into a HaveCardFragment: the constructor finds each view by
 * id in source, sets the target's fields, and hooks the two text inputs to
 * target.afterTextChanged, the checkbox to target.onCheckedChanged and the bind button to
 * target.OnClick. Views with listeners and the two TextWatcher instances are kept here so that
 * unbind, called once afterwards, can detach exactly what was attached before nulling the fields
 * and the target.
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

public class HaveCardFragment_ViewBinding<T extends HaveCardFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind checks it to reject a second call.
   */
  protected T target;

  private View view2131757038;

  /**
   * Kept so unbind can hand the same watcher instance to removeTextChangedListener, which detaches
   * nothing otherwise.
   */
  private TextWatcher view2131757038TextWatcher;

  private View view2131757042;

  private TextWatcher view2131757042TextWatcher;

  private View view2131757043;

  private View view2131757046;

  /**
   * Any id missing from source, or bound to a view of the wrong class, makes the lookup throw with
   * the quoted field description, ending binding after the fields already set.
   */
  @UiThread
  public HaveCardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.haveCard_layout = Utils.findRequiredViewAsType(source, R.id.haveCard_layout, "field 'haveCard_layout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.haveCard_txt, "field 'haveCard_txt' and method 'afterTextChanged'");
    target.haveCard_txt = Utils.castView(view, R.id.haveCard_txt, "field 'haveCard_txt'", EditText.class);
    view2131757038 = view;
    // Forwarded from onTextChanged, so target.afterTextChanged gets the whole current text on each
    // change; the card field and the password field both call this same method with no view
    // argument.
    view2131757038TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131757038TextWatcher);
    target.hint_haveCardTag_img = Utils.findRequiredViewAsType(source, R.id.hint_haveCardTag_img, "field 'hint_haveCardTag_img'", ImageView.class);
    target.errorUser_haveCardTap_txt = Utils.findRequiredViewAsType(source, R.id.errorUser_haveCardTap_txt, "field 'errorUser_haveCardTap_txt'", TextView.class);
    target.psd_haveCard_layout = Utils.findRequiredViewAsType(source, R.id.psd_haveCard_layout, "field 'psd_haveCard_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.passWord_haveCard_txt, "field 'passWord_haveCard_txt' and method 'afterTextChanged'");
    target.passWord_haveCard_txt = Utils.castView(view, R.id.passWord_haveCard_txt, "field 'passWord_haveCard_txt'", EditText.class);
    view2131757042 = view;
    view2131757042TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131757042TextWatcher);
    // The view is found as a plain View, cast to CheckBox for the field, and treated as a
    // CompoundButton to attach the listener, which passes the button and its new checked state
    // straight to target.onCheckedChanged with no debouncing.
    view = Utils.findRequiredView(source, R.id.hint_haveCardPWDTag_img, "field 'hint_haveCardPWDTag_img' and method 'onCheckedChanged'");
    target.hint_haveCardPWDTag_img = Utils.castView(view, R.id.hint_haveCardPWDTag_img, "field 'hint_haveCardPWDTag_img'", CheckBox.class);
    view2131757043 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    target.errorPsd_haveCardTap_txt = Utils.findRequiredViewAsType(source, R.id.errorPsd_haveCardTap_txt, "field 'errorPsd_haveCardTap_txt'", TextView.class);
    // Only this button's clicks go through DebouncingOnClickListener; they reach target.OnClick,
    // the capitalised name called below.
    view = Utils.findRequiredView(source, R.id.haveCardBind_Btn, "field 'haveCardBind_Btn' and method 'OnClick'");
    target.haveCardBind_Btn = Utils.castView(view, R.id.haveCardBind_Btn, "field 'haveCardBind_Btn'", Button.class);
    view2131757046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // noCardTip_Txt gets no listener, so nothing here keeps it and unbind only nulls it on target.
    target.noCardTip_Txt = Utils.findRequiredViewAsType(source, R.id.noCardTip_Txt, "field 'noCardTip_Txt'", TextView.class);
  }

  /**
   * Throws if already unbound; otherwise nulls every target field, then detaches each listener
   * through the stored views and watchers, and clears target last so a later call hits the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.haveCard_layout = null;
    target.haveCard_txt = null;
    target.hint_haveCardTag_img = null;
    target.errorUser_haveCardTap_txt = null;
    target.psd_haveCard_layout = null;
    target.passWord_haveCard_txt = null;
    target.hint_haveCardPWDTag_img = null;
    target.errorPsd_haveCardTap_txt = null;
    target.haveCardBind_Btn = null;
    target.noCardTip_Txt = null;

    ((TextView) view2131757038).removeTextChangedListener(view2131757038TextWatcher);
    view2131757038TextWatcher = null;
    view2131757038 = null;
    ((TextView) view2131757042).removeTextChangedListener(view2131757042TextWatcher);
    view2131757042TextWatcher = null;
    view2131757042 = null;
    ((CompoundButton) view2131757043).setOnCheckedChangeListener(null);
    // The checkbox's listener has just been set to null, releasing the anonymous listener that
    // captures target, before the stored view is dropped.
    view2131757043 = null;
    view2131757046.setOnClickListener(null);
    view2131757046 = null;

    this.target = null;
  }
}
