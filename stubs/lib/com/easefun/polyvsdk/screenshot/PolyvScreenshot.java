// Stand-in for com.easefun.polyvsdk.screenshot.PolyvScreenshot of the Polyv SDK (not on the
// registry); only the members this app calls are here.
package com.easefun.polyvsdk.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.ijk.IjkVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the picture the video view shows as a JPEG in the app's external Pictures folder and tells
 * the listener, if one is still set, on the main thread, the file's path or why it failed: 2 the file could not be
 * written, 3 out of memory, 4 no loaded video to take a picture of, 5 no video view.
 */
public class PolyvScreenshot {

    public interface ScreenshotListener {
        void success(String filepath);

        void fail(int category);
    }

    private static final int FAIL_FILE = 2;
    private static final int FAIL_MEMORY = 3;
    private static final int FAIL_NO_VIDEO = 4;
    private static final int FAIL_NO_VIEW = 5;

    private ScreenshotListener mListener;

    public void setScreenshotListener(ScreenshotListener listener) {
        mListener = listener;
    }

    /**
     * Takes the picture now; the file is written on a worker thread when inBackground is true.
     */
    public void screenshot(IjkVideoView videoView, final Context context, boolean inBackground) {
        if (videoView == null) {
            fail(FAIL_NO_VIEW);
            return;
        }
        if (!(videoView.isPlayState() || videoView.isPausState()) || videoView.getWidth() == 0 || videoView.getHeight() == 0) {
            fail(FAIL_NO_VIDEO);
            return;
        }
        final Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(videoView.getWidth(), videoView.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            fail(FAIL_MEMORY);
            return;
        }
        videoView.draw(new Canvas(bitmap));
        Runnable save = () -> {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
                fail(FAIL_FILE);
                return;
            }
            File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                fail(FAIL_FILE);
                return;
            }
            final String path = file.getAbsolutePath();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mListener != null) {
                    mListener.success(path);
                }
            });
        };
        if (inBackground) {
            new Thread(save).start();
        } else {
            save.run();
        }
    }

    private void fail(final int category) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.fail(category);
            }
        });
    }
}
