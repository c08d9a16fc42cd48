/*
 * Looks up the note-detail screen's views in a source view hierarchy and assigns them to the
 * activity's fields. It also routes clicks on four of them (back_layout, register_txt, zanBtn,
 * shotScreenDetail_img) to the activity's single Onclick method. The constructor does every lookup
 * at once, on the UI thread. unbind reverses this: it nulls each field, detaches the four
 * listeners and drops the target. A second unbind call therefore throws.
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
 * The type parameter lets a subclass of NoteDetailActivity receive the same bindings.
 */
public class NoteDetailActivity_ViewBinding<T extends NoteDetailActivity> implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which marks them cleared.
   */
  protected T target;

  /**
   * Keeps the back_layout view so unbind can remove its listener even after the target's field has
   * been nulled.
   */
  private View view2131755497;

  /**
   * Keeps the register_txt view for listener removal in unbind.
   */
  private View view2131756384;

  /**
   * Keeps the zanBtn view for listener removal in unbind.
   */
  private View view2131755412;

  /**
   * Keeps the shotScreenDetail_img view for listener removal in unbind.
   */
  private View view2131755904;

  @UiThread
  public NoteDetailActivity_ViewBinding(final T target, View source) {
    // Every lookup below throws if its id is missing from source or the view is not of the stated
    // class. The quoted text names the field in that error.
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    // The untyped View is kept so the same object can be cast into the field, stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'Onclick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // The debouncing listener ignores a repeat click that arrives too soon after the last one.
    // Because the anonymous class captures target, unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same Onclick and pass the clicked view, so the
        // activity tells them apart by that argument.
        target.Onclick(p0);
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
      public void doClick(View p0) {
        target.Onclick(p0);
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
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.noteDetail_txt = Utils.findRequiredViewAsType(source, R.id.noteDetail_txt, "field 'noteDetail_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shotScreenDetail_img, "field 'shotScreenDetail_img' and method 'Onclick'");
    target.shotScreenDetail_img = Utils.castView(view, R.id.shotScreenDetail_img, "field 'shotScreenDetail_img'", ImageView.class);
    view2131755904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.dateDetailTxt = Utils.findRequiredViewAsType(source, R.id.dateDetailTxt, "field 'dateDetailTxt'", TextView.class);
    target.record_txt = Utils.findRequiredViewAsType(source, R.id.record_txt, "field 'record_txt'", TextView.class);
    target.relation_layout = Utils.findRequiredViewAsType(source, R.id.relation_layout, "field 'relation_layout'", RelativeLayout.class);
    target.relativeVideo_txt = Utils.findRequiredViewAsType(source, R.id.relativeVideo_txt, "field 'relativeVideo_txt'", TextView.class);
    target.switch_txt = Utils.findRequiredViewAsType(source, R.id.switch_txt, "field 'switch_txt'", TextView.class);
    target.wiperSwitch = Utils.findRequiredViewAsType(source, R.id.wiperSwitch, "field 'wiperSwitch'", WiperSwitch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null and the stored views are already null, so a second call
    // is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity no longer holds views of a layout it has finished
    // with.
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

    // Removing each listener breaks the view's reference back to the activity through the captured
    // target.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756384.setOnClickListener(null);
    view2131756384 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
    view2131755904.setOnClickListener(null);
    view2131755904 = null;

    // Cleared last; this is what makes any later unbind throw.
    this.target = null;
  }
}
