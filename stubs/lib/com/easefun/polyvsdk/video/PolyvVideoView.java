// Stand-in for com.easefun.polyvsdk.video.PolyvVideoView of the Polyv SDK (not on the registry);
// only the members this app calls are here. This part holds the listener types, the touch gestures,
// brightness and volume; the playing is in its subclass com.easefun.polyvsdk.ijk.IjkVideoView.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.easefun.polyvsdk.ijk.IjkVideoView;

public class PolyvVideoView extends View {

    public interface OnVideoStatusListener {
        void onStatus(int status);
    }

    public interface OnVideoPlayErrorLisener {
        boolean onVideoPlayError(IjkVideoView.ErrorReason errorReason);
    }

    public interface OnPlayPauseListener {
        void onPlay();

        void onPause();

        void onCompletion();
    }

    /**
     * A tap. The gestures below are reported while the finger moves (start true on the first
     * report) and once more when it is lifted (end true).
     */
    public interface Click {
        void callback(boolean start, boolean end);
    }

    /** Upward drag on the left half. */
    public interface LeftUp {
        void callback(boolean start, boolean end);
    }

    /** Downward drag on the left half. */
    public interface LeftDown {
        void callback(boolean start, boolean end);
    }

    /** Upward drag on the right half. */
    public interface RightUp {
        void callback(boolean start, boolean end);
    }

    /** Downward drag on the right half. */
    public interface RightDown {
        void callback(boolean start, boolean end);
    }

    /** Drag to the left. */
    public interface SwipeLeft {
        void callback(boolean start, boolean end);
    }

    /** Drag to the right. */
    public interface SwipeRight {
        void callback(boolean start, boolean end);
    }

    private static final int NONE = 0, LEFT_UP = 1, LEFT_DOWN = 2, RIGHT_UP = 3, RIGHT_DOWN = 4,
            SWIPE_LEFT = 5, SWIPE_RIGHT = 6;

    private boolean mNeedGestureDetector;
    private Click mClick;
    private LeftUp mLeftUp;
    private LeftDown mLeftDown;
    private RightUp mRightUp;
    private RightDown mRightDown;
    private SwipeLeft mSwipeLeft;
    private SwipeRight mSwipeRight;
    private final int mTouchSlop;
    // one report per this many pixels of movement
    private final int mStep;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mHorizontal;
    private boolean mMoving;
    private int mLastGesture;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mStep = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    public void setNeedGestureDetector(boolean needGestureDetector) {
        mNeedGestureDetector = needGestureDetector;
    }

    public void setClick(Click click) {
        mClick = click;
    }

    public void setLeftUp(LeftUp leftUp) {
        mLeftUp = leftUp;
    }

    public void setLeftDown(LeftDown leftDown) {
        mLeftDown = leftDown;
    }

    public void setRightUp(RightUp rightUp) {
        mRightUp = rightUp;
    }

    public void setRightDown(RightDown rightDown) {
        mRightDown = rightDown;
    }

    public void setSwipeLeft(SwipeLeft swipeLeft) {
        mSwipeLeft = swipeLeft;
    }

    public void setSwipeRight(SwipeRight swipeRight) {
        mSwipeRight = swipeRight;
    }

    /**
     * The window's brightness, 0-100; the system setting while the window has none of its own.
     */
    public int getBrightness() {
        float own = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
        if (own >= 0) {
            return (int) (own * 100);
        }
        int system = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        return system * 100 / 255;
    }

    public void setBrightness(int brightness) {
        WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
        params.screenBrightness = brightness / 100f;
        ((Activity) getContext()).getWindow().setAttributes(params);
    }

    /**
     * The media volume, 0-100.
     */
    public int getVolume() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int volume) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mNeedGestureDetector) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mMoving = false;
                mLastGesture = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoving) {
                    if (Math.abs(x - mDownX) < mTouchSlop && Math.abs(y - mDownY) < mTouchSlop) {
                        return true;
                    }
                    mMoving = true;
                    mHorizontal = Math.abs(x - mDownX) > Math.abs(y - mDownY);
                }
                boolean left = mDownX < getWidth() / 2f;
                if (mHorizontal) {
                    for (; x - mLastX >= mStep; mLastX += mStep) {
                        report(SWIPE_RIGHT, false);
                    }
                    for (; mLastX - x >= mStep; mLastX -= mStep) {
                        report(SWIPE_LEFT, false);
                    }
                } else {
                    for (; mLastY - y >= mStep; mLastY -= mStep) {
                        report(left ? LEFT_UP : RIGHT_UP, false);
                    }
                    for (; y - mLastY >= mStep; mLastY += mStep) {
                        report(left ? LEFT_DOWN : RIGHT_DOWN, false);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoving) {
                    if (mClick != null) {
                        mClick.callback(true, true);
                    }
                    performClick();
                } else if (mLastGesture != NONE) {
                    report(mLastGesture, true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void report(int gesture, boolean end) {
        boolean start = !end && mLastGesture != gesture;
        mLastGesture = gesture;
        switch (gesture) {
            case LEFT_UP:
                if (mLeftUp != null) mLeftUp.callback(start, end);
                break;
            case LEFT_DOWN:
                if (mLeftDown != null) mLeftDown.callback(start, end);
                break;
            case RIGHT_UP:
                if (mRightUp != null) mRightUp.callback(start, end);
                break;
            case RIGHT_DOWN:
                if (mRightDown != null) mRightDown.callback(start, end);
                break;
            case SWIPE_LEFT:
                if (mSwipeLeft != null) mSwipeLeft.callback(start, end);
                break;
            case SWIPE_RIGHT:
                if (mSwipeRight != null) mSwipeRight.callback(start, end);
                break;
        }
    }
}
