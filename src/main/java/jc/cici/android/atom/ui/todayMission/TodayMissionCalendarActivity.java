/*
 * Shows a month calendar and, under it, an expandable list of tasks for one selected day, fetched
 * from a server by date. The chosen day lives in formatDate as yyyy-MM-dd. It starts as today or
 * as the "startTime" extra, and it changes when a day is tapped in the calendar or picked in the
 * TimePicker dialog; both paths then call initData. initData posts the date, class type and user
 * fields, and a good reply is parsed and handed to the handler. The handler rebuilds the adapter
 * and sets the empty view, the lock state and the top-right button; coming back after a pause
 * fetches the same date again.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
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
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.study.NewStudyPlanActivity;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionCalendarAdapter;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * 今日任务页面、点击日历某一天进入的全部任务列表页面（与今日任务页面相同）View
 */

public class TodayMissionCalendarActivity extends BaseActivity implements TimePicker.OnTimeSelectListener {
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.mcv_today_mission_calendar)
    MaterialCalendarView mcvTodayMissionCalendar;
    @BindView(R.id.tv_today_mission_calendar_TaskCount)
    TextView tvTodayMissionCalendarTaskCount;
    @BindView(R.id.elv_today_mission)
    ExpandableListView elvTodayMission;
    @BindView(R.id.tv_today_mission_study_plan_date)
    TextView tvTodayMissionStudyPlanDate;
    @BindView(R.id.img_today_mission_study_plan_reset)
    ImageView imgTodayMissionStudyPlanReset;
    @BindView(R.id.ll_today_mission_study_plan_choose_date)
    LinearLayout llTodayMissionStudyPlanChooseDate;
    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.ll_today_mission_nothing)
    LinearLayout llTodayMissionNothing;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;

    /**
     * Header label format: a four-digit year followed by 年, then a two-digit month followed by 月;
     * used for the initial label, picker choices and month swipes.
     */
    DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy年MM月");
    /**
     * Starts as the current day at construction. It is the only date sent as searchdate and given
     * to the adapter, so any path that changes the shown day must assign it before calling
     * initData.
     */
    String formatDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private Unbinder unbinder;
    private Calendar calendar;
    private static final int UPDATE_UI = 0;
    private TodayMissionCalendarAdapter adapter;
    private TodayMissionCalendarBean todayMissionCalendarBean;
    /**
     * Index of the group clicked last, -1 until the first click; the group click listener uses it
     * to collapse the previous group when a different one is opened.
     */
    private int lastClick = -1;
    /**
     * Read from the "OrderId" extra. When it is -1 the top-right button is hidden; the value is
     * passed on to NewStudyPlanActivity.
     */
    private int OrderId;//订单Id（默认：-1是学习主页的日历）
    private int classTypeId = -1;//课程类型(精课、名师直播)默认是-1
    /**
     * Set in onPause; onResume fetches only when it is true, so the first resume after onCreate
     * does not repeat the request initView already made.
     */
    private boolean isPause = false;
    private TimePicker mTimePicker; //选择日期控件
    private List<TodayMissionCalendarBean.BodyBean.TaskListBean> taskListBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_mission_calendar;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come before initView, because every @BindView field stays null until
        // ButterKnife.bind runs.
        unbinder = ButterKnife.bind(this);
        // Captured once at creation; supplies the initial header month and the default selected
        // day.
        calendar = Calendar.getInstance();
        initView();
    }

    /**
     * Order matters: the extras are read first, then initMCACalendar may replace formatDate with
     * the "startTime" extra, and only after that does initData send its request, so the first
     * fetch uses that date.
     */
    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        titleTxt.setText("学习计划");
        tvTodayMissionStudyPlanDate.setText(sSimpleDateFormat.format(calendar.getTime()) + "");
        registerTxt.setVisibility(View.GONE);
        addBtn.setVisibility(View.GONE);
        shareLayout.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        searchBtn.setBackgroundResource(R.drawable.icon_set_plan);
        OrderId = getIntent().getIntExtra("OrderId", -1);
        classTypeId = getIntent().getIntExtra("classTypeId", -1);
        //学习主页的日历没有--重置按钮
        if (OrderId == -1) searchBtn.setVisibility(View.GONE);

        // 初始化时间控件
        initTimePicker();
        // 初始化日历
        initMCACalendar();
        // 初始化数据
        initData();
        // Returning true stops the list from toggling the group itself, and the code toggles by
        // hand. Example: the first click on group 2 expands it; a click on group 0 collapses 2 and
        // expands 0; a second click on 0 collapses it because it is expanded.
        elvTodayMission.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long l) {
                if (lastClick == -1) {

                    //让其展开
                    elvTodayMission.expandGroup(position);


                }
                if (lastClick != -1 && lastClick != position) {//两次点击的不是同一个，说明打开了一个新的

                    //选中position对应的项目
                    elvTodayMission.collapseGroup(lastClick);
                    elvTodayMission.expandGroup(position);
                } else if (lastClick == position) {//如果和上次的选中一样的话，上次关闭了，这次又打开。如果是打开，就关闭

                    if (elvTodayMission.isGroupExpanded(position)) {
                        //如果是展开的，则关闭
                        elvTodayMission.collapseGroup(position);

                    } else if (!elvTodayMission.isGroupExpanded(position)) {
                        //如果是关闭的，则打开
                        //让其展开
                        elvTodayMission.expandGroup(position);

                    }
                }

                //保存本次的点击位置
                lastClick = position;
                //返回true，手动控制展开与收起
                return true;
            }
        });
    }

    /**
     * 初始化时间控件
     */
    private void initTimePicker() {
        // Mode value passed to the builder. The builder also receives this activity as its
        // OnTimeSelectListener, so a chosen date arrives in onTimeSelect.
        int type = 3;
        mTimePicker = new TimePicker.Builder(this, type, this)
                .setSelectedDate(new Date().getTime())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView) {
                        // Runs for each column PickerView: every column shows three rows, and
                        // columns tagged 1, 2 or 4 are made non-circular while other tags keep the
                        // library default.
                        pickerView.setVisibleItemCount(3);
                        int type = (Integer) pickerView.getTag();
                        if (type == 1
                                || type == 2
                                || type == 4) {
                            // 设置不循环
                            pickerView.setIsCirculation(false);
                        }
                    }
                })
                .create();

        mTimePicker.getTopBar().getTopBarView().setBackgroundColor(Color.parseColor("#0294ff"));
        // sDefaultLineColor is a static field, so this value is shared by every
        // DefaultCenterDecoration that reads it, not only this picker.
        DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#0294ff");
    }

    /**
     * 监听返回返回选择的日期
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Relabels the header, moves the calendar selection, then stores the date in formatDate
        // before refetching, so the request and the adapter both see the picked day.
        tvTodayMissionStudyPlanDate.setText(new SimpleDateFormat("yyyy年MM月").format(date) + "");
        mcvTodayMissionCalendar.setSelectedDate(date);//设置选中的日期
        mcvTodayMissionCalendar.state().edit().commit();
        formatDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        initData();
    }


    /**
     * 初始化日历
     */
    private void initMCACalendar() {
        // Weeks start on Sunday in month mode. The library's own title bar is hidden below; the
        // activity shows the month in tvTodayMissionStudyPlanDate instead, kept current by
        // onMonthChanged.
        mcvTodayMissionCalendar.state().edit()
                .setFirstDayOfWeek(java.util.Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        mcvTodayMissionCalendar.setTopbarVisible(false);//设置日历头部不可见

        // When the caller is marked "StudyPlanActivity", the selection and the dot use the
        // "startTime" extra, parsed as yyyy-MM-dd; otherwise both use today.
        if ("StudyPlanActivity".equals(getIntent().getStringExtra("createClass")))
        {
            String selectTime = getIntent().getStringExtra("startTime");//从创建课程的开始日期返回
            // The extra string is stored as given and later sent unchanged as searchdate.
            formatDate = selectTime;
            try {
                mcvTodayMissionCalendar.setSelectedDate(new SimpleDateFormat("yyyy-MM-dd").parse(selectTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            HashSet<CalendarDay> hash = new HashSet<>();
            Calendar c = null;
            try {
                c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(selectTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);//这个月份要注意 （这里的month是从零开始的所以不用+1）
            int day = c.get(Calendar.DAY_OF_MONTH);
            // CalendarDay gets the zero-based month straight from Calendar.MONTH, so it matches
            // the Calendar it was read from.
            hash.add(new CalendarDay(year, month, day));
            // Only the one day in the set is dotted; each branch builds its own single-entry
            // HashSet.
            mcvTodayMissionCalendar.addDecorator(new EventDecorator(Color.parseColor("#F5B408"), hash));
        } else //学习日期
        {
            // Today is both selected and marked with the dot.
            mcvTodayMissionCalendar.setSelectedDate(calendar.getTime());//设置选中的日期

            HashSet<CalendarDay> hash = new HashSet<>();
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);//这个月份要注意 （这里的month是从零开始的所以不用+1）
            int day = c.get(Calendar.DAY_OF_MONTH);
            hash.add(new CalendarDay(year, month, day));
            mcvTodayMissionCalendar.addDecorator(new EventDecorator(Color.parseColor("#F5B408"), hash));
        }


        // Tapping a day turns the CalendarDay into yyyy-MM-dd and refetches; the header label is
        // left alone here.
        mcvTodayMissionCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                formatDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getDate());
                initData();
            }
        });

        // Swiping to another month only relabels the header: no fetch is made and the selected day
        // stays the same.
        mcvTodayMissionCalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                tvTodayMissionStudyPlanDate.setText(sSimpleDateFormat.format(date.getDate()) + "");
            }
        });
    }

    /**
     * Shows the loading dialog first; every reply path below dismisses it before updating the UI
     * or showing a toast.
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
        // oauth is the MD5 of the user id, the value from getTimeStamp() and a fixed suffix,
        // joined as strings; timeStamp above is taken from the same getter.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        list.add(new OkHttpParam("searchdate", formatDate));
        // Wraps the id in dashes: classTypeId -1 gives "--1-", and 5 gives "-5-".
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));//每日任务默认是-1的
        OkHttpUtil.okHttpPostJson(Const.TODAY_MISSION_BY_DATA, "TodayMissionCalendarActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "今日任务(日期)请求成功：" + success);
                // A reply is parsed only if its text contains "Code"; any other text gets the
                // network error toast.
                if (success.contains("Code")) {
                    dismissLoadingDialog();
                    todayMissionCalendarBean = JsonUtil.toJavaBean(success, TodayMissionCalendarBean.class);
                    String message = todayMissionCalendarBean.getMessage();
                    // Either code 100 or a message of "success" counts as success; when the code
                    // is 100 the message is not checked.
                    if (todayMissionCalendarBean.getCode() == 100 || message.equals("success")) {
                        Message msg = new Message();
                        msg.what = UPDATE_UI;
                        Bundle bundle = new Bundle();
                        // The body travels as a Serializable in a Bundle, and the handler applies
                        // it to the views.
                        bundle.putSerializable("todayMissionCalendarBean", todayMissionCalendarBean.getBody());
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(TodayMissionCalendarActivity.this, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(TodayMissionCalendarActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "今日任务(日期)请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(TodayMissionCalendarActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Built during construction with no Looper argument, so it is tied to the thread that creates
     * the activity; UPDATE_UI is the only message it handles.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    Bundle data = msg.getData();
                    TodayMissionCalendarBean.BodyBean todayMissionCalendarBodyBean = (TodayMissionCalendarBean.BodyBean) data.getSerializable("todayMissionCalendarBean");
                    //免费试用到期
                    if (todayMissionCalendarBodyBean.getTaskList() != null && !todayMissionCalendarBodyBean.getTaskList().isEmpty() && todayMissionCalendarBodyBean.getTaskList().get(0).getIsLock() == 1) {
                        elvTodayMission.setVisibility(View.INVISIBLE);
                        searchBtn.setEnabled(false);
                        showToastDialog(TodayMissionCalendarActivity.this, "免费试用到期\n" +
                                "请点击购买,购买后可继续学习", false, true);
                    } else {
                        elvTodayMission.setVisibility(View.VISIBLE);
                        searchBtn.setEnabled(true);
                    }
                    //针对精课里面的名师直播隐藏重置按钮,名师直播接口有hasLive返回值为1的表示有名师直播
                    if (todayMissionCalendarBodyBean.getTaskList() != null) {
                        // If any task has hasLive 1, the top-right button is hidden. Nothing in
                        // this handler makes it visible again, so it stays hidden for dates
                        // fetched later.
                        for (int i = 0; i < todayMissionCalendarBodyBean.getTaskList().size(); i++) {
                            if (todayMissionCalendarBodyBean.getTaskList().get(i).getHasLive() == 1) {
                                searchBtn.setVisibility(View.GONE);
                                break;
                            }

                        }
                    }
                    taskListBeanList = todayMissionCalendarBodyBean.getTaskList();
                    // The empty-state layout appears when the task list is null or empty.
                    llTodayMissionNothing.setVisibility(taskListBeanList == null || taskListBeanList.isEmpty() ? View.VISIBLE : View.GONE);
                    // Shown as finished count over total count, e.g. 3 finished of 5 reads "3/5".
                    tvTodayMissionCalendarTaskCount.setText(todayMissionCalendarBodyBean.getTaskFinishedCount() + "/" + todayMissionCalendarBodyBean.getTaskCount());
                    // A new adapter is built on each refresh with the current formatDate, so all
                    // groups start collapsed again.
                    adapter = new TodayMissionCalendarAdapter(TodayMissionCalendarActivity.this, formatDate, todayMissionCalendarBodyBean, taskListBeanList);
                    elvTodayMission.setAdapter(adapter);
                    break;
            }
        }
    };

    /**
     * The reset image and the top-right button share one case: both open NewStudyPlanActivity with
     * the source tag, classTypeId and OrderId, then finish this activity.
     */
    @OnClick({R.id.back_layout, R.id.ll_today_mission_study_plan_choose_date, R.id.img_today_mission_study_plan_reset, R.id.search_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout: //返回
                finish();
                break;
            case R.id.ll_today_mission_study_plan_choose_date: //选择日期
                mTimePicker.show();
                break;
            case R.id.img_today_mission_study_plan_reset://重置
            case R.id.search_Btn:
                Intent it = new Intent(this, NewStudyPlanActivity.class);
                it.putExtra("FromWhere", "TodayMissionCalendarActivity");
                it.putExtra("classTypeId", classTypeId);
                it.putExtra("OrderId", OrderId);
                startActivity(it);
                finish();
                break;
        }
    }

    /**
     * 日历选中某一日期的下面显示一个小点
     */
    private class EventDecorator implements DayViewDecorator {

        private int color;
        /**
         * Private copy built in the constructor, so later changes to the caller's collection do
         * not affect which days are dotted.
         */
        private HashSet<CalendarDay> dates;


        public EventDecorator(int color, Collection<CalendarDay> dates) {
            this.color = color;
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // A day is decorated only if it is in the set, which relies on CalendarDay equality by
            // date.
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Adds a dot of radius 5 in the decorator's color under each matching day.
            view.addSpan(new DotSpan(5, color));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the activity has been paused at least once, which enables the refetch in
        // onResume.
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the current formatDate again on a return, so the list and counts reflect changes
        // made on other screens.
        if (isPause) {
            initData();
        }
    }
}
