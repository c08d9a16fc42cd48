// Stand-in for org.jaaksi.pickerview.widget.PickerView of the jaaksi pickerview library (not
// served); only the members this app calls are here, plus what the pickers use to fill a column.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import org.jaaksi.pickerview.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel column: shows its items around the selected one, is dragged up and down to change the
 * selection and reports the new position when the finger is lifted.
 */
public class PickerView extends View {

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    private final List<CharSequence> mItems = new ArrayList<>();
    private int mSelected;
    private int mVisibleItemCount = 5;
    private boolean mIsCirculation = true;
    private final int mItemHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration mDecoration;
    private OnSelectedListener mListener;
    private float mLastY;
    private float mOffset;

    public PickerView(Context context) {
        super(context);
        mItemHeight = Util.dip2px(context, 40);
        mPaint.setTextSize(Util.dip2px(context, 16));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mDecoration = new DefaultCenterDecoration(context);
    }

    public void setVisibleItemCount(int count) {
        mVisibleItemCount = count;
        requestLayout();
    }

    public void setIsCirculation(boolean isCirculation) {
        mIsCirculation = isCirculation;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the items; the selection is kept within the new list.
     */
    public void setItems(List<? extends CharSequence> items, int selected) {
        mItems.clear();
        mItems.addAll(items);
        mSelected = Math.max(0, Math.min(selected, mItems.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mItemHeight * mVisibleItemCount, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerTop = (getHeight() - mItemHeight) / 2;
        int size = mItems.size();
        int half = mVisibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (mIsCirculation && size > 0) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float top = centerTop + i * mItemHeight + mOffset;
            mPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            float baseline = top + (mItemHeight - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(mItems.get(index).toString(), getWidth() / 2f, baseline, mPaint);
        }
        mDecoration.drawDecoration(canvas, 0, centerTop, getWidth(), centerTop + mItemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down by a row shows the previous item in the centre, dragging up the next.
                while (mOffset > mItemHeight / 2f && move(-1)) {
                    mOffset -= mItemHeight;
                }
                while (mOffset < -mItemHeight / 2f && move(1)) {
                    mOffset += mItemHeight;
                }
                invalidate();
                return true;
            // On release the drag offset is dropped at once and the listener gets the current
            // position, with no fling or settling scroll as in the library's PickerView.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onSelected(this, mSelected);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean move(int step) {
        int next = mSelected + step;
        if (mIsCirculation) {
            next = (next + mItems.size()) % mItems.size();
        } else if (next < 0 || next >= mItems.size()) {
            return false;
        }
        mSelected = next;
        return true;
    }
}
