/*
 * Glide transformation that crops each bitmap to a circle using TransformationUtils.circleCrop.
 */
package jc.cici.android.atom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆形变换：居中裁剪成目标大小内最大的圆。
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "jc.cici.android.atom.view.GlideCircleTransform";

    /**
     * The context is accepted but not used.
     */
    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // With no parameters, every instance gives the same output, so any two compare equal and
        // share one hash and disk cache key. That lets Glide reuse cached circles across
        // instances.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the ID string goes into the disk cache key, so changing it makes earlier cached
        // results unreachable.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
