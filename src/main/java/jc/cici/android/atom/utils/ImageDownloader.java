/*
 * Contract for fetching the image behind a URL as a local File.
 */
package jc.cici.android.atom.utils;

import android.app.Activity;

import java.io.File;

public interface ImageDownloader {
    File downLoad(String url, Activity activity);
}
