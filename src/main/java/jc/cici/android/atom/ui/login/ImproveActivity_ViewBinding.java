/*
 * Connects the views of an ImproveActivity layout to the activity's fields and sends their events
 * back to it. The constructor looks up each view by id under the given root and assigns it to the
 * target. It also attaches listeners: clicks on the back layout and the button go to
 * target.onClick, edits in the three EditTexts go to target.afterTextChanged, and both checkboxes
 * go to target.onCheckedChanged. unbind may run once; it clears the target's view fields and
 * removes every listener added here.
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
 * Generic over T so a subclass of ImproveActivity can be bound with its own static type while
 * still reaching the fields and handlers used below.
 */
public class ImproveActivity_ViewBinding<T extends ImproveActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to detach their listeners.
   */
  private View backLayoutView;
  /**
   * The same watcher instance must be handed to removeTextChangedListener, so each one is stored
   * next to its view.
   */
  private TextWatcher improveUserNameWatcher;
  private View improveUserNameView;
  private TextWatcher improveResetWatcher;
  private View improveResetView;
  private View improveResetTagView;
  private TextWatcher improveRestPassWordWatcher;
  private View improveRestPassWordView;
  private View improveResetPWDTagView;
  private View improveBtnView;

  /**
   * Must run on the main thread with a root that contains every id used here. A missing id, or a
   * view of the wrong class, makes the Utils lookups throw IllegalStateException naming the quoted
   * field.
   */
  @UiThread
  public ImproveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener: it is looked up untyped, cast for the target
    // field, and kept untyped for unbind.
    View view;
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // The debouncing listener drops further clicks that arrive before the first one is handled, so
    // a double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.improveLogin_layout = Utils.findRequiredViewAsType(source, R.id.improveLogin_layout, "field 'improveLogin_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.improveUserName_txt, "field 'improveUserName_txt' and method 'afterTextChanged'");
    target.improveUserName_txt = Utils.castView(view, R.id.improveUserName_txt, "field 'improveUserName_txt'", EditText.class);
    improveUserNameView = view;
    improveUserNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The target is called from onTextChanged, not afterTextChanged, with the full current
        // text. For example, typing "ab" calls it with "a" and then with "ab".
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(improveUserNameWatcher);
    target.hint_tag_img = Utils.findRequiredViewAsType(source, R.id.hint_tag_img, "field 'hint_tag_img'", ImageView.class);
    target.improve_errorUser_txt = Utils.findRequiredViewAsType(source, R.id.improve_errorUser_txt, "field 'improve_errorUser_txt'", TextView.class);
    target.improveReset_layout = Utils.findRequiredViewAsType(source, R.id.improveReset_layout, "field 'improveReset_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.improve_reset_txt, "field 'improve_reset_txt' and method 'afterTextChanged'");
    target.improve_reset_txt = Utils.castView(view, R.id.improve_reset_txt, "field 'improve_reset_txt'", EditText.class);
    improveResetView = view;
    improveResetWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // All three EditTexts feed the same target method, so the target cannot tell from the
        // argument alone which field changed.
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(improveResetWatcher);
    view = Utils.findRequiredView(source, R.id.improveResetTag_img, "field 'improveResetTag_img' and method 'onCheckedChanged'");
    target.improveResetTag_img = Utils.castView(view, R.id.improveResetTag_img, "field 'improveResetTag_img'", CheckBox.class);
    improveResetTagView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both checkboxes call the same handler; the target tells them apart through p0, for
        // example by its id.
        target.onCheckedChanged(p0, p1);
      }
    });
    target.improveErrorReset_txt = Utils.findRequiredViewAsType(source, R.id.improveErrorReset_txt, "field 'improveErrorReset_txt'", TextView.class);
    target.improveResetPWD_layout = Utils.findRequiredViewAsType(source, R.id.improveResetPWD_layout, "field 'improveResetPWD_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.improveRestPassWord_txt, "field 'improveRestPassWord_txt' and method 'afterTextChanged'");
    target.improveRestPassWord_txt = Utils.castView(view, R.id.improveRestPassWord_txt, "field 'improveRestPassWord_txt'", EditText.class);
    improveRestPassWordView = view;
    improveRestPassWordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on every edit of the password field, including text set from code.
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(improveRestPassWordWatcher);
    view = Utils.findRequiredView(source, R.id.improve_resetPWDTag_img, "field 'improve_resetPWDTag_img' and method 'onCheckedChanged'");
    target.improve_resetPWDTag_img = Utils.castView(view, R.id.improve_resetPWDTag_img, "field 'improve_resetPWDTag_img'", CheckBox.class);
    improveResetPWDTagView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.improve_errorPsd_txt = Utils.findRequiredViewAsType(source, R.id.improve_errorPsd_txt, "field 'improve_errorPsd_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.improve_Btn, "field 'improve_Btn' and method 'onClick'");
    target.improve_Btn = Utils.castView(view, R.id.improve_Btn, "field 'improve_Btn'", Button.class);
    improveBtnView = view;
    // Shares target.onClick with the back layout, so the target picks the action from the clicked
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
    // this.target is nulled at the end of unbind, so a second call ends here with an exception
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released while the activity object is still
    // referenced.
    target.title_txt = null;
    target.back_layout = null;
    target.register_txt = null;
    target.improveLogin_layout = null;
    target.improveUserName_txt = null;
    target.hint_tag_img = null;
    target.improve_errorUser_txt = null;
    target.improveReset_layout = null;
    target.improve_reset_txt = null;
    target.improveResetTag_img = null;
    target.improveErrorReset_txt = null;
    target.improveResetPWD_layout = null;
    target.improveRestPassWord_txt = null;
    target.improve_resetPWDTag_img = null;
    target.improve_errorPsd_txt = null;
    target.improve_Btn = null;

    // Removing the listeners drops the anonymous classes' references to the target, which they
    // captured in the constructor.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    ((TextView) improveUserNameView).removeTextChangedListener(improveUserNameWatcher);
    improveUserNameWatcher = null;
    improveUserNameView = null;
    ((TextView) improveResetView).removeTextChangedListener(improveResetWatcher);
    improveResetWatcher = null;
    improveResetView = null;
    ((CompoundButton) improveResetTagView).setOnCheckedChangeListener(null);
    improveResetTagView = null;
    ((TextView) improveRestPassWordView).removeTextChangedListener(improveRestPassWordWatcher);
    improveRestPassWordWatcher = null;
    improveRestPassWordView = null;
    ((CompoundButton) improveResetPWDTagView).setOnCheckedChangeListener(null);
    improveResetPWDTagView = null;
    improveBtnView.setOnClickListener(null);
    improveBtnView = null;

    // Marks the binding as used up; later calls to unbind throw.
    this.target = null;
  }
}
