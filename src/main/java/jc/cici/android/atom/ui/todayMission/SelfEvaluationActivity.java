/*
 * Runs a self-evaluation questionnaire for one child task, submits the answers, then shows the
 * score of the task. initData loads the questions and posts SET_DATA or SHOW_DIALOG to the
 * handler. The submit button counts answer keys in the static selfEvaluationAnswersList and, once
 * every question has one, SubmitSelfEvaluationAnswers posts them and sends GET_SCORE. The handler
 * then picks a score source from the FromWhere extra: getScore for today's missions, or
 * getCalendarScore and getCheckLeakScore for the calendar flow. Each of these feeds a score dialog
 * message, and initView must store the intent extras before any request is built.
 */
package jc.cici.android.atom.ui.todayMission;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;
import cn.bellazo.utils.HttpUtils;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.newDoExam.NewTestActivity;
import jc.cici.android.atom.ui.todayMission.adapter.SelfEvaluationAdapter;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionCalendarAdapter;
import jc.cici.android.atom.ui.todayMission.bean.SelfEvaluationBean;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionBean;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CommomDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each network callback ends either in a handler message or in a dismissed loader plus an optional
 * toast dialog, so every view change after a request goes through the handler declared below.
 */
public class SelfEvaluationActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.xrv_list_view)
    XRecyclerView xrvListView;
    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.ll_show_nothing)
    LinearLayout llShowNothing;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    /**
     * Holds the ButterKnife binding created in onCreate.
     */
    private Unbinder unbinder;
    private SelfEvaluationAdapter adapter;
    /**
     * Index into the task list of a score response, taken from the parentPosition extra (default
     * 0). Both score dialogs use it to pick the task whose coursewares and total score are shown.
     */
    private int clickParentPosition;
    /**
     * Parsed question response; onViewClicked compares its body Count with the number of answers
     * found before allowing a submit.
     */
    private SelfEvaluationBean selfEvaluationBean;
    /**
     * A null list from the server leads to the "暂无评测" dialog, while an empty but non-null list
     * still goes to SET_DATA and shows an empty list.
     */
    private List<SelfEvaluationBean.BodyBean.ListBean> questionList;


    /**
     * From the classType extra, default -1000; sent dash-wrapped as classtypeid by all three score
     * requests.
     */
    private int classTypeID;
    private TodayMissionBean todayMissionBean;
    private TodayMissionCalendarBean todayMissionCalendarBean;


    /**
     * Decides in getCalendarScore whether the by-date request or the uncompleted-tasks request
     * supplies the score.
     */
    private String formatDate;
    /**
     * From the ChildTaskId extra, default 0; identifies the questionnaire both when loading
     * questions and when submitting answers.
     */
    private int ChildTaskId;
    /**
     * Running total of answer keys counted by onViewClicked. It is set back to 0 after every
     * check, so the next tap recounts from scratch instead of adding to the old total.
     */
    private int selfEvaluationAnswersCount = 0;

    /**
     * Value of the FromWhere extra; GET_SCORE compares it with "TodayMissionCalendarAdapter" to
     * choose the calendar score path.
     */
    private String fromWhere;

    /**
     * what-codes understood by handler; each request callback sends exactly one of them on
     * success.
     */
    private static final int SET_DATA = 0;
    private static final int SHOW_DIALOG = 1;
    private static final int GET_SCORE = 2;
    private static final int SHOW_SCORE_DIALOG = 3;
    private static final int SHOW_SCORE_DIALOG_CALENDAR = 4;

    /**
     * Shared, static list of answer maps. This class never adds to or clears it: it only counts
     * keys containing "Answer" and serializes the whole list as the Answers parameter. Being
     * static, its contents outlive this activity instance.
     */
    public static List<HashMap> selfEvaluationAnswersList = new ArrayList<HashMap>();


    @Override
    protected int getLayoutId() {
        // Used by onCreate for setContentView, so the bound views below come from this layout.
        return R.layout.activity_common_list_view_load_data;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content view and ButterKnife binding must exist before initView, which writes straight
        // into the bound views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(SelfEvaluationActivity.this, getResources().getColor(R.color.white), true);
        initView();
    }

    private void initView() {
        titleTxt.setText("自我评测");
        // The share area is made visible and register_txt relabelled "提交", making it the submit
        // control that onViewClicked handles.
        shareLayout.setVisibility(View.VISIBLE);
        registerTxt.setText("提交");
        registerTxt.setTextColor(getResources().getColor(R.color.new_blue));
        llShowNothing.setVisibility(View.GONE);
        xrvListView.setVisibility(View.VISIBLE);
        // Missing extras fall back to parentPosition 0, classType -1000 and ChildTaskId 0;
        // FromWhere and formatDate stay null.
        clickParentPosition = getIntent().getIntExtra("parentPosition", 0);
        classTypeID = getIntent().getIntExtra("classType", -1000);
        ChildTaskId = getIntent().getIntExtra("ChildTaskId", 0);
        fromWhere = getIntent().getStringExtra("FromWhere");
        formatDate = getIntent().getStringExtra("formatDate");
        // Called last so the question request already sees the stored ChildTaskId.
        initData();
    }

    private void initData() {
        // This loader is dismissed in every callback branch below, whether the request succeeds,
        // fails or returns an error code.
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));//appname是String类型的，不用加引号
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // oauth is the MD5 of userId, then the timestamp, then a fixed suffix. It uses the same
        // CommParam values as the userId and timeStamp fields sent with it, so the digest matches
        // them.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // Numeric values are wrapped in dashes, e.g. ChildTaskId 12 is sent as "-12-", while
        // appname and the other string fields go out unwrapped.
        list.add(new OkHttpParam("ChildTaskId", "-" + ChildTaskId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_SELF_EVALUATION, "SelfEvaluationActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "自我评测请求成功：" + success);
                dismissLoadingDialog();
                // A response without the substring "Code" is treated as a network error and never
                // parsed.
                if (success.contains("Code")) {
                    selfEvaluationBean = JsonUtil.toJavaBean(success, SelfEvaluationBean.class);
                    String message = selfEvaluationBean.getMessage();
                    // Either check alone accepts the response: code 100 with any message, or
                    // message "success" with any code.
                    if (selfEvaluationBean.getCode() == 100 || message.equals("success")) {
                        questionList = selfEvaluationBean.getBody().getList();
                        Message msg = new Message();
                        // The choice between the empty-state dialog and the list is made here, but
                        // the views are built by the handler.
                        if (questionList == null) {
                            msg.what = SHOW_DIALOG;
                            msg.obj = "暂无评测";
                        } else {
                            msg.what = SET_DATA;
                        }

                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(SelfEvaluationActivity.this, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(SelfEvaluationActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "自我评测请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(SelfEvaluationActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so handleMessage
     * runs on that thread's looper. The request callbacks hand all view work to it through
     * sendMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SET_DATA:
                    // Vertical list with pull-to-refresh and load-more both turned off, because
                    // the whole questionnaire arrives in one response; the adapter wraps
                    // questionList directly.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(SelfEvaluationActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    xrvListView.setLayoutManager(layoutManager);
                    xrvListView.setLoadingMoreEnabled(false);//关闭加载更多
                    xrvListView.setPullRefreshEnabled(false);//关闭刷新
                    adapter = new SelfEvaluationAdapter(SelfEvaluationActivity.this, questionList);
                    xrvListView.setAdapter(adapter);
                    break;
                case SHOW_DIALOG:
                    dismissLoadingDialog();
                    // Any close of this one-button dialog finishes the activity, and
                    // setCancelable(false) keeps the back key from dismissing it without leaving.
                    CommomDialog dialog = new CommomDialog(SelfEvaluationActivity.this, R.style.dialog, "" + msg.obj.toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            finish();
                        }
                    });
                    dialog.setNegativeButton("确定");
                    dialog.setPositiveShow(false);
                    dialog.setDialogPlumbViewShow(false);
                    dialog.setShutdown(false);
                    dialog.setCancelable(false);
                    dialog.setPositiveTextColor(R.color.blue);
                    dialog.setCancelTextColor(Color.BLACK);
                    dialog.setContentTextSize(14);
                    dialog.setCancelBackground(R.drawable.bg_dialo_bottom_white);
                    dialog.show();
                    break;
                // Reached only after a successful submit. It chooses, by origin, between finishing
                // at once, the calendar score requests, and the today-mission score request.
                case GET_SCORE:
                    // Callers marked NewStudyPlanCalendarAdapter get a "提交成功" toast and a finish,
                    // with no score request at all.
                    if ("NewStudyPlanCalendarAdapter".equals(getIntent().getStringExtra("FromWhere"))) {
                        dismissLoadingDialog();
                        Toast.makeText(SelfEvaluationActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();

                    } else if ("TodayMissionCalendarAdapter".equals(fromWhere)) {
                        SelfEvaluationActivity.this.getCalendarScore();
                    } else {
                        //获取得分
                        SelfEvaluationActivity.this.getScore();
                    }
                    break;
                case SHOW_SCORE_DIALOG:
                    //自我测评得分计算
                    int videoScore = 0;
                    int testScore = 0;
                    int selfScore = 0;
                    TodayMissionBean.BodyBean todayMissionBodyBean = (TodayMissionBean.BodyBean) msg.getData().getSerializable("todayMissionBodyBean");
                    // The task total, not the three part scores, decides the mastery label: 60
                    // shows "掌握" and 59 shows "未掌握".
                    int score = todayMissionBodyBean.getTaskList().get(clickParentPosition).getScore();

                    for (int i = 0; i < todayMissionBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().size(); i++) {
                        switch (todayMissionBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().get(i).getKeyType()) {
                            case 1:
                                videoScore = todayMissionBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().get(i).getUserScore();
                                break;
                            case 2:
                                testScore = todayMissionBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().get(i).getUserScore();
                                break;
                            case 5:
                                selfScore = todayMissionBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().get(i).getUserScore();
                                break;
                            default:
                                break;
                        }
                    }

                    //从日历页面传递过来
                    if ("NewStudyPlanCalendarAdapter".equals(getIntent().getStringExtra("FromWhere"))) {
                        dismissLoadingDialog();
                        Toast.makeText(SelfEvaluationActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        dismissLoadingDialog();
                        // The body lists mastery first, then the three part scores, each on its
                        // own line and always present, even when zero.
                        CommomDialog dialog2 = new CommomDialog(SelfEvaluationActivity.this, R.style.dialog,
                                (score >= 60 ? "掌握" : "未掌握") + "\n"//判断被掌握没有
                                        + (" 视频学习 ：" + videoScore + " 分" + " \n")//判断视频
                                        + (" 课后作业 ：" + testScore + " 分" + " \n")//判断作业
                                        + (" 自我测评 ：" + selfScore + " 分" + " \n"),
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // A confirm result closes the page; any other result runs
                                        // the next-task flow below.
                                        if (confirm) {
                                            dialog.dismiss();
                                            finish();
                                        } else {
                                            dialog.dismiss();
                                            HttpUtils httpUtils = new HttpUtils();
                                            // A "TodayTaskIsOver" value in the Message extra ends
                                            // with a toast instead of opening another task.
                                            if ("TodayTaskIsOver".equals(getIntent().getStringExtra("Message"))) {
                                                Toast.makeText(SelfEvaluationActivity.this, "同学，今天任务已全部完成", Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                // The next task comes from the serializable TaskBean
                                                // extra, and only its first courseware decides which
                                                // screen opens.
                                                TodayMissionCalendarBean.BodyBean.TaskListBean taskListBean = (TodayMissionCalendarBean.BodyBean.TaskListBean) getIntent().getSerializableExtra("TaskBean");
                                                if (taskListBean != null) {
                                                    TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean = taskListBean.getCoursewareList().get(0);
                                                    if (coursewareListBean.getKeyType() == 1) {//视频
                                                        // Before opening the video, the child task is
                                                        // reported through updateChildTaskFinishTate with
                                                        // the courseware's TCKID and the values 1 and 0. The
                                                        // video bundle forwards this intent's own
                                                        // serializable extras.
                                                        httpUtils.updateChildTaskFinishTate(SelfEvaluationActivity.this, coursewareListBean.getTCKID(), 1, 0);
                                                        Intent VideoIntent = new Intent(SelfEvaluationActivity.this, LearningVideoActivity.class);
                                                        Bundle VideoBundle = new Bundle();
                                                        VideoBundle.putSerializable("TodayMissionCalendarBean_BodyBean", getIntent().getSerializableExtra("TodayMissionCalendarBean_BodyBean"));
                                                        VideoBundle.putSerializable("coursewareListBean", getIntent().getSerializableExtra("coursewareListBean"));
                                                        VideoBundle.putInt("taskID", LearningVideoActivity.taskID);
                                                        VideoIntent.putExtras(VideoBundle);
                                                        startActivity(VideoIntent);
                                                        finish();
                                                    } else if (coursewareListBean.getKeyType() == 2) {//课后训练
                                                        // Homework gets the same report, then
                                                        // NewTestActivity opens with paperId set to KeyID
                                                        // and coursewareid set to TCKID.
                                                        httpUtils.updateChildTaskFinishTate(SelfEvaluationActivity.this, coursewareListBean.getTCKID(), 1, 0);
                                                        Intent testIntent = new Intent(SelfEvaluationActivity.this, NewTestActivity.class);
                                                        testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                                                        testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                                                        testIntent.putExtra("title", "课后作业");

                                                        startActivity(testIntent);
                                                        finish();
                                                    } else if (coursewareListBean.getKeyType() == 5) {
                                                        // Another self-evaluation reopens this activity with
                                                        // the courseware's TCKID and class type, the
                                                        // parent position plus one, and the same formatDate.
                                                        Intent it = new Intent(SelfEvaluationActivity.this, SelfEvaluationActivity.class);
                                                        it.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                                                        it.putExtra("classType", coursewareListBean.getClassTypeID());
                                                        it.putExtra("parentPosition", clickParentPosition + 1);
                                                        it.putExtra("formatDate", getIntent().getStringExtra("formatDate"));
                                                        it.putExtra("fromWhere", "TodayMissionCalendarAdapter");
                                                        startActivity(it);
                                                        finish();
                                                    } else {
                                                        // Any other KeyType closes the page without opening
                                                        // anything.
                                                        finish();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                        dialog2.setPositiveButton("不了");
                        dialog2.setNegativeButton("下一个任务");
                        dialog2.setShutdown(false);
                        dialog2.setCancelable(false);
                        dialog2.setContentTextSize(18);
                        dialog2.show();
                    }

                    break;
                // Calendar variant of the score dialog: it sums every courseware of a type instead
                // of keeping the last one, and it records which types occur at all.
                case SHOW_SCORE_DIALOG_CALENDAR:
                    TodayMissionCalendarBean.BodyBean todayMissionCalendarBodyBean = (TodayMissionCalendarBean.BodyBean) msg.getData().getSerializable("todayMissionCalendarBean");
                    int videoScore1 = 0;//视频
                    boolean tagVideoScore = false;
                    int testScore1 = 0;//作业
                    boolean tagTestScore = false;
                    int selfScore1 = 0;//自评
                    boolean tagSelfScore = false;
                    // Example: type-1 entries with 30 and 40 give 70 for video. A task with no
                    // type-2 entry leaves tagTestScore false and drops the homework line, instead
                    // of showing 0.
                    int score1 = todayMissionCalendarBodyBean.getTaskList().get(clickParentPosition).getScore();
                    for (int i = 0; i < todayMissionCalendarBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().size(); i++) {
                        switch (todayMissionCalendarBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().get(i).getKeyType()) {
                            case 1:
                                tagVideoScore = true;
                                videoScore1 += todayMissionCalendarBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().get(i).getUserScore();
                                break;
                            case 2:
                                tagTestScore = true;
                                testScore1 += todayMissionCalendarBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().get(i).getUserScore();
                                break;
                            case 5:
                                tagSelfScore = true;
                                selfScore1 += todayMissionCalendarBodyBean.getTaskList().get(clickParentPosition).getCoursewareList().get(i).getUserScore();
                                break;
                            default:
                                break;
                        }
                    }

                    if ("NewStudyPlanCalendarAdapter".equals(getIntent().getStringExtra("FromWhere"))) {
                        dismissLoadingDialog();
                        Toast.makeText(SelfEvaluationActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();

                    } else {
                        dismissLoadingDialog();
                        //把数据实例化进弹窗
                        CommomDialog dialog3 = new CommomDialog(SelfEvaluationActivity.this, R.style.dialog,
                                (tagVideoScore ? (" 视频学习 ：" + videoScore1 + " 分" + " \n") : "")//判断视频
                                        + (tagTestScore ? (" 课后作业 ：" + testScore1 + " 分" + " \n") : "")//判断作业
                                        + (tagSelfScore ? (" 自我测评 ：" + selfScore1 + " 分") : ""),
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            dialog.dismiss();
                                            Message message = new Message();
                                            message.what = 4;
                                            // Before closing, it sends what 4 to the calendar
                                            // adapter's static calendarHandel so that screen can
                                            // react.
                                            TodayMissionCalendarAdapter.calendarHandel.sendMessage(message);
                                            finish();
                                        } else {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }
                                });
                        // The title carries the task total and its label, e.g. 75 gives "75分  已掌握"
                        // and 40 gives "40分  未掌握".
                        dialog3.setTitle(score1 >= 60 ? score1 + "分  已掌握" : score1 + "分  未掌握");
                        dialog3.setPositiveButton("下一个任务");
                        dialog3.setNegativeButton("返回任务列表");
                        dialog3.setPositiveTextColor(R.color.blue);
                        dialog3.setCancelTextColor(Color.BLACK);
                        dialog3.setShutdown(false);
                        dialog3.setContentTextSize(14);
                        if (!dialog3.isShowing()) {
                            dialog3.show();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * back_layout closes the page; register_txt validates and submits the answers.
     */
    @OnClick({R.id.back_layout, R.id.register_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.register_txt:
                // Every key containing "Answer" in every map counts once, e.g. three maps with one
                // Answer key each add 3.
                for (Map<String, Integer> m : selfEvaluationAnswersList) {
                    for (String s : m.keySet()) {
                        if (s.contains("Answer")) {
                            selfEvaluationAnswersCount += 1;
                        }

                    }
                }
                LogUtils.i("OkHttp", "遍历selfEvaluationAnswersCount" + selfEvaluationAnswersCount);

                // The total must equal the server's Count exactly, so both too few and too many
                // answer keys block the submit and show the reminder.
                if (selfEvaluationAnswersCount == selfEvaluationBean.getBody().getCount()) {
                    selfEvaluationAnswersCount = 0;
                    SubmitSelfEvaluationAnswers();
                } else {
                    selfEvaluationAnswersCount = 0;
                    showToastDialog(this, "你还有问题没有回答哦");
                }
                // Runs whether or not the submit went out, logging the serialized answer list.
                LogUtils.i("OkHttp", "JsonMap" + JsonUtil.jsonEnclose(selfEvaluationAnswersList).toString());
                break;
        }
    }


    /**
     * Posts the answers for ChildTaskId. On success it sends GET_SCORE and leaves the loader up
     * for the score step to dismiss.
     */
    private void SubmitSelfEvaluationAnswers() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));//appname是String类型的，不用加引号
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("ChildTaskId", "-" + ChildTaskId + "-"));
        // The answer list is serialized to JSON and wrapped in dashes like the numeric fields,
        // e.g. "-" + json + "-".
        list.add(new OkHttpParam("Answers", "-" + JsonUtil.jsonEnclose(selfEvaluationAnswersList).toString() + "-"));
        OkHttpUtil.okHttpPostJson(Const.SUBMIT_SELF_EVALUATION, "SelfEvaluationActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "提交自我评测请求成功：" + success);
                if (success.contains("Code")) {
                    try {
                        // Only Code and Message are read from the raw JSON; no bean is built for
                        // the submit response.
                        JSONObject object = new JSONObject(success);
                        int code = object.getInt("Code");
                        String message = object.getString("Message");
                        if (code == 100 || message.equals("success")) {
                            // The msg.obj text is not read by the GET_SCORE case; the result
                            // depends only on what.
                            Message msg = new Message();
                            msg.what = GET_SCORE;
                            msg.obj = "提交成功";
                            handler.sendMessage(msg);
                        } else {
                            dismissLoadingDialog();
                            showToastDialog(SelfEvaluationActivity.this, message, false, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(SelfEvaluationActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "提交自我评测请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(SelfEvaluationActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }


    /**
     * Fetches today's mission list for classTypeID and passes its body to SHOW_SCORE_DIALOG in a
     * Bundle under "todayMissionBodyBean".
     */
    private void getScore() {
        // Shows a new loader for the score request; every branch below or the score dialog step
        // dismisses it.
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));//appname是String类型的，不用加引号
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeID + "-"));
        OkHttpUtil.okHttpPostJson(Const.TODAY_MISSION, "TodayMissionActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取得分-今日任务请求成功：" + success);
                if (success.contains("Code")) {
                    todayMissionBean = JsonUtil.toJavaBean(success, TodayMissionBean.class);
                    String message = todayMissionBean.getMessage();
                    if (todayMissionBean.getCode() == 100 || message.equals("success")) {
                        // With no task list there is nothing to score, so the page closes without
                        // a dialog.
                        if (todayMissionBean.getBody().getTaskList() == null) {//没有任务列表时直接关闭本页
                            dismissLoadingDialog();
                            finish();
                            return;
                        }
                        Message msg = new Message();
                        msg.what = SHOW_SCORE_DIALOG;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("todayMissionBodyBean", todayMissionBean.getBody());
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } else {
                        // A rejected response only hides the loader, leaving the page open with no
                        // message.
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取得分-今日任务请求失败：" + response);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * An empty formatDate switches to the uncompleted-tasks request; any other value is sent
     * unchanged as searchdate to the by-date request.
     */
    private void getCalendarScore() {
        if (formatDate.equals("")) {
            getCheckLeakScore();
        } else {
            List<OkHttpParam> list = new ArrayList<>();
            CommParam param = new CommParam(this);
            list.add(new OkHttpParam("appname", param.getAppname()));//appname是String类型的，不用加引号
            list.add(new OkHttpParam("version", param.getVersion()));
            list.add(new OkHttpParam("userId", param.getUserId() + ""));
            list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
            list.add(new OkHttpParam("client", param.getClient()));
            list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
            list.add(new OkHttpParam("searchdate", formatDate));
            list.add(new OkHttpParam("classtypeid", "-" + classTypeID + "-"));

            // The body goes to SHOW_SCORE_DIALOG_CALENDAR under "todayMissionCalendarBean", the
            // same key getCheckLeakScore uses, so the handler treats both sources alike.
            OkHttpUtil.okHttpPostJson(Const.TODAY_MISSION_BY_DATA, "TodayMissionCalendarActivity", list, new OkHttpRequestCall() {
                @Override
                public void onRequestSuccess(String success) {
                    LogUtils.i("OkHttp", "得分-今日任务(日期)请求成功：" + success);
                    if (success.contains("Code")) {
                        todayMissionCalendarBean = JsonUtil.toJavaBean(success, TodayMissionCalendarBean.class);
                        String message = todayMissionCalendarBean.getMessage();
                        if (todayMissionCalendarBean.getCode() == 100 || message.equals("success")) {
                            Message msg = new Message();
                            msg.what = SHOW_SCORE_DIALOG_CALENDAR;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("todayMissionCalendarBean", todayMissionCalendarBean.getBody());
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        } else {
                            dismissLoadingDialog();
                        }
                    } else {
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onRequestFail(String response) {
                    LogUtils.i("OkHttp", "得分-今日任务(日期)请求失败：" + response);
                    dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * Requests the uncompleted tasks for classTypeID and parses them into the same
     * TodayMissionCalendarBean as the by-date request.
     */
    private void getCheckLeakScore() {
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));//appname是String类型的，不用加引号
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeID + "-"));

        OkHttpUtil.okHttpPostJson(Const.GET_NO_COMPLETE_TASK, "TodayMissionCalendarActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取未完成的任务(得分)请求成功：" + success);
                if (success.contains("Code")) {
                    todayMissionCalendarBean = JsonUtil.toJavaBean(success, TodayMissionCalendarBean.class);
                    String message = todayMissionCalendarBean.getMessage();
                    if (todayMissionCalendarBean.getCode() == 100 || message.equals("success")) {
                        Message msg = new Message();
                        msg.what = SHOW_SCORE_DIALOG_CALENDAR;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("todayMissionCalendarBean", todayMissionCalendarBean.getBody());
                        msg.setData(bundle);
                        // Here clickParentPosition indexes this uncompleted-task list, and the
                        // handler reads that task's coursewares and score from it.
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取未完成的任务(得分)请求失败：" + response);
                dismissLoadingDialog();
            }
        });
    }

}
