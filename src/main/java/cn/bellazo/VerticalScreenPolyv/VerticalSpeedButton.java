/*
 * A button that steps an IjkVideoView's playback rate through 1.0x, 1.25x, 1.5x and 2.0x, one step
 * per click, then wraps around. init stores the given callback, makes the button visible and
 * installs the click listener. On a click the listener reads currentSpeed, applies the next rate
 * to the player, relabels the button through getSpeedText, records the new key and shows a short
 * toast. Clicks change nothing until init has run, because the constructors set no listener.
 */
package cn.bellazo.VerticalScreenPolyv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.easefun.polyvsdk.ijk.IjkVideoView;

public class VerticalSpeedButton extends Button {
    /**
     * 公共变量
     */
    private final int speed_10 = 10;
    /**
     * These keys only serve as switch labels and are not scaled rates: 125 stands for 1.25x and 15
     * for 1.5x. Being final with constant values lets them appear in case labels, and they must
     * stay distinct.
     */
    private final int speed_125 = 125;
    private final int speed_15 = 15;
    private final int speed_20 = 20;
    /**
     * The cycle starts from 1.0x. This key only follows the clicks and is never read back from the
     * player.
     */
    private int currentSpeed = speed_10;
    private VerticalMediaController.OnUpdateStartNow onUpdateStartNow;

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
        // A key outside the four cases leaves the label empty.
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
    public VerticalSpeedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // No label is set here, so the text from the layout shows until the first click.
        super(context, attrs, defStyleAttr);
    }

    public VerticalSpeedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSpeedButton(Context context) {
        this(context, null);
    }

    /**
     * 初始化控件，点击时循环切换 1.0x -> 1.25x -> 1.5x -> 2.0x 倍速。
     */
    public void init(final IjkVideoView ijkVideoView, final VerticalMediaController.OnUpdateStartNow onUpdateStartNow) {
        this.onUpdateStartNow = onUpdateStartNow;
        setVisibility(VISIBLE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch sets the rate first, then the label, then the key. Starting from 10,
                // four clicks give 125, 15, 20 and back to 10, so the fourth click restores 1.0x.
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
                    // From 2.0x the cycle wraps back to normal speed.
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
