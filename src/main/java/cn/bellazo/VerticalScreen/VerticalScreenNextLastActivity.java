/*
 * Plays one lesson's video, looked up by Level_PKID. It moves to a neighbouring lesson by
 * relaunching itself with three extras replaced. onCreate reads the extras, builds the views and a
 * VerticalMediaController, forces portrait and starts InfoTask. Only InfoTask's onPostExecute
 * gives the video view a vid, so nothing plays until the lookup returns code "100". setLandscape
 * drives orientation; the controller's screen button and its back-key handling both call it
 * through OnBoardChangeListener. addStudyLog reports the play position on completion, on the back
 * button, on any key the controller does not consume, and before opening another lesson.
 */
package cn.bellazo.VerticalScreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.util.ScreenTool;
import com.easefun.polyvsdk.video.PolyvVideoView;

import cn.bellazo.VerticalScreenPolyv.VerticalMediaController;
import cn.bellazo.VerticalScreenPolyv.VerticalVideoViewContainer;
import cn.bellazo.bean.Const;
import cn.bellazo.bean.OnLineInfoBean;
import cn.bellazo.bean.StudyEndBean;
import cn.bellazo.utils.HttpUtils;
import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;

/**
 * 视频课的上一课 / 下一课（LearningVideoActivity2 的左右按钮打开）：按 Level_PKID 取这节课
 * (getonlineinfo) 的 vid、课名、时长和 StudyKey，竖屏播放，可切横屏；左右按钮再去上一课、下一课；
 * 离开时记录播放时长 (addvideostudylog)，横屏的返回结束学习 (studyend)。
 * 打开者放 16 个 String extra（VID, VPKID, ClassID, StageID, Level_ParentID, Level_PKID, className,
 * stageName, lessonId, lessonName, subjectId, subjectName, studyKey, StageProblemStatus,
 * StageNoteStatus, StageInformationStatus），去上一课、下一课时原样带上，只换 VID, VPKID, Level_PKID。
 */
public class VerticalScreenNextLastActivity extends BaseActivity implements View.OnClickListener {

    private final HttpUtils httpUtils = new HttpUtils();
    /**
     * VID and studyKey start from the extras and are replaced by the server's values in
     * onPostExecute. addStudyLog and studyend use whichever values are current.
     */
    private String VID, ClassID, StageID, Level_ParentID, Level_PKID, subjectName, studyKey;
    /**
     * w is the first value from ScreenTool.getNormalWH and serves as the portrait video width.
     * adjusted_h is half of w rounded up: for example, w 1081 gives 540.5, which becomes 541.
     */
    private int w, adjusted_h;
    /**
     * Whether the video was playing when the activity stopped. onResume restarts playback only in
     * that case, so a pause the user chose survives backgrounding.
     */
    private boolean isPlay;

    private View topbar, jianjie_relative;
    private TextView lesson_title, sp_time;
    private ImageButton left_ivBtn, right_ivBtn;
    private VerticalVideoViewContainer rl;
    private IjkVideoView videoView;
    private VerticalMediaController mediaController;
    /**
     * Null until a lookup succeeds. The previous and next buttons do nothing while it is null.
     */
    private OnLineInfoBean onLineBean;
    private InfoTask infoTask;

    @Override
    protected int getLayoutId() {
        return R.layout.vertical_screen_activity;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The opener must supply extras. A launch without any leaves bundle null, and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        VID = bundle.getString("VID");
        ClassID = bundle.getString("ClassID");
        StageID = bundle.getString("StageID");
        Level_ParentID = bundle.getString("Level_ParentID");
        Level_PKID = bundle.getString("Level_PKID");
        subjectName = bundle.getString("subjectName");
        studyKey = bundle.getString("studyKey");
        initView();
        initPoly(bundle);
        // Must come after both init calls. It touches views from initView, rl from initPoly, and
        // the controller's static topbar_bg and xhl_btn, which exist only once a
        // VerticalMediaController has been built.
        setLandscape(false);
        // Moves videoView into rl, so resizing rl in setLandscape also resizes the video.
        rl.setVideoView(videoView);
        ScreenTool.setHideStatusBarListener(this, 2000);
        infoTask = new InfoTask();
        infoTask.execute();
    }

    private void initView() {
        topbar = findViewById(R.id.topbar);
        jianjie_relative = findViewById(R.id.jianjie_relative);
        // 这里只放视频：笔记、问答、任务列表、截图和缓存在 LearningVideoActivity2
        for (int id : new int[]{R.id.bottom_bar, R.id.bottom_tv, R.id.xrv_mission, R.id.xuexi, R.id.wenda, R.id.biji,
                R.id.wenda_listview, R.id.biji_listview, R.id.imagebtn_biji, R.id.imagebtn_wenti, R.id.zsd_down_icon}) {
            // Every listed id must exist in vertical_screen_activity, or findViewById returns null
            // and this line throws.
            findViewById(id).setVisibility(View.GONE);
        }
        findViewById(R.id.backbtn).setOnClickListener(this);
        lesson_title = (TextView) findViewById(R.id.lesson_title);
        sp_time = (TextView) findViewById(R.id.sp_time);
        // Shows subjectName until onPostExecute replaces it with the server's lesson name.
        lesson_title.setText(subjectName);
        left_ivBtn = (ImageButton) findViewById(R.id.left_ivBtn);
        right_ivBtn = (ImageButton) findViewById(R.id.right_ivBtn);
        left_ivBtn.setOnClickListener(this);
        right_ivBtn.setOnClickListener(this);
    }

    private void initPoly(Bundle bundle) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        w = ScreenTool.getNormalWH(this)[0];
        adjusted_h = (int) Math.ceil(w / (float) 2);
        rl = (VerticalVideoViewContainer) findViewById(R.id.rl);
        videoView = (IjkVideoView) findViewById(R.id.videoview);
        videoView.setNeedGestureDetector(true);
        videoView.setAutoContinue(true);
        videoView.setMediaBufferingIndicator(findViewById(R.id.loadingprogress));
        videoView.setOnPlayPauseListener(new PolyvVideoView.OnPlayPauseListener() {
            @Override
            public void onPlay() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompletion() {
                // Pins the bar to its end and shows the play icon, then reports the final
                // position.
                mediaController.setProgressMax();
                addStudyLog();
            }
        });
        videoView.setClick(new PolyvVideoView.Click() {
            @Override
            public void callback(boolean start, boolean end) {
                // Any tap on the video shows or hides the controller; start and end are not used.
                mediaController.toggleVisiblity();
            }
        });
        // 这里不截图记笔记、提问: 控制栏上不放这两个按钮
        mediaController = new VerticalMediaController(this, true, subjectName, "0", "0",
                bundle.getString("StageInformationStatus"), 2);
        mediaController.setIjkVideoView(videoView);
        mediaController.setAnchorView(videoView);
        mediaController.setInstantSeeking(false);
        videoView.setMediaController(mediaController);
        // The controller's names describe the current state: onPortrait means "now portrait, go
        // landscape", hence setLandscape(true).
        mediaController.setOnBoardChangeListener(new VerticalMediaController.OnBoardChangeListener() {
            @Override
            public void onPortrait() {
                setLandscape(true);
            }

            @Override
            public void onLandscape() {
                setLandscape(false);
            }
        });
        // 横屏时顶部的返回：结束学习
        VerticalMediaController.xhl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read on the UI thread before the worker starts.
                final String uid = userIdText();
                new Thread(() -> {
                    StudyEndBean bean = httpUtils.getStudyEndBean(Const.URL + "api/class/studyend/v500", Const.CLIENT,
                            Const.VERSION, Const.APPNAME, uid, studyKey);
                    // Only a "100" response closes the screen. A null or any other code leaves the
                    // user in landscape with no message.
                    if (bean != null && "100".equals(bean.getCode())) {
                        // Posted back to the UI thread, because this runs on the worker thread.
                        runOnUiThread(() -> finish());
                    }
                }).start();
            }
        });
    }

    // 横屏: 只留视频（全屏）和控制栏的顶部栏；竖屏: 视频占宽的一半高，下面是课名和上一课 / 下一课
    private void setLandscape(boolean landscape) {
        topbar.setVisibility(landscape ? View.GONE : View.VISIBLE);
        jianjie_relative.setVisibility(landscape ? View.GONE : View.VISIBLE);
        // The controller treats topbar_bg's visibility as its landscape flag, so this line also
        // switches what its back key does and the screen button's label.
        VerticalMediaController.topbar_bg.setVisibility(landscape ? View.VISIBLE : View.GONE);
        VerticalMediaController.xhl_btn.setVisibility(landscape ? View.VISIBLE : View.GONE);
        if (landscape) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Locks the orientation to the chosen side; the device sensor does not change it
        // afterwards.
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // rl's own setLayoutParams keeps its existing params object and copies only width and
        // height from these. For example, portrait on a 1080-wide screen gives 1080 by 540.
        rl.setLayoutParams(landscape ? new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT) : new RelativeLayout.LayoutParams(w, adjusted_h));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoView.setVideoLayout(1);
        // Hides the controller after a rotation; the next tap shows it again with the right label.
        mediaController.hide();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller consumes back in landscape (switching to portrait) and play/pause keys.
        // Every other key down, volume included, reaches the study log and the default handling.
        if (mediaController.dispatchKeyEvent(event)) {
            return true;
        }
        addStudyLog();
        // For the back key in portrait, super finishes the activity after the log has been sent.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only playback that onStop paused. On the first resume isPlay is false, so
        // nothing starts here.
        if (videoView.isPausState() && isPlay) {
            videoView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read before pausing; read afterwards it would always be false.
        isPlay = videoView.isPlayState();
        if (isPlay) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(false) lets a running request finish, but AsyncTask then calls onCancelled
        // instead of onPostExecute, so the destroyed video view never receives a vid.
        infoTask.cancel(false);
        videoView.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbtn:
                addStudyLog();
                finish();
                break;
            case R.id.left_ivBtn:
            case R.id.right_ivBtn:
                // Needs a network and a loaded lookup; otherwise the tap is ignored without a
                // message.
                if (httpUtils.isNetworkConnected(this) && onLineBean != null) {
                    // The left button goes to the previous lesson (getTopinfo) and the right
                    // button to the next one (getDowninfo).
                    boolean last = v.getId() == R.id.left_ivBtn;
                    openNear(last ? onLineBean.getBody().getTopinfo() : onLineBean.getBody().getDowninfo(), (ImageButton) v,
                            last ? R.drawable.btn_last_s : R.drawable.btn_next_s);
                }
                break;
        }
    }

    // 上一课 / 下一课是视频时在本界面重新打开它，否则提示"暂无课程"
    private void openNear(OnLineInfoBean.BodyBean.NearInfoBean near, ImageButton button, int noneBackground) {
        // Only KeyType "1" is reopened here. Any other type, or no neighbour at all, is treated as
        // absent and the button is greyed.
        if (near == null || !"1".equals(near.getKeyType())) {
            Toast.makeText(this, "暂无课程", Toast.LENGTH_SHORT).show();
            button.setBackgroundResource(noneBackground);
            return;
        }
        // Logs the position under the current VID and studyKey before the new screen replaces
        // them.
        addStudyLog();
        // All other extras are forwarded unchanged, so the new instance looks up the same class,
        // stage and parent ids.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("VID", near.getVID());
        bundle.putString("VPKID", near.getVPKID());
        bundle.putString("Level_PKID", near.getLevel_PKID());
        // Starting a new instance and finishing this one swaps the screen instead of stacking
        // lessons.
        startActivity(new Intent(this, VerticalScreenNextLastActivity.class).putExtras(bundle));
        finish();
    }

    private String userIdText() {
        // Returns "0" when no S_ID is saved.
        return String.valueOf(getSharedPreferences("JCLogin", Context.MODE_PRIVATE).getInt("S_ID", 0));
    }

    // 记录看到的位置（秒）
    private void addStudyLog() {
        if (httpUtils.isNetworkConnected(this)) {
            // Same stored id as userIdText, but passed as an int.
            final int userId = getSharedPreferences("JCLogin", Context.MODE_PRIVATE).getInt("S_ID", 0);
            // Converts milliseconds to whole seconds, truncated: 125900 becomes "125".
            final String seconds = String.valueOf(videoView.getCurrentPosition() / 1000);
            // Fire-and-forget; the result is never checked.
            new Thread(() -> httpUtils.addvideostudylog(Const.URL + "api/class/addvideostudylog/v500", userId,
                    Const.CLIENT, Const.VERSION, Const.APPNAME, studyKey, VID, seconds)).start();
        }
    }

    // 这节课的 vid、课名、时长、StudyKey 和上一课 / 下一课；拿到后开始播放
    @SuppressLint("StaticFieldLeak")
    class InfoTask extends AsyncTask<Void, Void, OnLineInfoBean> {
        @Override
        protected OnLineInfoBean doInBackground(Void... params) {
            // Runs on the background thread, so userIdText reads preferences there.
            return httpUtils.getOnLineInfoBean(Const.URL + "api/class/getonlineinfo/v500", Const.CLIENT,
                    Const.VERSION, Const.APPNAME, userIdText(), StageID, ClassID, Level_ParentID, Level_PKID);
        }

        @Override
        protected void onPostExecute(OnLineInfoBean bean) {
            // On failure the subjectName title stays and no vid is set, so the video never starts.
            if (bean == null || !"100".equals(bean.getCode())) {
                Toast.makeText(VerticalScreenNextLastActivity.this, "视频更新中，敬请期待...", Toast.LENGTH_SHORT).show();
                return;
            }
            onLineBean = bean;
            OnLineInfoBean.BodyBean.InfoBean info = bean.getBody().getInfo();
            // Server names carry &nbsp; entities; these are turned into plain spaces for display.
            lesson_title.setText(info.getLevel_ShowName().replaceAll("&nbsp;", " "));
            sp_time.setText(info.getVTime());
            VID = info.getVID();
            studyKey = info.getStudyKey();
            // commit writes synchronously on the UI thread before playback starts.
            getSharedPreferences("xgl_StudyKey", Context.MODE_PRIVATE).edit().putString("StudyKey", studyKey).commit();
            // The buttons are greyed when the server gives no neighbour, using the same drawables
            // openNear sets.
            left_ivBtn.setBackgroundResource(bean.getBody().getTopinfo() != null ? R.drawable.btn_last : R.drawable.btn_last_s);
            right_ivBtn.setBackgroundResource(bean.getBody().getDowninfo() != null ? R.drawable.btn_next : R.drawable.btn_next_s);
            // This is the only place playback is started.
            videoView.setVid(VID);
        }
    }
}
