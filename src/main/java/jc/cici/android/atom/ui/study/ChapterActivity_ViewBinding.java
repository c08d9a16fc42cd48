/*
 * Binds the chapter screen's views to fields of the target activity and sends taps on three of
 * them to the activity's onClick method. The constructor finds each view by id within source,
 * casts it to the field's type and assigns it. For the clickable views it also stores the view
 * privately, so the listener can be detached later. unbind nulls every target field, removes the
 * three listeners and clears target, and it may run only once per binding.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * Generic over T so that subclasses of ChapterActivity reuse the same binding.
 */
public class ChapterActivity_ViewBinding<T extends ChapterActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Holds back_layout so its listener can be removed; the next two fields do the same for
   * share_layout and qr_layout.
   */
  private View view2131231014;

  private View view2131231375;

  private View view2131231153;

  /**
   * Call on the UI thread after inflation. Any id below that is missing from source, or bound to a
   * view of the wrong class, throws, so every one of these views must exist in the layout.
   */
  @UiThread
  public ChapterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // Fetched as a plain View first and cast separately, because the uncast reference is also
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131231014 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back_layout, share_layout and qr_layout all call one onClick, which has to tell them
        // apart by the View passed in.
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    // share_layout takes clicks in this screen, while register_txt below is bound only as a field.
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'onClick'");
    target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    // qr_layout is the third clickable view; its reference is kept for unbind like the other two.
    view = Utils.findRequiredView(source, R.id.qr_layout, "field 'qr_layout' and method 'onClick'");
    target.qr_layout = Utils.castView(view, R.id.qr_layout, "field 'qr_layout'", RelativeLayout.class);
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attendanceImg = Utils.findRequiredViewAsType(source, R.id.attendanceImg, "field 'attendanceImg'", ImageView.class);
    target.chapterCourseName_Txt = Utils.findRequiredViewAsType(source, R.id.chapterCourseName_Txt, "field 'chapterCourseName_Txt'", TextView.class);
    target.schoolTime_Txt = Utils.findRequiredViewAsType(source, R.id.schoolTime_Txt, "field 'schoolTime_Txt'", TextView.class);
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    target.chapterAddress_Txt = Utils.findRequiredViewAsType(source, R.id.chapterAddress_Txt, "field 'chapterAddress_Txt'", TextView.class);
    target.lineTeach_img = Utils.findRequiredViewAsType(source, R.id.lineTeach_img, "field 'lineTeach_img'", ImageView.class);
    target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
    target.teachInfo_layout = Utils.findRequiredViewAsType(source, R.id.teachInfo_layout, "field 'teachInfo_layout'", RelativeLayout.class);
    target.teach_txt = Utils.findRequiredViewAsType(source, R.id.teach_txt, "field 'teach_txt'", TextView.class);
    target.teachImg = Utils.findRequiredViewAsType(source, R.id.teachImg, "field 'teachImg'", ImageView.class);
    target.teachName_Txt = Utils.findRequiredViewAsType(source, R.id.teachName_Txt, "field 'teachName_Txt'", TextView.class);
    target.instruction_txt = Utils.findRequiredViewAsType(source, R.id.instruction_txt, "field 'instruction_txt'", TextView.class);
    target.faceTestLayout = Utils.findRequiredViewAsType(source, R.id.faceTestLayout, "field 'faceTestLayout'", RelativeLayout.class);
    target.faceVideoLayout = Utils.findRequiredViewAsType(source, R.id.faceVideoLayout, "field 'faceVideoLayout'", RelativeLayout.class);
    // recyclerView and testRecycler are separate RecyclerView instances, each needing its own id
    // in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.testRecycler = Utils.findRequiredViewAsType(source, R.id.testRecycler, "field 'testRecycler'", RecyclerView.class);
    target.floatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'floatLayout'", RelativeLayout.class);
    target.huancun_icon_redBtn = Utils.findRequiredViewAsType(source, R.id.huancun_icon_redBtn, "field 'huancun_icon_redBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the activity from holding onto views after teardown.
    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.moreBtn = null;
    target.qr_layout = null;
    target.attendanceImg = null;
    target.chapterCourseName_Txt = null;
    target.schoolTime_Txt = null;
    target.type_img = null;
    target.chapterAddress_Txt = null;
    target.lineTeach_img = null;
    target.test_img = null;
    target.teachInfo_layout = null;
    target.teach_txt = null;
    target.teachImg = null;
    target.teachName_Txt = null;
    target.instruction_txt = null;
    target.faceTestLayout = null;
    target.faceVideoLayout = null;
    target.recyclerView = null;
    target.testRecycler = null;
    target.floatLayout = null;
    target.huancun_icon_redBtn = null;

    // Listeners capture target, so they are detached before the stored views are released;
    // otherwise each view would still reach the activity.
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;

    // Done last, so a second unbind fails at the null check.
    this.target = null;
  }
}
