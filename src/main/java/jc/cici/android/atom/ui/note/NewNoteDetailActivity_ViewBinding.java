/*
 * Wires the views of a NewNoteDetailActivity layout into that activity's fields and sends clicks
 * on four of them to its Onclick method, then undoes all of it in unbind. The constructor finds
 * each view by id under a source view, casts it to the field's type and stores it on the target.
 * For the clickable views it also keeps the raw view in a private field. unbind relies on those
 * saved views to detach the listeners, so it must follow construction and may run only once.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.view.WiperSwitch;

/**
 * The type parameter lets a subclass of NewNoteDetailActivity be bound while its fields stay
 * typed; target is non-null from construction until unbind.
 */
public class NewNoteDetailActivity_ViewBinding<T extends NewNoteDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back_layout view so unbind can still remove its click listener after the activity's
   * own field has been nulled.
   */
  private View view2131755497;

  /**
   * Same role as the field above, for register_txt; the next two fields do this for zanBtn and
   * shotScreenDetail_img.
   */
  private View view2131756384;

  private View view2131755412;

  private View view2131755904;

  /**
   * Must run on the main thread, as the annotation requires; every id is searched for under
   * source, and a missing view or one of the wrong type makes the lookup throw with the quoted
   * description in its message.
   */
  @UiThread
  public NewNoteDetailActivity_ViewBinding(final T target, View source) {
    // Stored so unbind can reach the activity later; the click listeners use the final parameter
    // instead.
    this.target = target;

    View view;
    target.zhishi = Utils.findRequiredViewAsType(source, R.id.zhishi, "field 'zhishi'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // Found as a plain View and cast separately because the same reference is both assigned to the
    // field and saved for unbinding; the description names the method too, so a failure points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'Onclick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so one tap
    // reaches Onclick once; Onclick gets the clicked view and must tell the four sources apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'Onclick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131756384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    target.course_txt = Utils.findRequiredViewAsType(source, R.id.course_txt, "field 'course_txt'", TextView.class);
    target.project_txt = Utils.findRequiredViewAsType(source, R.id.project_txt, "field 'project_txt'", TextView.class);
    target.zanCount_txt = Utils.findRequiredViewAsType(source, R.id.zanCount_txt, "field 'zanCount_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zanBtn, "field 'zanBtn' and method 'Onclick'");
    target.zanBtn = Utils.castView(view, R.id.zanBtn, "field 'zanBtn'", Button.class);
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    target.noteDetail_txt = Utils.findRequiredViewAsType(source, R.id.noteDetail_txt, "field 'noteDetail_txt'", TextView.class);
    // Same pattern as back_layout: the screenshot image is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.shotScreenDetail_img, "field 'shotScreenDetail_img' and method 'Onclick'");
    target.shotScreenDetail_img = Utils.castView(view, R.id.shotScreenDetail_img, "field 'shotScreenDetail_img'", ImageView.class);
    view2131755904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
    target.dateDetailTxt = Utils.findRequiredViewAsType(source, R.id.dateDetailTxt, "field 'dateDetailTxt'", TextView.class);
    target.record_txt = Utils.findRequiredViewAsType(source, R.id.record_txt, "field 'record_txt'", TextView.class);
    target.relation_layout = Utils.findRequiredViewAsType(source, R.id.relation_layout, "field 'relation_layout'", RelativeLayout.class);
    target.relativeVideo_txt = Utils.findRequiredViewAsType(source, R.id.relativeVideo_txt, "field 'relativeVideo_txt'", TextView.class);
    target.switch_txt = Utils.findRequiredViewAsType(source, R.id.switch_txt, "field 'switch_txt'", TextView.class);
    // wiperSwitch is bound only as a field; no listener is attached to it here.
    target.wiperSwitch = Utils.findRequiredViewAsType(source, R.id.wiperSwitch, "field 'wiperSwitch'", WiperSwitch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity no longer holds any of these views, and reading one of
    // the fields gives null.
    target.zhishi = null;
    target.icon = null;
    target.title_layout = null;
    target.back_layout = null;
    target.back_img = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.course_txt = null;
    target.project_txt = null;
    target.zanCount_txt = null;
    target.zanBtn = null;
    target.noteDetail_txt = null;
    target.shotScreenDetail_img = null;
    target.dateDetailTxt = null;
    target.record_txt = null;
    target.relation_layout = null;
    target.relativeVideo_txt = null;
    target.switch_txt = null;
    target.wiperSwitch = null;

    // Listeners are removed through the saved views, not the target's fields, which are already
    // null at this point; this drops each listener's reference to the activity.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756384.setOnClickListener(null);
    view2131756384 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
    view2131755904.setOnClickListener(null);
    view2131755904 = null;

    // Cleared last, which makes the check at the top reject a repeat call.
    this.target = null;
  }
}
