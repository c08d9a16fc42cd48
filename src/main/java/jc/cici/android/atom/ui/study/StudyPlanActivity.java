/*
 * Lets the user create or modify a study plan. It reads class, paper and project ids plus an entry
 * source from the launching intent and posts them to the plan-data endpoint. It then fills the
 * form from the response: plan name, start and end date, extra study on rest days, weekly rest
 * days and reminder. Network callbacks hand results to a main-thread Handler as INIT_DATA or
 * TO_TODAYMISSINGACTIVITY messages, and the Handler updates views or opens a task screen. Date
 * pickers are rebuilt on each tap, bounded by the start timestamp and either the server end date
 * or ninety days ahead. Submitting posts the text fields and restDayMap, and success leads to the
 * task screen.
 */
package jc.cici.android.atom.ui.study;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.GetPlanDataBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;
import jc.cici.android.atom.ui.todayMission.TodayMissionCalendarActivity;
import jc.cici.android.atom.utils.DateUtils;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.NotificationsUtils;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CommomDialog;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.PickerView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：学习计划页面
 */

public class StudyPlanActivity extends BaseActivity implements TimePicker.OnTimeSelectListener, OptionPicker.OnOptionSelectListener {

    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.tv_banner_text)
    TextView tvBannerText;
    @BindView(R.id.edt_studyplan_studentname)
    EditText edtStudyplanStudentname;
    @BindView(R.id.edt_studyplan_endtime)
    EditText edt_studyplan_endtime;
    @BindView(R.id.edt_studyplan_starttime)
    EditText edt_studyplan_starttime;
    @BindView(R.id.edt_studyplan_restdaystudylength)
    EditText edt_studyplan_restdaystudylength;
    @BindView(R.id.tv_studyplan_monday)
    TextView tv_studyplan_monday;
    @BindView(R.id.tv_studyplan_tuesday)
    TextView tv_studyplan_tuesday;
    @BindView(R.id.tv_studyplan_wednesday)
    TextView tv_studyplan_wednesday;
    @BindView(R.id.tv_studyplan_thursday)
    TextView tv_studyplan_thursday;
    @BindView(R.id.tv_studyplan_friday)
    TextView tv_studyplan_friday;
    @BindView(R.id.tv_studyplan_saturday)
    TextView tv_studyplan_saturday;
    @BindView(R.id.tv_studyplan_sunday)
    TextView tv_studyplan_sunday;
    @BindView(R.id.ck_studyplan_remind)
    CheckBox ck_studyplan_remind;
    @BindView(R.id.btn_studyplan_submit)
    Button btn_studyplan_submit;
    @BindView(R.id.ll_studyplan_remind)
    LinearLayout ll_studyplan_remind;
    @BindView(R.id.text_intro)
    TextView text_intro;
    /**
     * Hidden when the server disallows a custom end date; the end field is disabled and greyed at
     * the same time.
     */
    @BindView(R.id.img_end_time_arrow)
    ImageView img_end_time_arrow;
    private Unbinder unbinder;
    /**
     * Rebuilt by timeReset on every date-field tap, so a tag set on it lasts only until the next
     * tap.
     */
    private TimePicker mTimePicker;
    /**
     * Built once in optionPickerReset and reused; its tag marks which field opened it.
     */
    private OptionPicker mOptionPicker;
    /**
     * This year, used by the year formatter to label neighbouring years in words.
     */
    private int mCurrYear;
    /**
     * Shared pattern for parsing a date field before opening the picker and for writing the picked
     * date back.
     */
    private final static DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Server stage end in epoch milliseconds; zero means no server bound, in which case the
     * pickers allow ninety days from now.
     */
    private long InternetEndDate;
    /**
     * Last picked start and end in milliseconds; onTimeSelect writes and logs them, while submit
     * reads the dates from the text fields instead.
     */
    private long mStartDate, mEndDate;
    private int ProjectId;
    private int TpaperId;
    /**
     * Fallback selection for the picker when a field's text cannot be parsed; set in initView.
     */
    private long currentTime;
    private int classTypeId;
    /**
     * Lower bound of the date range, held as a millisecond timestamp in string form and parsed
     * with Long.parseLong each time a picker is built.
     */
    private String InternetStartDate = "";
    /**
     * Weekly rest days keyed by weekday number, 0 for Sunday through 6 for Saturday, each mapped
     * to itself; the weekday views toggle entries and submit sends the values.
     */
    private Map<Integer, Integer> restDayMap = new HashMap<>();
    /**
     * True when opened from TodayMissionCalendarActivity to modify an existing plan; it trims the
     * request parameters, disables the name field and asks for confirmation on back.
     */
    private boolean isRecreate = false;
    private boolean isPause;

    /**
     * Today as yyyy-MM-dd followed by -00-01-00, the same padded shape used for the child class
     * date.
     */
    String formatDate = "";
    String formatDateName= "";
    /**
     * Default instances until the plan-data request succeeds; SubmitStudyPlan reads the child
     * class type id from the body of getPlanDataBean.
     */
    private GetPlanDataBean getPlanDataBean = new GetPlanDataBean();
    private GetPlanDataBean.BodyBean getPlanDataBodyBean = new GetPlanDataBean.BodyBean();
    /**
     * Extra study factor for rest days, parsed from the option label at submit time.
     */
    private double restMultiple = 0;

    //周期子目录
    private int childClassTypeId = -66;
    private String openChildClassTypeName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studyplan;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }


    /**
     * Binds the annotated views before initView runs, since initView writes to them straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white), true);
        initView();
    }

    /**
     * INIT_DATA carries the plan body in a Bundle under getPlanDataBodyBean;
     * TO_TODAYMISSINGACTIVITY opens the task screen.
     */
    private static final int INIT_DATA = 1;
    private static final int TO_TODAYMISSINGACTIVITY = 2;
    /**
     * Created with the activity on its thread, so the network callbacks route view updates through
     * these messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INIT_DATA:
                    dismissLoadingDialog();
                    // This local shadows the field of the same name; it is the copy passed through
                    // the Bundle.
                    GetPlanDataBean.BodyBean getPlanDataBodyBean = (GetPlanDataBean.BodyBean) msg.getData().getSerializable("getPlanDataBodyBean");
                    // A value of 0 locks the end date to the stage end shown below: the arrow is
                    // hidden and the field is disabled and greyed.
                    if (getPlanDataBodyBean.getS_IsUserDefined() == 0) {
                        //不能自定义结束时间
                        img_end_time_arrow.setVisibility(View.INVISIBLE);
                        edt_studyplan_endtime.setEnabled(false);
                        edt_studyplan_endtime.setTextColor(Color.GRAY);
                    }
                    // The server plan name replaces the timestamp default set in initView.
                    edtStudyplanStudentname.setText(getPlanDataBodyBean.getTaskDefName());
                    if (!"".equals(openChildClassTypeName)) {
                        tvBannerText.setText("现邀请您建立 " + openChildClassTypeName + " 的学习计划");
                    } else {
                        tvBannerText.setText("现邀请您建立 " + getPlanDataBodyBean.getStageName() + " 的学习计划");
                    }
                    text_intro.setText(getPlanDataBodyBean.getIntro());
                    // Kept in milliseconds so the pickers can use it as their upper bound.
                    InternetEndDate = Long.parseLong(DateUtils.getThirteenTimeStampByDate(getPlanDataBodyBean.getStageEndTime()));
                    Log.i("StudyLog", "后台返回学习结束时间InternetEndDate：" + getPlanDataBodyBean.getStageEndTime() + InternetEndDate);
                    edt_studyplan_endtime.setText(getPlanDataBodyBean.getStageEndTime());
                    dismissLoadingDialog();
                    // Only a fresh plan without a child class checks HasGeneral. A value of 1
                    // means a plan already exists, and the single button of the non-cancelable
                    // dialog goes straight to the task screen.
                    if (!isRecreate && childClassTypeId == -66) {
                        if (getPlanDataBodyBean.getHasGeneral() == 1) {
                            //已经生成过,直接跳转到当前状态页面
                            CommomDialog dialog = new CommomDialog(StudyPlanActivity.this, R.style.dialog, "您已经创建过计划\n点击确定跳转到任务页面", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // The message is queued before finish() so the next screen is
                                    // opened from the handler.
                                    StudyPlanActivity.this.handler.sendEmptyMessage(TO_TODAYMISSINGACTIVITY);
                                    StudyPlanActivity.this.finish();
                                }
                            });
                            dialog.setNegativeButton("确定");
                            dialog.setPositiveShow(false);
                            dialog.setDialogPlumbViewShow(false);
                            dialog.setShutdown(false);
                            dialog.setCancelable(false);
                            dialog.setContentTextSize(14);
                            dialog.setCancelBackground(R.drawable.bg_dialo_bottom_white);
                            dialog.show();
                        }
                    }

                    break;
                case TO_TODAYMISSINGACTIVITY:
                    dismissLoadingDialog();
                    // A child class name routes to the calendar task screen with the chosen start
                    // date; otherwise the plain task screen opens. Both receive classTypeId and
                    // the OrderId extra, which is -1 when absent.
                    if (!"".equals(openChildClassTypeName)) {
                        Intent intent = new Intent(StudyPlanActivity.this, TodayMissionCalendarActivity.class);
                        intent.putExtra("classTypeId", classTypeId);
                        intent.putExtra("OrderId", getIntent().getIntExtra("OrderId", -1));
                        intent.putExtra("startTime", edt_studyplan_starttime.getText().toString());
                        intent.putExtra("createClass", "StudyPlanActivity");
                        startActivity(intent);
                        StudyPlanActivity.this.finish();
                    } else {
                        Intent intent = new Intent(StudyPlanActivity.this, TodayMissionActivity.class);
                        intent.putExtra("classTypeId", classTypeId);
                        intent.putExtra("OrderId", getIntent().getIntExtra("OrderId", -1));
                        StudyPlanActivity.this.startActivity(intent);
                        StudyPlanActivity.this.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void initView() {
        titleTxt.setText("学习计划");
        backLayout.setVisibility(View.VISIBLE);
        // The reminder row starts hidden, yet isNotice is still sent from the checkbox state on
        // submit.
        ll_studyplan_remind.setVisibility(View.INVISIBLE);
        edt_studyplan_restdaystudylength.setText("不多学");
        InternetStartDate = System.currentTimeMillis() + "";
        classTypeId = getIntent().getIntExtra("classTypeId", 0);
        TpaperId = getIntent().getIntExtra("TpaperId", 0);
        ProjectId = getIntent().getIntExtra("ProjectId", 0);
        if ("TodayMissionCalendarActivity".equals(getIntent().getStringExtra("FromWhere"))) {
            isRecreate = true;
            edtStudyplanStudentname.setEnabled(false);
            edtStudyplanStudentname.setTextColor(Color.GRAY);
        } else if ("toDoPlan".equals(getIntent().getStringExtra("FromWhere"))) {
            childClassTypeId = getIntent().getIntExtra("childclasstypeid", -66);
            openChildClassTypeName = getIntent().getStringExtra("childclasstypeName");
            String s = getIntent().getStringExtra("childClassTypeDate");
            // A bare date with three dash parts is padded to yyyy-MM-dd-00-01-00 before conversion
            // to a timestamp.
            if (s.replace(" ", "").split("-").length == 3)
                s += "-00-01-00";//只有年月日时补上时分秒
            InternetStartDate = DateUtils.getThirteenTimeStampByDate(s);
        }
        // The request is asynchronous: the defaults below are set before any response, and
        // INIT_DATA later overwrites the name, banner and end date.
        getPlanData();
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(calendar.YEAR);
        // Calendar months are zero-based, so month 4 is May; currentTime becomes May 20 of this
        // year at 13:14 and serves only as the picker fallback.
        calendar.set(calendar.get(calendar.YEAR), 4, 20, 13, 14);
        currentTime = calendar.getTimeInMillis();

        //设置更新时间为当前时间
        formatDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "-00-01-00";

        // Any passed child class id moves the start bound to today, replacing the date read from
        // childClassTypeDate.
        if (childClassTypeId != -66) {
            InternetStartDate = DateUtils.getThirteenTimeStampByDate(formatDate);
        }
        edt_studyplan_starttime.setText(DateUtils.getTimeByTimeStamp(InternetStartDate, "yyyy-MM-dd"));
        // Shows today as the end date until the server stage end arrives.
        edt_studyplan_endtime.setText(DateUtils.getTimeByTimeStamp(System.currentTimeMillis() + "", "yyyy-MM-dd"));

        //设置默认名称为当前时间 yyyy-MM-dd   hh:mm:ss
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd    hh:mm:ss");
        String date = sDateFormat.format(new java.util.Date());
        // In a modification the name field stays empty here until the server name fills it.
        if (!"TodayMissionCalendarActivity".equals(getIntent().getStringExtra("FromWhere")))
            edtStudyplanStudentname.setText(date);

        // The option picker is built once, while the date picker is built on demand.
        optionPickerReset();
    }

    /**
     * Posts the common auth fields plus ids wrapped in dashes, so classTypeId 12 becomes -12-. A
     * modification sends only classtypeid; a new plan adds TpaperId and ProjectId, or
     * childClassTypeId when one was passed. The loading dialog opened here is closed on every
     * outcome.
     */
    private void getPlanData() {
        showLoadingDialog(StudyPlanActivity.this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(StudyPlanActivity.this);
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));//计划分类ID参数
        // oauth is the MD5 of userId, timestamp and a fixed suffix, so it must use the same
        // timeStamp value sent above.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        if (!isRecreate) {
            if (childClassTypeId == -66) {
                list.add(new OkHttpParam("TpaperId", "-" + TpaperId + "-"));
                list.add(new OkHttpParam("ProjectId", "-" + ProjectId + "-"));
            } else {
                list.add(new OkHttpParam("childClassTypeId", "-" + childClassTypeId + "-"));
            }

        }
        OkHttpUtil.okHttpPostJson(Const.MADE_TASK_DATA, "StudyPlanActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                Log.i("OkHttp", isRecreate ? "修改计划所需数据请求成功：" + success : "生成计划所需数据请求成功：" + success);
                String message;
                // A body without Code counts as a network error; success needs both Code 100 and
                // Message success.
                if (success.contains("Code")) {
                    getPlanDataBean = JsonUtil.toJavaBean(success, GetPlanDataBean.class);
                    message = getPlanDataBean.getMessage();
                    if (getPlanDataBean.getCode() == 100 && message.equals("success")) {
                        // The body is handed to the handler in a Bundle, and views are updated
                        // only there.
                        Message msg = new Message();
                        msg.what = INIT_DATA;
                        Bundle bundle = new Bundle();
                        getPlanDataBodyBean = getPlanDataBean.getBody();
                        bundle.putSerializable("getPlanDataBodyBean", getPlanDataBodyBean);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } else {
                        // A server-side failure shows the server's own message.
                        dismissLoadingDialog();
                        showToastDialog(StudyPlanActivity.this, message, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(StudyPlanActivity.this, getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                Log.i("OkHttp", isRecreate ? "修改计划所需数据请求失败：" + response : "生成计划所需数据请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(StudyPlanActivity.this, getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Builds a new TimePicker limited to startDate through endDate in milliseconds. Callers must
     * run it before setSelectedDate and show, because each tap discards the previous picker along
     * with its tag.
     */
    private void timeReset(long startDate, long endDate) {

        mTimePicker = new TimePicker.Builder(this, 7, this).setRangDate(startDate, endDate)
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView) {
                        // Each wheel shows three rows; wheels of type 1, 2 and 4 stop at their
                        // ends instead of wrapping around.
                        pickerView.setVisibleItemCount(3);
                        int type = (int) pickerView.getTag();
                        if (type == 1 || type == 2 || type == 4) {
                            pickerView.setIsCirculation(false);
                        }
                    }
                }).setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int type, int position, int num) {
                        CharSequence charSequence;
                        if (type == 1) {
                            // 年的话返回 去年 今年 明年 这种格式
                            int offset = num - mCurrYear;
                            switch (offset) {
                                case -1:
                                    charSequence = "去年";
                                    break;
                                case 0:
                                    charSequence = "今年";
                                    break;
                                case 1:
                                    charSequence = "明年";
                                    break;
                                default:
                                    charSequence = num + "年";
                            }
                            return charSequence;
                        } else if (type == 2) {
                            // 月的话返回 1月 这种格式
                            return String.format("%d月", num);
                        } else {
                            return super.format(picker, type, position, num);
                        }
                    }
                }).create();
        mTimePicker.getTopBar().getTopBarView().setBackgroundColor(Color.parseColor("#dd5555"));//年月日和范围筛选的背景色
    }

    /**
     * One-level picker for extra study on rest days; onOptionSelect writes the label of the chosen
     * StudyLength into the field, and submit parses it.
     */
    private void optionPickerReset() {
        mOptionPicker = new OptionPicker.Builder(this, 1, this).setInterceptor(new BasePicker.Interceptor()
        {
            @Override
            public void intercept(PickerView pickerView){
                pickerView.setIsCirculation(false); //是否循环
            }
        }).create();

        mOptionPicker.getTopBar().getTitleView().setText("请选择学习时长");
        mOptionPicker.getTopBar().getTopBarView().setBackgroundColor(Color.parseColor("#dd5555"));//年月日和范围筛选的背景色
        // Labels must keep the shape 多学<number>倍 or 不多学, because submit strips 多学 and 倍 and parses
        // what remains as a double.
        List<StudyLength> data = new ArrayList<>();
        data.add(new StudyLength(100, "不多学"));
        data.add(new StudyLength(200, "多学0.5倍"));
        data.add(new StudyLength(300, "多学1倍"));
        data.add(new StudyLength(140, "多学1.5倍"));
        mOptionPicker.setDataWithValues(data);
    }

    /**
     * One ButterKnife handler for every clickable form view, dispatched by view id.
     */
    @OnClick({R.id.back_layout, R.id.edt_studyplan_starttime, R.id.edt_studyplan_endtime, R.id.edt_studyplan_restdaystudylength,
            R.id.tv_studyplan_monday, R.id.tv_studyplan_tuesday, R.id.tv_studyplan_wednesday, R.id.tv_studyplan_thursday,
            R.id.tv_studyplan_friday, R.id.tv_studyplan_saturday, R.id.tv_studyplan_sunday, R.id.ck_studyplan_remind, R.id.btn_studyplan_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout://返回上一层，无菜单上显示
                // When modifying, the user is asked before leaving: 确定取消 returns to the calendar
                // task screen and 继续修改 only closes the dialog. A new plan simply finishes.
                if (isRecreate) {
                    //修改任务,添加提示框
                    final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您要取消修改学习计划吗？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.cancel();
                                Intent it = new Intent(StudyPlanActivity.this, TodayMissionCalendarActivity.class);
                                it.putExtra("classTypeId", classTypeId);
                                it.putExtra("OrderId", getIntent().getIntExtra("OrderId", -1));
                                startActivity(it);
                                StudyPlanActivity.this.finish();
                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    dialog.setContentTextSize(16).setNegativeButton("继续修改").setPositiveButton("确定取消").setShutdown(false).setCancelable(false);
                    dialog.show();
                } else {
                    //新增计划
                    finish();
                }
                break;
            case R.id.btn_studyplan_submit://提交学习计划
                // Example: 多学1.5倍 leaves 1.5 after stripping, so restMultiple is 1.5; 不多学 gives 0.
                if (edt_studyplan_restdaystudylength.getText().toString().equals("不多学")) {
                    restMultiple = 0;
                } else {
                    restMultiple = Double.parseDouble(edt_studyplan_restdaystudylength.getText().toString().replace("多学", "").replace("倍", ""));
                }
                LogUtils.i("StudyPlanActivity", "开始时间" + edt_studyplan_starttime.getText().toString() + "\n"
                        + "结束时间" + edt_studyplan_endtime.getText().toString() + "\n"
                        + "休息日休息时长" + restMultiple);

                SubmitStudyPlan();

                break;
            case R.id.edt_studyplan_starttime://弹出时间选择窗口
                //检查是否是历史学习计划,若是,则修改学习结束时间=本地时间
                if (InternetEndDate <= System.currentTimeMillis()) {
                    InternetEndDate = 0;
                }
                if (InternetEndDate != 0) {
                    timeReset(Long.parseLong(InternetStartDate), InternetEndDate);
                } else {
                    // 90L keeps the product in long: ninety days is 7,776,000,000 ms, which is
                    // beyond int range.
                    timeReset(Long.parseLong(InternetStartDate), System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000);
                }
                // Preselects the date in the field; text that fails to parse falls back to
                // currentTime.
                try {
                    Date date = sSimpleDateFormat.parse(edt_studyplan_starttime.getText().toString());
                    mTimePicker.setSelectedDate(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    mTimePicker.setSelectedDate(currentTime);
                }
                mTimePicker.show();
                break;
            case R.id.edt_studyplan_endtime://弹出时间选择窗口
                // A past stage end is not cleared here, though an earlier tap on the start field
                // may already have set it to 0.
                if (InternetEndDate != 0) {
                    timeReset(Long.parseLong(InternetStartDate), InternetEndDate);
                } else {
                    timeReset(Long.parseLong(InternetStartDate), System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000);
                }
                // The tag goes only on this freshly built picker, so onTimeSelect writes to the
                // end field; the start path's picker has no tag.
                mTimePicker.setTag("endDate");
                try {
                    Date date = sSimpleDateFormat.parse(edt_studyplan_endtime.getText().toString());
                    mTimePicker.setSelectedDate(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    mTimePicker.setSelectedDate(currentTime);
                }
                mTimePicker.show();
                break;
            case R.id.edt_studyplan_restdaystudylength://多学几倍
                // onOptionSelect skips only the edt_studyplan_studylength tag, so this tag lets
                // the chosen label through.
                mOptionPicker.setTag("edt_studyplan_restdaystudylength");
                mOptionPicker.show();
                break;
            case R.id.tv_studyplan_monday:
                //设置TextView的点击事件  一周休息日的点击事件
                if (tv_studyplan_monday.isSelected()) {
                    tv_studyplan_monday.setSelected(false);
                    restDayMap.remove(1);
                } else {
                    tv_studyplan_monday.setSelected(true);

                    restDayMap.put(1, 1);
                }
                break;
            case R.id.tv_studyplan_tuesday:
                if (tv_studyplan_tuesday.isSelected()) {
                    tv_studyplan_tuesday.setSelected(false);
                    restDayMap.remove(2);
                } else {
                    tv_studyplan_tuesday.setSelected(true);
                    restDayMap.put(2, 2);
                }
                break;
            case R.id.tv_studyplan_wednesday:
                if (tv_studyplan_wednesday.isSelected()) {
                    tv_studyplan_wednesday.setSelected(false);
                    restDayMap.remove(3);
                } else {
                    tv_studyplan_wednesday.setSelected(true);
                    restDayMap.put(3, 3);
                }
                break;
            case R.id.tv_studyplan_thursday:
                if (tv_studyplan_thursday.isSelected()) {
                    tv_studyplan_thursday.setSelected(false);
                    restDayMap.remove(4);
                } else {
                    tv_studyplan_thursday.setSelected(true);
                    restDayMap.put(4, 4);
                }
                break;
            case R.id.tv_studyplan_friday:
                if (tv_studyplan_friday.isSelected()) {
                    tv_studyplan_friday.setSelected(false);
                    restDayMap.remove(5);
                } else {
                    tv_studyplan_friday.setSelected(true);
                    restDayMap.put(5, 5);
                }
                break;
            case R.id.tv_studyplan_saturday:
                if (tv_studyplan_saturday.isSelected()) {
                    tv_studyplan_saturday.setSelected(false);
                    restDayMap.remove(6);
                } else {
                    tv_studyplan_saturday.setSelected(true);
                    restDayMap.put(6, 6);
                }
                break;
            case R.id.tv_studyplan_sunday:
                if (tv_studyplan_sunday.isSelected()) {
                    tv_studyplan_sunday.setSelected(false);
                    restDayMap.remove(0);
                } else {
                    tv_studyplan_sunday.setSelected(true);
                    restDayMap.put(0, 0);
                }
                break;
            case R.id.ck_studyplan_remind://通知提醒复选框
                Log.i("StudyPlan", "权限isNotificationEnabled:" + NotificationsUtils.isNotificationEnabled(StudyPlanActivity.this));

                // The dialog appears only when the box becomes checked while notifications are
                // off. Confirm opens the system settings; cancel unchecks the box and explains
                // why. Unchecking the box does nothing.
                if (ck_studyplan_remind.isChecked() && !NotificationsUtils.isNotificationEnabled(StudyPlanActivity.this)) {
                    // 点击通知提醒，如果没有打开权限，弹出对话框
                    CommomDialog dialog = new CommomDialog(StudyPlanActivity.this, R.style.dialog, "你没有开启通知栏权限\n是否去开启权限",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        NotificationsUtils.OpenSettingCompetence(StudyPlanActivity.this);
                                    } else {
                                        dialog.dismiss();
                                        ck_studyplan_remind.setChecked(false);
                                        showToastDialog(StudyPlanActivity.this, "您还没有打开通知栏的权限哦！", "我知道啦");
                                    }
                                }
                            });
                    dialog.setPositiveButton("确定");
                    dialog.setNegativeButton("取消");
                    dialog.setShutdown(false);
                    dialog.setContentTextSize(16);
                    dialog.setCancelTextColor(Color.parseColor("#000000"));
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Posts the form as the plan: name, begin and end text in yyyy-MM-dd, restMultiple, restDay,
     * class ids, notice flag and isRecreate, all wrapped in dashes where shown. Success queues
     * TO_TODAYMISSINGACTIVITY; errors close the loading dialog and show a message.
     */
    private void SubmitStudyPlan() {
        showLoadingDialog(StudyPlanActivity.this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(StudyPlanActivity.this);
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        list.add(new OkHttpParam("planname", edtStudyplanStudentname.getText().toString()));
        list.add(new OkHttpParam("begintime", edt_studyplan_starttime.getText().toString()));
        list.add(new OkHttpParam("endtime", edt_studyplan_endtime.getText().toString()));
        // restMultiple is a double, so 0 is sent as -0.0- and 1.5 as -1.5-.
        list.add(new OkHttpParam("restMultiple", "-" + restMultiple + "-"));
        // restDay lists the map values in HashMap iteration order, so Monday plus Sunday gives a
        // string such as -[0, 1]-, and no selection gives -[]-.
        list.add(new OkHttpParam("restDay", "-" + new ArrayList(restDayMap.values()).toString() + "-"));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        // Without a passed child id, the id comes from the fetched plan body, so getPlanData must
        // have succeeded first.
        if (childClassTypeId != -66) {//新增按钮生成计划
            list.add(new OkHttpParam("childclasstypeid", "-" + childClassTypeId + "-"));
        } else {
            list.add(new OkHttpParam("childclasstypeid", "-" + getPlanDataBean.getBody().getChildClassTypeId() + "-"));
        }
        list.add(new OkHttpParam("isNotice", "-" + (ck_studyplan_remind.isChecked() ? 1 : 0) + "-"));
        //表示是否是重新生成计划
        list.add(new OkHttpParam("isRecreate", "-" + (isRecreate ? 1 : 0) + "-"));//0为新增计划，1为修改
        OkHttpUtil.okHttpPostJson(Const.SUBMIT_STUDY_PLAN, "StudyPlanActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                Log.i("OkHttp", isRecreate ? "修改学习计划请求成功：" + success : "提交学习计划请求成功：" + success);
                if (success.contains("Code")) {
                    try {
                        JSONObject json = new JSONObject(success);
                        String message = json.getString("Message");
                        int code = json.getInt("Code");
                        // Here either Code 100 or Message success counts, unlike the check in
                        // getPlanData, which needs both.
                        if (code == 100 || message.equals("success")) {
                            Message msg = new Message();
                            msg.what = TO_TODAYMISSINGACTIVITY;
                            Bundle bundle = new Bundle();
                            bundle.putString("classtypeid", "" + classTypeId);
                            bundle.putString("childclasstypeid", "" + getPlanDataBean.getBody().getChildClassTypeId());
                            msg.setData(bundle);
                            handler.sendMessage(msg);

                        } else {
                            dismissLoadingDialog();
                            showToastDialog(StudyPlanActivity.this, message);
                        }
                    } catch (JSONException e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(StudyPlanActivity.this, getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                Log.i("OkHttp", isRecreate ? "修改学习计划请求失败：" + response : "提交学习计划请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(StudyPlanActivity.this, getResources().getString(R.string.net_error));
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * The hardware back key returns false without reaching super; all other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The picker tag decides which field to update, and only the end picker carries endDate. The
     * date is written back as yyyy-MM-dd, and submit reads it from that text.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if ("endDate".equals(mTimePicker.getTag())) {
            mEndDate = date.getTime();
            Log.i("StudyLog", "学习结束时间mEndDate：" + mEndDate);
            edt_studyplan_endtime.setText(sSimpleDateFormat.format(date));
        } else {
            mStartDate = date.getTime();
            Log.i("StudyLog", "学习开始时间mStartDate：" + mStartDate);
            edt_studyplan_starttime.setText(sSimpleDateFormat.format(date));
        }
    }

    /**
     * The picker has a single level, so only selectedOptions[0] is read, and its label goes into
     * the rest-day field.
     */
    @Override
    public void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions) {
        StudyLength studyLength = (StudyLength) selectedOptions[0];
        String text = studyLength.name;
        if (!"edt_studyplan_studylength".equals(mOptionPicker.getTag())) {
            edt_studyplan_restdaystudylength.setText(text);
        }
    }

    /**
     * Option row for the picker: getValue exposes id as a string, getCharSequence shows name, and
     * null subs means no nested level.
     */
    class StudyLength implements OptionDataSet {
        public int id;
        public String name;//显示名称

        StudyLength(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }

        @Override
        public String getValue() {
            return String.valueOf(id);
        }

        @Override
        public CharSequence getCharSequence() {
            return name;
        }
    }
}
