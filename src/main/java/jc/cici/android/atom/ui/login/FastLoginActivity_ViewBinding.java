/*
 * Wires the fast-login screen's views into a FastLoginActivity: the constructor looks up each view
 * by id in source, stores it in the matching field of target, and attaches listeners that forward
 * clicks to target.onClick and text edits to target.afterTextChanged. Views that carry a listener
 * are also kept in this object's own fields, along with each TextWatcher instance, because unbind
 * needs those exact objects to detach them. The constructor runs on the UI thread against a source
 * that already holds these ids; unbind is then called once to null the target's fields, remove
 * every listener and drop the target.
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

public class FastLoginActivity_ViewBinding<T extends FastLoginActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; a null value is how unbind
   * detects that it has already run.
   */
  protected T target;

  /**
   * Holds the back_layout view so unbind can clear its click listener; each plain View field below
   * does the same for the view assigned to it in the constructor.
   */
  private View view2131755497;

  private View view2131755624;

  /**
   * The watcher object is kept, not just the view, because removeTextChangedListener only detaches
   * the same instance that was added.
   */
  private TextWatcher view2131755624TextWatcher;

  private View view2131755630;

  private TextWatcher view2131755630TextWatcher;

  private View view2131755631;

  private View view2131755636;

  private TextWatcher view2131755636TextWatcher;

  private View view2131755637;

  private View view2131755640;

  private View view2131755643;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws with the quoted description in its
   * message if source lacks the id, and castView throws if the view is not of the given class, so
   * a layout missing any of these views stops binding partway with the earlier fields already set
   * on target.
   */
  @UiThread
  public FastLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // DebouncingOnClickListener drops a click that follows another too closely before it reaches
    // doClick, so rapid taps on back_layout call target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fast_phone_layout = Utils.findRequiredViewAsType(source, R.id.fast_phone_layout, "field 'fast_phone_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fast_phone_txt, "field 'fast_phone_txt' and method 'afterTextChanged'");
    target.fast_phone_txt = Utils.castView(view, R.id.fast_phone_txt, "field 'fast_phone_txt'", EditText.class);
    view2131755624 = view;
    // Edits are forwarded from onTextChanged, so target.afterTextChanged runs on every change with
    // the full current text, e.g. typing a third digit passes all three; this watcher's own
    // beforeTextChanged and afterTextChanged do nothing, and the view itself is not passed on.
    view2131755624TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755624TextWatcher);
    // The error hint image and text get no listener, so no field here keeps them and unbind only
    // nulls them on target.
    target.errorHint_phone_img = Utils.findRequiredViewAsType(source, R.id.errorHint_phone_img, "field 'errorHint_phone_img'", ImageView.class);
    target.errorPhone_fastHint_txt = Utils.findRequiredViewAsType(source, R.id.errorPhone_fastHint_txt, "field 'errorPhone_fastHint_txt'", TextView.class);
    target.fastLogin_identifyInput_layout = Utils.findRequiredViewAsType(source, R.id.fastLogin_identifyInput_layout, "field 'fastLogin_identifyInput_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fastLogin_identify_txt, "field 'fastLogin_identify_txt' and method 'afterTextChanged'");
    target.fastLogin_identify_txt = Utils.castView(view, R.id.fastLogin_identify_txt, "field 'fastLogin_identify_txt'", EditText.class);
    view2131755630 = view;
    // Same forwarding as the phone field: the phone, identify and verify inputs all call the one
    // target.afterTextChanged, which receives only the text and not which input changed.
    view2131755630TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755630TextWatcher);
    // fastLogin_identify_img, fastLogin_verify_Btn, fastLogin_Btn and fastLogin_userTip_txt, like
    // back_layout, all share target.onClick, which gets the tapped View as its only argument to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.fastLogin_identify_img, "field 'fastLogin_identify_img' and method 'onClick'");
    target.fastLogin_identify_img = Utils.castView(view, R.id.fastLogin_identify_img, "field 'fastLogin_identify_img'", ImageView.class);
    view2131755631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fastLogin_errorIdentify_txt = Utils.findRequiredViewAsType(source, R.id.fastLogin_errorIdentify_txt, "field 'fastLogin_errorIdentify_txt'", TextView.class);
    target.fastLogin_verifyInput_layout = Utils.findRequiredViewAsType(source, R.id.fastLogin_verifyInput_layout, "field 'fastLogin_verifyInput_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fastLogin_verify_txt, "field 'fastLogin_verify_txt' and method 'afterTextChanged'");
    target.fastLogin_verify_txt = Utils.castView(view, R.id.fastLogin_verify_txt, "field 'fastLogin_verify_txt'", EditText.class);
    view2131755636 = view;
    view2131755636TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131755636TextWatcher);
    view = Utils.findRequiredView(source, R.id.fastLogin_verify_Btn, "field 'fastLogin_verify_Btn' and method 'onClick'");
    target.fastLogin_verify_Btn = Utils.castView(view, R.id.fastLogin_verify_Btn, "field 'fastLogin_verify_Btn'", Button.class);
    view2131755637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fastLogin_errorVerity_txt = Utils.findRequiredViewAsType(source, R.id.fastLogin_errorVerity_txt, "field 'fastLogin_errorVerity_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fastLogin_Btn, "field 'fastLogin_Btn' and method 'onClick'");
    target.fastLogin_Btn = Utils.castView(view, R.id.fastLogin_Btn, "field 'fastLogin_Btn'", Button.class);
    view2131755640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fastLogin_userTip_txt, "field 'fastLogin_userTip_txt' and method 'onClick'");
    target.fastLogin_userTip_txt = Utils.castView(view, R.id.fastLogin_userTip_txt, "field 'fastLogin_userTip_txt'", TextView.class);
    view2131755643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once: the check below throws on a second call because the last step nulls
   * this.target. Nulling the target's fields stops it holding the views, and removing the
   * listeners drops the anonymous classes that capture target, so the views no longer keep it
   * reachable either.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_txt = null;
    target.back_layout = null;
    target.fast_phone_layout = null;
    target.fast_phone_txt = null;
    target.errorHint_phone_img = null;
    target.errorPhone_fastHint_txt = null;
    target.fastLogin_identifyInput_layout = null;
    target.fastLogin_identify_txt = null;
    target.fastLogin_identify_img = null;
    target.fastLogin_errorIdentify_txt = null;
    target.fastLogin_verifyInput_layout = null;
    target.fastLogin_verify_txt = null;
    target.fastLogin_verify_Btn = null;
    target.fastLogin_errorVerity_txt = null;
    target.fastLogin_Btn = null;
    target.fastLogin_userTip_txt = null;

    // Each stored view is detached with the kind of listener it was given: click listeners are
    // replaced with null, while text watchers are removed by their stored instance, since a
    // TextView can hold several.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    ((TextView) view2131755624).removeTextChangedListener(view2131755624TextWatcher);
    view2131755624TextWatcher = null;
    view2131755624 = null;
    ((TextView) view2131755630).removeTextChangedListener(view2131755630TextWatcher);
    view2131755630TextWatcher = null;
    view2131755630 = null;
    view2131755631.setOnClickListener(null);
    view2131755631 = null;
    ((TextView) view2131755636).removeTextChangedListener(view2131755636TextWatcher);
    view2131755636TextWatcher = null;
    view2131755636 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
    view2131755643.setOnClickListener(null);
    view2131755643 = null;

    // Cleared last; from here on the null check at the top makes any further unbind throw.
    this.target = null;
  }
}
