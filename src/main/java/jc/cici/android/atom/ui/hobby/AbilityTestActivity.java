/*
 * Plugs the ability test into BaseTestActivity's three hooks. readExtras takes the paper, project
 * and language from the launching intent, and addParams adds project and language to the request.
 * openResult opens AbilityAssessmentActivity with those same three extras.
 */
package jc.cici.android.atom.ui.hobby;

import android.content.Intent;

import java.util.List;

import jc.cici.android.atom.ui.tiku.newDoExam.BaseTestActivity;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;

/**
 * 考前测评做题（PerfectInformationActivity、ExamEvaluationActivity 打开）；交卷后看能力报告。
 */
public class AbilityTestActivity extends BaseTestActivity {
    private int projectId;
    private int languageType; // 501 中文，502 英文

    @Override
    protected void readExtras(Intent intent) {
        // Any missing extra reads as 0; a project id of 12 is later sent as "-12-".
        paperId = intent.getIntExtra("TpaperId", 0);
        projectId = intent.getIntExtra("ProjectId", 0);
        languageType = intent.getIntExtra("Language", 0);
        title = "能力测评";
    }

    @Override
    protected void addParams(List<OkHttpParam> params) {
        params.add(new OkHttpParam("ProjectId", "-" + projectId + "-"));
        params.add(new OkHttpParam("Language", "-" + languageType + "-"));
    }

    @Override
    protected void openResult(int testPPKID) {
        Intent intent = new Intent(this, AbilityAssessmentActivity.class);
        intent.putExtra("TpaperId", paperId);
        intent.putExtra("ProjectId", projectId);
        intent.putExtra("Language", languageType);
        startActivity(intent);
    }
}
