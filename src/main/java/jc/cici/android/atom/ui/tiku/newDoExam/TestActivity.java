/*
 * Reads paperId, coursewareid, childClassTypeId and title from the launch intent, sends the two
 * ids as hyphen-wrapped parameters such as "-7-", and passes them on to the result intent.
 */
package jc.cici.android.atom.ui.tiku.newDoExam;

import android.content.Intent;

import java.util.List;

import jc.cici.android.atom.utils.okHttp.OkHttpParam;

/**
 * 课后作业 / 机构试卷做题（TodayMissionAdapter、AcademicSituationAnalys4Adaper、OrganExamAdapter 打开）
 */
public class TestActivity extends BaseTestActivity {
    private int coursewareid;
    private int childClassTypeId;

    @Override
    protected void readExtras(Intent intent) {
        paperId = intent.getIntExtra("paperId", 0);
        coursewareid = intent.getIntExtra("coursewareid", 0);
        childClassTypeId = intent.getIntExtra("childClassTypeId", 0);
        title = intent.getStringExtra("title");
    }

    @Override
    protected void addParams(List<OkHttpParam> params) {
        params.add(new OkHttpParam("coursewareid", "-" + coursewareid + "-"));
        params.add(new OkHttpParam("childClassTypeId", "-" + childClassTypeId + "-"));
    }

    @Override
    protected void addResultExtras(Intent intent) {
        // New is derived here: coursewareid 5 gives 1, while 0, which is also the value when the
        // extra is missing, gives 0.
        intent.putExtra("New", coursewareid > 0 ? 1 : 0);
        intent.putExtra("coursewareid", coursewareid);
        // childClassTypeId travels under the stageId key.
        intent.putExtra("stageId", childClassTypeId);
    }
}
