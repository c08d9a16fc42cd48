package cn.bellazo.VerticalScreen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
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

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.OnPreparedListener;
import com.easefun.polyvsdk.screenshot.ActivityTool;
import com.easefun.polyvsdk.screenshot.PolyvScreenshot;
import com.easefun.polyvsdk.util.ScreenTool;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import cn.bellazo.VerticalScreenPolyv.VerticalMediaController;
import cn.bellazo.VerticalScreenPolyv.VerticalVideoViewContainer;
import cn.bellazo.adapter.BiJiAdapter;
import cn.bellazo.adapter.WenDaAdapter;
import cn.bellazo.bean.Const;
import cn.bellazo.bean.NotesListBean;
import cn.bellazo.bean.OnLineInfoBean;
import cn.bellazo.bean.QuesListBean;
import cn.bellazo.bean.StudyEndBean;
import cn.bellazo.danmu.BarrageView;
import cn.bellazo.menory.service.VideoDownloadManager;
import cn.bellazo.view.XListView;
import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.note.NewAddNoteActivity2;
import jc.cici.android.atom.ui.note.NewNoteDetailActivity;
import jc.cici.android.atom.ui.note.NewQuestionDetailActivity;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频课的上一课 / 下一课（LearningVideoActivity2 的左右按钮打开）：同样竖屏按 vid 播放，
 * 下面是这节课的笔记和问答，可截图记笔记、提问，可缓存，可再去上一课、下一课。
 * 读 16 个 String extra：VID, VPKID, ClassID, StageID, Level_ParentID, Level_PKID, className,
 * stageName, lessonId, lessonName, subjectId, subjectName, studyKey, StageProblemStatus,
 * StageNoteStatus, StageInformationStatus。
 */
public class VerticalScreenNextLastActivity extends BaseActivity implements View.OnClickListener,
        XListView.IXListViewListener {

    private static final int MSG_NOTE = 3;
    private static final int MSG_QUESTION = 4;
    private static final int PAGE_SIZE = 10;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static VerticalScreenNextLastActivity current;
    private static IjkVideoView videoView;
    private static final PolyvScreenshot noteScreenshot = new PolyvScreenshot();
    private static final PolyvScreenshot questionScreenshot = new PolyvScreenshot();

    /** 控制栏横屏时的"笔记"(3)、"提问"(4)：暂停并截图 */
    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (current == null || videoView == null) {
                return;
            }
            switch (msg.what) {
                case MSG_NOTE:
                    videoView.pause();
                    showLoadingDialog(current);
                    noteScreenshot.screenshot(videoView, current, true);
                    break;
                case MSG_QUESTION:
                    videoView.pause();
                    showLoadingDialog(current);
                    questionScreenshot.screenshot(videoView, current, true);
                    break;
            }
        }
    };

    private String VID, VPKID, ClassID, StageID, Level_ParentID, Level_PKID, className, stageName, lessonId,
            lessonName, subjectId, subjectName, studyKey, StageProblemStatus, StageNoteStatus, StageInformationStatus;

    private int w, h, adjusted_h;
    private boolean isPlay;
    private boolean isPause;
    private int fastForwardPos;

    private RelativeLayout topbar, jianjie_relative, bottom_bar, bottom_tv, xuexi_btn, wenda_btn, biji_btn;
    private TextView lesson_title, sp_time, bottom_tv_title;
    private ImageButton left_ivBtn, right_ivBtn;
    private Button zsd_down_icon;
    private View xrvMission;
    private XListView wendaListView, bijiListView;
    private VerticalVideoViewContainer rl;
    private VerticalMediaController mediaController;
    private ProgressBar progressBar;
    private ImageView logo;
    private BarrageView barrageView;

    private OnLineInfoBean onLineBean;
    private final ArrayList<NotesListBean> notesArrayList = new ArrayList<>();
    private final ArrayList<QuesListBean> quesArrayList = new ArrayList<>();
    private BiJiAdapter bijiAdapter;
    private WenDaAdapter wenDaAdapter;
    private int notesPage = 1;
    private int quesPage = 1;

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
        current = this;
        if (!httpUtils.isWifiConnected(this)) {
            Toast.makeText(this, "你目前不是在Wifi下播放,建议切换到Wifi下播放", Toast.LENGTH_SHORT).show();
        }
        Bundle bundle = getIntent().getExtras();
        VID = bundle.getString("VID");
        VPKID = bundle.getString("VPKID");
        ClassID = bundle.getString("ClassID");
        StageID = bundle.getString("StageID");
        Level_ParentID = bundle.getString("Level_ParentID");
        Level_PKID = bundle.getString("Level_PKID");
        className = bundle.getString("className");
        stageName = bundle.getString("stageName");
        lessonId = bundle.getString("lessonId");
        lessonName = bundle.getString("lessonName");
        subjectId = bundle.getString("subjectId");
        subjectName = bundle.getString("subjectName");
        studyKey = bundle.getString("studyKey");
        StageProblemStatus = bundle.getString("StageProblemStatus");
        StageNoteStatus = bundle.getString("StageNoteStatus");
        StageInformationStatus = bundle.getString("StageInformationStatus");

        initView();
        initPoly();
        new InfoTask().execute();
        new GetListTask().execute();
        initPlay(VerticalScreenActivity.PlayMode.portrait.getCode(), VerticalScreenActivity.PlayType.vid.getCode(), VID);
    }

    private void initView() {
        topbar = (RelativeLayout) findViewById(R.id.topbar);
        jianjie_relative = (RelativeLayout) findViewById(R.id.jianjie_relative);
        bottom_bar = (RelativeLayout) findViewById(R.id.bottom_bar);
        bottom_tv = (RelativeLayout) findViewById(R.id.bottom_tv);
        bottom_tv.setVisibility(View.GONE);
        // 上一课 / 下一课没有任务列表，"学习"页签不显示
        xrvMission = findViewById(R.id.xrv_mission);
        xrvMission.setVisibility(View.GONE);
        xuexi_btn = (RelativeLayout) findViewById(R.id.xuexi);
        xuexi_btn.setVisibility(View.GONE);
        wenda_btn = (RelativeLayout) findViewById(R.id.wenda);
        biji_btn = (RelativeLayout) findViewById(R.id.biji);
        wenda_btn.setOnClickListener(this);
        biji_btn.setOnClickListener(this);
        findViewById(R.id.backbtn).setOnClickListener(this);
        ImageButton imagebtn_biji = (ImageButton) findViewById(R.id.imagebtn_biji);
        ImageButton imagebtn_wenti = (ImageButton) findViewById(R.id.imagebtn_wenti);
        imagebtn_biji.setOnClickListener(this);
        imagebtn_wenti.setOnClickListener(this);
        boolean problemOn = "1".equals(StageProblemStatus);
        boolean noteOn = "1".equals(StageNoteStatus);
        imagebtn_wenti.setVisibility(problemOn ? View.VISIBLE : View.GONE);
        wenda_btn.setVisibility(problemOn ? View.VISIBLE : View.GONE);
        imagebtn_biji.setVisibility(noteOn ? View.VISIBLE : View.GONE);
        biji_btn.setVisibility(noteOn ? View.VISIBLE : View.GONE);

        lesson_title = (TextView) findViewById(R.id.lesson_title);
        sp_time = (TextView) findViewById(R.id.sp_time);
        bottom_tv_title = (TextView) findViewById(R.id.bottom_tv_title);
        lesson_title.setText(subjectName);
        bottom_tv_title.setText(subjectName);
        left_ivBtn = (ImageButton) findViewById(R.id.left_ivBtn);
        right_ivBtn = (ImageButton) findViewById(R.id.right_ivBtn);
        left_ivBtn.setOnClickListener(this);
        right_ivBtn.setOnClickListener(this);

        wendaListView = (XListView) findViewById(R.id.wenda_listview);
        wendaListView.setPullLoadEnable(true);
        wendaListView.setXListViewListener(this);
        wendaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuesListBean.BodyBean.QuesListItem item = wenDaAdapter.getItem(position);
                if ("1".equals(item.getIsDelete())) {
                    return;
                }
                Intent intent = new Intent(VerticalScreenNextLastActivity.this, NewQuestionDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("quesId", Integer.parseInt(item.getQuesId()));
                bundle.putInt("page", 0);
                bundle.putInt("childClassTypeId", 0);
                bundle.putInt("jumpFlag", "0".equals(item.getMyQues()) ? 2 : 1);
                bundle.putString("StageProblemStatus", StageProblemStatus);
                bundle.putString("StageInformationStatus", StageInformationStatus);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        bijiListView = (XListView) findViewById(R.id.biji_listview);
        bijiListView.setPullLoadEnable(true);
        bijiListView.setXListViewListener(this);
        bijiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NotesListBean.BodyBean.NotesListItem item = bijiAdapter.getItem(position);
                Intent intent = new Intent(VerticalScreenNextLastActivity.this, NewNoteDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("noteId", Integer.parseInt(item.getNTBPkid()));
                bundle.putInt("key", "0".equals(item.getIsUser()) ? 2 : 1);
                bundle.putString("StageNoteStatus", StageNoteStatus);
                bundle.putString("StageInformationStatus", StageInformationStatus);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // 默认显示笔记，没有笔记功能时显示问答
        showTab(noteOn ? biji_btn : wenda_btn);

        zsd_down_icon = (Button) findViewById(R.id.zsd_down_icon);
        if (!"".equals(VideoDownloadManager.getInstance().SelectBufferedVideosItems(VID))) {
            zsd_down_icon.setText("已下载");
            zsd_down_icon.setTextColor(Color.parseColor("#DD5555"));
            zsd_down_icon.setBackgroundResource(0);
        } else {
            zsd_down_icon.setBackgroundResource(R.drawable.btn_xiazai_n_icon);
            zsd_down_icon.setOnClickListener(this);
        }

        noteScreenshot.setScreenshotListener(new ScreenshotToAdd(0));
        questionScreenshot.setScreenshotListener(new ScreenshotToAdd(1));
    }

    /**
     * 截图成功后带着截图去记笔记（jumpFlag 0）或提问（jumpFlag 1）
     */
    private class ScreenshotToAdd implements PolyvScreenshot.ScreenshotListener {
        private final int jumpFlag;

        ScreenshotToAdd(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        @Override
        public void success(String filepath) {
            dismissLoadingDialog();
            Intent intent = new Intent(VerticalScreenNextLastActivity.this, NewAddNoteActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putInt("classId", Integer.parseInt(ClassID));
            bundle.putInt("videoId", Integer.parseInt(VPKID));
            bundle.putString("VideoName", subjectName);
            bundle.putInt("videoOrTestFlag", 6);
            bundle.putInt("jumpFlag", jumpFlag);
            if (jumpFlag == 0) {
                bundle.putInt("stageId", Integer.parseInt(StageID));
                bundle.putInt("childClassType_LevelID", Integer.parseInt(Level_PKID));
            } else {
                bundle.putInt("childClassTypeId", Integer.parseInt(StageID));
                bundle.putInt("afterType", 4);
            }
            intent.putExtras(bundle);
            LocalMedia localMedia = new LocalMedia(filepath, 0, 1, "image/jpeg", 888, 1600);
            localMedia.setCompressPath(filepath);
            intent.putExtra("ScreenshotLocalMedia", localMedia);
            videoView.start();
            startActivity(intent);
        }

        @Override
        public void fail(int category) {
            dismissLoadingDialog();
            switch (category) {
                case 1:
                    ActivityTool.toastMsg(VerticalScreenNextLastActivity.this, "截图失败：网络异常");
                    break;
                case 2:
                    ActivityTool.toastMsg(VerticalScreenNextLastActivity.this, "截图失败：文件创建失败");
                    break;
                case 3:
                    ActivityTool.toastMsg(VerticalScreenNextLastActivity.this, "截图失败：内存不足");
                    break;
                case 4:
                    ActivityTool.toastMsg(VerticalScreenNextLastActivity.this, "截图失败：当前时间无法截图");
                    break;
                case 5:
                    ActivityTool.toastMsg(VerticalScreenNextLastActivity.this, "截图失败：无法获取video对象");
                    break;
            }
        }
    }

    private void initPoly() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int[] wh = ScreenTool.getNormalWH(this);
        w = wh[0];
        h = wh[1];
        adjusted_h = (int) Math.ceil(w / (float) 2);
        rl = (VerticalVideoViewContainer) findViewById(R.id.rl);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(w, adjusted_h));

        videoView = (IjkVideoView) findViewById(R.id.videoview);
        videoView.setOpenSRT(true);
        videoView.setNeedGestureDetector(true);
        videoView.setAutoContinue(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenAd(true);
        videoView.setOpenQuestion(true);
        progressBar = (ProgressBar) findViewById(R.id.loadingprogress);
        logo = (ImageView) findViewById(R.id.logo);
        videoView.setMediaBufferingIndicator(progressBar);
        videoView.setVideoLayout(1);
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                videoView.setVideoLayout(1);
                logo.setVisibility(View.GONE);
                if (isPause) {
                    videoView.pause(true);
                    barrageView.stopBarraging();
                } else {
                    barrageView.startBarraging();
                }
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

            @Override
            public void onCompletion() {
                mediaController.setProgressMax();
                addStudyLog();
            }
        });
        videoView.setClick(new PolyvVideoView.Click() {
            @Override
            public void callback(boolean start, boolean end) {
                mediaController.toggleVisiblity();
            }
        });
        videoView.setSwipeLeft(new PolyvVideoView.SwipeLeft() {
            @Override
            public void callback(boolean start, boolean end) {
                swipe(end, -10000);
            }
        });
        videoView.setSwipeRight(new PolyvVideoView.SwipeRight() {
            @Override
            public void callback(boolean start, boolean end) {
                swipe(end, 10000);
            }
        });

        mediaController = new VerticalMediaController(this, true, subjectName, StageProblemStatus, StageNoteStatus,
                StageInformationStatus, 2);
        mediaController.setIjkVideoView(videoView);
        mediaController.setAnchorView(videoView);
        mediaController.setInstantSeeking(false);
        videoView.setMediaController(mediaController);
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
        // 横屏时顶部的返回：结束学习
        VerticalMediaController.xhl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StudyEndTask().execute();
            }
        });

        SharedPreferences loginPre = getSharedPreferences("JCLogin", Context.MODE_PRIVATE);
        List<String> contents = new ArrayList<>();
        contents.add(loginPre.getString("S_RealName", "") + " (" + loginPre.getString("S_Telephone", "") + ") ,"
                + "您好,欢迎您");
        barrageView = (BarrageView) findViewById(R.id.barrageView);
        barrageView.setBarrageContents(contents);
        barrageView.startBarraging();
    }

    // 左右滑动快退快进，松手时跳过去
    private void swipe(boolean end, int step) {
        if (fastForwardPos == 0) {
            fastForwardPos = videoView.getCurrentPosition();
        }
        if (end) {
            videoView.seekTo(Math.max(0, Math.min(fastForwardPos, videoView.getDuration())));
            fastForwardPos = 0;
        } else {
            fastForwardPos += step;
        }
    }

    private void initPlay(int mPlayMode, int mPlayType, String vid) {
        if (VerticalScreenActivity.PlayMode.getPlayMode(mPlayMode) == VerticalScreenActivity.PlayMode.landScape) {
            changeToLandscape();
        } else {
            changeToPortrait();
        }
        if (VerticalScreenActivity.PlayType.getPlayType(mPlayType) == VerticalScreenActivity.PlayType.url) {
            progressBar.setVisibility(View.GONE);
            videoView.setVideoPath(vid);
        } else {
            videoView.setVid(vid);
        }
        rl.setVideoView(videoView);
        ScreenTool.setHideStatusBarListener(this, 2000);
    }

    private void changeToLandscape() {
        topbar.setVisibility(View.GONE);
        jianjie_relative.setVisibility(View.GONE);
        bottom_bar.setVisibility(View.GONE);
        bottom_tv.setVisibility(View.GONE);
        VerticalMediaController.topbar_bg.setVisibility(View.VISIBLE);
        VerticalMediaController.xhl_btn.setVisibility(View.VISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    private void changeToPortrait() {
        VerticalMediaController.topbar_bg.setVisibility(View.GONE);
        VerticalMediaController.xhl_btn.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        topbar.setVisibility(View.VISIBLE);
        jianjie_relative.setVisibility(View.VISIBLE);
        bottom_bar.setVisibility(View.GONE);
        bottom_tv.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(w, adjusted_h));
    }

    private void showTab(View tab) {
        wenda_btn.setBackgroundResource(tab == wenda_btn ? R.drawable.bottom_button_shape_blue : R.drawable.bottom_button_shape);
        biji_btn.setBackgroundResource(tab == biji_btn ? R.drawable.bottom_button_shape_blue : R.drawable.bottom_button_shape);
        wendaListView.setVisibility(tab == wenda_btn ? View.VISIBLE : View.GONE);
        bijiListView.setVisibility(tab == biji_btn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoView.setVideoLayout(1);
        mediaController.hide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mediaController.dispatchKeyEvent(event)) {
            return true;
        }
        addStudyLog();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView.isPausState() && isPlay) {
            videoView.start();
        }
        barrageView.startBarraging();
    }

    @Override
    protected void onStop() {
        super.onStop();
        barrageView.stopBarraging();
        isPlay = videoView.isPlayState();
        if (isPlay) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        barrageView.stopBarraging();
        videoView.destroy();
        if (current == this) {
            current = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbtn:
                addStudyLog();
                finish();
                break;
            case R.id.wenda:
            case R.id.biji:
                showTab(v);
                break;
            case R.id.imagebtn_biji:
                handler.sendEmptyMessage(MSG_NOTE);
                break;
            case R.id.imagebtn_wenti:
                handler.sendEmptyMessage(MSG_QUESTION);
                break;
            case R.id.zsd_down_icon:
                download();
                break;
            case R.id.left_ivBtn:
                if (httpUtils.isNetworkConnected(this) && onLineBean != null) {
                    openNear(onLineBean.getBody().getTopinfo(), left_ivBtn, R.drawable.btn_last_s);
                }
                break;
            case R.id.right_ivBtn:
                if (httpUtils.isNetworkConnected(this) && onLineBean != null) {
                    openNear(onLineBean.getBody().getDowninfo(), right_ivBtn, R.drawable.btn_next_s);
                }
                break;
        }
    }

    /**
     * 上一课 / 下一课是视频时在本界面重新打开它，否则提示"暂无课程"
     */
    private void openNear(OnLineInfoBean.BodyBean.NearInfoBean near, ImageButton button, int noneBackground) {
        if (near == null || !"1".equals(near.getKeyType())) {
            Toast.makeText(this, "暂无课程", Toast.LENGTH_SHORT).show();
            button.setBackgroundResource(noneBackground);
            return;
        }
        addStudyLog();
        Intent intent = new Intent(this, VerticalScreenNextLastActivity.class);
        Bundle bundle = getIntent().getExtras();
        bundle.putString("VID", near.getVID());
        bundle.putString("VPKID", near.getVPKID());
        bundle.putString("Level_PKID", near.getLevel_PKID());
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void download() {
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return;
        }
        VideoDownloadManager manager = VideoDownloadManager.getInstance();
        if (manager.addClassIdTassk(ClassID, className) && manager.addStageIdTassk(ClassID, StageID, stageName)) {
            if (!manager.addVideoTask(VID, ClassID, lessonId, lessonName, subjectId, subjectName, StageID, VPKID,
                    "isStudy", studyKey, StageProblemStatus, StageNoteStatus, StageInformationStatus)) {
                Toast.makeText(this, "已经到达同时最大下载数量5个，请稍后下载", Toast.LENGTH_LONG).show();
            } else {
                zsd_down_icon.setBackgroundResource(R.drawable.btn_xiazai_icon);
                Toast.makeText(this, "成功添加进下载队列", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        if (bijiListView.getVisibility() == View.VISIBLE) {
            notesPage++;
        } else {
            quesPage++;
        }
        new MoreTask(bijiListView.getVisibility() == View.VISIBLE).execute();
    }

    private String userIdText() {
        return String.valueOf(getSharedPreferences("JCLogin", Context.MODE_PRIVATE).getInt("S_ID", 0));
    }

    // 记录看到的位置（秒）
    private void addStudyLog() {
        if (httpUtils.isNetworkConnected(this)) {
            new AddVideoTask().execute(videoView.getCurrentPosition() / 1000);
        }
    }

    /**
     * 课名、时长、StudyKey 和上一课 / 下一课
     */
    @SuppressLint("StaticFieldLeak")
    class InfoTask extends AsyncTask<Void, Void, OnLineInfoBean> {
        @Override
        protected OnLineInfoBean doInBackground(Void... params) {
            return httpUtils.getOnLineInfoBean(Const.URL + "api/class/getonlineinfo/v500", Const.CLIENT,
                    Const.VERSION, Const.APPNAME, userIdText(), StageID, ClassID, Level_ParentID, Level_PKID);
        }

        @Override
        protected void onPostExecute(OnLineInfoBean bean) {
            if (bean == null || !"100".equals(bean.getCode())) {
                return;
            }
            onLineBean = bean;
            OnLineInfoBean.BodyBean.InfoBean info = bean.getBody().getInfo();
            String name = info.getLevel_ShowName().replaceAll("&nbsp;", " ");
            lesson_title.setText(name);
            bottom_tv_title.setText(name);
            sp_time.setText(info.getVTime());
            studyKey = info.getStudyKey();
            getSharedPreferences("xgl_StudyKey", Context.MODE_PRIVATE).edit()
                    .putString("StudyKey", info.getStudyKey()).commit();
            left_ivBtn.setBackgroundResource(bean.getBody().getTopinfo() != null ? R.drawable.btn_last : R.drawable.btn_last_s);
            right_ivBtn.setBackgroundResource(bean.getBody().getDowninfo() != null ? R.drawable.btn_next : R.drawable.btn_next_s);
        }
    }

    /**
     * 第一页笔记和问答
     */
    @SuppressLint("StaticFieldLeak")
    class GetListTask extends AsyncTask<Void, Void, Object[]> {
        @Override
        protected Object[] doInBackground(Void... params) {
            String uid = userIdText();
            return new Object[]{
                    httpUtils.getNotesListBeanlist(Const.URL + "api/notes/getnoteslist/v500", Const.CLIENT,
                            Const.VERSION, Const.APPNAME, uid, "0", "3", VPKID, notesPage, PAGE_SIZE),
                    httpUtils.getQuesListBeanlist(Const.URL + "api/classques/getqueslist/v500", Const.CLIENT,
                            Const.VERSION, Const.APPNAME, uid, VPKID, "3", quesPage, PAGE_SIZE)};
        }

        @Override
        protected void onPostExecute(Object[] result) {
            NotesListBean notes = (NotesListBean) result[0];
            QuesListBean ques = (QuesListBean) result[1];
            if (notes != null && "100".equals(notes.getCode())) {
                notesArrayList.add(notes);
            }
            if (ques != null && "100".equals(ques.getCode())) {
                quesArrayList.add(ques);
            }
            bijiAdapter = new BiJiAdapter(VerticalScreenNextLastActivity.this, notesArrayList);
            bijiListView.setAdapter(bijiAdapter);
            wenDaAdapter = new WenDaAdapter(VerticalScreenNextLastActivity.this, quesArrayList);
            wendaListView.setAdapter(wenDaAdapter);
        }
    }

    /**
     * 加载更多：笔记或问答的下一页
     */
    @SuppressLint("StaticFieldLeak")
    class MoreTask extends AsyncTask<Void, Void, Object> {
        private final boolean notes;

        MoreTask(boolean notes) {
            this.notes = notes;
        }

        @Override
        protected Object doInBackground(Void... params) {
            if (notes) {
                return httpUtils.getNotesListBeanlist(Const.URL + "api/notes/getnoteslist/v500", Const.CLIENT,
                        Const.VERSION, Const.APPNAME, userIdText(), "0", "3", VPKID, notesPage, PAGE_SIZE);
            }
            return httpUtils.getQuesListBeanlist(Const.URL + "api/classques/getqueslist/v500", Const.CLIENT,
                    Const.VERSION, Const.APPNAME, userIdText(), VPKID, "3", quesPage, PAGE_SIZE);
        }

        @Override
        protected void onPostExecute(Object result) {
            if (notes) {
                NotesListBean bean = (NotesListBean) result;
                if (bean != null && "100".equals(bean.getCode())) {
                    notesArrayList.add(bean);
                    bijiAdapter.notifyDataSetChanged();
                }
                bijiListView.stopLoadMore();
            } else {
                QuesListBean bean = (QuesListBean) result;
                if (bean != null && "100".equals(bean.getCode())) {
                    quesArrayList.add(bean);
                    wenDaAdapter.notifyDataSetChanged();
                }
                wendaListView.stopLoadMore();
            }
        }
    }

    /**
     * 横屏返回：结束这次学习并关闭
     */
    @SuppressLint("StaticFieldLeak")
    class StudyEndTask extends AsyncTask<Void, Void, StudyEndBean> {
        @Override
        protected StudyEndBean doInBackground(Void... params) {
            String key = getSharedPreferences("xgl_StudyKey", Context.MODE_PRIVATE).getString("StudyKey", "");
            return httpUtils.getStudyEndBean(Const.URL + "api/class/studyend/v500", Const.CLIENT, Const.VERSION,
                    Const.APPNAME, userIdText(), key);
        }

        @Override
        protected void onPostExecute(StudyEndBean bean) {
            if (bean != null && "100".equals(bean.getCode())) {
                videoView.destroy();
                finish();
            }
        }
    }

    /**
     * 记录播放时长
     */
    @SuppressLint("StaticFieldLeak")
    class AddVideoTask extends AsyncTask<Integer, Void, Void> {
        @Override
        protected Void doInBackground(Integer... params) {
            httpUtils.addvideostudylog(Const.URL + "api/class/addvideostudylog/v500",
                    getSharedPreferences("JCLogin", Context.MODE_PRIVATE).getInt("S_ID", 0), Const.CLIENT,
                    Const.VERSION, Const.APPNAME, studyKey, VID, String.valueOf(params[0]));
            return null;
        }
    }
}
