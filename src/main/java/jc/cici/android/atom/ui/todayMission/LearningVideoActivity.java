/*
 * Plays one course video in a portrait-first screen and surrounds it with a task list, question
 * and note panels, downloading, screenshot-to-note and study logging. onCreate reads the launch
 * extras along one of three paths chosen by the FromWhere extra and copies ids and names into
 * mostly static fields. It then wires the views, starts background requests and begins playback by
 * vid. The static fields and the static handler let other screens and the screenshot callbacks
 * reach the live instance, and onDestroy clears them only when this instance is still the current
 * one. Playback position is reported through AddVideoTask on back, on key events the controller
 * ignores, and on completion. On completion the screen either closes or, when FromWhere is set,
 * asks through a dialog whether to move to the next step.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bellazo.VerticalScreen.VerticalScreenActivity.PlayMode;
import cn.bellazo.VerticalScreen.VerticalScreenActivity.PlayType;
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
 * Also acts as the click listener for its own buttons and as the paging listener of both XListView
 * panels; onRefresh is empty, so only load-more does anything.
 */
public class LearningVideoActivity  extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    /**
     * Holds the most recently created instance. The static handler uses it as the dialog context
     * and the finish target, and onDestroy resets it only if it still points at the instance being
     * destroyed.
     */
    public static LearningVideoActivity VerticalAc = null;
    /**
     * Read from the launch extras and sent to the child-task request wrapped in hyphens, so 57 is
     * sent as "-57-".
     */
    public static int taskID = 0;
    /**
     * Static so the static handler can pause, screenshot and destroy the player; only the current
     * instance nulls it in onDestroy.
     */
    private static IjkVideoView videoView = null;

    /**
     * Set to "1" in initReceiveData and forwarded to the download queue, the media controller and
     * the question and note detail screens.
     */
    public String StageInformationStatus;
    public static int State;
    private static String ClassID;
    private static String StageID;
    private static String Level_ParentID;
    private static String Level_PKID;
    private static String VID;
    /**
     * Of coursewareList, coursewareCalendarListBean and coursewareListBean, each onCreate branch
     * fills exactly one. The FINISH branch of the handler picks the same one again by fromWhere to
     * report completion.
     */
    private static GetChildTaskBean.BodyBean.CoursewareListBean coursewareList;
    private static TodayMissionCalendarBean.BodyBean todayMissionCalendarBodyBean;
    private static TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareCalendarListBean;
    private static TodayMissionBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean;
    private static int refreshCnt = 0;
    private int incon = 0;
    int w = 0;
    int h = 0;
    /**
     * Portrait height of the player container, computed in initPoly as half of w rounded up and
     * reapplied by changeToPortrait.
     */
    int adjusted_h = 0;
    private boolean startNow = false;
    private VerticalVideoViewContainer rl = null;
    private VerticalMediaController mediaController = null;
    private ImageView logo = null;

    /**
     * Swipe target in milliseconds while a horizontal swipe is tracked. A value of 0 means no
     * swipe is being tracked, so the next swipe callback reloads it from the player position.
     */
    private int fastForwardPos = 0;

    /**
     * Set in onStop to whether playback was running, so onResume restarts only a video that the
     * stop itself paused.
     */
    private boolean isPlay = false;
    /**
     * Follows the player's play and pause callbacks; onPrepared reads it to keep a reloaded video
     * paused.
     */
    private boolean isPause = false;

    private String UserTel;
    private String S_RealName;

    private ProgressBar progressBar;

    /**
     * Login id read from the JCLogin preferences in initPoly, 0 when absent.
     */
    private int SID;
    private String userID;
    private OnLineInfoBean OnLineBean;
    /**
     * Message code posted to handler when playback completes and fromWhere is non-empty. Handler
     * codes 3 and 4 start the note and question screenshots instead.
     */
    private static final int FINISH = 0;
    private static String VideoName;
    private AddvideostudylogBean addvideostudylogBean;
    public static int coursewareid;
    private StudyEndBean studyEndBean;
    private int missionCount;

    private final static int GET_RECEIVE_DATA = 1;

    /** 截图类 */
    private static final PolyvScreenshot polyvquesScreenshot = new PolyvScreenshot();
    /**
     * Two separate screenshot helpers, each given its own listener in initView.
     * polyvquesScreenshot leads to the note editor and polyvScreenshot to the question editor, so
     * each success callback knows which mode to open.
     */
    private static final PolyvScreenshot polyvScreenshot = new PolyvScreenshot();
    /**
     * Index into the task list of the launching body bean, used to find the parent task id and
     * name; it must be in range for the list.
     */
    private int parentPos;

    private QuesListBean quesListBean;
    private NotesListBean notesListBean;
    private String downClassName;
    private String downStageName;
    private String downlessonId;
    private String downlessonName;
    private String downsubjectId;
    private static String downsubjectName;
    /**
     * Study key taken from the launching courseware bean and sent with downloads and with the
     * study log in AddVideoTask.
     */
    private static String studyKey;
    private static String VPKID;

    private ImageButton backbtn;
    private RelativeLayout jianjie_relative; // 简介的容器
    private RelativeLayout biji_btn;// 笔记的按钮
    private RelativeLayout wenda_btn;// 问答的按钮
    private RelativeLayout xuexi_btn;// 学习的按钮

    private RelativeLayout bottom_bar;// 底部栏

    private RelativeLayout bottom_tv;// 底部浮动页面容器
    private TextView bottom_tv_title;// 底部栏名字

    private ImageButton imagebtn_biji;
    private ImageButton imagebtn_wenti;
    private Button zsd_down_icon;

    private RelativeLayout topbar;  // 视图上边的容器
    private TextView lesson_title;  // 课程标题
    private TextView sp_time;       // 视频时间

    private ImageButton left_ivBtn; // 左下角按钮
    private ImageButton right_ivBtn; // 右下角按钮

    private XListView wendaListView;
    private XListView bijiListView;
    private WenDaAdapter wenDaAdapter;

    private BiJiAdapter bijiAdapter;

    /**
     * Page numbers for the question and note lists start at 1 and are increased before each
     * load-more request; PagerSize items are asked for per page.
     */
    private int QusePagerstart = 1;
    private int NotesPagerstart = 1;
    private int PagerSize = 10;

    private HttpUtils httpUtils = new HttpUtils();

    /**
     * Each element is one fetched page bean, not one note. GetListTask replaces the list with the
     * first page and the load-more tasks append later pages.
     */
    private ArrayList<NotesListBean> notesArrayList = new ArrayList<>();
    private ArrayList<QuesListBean> quesArrayList = new ArrayList<>();
    /**
     * Parsed from the string ids in a screenshot callback just before they go into the editor
     * extras.
     */
    private static int classId;
    private static int stageId;
    private static int lessonId;
    private static int videoId;
    private static BaseActivity baseActivity;

    /**
     * Set only when the launch comes from TodayMissionAdapter.
     */
    public static int TCKID;

    /**
     * Player position in milliseconds captured each time the screen switches to landscape.
     */
    public static int DurationTime;

    private BarrageView barrageView;

    /**
     * Launch source from the FromWhere extra. It picks how onCreate reads the extras, which
     * controller variant initPoly builds, whether completion finishes directly, and which calendar
     * handler the completion dialog notifies.
     */
    private static String fromWhere = "";
    private TodayMissionBean.BodyBean todayMissionBodyBean;
    private static GetChildTaskBean getChildTaskBean;
    private XRecyclerView xrvMission;

    @Override
    protected int getLayoutId() {
        // Returns 0; onCreate sets the layout directly with setContentView.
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
        // Static references are refreshed on every creation, so the static handler and screenshot
        // callbacks act on the newest instance.
        baseActivity = this;
        VerticalAc = this;

        // Only warns; playback continues on a mobile connection.
        if (!httpUtils.isWifiConnected(this)) {
            Toast.makeText(this, "你目前不是在Wifi下播放,建议切换到Wifi下播放", Toast.LENGTH_SHORT).show();
        }
        // A null or unknown FromWhere fails both equals checks below and falls to the last branch,
        // which reads the calendar beans.
        fromWhere = getIntent().getStringExtra("FromWhere");
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so absent extras become 0 rather than
        // failing.
        taskID = bundle.getInt("taskID");
        coursewareid = bundle.getInt("coursewareid");
        parentPos = bundle.getInt("parentPos");
        State = bundle.getInt("State");
        // Launch from the today-mission list: ids come from the courseware bean, and the parent
        // task id and name come from the body bean's task at parentPos.
        if ("TodayMissionAdapter".equals(fromWhere)) {
            coursewareListBean = (TodayMissionBean.BodyBean.TaskListBean.CoursewareListBean) bundle.getSerializable("coursewareListBean");
            todayMissionBodyBean = (TodayMissionBean.BodyBean) bundle.getSerializable("TodayMissionBean_BodyBean");
            ClassID = coursewareListBean.getClassTypeID() + "";
            StageID = coursewareListBean.getChildClassTypeID() + "";
            VID = coursewareListBean.getVideoID() + "";
            // An empty video id closes the screen. finish() only schedules closing, so the rest of
            // onCreate still runs.
            if ("".equals(VID)) {
                VerticalAc.finish();
                showToast(VerticalAc, "视频更新中，敬请期待...");
            }
            VPKID = coursewareListBean.getKeyID() + "";
            // get throws IndexOutOfBoundsException if parentPos is outside the task list.
            Level_ParentID = todayMissionBodyBean.getTaskList().get(parentPos).getTKID() + "";
            Level_PKID = coursewareListBean.getTCKID() + "";
            TCKID = coursewareListBean.getTCKID();
            VideoName = coursewareListBean.getLevel_ShowName();
            downlessonId = todayMissionBodyBean.getTaskList().get(parentPos).getTKID() + "";
            downlessonName = todayMissionBodyBean.getTaskList().get(parentPos).getLevel_ShowName() + "";
            downsubjectId = coursewareListBean.getTCKID() + "";
            downsubjectName = coursewareListBean.getLevel_ShowName() + "";
            studyKey = coursewareListBean.getStudyKey() + "";
        } else if ("AcademicSituationAnalys4Adaper".equals(fromWhere)) {
            coursewareList = (GetChildTaskBean.BodyBean.CoursewareListBean) bundle.getSerializable("coursewareListBean");
            getCoursewareListBean = (List<GetChildTaskBean.BodyBean.CoursewareListBean>) getIntent().getSerializableExtra("TodayMissionCalendarBean_BodyBean");
            ClassID = coursewareList.getClassTypeID() + "";
            StageID = coursewareList.getChildClassTypeID() + "";
            VID = coursewareList.getVideoID() + "";
            if ("".equals(VID)) {
                VerticalAc.finish();
                showToast(VerticalAc, "视频更新中，敬请期待...");
            }
            VPKID = coursewareList.getKeyID() + "";
            Level_ParentID = coursewareList.getTaskID() + "";
            Level_PKID = coursewareList.getTCKID() + "";
            VideoName = coursewareList.getLevel_ShowName();
            downlessonId = coursewareList.getTaskID() + "";
            downlessonName = coursewareList.getLevel_ShowName() + "";
            downsubjectId = coursewareList.getTCKID() + "";
            downsubjectName = coursewareList.getLevel_ShowName() + "";
            studyKey = coursewareList.getStudyKey() + "";
        } else {
            coursewareCalendarListBean = (TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean) bundle.getSerializable("coursewareListBean");
            todayMissionCalendarBodyBean = (TodayMissionCalendarBean.BodyBean) bundle.getSerializable("TodayMissionCalendarBean_BodyBean");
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
            // missionCount is set only on this path and stays 0 on the other two; it is passed to
            // LearningVideoMissionAdapter.
            missionCount = getIntent().getIntExtra("parentPos", 0);
            VideoName = coursewareCalendarListBean.getLevel_ShowName();
            downlessonId = todayMissionCalendarBodyBean.getTaskList().get(parentPos).getTKID() + "";
            downlessonName = todayMissionCalendarBodyBean.getTaskList().get(parentPos).getLevel_ShowName() + "";
            downsubjectId = coursewareCalendarListBean.getTCKID() + "";
            downsubjectName = coursewareCalendarListBean.getLevel_ShowName() + "";
            studyKey = coursewareCalendarListBean.getStudyKey() + "";
        }

        // 初始化控件
        initView();
        // Starts the online-info fetch in the background; its result later sets the titles, the
        // duration text and the stored StudyKey.
        initInfoData();
        // Must run before initPoly and initPlay. It sets the three status strings passed to the
        // media controller, and it creates xrvMission, which changeToPortrait hides and shows.
        initReceiveData();
        // 初始化播放器，注意放到setContentView后面
        initPoly();
        // 请求数据并填充UI
        initData();
        // 竖屏、按vid播放
        initPlay(PlayMode.portrait.getCode(), PlayType.vid.getCode(), VID);
        // 默认竖屏
        initPlayMode(PlayMode.portrait.getCode());
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private List<GetChildTaskBean.BodyBean.CoursewareListBean> getCoursewareListBean;
    /**
     * Requests the child-task list for taskID to learn the class and stage names used for
     * downloads. It sets the three status strings and builds the task list under the player
     * together with its download callback.
     */
    private void initReceiveData(){
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(this);
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("userId", commParam.getUserId()+""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        // The signature is the MD5 of the user id, the timestamp and a constant suffix, built from
        // the same getters that fill the plain userId and timeStamp parameters.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        list.add(new OkHttpParam("taskid", "-"+taskID+"-"));

        OkHttpUtil.okHttpPostJson(Const.GET_CHILD_TASK_LIST, "LearningVideoActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取子任务列表请求成功：" + success);
                // A response without the text Code counts as a network error. When Code is
                // present, either code 100 or the message "success" counts as success.
                if (success.contains("Code")) {
                    dismissLoadingDialog();
                    getChildTaskBean = JsonUtil.toJavaBean(success, GetChildTaskBean.class);
                    String message = getChildTaskBean.getMessage();
                    if (getChildTaskBean.getCode() == 100 || message.equals("success")) {
                        // The names are filled only when a body is present; otherwise
                        // downClassName and downStageName keep their current values when downloads
                        // are queued.
                        if(getChildTaskBean.getBody()!=null) {
                            downClassName = getChildTaskBean.getBody().getClassTypeName();
                            downStageName = getChildTaskBean.getBody().getChildClassTypeName();
                            LogUtils.i("learningVideo", "downClassName ===>" + downClassName + "\ndownStageName ===>" + downStageName);
                        }
                    }else {
                        dismissLoadingDialog();
                        showToastDialog(LearningVideoActivity.this, message, false, true);
                    }
                }else {
                    dismissLoadingDialog();
                    showToastDialog(LearningVideoActivity.this,getResources().getString(R.string.net_error),false,true);
                }
            }
            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取子任务列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(LearningVideoActivity.this,getResources().getString(R.string.net_error),false,true);
            }
        });


        // Set unconditionally, whatever the request outcome, so the question and note features and
        // the download entries always get "1".
        StageProblemStatus = "1";
        StageNoteStatus = "1";
        StageInformationStatus = "1";

        LogUtils.i("learningVideo","ClassID ===>"+ClassID +"\nStageID ===>"+StageID+"\nVID ===> "+VID+"\nVPKID ===> "+VPKID+
                "\nLevel_ParentID ===> " + Level_ParentID+"\nLevel_PKID ===> "+Level_PKID+"\ndownClassName ===>"+downClassName+
                "\ndownStageName ===> "+downStageName+"\ndownlessonId ===> "+downlessonId+"\ndownlessonName ===> "+downlessonName+
                "\ndownsubjectId ===> "+downsubjectId+"\ndownsubjectName ===> "+downsubjectName+"\nstudyKey ===> "+studyKey+
                "\nStageProblemStatus ===> "+StageProblemStatus+"\nStageNoteStatus ===> "+StageNoteStatus+
                "\nStageInformationStatus ===> "+StageInformationStatus+"\nvideoName ===> "+videoView);

        xrvMission = (XRecyclerView) findViewById(R.id.xrv_mission);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvMission.setLayoutManager(linearLayoutManager);
        xrvMission.setLoadingMoreEnabled(false);
        xrvMission.setPullRefreshEnabled(false);
        // Receives fromWhere along with all three possible sources; only the one read by
        // onCreate's branch was set on this launch.
        LearningVideoMissionAdapter adapter = new LearningVideoMissionAdapter(this, missionCount,fromWhere,todayMissionBodyBean,todayMissionCalendarBodyBean,getCoursewareListBean);
        xrvMission.setAdapter(adapter);

        adapter.setOnItemClickListener(new LearningVideoMissionAdapter.OnClickListener() {
            @Override
            public void onDownloadClick(Button view, int position) {
                // 检查该权限是否已经获取
                int permission = ActivityCompat.checkSelfPermission(LearningVideoActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
                // 没有权限时先申请权限
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // Without write permission this tap only asks for it and queues nothing, so
                    // the user must tap again after granting.
                    ActivityCompat.requestPermissions(
                            LearningVideoActivity.this,
                            PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE
                    );
                } else {
                    // 添加要下载的视频到列表
                    if (VideoDownloadManager.getInstance().addClassIdTassk(ClassID, downClassName)
                            && VideoDownloadManager.getInstance().addStageIdTassk(ClassID, StageID, downStageName)
                            ) {
                        // The class and stage entries must both be accepted before the video is
                        // queued, and && skips the stage call when the class call returns false. A
                        // false from addVideoTask is reported to the user as the concurrent
                        // download limit.
                        if (!VideoDownloadManager.getInstance().addVideoTask(VID, ClassID, downlessonId, downlessonName, downsubjectId, downsubjectName, StageID,VPKID, "isStudy", studyKey, StageProblemStatus, StageNoteStatus, StageInformationStatus)) {
                            Toast.makeText(LearningVideoActivity.this, "已经到达同时最大下载数量5个，请稍后下载", Toast.LENGTH_LONG).show();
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
                            // The row's button changes its label only after the video is actually
                            // queued.
                            view.setText("缓存中");
                            Toast.makeText(LearningVideoActivity.this, "成功添加进下载队列", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

    }

    /**
     * Fetches the online info for the current class, stage, parent task and courseware ids on a
     * background thread; onPostExecute applies the result on the main thread.
     */
    class InfoTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            SharedPreferences LoginPre = getSharedPreferences("JCLogin", Context.MODE_PRIVATE);
            if (LoginPre != null && !"".equals(LoginPre)) {
                // A missing S_ID gives 0, so the request then carries the user id "0".
                int SID = LoginPre.getInt("S_ID", 0);
                userID = Integer.toString(SID);
            }

            OnLineBean = httpUtils.getOnLineInfoBean(Const.URL + "api/class/getonlineinfo/v500",
                    Const.CLIENT, Const.VERSION, Const.APPNAME, userID, StageID, ClassID, Level_ParentID, Level_PKID);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (OnLineBean != null)
                if ("100".equals(OnLineBean.getCode())) {
                    LogUtils.i("learningVideo","传递过来的VID ==> "+VID);
                    LogUtils.i("learningVideo","重新获取的VID ==> "+OnLineBean.getBody().getInfo().getVID());
                    VideoName = OnLineBean.getBody().getInfo().getLevel_ShowName();
                    // Replaces HTML non-breaking-space entities with plain spaces, so
                    // "Unit&nbsp;1" becomes "Unit 1".
                    VideoName = VideoName.replaceAll("&nbsp;", " ");
                    lesson_title.setText(VideoName);
                    bottom_tv_title.setText(VideoName);
                    String Vtime = OnLineBean.getBody().getInfo().getVTime();
                    sp_time.setText(Vtime);
                    LogUtils.i("learningVideo","StudyKey ==> "+OnLineBean.getBody().getInfo().getStudyKey());
                    // The key is stored in the xgl_StudyKey preferences, where StudyEed reads it
                    // back. This is separate from the studyKey field taken from the extras.
                    SharedPreferences LoginJson_preferences = getSharedPreferences("xgl_StudyKey", Context.MODE_PRIVATE);
                    SharedPreferences.Editor LoginJson_editor = LoginJson_preferences.edit();
                    LoginJson_editor.putString("StudyKey", OnLineBean.getBody().getInfo().getStudyKey());
                    // commit writes synchronously, here on the main thread inside onPostExecute.
                    LoginJson_editor.commit();
                }
        }
    }

    /**
     * Returns at once; InfoTask runs the request off the main thread.
     */
    private void initInfoData() {
        InfoTask infoTask = new InfoTask();
        infoTask.execute();
    }

    public String StageNoteStatus;
    public String StageProblemStatus;

    /**
     * Binds the tabs, panels, buttons and screenshot listeners. It also decides the download
     * button's state from the local download records.
     */
    private void initView() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        topbar = (RelativeLayout) findViewById(R.id.topbar);
        jianjie_relative = (RelativeLayout) findViewById(R.id.jianjie_relative);
        bottom_bar = (RelativeLayout) findViewById(R.id.bottom_bar);
        backbtn = (ImageButton) this.findViewById(R.id.backbtn);
        backbtn.setOnClickListener(this);

        bottom_tv = (RelativeLayout) findViewById(R.id.bottom_tv);
        bottom_tv.setVisibility(View.GONE);

        xuexi_btn = (RelativeLayout) findViewById(R.id.xuexi);
        // The learning tab is highlighted by default, matching the task list that is shown first.
        xuexi_btn.setBackground(getResources().getDrawable(R.drawable.bottom_button_shape_blue));
        wenda_btn = (RelativeLayout) findViewById(R.id.wenda);
        biji_btn = (RelativeLayout) findViewById(R.id.biji);
        xuexi_btn.setOnClickListener(this);
        wenda_btn.setOnClickListener(this);
        biji_btn.setOnClickListener(this);

        imagebtn_biji = (ImageButton) findViewById(R.id.imagebtn_biji);
        imagebtn_biji.setOnClickListener(this);

        //截屏添加笔记的回调
        polyvquesScreenshot.setScreenshotListener(new PolyvScreenshot.ScreenshotListener() {
            @Override
            public void success(String filepath) {
                // On a successful note screenshot the string ids are parsed, and a non-numeric id
                // throws NumberFormatException. The note editor then opens with jumpFlag 0, the
                // class, stage and lesson ids, and the captured image.
                dismissLoadingDialog();
                LearningVideoActivity.classId = Integer.parseInt(ClassID);
                LearningVideoActivity.stageId = Integer.parseInt(StageID);
                LearningVideoActivity.lessonId = Integer.parseInt(Level_PKID);
                LearningVideoActivity.videoId = Integer.parseInt(VPKID);
                LogUtils.i("learningVideo", "添加笔记 -- " + LearningVideoActivity.classId);
                LogUtils.i("learningVideo", LearningVideoActivity.stageId + "");
                LogUtils.i("learningVideo", LearningVideoActivity.lessonId + "");
                LogUtils.i("learningVideo", LearningVideoActivity.videoId + "");

                Intent intent = new Intent(baseActivity, NewAddNoteActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putInt("classId", LearningVideoActivity.classId);
                bundle.putInt("videoId", LearningVideoActivity.videoId);
                bundle.putString("VideoName", downsubjectName);
                bundle.putInt("videoOrTestFlag", 6);
                bundle.putInt("jumpFlag", 0);
                bundle.putInt("stageId", LearningVideoActivity.stageId);
                bundle.putInt("childClassType_LevelID", LearningVideoActivity.lessonId);
                intent.putExtras(bundle);

                // Hands the screenshot file to the editor as a LocalMedia entry whose compressed
                // path is the same file.
                LocalMedia localMedia = new LocalMedia(filepath, 0, 1, "image/jpeg", 888, 1600);
                localMedia.setCompressPath(filepath);
                intent.putExtra("ScreenshotLocalMedia", localMedia);
                // The screenshot was taken with the video paused by onClick or the handler, so
                // playback resumes before the editor opens.
                videoView.start();
                startActivity(intent);
            }

            @Override
            public void fail(int category) {
                // Categories 1 to 5 each show their reason and close the loading dialog; any other
                // category does neither.
                switch (category) {
                    case 1:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：网络异常");
                        dismissLoadingDialog();
                        break;
                    case 2:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：文件创建失败");
                        dismissLoadingDialog();
                        break;
                    case 3:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：内存不足");
                        dismissLoadingDialog();
                        break;
                    case 4:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：当前时间无法截图");
                        dismissLoadingDialog();
                        break;
                    case 5:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：无法获取video对象");
                        dismissLoadingDialog();
                        break;
                }
            }
        });

        //截屏添加问题的回调
        polyvScreenshot.setScreenshotListener(new PolyvScreenshot.ScreenshotListener() {
            @Override
            public void success(String filepath) {
                // Same flow as the note callback, except for jumpFlag 1, the stage id under
                // childClassTypeId, afterType 4 and no lesson id extra.
                dismissLoadingDialog();
                LearningVideoActivity.classId = Integer.parseInt(ClassID);

                LearningVideoActivity.stageId = Integer.parseInt(StageID);
                LearningVideoActivity.lessonId = Integer.parseInt(Level_PKID);
                LearningVideoActivity.videoId = Integer.parseInt(VPKID);
                LogUtils.i("learningVideo", "添加问题 -- " + LearningVideoActivity.classId);
                LogUtils.i("learningVideo", LearningVideoActivity.stageId + "");
                LogUtils.i("learningVideo", LearningVideoActivity.lessonId + "");
                LogUtils.i("learningVideo", LearningVideoActivity.videoId + "");
                Intent intent = new Intent(baseActivity, NewAddNoteActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putInt("classId", LearningVideoActivity.classId);
                bundle.putInt("videoId", LearningVideoActivity.videoId);
                bundle.putString("VideoName", downsubjectName);
                bundle.putInt("videoOrTestFlag", 6);
                bundle.putInt("jumpFlag", 1);
                bundle.putInt("childClassTypeId", LearningVideoActivity.stageId);
                bundle.putInt("afterType", 4);
                intent.putExtras(bundle);
                LocalMedia localMedia = new LocalMedia(filepath, 0, 1, "image/jpeg", 888, 1600);
                localMedia.setCompressPath(filepath);
                intent.putExtra("ScreenshotLocalMedia", localMedia);
                videoView.start();
                startActivity(intent);
            }

            @Override
            public void fail(int category) {
                switch (category) {
                    case 1:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：网络异常");
                        dismissLoadingDialog();
                        break;
                    case 2:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：文件创建失败");
                        dismissLoadingDialog();
                        break;
                    case 3:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：内存不足");
                        dismissLoadingDialog();
                        break;
                    case 4:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：当前时间无法截图");
                        dismissLoadingDialog();
                        break;
                    case 5:
                        ActivityTool.toastMsg(LearningVideoActivity.this, "截图失败：无法获取video对象");
                        dismissLoadingDialog();
                        break;
                }
            }
        });

        imagebtn_wenti = (ImageButton) findViewById(R.id.imagebtn_wenti);
        imagebtn_wenti.setOnClickListener(this);

        // "1" shows the question controls and "0" hides them, while any other value, null
        // included, keeps the layout's own visibility. On the first pass through onCreate these
        // strings are still unset here, because initReceiveData runs after initView.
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
        // Questions page with load-more; the listener is this activity's onLoadMore.
        wendaListView = (XListView) findViewById(R.id.wenda_listview);
        wendaListView.setPullLoadEnable(true);
        wendaListView.setXListViewListener(this);
        wendaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items whose IsDelete is "1" ignore taps. Otherwise quesId and MyQues are parsed
                // as ints, and MyQues 0 opens the detail with jumpFlag 2 while any other value
                // uses 1.
                if (!wenDaAdapter.getItem(position).getIsDelete().equals("1")) {
                    Log.i("wendaListViewItemClick", "wendaListViewItemClick");

                    String quesIdS = wenDaAdapter.getItem(position).getQuesId();
                    int quesId = Integer.parseInt(quesIdS);
                    String isUserS = wenDaAdapter.getItem(position).getMyQues();
                    int isUser = Integer.parseInt(isUserS);
                    Intent intent = new Intent(LearningVideoActivity.this, NewQuestionDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("quesId", quesId);
                    bundle.putInt("page", 0);
                    bundle.putInt("childClassTypeId", 0);
                    Log.i("isUser", isUser + "");

                    if (isUser == 0) {
                        bundle.putInt("jumpFlag", 2);
                    } else {
                        bundle.putInt("jumpFlag", 1);
                    }
                    bundle.putString("StageProblemStatus", StageProblemStatus);
                    bundle.putString("StageInformationStatus", StageInformationStatus);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        bijiListView = (XListView) findViewById(R.id.biji_listview);
        bijiListView.setPullLoadEnable(true);
        bijiListView.setXListViewListener(this);
        bijiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every tapped note opens its detail. IsUser 0 maps to key 2 and anything else to
                // key 1, and a non-numeric id or flag throws NumberFormatException.
                String noteIdS = bijiAdapter.getItem(position).getNTBPkid();
                int noteId = Integer.parseInt(noteIdS);
                String isUserS = bijiAdapter.getItem(position).getIsUser();
                int isUser = Integer.parseInt(isUserS);
                Intent intent;

                intent = new Intent(LearningVideoActivity.this, NewNoteDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("noteId", noteId);
                LogUtils.i("learningVideo", "isUser" + isUser + "");
                if (isUser == 0) {
                    bundle.putInt("key", 2);
                } else {
                    bundle.putInt("key", 1);
                }
                bundle.putString("StageNoteStatus", StageNoteStatus);
                bundle.putString("StageInformationStatus", StageInformationStatus);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        lesson_title = (TextView) findViewById(R.id.lesson_title);
        sp_time = (TextView) findViewById(R.id.sp_time);
        bottom_tv_title = (TextView) findViewById(R.id.bottom_tv_title);

        left_ivBtn = (ImageButton) findViewById(R.id.left_ivBtn);
        left_ivBtn.setOnClickListener(this);
        right_ivBtn = (ImageButton) findViewById(R.id.right_ivBtn);
        right_ivBtn.setOnClickListener(this);

        zsd_down_icon = (Button) findViewById(R.id.zsd_down_icon);

        // Same permission-then-queue flow as the task list's download callback, but on success it
        // swaps this button's background icon instead of changing a label.
        zsd_down_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // 检查该权限是否已经获取
                int permission = ActivityCompat.checkSelfPermission(LearningVideoActivity.this,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                // 没有权限时先申请权限
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            LearningVideoActivity.this,
                            PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE
                    );
                } else {
                    //添加要下载的视频到列表
                    if (VideoDownloadManager.getInstance().addClassIdTassk(ClassID, downClassName)
                            && VideoDownloadManager.getInstance().addStageIdTassk(ClassID, StageID, downStageName)
                            ) {
                        if (!VideoDownloadManager.getInstance().addVideoTask(VID, ClassID, downlessonId, downlessonName, downsubjectId, downsubjectName, StageID,VPKID, "isStudy", studyKey, StageProblemStatus, StageNoteStatus, StageInformationStatus)) {
                            Toast.makeText(LearningVideoActivity.this, "已经到达同时最大下载数量5个，请稍后下载", Toast.LENGTH_LONG).show();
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
                            zsd_down_icon.setBackgroundResource(R.drawable.btn_xiazai_icon);
                            Toast.makeText(LearningVideoActivity.this, "成功添加进下载队列", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        // 设置下载按钮背景颜色
        String isExist = VideoDownloadManager.getInstance().SelectBufferedVideosItems(VID);
        // Any non-empty result from SelectBufferedVideosItems marks the video as already stored.
        // The button then shows a red label, loses its background and drops its click listener, so
        // it cannot queue the video again.
        if (!"".equals(isExist) && isExist != null) {
            zsd_down_icon.setText("已下载");
            zsd_down_icon.setTextColor(Color.parseColor("#DD5555"));
            zsd_down_icon.setBackgroundResource(0);
            zsd_down_icon.setOnClickListener(null);
        } else {
            zsd_down_icon.setBackgroundResource(R.drawable.btn_xiazai_n_icon);
        }

    }


    /**
     * Sets up the player: portrait lock, screen kept on, container size, playback options, gesture
     * and completion listeners, the media controller and the greeting barrage. It needs the views
     * bound by initView and the status strings set by initReceiveData.
     */
    private void initPoly() {

        // 设置默认竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /******************** 视频容器 *********************/
        int[] wh = ScreenTool.getNormalWH(this);
        w = wh[0];
        h = wh[1];
        // Half of w rounded up: w = 1080 gives 540, and w = 1081 gives ceil(540.5) = 541.
        adjusted_h = (int) Math.ceil(w / (float) 2);
        rl = (VerticalVideoViewContainer) findViewById(R.id.rl);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(w, adjusted_h));

        /******************** 设置视频view *********************/
        videoView = (IjkVideoView) findViewById(R.id.videoview);
        // Turns on subtitles, gesture detection, auto-continue, teaser, ads and questions in the
        // player before any video is set.
        videoView.setOpenSRT(true);
        videoView.setNeedGestureDetector(true);
        videoView.setAutoContinue(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenAd(true);
        videoView.setOpenQuestion(true);

        /******************** 设置缓冲和封面logo *********************/
        progressBar = (ProgressBar) findViewById(R.id.loadingprogress);
        TextView countDownView = (TextView) findViewById(R.id.count_down);
        logo = (ImageView) findViewById(R.id.logo);
        videoView.setMediaBufferingIndicator(progressBar);
        // The same layout value is applied again in onPrepared and onConfigurationChanged, so the
        // video keeps this layout after reloads and rotations.
        videoView.setVideoLayout(1);


        /******************** 设置相关的listener的回调处理 *********************/
        videoView.setOnPreparedListener(new OnPreparedListener() {

            @Override
            public void onPrepared(IMediaPlayer mp) {
                videoView.setVideoLayout(1);
                logo.setVisibility(ImageView.GONE);
                // A video that was paused before it finished preparing stays paused, and the
                // barrage stops with it; otherwise the barrage runs.
                if (isPause) {
                    videoView.pause(true);
                    barrageView.stopBarraging();
                } else {
                    barrageView.startBarraging();
                }
            }
        });
        videoView.setOnVideoStatusListener(new PolyvVideoView.OnVideoStatusListener() {

            @Override
            public void onStatus(int status) {
            }
        });
        videoView.setOnVideoPlayErrorLisener(new PolyvVideoView.OnVideoPlayErrorLisener() {

            @Override
            public boolean onVideoPlayError(IjkVideoView.ErrorReason errorReason) {
                return false;
            }
        });
        videoView.setOnPlayPauseListener(new PolyvVideoView.OnPlayPauseListener() {

            @Override
            public void onPlay() {
                isPause = false;
            }

            @Override
            public void onPause() {
                isPause = true;
            }

            // Marks the progress bar full and reports the end position when online. It then either
            // closes directly when there is no fromWhere or posts FINISH, so the static handler
            // shows the next-step dialog.
            @Override
            public void onCompletion() {
                mediaController.setProgressMax();
                int VideoTime = videoView.getCurrentPosition();
                if (httpUtils.isNetworkConnected(LearningVideoActivity.this)) {
                    AddVideoTask addVideoLog = new AddVideoTask();
                    addVideoLog.execute(VideoTime);
                }
                if (TextUtils.isEmpty(fromWhere)) {
                    if (videoView != null) {
                        videoView.destroy();
                    }
                    LearningVideoActivity.this.finish();
                } else {
                    Message msg2 = new Message();
                    msg2.what = FINISH;
                    handler.sendMessage(msg2);
                }
            }
        });
        // A single tap toggles the media controller.
        videoView.setClick(new PolyvVideoView.Click() {

            @Override
            public void callback(boolean start, boolean end) {
                mediaController.toggleVisiblity();
            }
        });
        videoView.setLeftUp(new PolyvVideoView.LeftUp() {

            @Override
            public void callback(boolean start, boolean end) {
                // Each step adds 5 and caps at 100, so 98 becomes 103 and is capped to 100.
                int brightness = videoView.getBrightness() + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                videoView.setBrightness(brightness);
            }
        });
        videoView.setLeftDown(new PolyvVideoView.LeftDown() {

            @Override
            public void callback(boolean start, boolean end) {
                // Each step subtracts 5 and floors at 0.
                int brightness = videoView.getBrightness() - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                videoView.setBrightness(brightness);
            }
        });
        videoView.setRightUp(new PolyvVideoView.RightUp() {

            @Override
            public void callback(boolean start, boolean end) {
                LogUtils.d("learningVideo", String.format("RightUp %b %b volume %d", start, end, videoView.getVolume()));
                // Each step adds 10 and caps at 100, so 95 becomes 105 and is capped to 100.
                int volume = videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                videoView.setVolume(volume);
            }
        });
        videoView.setRightDown(new PolyvVideoView.RightDown() {

            @Override
            public void callback(boolean start, boolean end) {
                // Each step subtracts 10 and floors at 0.
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);
            }
        });
        videoView.setSwipeLeft(new PolyvVideoView.SwipeLeft() {

            @Override
            public void callback(boolean start, boolean end) {
                // The first callback loads the current position, and each non-final callback moves
                // the target back 10000 ms. From 30000 ms, two moves give 10000, and the final
                // callback seeks there and resets the target to 0. A target below 0 is clamped to
                // 0 before seeking.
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
                // Mirror of the left swipe: 10000 ms forward per step, with the target capped at
                // the video duration before seeking.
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
        /******************** mediaController设置 *********************/
        if (TextUtils.isEmpty(fromWhere)) {
            // Only the last constructor argument differs, 2 without fromWhere and 3 with it; a
            // null fromWhere counts as empty.
            mediaController = new VerticalMediaController(this, true, downsubjectName, StageProblemStatus, StageNoteStatus, StageInformationStatus, 2);
        } else {
            mediaController = new VerticalMediaController(this, true, downsubjectName, StageProblemStatus, StageNoteStatus, StageInformationStatus, 3);
        }
        mediaController.setIjkVideoView(videoView);
        mediaController.setAnchorView(videoView);
        // Instant seeking is off.
        mediaController.setInstantSeeking(false);
        videoView.setMediaController(mediaController);

        // The controller's onPortrait callback switches the screen to landscape, and onLandscape
        // switches it to portrait.
        mediaController.setOnBoardChangeListener(new VerticalMediaController.OnBoardChangeListener() {

            @Override
            public void onPortrait() {
                changeToLandscape();
            }

            @Override
            public void onLandscape() {
                changeToPortrait();
            }
        });

        // The controller's static xhl_btn, shown only in landscape, ends the study session through
        // StudyEed.
        VerticalMediaController.xhl_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StudyEed endTask = new StudyEed();
                endTask.execute();
            }
        });

        // 相关信息初始化
        SharedPreferences LoginPre = this.getSharedPreferences("JCLogin", Context.MODE_PRIVATE);

        // Missing values default to 0 and empty strings, so the greeting may show an empty name
        // and phone.
        if (LoginPre != null && !"".equals(LoginPre)) {
            SID = LoginPre.getInt("S_ID", 0);
            UserTel = LoginPre.getString("S_Telephone", "");
            S_RealName = LoginPre.getString("S_RealName", "");
        }
        barrageView = (BarrageView) findViewById(R.id.barrageView);
        List<String> contens = new ArrayList<String>();
        // The single barrage line shows the real name followed by the phone in parentheses and a
        // greeting.
        contens.add(S_RealName + " (" + UserTel + ") ," + "您好,欢迎您");
        barrageView.setBarrageContents(contens);
        barrageView.startBarraging();
    }

    /**
     * Loads the first page of both questions and notes off the main thread; onResume calls it
     * again.
     */
    private void initData() {
        GetListTask getListTask = new GetListTask();
        getListTask.execute();
    }

    /* 设定播放模式 */
    public void initPlayMode(int MplayMode) {

        // Applies the chosen orientation, reattaches the player to the container and registers
        // ScreenTool's hide-status-bar listener with 2000.
        PlayMode playMode = PlayMode.getPlayMode(MplayMode);
        switch (playMode) {
            case landScape:
                changeToLandscape();
                break;
            case portrait:
                changeToPortrait();
                break;
        }
        rl.setVideoView(videoView);
        ScreenTool.setHideStatusBarListener(this, 2000);
    }

    /**
     * 根据输入的参数进行相应的播放设置
     *
     * @param MplayMode
     *            播放模式
     * @param MplayType
     *            播放类型
     * @param vid
     *            vid
     */
    public void initPlay(int MplayMode, int MplayType, String vid) {

        // Applies the orientation and then the source: vid plays by id, while url treats the same
        // string as a path and hides the buffering bar.
        PlayMode playMode = PlayMode.getPlayMode(MplayMode);
        PlayType playType = PlayType.getPlayType(MplayType);

        switch (playMode) {
            case landScape:
                changeToLandscape();
                break;
            case portrait:
                changeToPortrait();
                break;
        }

        switch (playType) {
            case vid:
                videoView.setVid(vid);
                break;
            case url:
                progressBar.setVisibility(ProgressBar.GONE);
                videoView.setVideoPath(vid);
                break;
        }
        rl.setVideoView(videoView);
        ScreenTool.setHideStatusBarListener(this, 2000);
    }

    /**
     * 横屏
     */
    public void changeToLandscape() {
        // 隐藏状态、导航栏、部分按钮
        topbar.setVisibility(View.GONE);
        // Landscape hides every panel around the player, including the task list, so only the
        // video container remains.
        jianjie_relative.setVisibility(View.GONE);
        bottom_bar.setVisibility(View.GONE);
        bottom_tv.setVisibility(View.GONE);
        xrvMission.setVisibility(View.GONE);
        // 记录当前播放时间
        DurationTime = videoView.getCurrentPosition();
        // The controller's top bar and xhl button are visible only in landscape; changeToPortrait
        // hides them again.
        VerticalMediaController.topbar_bg.setVisibility(View.VISIBLE);
        VerticalMediaController.xhl_btn.setVisibility(View.VISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl.setLayoutParams(p);
        ScreenTool.getNormalWH(this);
    }

    /**
     * 竖屏
     */
    public void changeToPortrait() {
        // Portrait restores the top bar, the intro and the task list, keeps the bottom bar and
        // floating panel hidden, and resizes the container back to w by adjusted_h.
        VerticalMediaController.topbar_bg.setVisibility(View.GONE);
        VerticalMediaController.xhl_btn.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        topbar.setVisibility(View.VISIBLE);
        jianjie_relative.setVisibility(View.VISIBLE);
        bottom_bar.setVisibility(View.GONE);
        xrvMission.setVisibility(View.VISIBLE);
        bottom_tv.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(w, adjusted_h);
        rl.setLayoutParams(p);
    }

    /**
     * 横竖屏切换的配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the video layout after a rotation and hides the controller so it redraws for
        // the new size.
        videoView.setVideoLayout(1);
        mediaController.hide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets each key first. Only when it does not consume the key is the current
        // position logged (when online) and the default handling, such as back, applied.
        boolean value = mediaController.dispatchKeyEvent(event);
        if (!value) {
            int VideoTime = videoView.getCurrentPosition();
            if (httpUtils.isNetworkConnected(LearningVideoActivity.this)) {
                AddVideoTask addVideoLog = new AddVideoTask();
                addVideoLog.execute(VideoTime);
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super closes the activity first, and then the player is destroyed.
        super.onBackPressed();
        if (videoView != null) {
            videoView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When online, every resume reloads the first page of both lists and forces portrait
        // again, including the first resume right after onCreate.
        if (httpUtils.isNetworkConnected(LearningVideoActivity.this)) {
            initData();
            initPlayMode(PlayMode.portrait.getCode());
            LogUtils.i("learningVideo","播放器界面---onResume ");
        }
        if (videoView != null) {
            // Resumes only if the player is paused and onStop found it playing, so a video the
            // user paused stays paused.
            if (videoView.isPausState() && isPlay) {
                videoView.start();
            }
        }
        barrageView.startBarraging();
    }

    @Override
    protected void onDestroy() {
        // The player is always released, but the static references are cleared only when
        // VerticalAc still points here, so a newer instance that replaced them keeps them.
        super.onDestroy();
        if (videoView != null) {
            videoView.destroy();
            barrageView.stopBarraging();
            videoView.release(true);
        }
        if (VerticalAc == this) {
            polyvquesScreenshot.setScreenshotListener(null);
            polyvScreenshot.setScreenshotListener(null);
            // Drops any pending FINISH or screenshot messages so none reach a closed screen.
            handler.removeCallbacksAndMessages(null);
            VerticalAc = null;
            baseActivity = null;
            videoView = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        barrageView.stopBarraging();
        LogUtils.i("onStop", "onStop");
        if (videoView != null) {
            // Records whether playback was running before pausing it, for onResume.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reports the current position when online and then closes.
            case R.id.backbtn:

                int VideoTime = videoView.getCurrentPosition();
                if (httpUtils.isNetworkConnected(LearningVideoActivity.this)) {
                    AddVideoTask addVideoLog = new AddVideoTask();
                    addVideoLog.execute(VideoTime);
                }
                LearningVideoActivity.this.finish();
                break;
            // The three tabs show exactly one of the task list, the notes list and the questions
            // list, which onLoadMore and onLoad rely on to know which list is paging.
            case R.id.xuexi:
                xuexi_btn.setBackgroundResource(R.drawable.bottom_button_shape_blue);
                wenda_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                biji_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                bottom_bar.setVisibility(View.GONE);
                xrvMission.setVisibility(View.VISIBLE);
                bijiListView.setVisibility(View.GONE);
                wendaListView.setVisibility(View.GONE);
                break;
            case R.id.wenda:
                xuexi_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                wenda_btn.setBackgroundResource(R.drawable.bottom_button_shape_blue);
                biji_btn.setBackgroundResource(R.drawable.bottom_button_shape);
                bottom_bar.setVisibility(View.GONE);
                xrvMission.setVisibility(View.GONE);
                bijiListView.setVisibility(View.GONE);
                wendaListView.setVisibility(View.VISIBLE);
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
            // Pauses, shows the loading dialog and captures a frame; the note listener set in
            // initView continues from the result.
            case R.id.imagebtn_biji:
                videoView.pause();
                showLoadingDialog(baseActivity);
                polyvquesScreenshot.screenshot(videoView, baseActivity, true);
                break;
            // Same as the note button, but the question listener handles the result.
            case R.id.imagebtn_wenti:
                videoView.pause();
                showLoadingDialog(baseActivity);
                polyvScreenshot.screenshot(videoView, baseActivity, true);
                break;

            default:
                break;
        }
    }

    /**
     * 调用并执行具体的下载操作
     */
    private void DownLoad() {
        //添加要下载的视频到列表
        if (VideoDownloadManager.getInstance().addClassIdTassk(ClassID, downClassName)
                && VideoDownloadManager.getInstance().addStageIdTassk(ClassID, StageID, downStageName)
                ) {
            // Same queue rules as the download buttons: the class and stage must be accepted, and
            // a false from addVideoTask is reported as the download limit.
            if (!VideoDownloadManager.getInstance().addVideoTask(VID, ClassID, downlessonId, downlessonName, downsubjectId, downsubjectName, StageID,VPKID, "isStudy", studyKey, StageProblemStatus, StageNoteStatus, StageInformationStatus)) {
                Toast.makeText(LearningVideoActivity.this, "已经到达同时最大下载数量5个，请稍后下载", Toast.LENGTH_LONG).show();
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
                zsd_down_icon.setBackgroundResource(R.drawable.btn_xiazai_icon);
                Toast.makeText(LearningVideoActivity.this, "成功添加进下载队列", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Pull-to-refresh does nothing.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Only the visible list pages.
        if (wendaListView.getVisibility() == View.VISIBLE) {
            geneWenDaItems();
        }
        if (bijiListView.getVisibility() == View.VISIBLE) {
            geneBiJiItems();
        }
    }

    /**
     * Stops the header and footer spinners of whichever list is visible and stamps the refresh
     * time.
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

    public void geneWenDaItems() {
        // The page number is increased before the request, so the first load-more asks for page 2.
        QusePagerstart++;
        QuesListTaskMore quesListMore = new QuesListTaskMore();
        quesListMore.execute();
    }

    public void geneBiJiItems() {
        // Same as the question paging, for notes.
        NotesPagerstart++;
        NotesListTaskMore notesListMore = new NotesListTaskMore();
        notesListMore.execute();
    }
    /**
     * 结束学习
     */
    class StudyEed extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Reads the key that InfoTask saved, or an empty string if none has been stored yet.
            SharedPreferences StudyKeys_preferences = LearningVideoActivity.this.getSharedPreferences("xgl_StudyKey",
                    Context.MODE_PRIVATE);

            String StudyKey = StudyKeys_preferences.getString("StudyKey", "");

            SharedPreferences LoginPre = LearningVideoActivity.this.getSharedPreferences("JCLogin", Context.MODE_PRIVATE);
            if (LoginPre != null && !"".equals(LoginPre)) {
                int SID = LoginPre.getInt("S_ID", 0);
                LearningVideoActivity.this.userID = Integer.toString(SID);
            }
            Log.i("StudyEndBean2 === ", "" + StudyKey);
            LearningVideoActivity.this.studyEndBean = LearningVideoActivity.this.httpUtils.getStudyEndBean(Const.URL + "api/class/studyend/v500",
                    Const.CLIENT, Const.VERSION, Const.APPNAME, LearningVideoActivity.this.userID,
                    StudyKey);

            return null;
        }

        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The screen closes only on code "100" while the player still exists; any other result
            // keeps it open.
            if (LearningVideoActivity.this.studyEndBean != null)
                if ("100".equals(LearningVideoActivity.this.studyEndBean.getCode())) {
                    if (videoView != null) {
                        videoView.destroy();
                        LearningVideoActivity.this.finish();
                    }
                }
        }
    }

    /**
     * Fetches the next page of notes for VPKID using NotesPagerstart.
     */
    class NotesListTaskMore extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            String UserID = null;
            SharedPreferences LoginPre = LearningVideoActivity.this.getSharedPreferences("JCLogin",
                    Context.MODE_PRIVATE);
            if (LoginPre != null && !"".equals(LoginPre)) {
                int SID = LoginPre.getInt("S_ID", 0);
                UserID = Integer.toString(SID);
            }
            // Uses the same fixed "0" and "3" arguments as GetListTask, so only the page number
            // differs.
            notesListBean = httpUtils.getNotesListBeanlist(Const.URL + "api/notes/getnoteslist/v500",
                    Const.CLIENT, Const.VERSION, Const.APPNAME, UserID, "0", "3", VPKID, NotesPagerstart,
                    PagerSize);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (notesListBean != null)
                if ("100".equals(notesListBean.getCode())) {
                    if (notesListBean.getBody().getNotesList() != null) {

                        // Appends the whole page bean as one more element; the adapter then shows
                        // it after the earlier pages.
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
     * Fetches the next page of questions for VPKID using QusePagerstart.
     */
    class QuesListTaskMore extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            String UserID = null;
            SharedPreferences LoginPre = LearningVideoActivity.this.getSharedPreferences("JCLogin",
                    Context.MODE_PRIVATE);
            if (LoginPre != null && !"".equals(LoginPre)) {
                int SID = LoginPre.getInt("S_ID", 0);
                UserID = Integer.toString(SID);
            }

            quesListBean = httpUtils.getQuesListBeanlist(Const.URL + "api/classques/getqueslist/v500",
                    Const.CLIENT, Const.VERSION, Const.APPNAME, UserID, VPKID, "3", QusePagerstart, PagerSize);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (quesListBean != null)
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
     * Fetches the questions and then the notes one after the other on one background thread, and
     * rebuilds both adapters on the main thread.
     */
    class GetListTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            String UserID = null;
            SharedPreferences LoginPre = LearningVideoActivity.this.getSharedPreferences("JCLogin",
                    Context.MODE_PRIVATE);
            if (LoginPre != null && !"".equals(LoginPre)) {
                int SID = LoginPre.getInt("S_ID", 0);
                UserID = Integer.toString(SID);
            }

            quesListBean = httpUtils.getQuesListBeanlist(Const.URL + "api/classques/getqueslist/v500",
                    Const.CLIENT, Const.VERSION, Const.APPNAME, UserID, VPKID, "3", QusePagerstart, PagerSize);
            notesListBean = httpUtils.getNotesListBeanlist(Const.URL + "api/notes/getnoteslist/v500",
                    Const.CLIENT, Const.VERSION, Const.APPNAME, UserID, "0", "3", VPKID, NotesPagerstart,
                    PagerSize);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The notes adapter is replaced only for a code "100" bean with a list. The questions
            // adapter is replaced whenever a bean came back, whatever its code.
            if (notesListBean != null
                    && "100".equals(notesListBean.getCode())
                    && notesListBean.getBody().getNotesList() != null) {
                notesArrayList = new ArrayList<>();
                notesArrayList.add(notesListBean);
                bijiAdapter = new BiJiAdapter(LearningVideoActivity.this, notesArrayList);
                bijiListView.setAdapter(bijiAdapter);
            }
            if (quesListBean != null) {
                quesArrayList = new ArrayList<>();
                quesArrayList.add(quesListBean);
                wenDaAdapter = new WenDaAdapter(LearningVideoActivity.this, quesArrayList);
                wendaListView.setAdapter(wenDaAdapter);
            }
        }
    }

    /**
     * Reports a playback position given in milliseconds: it updates the child task with state 1
     * and sends the study log with the same value in seconds.
     */
    class AddVideoTask extends AsyncTask<Integer, Void, Void> {

        @Override
        protected Void doInBackground(Integer... params) {
            // Integer division drops the milliseconds, so 125430 ms is sent as "125".
            String ViedoTime = params[0] / 1000 + "";
            SharedPreferences LoginPre = LearningVideoActivity.this.getSharedPreferences("JCLogin",
                    Context.MODE_PRIVATE);
            int userID = LoginPre.getInt("S_ID", 0);
            Gson gson = new Gson();

            httpUtils.updateChildTaskFinishTate(LearningVideoActivity.this, coursewareid, 1, Integer.valueOf(ViedoTime));
            addvideostudylogBean = httpUtils.addvideostudylog(Const.URL + "api/class/addvideostudylog/v500",
                    userID, Const.CLIENT, Const.VERSION, Const.APPNAME, studyKey, VID, ViedoTime);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

        }
    }


    /**
     * Handler code that starts a note screenshot; code 4 starts a question screenshot.
     */
    private static final int GET_Push_DATA = 3;
    /**
     * Static so the adapters and onCompletion can post to it. It reaches the current screen only
     * through the static fields, and onDestroy removes its pending messages.
     */
    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Same steps as the note button in onClick, run from outside the activity.
                case GET_Push_DATA:
                    videoView.pause();
                    showLoadingDialog(baseActivity);
                    polyvquesScreenshot.screenshot(videoView, baseActivity, true);
                    break;
                // Same steps as the question button in onClick.
                case 4:
                    videoView.pause();
                    showLoadingDialog(baseActivity);
                    polyvScreenshot.screenshot(videoView, baseActivity, true);
                    break;
                case FINISH:
                    // Takes the position in whole seconds before pausing, so the reported time is
                    // where playback ended.
                    int VideoTime = videoView.getCurrentPosition() / 1000;
                    HttpUtils httpUtils = new HttpUtils();

                    videoView.pause();

                    CommomDialog dialogNextTask = new CommomDialog(VerticalAc, R.style.dialog, "同学,你好!你已完成此学习,进入下一个环节", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                // fromWhere is non-empty here because onCompletion posts FINISH
                                // only in that case. Code 4 goes to the study-plan calendar
                                // handler, and every other source goes to the today-mission
                                // calendar handler.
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

                                // Marks the same courseware item that onCreate read with state 2
                                // and the elapsed seconds, choosing the bean by the same fromWhere
                                // test.
                                if ("TodayMissionAdapter".equals(fromWhere)) {
                                    httpUtils.updateChildTaskFinishTate(VerticalAc, coursewareListBean.getTCKID(), 2, VideoTime);
                                } else if ("AcademicSituationAnalys4Adaper".equals(fromWhere)) {
                                    httpUtils.updateChildTaskFinishTate(VerticalAc, coursewareList.getTCKID(), 2, VideoTime);
                                } else {
                                    httpUtils.updateChildTaskFinishTate(VerticalAc, coursewareCalendarListBean.getTCKID(), 2, VideoTime);
                                }
                                VerticalAc.finish();
                            } else {
                                // Declining closes the dialog and resumes the paused video, so the
                                // user can keep watching.
                                dialog.dismiss();
                                if (videoView != null) {
                                    if (videoView.isPausState()) {
                                        videoView.start();
                                    }
                                }
                            }
                        }
                    });
                    dialogNextTask.setNegativeButton("还想看看").setPositiveButton("下一个环节")
                            .setPositiveTextColor(Color.RED).setCancelTextColor(Color.BLACK)
                            .setShutdown(false).setContentTextSize(14);
                    // Shows the dialog only if it is not already showing.
                    if (!dialogNextTask.isShowing()){
                        dialogNextTask.show();
                    }
                    break;
            }
        }
    };

}
