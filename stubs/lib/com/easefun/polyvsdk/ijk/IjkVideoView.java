// Stand-in for com.easefun.polyvsdk.ijk.IjkVideoView of the Polyv SDK (not on the registry); only
// the members this app calls are here. There is no video stream: a video "loads" on the next turn
// of the main loop, reports onPrepared, starts by itself and plays by advancing its position with
// the clock (at the chosen speed) until it completes. Every video lasts STAND_IN_DURATION.
package com.easefun.polyvsdk.ijk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.easefun.polyvsdk.video.PolyvVideoView;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends PolyvVideoView {

    public enum ErrorReason {
        /** setVid was given no vid. */
        VID_ERROR,
        /** setVideoPath was given no path. */
        PATH_ERROR
    }

    /** Length of every stand-in video, in ms. */
    public static final int STAND_IN_DURATION = 10 * 60 * 1000;

    private static final int IDLE = 0, PREPARING = 1, PAUSED = 2, PLAYING = 3, COMPLETED = 4;

    // where each video was left, for setAutoContinue
    private static final Map<String, Long> sProgress = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Player mPlayer;
    private String mSource;
    private int mState = IDLE;
    private boolean mTargetPlay;
    private float mSpeed = 1f;
    private boolean mAutoContinue;
    private View mBufferingIndicator;
    private View mMediaController;
    private OnPreparedListener mOnPreparedListener;
    private OnPlayPauseListener mOnPlayPauseListener;
    private OnVideoPlayErrorLisener mOnVideoPlayErrorLisener;

    private final Runnable mPrepare = this::onLoaded;
    private final Runnable mCompletion = this::onCompleted;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnPlayPauseListener(OnPlayPauseListener listener) {
        mOnPlayPauseListener = listener;
    }

    public void setOnVideoPlayErrorLisener(OnVideoPlayErrorLisener listener) {
        mOnVideoPlayErrorLisener = listener;
    }

    public void setOnVideoStatusListener(OnVideoStatusListener listener) {
        // the stand-in has no server-side video status to report
    }

    public void setOpenSRT(boolean open) {
        // the stand-in's videos have no subtitles
    }

    public void setOpenTeaser(boolean open) {
        // nor a teaser before them
    }

    public void setOpenAd(boolean open) {
        // nor adverts
    }

    public void setOpenQuestion(boolean open) {
        // nor questions inside them
    }

    /**
     * When true, a video opened again starts where it was left.
     */
    public void setAutoContinue(boolean autoContinue) {
        mAutoContinue = autoContinue;
    }

    /**
     * The view shown while a video loads.
     */
    public void setMediaBufferingIndicator(View indicator) {
        mBufferingIndicator = indicator;
    }

    /**
     * The controller is enabled only while a loaded video can be played.
     */
    public void setMediaController(View controller) {
        mMediaController = controller;
        controller.setEnabled(mState >= PAUSED);
    }

    public void setVideoLayout(int layout) {
        // no picture to fit: the black view fills what its parent gives it whatever the layout
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mPlayer != null) {
            mPlayer.setSpeed(speed);
            if (mState == PLAYING) {
                scheduleCompletion();
            }
        }
    }

    public void setVid(String vid) {
        open(vid, ErrorReason.VID_ERROR);
    }

    public void setVideoPath(String path) {
        open(path, ErrorReason.PATH_ERROR);
    }

    private void open(String source, ErrorReason reason) {
        if (TextUtils.isEmpty(source)) {
            if (mOnVideoPlayErrorLisener != null) {
                mOnVideoPlayErrorLisener.onVideoPlayError(reason);
            }
            return;
        }
        release(false);
        mSource = source;
        mState = PREPARING;
        mTargetPlay = true;
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(View.VISIBLE);
        }
        if (mMediaController != null) {
            mMediaController.setEnabled(false);
        }
        mHandler.post(mPrepare);
    }

    private void onLoaded() {
        mPlayer = new Player(STAND_IN_DURATION, mSpeed);
        Long left = sProgress.get(mSource);
        if (mAutoContinue && left != null) {
            mPlayer.seekTo(left);
        }
        mState = PAUSED;
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(View.GONE);
        }
        if (mMediaController != null) {
            mMediaController.setEnabled(true);
        }
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mPlayer);
        }
        // plays unless the listener paused it
        if (mTargetPlay) {
            start();
        }
    }

    public void start() {
        mTargetPlay = true;
        if (mState == IDLE || mState == PREPARING || mState == PLAYING) {
            return;
        }
        if (mState == COMPLETED) {
            mPlayer.seekTo(0);
        }
        mPlayer.start();
        mState = PLAYING;
        scheduleCompletion();
        if (mOnPlayPauseListener != null) {
            mOnPlayPauseListener.onPlay();
        }
    }

    public void pause() {
        mTargetPlay = false;
        if (mState != PLAYING) {
            return;
        }
        mPlayer.pause();
        mState = PAUSED;
        mHandler.removeCallbacks(mCompletion);
        if (mOnPlayPauseListener != null) {
            mOnPlayPauseListener.onPause();
        }
    }

    /**
     * Same as pause(); the stand-in makes no difference between a pause asked by the user and one
     * asked by the program.
     */
    public void pause(boolean isFromUser) {
        pause();
    }

    public void seekTo(int msec) {
        if (mPlayer == null) {
            return;
        }
        mPlayer.seekTo(Math.max(0, Math.min(msec, STAND_IN_DURATION)));
        if (mState == COMPLETED) {
            mState = PAUSED;
        } else if (mState == PLAYING) {
            scheduleCompletion();
        }
    }

    public int getCurrentPosition() {
        return mPlayer == null ? 0 : (int) mPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mPlayer == null ? 0 : (int) mPlayer.getDuration();
    }

    public boolean isPlayState() {
        return mState == PLAYING;
    }

    public boolean isPausState() {
        return mState == PAUSED;
    }

    /**
     * Stops the video and forgets it (remembering where it was left).
     */
    public void destroy() {
        release(true);
        mSource = null;
    }

    public void release(boolean clearTargetState) {
        if (mAutoContinue && mSource != null && (mState == PAUSED || mState == PLAYING)) {
            sProgress.put(mSource, mPlayer.getCurrentPosition());
        }
        mHandler.removeCallbacks(mPrepare);
        mHandler.removeCallbacks(mCompletion);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mState = IDLE;
        if (clearTargetState) {
            mTargetPlay = false;
        }
    }

    private void scheduleCompletion() {
        mHandler.removeCallbacks(mCompletion);
        long left = mPlayer.getDuration() - mPlayer.getCurrentPosition();
        mHandler.postDelayed(mCompletion, (long) (left / mSpeed));
    }

    private void onCompleted() {
        mPlayer.pause();
        mPlayer.seekTo(mPlayer.getDuration());
        mState = COMPLETED;
        sProgress.remove(mSource);
        if (mOnPlayPauseListener != null) {
            mOnPlayPauseListener.onCompletion();
        }
    }

    /**
     * The clock behind the view: the position moves on with the uptime clock while playing.
     */
    private static class Player implements IMediaPlayer {
        private final long duration;
        private float speed;
        private long position;
        private long startedAt;
        private boolean playing;

        Player(long duration, float speed) {
            this.duration = duration;
            this.speed = speed;
        }

        @Override
        public void start() {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
        }

        @Override
        public void pause() {
            position = getCurrentPosition();
            playing = false;
        }

        @Override
        public void seekTo(long msec) {
            position = msec;
            startedAt = SystemClock.uptimeMillis();
        }

        @Override
        public long getCurrentPosition() {
            if (!playing) {
                return position;
            }
            return Math.min(duration, position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed));
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setSpeed(float speed) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
            this.speed = speed;
        }

        @Override
        public void release() {
            pause();
        }
    }
}
