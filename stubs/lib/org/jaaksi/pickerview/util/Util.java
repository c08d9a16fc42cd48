// Stand-in for org.jaaksi.pickerview.util.Util of the jaaksi pickerview library (not served); only
// the members this app calls are here.
package org.jaaksi.pickerview.util;

import android.content.Context;

public class Util {

    /**
     * dp to px, rounded.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
