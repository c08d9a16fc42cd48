/*
 * Reads the launch extras into fields, then sends four of them to the server as hyphen-wrapped
 * request parameters and copies four into the result intent. addParams and addResultExtras only
 * read what readExtras stored, so if either ran first it would see 0 and null.
 */
package jc.cici.android.atom.ui.tiku.newDoExam;

import android.content.Intent;

import java.util.List;

import jc.cici.android.atom.utils.okHttp.OkHttpParam;

/**
 * 学习计划日历中的课后作业（TodayMissionCalendarAdapter、NewStudyPlanCalendarAdapter、SelfEvaluationActivity 打开）。
 * 交卷后服务器把该子任务记为已完成；FromWhere 与 coursewareid 交给结果页，由它回到对应日历。
 */
public class NewTestActivity extends BaseTestActivity {
    private int coursewareid;
    private int isNew;
    private int classTypeId;
    private int stageId;
    private String fromWhere;

    @Override
    protected void readExtras(Intent intent) {
        paperId = intent.getIntExtra("paperId", 0);
        coursewareid = intent.getIntExtra("coursewareid", 0);
        isNew = intent.getIntExtra("New", 0);
        classTypeId = intent.getIntExtra("ClassTypeID", 0);
        stageId = intent.getIntExtra("stageId", 0);
        title = intent.getStringExtra("title");
        fromWhere = intent.getStringExtra("FromWhere");
    }

    @Override
    protected void addParams(List<OkHttpParam> params) {
        // Each value is wrapped in hyphens, so coursewareid 12 is sent as "-12-" and a missing
        // extra as "-0-".
        params.add(new OkHttpParam("coursewareid", "-" + coursewareid + "-"));
        params.add(new OkHttpParam("New", "-" + isNew + "-"));
        params.add(new OkHttpParam("ClassTypeID", "-" + classTypeId + "-"));
        params.add(new OkHttpParam("stageId", "-" + stageId + "-"));
    }

    @Override
    protected void addResultExtras(Intent intent) {
        intent.putExtra("New", isNew);
        intent.putExtra("stageId", stageId);
        intent.putExtra("coursewareid", coursewareid);
        // getStringExtra returns null when FromWhere was not passed, and that null is forwarded as
        // is; classTypeId goes to the server but is not passed on here.
        intent.putExtra("FromWhere", fromWhere);
    }
}
