/*
 * Screen that loads the data for a study plan on one class type and sends the plan to the server.
 * initView reads the intent extras and picks one of three modes: rebuild from the calendar, open a
 * given child class type, or create a first plan. It then asks for the child class type list. When
 * that succeeds, the plan-data request runs, and its result is split across two handlers. The
 * static newstudyhandler2 gets INIT_DATA and checks for an existing plan. The instance handler
 * gets UPDATE_UI and builds the pager and tabs. Most state lives in public static fields so the
 * static methods submit and SubmitStudyPlan can run without an instance; they depend on
 * baseActivity, which is set in onCreate and cleared in onDestroy.
 */
package jc.cici.android.atom.ui.study;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;
import cn.bellazo.view.CustomViewPager;

import com.githang.statusbar.StatusBarCompat;
import com.lling.photopicker.utils.LogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.StudyFragmentPagerAdapter;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.ChildclasstypeBean;
import jc.cici.android.atom.bean.GetPlanDataBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;
import jc.cici.android.atom.ui.todayMission.TodayMissionCalendarActivity;
import jc.cici.android.atom.utils.DateUtils;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CommomDialog;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loading and toast helpers from BaseActivity are called from the static handler and from static
 * methods, so those helpers must be static there.
 */
public class NewStudyPlanActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    /**
     * Held statically so newstudyhandler2 can hide the tabs and lock paging. These are assigned
     * only in the UPDATE_UI branch, so SLIDING and message 5 need that branch to have run first.
     */
    private static TabLayout mTabLayout;
    private static CustomViewPager mViewPager;
    /**
     * The live instance used by all static code. onDestroy nulls it only while it still points to
     * the instance being destroyed, so a newer screen keeps its reference.
     */
    private static BaseActivity baseActivity;
    private static LinearLayout liner;
    private static StudyFragmentPagerAdapter myFragmentPagerAdapter;

    public static OptionPicker mOptionPicker;
    private TimePicker mTimePicker;
    public static ChildclasstypeBean childclasstype; //获取所有子班型model
    public static long mStartDate, mEndDate; //起始日期  结束日期
    public static int classTypeId;
    /**
     * UPDATE_UI is handled by the instance handler and the other codes by newstudyhandler2. The
     * unnamed code 5 there undoes SLIDING by showing the tabs again and turning sliding back on.
     */
    private static final int UPDATE_UI = 0;
    private static final int INIT_DATA = 1;
    private static final int TO_TODAYMISSINGACTIVITY = 2;
    public static final int UP_DATA = 3;
    public static final int SLIDING = 4;
    private TabLayout.Tab one, two, three, four;
    public static int mCurrYear;
    /**
     * Filled in initView with a fixed day and time in the current year.
     */
    public static long currentTime;
    private boolean isPause;
    private Unbinder unbinder;
    /**
     * A 13-digit millisecond timestamp kept as a string. It starts as the current time and may be
     * replaced in initView depending on the mode.
     */
    public static String InternetStartDate = "";
    public static long InternetEndDate;

    /**
     * Only the values are sent, as a list, by SubmitStudyPlan; the keys only decide which days are
     * present.
     */
    public static Map<Integer, Integer> restDayMap = new HashMap<>();//休息日集合
    public static boolean isRecreate = false; //是否重新构造
    /**
     * Sent as the isRecreate parameter of SubmitStudyPlan, while the isRecreate field itself is
     * not sent there.
     */
    public static int isGeneral = 0; //Submit接口传入 0 或 1
    public static GetPlanDataBean getPlanDataBean = new GetPlanDataBean();
    public static GetPlanDataBean.BodyBean getPlanDataBodyBean = new GetPlanDataBean.BodyBean();
    /**
     * Sent as a double wrapped in dashes, so the default -1 goes out as "--1.0-".
     */
    public static double restMultiple = -1;//休息时间的倍数

    /**
     * -66 is a sentinel that getPlanData, INIT_DATA and initView test for to mean no child class
     * type was chosen.
     */
    public static int childClassTypeId = -66;//-66表示未指定子班型
    private static String openChildClassTypeName = "";
    public static String FromWhere = "";//跳转页面
    public static String StartTime = "";  //开始时间
    public static String EndTime = "";//结束时间
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Written by the SLIDING message from its S_PKID value.
     */
    private static int openChildClassTypeId = 0;
    private int TpaperId;
    private int ProjectId;

    /**
     * Static handler that static callbacks post to. It drops every message once baseActivity is
     * null, so posts after onDestroy do nothing.
     */
    public static Handler newstudyhandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (baseActivity == null) {
                return;
            }
            switch (msg.what) {
                case INIT_DATA:
                    dismissLoadingDialog();
                    GetPlanDataBean.BodyBean getPlanDataBodyBean = (GetPlanDataBean.BodyBean) msg.getData().getSerializable("getPlanDataBodyBean");
                    // The server's StageEndTime is turned into a millisecond string and then
                    // parsed; parseLong throws if that string is not numeric.
                    InternetEndDate = Long.parseLong(DateUtils.getThirteenTimeStampByDate(getPlanDataBodyBean.getStageEndTime()));
                    Log.i("BelnefenSchool", "后台返回学习结束时间InternetEndDate：" + getPlanDataBodyBean.getStageEndTime() + InternetEndDate);
                    dismissLoadingDialog();
                    // 已有计划时提示并跳转到任务页面
                    if (!isRecreate && childClassTypeId == -66 && getPlanDataBodyBean.getHasGeneral() == 1) {
                        // Confirming posts the jump message and then closes this screen.
                        CommomDialog dialog = new CommomDialog(baseActivity, R.style.dialog, "您已经创建过计划\n点击确定跳转到任务页面", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                newstudyhandler2.sendEmptyMessage(TO_TODAYMISSINGACTIVITY);
                                baseActivity.finish();
                            }
                        });
                        // Only the negative button is shown, and the dialog can be neither
                        // cancelled nor shut, so the user can only confirm.
                        dialog.setNegativeButton("确定");
                        dialog.setPositiveShow(false);
                        dialog.setDialogPlumbViewShow(false);
                        dialog.setShutdown(false);
                        dialog.setCancelable(false);
                        dialog.setContentTextSize(14.0F);
                        dialog.setCancelBackground(R.drawable.bg_dialo_bottom_white);
                        dialog.show();
                    }
                    break;
                case TO_TODAYMISSINGACTIVITY:
                    dismissLoadingDialog();
                    if (!"".equals(openChildClassTypeName)) {
                        Intent it = new Intent(baseActivity, TodayMissionCalendarActivity.class);
                        it.putExtra("classTypeId", classTypeId);
                        it.putExtra("OrderId", baseActivity.getIntent().getIntExtra("OrderId", -1));
                        it.putExtra("startTime", StartTime);
                        it.putExtra("createClass", "StudyPlanActivity");
                        baseActivity.startActivity(it);
                        baseActivity.finish();
                        // This break keeps the calendar route from falling through into the
                        // TodayMissionActivity jump below.
                        break;
                    }
                    Intent it = new Intent(baseActivity, TodayMissionActivity.class);  //跳转到今日任务界面
                    it.putExtra("classTypeId", classTypeId);
                    it.putExtra("OrderId", baseActivity.getIntent().getIntExtra("OrderId", -1));
                    baseActivity.startActivity(it);
                    baseActivity.finish();
                    break;
                case UP_DATA:
                    // The server message arrives under the "worry" key, set by SubmitStudyPlan
                    // when the response is a failure.
                    Toast.makeText(baseActivity, msg.getData().getString("worry"), Toast.LENGTH_SHORT).show();
                    break;
                case SLIDING:
                    // 禁止切换Tab和左右滑动
                    openChildClassTypeId = msg.getData().getInt("S_PKID");
                    mTabLayout.setVisibility(View.GONE);
                    mViewPager.setSlide(false);
                    break;
                case 5:
                    mTabLayout.setVisibility(View.VISIBLE);
                    mViewPager.setSlide(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studyplan_outline;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views that are
        // already inflated.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Set before initView so the handlers and static submits reached through the requests it
        // starts can find this instance.
        baseActivity = this;
        initView();
    }

    private void initView() {
        titleTxt.setText("学习计划");
        liner = (LinearLayout) findViewById(R.id.liner);
        InternetStartDate = "" + System.currentTimeMillis();//设置开始时间
        FromWhere = getIntent().getStringExtra("FromWhere");
        classTypeId = getIntent().getIntExtra("classTypeId", 0);
        TpaperId = getIntent().getIntExtra("TpaperId", 0);
        ProjectId = getIntent().getIntExtra("ProjectId", 0);
        // These statics outlive earlier instances of this screen, so each entry resets them before
        // the FromWhere checks.
        isRecreate = false;
        childClassTypeId = -66;
        openChildClassTypeName = "";
        if ("TodayMissionCalendarActivity".equals(getIntent().getStringExtra("FromWhere"))) {
            isRecreate = true;//判断是否为重新生成
        } else if ("toDoPlan".equals(getIntent().getStringExtra("FromWhere"))) {
            childClassTypeId = getIntent().getIntExtra("childclasstypeid", -66);
            openChildClassTypeName = getIntent().getStringExtra("childclasstypeName");
            String childClassTypeDate = getIntent().getStringExtra("childClassTypeDate");
            if (childClassTypeDate.replace(" ", "").split("-").length == 3) { // 只有年月日时补齐时分秒
                childClassTypeDate = childClassTypeDate + "-00-01-00";
            }
            InternetStartDate = DateUtils.getThirteenTimeStampByDate(childClassTypeDate);
        }
        // Begins the request chain: the child class list first, then getPlanData only when that
        // list returns Code 100.
        initDataChild();

        Calendar c = Calendar.getInstance();
        mCurrYear = c.get(Calendar.YEAR);
        // Calendar months start at 0, so 4 is the fifth month, on day 20 at 13:14. Seconds and
        // milliseconds keep their current values, since set does not clear them.
        c.set(c.get(Calendar.YEAR), 4, 20, 13, 14);
        currentTime = c.getTimeInMillis();
        Date date = new Date();
        formatDate = new SimpleDateFormat("yyyy-MM-dd").format(date) + "-00-01-00";
        // When a child class type is set, today's date replaces the start date taken from
        // childClassTypeDate above.
        if(childClassTypeId!=-66){
            InternetStartDate = DateUtils.getThirteenTimeStampByDate(formatDate);
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd    hh:mm:ss");
        formatter.format(date);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In rebuild mode, back asks first and only a confirm returns to the calendar;
                // outside rebuild mode back just closes the screen.
                if (isRecreate) {
                    CommomDialog dialog = new CommomDialog(NewStudyPlanActivity.this, R.style.dialog, "您要取消修改学习计划吗？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.cancel();
                                Intent it = new Intent(NewStudyPlanActivity.this, TodayMissionCalendarActivity.class);
                                it.putExtra("classTypeId", classTypeId);
                                it.putExtra("OrderId", getIntent().getIntExtra("OrderId", -1));
                                startActivity(it);
                                finish();
                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    dialog.setContentTextSize(16).setNegativeButton("继续修改").setPositiveButton("确定取消").setShutdown(false).setCancelable(false);
                    dialog.show(); //返回到 TodayMissionCalendarActivity
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 一键生成学习计划
     */
    public static void submit() {

        showLoadingDialog(baseActivity);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(baseActivity);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The oauth value is the MD5 of the user id, the timestamp and a fixed suffix, joined as
        // strings; the other requests here build it the same way.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("planname", ""));
        list.add(new OkHttpParam("begintime", ""));
        list.add(new OkHttpParam("endtime", ""));
        list.add(new OkHttpParam("restMultiple", "--"));
        list.add(new OkHttpParam("restDay", "--"));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("childclasstypeid", "-" + childClassTypeId + "-"));
        list.add(new OkHttpParam("isNotice", "-0-"));
        list.add(new OkHttpParam("isRecreate", "-0-"));
        OkHttpUtil.okHttpPostJson(Const.SUBMIT_STUDY_PLAN, "StudyPlanActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                Log.i("OkHttp", "一键生成学习计划请求成功：" + success);
                if (baseActivity == null) {
                    return;
                }
                // A body without "Code" is treated as a network error and not parsed.
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        String message = jsonObject.getString("Message");
                        int code = jsonObject.getInt("Code");
                        // Either test is enough here, while getPlanData requires both code 100 and
                        // "success".
                        if (code == 100 || message.equals("success")) {
                            // 提交成功后跳到今日任务界面
                            Intent it = new Intent(baseActivity, TodayMissionActivity.class);
                            it.putExtra("classTypeId", classTypeId);
                            it.putExtra("OrderId", baseActivity.getIntent().getIntExtra("OrderId", -1));
                            baseActivity.startActivity(it);
                            baseActivity.finish();
                        } else {
                            Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show();
                        }
                        // The screen closes on any parsed response, including a failure after its
                        // toast.
                        baseActivity.finish();
                    } catch (JSONException e) {
                        // A body that is not valid JSON is only logged, and no message reaches the
                        // user.
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                } else {
                    dismissLoadingDialog();
                    Toast.makeText(baseActivity, baseActivity.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFail(String response) {
                Log.i("OkHttp", "提交学习计划请求失败：" + response);
                dismissLoadingDialog();
                Toast.makeText(baseActivity, baseActivity.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //获取计划所需数据
    private void getPlanData() {
        // Called only after the child class list succeeds. It fills getPlanDataBean, which
        // SubmitStudyPlan later reads.
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("version",param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // 非重新生成时：未指定子班型传TpaperId和ProjectId，否则传childClassTypeId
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
                Log.i("OkHttp", (isRecreate ? "修改" : "生成") + "计划所需数据请求成功：" + success);
                if (success.contains("Code")) {
                    dismissLoadingDialog();
                    // The parsed bean is kept in a static field so the static SubmitStudyPlan can
                    // read its body after this callback ends.
                    getPlanDataBean = JsonUtil.toJavaBean(success, GetPlanDataBean.class);
                    String message = getPlanDataBean.getMessage();
                    int code = getPlanDataBean.getCode();
                    if (code == 100 && message.equals("success")) {
                        // Two messages go out: INIT_DATA carries the body as a Serializable to the
                        // static handler, and UPDATE_UI tells the instance handler to build the
                        // pager.
                        Message msg = new Message();
                        msg.what = INIT_DATA;
                        Bundle bundle = new Bundle();
                        getPlanDataBodyBean = getPlanDataBean.getBody();
                        bundle.putSerializable("getPlanDataBodyBean", getPlanDataBodyBean);
                        msg.setData(bundle);
                        newstudyhandler2.sendMessage(msg);

                        Message msg2 = new Message();
                        msg2.what = UPDATE_UI;
                        handler.sendMessage(msg2);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(NewStudyPlanActivity.this, message, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(NewStudyPlanActivity.this, getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                Log.i("OkHttp", (isRecreate ? "修改" : "生成") + "计划所需数据请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(NewStudyPlanActivity.this, getResources().getString(R.string.net_error));
            }
        });
    }

    //提交学习计划
    public static void SubmitStudyPlan() {
        showLoadingDialog(baseActivity);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(baseActivity);
        list.add(new OkHttpParam("appname", param.getAppname()));//appname
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("planname", StartTime)); //计划名称
        list.add(new OkHttpParam("begintime", StartTime));  //计划开始时间
        list.add(new OkHttpParam("endtime", EndTime));  //计划结束时间
        list.add(new OkHttpParam("restMultiple", "-" + restMultiple + "-"));
        // The map values are listed in map order, e.g. values 6 and 7 become "-[6, 7]-".
        list.add(new OkHttpParam("restDay", "-" + new ArrayList(restDayMap.values()).toString() + "-"));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("childclasstypeid", "-" + childClassTypeId + "-"));
        list.add(new OkHttpParam("isNotice", "-0-"));
        list.add(new OkHttpParam("isRecreate", "-" + isGeneral + "-"));  //可能值为0或1
        OkHttpUtil.okHttpPostJson(Const.SUBMIT_STUDY_PLAN, "StudyPlanActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                Log.i("OkHttp", (isGeneral == 1 ? "修改" : "提交") + "学习计划请求成功：" + success);
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        String message = jsonObject.getString("Message");
                        int code = jsonObject.getInt("Code");
                        // On success, control moves to the handler's jump branch instead of
                        // starting the next screen here.
                        if (code == 100 || message.equals("success")) {
                            Message msgs = new Message();
                            msgs.what = TO_TODAYMISSINGACTIVITY;
                            Bundle bundle = new Bundle();
                            bundle.putString("classtypeid", "" + classTypeId);
                            // getPlanDataBean must already hold a body from a successful
                            // getPlanData call, or getBody() returns nothing to read here.
                            bundle.putString("childclasstypeid", "" + getPlanDataBean.getBody().getChildClassTypeId());
                            msgs.setData(bundle);
                            newstudyhandler2.sendMessage(msgs);
                        } else {
                            dismissLoadingDialog();
                            Message msgs = new Message();
                            msgs.what = UP_DATA;
                            Bundle bundle = new Bundle();
                            bundle.putString("worry", message + "");
                            msgs.setData(bundle);
                            newstudyhandler2.sendMessage(msgs);
                        }
                    } catch (JSONException e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                } else {
                    dismissLoadingDialog();
                    Toast.makeText(baseActivity, baseActivity.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFail(String response) {
                Log.i("OkHttp", (isRecreate ? "修改" : "提交") + "学习计划请求失败：" + response);
                dismissLoadingDialog();
                // The guard stops the toast from using a screen that was already destroyed.
                if (baseActivity != null) {
                    showToast(baseActivity, baseActivity.getResources().getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Runs in the same callback that stores getPlanDataBodyBean, so the pager is built only once
     * the plan data is in place.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    //解决Tab间自由滑动与ViewPage间的滑动的冲突
                    mViewPager = (CustomViewPager) findViewById(R.id.viewPager);
                    myFragmentPagerAdapter = new StudyFragmentPagerAdapter(getSupportFragmentManager());
                    mViewPager.setAdapter(myFragmentPagerAdapter);
                    mViewPager.setSlide(true);//设置可以左右滑动

                    mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
                    mTabLayout.setupWithViewPager(mViewPager);
                    // Takes the tabs at indexes 0 to 3; getTabAt returns null for any index the
                    // adapter did not create.
                    one = mTabLayout.getTabAt(0);
                    two = mTabLayout.getTabAt(1);
                    three = mTabLayout.getTabAt(2);
                    four = mTabLayout.getTabAt(3);
                    break;
            }
        }
    };
    /**
     * Set in initView to today's date with the time suffix.
     */
    String formatDate = "";
    String formatDateName = "";

    /**
     * First request of the chain. A Code of 100 moves on to getPlanData; any other code shows the
     * server message, and a body without "Code" or a failed request shows the network error.
     */
    private void initDataChild() {  // 进入页面时获取子班型列表
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("ClassTypeId", "-" + classTypeId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_CHILDCLASSTYPE_LIST, "CourseOutlineActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取子班型列表请求成功："+success);
                if (success.contains("Code")) {
                    childclasstype = JsonUtil.toJavaBean(success, ChildclasstypeBean.class);
                    if (childclasstype.getCode() == 100) {
                        getPlanData();
                    } else {
                        showToastDialog(NewStudyPlanActivity.this, childclasstype.getMessage(), true);
                    }
                } else {
                    showToastDialog(NewStudyPlanActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取子班型列表请求失败："+response);
                showToastDialog(NewStudyPlanActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Unbinds views, then clears the static references only when they belong to this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (baseActivity == this) {
            // Removes pending messages so no queued jump or toast runs for this screen after it is
            // gone.
            newstudyhandler2.removeCallbacksAndMessages(null);
            baseActivity = null;
            mTabLayout = null;
            mViewPager = null;
            liner = null;
            myFragmentPagerAdapter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    //弹出框选择学习时长的model
    class StudyLength implements OptionDataSet {
        public int id;
        public String name;

        StudyLength(int ids, String names) {
            id = ids;
            name = names;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;//没有联动的子数据
        }

        @Override
        public String getValue() {
            return String.valueOf(id);//对应的value值
        }

        @Override
        public CharSequence getCharSequence() {
            return name;//要显示的数据
        }
    }
}
