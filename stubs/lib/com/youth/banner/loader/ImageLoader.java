/*
 * Stand-in for the banner library (com.youth.banner:banner 1.4.x), which is not served: only the
 * members this app calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (path is an element of the list given to Banner.setImages) into the page's
 * ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
