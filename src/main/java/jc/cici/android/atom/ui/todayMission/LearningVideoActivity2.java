/*
 * Plays one course video in a portrait-first player for a study task and reports viewing progress
 * for that task. onCreate reads the launching intent: its FromWhere extra decides which of three
 * bean shapes supplies the class, stage, video and task ids, which are kept in static fields. It
 * then fetches the child task list, the lesson info and the question and note lists before handing
 * the video id to the player. The back button, unconsumed key events and playback completion
 * report watched time to the server. On completion a static handler shows a dialog that marks the
 * task finished, notifies a calendar adapter's handler and closes the screen. The note and
 * question buttons pause and screenshot the frame through two shared screenshot helpers, then open
 * the note editor with the image, while the download buttons queue the video with the download
 * manager.
 */
package jc.cici.android.atom.ui.todayMission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bellazo.VerticalScreen.VerticalScreenActivity;
import cn.bellazo.VerticalScreen.VerticalScreenNextLastActivity;
import cn.bellazo.VerticalScreenPolyv.VerticalMediaController;
import cn.bellazo.VerticalScreenPolyv.VerticalVideoViewContainer;
import cn.bellazo.adapter.BiJiAdapter;
import cn.bellazo.adapter.WenDaAdapter;
import cn.bellazo.bean.AddvideostudylogBean;
import cn.bellazo.bean.Const;
import cn.bellazo.bean.NotesListBean;
import cn.bellazo.bean.OnLineInfoBean;
import cn.bellazo.bean.QuesListBean;
import cn.bellazo.bean.StudyEndBean;
import cn.bellazo.danmu.BarrageView;
import cn.bellazo.menory.service.VideoDownloadManager;
import cn.bellazo.utils.HttpUtils;
import cn.bellazo.view.XListView;

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.OnPreparedListener;
import com.easefun.polyvsdk.screenshot.ActivityTool;
import com.easefun.polyvsdk.screenshot.PolyvScreenshot;
import com.easefun.polyvsdk.util.ScreenTool;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.note.NewAddNoteActivity2;
import jc.cici.android.atom.ui.note.NewNoteDetailActivity;
import jc.cici.android.atom.ui.note.NewQuestionDetailActivity;
import jc.cici.android.atom.ui.study.NewStudyPlanCalendarAdapter;
import jc.cici.android.atom.ui.todayMission.adapter.LearningVideoMissionAdapter;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionCalendarAdapter;
import jc.cici.android.atom.ui.todayMission.bean.GetChildTaskBean;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionBean;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CommomDialog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Handles clicks for its own buttons and the pull-to-load callbacks of both the question and note
 * lists. Many fields are static so that the static handler and the shared screenshot listeners can
 * reach the state of the most recently created instance.
 */
public class LearningVideoActivity2 extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    /**
     * Set from the State int in the launching bundle during onCreate; 0 if the extra is absent.
     */
    public static int State;

    /**
     * Most recently created instance, assigned in onCreate. The static handler uses it as the
     * dialog context and to finish the screen, and onDestroy compares against it before clearing
     * the shared screenshot listeners.
     */
    public static LearningVideoActivity2 VerticalAc = null;
    /**
     * Screen width and height from ScreenTool in initPoly. adjusted_h is half the width rounded up
     * and sets the portrait player height, e.g. a width of 1081 gives ceil(540.5) = 541.
     */
    int w = 0;
    int h = 0;
    int adjusted_h = 0;
    private boolean startNow = false;
    private VerticalVideoViewContainer rl = null;
    private VerticalMediaController mediaController = null;
    private ImageView logo = null;
    /**
     * Seek target in milliseconds built up by horizontal swipes. 0 means no swipe is in progress,
     * so the next swipe callback first loads the current position.
     */
    private int fastForwardPos = 0;
    /**
     * isPlay records in onStop whether the video was playing, so onResume can restart it. isPause
     * follows the player's play and pause callbacks and decides in onPrepared whether the video
     * stays paused.
     */
    private boolean isPlay = false;
    private boolean isPause = false;
    /**
     * Static so the static handler and its dialog callback can pause, screenshot and destroy the
     * player of the latest instance.
     */
    private static IjkVideoView videoView = null;


    private AddvideostudylogBean addvideostudylogBean;
    private StudyEndBean studyEndBean;
    /**
     * Stage feature flags kept as strings. initReceiveData sets all three to "1" before initPoly
     * passes them to the media controller; they also go to the download task and the question and
     * note detail screens.
     */
    public String StageProblemStatus;
    public String StageNoteStatus;
    public String StageInformationStatus;

    /**
     * Playback position in milliseconds, captured each time changeToLandscape runs.
     */
    public static int DurationTime;

    private ProgressBar progressBar;

    private HttpUtils httpUtils = new HttpUtils();

    private RelativeLayout xuexi_btn, wenda_btn, biji_btn, topbar, bottom_bar, jianjie_relative;

    private RelativeLayout bottom_tv;

    private ImageButton backbtn, imagebtn_biji, imagebtn_wenti, left_ivBtn, right_ivBtn;
    private Button zsd_down_icon;

    private XListView bijiListView;
    private XListView wendaListView;

    private QuesListBean quesListBean;
    private NotesListBean notesListBean;
    /**
     * Courseware id, set in onCreate on the TodayMissionAdapter path.
     */
    public static int TCKID;
    private TextView lesson_title, sp_time, bottom_tv_title;
    private OnLineInfoBean OnLineBean;
    /**
     * Identifiers of the current video, built in onCreate from whichever courseware bean the
     * intent carries by concatenating with "". The screenshot listeners parse ClassID, StageID,
     * Level_PKID and VPKID back to ints.
     */
    private static String ClassID, StageID, VID, VPKID, Level_ParentID, Level_PKID, studyKey, VideoName;
    private static String downsubjectName;
    /**
     * Values passed to the download manager. downClassName and downStageName arrive later from the
     * child task response; the others are set in onCreate.
     */
    private String downClassName, downStageName, downlessonId, downlessonName, downsubjectId;

    /**
     * One-based page numbers for the question and note lists. Each load-more increments its
     * counter before requesting, and each page holds PagerSize items.
     */
    private int QusePagerstart = 1;
    private int NotesPagerstart = 1;
    private int PagerSize = 10;
    /**
     * Each element is one fetched page bean rather than one item, so the question list's item
     * click has to walk the pages to turn a flat position into a page and an index.
     */
    private ArrayList<NotesListBean> notesArrayList = new ArrayList<NotesListBean>();
    private ArrayList<QuesListBean> quesArrayList = new ArrayList<QuesListBean>();

    private WenDaAdapter wenDaAdapter;
    private BiJiAdapter bijiAdapter;

    private BarrageView barrageView;

    /**
     * userID is written by StudyEed and InfoTask from the stored login id. SID, S_RealName and
     * UserTel are read from the same preferences in initPoly and make up the barrage greeting.
     */
    private String userID;
    private int SID;
    private String S_RealName;
    private String UserTel;

    /**
     * parentPos indexes the mission task list to find the parent task. missionCount is passed to
     * the mission list adapter and is only set on the calendar path of onCreate.
     */
    private int parentPos;
    private int missionCount;
    /**
     * Each launch assigns one group of these beans, chosen by fromWhere. The static ones are read
     * again by the handler's completion dialog to pick the TCKID to report.
     */
    private List<GetChildTaskBean.BodyBean.CoursewareListBean> getCoursewareListBean;
    private TodayMissionBean.BodyBean todayMissionBodyBean;
    private static TodayMissionCalendarBean.BodyBean todayMissionCalendarBodyBean;
    private static TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareCalendarListBean;
    private static GetChildTaskBean.BodyBean.CoursewareListBean coursewareList;
    private static TodayMissionBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean;
    /**
     * Ints parsed from ClassID, StageID, Level_PKID and VPKID inside the screenshot listeners,
     * just before the note editor is opened.
     */
    private static int classId;
    private static int videoId;
    private static int stageId;
    private static int lessonId;
    /**
     * Latest instance, used as the Context by the static handler and the screenshot listeners.
     */
    private static BaseActivity baseActivity;


    /**
     * Request code and permission list used when a download click finds write storage permission
     * missing.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private XRecyclerView xrvMission;
    /**
     * taskID is sent, wrapped in dashes, with the child task list request. coursewareid is the id
     * reported with status 1 whenever progress is logged.
     */
    public static int taskID = 0;
    public static int coursewareid;
    /**
     * Caller tag from the FromWhere extra. It is compared with "TodayMissionAdapter",
     * "AcademicSituationAnalys4Adaper" and "NewStudyPlanCalendarAdapter" to choose the beans and
     * the adapter handler to notify.
     */
    private static String fromWhere = "";
    /**
     * Last parsed child task response; its body supplies the class and stage names used for
     * downloads.
     */
    private static GetChildTaskBean getChildTaskBean;

    /**
     * Completion dialog, created each time handler message 0 arrives.
     */
    private static CommomDialog dialogNextTask;


    /**
     * Two shared screenshot helpers, each with its own listener. The first serves the
     * imagebtn_biji button and message 3, the second serves imagebtn_wenti and message 4, and each
     * success opens the note editor with different extras.
     */
    private static final PolyvScreenshot polyvquesScreenshot = new PolyvScreenshot();

    private static final PolyvScreenshot polyvScreenshot = new PolyvScreenshot();


    /**
     * Static handler driven by message codes. Codes 3 and 4 pause the player and take a screenshot
     * through the matching helper, and code 0 is sent by onCompletion with the watched seconds in
     * arg1.
     */
    public static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 3:
                    videoView.pause();
                    showLoadingDialog(baseActivity);
                    //调用截图的方法
                    polyvquesScreenshot.screenshot(videoView, baseActivity, true);
                    break;
                case 4:
                    videoView.pause();
                    showLoadingDialog(baseActivity);

                    //调用截图的方法
                    polyvScreenshot.screenshot(videoView, baseActivity, true);
                    break;
                case 0:
                    // Whole seconds computed in onCompletion; a finish at 125400 ms arrives here
                    // as 125.
                    int VideoTime = msg.arg1;
                    HttpUtils httpUtils = new HttpUtils();
                    videoView.pause();
                    // Confirming notifies a calendar adapter's handler with what 4, destroys the
                    // player, reports this courseware with status 2 and the watched seconds, then
                    // finishes the screen. Declining only closes the dialog.
                    dialogNextTask = new CommomDialog(VerticalAc, R.style.dialog, "同学,你好!你已完成此学习,进入下一个环节", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                // Any fromWhere other than "NewStudyPlanCalendarAdapter",
                                // including the two non-calendar callers, notifies
                                // TodayMissionCalendarAdapter's handler.
                                if (fromWhere.equals("NewStudyPlanCalendarAdapter")) {
                                    Message message = new Message();
                                    message.what = 4;
                                    NewStudyPlanCalendarAdapter.calendarHandel.sendMessage(message);
                                } else {
                                    Message message = new Message();
                                    message.what = 4;
                                    TodayMissionCalendarAdapter.calendarHandel.sendMessage(message);
                                }

                                if (videoView != null) {
                                    videoView.destroy();
                                }
                                // The TCKID comes from the bean that onCreate filled for the same
                                // fromWhere, so these branches must stay in step with the branches
                                // there.
                                if ("TodayMissionAdapter".equals(fromWhere)) {
                                    httpUtils.updateChildTaskFinishTate(VerticalAc, coursewareListBean.getTCKID(), 2, VideoTime);
                                } else {
                                    if ("AcademicSituationAnalys4Adaper".equals(fromWhere)) {
                                        httpUtils.updateChildTaskFinishTate(VerticalAc, coursewareList.getTCKID(), 2, VideoTime);
                                    } else {
                                        httpUtils.updateChildTaskFinishTate(VerticalAc, coursewareCalendarListBean.getTCKID(), 2, VideoTime);
                                    }
                                }

                                VerticalAc.finish();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    // Sets the negative and positive labels, blue confirm text, black cancel text,
                    // no shutdown option and 14 as the content text size before showing.
                    dialogNextTask.setNegativeButton("还想看看").setPositiveButton("进入下一个环节").setPositiveTextColor(VerticalAc.getResources().getColor(R.color.blue)).setCancelTextColor(Color.BLACK).setShutdown(false).setContentTextSize(14);
                    if (!dialogNextTask.isShowing()) {
                        dialogNextTask.show();
                    }
                    break;
            }
        }
    };

    /**
     * Both return 0; the layout is set directly in onCreate with vertical_screen_activity.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vertical_screen_activity);

        // The statics are assigned first so that the handler and listeners set up below act on
        // this instance.
        baseActivity = this;
        VerticalAc = this;
        // Only warns about a non-Wi-Fi connection; playback continues either way.
        if (!httpUtils.isWifiConnected(this)) {
            Toast.makeText(this, "你目前不是在Wifi下播放,建议切换到Wifi下播放", Toast.LENGTH_SHORT).show();
        }
        // initView runs before the extras are read, so the status fields it checks are still unset
        // here and the visibility branches in it do not apply.
        initView();
        Intent intent = getIntent();
        fromWhere = intent.getStringExtra("FromWhere");

        // The caller must pass extras. taskID, coursewareid, parentPos and State fall back to 0
        // when a key is absent.
        Bundle bundle = intent.getExtras();
        taskID = bundle.getInt("taskID");
        coursewareid = bundle.getInt("coursewareid");
        parentPos = bundle.getInt("parentPos");
        State = bundle.getInt("State");

        // Each branch casts the "coursewareListBean" extra to a different bean type, so the
        // FromWhere the caller sends must match the type it stored, or the cast throws
        // ClassCastException.
        if ("TodayMissionAdapter".equals(fromWhere)) {
            coursewareListBean = (TodayMissionBean.BodyBean.TaskListBean.CoursewareListBean)
                    bundle.getSerializable("coursewareListBean");
            todayMissionBodyBean = (TodayMissionBean.BodyBean)
                    bundle.getSerializable("TodayMissionBean_BodyBean");

            ClassID = coursewareListBean.getClassTypeID() + "";
            StageID = coursewareListBean.getChildClassTypeID() + "";
            VID = coursewareListBean.getVideoID() + "";
            if ("".equals(VID)) {
                VerticalAc.finish();
                showToast(VerticalAc, "视频更新中，敬请期待...");
            }
            VPKID = coursewareListBean.getKeyID() + "";
            // Level_ParentID is the parent task at parentPos, while the download lesson and
            // subject ids come from the first task and its first courseware. Either index throws
            // if its list is shorter.
            Level_ParentID = todayMissionBodyBean.getTaskList().get(parentPos).getTKID() + "";
            Level_PKID = coursewareListBean.getTCKID() + "";
            TCKID = coursewareListBean.getTCKID();
            VideoName = coursewareListBean.getLevel_ShowName();
            downlessonId = todayMissionBodyBean.getTaskList().get(0).getTKID() + "";
            downlessonName = todayMissionBodyBean.getTaskList().get(0).getLevel_ShowName() + "";
            downsubjectId = todayMissionBodyBean.getTaskList().get(0).getCoursewareList().get(0).getTCKID() + "";
            downsubjectName = coursewareListBean.getLevel_ShowName() + "";
            studyKey = coursewareListBean.getStudyKey() + "";
        } else if ("AcademicSituationAnalys4Adaper".equals(fromWhere)) {
            coursewareList = (GetChildTaskBean.BodyBean.CoursewareListBean)
                    bundle.getSerializable("coursewareListBean");
            // This list is read from the intent under the same key the calendar path uses for its
            // body bean.
            getCoursewareListBean = (List<GetChildTaskBean.BodyBean.CoursewareListBean>) getIntent().getSerializableExtra("TodayMissionCalendarBean_BodyBean");

            ClassID = coursewareList.getClassTypeID() + "";
            StageID = coursewareList.getChildClassTypeID() + "";
            VID = coursewareList.getVideoID() + "";
            if ("".equals(VID)) {
                VerticalAc.finish();
                showToast(VerticalAc, "视频更新中，敬请期待...");
            }
            VPKID = coursewareList.getKeyID() + "";
            // On this path the courseware bean carries its own TaskID, so the parent id needs no
            // task list lookup.
            Level_ParentID = coursewareList.getTaskID() + "";
            Level_PKID = coursewareList.getTCKID() + "";
            VideoName = coursewareList.getLevel_ShowName();
            downlessonId = coursewareList.getTaskID() + "";
            downlessonName = coursewareList.getLevel_ShowName() + "";
            downsubjectId = coursewareList.getTCKID() + "";
            downsubjectName = coursewareList.getLevel_ShowName() + "";
            studyKey = coursewareList.getStudyKey() + "";
        } else {
            coursewareCalendarListBean = (TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean)
                    bundle.getSerializable("coursewareListBean");
            todayMissionCalendarBodyBean = (TodayMissionCalendarBean.BodyBean)
                    bundle.getSerializable("TodayMissionCalendarBean_BodyBean");
            ClassID = coursewareCalendarListBean.getClassTypeID() + "";
            StageID = coursewareCalendarListBean.getChildClassTypeID() + "";
            VID = coursewareCalendarListBean.getVideoID() + "";
            if ("".equals(VID)) {
                VerticalAc.finish();
                showToast(VerticalAc, "视频更新中，敬请期待...");
            }
            VPKID = coursewareCalendarListBean.getKeyID() + "";
            Level_ParentID = todayMissionCalendarBodyBean.getTaskList().get(parentPos).getTKID() + "";
            Level_PKID = coursewareCalendarListBean.getTCKID() + "";
            // parentPos is read again from the intent, this time as missionCount for the mission
            // list adapter.
            missionCount = getIntent().getIntExtra("parentPos", 0);
            VideoName = coursewareCalendarListBean.getLevel_ShowName();
            downlessonId = todayMissionCalendarBodyBean.getTaskList().get(0).getTKID() + "";
            // Unlike the other lookups here, the lesson name comes from the task at parentPos
            // while the lesson id comes from the first task.
            downlessonName = todayMissionCalendarBodyBean.getTaskList().get(parentPos).getLevel_ShowName() + "";
            downsubjectId = todayMissionCalendarBodyBean.getTaskList().get(0).getCoursewareList().get(0).getTCKID() + "";
            downsubjectName = coursewareCalendarListBean.getLevel_ShowName() + "";
            studyKey = coursewareCalendarListBean.getStudyKey() + "";
        }
        // Order matters: initReceiveData creates xrvMission and sets the status flags that
        // initPoly passes to the media controller, and initPoly creates the player and controller
        // that initPlay and initPlayMode use.
        initInfoData();
        initReceiveData();
        initPoly();
        initData();

        // Starts playback by video id in portrait. initPlayMode then repeats the portrait switch
        // and installs the status bar hiding listener again.
        initPlay(VerticalScreenActivity.PlayMode.portrait.getCode(), VerticalScreenActivity.PlayType.vid.getCode(), VID);
        initPlayMode(VerticalScreenActivity.PlayMode.portrait.getCode());
    }

    /**
     * Posts the child task request, sets the status flags, then builds the mission list and its
     * download handler. The response is handled asynchronously, so everything after the post runs
     * before it arrives.
     */
    private void initReceiveData() {
        showLoadingDialog(LearningVideoActivity2.this);

        List<OkHttpParam> list = new ArrayList<OkHttpParam>();
        CommParam param = new CommParam(LearningVideoActivity2.this);


        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The request is signed with an MD5 digest of the user id, the timestamp and a fixed
        // suffix, using the same timestamp sent in timeStamp.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        // The task id is wrapped in dashes, e.g. 57 becomes "-57-".
        list.add(new OkHttpParam("taskid", "-" + taskID + "-"));

        OkHttpUtil.okHttpPostJson(Const.GET_CHILD_TASK_LIST, "LearningVideoActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取子任务列表请求成功：" + success);
                // A response body without "Code" is treated as a network error.
                if (success.contains("Code")) {
                    dismissLoadingDialog();

                    getChildTaskBean = JsonUtil.toJavaBean(success, GetChildTaskBean.class);
                    String message = getChildTaskBean.getMessage();
                    int code = getChildTaskBean.getCode();

                    // Either a code of 100 or a message of "success" counts as success; only then
                    // are the class and stage names kept for later downloads.
                    if (code == 100 || message.equals("success")) {

                        if(getChildTaskBean.getBody()!= null) {
                            downClassName = getChildTaskBean.getBody().getClassTypeName();
                            downStageName = getChildTaskBean.getBody().getChildClassTypeName();

                            LogUtils.i("learningVideo",
                                    "downClassName ===>" + downClassName +
                                            "\ndownStageName ===>" + downStageName);

                        }

                    } else {
                        dismissLoadingDialog();
                        showToastDialog(LearningVideoActivity2.this, message, false, true);
                    }

                } else {
                    dismissLoadingDialog();
                    showToastDialog(LearningVideoActivity2.this, LearningVideoActivity2.this
                            .getResources().getString(R.string.net_error), false, true);
                }

            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取子任务列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(LearningVideoActivity2.this, LearningVideoActivity2.this
                        .getResources().getString(R.string.net_error), false, true);
            }
        });

        //初始化 问题,求捷,笔记字段
        StageProblemStatus = "1";
        StageNoteStatus = "1";
        StageInformationStatus = "1";

        // This log runs before the response arrives, so downClassName and downStageName may still
        // be unset at this point.
        LogUtils.i("learningVideo",
                "ClassID ===>" + ClassID +
                "\nStageID ===>" + StageID +
                "\nVID ===> " + VID +
                "\nVPKID ===> " + VPKID +
                "\nLevel_ParentID ===> " + Level_ParentID +
                "\nLevel_PKID ===> " + Level_PKID +
                "\ndownClassName ===>" + downClassName +
                "\ndownStageName ===> " + downStageName +
                "\ndownlessonId ===> " + downlessonId +
                "\ndownlessonName ===> " + downlessonName +
                "\ndownsubjectId ===> " + downsubjectId +
                "\ndownsubjectName ===> " + downsubjectName +
                "\nstudyKey ===> " + studyKey +

                "\nStageProblemStatus ===> " + StageProblemStatus +
                "\nStageNoteStatus ===> " + StageNoteStatus +
                "\nStageInformationStatus ===> " + StageInformationStatus +
                "\nvideoName ===> " + videoView
        );


        xrvMission = (XRecyclerView) findViewById(R.id.xrv_mission);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvMission.setLayoutManager(layoutManager);

        // Paging and pull refresh are off; the adapter gets its data from the intent beans passed
        // to it below.
        xrvMission.setLoadingMoreEnabled(false);
        xrvMission.setPullRefreshEnabled(false);


        // The adapter receives every possible bean source together with fromWhere and
        // missionCount.
        LearningVideoMissionAdapter adapter = new LearningVideoMissionAdapter(this, missionCount,
                fromWhere, todayMissionBodyBean, todayMissionCalendarBodyBean, getCoursewareListBean);
        xrvMission.setAdapter(adapter);
        adapter.setOnItemClickListener(new LearningVideoMissionAdapter.OnClickListener() {
            @Override
            public void onDownloadClick(Button view, int position) {
                int permission = ActivityCompat.checkSelfPermission(LearningVideoActivity2.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // Without write permission the click only requests it. No result callback restarts
                // the download, so the user has to tap again after granting.
                if (permission != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(
                            LearningVideoActivity2.this,
                            PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE);
                } else {
                    // The class entry and then the stage entry must both be accepted before the
                    // video is queued. The && stops at the first false, and then nothing is shown.
                    if (VideoDownloadManager.getInstance().addClassIdTassk(ClassID, downClassName)
                            && VideoDownloadManager.getInstance().addStageIdTassk(ClassID, StageID,
                            downStageName)) {


                        // A false result is treated as a full queue, and the toast names a limit
                        // of 5. A duration of 1 is Toast.LENGTH_LONG.
                        if (!VideoDownloadManager.getInstance().addVideoTask(VID, ClassID,
                                downlessonId, downlessonName, downsubjectId, downsubjectName,
                                StageID, VPKID, "isStudy",
                                studyKey, StageProblemStatus, StageNoteStatus, StageInformationStatus)) {
                            //下载队列已满
                            Toast.makeText(LearningVideoActivity2.this, "已经到达同时最大下载数量5个，请稍后下载", 1).show();
                        } else {

                            LogUtils.i("learningVideo", "下载队列 Vid ==> " + VID);
                            LogUtils.i("learningVideo", "下载队列 ClassId ==> " + ClassID);
                            LogUtils.i("learningVideo", "下载队列 ClassName ==> " + downClassName);
                            LogUtils.i("learningVideo", "下载队列 StageId ==> " + StageID);
                            LogUtils.i("learningVideo", "下载队列 stageName ==> " + downStageName);
                            LogUtils.i("learningVideo", "下载队列 lessonId ==> " + downlessonId);
                            LogUtils.i("learningVideo", "下载队列 lessonName ==> " + downlessonName);
                            LogUtils.i("learningVideo", "下载队列 subjectId ==> " + downsubjectId);
                            LogUtils.i("learningVideo", "下载队列 subjectName ==> " + downsubjectName);

                            // Only the clicked row's button is relabelled; the header download
                            // button keeps its look.
                            view.setText("缓存中");
                            Toast.makeText(LearningVideoActivity2.this, "成功添加进下载队列", 1).show();
                        }

                    }
                }

            }

        });

    }

    /**
     * Loads the lesson info used for the title, the duration and the previous and next buttons on
     * a background task.
     */
    private void initInfoData() {
        InfoTask infoTask = new InfoTask();
        infoTask.execute();
    }

    /**
     * Binds views and click listeners, sets up both lists' item clicks and pull loading, and
     * initialises the header download button from the download store. It also installs the
     * screenshot listeners that open the note editor.
     */
    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        topbar = (RelativeLayout) findViewById(R.id.topbar);
        jianjie_relative = (RelativeLayout) findViewById(R.id.jianjie_relative);

        bottom_bar = (RelativeLayout) findViewById(R.id.bottom_bar);
        backbtn = (ImageButton) findViewById(R.id.backbtn);
        backbtn.setOnClickListener(this);

        bottom_tv = (RelativeLayout) findViewById(R.id.bottom_tv);
        bottom_tv.setVisibility(View.GONE);
        xuexi_btn = (RelativeLayout) findViewById(R.id.xuexi);
        wenda_btn = (RelativeLayout) findViewById(R.id.wenda);
        biji_btn = (RelativeLayout) findViewById(R.id.biji);

        xuexi_btn.setOnClickListener(this);
        wenda_btn.setOnClickListener(this);
        biji_btn.setOnClickListener(this);

        imagebtn_biji = (ImageButton) findViewById(R.id.imagebtn_biji);
        imagebtn_biji.setOnClickListener(this);
        imagebtn_wenti = (ImageButton) findViewById(R.id.imagebtn_wenti);
        imagebtn_wenti.setOnClickListener(this);


        // Only "1" or "0" changes visibility; any other value, including null, leaves the layout's
        // default.
        if ("1".equals(StageProblemStatus)) {
            imagebtn_wenti.setVisibility(View.VISIBLE);
            wenda_btn.setVisibility(View.VISIBLE);
        } else if ("0".equals(StageProblemStatus)) {
            imagebtn_wenti.setVisibility(View.GONE);
            wenda_btn.setVisibility(View.GONE);
        }

        if ("1".equals(StageNoteStatus)) {
            imagebtn_biji.setVisibility(View.VISIBLE);
            biji_btn.setVisibility(View.VISIBLE);
        } else if ("0".equals(StageNoteStatus)) {
            imagebtn_biji.setVisibility(View.GONE);
            biji_btn.setVisibility(View.GONE);
        }


        // Pull loading is on for both lists and goes to this activity's onLoadMore.
        wendaListView = (XListView) findViewById(R.id.wenda_listview);
        wendaListView.setPullLoadEnable(true);
        wendaListView.setXListViewListener(this);
        wendaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Maps the flat position to a page bean and an index by subtracting each page's
                // size. With pages of 10 and 10, position 13 gives page 1, index 3. The loop stops
                // at the last page, so that page takes any remaining positions.
                int page = 0;
                int pos = position;
                while (page < quesArrayList.size() - 1 && pos >= quesArrayList.get(page).getBody().getQuesList().size()) {
                    pos -= quesArrayList.get(page).getBody().getQuesList().size();
                    page++;
                }
                // Entries whose IsDelete is "1" do nothing when tapped.
                if (!quesArrayList.get(page).getBody().getQuesList().get(pos).getIsDelete().equals("1")) {
                    Log.i("wendaListViewItemClick", "wendaListViewItemClick");

                    String quesIdS = quesArrayList.get(page).getBody().getQuesList().get(pos).getQuesId();
                    // Ids arrive as strings; parseInt throws NumberFormatException if a value is
                    // not a decimal integer.
                    int quesId = Integer.parseInt(quesIdS);

                    String isUserS = quesArrayList.get(page).getBody().getQuesList().get(pos).getMyQues();
                    int isUser = Integer.parseInt(isUserS);

                    Intent wendaIntent = new Intent(LearningVideoActivity2.this, NewQuestionDetailActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putInt("quesId", quesId);
                    bundle.putInt("page", 0);
                    bundle.putInt("childClassTypeId", 0);
                    Log.i("isUser", "" + isUser);
                    // MyQues of 0 sends jumpFlag 2; any other value sends jumpFlag 1.
                    if (isUser == 0) {
                        bundle.putInt("jumpFlag", 2);
                    } else {
                        bundle.putInt("jumpFlag", 1);
                    }

                    bundle.putString("StageProblemStatus", StageProblemStatus);
                    bundle.putString("StageInformationStatus", StageInformationStatus);

                    wendaIntent.putExtras(bundle);
                    startActivity(wendaIntent);
                }
            }

        });

        bijiListView = (XListView) findViewById(R.id.biji_listview);
        bijiListView.setPullLoadEnable(true);
        bijiListView.setXListViewListener(this);
        bijiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Resolves the tapped note by position within the first page bean and parses its
                // id and owner flag from strings.
                String noteIdS = notesArrayList.get(0).getBody().getNotesList().get(position).getNTBPkid();
                int noteId = Integer.parseInt(noteIdS);
                String isUserS = notesArrayList.get(0).getBody().getNotesList().get(position).getIsUser();
                int isUser = Integer.parseInt(isUserS);

                Intent bijiIntent = new Intent(LearningVideoActivity2.this, NewNoteDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("noteId", noteId);
                LogUtils.i("learningVideo", "isUser" + isUser);
                // IsUser of 0 sends key 2; any other value sends key 1.
                if (isUser == 0) {
                    bundle.putInt("key", 2);
                } else {
                    bundle.putInt("key", 1);
                }


                bundle.putString("StageNoteStatus", StageNoteStatus);
                bundle.putString("StageInformationStatus", StageInformationStatus);

                bijiIntent.putExtras(bundle);
                startActivity(bijiIntent);

            }

        });

        lesson_title = (TextView) findViewById(R.id.lesson_title);
        sp_time = (TextView) findViewById(R.id.sp_time);
        bottom_tv_title = (TextView) findViewById(R.id.bottom_tv_title);

        left_ivBtn = (ImageButton) findViewById(R.id.left_ivBtn);
        left_ivBtn.setOnClickListener(this);
        right_ivBtn = (ImageButton) findViewById(R.id.right_ivBtn);
        right_ivBtn.setOnClickListener(this);

        // Header download button. It follows the same permission check and queueing rules as the
        // row buttons in the mission list, but changes its background instead of its text.
        zsd_down_icon = (Button) findViewById(R.id.zsd_down_icon);
        zsd_down_icon.setOnClickListener(new View.OnClickListener() {

                                             @Override
                                             public void onClick(View v) {

                                                 int permission = ActivityCompat.checkSelfPermission(LearningVideoActivity2.this,
                                                         Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                                 // Without write permission this tap only raises the
                                                 // system request; the download is not retried
                                                 // afterwards.
                                                 if (permission != PackageManager.PERMISSION_GRANTED) {
                                                     // 没有写的权限，去申请写的权限，会弹出对话框

                                                     ActivityCompat.requestPermissions(
                                                             LearningVideoActivity2.this,
                                                             PERMISSIONS_STORAGE,
                                                             REQUEST_EXTERNAL_STORAGE);
                                                 } else {

                                                     // Class and stage entries must both be accepted
                                                     // before the video task is added.
                                                     if (VideoDownloadManager.getInstance().addClassIdTassk(ClassID, downClassName)
                                                             && VideoDownloadManager.getInstance().addStageIdTassk(ClassID, StageID,
                                                             downStageName)) {


                                                         if (!VideoDownloadManager.getInstance().addVideoTask(VID, ClassID,
                                                                 downlessonId, downlessonName, downsubjectId, downsubjectName,
                                                                 StageID, VPKID, "isStudy",
                                                                 studyKey, StageProblemStatus, StageNoteStatus, StageInformationStatus)) {
                                                             //下载队列已满
                                                             Toast.makeText(LearningVideoActivity2.this, "已经到达同时最大下载数量5个，请稍后下载", 1).show();
                                                         } else {

                                                             LogUtils.i("learningVideo", "下载队列 Vid ==> " + VID);
                                                             LogUtils.i("learningVideo", "下载队列 ClassId ==> " + ClassID);
                                                             LogUtils.i("learningVideo", "下载队列 ClassName ==> " + downClassName);
                                                             LogUtils.i("learningVideo", "下载队列 StageId ==> " + StageID);
                                                             LogUtils.i("learningVideo", "下载队列 stageName ==> " + downStageName);
                                                             LogUtils.i("learningVideo", "下载队列 lessonId ==> " + downlessonId);
                                                             LogUtils.i("learningVideo", "下载队列 lessonName ==> " + downlessonName);
                                                             LogUtils.i("learningVideo", "下载队列 subjectId ==> " + downsubjectId);
                                                             LogUtils.i("learningVideo", "下载队列 subjectName ==> " + downsubjectName);

                                                             // On success the background switches to
                                                             // btn_xiazai_icon, and the button still accepts
                                                             // clicks.
                                                             zsd_down_icon.setBackgroundResource(R.drawable.btn_xiazai_icon);
                                                             Toast.makeText(LearningVideoActivity2.this, "成功添加进下载队列", 1).show();
                                                         }

                                                     }
                                                 }
                                             }
                                         }

        );
        // A non-null, non-empty record for VID means the video is already stored. The button then
        // shows "已下载" in red, drops its background and loses its click listener.
        final String isExist = VideoDownloadManager.getInstance().SelectBufferedVideosItems(VID);

        if (!"".equals(isExist) && isExist != null) {
            zsd_down_icon.setText("已下载");
            zsd_down_icon.setTextColor(Color.parseColor("#DD5555"));
            zsd_down_icon.setBackgroundResource(0);
            zsd_down_icon.setOnClickListener(null);
        } else {
            zsd_down_icon.setBackgroundResource(R.drawable.btn_xiazai_n_icon);
        }

        // Listener for the imagebtn_biji button and message 3: it closes the loading dialog,
        // resumes playback and opens the note editor with jumpFlag 0 and the screenshot attached.
        polyvquesScreenshot.setScreenshotListener(new PolyvScreenshot.ScreenshotListener() {
            @Override
            public void success(String filepath) {
                dismissLoadingDialog();

                // The ids are parsed at screenshot time, so a non-numeric value throws here rather
                // than in onCreate.
                classId = Integer.parseInt(ClassID);
                stageId = Integer.parseInt(StageID);
                lessonId = Integer.parseInt(Level_PKID);
                videoId = Integer.parseInt(VPKID);

                LogUtils.i("learningVideo", "添加笔记 -- " + classId + "");
                LogUtils.i("learningVideo", stageId + "");
                LogUtils.i("learningVideo", lessonId + "");
                LogUtils.i("learningVideo", videoId + "");
                Intent targetIntent = new Intent(baseActivity, NewAddNoteActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putInt("classId", classId);
                bundle.putInt("videoId", videoId);
                bundle.putString("VideoName", downsubjectName);
                bundle.putInt("videoOrTestFlag", 6);
                bundle.putInt("jumpFlag", 0);
                bundle.putInt("stageId", stageId);
                bundle.putInt("childClassType_LevelID", lessonId);
                targetIntent.putExtras(bundle);
                // Wraps the screenshot file as a JPEG LocalMedia, sets the same path as its
                // compress path, and passes it under ScreenshotLocalMedia.
                LocalMedia media = new LocalMedia(filepath, 0L, 1, "image/jpeg", 888, 1600);
                media.setCompressPath(filepath);
                targetIntent.putExtra("ScreenshotLocalMedia", media);
                videoView.start();
                startActivity(targetIntent);
            }

            @Override
            public void fail(int category) {
                // Categories 1 to 5 each show a message and close the loading dialog; any other
                // category does neither.
                switch (category) {
                    case 1:
                        ActivityTool.toastMsg(baseActivity, "截图失败：网络异常");
                        dismissLoadingDialog();
                        break;
                    case 2:
                        ActivityTool.toastMsg(baseActivity, "截图失败：文件创建失败");
                        dismissLoadingDialog();
                        break;
                    case 3:
                        ActivityTool.toastMsg(baseActivity, "截图失败：内存不足");
                        dismissLoadingDialog();
                        break;
                    case 4:
                        ActivityTool.toastMsg(baseActivity, "截图失败：当前时间无法截图");
                        dismissLoadingDialog();
                        break;
                    case 5:
                        ActivityTool.toastMsg(baseActivity, "截图失败：无法获取video对象");
                        dismissLoadingDialog();
                        break;
                }
            }
        });
        // Listener for the imagebtn_wenti button and message 4. It follows the same flow, but
        // sends jumpFlag 1, the stage id under childClassTypeId and afterType 4, and no
        // childClassType_LevelID.
        polyvScreenshot.setScreenshotListener(new PolyvScreenshot.ScreenshotListener() {
            @Override
            public void success(String filepath) {
                dismissLoadingDialog();

                classId = Integer.parseInt(ClassID);
                stageId = Integer.parseInt(StageID);
                lessonId = Integer.parseInt(Level_PKID);
                videoId = Integer.parseInt(VPKID);

                LogUtils.i("learningVideo", "添加问题 -- " + classId + "");
                LogUtils.i("learningVideo", stageId + "");
                LogUtils.i("learningVideo", lessonId + "");
                LogUtils.i("learningVideo", videoId + "");
                Intent targetIntent = new Intent(baseActivity, NewAddNoteActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putInt("classId", classId);
                bundle.putInt("videoId", videoId);
                bundle.putString("VideoName", downsubjectName);
                bundle.putInt("videoOrTestFlag", 6);
                bundle.putInt("jumpFlag", 1);
                bundle.putInt("childClassTypeId", stageId);
                bundle.putInt("afterType", 4);
                targetIntent.putExtras(bundle);
                LocalMedia media = new LocalMedia(filepath, 0L, 1, "image/jpeg", 888, 1600);
                media.setCompressPath(filepath);
                targetIntent.putExtra("ScreenshotLocalMedia", media);
                videoView.start();
                startActivity(targetIntent);
            }

            @Override
            public void fail(int category) {
                switch (category) {
                    case 1:
                        ActivityTool.toastMsg(baseActivity, "截图失败：网络异常");
                        dismissLoadingDialog();
                        break;
                    case 2:
                        ActivityTool.toastMsg(baseActivity, "截图失败：文件创建失败");
                        dismissLoadingDialog();
                        break;
                    case 3:
                        ActivityTool.toastMsg(baseActivity, "截图失败：内存不足");
                        dismissLoadingDialog();
                        break;
                    case 4:
                        ActivityTool.toastMsg(baseActivity, "截图失败：当前时间无法截图");
                        dismissLoadingDialog();
                        break;
                    case 5:
                        ActivityTool.toastMsg(baseActivity, "截图失败：无法获取video对象");
                        dismissLoadingDialog();
                        break;
                }
            }
        });

    }

    /**
     * Locks portrait, keeps the screen on and sizes the player container. It then configures the
     * player, its gesture callbacks and the media controller, and starts the greeting barrage.
     */
    private void initPoly() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        int[] wh = ScreenTool.getNormalWH(this);
        w = wh[0];
        h = wh[1];
        adjusted_h = (int) Math.ceil(w / (float) 2);

        // The container is sized w by adjusted_h here, and changeToPortrait restores the same size
        // later.
        rl = (VerticalVideoViewContainer) findViewById(R.id.rl);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, adjusted_h);
        rl.setLayoutParams(lp);

        videoView = (IjkVideoView) findViewById(R.id.videoview);
        videoView.setOpenSRT(true);//设置打开字幕
        videoView.setNeedGestureDetector(true);
        videoView.setAutoContinue(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenAd(true);
        videoView.setOpenQuestion(true);//设置打开插播问答

        progressBar = (ProgressBar) findViewById(R.id.loadingprogress);
        TextView view1 = (TextView) findViewById(R.id.count_down);
        logo = (ImageView) findViewById(R.id.logo);
        // The player shows the loading progress bar while buffering. Layout mode 1 is set here and
        // set again after prepare and after each configuration change.
        videoView.setMediaBufferingIndicator(progressBar);
        videoView.setVideoLayout(1);

        // If the user paused before the video was ready, the player stays paused and the barrage
        // stops; otherwise the barrage starts once the video is prepared.
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                videoView.setVideoLayout(1);
                logo.setVisibility(View.GONE);
                if (isPause == true) {
                    videoView.pause(true);
                    barrageView.stopBarraging();
                } else {
                    barrageView.startBarraging();
                }
            }
        });

        /**
         * 状态下发的监听器
         */
        videoView.setOnVideoStatusListener(new PolyvVideoView.OnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
            }
        });

        /**
         * 播放失败的监听器
         */
        videoView.setOnVideoPlayErrorLisener(new PolyvVideoView.OnVideoPlayErrorLisener() {
            @Override
            public boolean onVideoPlayError(IjkVideoView.ErrorReason errorReason) {
                return false;
            }
        });
        /**
         * 暂停、播放事件监听器
         */
        videoView.setOnPlayPauseListener(new PolyvVideoView.OnPlayPauseListener() {
            @Override
            public void onPlay() {
                isPause = false;
            }

            @Override
            public void onPause() {
                isPause = true;
            }

            @Override
            public void onCompletion() {
                // The position is read before destroy, because the same value is reported twice:
                // in milliseconds to AddVideoTask, which converts it to seconds, and in seconds to
                // the handler's completion dialog.
                mediaController.setProgressMax(); //设置进度为最大值

                int VideoTime = videoView.getCurrentPosition();
                //播放完毕回调,返回播放时长
                if (httpUtils.isNetworkConnected(LearningVideoActivity2.this)) {
                    AddVideoTask addVideoLog = new AddVideoTask();
                    addVideoLog.execute(VideoTime);
                }


                if (videoView != null) {
                    videoView.destroy();
                }


                // arg1 carries whole seconds, e.g. 125400 ms becomes 125.
                Message msg2 = new Message();
                msg2.what = 0;
                msg2.arg1 = VideoTime / 1000;
                handler.sendMessage(msg2);
            }
        });

        // A tap toggles the controller's visibility, whatever the start and end flags are.
        videoView.setClick(new PolyvVideoView.Click() {
            @Override
            public void callback(boolean start, boolean end) {
                mediaController.toggleVisiblity();
            }
        });

	/* 左边上调 */
        videoView.setLeftUp(new PolyvVideoView.LeftUp() {
            @Override
            public void callback(boolean start, boolean end) {
                // Brightness moves in steps of 5 within 0 to 100, e.g. 98 becomes 103 and is
                // clamped to 100.
                int i = videoView.getBrightness();
                i += 5;
                if (i > 100)
                    i = 100;
                videoView.setBrightness(i);
            }
        });

	/* 左边下调 */
        videoView.setLeftDown(new PolyvVideoView.LeftDown() {
            @Override
            public void callback(boolean start, boolean end) {
                int i = videoView.getBrightness();
                i -= 5;
                if (i < 0)
                    i = 0;
                videoView.setBrightness(i);
            }
        });

	/* 右边上调 */
        videoView.setRightUp(new PolyvVideoView.RightUp() {
            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.d("learningVideo",String.format("RightUp %b %b volume %d", start, end, videoView.getVolume()));
                // Volume moves in steps of 10 within 0 to 100, e.g. 95 becomes 105 and is clamped
                // to 100.
                int i = videoView.getVolume();
                i += 10;
                if (i > 100)
                    i = 100;
                videoView.setVolume(i);
            }
        });

	/* 右边下调 */
        videoView.setRightDown(new PolyvVideoView.RightDown() {
            @Override
            public void callback(boolean start, boolean end) {
                // Step down mirrors the step up, e.g. 5 becomes -5 and is clamped to 0.
                int i = videoView.getVolume();
                i -= 10;
                if (i < 0)
                    i = 0;
                videoView.setVolume(i);
            }
        });

        videoView.setSwipeLeft(new PolyvVideoView.SwipeLeft() {
            @Override
            public void callback(boolean start, boolean end) {
                // Each non-final callback moves the target 10 s back, and the final one seeks.
                // From 30000 ms, two moves give 20000 then 10000, and the end seeks to 10000,
                // never below 0.
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (end) {
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    videoView.seekTo(fastForwardPos);
                    fastForwardPos = 0;
                } else {
                    fastForwardPos -= 10000;
                }
            }
        });

        videoView.setSwipeRight(new PolyvVideoView.SwipeRight() {
            @Override
            public void callback(boolean start, boolean end) {
                // Each non-final callback moves the target 10 s forward. From 30000 ms, two moves
                // give 50000, and the end clamps to the duration before seeking.
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (end) {
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                    videoView.seekTo(fastForwardPos);
                    fastForwardPos = 0;
                } else {
                    fastForwardPos += 10000;
                }
            }
        });

        // controller
        mediaController = new VerticalMediaController(this, true,downsubjectName, StageProblemStatus, StageNoteStatus, StageInformationStatus, 2);
        mediaController.setIjkVideoView(videoView);
        mediaController.setAnchorView(videoView);
        mediaController.setInstantSeeking(false);
        videoView.setMediaController(mediaController);
        mediaController.setOnBoardChangeListener(new VerticalMediaController.OnBoardChangeListener() {

            @Override
            public void onPortrait() {
                // controller通知activity旋转至landscape
                changeToLandscape();
            }

            @Override
            public void onLandscape() {
                // controller通知activity旋转至portrait
                changeToPortrait();
            }
        });
        //横屏幕时，最上边的“返回”按钮
        VerticalMediaController.xhl_btn
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StudyEed endTask = new StudyEed();
                        endTask.execute();
                    }
                });


        // Login details feed the barrage greeting. Missing values fall back to 0 and empty
        // strings, so the greeting is still built.
        SharedPreferences LoginPre = getSharedPreferences("JCLogin", Context.MODE_PRIVATE);
        if (null != LoginPre && !"".equals(LoginPre)) {
            SID = LoginPre.getInt("S_ID", 0);
            UserTel = LoginPre.getString("S_Telephone", "");
            S_RealName = LoginPre.getString("S_RealName", "");
        }

        barrageView = (BarrageView) findViewById(R.id.barrageView);
        List<String> contens = new ArrayList<String>();
        contens.add(S_RealName + " (" + UserTel + ") ," + "您好,欢迎您");
        barrageView.setBarrageContents(contens);
        barrageView.startBarraging();

    }

    /**
     * Fetches the current question page and note page on a background task; this runs from
     * onCreate and again from each online onResume.
     */
    private void initData() {
        GetListTask listTask = new GetListTask();
        listTask.execute();
    }

    /**
     * Applies the requested orientation, attaches the player to the container and installs the
     * 2000 ms status bar hiding listener. A code that matches neither mode only does the last two
     * steps.
     */
    public void initPlayMode(int MplayMode) {
        VerticalScreenActivity.PlayMode playMode = VerticalScreenActivity.PlayMode.getPlayMode(MplayMode);

        switch (playMode) {
            case landScape:
                changeToLandscape();
                break;
            case portrait:
                changeToPortrait();
                break;
        }

        rl.setVideoView(videoView);
        //在竖屏直接触屏，直接隐藏顶部
        ScreenTool.setHideStatusBarListener(this, 2000);
    }

    /**
     * 参数1 : 播放模式(横屏或竖屏) 参数2：播放类型(点播或缓存) 参数3：视频ID（VID）
     */
    public void initPlay(int MplayMode, int MplayType, String vid) {
        VerticalScreenActivity.PlayMode playMode = VerticalScreenActivity.PlayMode.getPlayMode(MplayMode);
        VerticalScreenActivity.PlayType PlayTypeCode = VerticalScreenActivity.PlayType.getPlayType(MplayType);

        switch (playMode) {
            case landScape:
                changeToLandscape();
                break;
            case portrait:
                changeToPortrait();
                break;
        }

        switch (PlayTypeCode) {
            case vid:
                videoView.setVid(vid);
                break;

            case url:
                progressBar.setVisibility(View.GONE);
                videoView.setVideoPath(vid);
                break;
        }

        rl.setVideoView(videoView);
        //在竖屏直接触屏，直接隐藏顶部
        ScreenTool.setHideStatusBarListener(this, 2000);
    }

    /**
     * 切换横屏改变宽、高度
     */
    public void changeToLandscape() {
        DurationTime = videoView.getCurrentPosition();
        VerticalMediaController.topbar_bg.setVisibility(View.VISIBLE);
        VerticalMediaController.xhl_btn.setVisibility(View.VISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        topbar.setVisibility(View.GONE);
        jianjie_relative.setVisibility(View.GONE);
        bottom_bar.setVisibility(View.GONE);
        bottom_tv.setVisibility(View.GONE);
        xrvMission.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The returned size is not used; the container is sized by MATCH_PARENT instead.
        ScreenTool.getNormalWH(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rl.setLayoutParams(lp);
    }

    /**
     * 切换竖屏屏改变宽、高度
     */
    public void changeToPortrait() {
        VerticalMediaController.topbar_bg.setVisibility(View.GONE);
        VerticalMediaController.xhl_btn.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        topbar.setVisibility(View.VISIBLE);
        jianjie_relative.setVisibility(View.VISIBLE);
        bottom_bar.setVisibility(View.GONE);
        xrvMission.setVisibility(View.VISIBLE);
        bottom_tv.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, adjusted_h);
        rl.setLayoutParams(lp);

    }

    /**
     * Applies layout mode 1 again for the new dimensions and hides the controller.
     */
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        videoView.setVideoLayout(1);

        mediaController.hide();

    }

    /**
     * The controller gets each key first. A key it does not consume logs the current position when
     * online, then goes to default handling, which closes the screen for Back. A consumed key
     * returns true and stops there.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value = mediaController.dispatchKeyEvent(event);
        if (value != true) {
            int VideoTime = videoView.getCurrentPosition();
            if (httpUtils.isNetworkConnected(LearningVideoActivity2.this)) {
                AddVideoTask addVideoLog = new AddVideoTask();
                addVideoLog.execute(VideoTime);
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;

    }

    /**
     * super runs first, then the player is destroyed, so leaving by Back also releases the video.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (videoView != null) {

            videoView.destroy();

        }
    }

    /**
     * When online, the lists are fetched again and portrait mode is applied again; since onResume
     * also follows onCreate, this repeats those steps on the first launch.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (httpUtils.isNetworkConnected(LearningVideoActivity2.this)) {
            initData();
            initPlayMode(VerticalScreenActivity.PlayMode.portrait.getCode());
            LogUtils.i("learningVideo", "播放器界面---onResume ");
        }
        // Restarts playback only if onStop found it playing; a video the user had paused stays
        // paused.
        if (videoView != null && videoView.isPausState()) {
            if (isPlay) {
                videoView.start();
            }
        }
        barrageView.startBarraging();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screenshot helpers are static and shared. Only the latest instance clears their
        // listeners, so an older screen that is destroyed later does not remove the listeners of a
        // newer one.
        if (VerticalAc == this) {
            polyvquesScreenshot.setScreenshotListener(null);
            polyvScreenshot.setScreenshotListener(null);
        }
        // Stops the player, the barrage and then releases the player.
        if (videoView != null) {
            videoView.destroy();
            barrageView.stopBarraging();
            videoView.release(true);
        }

    }

    /**
     * Stops the barrage and pauses the video, remembering in isPlay whether it was playing so that
     * onResume can restart it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        barrageView.stopBarraging();
        LogUtils.i("onStop", "onStop");
        if (videoView != null) {
            //isPlayState()判断是否在播放
            if (videoView.isPlayState()) {
                isPlay = true;
                videoView.pause();
            } else {
                isPlay = false;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Dispatches the page's buttons: note and question screenshots, the three tab switches,
     * previous and next lesson, and back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same steps as handler message 3: pause, show loading, then screenshot; the listener
            // takes over from there.
            case R.id.imagebtn_biji:
                videoView.pause();
                showLoadingDialog(baseActivity);
                //调用截图的方法
                polyvquesScreenshot.screenshot(videoView, baseActivity, true);

                break;
            case R.id.imagebtn_wenti:
                videoView.pause();
                showLoadingDialog(baseActivity);
                //调用截图的方法

                polyvScreenshot.screenshot(videoView, baseActivity, true);
                break;
            // The three tab buttons swap which panel is visible (mission list, question list or
            // note list) and highlight the chosen tab.
            case R.id.wenda:
                xuexi_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                wenda_btn.setBackgroundResource(R.drawable.bottom_button_shape_blue);
                biji_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                bottom_bar.setVisibility(View.GONE);
                xrvMission.setVisibility(View.GONE);
                bijiListView.setVisibility(View.GONE);
                wendaListView.setVisibility(View.VISIBLE);
                break;
            case R.id.xuexi:
                xuexi_btn.setBackgroundResource(R.drawable.bottom_button_shape_blue);
                wenda_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                biji_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                bottom_bar.setVisibility(View.GONE);
                xrvMission.setVisibility(View.VISIBLE);
                bijiListView.setVisibility(View.GONE);
                wendaListView.setVisibility(View.GONE);
                break;
            case R.id.biji:
                xuexi_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                wenda_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                biji_btn.setBackgroundResource(R.drawable.bottom_button_shape_blue);
                bottom_bar.setVisibility(View.GONE);
                xrvMission.setVisibility(View.GONE);
                bijiListView.setVisibility(View.VISIBLE);
                wendaListView.setVisibility(View.GONE);
                break;
            // Acts only when online and relies on OnLineBean from InfoTask. Top info with KeyType
            // "1" opens that lesson in VerticalScreenNextLastActivity and finishes this screen;
            // any other case shows a no-course toast and switches the button to its alternate
            // drawable.
            case R.id.left_ivBtn:
                if (httpUtils.isNetworkConnected(LearningVideoActivity2.this)) {
                    LogUtils.i("learningVideo",
                            "左边上一课 --- > " + OnLineBean.getBody().getTopinfo());
                    if (OnLineBean.getBody().getTopinfo() != null) {
                        left_ivBtn.setBackgroundResource(R.drawable.btn_last);
                        String TopInfoType = OnLineBean.getBody().getTopinfo().getKeyType();
                        // These locals shadow the static VID and VPKID, so the current video's ids
                        // are unchanged. ClassID, StageID, Level_ParentID and the download names
                        // are still taken from this screen.
                        String VID = OnLineBean.getBody().getTopinfo().getVID();
                        String VPKID = OnLineBean.getBody().getTopinfo().getVPKID();
                        String LastLevel_PKID = OnLineBean.getBody().getTopinfo().getLevel_PKID();
                        LogUtils.i("learningVideo", "左边上一课 --- > " + TopInfoType);
                        if ("1".equals(TopInfoType)) {
                            Intent intent = new Intent(this, VerticalScreenNextLastActivity.class);
                            Bundle VideoBundle = new Bundle();
                            VideoBundle.putString("VID", VID);
                            VideoBundle.putString("VPKID", VPKID);
                            VideoBundle.putString("ClassID", ClassID);
                            VideoBundle.putString("StageID", StageID);
                            VideoBundle.putString("Level_ParentID", Level_ParentID);
                            VideoBundle.putString("Level_PKID", LastLevel_PKID);
                            VideoBundle.putString("className", downClassName);
                            VideoBundle.putString("stageName", downStageName);
                            VideoBundle.putString("lessonId", downlessonId);
                            VideoBundle.putString("lessonName", downlessonName);
                            VideoBundle.putString("subjectId", downsubjectId);
                            VideoBundle.putString("subjectName", downsubjectName);
                            VideoBundle.putString("studyKey", studyKey);
                            VideoBundle.putString("StageProblemStatus", StageProblemStatus);
                            VideoBundle.putString("StageNoteStatus", StageNoteStatus);
                            VideoBundle.putString("StageInformationStatus", StageInformationStatus);
                            intent.putExtras(VideoBundle);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(this, "暂无课程", Toast.LENGTH_SHORT).show();
                            left_ivBtn.setBackgroundResource(R.drawable.btn_last_s);
                        }
                    } else {
                        Toast.makeText(this, "暂无课程", Toast.LENGTH_SHORT).show();
                        left_ivBtn.setBackgroundResource(R.drawable.btn_last_s);
                    }
                }
                break;
            // Same flow as the previous-lesson button, using the down info and its Level_PKID.
            case R.id.right_ivBtn:
                if (httpUtils.isNetworkConnected(LearningVideoActivity2.this)) {
                    // Serialises the down info only to log it.
                    Gson s = new Gson();
                    LogUtils.i("learningVideo", "右边下一课 --- > " + s.toJson(OnLineBean.getBody().getDowninfo()).toString());
                    if (OnLineBean.getBody().getDowninfo() != null) {
                        right_ivBtn.setBackgroundResource(R.drawable.btn_next);
                        String DownInfoType = OnLineBean.getBody().getDowninfo().getKeyType();
                        String VID = OnLineBean.getBody().getDowninfo().getVID();
                        String VPKID = OnLineBean.getBody().getDowninfo().getVPKID();
                        String NextLevel_PKID = OnLineBean.getBody().getDowninfo().getLevel_PKID();
                        LogUtils.i("learningVideo", "右边下一课 --- > " + DownInfoType);
                        if ("1".equals(DownInfoType)) {
                            Intent intent = new Intent(this, VerticalScreenNextLastActivity.class);
                            Bundle VideoBundle = new Bundle();
                            VideoBundle.putString("VID", VID);
                            VideoBundle.putString("VPKID", VPKID);
                            VideoBundle.putString("ClassID", ClassID);
                            VideoBundle.putString("StageID", StageID);
                            VideoBundle.putString("Level_ParentID", Level_ParentID);
                            VideoBundle.putString("Level_PKID", NextLevel_PKID);
                            VideoBundle.putString("className", downClassName);
                            VideoBundle.putString("stageName", downStageName);
                            VideoBundle.putString("lessonId", downlessonId);
                            VideoBundle.putString("lessonName", downlessonName);
                            VideoBundle.putString("subjectId", downsubjectId);
                            VideoBundle.putString("subjectName", downsubjectName);
                            VideoBundle.putString("studyKey", studyKey);

                            VideoBundle.putString("StageProblemStatus", StageProblemStatus);
                            VideoBundle.putString("StageNoteStatus", StageNoteStatus);
                            VideoBundle.putString("StageInformationStatus", StageInformationStatus);
                            intent.putExtras(VideoBundle);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(this, "暂无课程", Toast.LENGTH_SHORT).show();
                            right_ivBtn.setBackgroundResource(R.drawable.btn_next_s);
                        }
                    } else {
                        Toast.makeText(this, "暂无课程", Toast.LENGTH_SHORT).show();
                        right_ivBtn.setBackgroundResource(R.drawable.btn_next_s);
                    }
                }
                break;
            // Logs progress when online, then finishes whether or not the log was sent.
            case R.id.backbtn:
                int VideoTime = videoView.getCurrentPosition();
                if (httpUtils.isNetworkConnected(LearningVideoActivity2.this)) {
                    AddVideoTask addVideoLog = new AddVideoTask();
                    addVideoLog.execute(VideoTime);
                }

                finish();
                break;
        }

    }

    /**
     * Queues the current video with the download manager using the same
     * class-then-stage-then-video rule as the download buttons, and updates the header button on
     * success.
     */
    private void DownLoad() {
        if (VideoDownloadManager.getInstance().addClassIdTassk(ClassID, downClassName)
                && VideoDownloadManager.getInstance().addStageIdTassk(ClassID, StageID,
                downStageName)) {

            if (VideoDownloadManager.getInstance().addVideoTask(VID, ClassID, downlessonId,
                    downlessonName, downsubjectId, downsubjectName, StageID, VPKID, "isStudy",
                    studyKey, StageProblemStatus, StageNoteStatus, StageInformationStatus)) {
                LogUtils.i("learningVideo", "下载队列 Vid ==> " + VID);
                LogUtils.i("learningVideo", "下载队列 ClassId ==> " + ClassID);
                LogUtils.i("learningVideo", "下载队列 ClassName ==> " + downClassName);
                LogUtils.i("learningVideo", "下载队列 StageId ==> " + StageID);
                LogUtils.i("learningVideo", "下载队列 stageName ==> " + downStageName);
                LogUtils.i("learningVideo", "下载队列 lessonId ==> " + downlessonId);
                LogUtils.i("learningVideo", "下载队列 lessonName ==> " + downlessonName);
                LogUtils.i("learningVideo", "下载队列 subjectId ==> " + downsubjectId);
                LogUtils.i("learningVideo", "下载队列 subjectName ==> " + downsubjectName);
                zsd_down_icon.setBackgroundResource(R.drawable.btn_xiazai_icon);
                Toast.makeText(this, "成功添加进下载队列", 1).show();
            } else {
                //下载队列已满
                Toast.makeText(this, "已经到达同时最大下载数量5个，请稍后下载", 1).show();
            }
        }
    }

    /**
     * Pull refresh is not handled; it is empty.
     */
    @Override
    public void onRefresh() {
        //下拉刷新
    }

    /**
     * Loads the next page for whichever list is visible; the tab switches in onClick keep at most
     * one of them visible.
     */
    @Override
    public void onLoadMore() {
        //上拉加载
        if (wendaListView.getVisibility() == View.VISIBLE) {
            geneWenDaItems();
        }
        if (bijiListView.getVisibility() == View.VISIBLE) {
            geneBiJiItems();
        }
    }

    /**
     * Ends the loading indicators only on the visible list and stamps its refresh time.
     */
    private void onLoad() {
        if (bijiListView.getVisibility() == View.VISIBLE) {
            bijiListView.stopRefresh();
            bijiListView.stopLoadMore();
            bijiListView.setRefreshTime("刚刚");
        }

        if (wendaListView.getVisibility() == View.VISIBLE) {
            wendaListView.stopRefresh();
            wendaListView.stopLoadMore();
            wendaListView.setRefreshTime("刚刚");
        }

    }

    /**
     * The page counter is incremented before the request, so with page 1 loaded the next request
     * asks for page 2.
     */
    public void geneWenDaItems() {
        QusePagerstart++;

        QuesListTaskMore quesListMore = new QuesListTaskMore();
        quesListMore.execute();
    }

    /**
     * Same paging rule for notes: the counter goes up before the background request is made.
     */
    public void geneBiJiItems() {
        NotesPagerstart++;

        NotesListTaskMore notesListMore = new NotesListTaskMore();
        notesListMore.execute();
    }

    /**
     * 横屏顶部按钮点击后提交学习结束
     */
    class StudyEed extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // StudyKey is read from "xgl_StudyKey", where InfoTask stores it, and defaults to an
            // empty string.
            SharedPreferences StudyKey_preferences = getSharedPreferences("xgl_StudyKey",
                    MODE_PRIVATE);
            String StudyKey = StudyKey_preferences.getString("StudyKey", "");

            SharedPreferences LoginPre = LearningVideoActivity2.this.getSharedPreferences("JCLogin",
                    MODE_PRIVATE);
            if (null != LoginPre && !"".equals(LoginPre)) {
                int SID = LoginPre.getInt("S_ID", 0); //未登录状态,默认ID为0
                userID = Integer.toString(SID);
            }
            Log.i("StudyEndBean2 === ", "" + StudyKey);
            studyEndBean = httpUtils.getStudyEndBean(Const.URL
                            + "api/class/studyend/v500", Const.CLIENT, Const.VERSION,
                    Const.APPNAME, userID, StudyKey);

            return null;
        }

        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Only a "100" code with a live player destroys the player and closes the screen; any
            // other result leaves the screen open.
            if ("100".equals(studyEndBean.getCode()) && videoView != null) {
                videoView.destroy();
                LearningVideoActivity2.this.finish();
            }
        }
    }


    /**
     * 添加播放视频的时长记录
     * 参数1 : 播放的视频时长
     */
    class AddVideoTask extends AsyncTask<Integer, Void, Void> {

        @Override
        protected Void doInBackground(Integer... params) {

            //获得视频的播放时长 --- 是多少毫秒,需要转换成秒
            String VideoTime = (params[0] / 1000) + "";

            SharedPreferences LoginPre = LearningVideoActivity2.this.getSharedPreferences("JCLogin", Context.MODE_PRIVATE);
            int userID = LoginPre.getInt("S_ID", 0); //未登录状态,默认ID为0
            Gson gson = new Gson();


            // Reports status 1 for coursewareid with the watched seconds, then logs the same
            // seconds against studyKey and VID; the result is kept in addvideostudylogBean.
            httpUtils.updateChildTaskFinishTate(LearningVideoActivity2.this, coursewareid, 1, Integer.valueOf(VideoTime));
            addvideostudylogBean = httpUtils.addvideostudylog(Const.URL
                            + "api/class/addvideostudylog/v500", userID, Const.CLIENT,
                    Const.VERSION, Const.APPNAME, studyKey, VID, VideoTime);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Fetches the next note page for VPKID in the background and appends it as a new page bean.
     */
    class NotesListTaskMore extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            SharedPreferences LoginPre = LearningVideoActivity2.this.getSharedPreferences("JCLogin",
                    Context.MODE_PRIVATE);
            String UserID = null;
            if (null != LoginPre && !"".equals(LoginPre)) {

                int SID = LoginPre.getInt("S_ID", 0); //未登录状态,默认ID为0
                UserID = Integer.toString(SID);
            }

            notesListBean = httpUtils.getNotesListBeanlist(Const.URL
                            + "api/notes/getnoteslist/v500", Const.CLIENT, Const.VERSION,
                    Const.APPNAME,
                    UserID, "0", "3", VPKID, NotesPagerstart, PagerSize);


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A non-"100" code leaves the list untouched. A page with a null list is not added,
            // but loading is still ended.
            if ("100".equals(notesListBean.getCode())) {
                if (notesListBean.getBody().getNotesList() != null) {
                    notesArrayList.add(notesListBean);
                    bijiAdapter.notifyDataSetChanged();

                    onLoad();
                } else {
                    onLoad();
                }
            }
        }
    }

    /**
     * Fetches the next question page for VPKID and appends it as a new page bean, which the item
     * click's page walk then includes.
     */
    class QuesListTaskMore extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            SharedPreferences LoginPre = LearningVideoActivity2.this.getSharedPreferences("JCLogin",
                    Context.MODE_PRIVATE);
            String UserID = null;
            if (null != LoginPre && !"".equals(LoginPre)) {

                int SID = LoginPre.getInt("S_ID", 0); //未登录状态,默认ID为0
                UserID = Integer.toString(SID);
            }

            quesListBean = httpUtils.getQuesListBeanlist(Const.URL
                    + "api/classques/getqueslist/v500", Const.CLIENT, Const.VERSION,
                    Const.APPNAME, UserID, VPKID, "3", QusePagerstart, PagerSize);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Only a "100" code changes anything; a null question list ends loading without adding
            // a page.
            if ("100".equals(quesListBean.getCode())) {
                if (quesListBean.getBody().getQuesList() != null) {

                    quesArrayList.add(quesListBean);
                    wenDaAdapter.notifyDataSetChanged();

                    onLoad();
                } else {
                    onLoad();
                }
            }
        }
    }

    /**
     * Fetches questions at QusePagerstart and notes at NotesPagerstart in one background pass. On
     * success each list is replaced by a new single-page list and a new adapter, which the
     * load-more tasks then append to.
     */
    class GetListTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            SharedPreferences LoginPre = LearningVideoActivity2.this.getSharedPreferences("JCLogin",
                    Context.MODE_PRIVATE);
            String UserID = null;
            if (null != LoginPre && !"".equals(LoginPre)) {

                int SID = LoginPre.getInt("S_ID", 0); //未登录状态,默认ID为0
                UserID = Integer.toString(SID);
            }

            quesListBean = httpUtils.getQuesListBeanlist(Const.URL
                    + "api/classques/getqueslist/v500", Const.CLIENT, Const.VERSION,
                    Const.APPNAME, UserID, VPKID, "3", QusePagerstart, PagerSize);

            notesListBean = httpUtils.getNotesListBeanlist(Const.URL
                            + "api/notes/getnoteslist/v500", Const.CLIENT, Const.VERSION,
                    Const.APPNAME,
                    UserID, "0", "3", VPKID, NotesPagerstart, PagerSize);


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Questions and notes are checked separately, so one can refresh while the other keeps
            // its previous list and adapter.
            if ("100".equals(quesListBean.getCode())) {
                if (quesListBean.getBody().getQuesList() != null) {
                    quesArrayList = new ArrayList<QuesListBean>();
                    quesArrayList.add(quesListBean);
                    wenDaAdapter = new WenDaAdapter(LearningVideoActivity2.this, quesArrayList);
                    wendaListView.setAdapter(wenDaAdapter);
                }
            }

            if ("100".equals(notesListBean.getCode())) {
                if (notesListBean.getBody().getNotesList() != null) {
                    notesArrayList = new ArrayList<NotesListBean>();
                    notesArrayList.add(notesListBean);
                    bijiAdapter = new BiJiAdapter(LearningVideoActivity2.this, notesArrayList);
                    bijiListView.setAdapter(bijiAdapter);
                }
            }
        }
    }

    /**
     * Fetches the lesson info for the current class, stage and level ids. It fills OnLineBean,
     * which the previous and next buttons read, and updates the title and duration text.
     */
    class InfoTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            SharedPreferences LoginPre = LearningVideoActivity2.this.getSharedPreferences("JCLogin",
                    Context.MODE_PRIVATE);
            if (null != LoginPre && !"".equals(LoginPre)) {

                int SID = LoginPre.getInt("S_ID", 0); //未登录状态,默认ID为0
                userID = Integer.toString(SID);
            }
            OnLineBean = httpUtils.getOnLineInfoBean(Const.URL
                            + "api/class/getonlineinfo/v500", Const.CLIENT, Const.VERSION,
                    Const.APPNAME, userID, StageID, ClassID, Level_ParentID, Level_PKID);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if ("100".equals(OnLineBean.getCode())) {
                LogUtils.i("learningVideo", "传递过来的VID ==> " + VID);
                LogUtils.i("learningVideo", "重新获取的VID ==> " + OnLineBean.getBody().getInfo().getVID());
                VideoName = OnLineBean.getBody().getInfo().getLevel_ShowName();
                // 替换"&nbsp;"为" "
                VideoName = VideoName.replaceAll("&nbsp;", " ");

                lesson_title.setText(VideoName);
                bottom_tv_title.setText(VideoName);
                String Vtime = OnLineBean.getBody().getInfo().getVTime();
                sp_time.setText(Vtime);
                LogUtils.i("learningVideo", "StudyKey ==> " + OnLineBean.getBody().getInfo()
                        .getStudyKey());
                // The study key is saved with commit, which writes synchronously, so StudyEed can
                // read it later from the same preferences.
                SharedPreferences LoginJson_preferences = getSharedPreferences("xgl_StudyKey",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = LoginJson_preferences.edit();
                editor.putString("StudyKey", OnLineBean.getBody().getInfo().getStudyKey());
                editor.commit();
            }
        }
    }
}
