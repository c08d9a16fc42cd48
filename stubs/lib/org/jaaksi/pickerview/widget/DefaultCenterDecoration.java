// Stand-in for org.jaaksi.pickerview.widget.DefaultCenterDecoration of the jaaksi pickerview
// library (not served); only the members this app calls are here, plus the drawing its PickerView
// needs.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.jaaksi.pickerview.util.Util;

/**
 * Draws the two lines above and below a column's selected row. The colour is taken from
 * sDefaultLineColor when the decoration is created, so changing it affects pickers created later.
 */
public class DefaultCenterDecoration {

    public static int sDefaultLineColor = Color.parseColor("#cccccc");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration(Context context) {
        mPaint.setColor(sDefaultLineColor);
        mPaint.setStrokeWidth(Util.dip2px(context, 1));
    }

    public void drawDecoration(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawLine(left, top, right, top, mPaint);
        canvas.drawLine(left, bottom, right, bottom, mPaint);
    }
}
