/*
 * A FrameLayout control bar for an IjkVideoView. It inflates its own layout, stays hidden until
 * show is called, and while visible refreshes the seek bar and times once a second through the
 * showProgress runnable. setIjkVideoView must be called before any button is used, because the
 * play and seek handlers dereference videoView; setAnchorView then places the bar next to the
 * video. Landscape is not kept in a field but read from the static topbar_bg's visibility, which
 * the host activity switches, and orientation changes go out through OnBoardChangeListener. The
 * statics xhl_btn and topbar_bg point at the views of the most recently constructed controller.
 */
package cn.bellazo.VerticalScreenPolyv;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easefun.polyvsdk.ijk.IjkVideoView;

import java.util.Locale;

import jc.cici.android.R;
import jc.cici.android.atom.ui.todayMission.LearningVideoActivity;
import jc.cici.android.atom.ui.todayMission.LearningVideoActivity2;

/**
 * 视频课的控制栏：播放/暂停、快退快进、进度、倍速、全屏/竖屏切换；横屏时顶部还有返回按钮
 * (xhl_btn)、课名和截图记笔记/提问。点视频显示或隐藏，显示 3 秒后自动隐藏。
 * 放在 anchor（视频）的父布局里、视频之后。
 */
public class VerticalMediaController extends FrameLayout {

    /** 通知 activity 切换横竖屏 */
    public interface OnBoardChangeListener {
        /** 现在是竖屏，请切到横屏 */
        void onPortrait();

        /** 现在是横屏，请切回竖屏 */
        void onLandscape();
    }

    /** 控制栏上的操作（如倍速）发生后回调，控制栏重新计时显示 */
    public interface OnUpdateStartNow {
        /**
         * The start flag is ignored by the implementation in setIjkVideoView.
         */
        void onUpdate(boolean start);
    }

    /** 横屏时顶部的返回按钮，由 activity 设置点击 */
    public static ImageButton xhl_btn;
    /** 横屏时的顶部栏 */
    public static View topbar_bg;

    /**
     * The bar hides itself 3 seconds after each show.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    /**
     * Each rewind or fast-forward tap moves 15 seconds, clamped to the range 0 to the duration.
     */
    private static final int SEEK_STEP = 15000;
    /** 发给界面 handler 的消息：截图记笔记、截图提问 */
    private static final int MSG_NOTE = 3;
    private static final int MSG_QUESTION = 4;

    private final Context context;
    private IjkVideoView videoView;
    private OnBoardChangeListener onBoardChangeListener;
    /**
     * Starts as true; setInstantSeeking(false) switches to seeking only on release.
     */
    private boolean instantSeeking = true;
    /**
     * True while the thumb is held. setProgress skips updates then, so the refresh does not move
     * the thumb under the finger.
     */
    private boolean dragging;

    private final ImageButton playBtn;
    private final ImageButton rewBtn;
    private final ImageButton ffwdBtn;
    private final TextView currentTime;
    private final TextView endTime;
    private final SeekBar seekBar;
    private final VerticalSpeedButton speedBtn;
    private final Button screenBtn;

    /**
     * Posted by show, and removed by hide, by the next show and on detach.
     */
    private final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Reposts itself every second only while the bar is visible. hide also removes it, so the loop
     * ends once the bar is hidden.
     */
    private final Runnable showProgress = new Runnable() {
        @Override
        public void run() {
            setProgress();
            if (getVisibility() == VISIBLE) {
                postDelayed(this, 1000);
            }
        }
    };

    /**
     * @param useFastForward         是否显示快退、快进
     * @param title                  横屏时顶部显示的课名
     * @param stageProblemStatus     "1" 时横屏顶部可截图提问
     * @param stageNoteStatus        "1" 时横屏顶部可截图记笔记
     * @param stageInformationStatus 资料状态（控制栏上没有资料按钮）
     * @param type                   调用方的界面类型（2、3），控制栏对它们一样
     */
    public VerticalMediaController(Context context, boolean useFastForward, String title, String stageProblemStatus,
                                   String stageNoteStatus, String stageInformationStatus, int type) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.vertical_media_controller, this, true);
        // Overwrites both statics on every construction.
        topbar_bg = findViewById(R.id.topbar_bg);
        xhl_btn = (ImageButton) findViewById(R.id.xhl_btn);
        ((TextView) findViewById(R.id.vmc_title)).setText(title);

        View note = findViewById(R.id.vmc_note);
        // Only "1" shows the note button; null or any other value hides it.
        note.setVisibility("1".equals(stageNoteStatus) ? VISIBLE : GONE);
        note.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToScreen(MSG_NOTE);
            }
        });
        View question = findViewById(R.id.vmc_question);
        question.setVisibility("1".equals(stageProblemStatus) ? VISIBLE : GONE);
        question.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToScreen(MSG_QUESTION);
            }
        });

        playBtn = (ImageButton) findViewById(R.id.vmc_play);
        playBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
                show(DEFAULT_TIMEOUT);
            }
        });
        rewBtn = (ImageButton) findViewById(R.id.vmc_rew);
        ffwdBtn = (ImageButton) findViewById(R.id.vmc_ffwd);
        rewBtn.setVisibility(useFastForward ? VISIBLE : GONE);
        ffwdBtn.setVisibility(useFastForward ? VISIBLE : GONE);
        rewBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, at 10 s a rewind seeks to 0 instead of -5 s.
                videoView.seekTo(Math.max(0, videoView.getCurrentPosition() - SEEK_STEP));
                setProgress();
                show(DEFAULT_TIMEOUT);
            }
        });
        ffwdBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, at 1:55 in a 2:00 video, fast-forward seeks to 2:00.
                videoView.seekTo(Math.min(videoView.getDuration(), videoView.getCurrentPosition() + SEEK_STEP));
                setProgress();
                show(DEFAULT_TIMEOUT);
            }
        });

        currentTime = (TextView) findViewById(R.id.vmc_current);
        endTime = (TextView) findViewById(R.id.vmc_end);
        seekBar = (SeekBar) findViewById(R.id.vmc_seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Updates made by setProgress arrive with fromUser false and are ignored, so the
                // bar never seeks by itself.
                if (!fromUser || videoView == null) {
                    return;
                }
                // Uses long arithmetic to avoid int overflow. For example, duration 600000 ms with
                // progress 250 of max 1000 gives 150000 ms, shown as "02:30".
                int position = (int) ((long) videoView.getDuration() * progress / bar.getMax());
                currentTime.setText(stringForTime(position));
                if (instantSeeking) {
                    videoView.seekTo(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
                // A timeout of 0 keeps the bar up for as long as the finger is down.
                show(0);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (!instantSeeking) {
                    // In seek-on-release mode only the final thumb position is sought.
                    videoView.seekTo((int) ((long) videoView.getDuration() * bar.getProgress() / bar.getMax()));
                }
                dragging = false;
                show(DEFAULT_TIMEOUT);
            }
        });

        speedBtn = (VerticalSpeedButton) findViewById(R.id.vmc_speed);
        screenBtn = (Button) findViewById(R.id.vmc_screen);
        screenBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchBoard();
            }
        });
        // Starts hidden; the first tap or key shows it.
        setVisibility(GONE);
    }

    public void setIjkVideoView(IjkVideoView videoView) {
        this.videoView = videoView;
        // The speed button gets the same video view. After a speed change the bar restarts its
        // 3-second timer.
        speedBtn.init(videoView, new OnUpdateStartNow() {
            @Override
            public void onUpdate(boolean start) {
                show(DEFAULT_TIMEOUT);
            }
        });
    }

    /**
     * 控制栏放到 anchor 的父布局里，紧跟在 anchor 之后
     */
    public void setAnchorView(View anchor) {
        // Removing the bar first allows re-anchoring; addView throws if the child still has a
        // parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) anchor.getParent();
        // Placed right after the anchor, so it is drawn on top of the video.
        parent.addView(this, parent.indexOfChild(anchor) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * true：拖动进度条时视频跟着跳；false：松手后才跳
     */
    public void setInstantSeeking(boolean instantSeeking) {
        this.instantSeeking = instantSeeking;
    }

    public void setOnBoardChangeListener(OnBoardChangeListener listener) {
        this.onBoardChangeListener = listener;
    }

    /**
     * 播放完时把进度设为最大
     */
    public void setProgressMax() {
        // Also shows the play icon, so a tap on it calls start again.
        seekBar.setProgress(seekBar.getMax());
        if (videoView != null) {
            currentTime.setText(stringForTime(videoView.getDuration()));
        }
        playBtn.setImageResource(android.R.drawable.ic_media_play);
    }

    public void toggleVisiblity() {
        if (getVisibility() == VISIBLE) {
            hide();
        } else {
            show(DEFAULT_TIMEOUT);
        }
    }

    public void hide() {
        // Removes both runnables, stopping the refresh loop and any pending fade.
        removeCallbacks(fadeOut);
        removeCallbacks(showProgress);
        setVisibility(GONE);
    }

    /**
     * 显示 timeout 毫秒，0 表示一直显示
     */
    private void show(int timeout) {
        setVisibility(VISIBLE);
        // The label is read at show time: "竖屏" in landscape, "全屏" in portrait.
        screenBtn.setText(isLandscape() ? "竖屏" : "全屏");
        // Removing before posting keeps a single refresh loop however often show is called.
        removeCallbacks(showProgress);
        post(showProgress);
        removeCallbacks(fadeOut);
        // With 0 the bar stays until hide or a later show with a timeout.
        if (timeout != 0) {
            postDelayed(fadeOut, timeout);
        }
    }

    /**
     * 视频加载好之前控制栏不可操作
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        playBtn.setEnabled(enabled);
        rewBtn.setEnabled(enabled);
        ffwdBtn.setEnabled(enabled);
        seekBar.setEnabled(enabled);
        speedBtn.setEnabled(enabled);
    }

    /**
     * 界面的按键先交给控制栏：横屏时返回键回到竖屏，耳机/媒体键播放暂停。
     *
     * @return true 表示按键已处理
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Ignores key repeats and ACTION_UP, so a held key acts once.
        boolean uniqueDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isLandscape()) {
                    if (uniqueDown && onBoardChangeListener != null) {
                        onBoardChangeListener.onLandscape();
                    }
                    // In landscape, back is consumed on both down and up, so the activity never
                    // handles it until it is back in portrait.
                    return true;
                }
                // Returning false in portrait lets the activity log the position and finish.
                return false;
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_SPACE:
                if (uniqueDown) {
                    doPauseResume();
                    show(DEFAULT_TIMEOUT);
                }
                // Consumed on repeats and up too, so nothing else reacts to these keys.
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending runnables are dropped so they do not run on a detached view.
        removeCallbacks(fadeOut);
        removeCallbacks(showProgress);
    }

    // 界面横屏时显示顶部栏，竖屏时隐藏
    private boolean isLandscape() {
        // Only correct while the activity switches topbar_bg along with orientation, as
        // VerticalScreenNextLastActivity.setLandscape does.
        return topbar_bg.getVisibility() == VISIBLE;
    }

    private void switchBoard() {
        if (onBoardChangeListener != null) {
            if (isLandscape()) {
                onBoardChangeListener.onLandscape();
            } else {
                onBoardChangeListener.onPortrait();
            }
        }
        // The listener runs first, so show reads the new topbar_bg state and labels the button for
        // the new orientation.
        show(DEFAULT_TIMEOUT);
    }

    private void doPauseResume() {
        // Throws if setIjkVideoView has not been called.
        if (videoView.isPlayState()) {
            videoView.pause();
        } else {
            videoView.start();
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        playBtn.setImageResource(videoView != null && videoView.isPlayState()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void setProgress() {
        if (videoView == null || dragging) {
            return;
        }
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        if (duration > 0) {
            // For example, position 30000 of 120000 with max 1000 gives 250. Progress is left
            // alone while the duration is 0, which avoids dividing by zero.
            seekBar.setProgress((int) ((long) seekBar.getMax() * position / duration));
        }
        currentTime.setText(stringForTime(position));
        endTime.setText(stringForTime(duration));
        updatePausePlay();
    }

    // 截图记笔记 / 提问交给打开控制栏的界面
    private void sendToScreen(int what) {
        if (context instanceof LearningVideoActivity) {
            // Only these two activities receive the messages; from any other context the tap does
            // nothing.
            LearningVideoActivity.handler.sendEmptyMessage(what);
        } else if (context instanceof LearningVideoActivity2) {
            LearningVideoActivity2.handler.sendEmptyMessage(what);
        }
    }

    private static String stringForTime(int timeMs) {
        // For example, 3725000 ms gives "1:02:05" and 125000 ms gives "02:05". Locale.CHINA keeps
        // the digits ASCII.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
