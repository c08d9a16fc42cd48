// Stand-in for com.easefun.polyvsdk.screenshot.ActivityTool of the Polyv SDK (not on the
// registry); only the members this app calls are here.
package com.easefun.polyvsdk.screenshot;

import android.app.Activity;
import android.widget.Toast;

public class ActivityTool {

    /**
     * Shows msg in a short toast, from any thread.
     */
    public static void toastMsg(final Activity activity, final String msg) {
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }
}
