// Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (not served); only the members this
// app uses are here. Its only users are the _ViewBinding files of note/MyAnswerFragment,
// NewMyAnswerFragment2, MyNoteFragment, MyQuestionFragment, OurNoteFragment and OurQuestionFragment,
// which bind it by type and call nothing on it.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout holding a list; it lays its content out like a FrameLayout.
 */
public class SwipeToLoadLayout extends FrameLayout {

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
