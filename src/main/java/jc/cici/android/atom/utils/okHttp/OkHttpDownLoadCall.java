/*
 * Callback for a download: a File on success, or an error message on failure.
 */
package jc.cici.android.atom.utils.okHttp;

import java.io.File;

/**
 * Implements:
 * 1. okHttpClient的一个call，做想用的处理
 */
public interface OkHttpDownLoadCall {

    void onSuccess(File file);
    void onFail(final String error_msg);
}
