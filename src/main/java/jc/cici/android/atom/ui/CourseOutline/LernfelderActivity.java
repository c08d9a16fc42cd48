/*
 * Lists the chapters of a course outline and, for a chosen chapter, its tasks. initData posts the
 * course, child course and subject ids to GET_CHAPTER_LISTS. On success it either fetches tasks
 * for the first chapter's courseware id through initData2 or goes straight to building the list;
 * an empty chapter list shows the empty layout. initData2 posts a chapter id to GET_TASK_LIST,
 * stores the result and the chapter id in static fields, and asks the handler to rebuild the
 * adapter from them. Tapping an item and returning to the screen both call initData2 again.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.LernfelderBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 大纲章
 */
public class LernfelderActivity extends BaseActivity {
    /**
     * Read from the launching Intent in onCreate; -1 when the extra is absent.
     */
    private int classTypeId, subjectId;
    /**
     * Static, like the beans and Check_id below, so these values outlive this instance and are
     * shared with any other instance of the screen.
     */
    private static int childClasstypeid;
    private static LernfelderBean lernfelderBean;
    private BaseActivity baseActivity;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    private XRecyclerView listLear;
    /**
     * Id of the chapter whose tasks were loaded last; the adapter receives it on each rebuild and
     * onRestart reloads it. It is 0 before any task load.
     */
    private static int Check_id = 0;
    private LernfelderAdapter adapter;
    //记录当前的chapterId
    private static int record_hapterId = -10;
    /**
     * Set in onPause; onRestart reloads tasks only when it is true.
     */
    private boolean isPause = false;


    private static Dialog mDialog;

    /*显示Dialog
     * @param mContext
     *
     * @param layout
     */
    public static void showProcessDialog(Activity mContext, int layout) {
        // show() runs the AlertDialog's creation, which installs its own content, so the layout is
        // set after show to replace that content; touches outside do not dismiss it.
        mDialog = new AlertDialog.Builder(mContext, R.style.showdialog).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        mDialog.setContentView(layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lernfelder;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    /**
     * Bound to the looper of the thread that constructs the activity. Message 0 (UPDATE_UI) builds
     * a fresh vertical list and adapter from the static beans, and message 2 swaps the list for
     * the empty layout.
     */
    private Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case UPDATE_UI:

                    LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    listLear.setLayoutManager(layoutManager);
                    listLear.setLoadingMoreEnabled(false);
                    listLear.setPullRefreshEnabled(false);


                    // A new adapter is made on every rebuild so the chapter id and task data
                    // follow the last successful task load; todayMissionCalendarBean can still be
                    // null when the first chapter's courseware id was 0 and no task load has
                    // happened.
                    adapter = new LernfelderAdapter(baseActivity, lernfelderBean.getBody().getList(),
                            childClasstypeid, todayMissionCalendarBean, Check_id);
                    listLear.setAdapter(adapter);

                    if (lernfelderBean.getBody().getList() == null || lernfelderBean.getBody().getList().equals("null")) {
                        listLear.setVisibility(View.GONE);
                        null_layout.setVisibility(View.VISIBLE);
                    }

                    // The int reported by the adapter is passed to initData2 as the chapter id to
                    // load.
                    adapter.setOnItemClickListener(new LernfelderAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClickListener(int position) {

                            initData2(position);

                        }
                    });

                    break;
                case 2:
                    listLear.setVisibility(View.GONE);
                    null_layout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;


            }
        }

        ;
    };
    private static final int UPDATE_UI = 0;

    private static TodayMissionCalendarBean todayMissionCalendarBean;
    /**
     * Overwritten by each successful task load and readable from other classes.
     */
    public static List<TodayMissionCalendarBean.BodyBean.TaskListBean> taskListBeanList = new ArrayList<>();
    //当前年月日
    DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy年MM月");
    String formatDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private LinearLayout null_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        baseActivity = this;
        classTypeId = getIntent().getIntExtra("classTypeId", -1);
        subjectId = getIntent().getIntExtra("subjectId", -1);
        childClasstypeid = getIntent().getIntExtra("childClasstypeid", -1);
        initview();
        initData();
    }

    private void initview() {
        listLear = (XRecyclerView) findViewById(R.id.list_learning);
        null_layout = (LinearLayout) findViewById(R.id.null_layout);
        titleTxt.setText("学习科目");

    }

    /**
     * 请求大纲章列表
     */
    private void initData() {
        // The loading dialog is dismissed in both callbacks and also in onPause and onDestroy.
        showLoadingDialog(this);
        final List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(this);
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        // The oauth value is an MD5 over the user id, the timestamp and a fixed suffix, tying the
        // request to the user and timestamp sent in the fields above.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // Ids are sent wrapped in dashes; e.g. classTypeId 12 becomes -12-, and a missing extra
        // (-1) becomes --1-.
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("childClasstypeid", "-" + childClasstypeid + "-"));
        // 学科id
        list.add(new OkHttpParam("subjectId", "-" + subjectId + "-"));


        OkHttpUtil.okHttpPostJson(Const.GET_CHAPTER_LISTS, "LernfelderActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "大纲章列表请求成功：" + success);
                dismissLoadingDialog();
                // A body without the text Code is treated as a network error; one with Code but a
                // code other than 100 only closes the dialog and shows nothing else.
                if (success.contains("Code")) {
                    lernfelderBean = JsonUtil.toJavaBean(success, LernfelderBean.class);
                    if (lernfelderBean.getCode() == 100) {

                        if (lernfelderBean.getBody().getList() != null && !lernfelderBean.getBody().getList().isEmpty()) {
                            /** 判断大纲章的 coursewareData_PKID是否为 空*/
                            if (lernfelderBean.getBody().getList().get(0).getCoursewareData_PKID() != 0) {
                                // The first chapter's CoursewareData_PKID is used as the chapterId
                                // for the task request, so its tasks load before the list is
                                // shown; a value of 0 skips that request and shows the chapters
                                // without tasks.
                                initData2(lernfelderBean.getBody().getList().get(0).getCoursewareData_PKID());
                            } else {
                                Message message = new Message();
                                message.what = UPDATE_UI;
                                handler.sendMessage(message);
                            }
                        } else {
                            Message message = new Message();
                            // 2 is the handler's empty-list state.
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    }
                } else {
                    showToastDialog(LernfelderActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "大纲章列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(LernfelderActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }


    /**
     * Requests the tasks of one chapter and, only on success, records chapterId in Check_id and
     * rebuilds the list; it is called from initData, item taps and onRestart.
     */
    public void initData2(final int chapterId) {

        showLoadingDialog(baseActivity);

        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(baseActivity);
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));

        // Sent in the same dash-wrapped form, e.g. chapter 305 as -305-.
        list.add(new OkHttpParam("chapterId", "-" + chapterId + "-"));

        list.add(new OkHttpParam("childclasstypeid", "-" + childClasstypeid + "-"));


        OkHttpUtil.okHttpPostJson(Const.GET_TASK_LIST, "LernfelderActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取章下的任务请求成功：" + success);
                dismissLoadingDialog();
                if (success.contains("Code")) {
                    todayMissionCalendarBean = JsonUtil.toJavaBean(success, TodayMissionCalendarBean.class);
                    String message = todayMissionCalendarBean.getMessage();
                    // The response counts as failed only when the code is not 100 and the message
                    // is not success; either one alone is accepted.
                    if (todayMissionCalendarBean.getCode() != 100 && !message.equals("success")) {

                        Message message2 = new Message();
                        message2.what = 2;
                        handler.sendMessage(message2);


                    } else {

                        // Check_id changes only here, so a failed load keeps the previous chapter
                        // for onRestart.
                        taskListBeanList = todayMissionCalendarBean.getBody().getTaskList();
                        Check_id = chapterId;
                        Message message3 = new Message();
                        message3.what = UPDATE_UI;
                        handler.sendMessage(message3);
                    }
                } else {
                    // Unlike initData, failures here show a short toast and leave the current list
                    // in place.
                    BaseActivity.showToast(baseActivity, baseActivity.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取章下的任务请求失败：" + response);
                dismissLoadingDialog();
                BaseActivity.showToast(baseActivity, baseActivity.getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoadingDialog();
        isPause = true;

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen re-requests the tasks of the last loaded chapter and rebuilds
        // the list with the result.
        if (isPause) {
            record_hapterId = Check_id;
            initData2(record_hapterId);
        }

    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog before teardown in case a request is still pending.
        dismissLoadingDialog();
        super.onDestroy();

    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }


}
