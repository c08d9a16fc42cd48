/*
 * Implements ImageDownloader with Glide: blocks until the image behind the URL is fetched at
 * original size into Glide's cache, then returns that file, or null if the download throws.
 */
package jc.cici.android.atom.utils;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class FileDownLoader implements ImageDownloader {

    public FileDownLoader() {
    }

    @Override
    public File downLoad(String url, Activity activity) {
        File file = null;
        try {
            file = Glide.with(activity).load(url).downloadOnly(Target
                    .SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
