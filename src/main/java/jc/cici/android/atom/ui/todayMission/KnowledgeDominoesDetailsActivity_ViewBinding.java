/*
 * Binds the views of the knowledge details screen onto fields of a
 * KnowledgeDominoesDetailsActivity and sends clicks on four of them to the activity's
 * onViewClicked method; unbind later undoes both. The constructor looks up each view in source by
 * id, checks its class and assigns it to the target. The four clickable views are also kept in
 * private fields, so unbind can detach their listeners after clearing the target's fields. Build
 * it on the UI thread once the layout exists. unbind may run only once: clearing target marks the
 * binding as spent, and a second call throws.
 */
package jc.cici.android.atom.ui.todayMission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

/**
 * T lets one binding serve any subclass of the activity; target stays non-null from construction
 * until unbind and doubles as the already-unbound flag.
 */
public class KnowledgeDominoesDetailsActivity_ViewBinding<T extends KnowledgeDominoesDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the video button only so unbind can remove its listener; the next three fields do the
   * same for the live button, the test button and the back layout.
   */
  private View view2131624252;

  private View view2131624253;

  private View view2131624254;

  private View view2131624540;

  @UiThread
  public KnowledgeDominoesDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A separate find and cast is used here instead of findRequiredViewAsType because the raw View
    // is also needed to attach a listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.btn_knowledge_study_video, "field 'btnKnowledgeStudyVideo' and method 'onViewClicked'");
    target.btnKnowledgeStudyVideo = Utils.castView(view, R.id.btn_knowledge_study_video, "field 'btnKnowledgeStudyVideo'", Button.class);
    view2131624252 = view;
    // DebouncingOnClickListener shares one enabled flag across every such listener. A click is
    // dropped until the main looper runs the re-enable task that the previous click posted, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method and pass the clicked view, so the target
        // receives the view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_knowledge_study_live, "field 'btnKnowledgeStudyLive' and method 'onViewClicked'");
    target.btnKnowledgeStudyLive = Utils.castView(view, R.id.btn_knowledge_study_live, "field 'btnKnowledgeStudyLive'", Button.class);
    view2131624253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_knowledge_study_test, "field 'btnKnowledgeStudyTest' and method 'onViewClicked'");
    target.btnKnowledgeStudyTest = Utils.castView(view, R.id.btn_knowledge_study_test, "field 'btnKnowledgeStudyTest'", Button.class);
    view2131624254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, title-bar views are only bound and get no listener, so the typed lookup finds and
    // casts in one call.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.calenderBtn = Utils.findRequiredViewAsType(source, R.id.calender_Btn, "field 'calenderBtn'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    view2131624540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.qrTxt = Utils.findRequiredViewAsType(source, R.id.qr_txt, "field 'qrTxt'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", Button.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'searchBtn'", Button.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    target.registerTxt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'registerTxt'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.noteMoreBtn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMoreBtn'", Button.class);
    target.titleContentLayout = Utils.findRequiredViewAsType(source, R.id.title_content_layout, "field 'titleContentLayout'", RelativeLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", Toolbar.class);
    target.tvKnowledgeDoTestTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_do_test_total_count, "field 'tvKnowledgeDoTestTotalCount'", TextView.class);
    target.tvKnowledgeMasteryRate = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_mastery_rate, "field 'tvKnowledgeMasteryRate'", TextView.class);
    target.tvKnowledgeKnowledgeSize = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_knowledge_size, "field 'tvKnowledgeKnowledgeSize'", TextView.class);
    target.xrvKnowledgeDominoesDetails = Utils.findRequiredViewAsType(source, R.id.xrv_knowledge_dominoes_details, "field 'xrvKnowledgeDominoesDetails'", XRecyclerView.class);
    target.tvKnowledgeDetails = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_details, "field 'tvKnowledgeDetails'", TextView.class);
    target.tvKnowledgeDetailsAttach = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_details_attach, "field 'tvKnowledgeDetailsAttach'", TextView.class);
    // Both this field and xrvKnowledgeDominoesDetails are cast to XRecyclerView, so the view with
    // this id must be that class or a subclass, or the constructor throws.
    target.xrlKnowledgeDominoesDetailsParent = Utils.findRequiredViewAsType(source, R.id.xrl_knowledge_dominoes_details_parent, "field 'xrlKnowledgeDominoesDetailsParent'", XRecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.reDivImg = Utils.findRequiredViewAsType(source, R.id.re_divImg, "field 'reDivImg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field lets the activity stop holding its views after unbind.
    target.btnKnowledgeStudyVideo = null;
    target.btnKnowledgeStudyLive = null;
    target.btnKnowledgeStudyTest = null;
    target.titleTxt = null;
    target.calenderBtn = null;
    target.backImg = null;
    target.cancelTxt = null;
    target.backLayout = null;
    target.rightText = null;
    target.qrTxt = null;
    target.addBtn = null;
    target.searchBtn = null;
    target.moreBtn = null;
    target.registerTxt = null;
    target.shareLayout = null;
    target.noteMoreBtn = null;
    target.titleContentLayout = null;
    target.bar = null;
    target.tvKnowledgeDoTestTotalCount = null;
    target.tvKnowledgeMasteryRate = null;
    target.tvKnowledgeKnowledgeSize = null;
    target.xrvKnowledgeDominoesDetails = null;
    target.tvKnowledgeDetails = null;
    target.tvKnowledgeDetailsAttach = null;
    target.xrlKnowledgeDominoesDetailsParent = null;
    target.scroll = null;
    target.reDivImg = null;

    // Each anonymous listener captures target, so removing it from the view breaks the view's path
    // back to the activity. Fields and listeners are cleared in separate passes.
    view2131624252.setOnClickListener(null);
    view2131624252 = null;
    view2131624253.setOnClickListener(null);
    view2131624253 = null;
    view2131624254.setOnClickListener(null);
    view2131624254 = null;
    view2131624540.setOnClickListener(null);
    view2131624540 = null;

    // Setting target to null last is what the null check above relies on.
    this.target = null;
  }
}
