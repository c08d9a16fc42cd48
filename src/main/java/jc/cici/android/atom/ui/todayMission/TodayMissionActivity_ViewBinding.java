/*
 * Binds the today-mission screen onto a TodayMissionActivity: the title bar, weekly calendar,
 * progress and count texts, the expandable task list, the to-do plan panel and a floating action
 * button. Clicks on eight of these views go to the activity's single onViewClicked method, and
 * each of those eight views is kept in a private field so unbind can remove its listener.
 * Display-only views are looked up and cast in one step. Build it on the UI thread after the
 * layout exists; any missing or mistyped view throws from the constructor. unbind nulls all 33
 * bound fields, then the eight listeners, then target, so a second call throws.
 */
package jc.cici.android.atom.ui.todayMission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import jc.cici.android.R;
import jc.cici.android.atom.view.CustomExpandableListView;

public class TodayMissionActivity_ViewBinding<T extends TodayMissionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept for unbind to detach the back layout's listener; the following seven fields do the same
   * for the search button, add button, study-history text, to-do plan layout, check-leak text,
   * floating button and plan cancel icon.
   */
  private View view2131624540;

  private View view2131624541;

  private View view2131624545;

  private View view2131624549;

  private View view2131624557;

  private View view2131624558;

  private View view2131624560;

  private View view2131624569;

  @UiThread
  public TodayMissionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The empty-state layout is bound like any other view; this class never changes its
    // visibility.
    target.llTodayMissionShowNothing = Utils.findRequiredViewAsType(source, R.id.ll_today_mission_show_nothing, "field 'llTodayMissionShowNothing'", LinearLayout.class);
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
    // Here the search button gets a listener, while the other two bindings bind search_Btn only as
    // a field.
    view = Utils.findRequiredView(source, R.id.search_Btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_Btn, "field 'searchBtn'", Button.class);
    view2131624541 = view;
    // Debouncing uses a flag shared by all these listeners, so two of the eight views tapped
    // before the main looper runs the re-enable task yield one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    // The add button is bound after moreBtn, unlike its order in the other bindings. Order matters
    // only for which fields are already set if a lookup fails.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    view2131624545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerTxt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'registerTxt'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.noteMoreBtn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMoreBtn'", Button.class);
    target.titleContentLayout = Utils.findRequiredViewAsType(source, R.id.title_content_layout, "field 'titleContentLayout'", RelativeLayout.class);
    target.tvTodayMissionCurrentWeekIndex = Utils.findRequiredViewAsType(source, R.id.tv_today_mission_CurrentWeekIndex, "field 'tvTodayMissionCurrentWeekIndex'", TextView.class);
    target.tvCompleteProgressbar = Utils.findRequiredViewAsType(source, R.id.tv_complete_progressbar, "field 'tvCompleteProgressbar'", TextView.class);
    target.tvPlanProgressbar = Utils.findRequiredViewAsType(source, R.id.tv_plan_progressbar, "field 'tvPlanProgressbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_study_history, "field 'tvStudyHistory' and method 'onViewClicked'");
    target.tvStudyHistory = Utils.castView(view, R.id.tv_study_history, "field 'tvStudyHistory'", TextView.class);
    view2131624549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both rlToDoPlan and ivToDoPlanCancel call onViewClicked, so the target must tell the panel
    // tap from the cancel tap by the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_to_do_plan, "field 'rlToDoPlan' and method 'onViewClicked'");
    target.rlToDoPlan = Utils.castView(view, R.id.rl_to_do_plan, "field 'rlToDoPlan'", RelativeLayout.class);
    view2131624557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is used as it stands; the cast requires the view at elv_today_mission to be a
    // CustomExpandableListView.
    target.elv_today_mission = Utils.findRequiredViewAsType(source, R.id.elv_today_mission, "field 'elv_today_mission'", CustomExpandableListView.class);
    target.tvTodayMissionTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_today_mission_TaskCount, "field 'tvTodayMissionTaskCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today_mission_child_check_leak, "field 'tvTodayMissionChildCheckLeak' and method 'onViewClicked'");
    target.tvTodayMissionChildCheckLeak = Utils.castView(view, R.id.tv_today_mission_child_check_leak, "field 'tvTodayMissionChildCheckLeak'", TextView.class);
    view2131624558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTodayMissionDoneCount = Utils.findRequiredViewAsType(source, R.id.tv_today_mission_done_count, "field 'tvTodayMissionDoneCount'", TextView.class);
    target.tvTodayMissionTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_today_mission_total_count, "field 'tvTodayMissionTotalCount'", TextView.class);
    // The floating action button comes from the design support library; the cast fails if the
    // layout declares any other class for this id.
    view = Utils.findRequiredView(source, R.id.floatAction_Btn, "field 'floatActionBtn' and method 'onViewClicked'");
    target.floatActionBtn = Utils.castView(view, R.id.floatAction_Btn, "field 'floatActionBtn'", FloatingActionButton.class);
    view2131624560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as MaterialCalendarView with no listener here; any date handling is set up by the
    // activity.
    target.mcvTodayMissionCalendarWeek = Utils.findRequiredViewAsType(source, R.id.mcv_today_mission_calendar_week, "field 'mcvTodayMissionCalendarWeek'", MaterialCalendarView.class);
    target.tvToDoPlanClassType = Utils.findRequiredViewAsType(source, R.id.tv_to_do_plan_classType, "field 'tvToDoPlanClassType'", TextView.class);
    target.tvToDoPlanClassTime = Utils.findRequiredViewAsType(source, R.id.tv_to_do_plan_classTime, "field 'tvToDoPlanClassTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_to_do_plan_cancel, "field 'ivToDoPlanCancel' and method 'onViewClicked'");
    target.ivToDoPlanCancel = Utils.castView(view, R.id.iv_to_do_plan_cancel, "field 'ivToDoPlanCancel'", ImageView.class);
    view2131624569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two arrow images and the linear layout are plain bindings with no click handling in this
    // class.
    target.image_up = Utils.findRequiredViewAsType(source, R.id.image_up, "field 'image_up'", ImageView.class);
    target.image_down = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'image_down'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // @CallSuper forces overrides to call this method. The local copy and null check turn a second
    // unbind into an IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field set in the constructor, 33 in all, so the activity drops its view
    // references.
    target.llTodayMissionShowNothing = null;
    target.titleTxt = null;
    target.calenderBtn = null;
    target.backImg = null;
    target.cancelTxt = null;
    target.backLayout = null;
    target.rightText = null;
    target.qrTxt = null;
    target.searchBtn = null;
    target.moreBtn = null;
    target.addBtn = null;
    target.registerTxt = null;
    target.shareLayout = null;
    target.noteMoreBtn = null;
    target.titleContentLayout = null;
    target.tvTodayMissionCurrentWeekIndex = null;
    target.tvCompleteProgressbar = null;
    target.tvPlanProgressbar = null;
    target.tvStudyHistory = null;
    target.rlToDoPlan = null;
    target.elv_today_mission = null;
    target.tvTodayMissionTaskCount = null;
    target.tvTodayMissionChildCheckLeak = null;
    target.tvTodayMissionDoneCount = null;
    target.tvTodayMissionTotalCount = null;
    target.floatActionBtn = null;
    target.mcvTodayMissionCalendarWeek = null;
    target.tvToDoPlanClassType = null;
    target.tvToDoPlanClassTime = null;
    target.ivToDoPlanCancel = null;
    target.image_up = null;
    target.image_down = null;
    target.linear = null;

    // Each anonymous listener captures target, so setting it to null on its view removes the
    // view's reference to the activity.
    view2131624540.setOnClickListener(null);
    view2131624540 = null;
    view2131624541.setOnClickListener(null);
    view2131624541 = null;
    view2131624545.setOnClickListener(null);
    view2131624545 = null;
    view2131624549.setOnClickListener(null);
    view2131624549 = null;
    view2131624557.setOnClickListener(null);
    view2131624557 = null;
    view2131624558.setOnClickListener(null);
    view2131624558 = null;
    view2131624560.setOnClickListener(null);
    view2131624560 = null;
    view2131624569.setOnClickListener(null);
    view2131624569 = null;

    // Clearing target last is what the check at the start of unbind tests.
    this.target = null;
  }
}
