/*
 * Today's mission screen for one class type, with a week calendar, plan progress, today's tasks
 * and buttons to other study screens. initData posts a request and hands a successful body to
 * handler, whose handleMessage stores it in bodyBean and fills the counters, the new-stage prompt
 * and the task list. Picking today on the calendar reloads in place, another date opens
 * TodayMissionCalendarActivity, and returning after a pause reloads. OrderId comes from the intent
 * and is taken from the response only when the intent had none.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.lling.photopicker.utils.LogUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.CourseOutline.CourseOutlineActivity;
import jc.cici.android.atom.ui.datadownload.NewDownloadDataActivity;
import jc.cici.android.atom.ui.study.OneKeyStudyPlanActivity;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionAdapter;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CustomExpandableListView;

/**
 * 今日任务：本周日历、学习进度、今日任务列表，以及课程大纲、资料下载、学习记录、查漏补缺、知识骨牌、学情分析的入口
 */
public class TodayMissionActivity extends BaseActivity {
    @BindView(R.id.ll_today_mission_show_nothing)
    LinearLayout llTodayMissionShowNothing;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.tv_today_mission_CurrentWeekIndex)
    TextView tvTodayMissionCurrentWeekIndex;
    @BindView(R.id.tv_complete_progressbar)
    TextView tvCompleteProgressbar;
    @BindView(R.id.tv_plan_progressbar)
    TextView tvPlanProgressbar;
    @BindView(R.id.tv_study_history)
    TextView tvStudyHistory;
    @BindView(R.id.rl_to_do_plan)
    RelativeLayout rlToDoPlan;
    @BindView(R.id.elv_today_mission)
    CustomExpandableListView elv_today_mission;
    @BindView(R.id.tv_today_mission_TaskCount)
    TextView tvTodayMissionTaskCount;
    @BindView(R.id.tv_today_mission_child_check_leak)
    TextView tvTodayMissionChildCheckLeak;
    @BindView(R.id.tv_today_mission_done_count)
    TextView tvTodayMissionDoneCount;
    @BindView(R.id.tv_today_mission_total_count)
    TextView tvTodayMissionTotalCount;
    @BindView(R.id.floatAction_Btn)
    FloatingActionButton floatActionBtn;
    @BindView(R.id.mcv_today_mission_calendar_week)
    MaterialCalendarView mcvTodayMissionCalendarWeek;
    @BindView(R.id.tv_to_do_plan_classType)
    TextView tvToDoPlanClassType;
    @BindView(R.id.tv_to_do_plan_classTime)
    TextView tvToDoPlanClassTime;
    @BindView(R.id.iv_to_do_plan_cancel)
    ImageView ivToDoPlanCancel;
    @BindView(R.id.image_up)
    ImageView image_up;
    @BindView(R.id.image_down)
    ImageView image_down;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * The only message type that handler acts on.
     */
    private static final int UPDATE_UI = 0;
    private Unbinder unbinder;
    private int classTypeId;//课程Id
    /**
     * -1 means the intent had none; handleMessage then copies the order id from the response.
     */
    private int OrderId;//订单Id（默认-1）
    /**
     * Set on every pause and never cleared, so every resume after the first one reloads the data.
     */
    private boolean isPause = false;
    /**
     * Last response body, replaced on each successful load. It is null until the first success and
     * is read by the new-plan click.
     */
    private TodayMissionBean.BodyBean bodyBean;
    /**
     * Today's date as yyyy-MM-dd, fixed when the activity is created; calendar picks are compared
     * with it.
     */
    private String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_mission;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        titleTxt.setText("今日任务");
        // The shared title bar is adapted here: the search and add buttons become the outline and
        // download entries handled in onViewClicked.
        registerTxt.setVisibility(View.GONE);
        shareLayout.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE); //课程大纲
        addBtn.setVisibility(View.VISIBLE); //资料下载
        // Missing extras default to -1.
        classTypeId = getIntent().getIntExtra("classTypeId", -1);
        OrderId = getIntent().getIntExtra("OrderId", -1);
        initWeekCalendar();
        // 进度区域 -> 学情分析
        linear.setOnClickListener(v -> {
            Intent it = new Intent(this, AcademicSituationAnalysisActivity.class);
            it.putExtra("classId", classTypeId);
            startActivity(it);
        });
        // The first load happens here. onResume does not repeat it because isPause is still false
        // at that point.
        initData();
    }

    /**
     * 本周日历：选今天刷新任务，选其他日期进入该日的任务列表；下箭头展开整月，上箭头收回本周
     */
    private void initWeekCalendar() {
        // Week mode with Sunday as the first day; commit applies the edited state.
        mcvTodayMissionCalendarWeek.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();
        mcvTodayMissionCalendarWeek.setTopbarVisible(false);
        // Preselects today to match the tasks that initData loads.
        mcvTodayMissionCalendarWeek.setSelectedDate(new Date());
        mcvTodayMissionCalendarWeek.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // The picked day is formatted the same way as today, so a plain string comparison
                // decides. Example: picking today reloads this screen; picking the next day opens
                // the calendar screen with that date as startTime.
                String formatDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getDate());
                if (today.equals(formatDate)) {
                    initData();
                } else {
                    Intent it = new Intent(TodayMissionActivity.this, TodayMissionCalendarActivity.class);
                    it.putExtra("classTypeId", classTypeId);
                    // May still be -1 if the intent had none and no response has filled it yet.
                    it.putExtra("OrderId", OrderId);
                    it.putExtra("startTime", formatDate);
                    it.putExtra("createClass", "StudyPlanActivity");
                    startActivity(it);
                }
            }
        });
        image_down.setOnClickListener(v -> {
            // Switching to months and swapping the arrows keeps exactly one arrow visible; the up
            // arrow reverses both steps.
            mcvTodayMissionCalendarWeek.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
            image_down.setVisibility(View.GONE);
            image_up.setVisibility(View.VISIBLE);
        });
        image_up.setOnClickListener(v -> {
            mcvTodayMissionCalendarWeek.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            image_up.setVisibility(View.GONE);
            image_down.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Builds the signed parameters: oauth is an MD5 of the user id, the timestamp and a fixed
     * suffix. The class type id is sent dash-wrapped, e.g. 8 as -8-.
     */
    private void initData() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        OkHttpUtil.okHttpPostJson(Const.TODAY_MISSION, "TodayMissionActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "今日任务请求成功：" + success);
                dismissLoadingDialog();
                // A body without Code is reported as a network error.
                if (success.contains("Code")) {
                    TodayMissionBean todayMissionBean = JsonUtil.toJavaBean(success, TodayMissionBean.class);
                    String message = todayMissionBean.getMessage();
                    // The body is accepted if either the code is 100 or the message is success.
                    if (todayMissionBean.getCode() == 100 || "success".equals(message)) {
                        // The body goes through handler so that all widget updates happen in
                        // handleMessage.
                        Message msg = new Message();
                        msg.what = UPDATE_UI;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("todayMissionBean", todayMissionBean.getBody());
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } else {
                        showToastDialog(TodayMissionActivity.this, message, false, true);
                    }
                } else {
                    showToastDialog(TodayMissionActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "今日任务请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(TodayMissionActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so the
     * no-argument Handler is tied to the main looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != UPDATE_UI) {
                return;
            }
            bodyBean = (TodayMissionBean.BodyBean) msg.getData().getSerializable("todayMissionBean");
            // The intent value wins. For example, if the activity is started with 58 it stays 58;
            // if it is started without a value, it takes the response's order id and keeps it for
            // later loads.
            if (OrderId == -1) {
                OrderId = bodyBean.getOrderId();
            }
            // Example: week 3 of 12 shows 第3周/共12周.
            tvTodayMissionCurrentWeekIndex.setText("第" + bodyBean.getCurrentWeekIndex() + "周/共" + bodyBean.getTotalWeekCount() + "周");
            tvCompleteProgressbar.setText("实际完成" + bodyBean.getActualFinishPercent() + "%");
            tvPlanProgressbar.setText("计划完成" + bodyBean.getShouldFinishPercent() + "%");
            tvTodayMissionTaskCount.setText("今日任务(共" + bodyBean.getTaskCount() + "个)");
            tvTodayMissionDoneCount.setText(bodyBean.getTaskFinishedCount() + "");
            tvTodayMissionTotalCount.setText("/" + bodyBean.getTaskCount());
            tvTodayMissionChildCheckLeak.setText("查漏补缺(" + bodyBean.getNoFinishedCount() + ")");
            // 新开放的阶段还没有学习计划：提示去建立
            if (bodyBean.getOpenChildClassTypeId() > 0) {
                rlToDoPlan.setVisibility(View.VISIBLE);
                tvToDoPlanClassType.setText(bodyBean.getOpenChildClassTypeName() + "已开放，去建立学习计划");
                tvToDoPlanClassTime.setText(bodyBean.getOpenChildClassTypeDate() + "");
            } else {
                rlToDoPlan.setVisibility(View.GONE);
            }
            List<TodayMissionBean.BodyBean.TaskListBean> taskList = bodyBean.getTaskList();
            //免费试用到期
            if (taskList != null && !taskList.isEmpty() && taskList.get(0).getIsLock() == 1) {
                // Only the first task's lock flag is checked. When it is 1, the list becomes
                // invisible but keeps its space, and the adapter below is set in both cases.
                elv_today_mission.setVisibility(View.INVISIBLE);
                showToastDialog(TodayMissionActivity.this, "免费试用到期\n" +
                        "请点击购买,购买后可继续学习", false, true);
            } else {
                elv_today_mission.setVisibility(View.VISIBLE);
            }
            // The empty view depends only on the list being null or empty, not on the lock.
            llTodayMissionShowNothing.setVisibility(taskList == null || taskList.isEmpty() ? View.VISIBLE : View.GONE);
            elv_today_mission.setAdapter(new TodayMissionAdapter(TodayMissionActivity.this, bodyBean, taskList));
        }
    };

    /**
     * Most buttons open a screen keyed by classTypeId; only the plan prompt and its close icon use
     * other state.
     */
    @OnClick({R.id.back_layout, R.id.search_Btn, R.id.add_btn, R.id.tv_study_history, R.id.rl_to_do_plan, R.id.tv_today_mission_child_check_leak, R.id.floatAction_Btn, R.id.iv_to_do_plan_cancel})
    public void onViewClicked(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.back_layout: //返回
                finish();
                break;
            case R.id.search_Btn: //课程大纲
                it = new Intent(this, CourseOutlineActivity.class);
                it.putExtra("classTypeId", classTypeId);
                startActivity(it);
                break;
            case R.id.add_btn: //资料下载
                it = new Intent(this, NewDownloadDataActivity.class);
                it.putExtra("classTypeId", classTypeId);
                startActivity(it);
                break;
            case R.id.tv_study_history: //学习记录
                it = new Intent(this, TodayMissionDetailActivity.class);
                it.putExtra("classTypeId", classTypeId);
                startActivity(it);
                break;
            case R.id.rl_to_do_plan: //为新开放的阶段建立学习计划
                it = new Intent(this, OneKeyStudyPlanActivity.class);
                it.putExtra("classTypeId", classTypeId);
                // Reads bodyBean, which handleMessage assigns before it makes this row visible.
                it.putExtra("childclasstypeid", bodyBean.getOpenChildClassTypeId());
                it.putExtra("childclasstypeName", bodyBean.getOpenChildClassTypeName());
                it.putExtra("childClassTypeDate", bodyBean.getOpenChildClassTypeDate());
                startActivity(it);
                break;
            case R.id.tv_today_mission_child_check_leak: //查漏补缺
                it = new Intent(this, TodayMissionCheckLeakActivity.class);
                it.putExtra("classTypeId", classTypeId);
                startActivity(it);
                break;
            case R.id.floatAction_Btn: //知识骨牌
                it = new Intent(this, KnowledgeDominoesActivity.class);
                it.putExtra("classTypeId", classTypeId);
                startActivity(it);
                break;
            case R.id.iv_to_do_plan_cancel: //关闭提示
                // Hides the prompt only until the next load, which may show it again.
                rlToDoPlan.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从视频、作业、日历等页面回来时刷新任务状态
        if (isPause) {
            // Resets the calendar to today before reloading, because another date may have been
            // picked before leaving.
            mcvTodayMissionCalendarWeek.setSelectedDate(new Date());
            initData();
        }
    }
}
