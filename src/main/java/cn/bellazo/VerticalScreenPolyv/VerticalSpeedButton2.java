/*
 * An AppCompatButton that cycles an IjkVideoView's playback rate 1.0x, 1.25x, 1.5x, 2.0x and back
 * to 1.0x, one step per click. init keeps the callback typed from VerticalMediaController2, shows
 * the button and attaches a click listener. The listener switches on currentSpeed, sets the
 * following rate on the player, relabels the button with getSpeedText, saves the new key and pops
 * a short toast. init has to be called before clicks take effect, because none of the constructors
 * attach a listener.
 */
package cn.bellazo.VerticalScreenPolyv;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.easefun.polyvsdk.ijk.IjkVideoView;

public class VerticalSpeedButton2 extends AppCompatButton {
    /**
     * 公共变量
     */
    private final int speed_10 = 10;
    /**
     * These ints are case-label keys, not rates: 125 means 1.25x and 15 means 1.5x. They must stay
     * constant and distinct for the switch statements to compile and branch correctly.
     */
    private final int speed_125 = 125;
    private final int speed_15 = 15;
    private final int speed_20 = 20;
    /**
     * The cycle assumes normal speed at the start. This value tracks only the clicks handled here
     * and is not read back from the player.
     */
    private int currentSpeed = speed_10;
    private VerticalMediaController2.OnUpdateStartNow onUpdateStartNow;


    /**
     * 回调通知状态改变
     */
    private void updateCallback() {
        if (onUpdateStartNow != null) {
            onUpdateStartNow.onUpdate(true);
        }
    }

    /**
     * 获取速度需要的文字。
     */
    private String getSpeedText(int currentSpeed) {
        // A key that matches none of the cases returns an empty label.
        String currentSpeedShow = "";
        switch (currentSpeed) {
            case speed_10:
                currentSpeedShow = " 1.0x ";
                break;
            case speed_125:
                currentSpeedShow = " 1.25x ";
                break;
            case speed_15:
                currentSpeedShow = " 1.5x ";
                break;
            case speed_20:
                currentSpeedShow = " 2.0x ";
                break;
        }
        return currentSpeedShow;
    }


    /**
     * 构造函数，标准区域。
     */
    public VerticalSpeedButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        // The button's text stays as the layout set it until the first click replaces it.
        super(context, attrs, defStyleAttr);
    }

    public VerticalSpeedButton2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSpeedButton2(Context context) {
        this(context, null);
    }

    /**
     * 初始化控件，点击时循环切换 1.0x -> 1.25x -> 1.5x -> 2.0x 倍速。
     */
    public void init(final IjkVideoView ijkVideoView, final VerticalMediaController2.OnUpdateStartNow onUpdateStartNow) {
        this.onUpdateStartNow = onUpdateStartNow;
        setVisibility(VISIBLE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch updates player, label and key together. From 10 the key goes to
                // 125, 15, 20 and then 10 again, so four clicks return to 1.0x.
                switch (currentSpeed) {
                    case speed_10:
                        ijkVideoView.setSpeed(1.25f);
                        setText(getSpeedText(speed_125));
                        currentSpeed = speed_125;
                        Toast.makeText(getContext(), "当前为1.25倍速", Toast.LENGTH_SHORT).show();
                        break;
                    case speed_125:
                        ijkVideoView.setSpeed(1.5f);
                        setText(getSpeedText(speed_15));
                        currentSpeed = speed_15;
                        Toast.makeText(getContext(), "当前为1.5倍速", Toast.LENGTH_SHORT).show();
                        break;
                    case speed_15:
                        ijkVideoView.setSpeed(2.0f);
                        setText(getSpeedText(speed_20));
                        currentSpeed = speed_20;
                        Toast.makeText(getContext(), "当前为2.0倍速", Toast.LENGTH_SHORT).show();
                        break;
                    // 2.0x is the last step, and the next click resets to 1.0x.
                    case speed_20:
                        ijkVideoView.setSpeed(1.0f);
                        setText(getSpeedText(speed_10));
                        currentSpeed = speed_10;
                        Toast.makeText(getContext(), "当前为1.0倍速", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
}
