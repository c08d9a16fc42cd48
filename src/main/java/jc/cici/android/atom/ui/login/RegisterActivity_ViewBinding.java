/*
 * Connects RegisterActivity to the views of its inflated layout and forwards their events back to
 * it. The constructor looks up each view under a given root, casts it, stores it in the activity's
 * fields and attaches listeners. Six click views go to onClick, five text fields go to
 * afterTextChanged, and the checkbox goes to onCheckedChanged. Each listened-to view is also kept
 * in a field of its own so that unbind can later detach every listener and clear every reference.
 * Both methods must run on the UI thread, and unbind may be called only once.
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

/**
 * T is bounded by RegisterActivity so the binding can write the activity's view fields directly
 * and call its handler methods without casts.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Serves both as the object being filled and as the "still bound" flag: unbind checks it for
   * null and clears it last.
   */
  protected T target;

  /**
   * Holds back_layout only so that unbind can remove its click listener. Views bound without a
   * listener get no field here.
   */
  private View view2131755497;

  private View view2131756091;

  /**
   * The watcher must be kept because removeTextChangedListener needs the same instance that was
   * added. A new anonymous watcher could not be removed.
   */
  private TextWatcher view2131756091TextWatcher;

  private View view2131756093;

  private TextWatcher view2131756093TextWatcher;

  private View view2131756098;

  private TextWatcher view2131756098TextWatcher;

  private View view2131756099;

  private View view2131756103;

  private TextWatcher view2131756103TextWatcher;

  private View view2131756104;

  private View view2131756109;

  private TextWatcher view2131756109TextWatcher;

  private View view2131756110;

  private View view2131756113;

  private View view2131756115;

  private View view2131756118;

  /**
   * Runs once per binding. If any view is missing or has the wrong type, construction stops with
   * an exception partway through, and some target fields are then already set while later ones are
   * still unset.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Combines the lookup and the cast for views that get no listener. The quoted description only
    // goes into the exception message when the view is absent.
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    // The local view is reused for each view that has a listener, because the untyped View is
    // needed both for the cast and to be stored in the per-view field.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // Debouncing means that after one click is handled, further clicks are ignored until the main
    // looper runs the re-enable step the listener posts. A quick double tap therefore calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click views share this method. It receives the clicked view, which is the only
        // way it can tell which view fired.
        target.onClick(p0);
      }
    });
    target.register_layout = Utils.findRequiredViewAsType(source, R.id.register_layout, "field 'register_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.register_userName_txt, "field 'register_userName_txt' and method 'afterTextChanged'");
    target.register_userName_txt = Utils.castView(view, R.id.register_userName_txt, "field 'register_userName_txt'", EditText.class);
    view2131756091 = view;
    // Only onTextChanged forwards anything. It passes the full current text as a CharSequence, so
    // the activity's afterTextChanged runs on every edit, including each keystroke and each
    // setText.
    view2131756091TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      // Left empty on purpose: the activity declares only one text callback, so the other two
      // watcher methods have nothing to forward to.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(view2131756091TextWatcher);
    // Error and hint views are only looked up, not listened to; the activity presumably fills or
    // shows them itself.
    target.errorUserName_register_tapTxt = Utils.findRequiredViewAsType(source, R.id.errorUserName_register_tapTxt, "field 'errorUserName_register_tapTxt'", TextView.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", RelativeLayout.class);
    // All five text fields call the same target method with only the text, so the activity cannot
    // tell which field changed from the argument alone.
    view = Utils.findRequiredView(source, R.id.phone_txt, "field 'phone_txt' and method 'afterTextChanged'");
    target.phone_txt = Utils.castView(view, R.id.phone_txt, "field 'phone_txt'", EditText.class);
    view2131756093 = view;
    view2131756093TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131756093TextWatcher);
    target.hint_phoneTag_img = Utils.findRequiredViewAsType(source, R.id.hint_phoneTag_img, "field 'hint_phoneTag_img'", ImageView.class);
    target.errorPhone_tap_txt = Utils.findRequiredViewAsType(source, R.id.errorPhone_tap_txt, "field 'errorPhone_tap_txt'", TextView.class);
    target.identify_input_layout = Utils.findRequiredViewAsType(source, R.id.identify_input_layout, "field 'identify_input_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.identify_txt, "field 'identify_txt' and method 'afterTextChanged'");
    target.identify_txt = Utils.castView(view, R.id.identify_txt, "field 'identify_txt'", EditText.class);
    view2131756098 = view;
    view2131756098TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131756098TextWatcher);
    // An ImageView with a click listener. Debouncing applies here in the same way as for the
    // buttons.
    view = Utils.findRequiredView(source, R.id.identify_Tag_img, "field 'identify_Tag_img' and method 'onClick'");
    target.identify_Tag_img = Utils.castView(view, R.id.identify_Tag_img, "field 'identify_Tag_img'", ImageView.class);
    view2131756099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorIdentify_tap_txt = Utils.findRequiredViewAsType(source, R.id.errorIdentify_tap_txt, "field 'errorIdentify_tap_txt'", TextView.class);
    target.verify_input_layout = Utils.findRequiredViewAsType(source, R.id.verify_input_layout, "field 'verify_input_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.verify_txt, "field 'verify_txt' and method 'afterTextChanged'");
    target.verify_txt = Utils.castView(view, R.id.verify_txt, "field 'verify_txt'", EditText.class);
    view2131756103 = view;
    view2131756103TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131756103TextWatcher);
    // verify_Btn is listened to separately from the verify_txt field bound just above it. Clicking
    // it and typing into the field lead to different target methods.
    view = Utils.findRequiredView(source, R.id.verify_Btn, "field 'verify_Btn' and method 'onClick'");
    target.verify_Btn = Utils.castView(view, R.id.verify_Btn, "field 'verify_Btn'", Button.class);
    view2131756104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorVerity_tap_txt = Utils.findRequiredViewAsType(source, R.id.errorVerity_tap_txt, "field 'errorVerity_tap_txt'", TextView.class);
    target.registerPWD_layout = Utils.findRequiredViewAsType(source, R.id.registerPWD_layout, "field 'registerPWD_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.register_PWD_txt, "field 'register_PWD_txt' and method 'afterTextChanged'");
    target.register_PWD_txt = Utils.castView(view, R.id.register_PWD_txt, "field 'register_PWD_txt'", EditText.class);
    view2131756109 = view;
    view2131756109TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131756109TextWatcher);
    // The checkbox uses a checked-change listener instead of a click listener, so it also fires
    // when the checked state is set from code, not only when the user taps it.
    view = Utils.findRequiredView(source, R.id.register_checkBox, "field 'register_checkBox' and method 'onCheckedChanged'");
    target.register_checkBox = Utils.castView(view, R.id.register_checkBox, "field 'register_checkBox'", CheckBox.class);
    view2131756110 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes both the button and the new checked state, so the target gets the value directly
        // and does not need to read it back.
        target.onCheckedChanged(p0, p1);
      }
    });
    target.errorPWD_register_tapTxt = Utils.findRequiredViewAsType(source, R.id.errorPWD_register_tapTxt, "field 'errorPWD_register_tapTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginRegister_Btn, "field 'loginRegister_Btn' and method 'onClick'");
    target.loginRegister_Btn = Utils.castView(view, R.id.loginRegister_Btn, "field 'loginRegister_Btn'", Button.class);
    view2131756113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userTip_txt, "field 'userTip_txt' and method 'onClick'");
    target.userTip_txt = Utils.castView(view, R.id.userTip_txt, "field 'userTip_txt'", TextView.class);
    view2131756115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediatelyLogin_txt, "field 'immediatelyLogin_txt' and method 'onClick'");
    target.immediatelyLogin_txt = Utils.castView(view, R.id.immediatelyLogin_txt, "field 'immediatelyLogin_txt'", TextView.class);
    view2131756118 = view;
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
    // A second unbind finds target already null and throws; callers must keep track of whether
    // they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields means that any later use of these views from the activity
    // fails with a null reference instead of touching a detached layout.
    target.title_txt = null;
    target.back_layout = null;
    target.register_layout = null;
    target.register_userName_txt = null;
    target.errorUserName_register_tapTxt = null;
    target.phone_layout = null;
    target.phone_txt = null;
    target.hint_phoneTag_img = null;
    target.errorPhone_tap_txt = null;
    target.identify_input_layout = null;
    target.identify_txt = null;
    target.identify_Tag_img = null;
    target.errorIdentify_tap_txt = null;
    target.verify_input_layout = null;
    target.verify_txt = null;
    target.verify_Btn = null;
    target.errorVerity_tap_txt = null;
    target.registerPWD_layout = null;
    target.register_PWD_txt = null;
    target.register_checkBox = null;
    target.errorPWD_register_tapTxt = null;
    target.loginRegister_Btn = null;
    target.userTip_txt = null;
    target.immediatelyLogin_txt = null;

    // Listeners are removed because each one holds the final target in its closure. Without
    // removal, a view that outlives the binding would still call into the activity.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    ((TextView) view2131756091).removeTextChangedListener(view2131756091TextWatcher);
    // The watcher must be removed before its field is nulled, because removal needs that exact
    // instance. The same order is followed for each of the five text fields.
    view2131756091TextWatcher = null;
    view2131756091 = null;
    ((TextView) view2131756093).removeTextChangedListener(view2131756093TextWatcher);
    view2131756093TextWatcher = null;
    view2131756093 = null;
    ((TextView) view2131756098).removeTextChangedListener(view2131756098TextWatcher);
    view2131756098TextWatcher = null;
    view2131756098 = null;
    view2131756099.setOnClickListener(null);
    view2131756099 = null;
    ((TextView) view2131756103).removeTextChangedListener(view2131756103TextWatcher);
    view2131756103TextWatcher = null;
    view2131756103 = null;
    view2131756104.setOnClickListener(null);
    view2131756104 = null;
    ((TextView) view2131756109).removeTextChangedListener(view2131756109TextWatcher);
    view2131756109TextWatcher = null;
    view2131756109 = null;
    ((CompoundButton) view2131756110).setOnCheckedChangeListener(null);
    // Passing null to setOnCheckedChangeListener removes the forwarding listener from the
    // checkbox.
    view2131756110 = null;
    view2131756113.setOnClickListener(null);
    view2131756113 = null;
    view2131756115.setOnClickListener(null);
    view2131756115 = null;
    view2131756118.setOnClickListener(null);
    view2131756118 = null;

    // Nulled last, so that if anything above throws, target stays set and the binding still counts
    // as bound.
    this.target = null;
  }
}
