/*
 * Stand-in for the PhotoPicker library's log helper (com.lling.photopicker.utils.LogUtils), which is
 * not served: only the members this app calls.
 */
package com.lling.photopicker.utils;

import android.util.Log;

/**
 * Writes to android.util.Log; the one-argument forms use the tag "LogUtils".
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
