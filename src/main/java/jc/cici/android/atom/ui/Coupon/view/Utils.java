/*
 * Narrows each tab of a support-library TabLayout to the width of its title text, so the
 * indicator, which follows the tab's width, is as wide as the text, and separates tabs with a 10dp
 * margin on each side. The work is posted to the TabLayout's queue so it runs after the tabs
 * exist; findTextView locates each title by depth-first search.
 */
package jc.cici.android.atom.ui.Coupon.view;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * TabLayout工具
 */
public class Utils {

    /**
     * 把每个标签（以及它下面的指示线）的宽度设为文字的宽度，标签之间留出间距
     */
    public static void reflex(final TabLayout tabLayout) {
        tabLayout.post(() -> {
            // Relies on the TabLayout's first child being the LinearLayout that holds the tab
            // views.
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, tabLayout.getResources().getDisplayMetrics());
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                TextView textView = findTextView(tabView);
                if (textView == null) {
                    continue;
                }
                // Width is the measured title text alone; padding is zeroed and weight set to 0 so
                // this width is not stretched.
                int width = (int) textView.getPaint().measureText(textView.getText().toString());
                tabView.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                params.weight = 0;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        });
    }

    /**
     * Returns the view itself if it is a TextView, else the first TextView in depth-first order,
     * or null when there is none.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
