/*
 * Stand-in for the BaiJiaYun live UI SDK's DisplayUtils (com.baijiahulian.live.ui.utils), which is not
 * served: only the members this app calls.
 */
package com.baijiahulian.live.ui.utils;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
