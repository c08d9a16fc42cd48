/*
 * Shows the purchase agreement layout as a plain screen titled 购买协议, with the support action bar's
 * up arrow as the way back.
 */
package jc.cici.android.atom.ui.login;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;

/**
 * 购买协议
 */
public class NoticeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setTitle("购买协议");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closing the activity is how the up arrow returns to the previous screen, and returning
        // true marks the navigation as handled.
        finish();
        return true;
    }
}
