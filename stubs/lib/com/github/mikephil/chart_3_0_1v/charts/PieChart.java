// Stand-in for the copy of MPAndroidChart 3.0.1 repackaged as com.github.mikephil.chart_3_0_1v (not
// on the registry); only the members this app calls, and those its pie chart helper needs, are here.
package com.github.mikephil.chart_3_0_1v.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.chart_3_0_1v.components.Legend;
import com.github.mikephil.chart_3_0_1v.data.PieData;
import com.github.mikephil.chart_3_0_1v.data.PieDataSet;
import com.github.mikephil.chart_3_0_1v.data.PieEntry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;
import com.github.mikephil.chart_3_0_1v.listener.OnChartValueSelectedListener;

import java.util.List;
import java.util.Locale;

/**
 * Draws its data as plain slices clockwise from the top, with an optional hole, the values and an
 * optional legend down the left side. A tap on a slice selects it (drawn a little larger) and is
 * reported to the listener; a tap elsewhere, or on the selected slice, clears the selection.
 */
public class PieChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend mLegend = new Legend();
    private final float mDensity;
    private PieData mData;
    private OnChartValueSelectedListener mListener;
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private float mTransparentCircleRadius = 55f;
    private int mSelected = -1;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(PieData data) {
        mData = data;
        mSelected = -1;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Writes each value as its percentage of the total.
     */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
        invalidate();
    }

    /**
     * Radius of the hole in percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
        invalidate();
    }

    /**
     * Radius of the half-transparent ring around the hole, in percent of the pie's radius.
     */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.75f;
    }

    private float innerRadius() {
        return mDrawHole ? radius() * mHoleRadius / 100f : 0f;
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getDataSet().getValues().isEmpty()) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        float total = total(entries);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        float inner = innerRadius();
        float angle = -90f;
        mPaint.setTextSize(set.getValueTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0 ? 0 : entry.getY() / total * 360f;
            float outer = i == mSelected ? r * 1.08f : r;
            Path slice = new Path();
            slice.arcTo(new RectF(cx - outer, cy - outer, cx + outer, cy + outer), angle, sweep);
            if (inner > 0) {
                slice.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), angle + sweep, -sweep);
            } else {
                slice.lineTo(cx, cy);
            }
            slice.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawPath(slice, mPaint);

            double middle = Math.toRadians(angle + sweep / 2);
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float at = outside ? r * 1.2f : (r + inner) / 2f;
            String value = mUsePercentValues
                    ? String.format(Locale.US, "%.1f %%", total == 0 ? 0 : entry.getY() / total * 100f)
                    : String.format(Locale.US, "%.1f", entry.getY());
            mPaint.setColor(set.getValueTextColor());
            canvas.drawText(outside ? entry.getLabel() + " " + value : value,
                    cx + (float) (at * Math.cos(middle)), cy + (float) (at * Math.sin(middle)), mPaint);
            angle += sweep;
        }
        if (mDrawHole && mTransparentCircleRadius > mHoleRadius) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(100);
            mPaint.setStyle(Paint.Style.STROKE);
            float width = r * (mTransparentCircleRadius - mHoleRadius) / 100f;
            mPaint.setStrokeWidth(width);
            canvas.drawCircle(cx, cy, inner + width / 2, mPaint);
        }
        if (inner > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, inner, mPaint);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas, set);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        float size = 10 * mDensity;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(size);
        for (int i = 0; i < set.getValues().size(); i++) {
            float top = size + i * size * 1.6f;
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(size, top, size * 2, top + size, mPaint);
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(set.getValues().get(i).getLabel(), size * 2.5f, top + size * 0.9f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int index = sliceAt(event.getX(), event.getY());
        if (index < 0 || index == mSelected) {
            mSelected = -1;
            invalidate();
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            mSelected = index;
            invalidate();
            PieEntry entry = mData.getDataSet().getValues().get(index);
            if (mListener != null) {
                mListener.onValueSelected(entry, new Highlight(index, entry.getY(), 0));
            }
        }
        performClick();
        return true;
    }

    /**
     * The index of the slice under x, y, or -1.
     */
    private int sliceAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > radius() || distance < innerRadius()) {
            return -1;
        }
        // degrees clockwise from the top
        double degrees = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        List<PieEntry> entries = mData.getDataSet().getValues();
        float total = total(entries);
        float end = 0;
        for (int i = 0; i < entries.size(); i++) {
            end += total == 0 ? 0 : entries.get(i).getY() / total * 360f;
            if (degrees < end) {
                return i;
            }
        }
        return -1;
    }
}
