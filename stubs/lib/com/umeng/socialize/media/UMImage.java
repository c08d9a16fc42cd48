/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served: only the members this
 * app calls.
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * A share thumbnail from a drawable resource. The stand-in shares text only, so the image is kept
 * with the web page but not sent.
 */
public class UMImage {

    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
