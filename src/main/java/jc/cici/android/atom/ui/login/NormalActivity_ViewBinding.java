/*
 * Binds a login screen's views to a NormalActivity and routes their events back to it. The
 * constructor looks up each view by id in the given source, assigns it to the activity's fields
 * and attaches listeners. Eight views send debounced clicks to OnClick, the two text fields send
 * edits to afterTextChanged, and one checkbox sends toggles to onCheckedChanged. Views with
 * listeners are also kept here so unbind can detach them later. unbind undoes all of this once and
 * rejects a second call.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class NormalActivity_ViewBinding<T extends NormalActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null here means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Holds the eleven views that received listeners, as plain View references, because unbind nulls
   * the activity's fields before detaching listeners. Each TextWatcher is kept as its exact
   * instance, because removeTextChangedListener only removes the instance that was added.
   */
  private View backLayoutView;
  private View registerTxtView;
  private View userNameTxtView;
  private TextWatcher userNameTxtWatcher;
  private View passWordTxtView;
  private TextWatcher passWordTxtWatcher;
  private View hintPWDTagImgView;
  private View findPWDTxtView;
  private View qqButtonView;
  private View weChatButtonView;
  private View weiBoButtonView;
  private View fastLoginTxtView;
  private View loginBtnView;

  /**
   * Must run on the main thread. A missing id throws IllegalStateException naming the field and
   * method from the description string, and a view of the wrong class fails in castView. Views are
   * bound in layout lookup order, which differs from the field order above; nothing depends on
   * that order.
   */
  @UiThread
  public NormalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: each listener-bearing view is fetched untyped, cast into the
    // activity field, then stored in a View field here.
    View view;
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'OnClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // All eight click handlers call the same OnClick with the tapped view, so OnClick must branch
    // on that view. Debouncing drops a second tap that arrives before the first has been
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    target.userLogin_layout = Utils.findRequiredViewAsType(source, R.id.userLogin_layout, "field 'userLogin_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.userName_txt, "field 'userName_txt' and method 'afterTextChanged'");
    target.userName_txt = Utils.castView(view, R.id.userName_txt, "field 'userName_txt'", EditText.class);
    userNameTxtView = view;
    // The activity's afterTextChanged is invoked from onTextChanged on each edit, with only the
    // text, so it cannot tell userName_txt from passWord_txt by its argument. The watcher's own
    // beforeTextChanged and afterTextChanged are empty.
    userNameTxtWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(userNameTxtWatcher);
    target.hint_tag_img = Utils.findRequiredViewAsType(source, R.id.hint_tag_img, "field 'hint_tag_img'", ImageView.class);
    target.errorUser_tap_txt = Utils.findRequiredViewAsType(source, R.id.errorUser_tap_txt, "field 'errorUser_tap_txt'", TextView.class);
    target.psd_layout = Utils.findRequiredViewAsType(source, R.id.psd_layout, "field 'psd_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.passWord_txt, "field 'passWord_txt' and method 'afterTextChanged'");
    target.passWord_txt = Utils.castView(view, R.id.passWord_txt, "field 'passWord_txt'", EditText.class);
    passWordTxtView = view;
    // Same forwarding as the user name watcher, into the same activity method.
    passWordTxtWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passWordTxtWatcher);
    // Toggling the checkbox calls onCheckedChanged with the button and its new state. This path
    // has no debouncing.
    view = Utils.findRequiredView(source, R.id.hint_PWDTag_img, "field 'hint_PWDTag_img' and method 'onCheckedChanged'");
    target.hint_PWDTag_img = Utils.castView(view, R.id.hint_PWDTag_img, "field 'hint_PWDTag_img'", CheckBox.class);
    hintPWDTagImgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.errorPsd_tap_txt = Utils.findRequiredViewAsType(source, R.id.errorPsd_tap_txt, "field 'errorPsd_tap_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_Btn, "field 'login_Btn' and method 'OnClick'");
    target.login_Btn = Utils.castView(view, R.id.login_Btn, "field 'login_Btn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fastLogin_txt, "field 'fastLogin_txt' and method 'OnClick'");
    target.fastLogin_txt = Utils.castView(view, R.id.fastLogin_txt, "field 'fastLogin_txt'", TextView.class);
    fastLoginTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findPWD_txt, "field 'findPWD_txt' and method 'OnClick'");
    target.findPWD_txt = Utils.castView(view, R.id.findPWD_txt, "field 'findPWD_txt'", TextView.class);
    findPWDTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The three image buttons follow the same pattern, each kept separately so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.QQ_Button, "field 'QQ_Button' and method 'OnClick'");
    target.QQ_Button = Utils.castView(view, R.id.QQ_Button, "field 'QQ_Button'", ImageButton.class);
    qqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WeChat_Button, "field 'WeChat_Button' and method 'OnClick'");
    target.WeChat_Button = Utils.castView(view, R.id.WeChat_Button, "field 'WeChat_Button'", ImageButton.class);
    weChatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WeiBo_Button, "field 'WeiBo_Button' and method 'OnClick'");
    target.WeiBo_Button = Utils.castView(view, R.id.WeiBo_Button, "field 'WeiBo_Button'", ImageButton.class);
    weiBoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_txt = null;
    target.back_layout = null;
    target.share_layout = null;
    target.register_txt = null;
    target.userLogin_layout = null;
    target.userName_txt = null;
    target.hint_tag_img = null;
    target.errorUser_tap_txt = null;
    target.psd_layout = null;
    target.passWord_txt = null;
    target.hint_PWDTag_img = null;
    target.errorPsd_tap_txt = null;
    target.login_Btn = null;
    target.fastLogin_txt = null;
    target.findPWD_txt = null;
    target.QQ_Button = null;
    target.WeChat_Button = null;
    target.WeiBo_Button = null;

    // Setting a null listener detaches the debounced click handler, so later taps no longer reach
    // the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    registerTxtView.setOnClickListener(null);
    registerTxtView = null;
    ((TextView) userNameTxtView).removeTextChangedListener(userNameTxtWatcher);
    // The watcher is removed by the stored instance before both references are dropped; a fresh
    // watcher would not match and the old one would stay attached.
    userNameTxtWatcher = null;
    userNameTxtView = null;
    ((TextView) passWordTxtView).removeTextChangedListener(passWordTxtWatcher);
    passWordTxtWatcher = null;
    passWordTxtView = null;
    ((CompoundButton) hintPWDTagImgView).setOnCheckedChangeListener(null);
    hintPWDTagImgView = null;
    findPWDTxtView.setOnClickListener(null);
    findPWDTxtView = null;
    qqButtonView.setOnClickListener(null);
    qqButtonView = null;
    weChatButtonView.setOnClickListener(null);
    weChatButtonView = null;
    weiBoButtonView.setOnClickListener(null);
    weiBoButtonView = null;
    fastLoginTxtView.setOnClickListener(null);
    fastLoginTxtView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    // Cleared last so that any later unbind fails at the check above.
    this.target = null;
  }
}
