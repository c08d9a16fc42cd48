// Stand-in for com.easefun.polyvsdk.util.ScreenTool of the Polyv SDK (not on the registry); only
// the members this app calls are here.
package com.easefun.polyvsdk.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class ScreenTool {

    /**
     * The screen's width and height in pixels as held upright (width the shorter side).
     */
    public static int[] getNormalWH(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new int[]{Math.min(dm.widthPixels, dm.heightPixels), Math.max(dm.widthPixels, dm.heightPixels)};
    }

    /**
     * While the window is full screen, hides the status bar again delay ms after it was shown.
     */
    public static void setHideStatusBarListener(final Activity activity, final long delay) {
        final View decor = activity.getWindow().getDecorView();
        decor.setOnSystemUiVisibilityChangeListener(visibility -> {
            boolean fullScreen = (activity.getWindow().getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
            if (fullScreen && (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decor.postDelayed(() -> decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN), delay);
            }
        });
    }
}
