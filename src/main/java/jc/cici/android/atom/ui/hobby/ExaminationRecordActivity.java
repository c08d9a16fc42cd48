/*
 * Loads the result of a submitted paper for the TestPPKID given in the intent and lays out one
 * inflated row per question. Each row shows the question's number, type, right or wrong, its page,
 * the user's answer, the correct answer and the analysis. onCreate reads the extras and wires the
 * back button before initData posts the request. The success callback checks the reply and hands
 * the body to showRecords on the UI thread. Failures and codes other than 100 end in a toast
 * dialog instead of rows.
 */
package jc.cici.android.atom.ui.hobby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.bellazo.bean.Const;
import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.tiku.bean.PaperResultBean;
import jc.cici.android.atom.ui.tiku.bean.PaperResultBean.BodyBean.QuesListBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 试卷解析：按 TestPPKID（试卷id）取最近一次交卷的结果，逐题显示题目、我的答案、正确答案和解析。
 */
public class ExaminationRecordActivity extends BaseActivity {

    private TextView title_txt;
    private LinearLayout record_layout;
    private int testPPKID;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_record;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        getSupportActionBar().hide();
        // A missing TestPPKID reads as 0 and is still sent. name may be null, in which case the
        // paper's own name from the reply titles the page.
        testPPKID = getIntent().getIntExtra("TestPPKID", 0);
        name = getIntent().getStringExtra("name");
        title_txt = (TextView) findViewById(R.id.title_txt);
        record_layout = (LinearLayout) findViewById(R.id.record_layout);
        title_txt.setText("答案解析");
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        // The id is sent wrapped in dashes, so 35 goes out as "-35-".
        list.add(new OkHttpParam("TestPPKID", "-" + testPPKID + "-"));
        OkHttpUtil.okHttpPostJson2(this, Const.GET_PAPER_RESULT, "ExaminationRecordActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                // A reply without the text "Code" is treated as a network error and is not parsed.
                final PaperResultBean bean = success.contains("Code") ? JsonUtil.toJavaBean(success, PaperResultBean.class) : null;
                if (bean == null) {
                    showToastDialog(ExaminationRecordActivity.this, getString(R.string.net_error), true);
                    return;
                }
                // Only code 100 with a body counts as success; any other reply shows the server's
                // message.
                if (bean.getCode() != 100 || bean.getBody() == null) {
                    showToastDialog(ExaminationRecordActivity.this, bean.getMessage(), true);
                    return;
                }
                // Rows are built on the UI thread because showRecords changes views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRecords(bean.getBody());
                    }
                });
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(ExaminationRecordActivity.this, getString(R.string.net_error), true);
            }
        });
    }

    private void showRecords(PaperResultBean.BodyBean body) {
        // A null or empty passed name falls back to the paper name from the reply; if both are
        // null the title stays "答案解析".
        String paperName = name != null && !name.isEmpty() ? name : body.getTpaperName();
        if (paperName != null) {
            title_txt.setText(paperName + " 解析");
        }
        // Old rows are removed first so a repeated call does not append duplicates; a null
        // question list leaves the area empty.
        record_layout.removeAllViews();
        if (body.getQuesList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (QuesListBean ques : body.getQuesList()) {
            // Each question becomes its own row, so question 3 of type 3 answered wrongly reads
            // "3、多选题  答错".
            View item = inflater.inflate(R.layout.item_examination_record, record_layout, false);
            ((TextView) item.findViewById(R.id.quesNo_txt)).setText(ques.getQuesNo() + "、"
                    + quesTypeStr(ques.getQuesType()) + "  " + (ques.getIsRight() == 1 ? "答对" : "答错"));
            // The question itself is shown as a web page; with no URL that web view stays blank.
            if (ques.getQuesUrl() != null) {
                ((WebView) item.findViewById(R.id.ques_webView)).loadUrl(ques.getQuesUrl());
            }
            // A null or empty answer shows as "未作答", and missing analysis as "暂无解析".
            String userAnswer = ques.getQuesUserAnswer();
            ((TextView) item.findViewById(R.id.userAnswer_txt)).setText("我的答案："
                    + (userAnswer == null || userAnswer.isEmpty() ? "未作答" : userAnswer));
            ((TextView) item.findViewById(R.id.rightAnswer_txt)).setText("正确答案：" + ques.getQuesRightAnswer());
            String analysis = ques.getQuesAnalysis();
            ((TextView) item.findViewById(R.id.analysis_txt)).setText("解析："
                    + (analysis == null || analysis.isEmpty() ? "暂无解析" : analysis));
            record_layout.addView(item);
        }
    }

    /**
     * Maps type 1 to "判断题" and 3 to "多选题"; every other value, 0 and 2 included, falls back to
     * "单选题".
     */
    private static String quesTypeStr(int quesType) {
        switch (quesType) {
            case 1:
                return "判断题";
            case 3:
                return "多选题";
            default:
                return "单选题";
        }
    }
}
