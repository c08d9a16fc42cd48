/*
 * Supplies the paper-specific parts of BaseTestActivity: it reads the paper id, goods id, New flag
 * and title from the launching intent, adds goodsid and New to the request parameters, and returns
 * New in the result intent.
 */
package jc.cici.android.atom.ui.LearningSpace.activity;

import android.content.Intent;

import java.util.List;

import jc.cici.android.atom.ui.tiku.newDoExam.BaseTestActivity;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;

/**
 * 学习空间中购买的试卷做题（TpaperDetailAdapter 打开）；TpaperDetailActivity 返回时重新取完成状态。
 */
public class TpaperTestActivity extends BaseTestActivity {
    private int goodsid;
    private int isNew;

    @Override
    protected void readExtras(Intent intent) {
        paperId = intent.getIntExtra("paperId", 0);
        goodsid = intent.getIntExtra("goodsid", 0);
        isNew = intent.getIntExtra("New", 0);
        title = intent.getStringExtra("title");
    }

    @Override
    protected void addParams(List<OkHttpParam> params) {
        // Values are wrapped in hyphens, so goods id 7 is sent as -7-; missing extras send -0-.
        params.add(new OkHttpParam("goodsid", "-" + goodsid + "-"));
        params.add(new OkHttpParam("New", "-" + isNew + "-"));
    }

    @Override
    protected void addResultExtras(Intent intent) {
        intent.putExtra("New", isNew);
    }
}
