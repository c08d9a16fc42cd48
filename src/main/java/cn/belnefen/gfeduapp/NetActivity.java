/*
 * Activity that sends no requests itself: when created it logs its package name, local class name
 * and simple class name at error level through LogUtils, and onResume only calls the superclass.
 */
package cn.belnefen.gfeduapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.bellazo.utils.HttpUtils;

import com.lling.photopicker.utils.LogUtils;

/**
 *
 *         网络请求界面
 */

public class NetActivity extends Activity {

    private HttpUtils httpUtils = new HttpUtils();

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("onCreate",
                getPackageName() + " " + getLocalClassName() + " " + getClass().getSimpleName());

    }

    @Override protected void onResume() {
        super.onResume();
    }
}
