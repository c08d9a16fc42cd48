/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served: only the members this
 * app calls.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen the Weibo app returns to after a share. Without the Weibo SDK there is no reply to
 * read, so it closes at once.
 */
public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
