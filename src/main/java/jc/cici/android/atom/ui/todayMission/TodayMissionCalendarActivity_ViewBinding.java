/*
 * Connects TodayMissionCalendarActivity's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each view by id in source, casts it to the field's
 * declared type and assigns it on target. Four of those views (back layout, search button,
 * choose-date layout and reset image) also get a click listener that passes the clicked view to
 * target.onViewClicked. Those four views are kept in private fields so that unbind can detach
 * their listeners. unbind works once after construction, and a second call throws.
 */
package jc.cici.android.atom.ui.todayMission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import jc.cici.android.R;

public class TodayMissionCalendarActivity_ViewBinding<T extends TodayMissionCalendarActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Back layout kept here so unbind can remove its click listener. The next three view fields do
   * the same for the search button, the choose-date layout and the reset image.
   */
  private View view2131755497;

  private View view2131756382;

  private View view2131756240;

  private View view2131756241;

  /**
   * Must run on the UI thread. The quoted strings describe the field or method in the error raised
   * when a required id is absent from source or its view has the wrong type.
   */
  @UiThread
  public TodayMissionCalendarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llTodayMissionNothing = Utils.findRequiredViewAsType(source, R.id.ll_today_mission_nothing, "field 'llTodayMissionNothing'", LinearLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.calenderBtn = Utils.findRequiredViewAsType(source, R.id.calender_Btn, "field 'calenderBtn'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
    // findRequiredView followed by castView keeps the untyped View, so the same object can get a
    // listener and be stored for removal in unbind.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    view2131755497 = view;
    // A DebouncingOnClickListener ignores clicks that arrive right after one it has just handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.qrTxt = Utils.findRequiredViewAsType(source, R.id.qr_txt, "field 'qrTxt'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.search_Btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_Btn, "field 'searchBtn'", Button.class);
    view2131756382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    target.registerTxt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'registerTxt'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.noteMoreBtn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMoreBtn'", Button.class);
    target.titleContentLayout = Utils.findRequiredViewAsType(source, R.id.title_content_layout, "field 'titleContentLayout'", RelativeLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", Toolbar.class);
    target.mcvTodayMissionCalendar = Utils.findRequiredViewAsType(source, R.id.mcv_today_mission_calendar, "field 'mcvTodayMissionCalendar'", MaterialCalendarView.class);
    target.tvTodayMissionCalendarTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_today_mission_calendar_TaskCount, "field 'tvTodayMissionCalendarTaskCount'", TextView.class);
    target.elvTodayMission = Utils.findRequiredViewAsType(source, R.id.elv_today_mission, "field 'elvTodayMission'", ExpandableListView.class);
    target.tvTodayMissionStudyPlanDate = Utils.findRequiredViewAsType(source, R.id.tv_today_mission_study_plan_date, "field 'tvTodayMissionStudyPlanDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_today_mission_study_plan_choose_date, "field 'llTodayMissionStudyPlanChooseDate' and method 'onViewClicked'");
    target.llTodayMissionStudyPlanChooseDate = Utils.castView(view, R.id.ll_today_mission_study_plan_choose_date, "field 'llTodayMissionStudyPlanChooseDate'", LinearLayout.class);
    view2131756240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_today_mission_study_plan_reset, "field 'imgTodayMissionStudyPlanReset' and method 'onViewClicked'");
    target.imgTodayMissionStudyPlanReset = Utils.castView(view, R.id.img_today_mission_study_plan_reset, "field 'imgTodayMissionStudyPlanReset'", ImageView.class);
    view2131756241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read once. null means unbind already ran, because target is cleared at the end of
    // this method.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the view hierarchy once
    // unbinding is done.
    target.llTodayMissionNothing = null;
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
    target.mcvTodayMissionCalendar = null;
    target.tvTodayMissionCalendarTaskCount = null;
    target.elvTodayMission = null;
    target.tvTodayMissionStudyPlanDate = null;
    target.llTodayMissionStudyPlanChooseDate = null;
    target.imgTodayMissionStudyPlanReset = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756382.setOnClickListener(null);
    view2131756382 = null;
    view2131756240.setOnClickListener(null);
    view2131756240 = null;
    view2131756241.setOnClickListener(null);
    view2131756241 = null;

    // Clearing target last makes any further unbind call fail the check above.
    this.target = null;
  }
}
