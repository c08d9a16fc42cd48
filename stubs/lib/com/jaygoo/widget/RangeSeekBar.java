// Stand-in for com.jaygoo.widget.RangeSeekBar (not served); only the members this app uses are
// here. Its only user is tiku/OrganExamActivity_ViewBinding, which binds it by type and calls
// nothing on it.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A seek bar for a range of values.
 */
public class RangeSeekBar extends View {

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
