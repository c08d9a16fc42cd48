/*
 * Plays one video in a landscape full-screen or portrait window, with a back button and a
 * play/pause toggle. The video comes either from a vid or from a path. intentTo packs the mode,
 * source type, value, start flag and title into the intent. onCreate reads them, sets the
 * orientation before setContentView, then passes the value to IjkVideoView. When the player is
 * prepared, the callback hides the spinner and either starts or pauses according to startNow. Taps
 * on the toggle are ignored until then, and only play and pause keep isPlaying and the icon in
 * step.
 */
package cn.bellazo.courseinfo.polyvplayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.OnPreparedListener;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 试听视频播放：按 vid（保利威视频）或地址播放一个视频，可暂停/继续
 */
public class C_IjkVideoActicity extends BaseActivity implements View.OnClickListener {

    /**
     * 播放方向
     */
    public enum PlayMode {
        /**
         * landScape also sets the window full-screen flag in onCreate.
         */
        landScape, portrait
    }

    /**
     * 播放来源：保利威 vid 或视频地址
     */
    public enum PlayType {
        /**
         * Selects setVid or setVideoPath in onCreate.
         */
        vid, url
    }

    private IjkVideoView videoView;
    private ProgressBar pbLoading;
    private ImageView ivPlay;
    //准备好后是否马上播放
    private boolean startNow;
    /**
     * Set once the player reports prepared. Until then the toggle does nothing.
     */
    private boolean isPrepared;
    /**
     * True after play and false after pause. It decides which action the toggle takes and whether
     * onPause needs to pause.
     */
    private boolean isPlaying;

    /**
     * @param value    vid 或视频地址
     * @param startNow 准备好后是否马上播放
     * @param title    标题
     */
    public static void intentTo(Context context, PlayMode playMode, PlayType playType, String value, boolean startNow, String title) {
        // The enum extras travel as Serializable and are read back with getSerializableExtra.
        Intent intent = new Intent(context, C_IjkVideoActicity.class);
        intent.putExtra("playMode", playMode);
        intent.putExtra("playType", playType);
        intent.putExtra("value", value);
        intent.putExtra("startNow", startNow);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because onCreate calls setContentView with its own layout.
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayMode playMode = (PlayMode) getIntent().getSerializableExtra("playMode");
        PlayType playType = (PlayType) getIntent().getSerializableExtra("playType");
        String value = getIntent().getStringExtra("value");
        startNow = getIntent().getBooleanExtra("startNow", false);
        // Orientation and window flags are applied before the content view is set and before the
        // source is loaded.
        if (playMode == PlayMode.landScape) {
            //横屏全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        requestNoTitle();
        setContentView(R.layout.activity_c_ijk_video);

        videoView = (IjkVideoView) findViewById(R.id.ijk_video_view);
        pbLoading = (ProgressBar) findViewById(R.id.pb_ijk_video_loading);
        ivPlay = (ImageView) findViewById(R.id.iv_ijk_video_play);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_ijk_video_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_ijk_video_title);
        tvTitle.setText(getIntent().getStringExtra("title"));
        ivBack.setOnClickListener(this);
        ivPlay.setOnClickListener(this);

        // The prepared listener is registered before the source is set, so it is already in place
        // when loading starts.
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                isPrepared = true;
                pbLoading.setVisibility(View.GONE);
                if (startNow) {
                    play();
                } else {
                    // When startNow is false, the player stays paused, the play icon shows, and
                    // isPlaying is false until the user taps.
                    pause();
                }
            }
        });
        // The intent must carry playType, because switching on a null enum throws. intentTo always
        // puts it.
        switch (playType) {
            case vid:
                videoView.setVid(value);
                break;
            case url:
                videoView.setVideoPath(value);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ijk_video_back:
                finish();
                break;
            case R.id.iv_ijk_video_play:
                //还没准备好时不能播放
                if (!isPrepared) {
                    break;
                }
                // Flips between the two states based on isPlaying, not on a query to the player.
                if (isPlaying) {
                    pause();
                } else {
                    play();
                }
                break;
        }
    }

    private void play() {
        videoView.start();
        isPlaying = true;
        // The icon shows the next action: pause while playing, play while paused.
        ivPlay.setImageResource(android.R.drawable.ic_media_pause);
    }

    private void pause() {
        videoView.pause();
        isPlaying = false;
        ivPlay.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the screen leaves the foreground. Nothing restarts playback on return, so
        // the user taps play again.
        if (isPlaying) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears the player down after the activity's own cleanup.
        videoView.destroy();
    }
}
