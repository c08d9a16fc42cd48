/*
 * Draws one string at a time moving right to left across the view, then moves on to the next
 * string and wraps around the list. Position is computed as elapsed time times speed, not as a
 * per-frame step, so the frame runnable only has to invalidate every 40 ms. stopBarraging freezes
 * the distance travelled in offset. startBarraging moves startedAt back by offset divided by
 * speed, so motion resumes exactly where it stopped.
 */
package cn.bellazo.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕：把给定的文字一条接一条从右向左滚过（视频上的用户水印）。
 */
public class BarrageView extends View {

    /** 每秒移动的距离（dp） */
    private static final int SPEED_DP = 60;
    /** 重绘间隔（ms） */
    private static final int FRAME = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per millisecond. For example, 60 dp at density 2 is 120 px per second, which is 0.12.
     */
    private final float speed;
    /**
     * Never null: it starts empty and is replaced by a copy in setBarrageContents.
     */
    private List<String> contents = new ArrayList<>();
    /**
     * Position in contents of the string being drawn. onDraw advances it modulo the list size.
     */
    private int index;
    // 当前这条文字起步的时间
    private long startedAt;
    // 停下时已走过的距离
    private float offset;
    private boolean barraging;

    /**
     * Re-posts itself only while barraging is true, so after a stop at most the already-running
     * frame completes.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (barraging) {
                postDelayed(this, FRAME);
            }
        }
    };

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#99888888"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        speed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPEED_DP,
                getResources().getDisplayMetrics()) / 1000f;
    }

    /**
     * 要滚动的文字，从第一条重新开始
     */
    public void setBarrageContents(List<String> contents) {
        // A new ArrayList, so later changes to the caller's list do not change what is drawn.
        this.contents = new ArrayList<>(contents);
        index = 0;
        offset = 0;
        // Restarts at the right edge. If stopped, offset 0 keeps the first string parked at the
        // right edge.
        startedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    public void startBarraging() {
        if (barraging) {
            return;
        }
        barraging = true;
        // Example: an offset of 240 px at 0.12 px/ms puts startedAt 2000 ms in the past, so
        // distance() again returns 240.
        startedAt = SystemClock.uptimeMillis() - (long) (offset / speed);
        // Clears any pending frame before posting, so only one redraw loop ever runs.
        removeCallbacks(frame);
        post(frame);
    }

    public void stopBarraging() {
        if (!barraging) {
            return;
        }
        // Read while barraging is still true, so distance() uses the clock rather than the old
        // offset.
        offset = distance();
        barraging = false;
        removeCallbacks(frame);
    }

    private float distance() {
        // While running, the distance is elapsed milliseconds times speed. While stopped, it is
        // the frozen offset.
        return barraging ? (SystemClock.uptimeMillis() - startedAt) * speed : offset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The height fits one text line plus vertical padding. The width takes the default from
        // the parent's spec.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopBarraging();
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contents.isEmpty()) {
            return;
        }
        String text = contents.get(index);
        float textWidth = paint.measureText(text);
        float x = getWidth() - distance();
        // True once the whole string has left the left edge. For example, with a width of 1000 and
        // text of 300, the switch happens after a distance of 1300.
        if (x + textWidth < 0) {
            // 这条滚出去了，换下一条从右边进来
            index = (index + 1) % contents.size();
            offset = 0;
            startedAt = SystemClock.uptimeMillis();
            text = contents.get(index);
            x = getWidth();
        }
        // The baseline is paddingTop minus ascent. Ascent is negative, so the top of the glyphs
        // sits at the padding.
        canvas.drawText(text, x, getPaddingTop() - paint.getFontMetrics().ascent, paint);
    }
}
