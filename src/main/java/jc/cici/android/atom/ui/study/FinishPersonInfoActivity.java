/*
 * Shows a web form in a WebView where the user fills in personal details, then opens the matching
 * study screen for the chosen class. onCreate copies the class name, ids and two type flags from
 * the Intent; initView registers a JavaScript bridge named personInfo and loads the form URL. When
 * the page calls personInfo.finishInfo(), the call is posted to the UI thread and toClass picks
 * the next activity from the stored flags and closes this one. A loading dialog covers each page
 * load.
 */
package jc.cici.android.atom.ui.study;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bellazo.bean.Const;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;

/**
 * 完善个人信息：H5 页面填写资料，页面提交后调用 personInfo.finishInfo() 进入所点的课程
 */
public class FinishPersonInfoActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    Toolbar title_layout;
    @BindView(R.id.back_layout)
    RelativeLayout back_layout;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.share_layout)
    RelativeLayout share_layout;
    @BindView(R.id.titleName_txt)
    TextView titleName_txt;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Copied from the launching Intent; with no extras they keep their defaults (null and 0), and
     * an isTaskClassType of 0 sends toClass down the study detail branch.
     */
    private String contentName;
    private int classId;
    private int projectId;
    private int isTaskClassType;
    private int hasGeneral;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_person_info;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contentName = bundle.getString("contentName");
            classId = bundle.getInt("classId");
            projectId = bundle.getInt("ProjectId");
            isTaskClassType = bundle.getInt("IsTaskClassType");
            hasGeneral = bundle.getInt("HasGeneral");
        }
        initView();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initView() {
        title_txt.setText("完善个人信息");
        titleName_txt.setText("学习《" + contentName + "》前，请先完善您的个人信息");
        share_layout.setVisibility(View.GONE);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JavaScript must be on for the page to reach the personInfo bridge, and the bridge is
        // registered before loadUrl so it already exists when the page first runs.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new PersonInfoJs(), "personInfo");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingDialog(FinishPersonInfoActivity.this);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoadingDialog();
            }
        });
        // Query string built from the user id and the stored ids, e.g. userId 7, classId 35 and
        // projectId 2 give ?userId=7&classId=35&projectId=2.
        webView.loadUrl(Const.FINISH_PERSON_INFO_H5 + "?userId=" + userId + "&classId=" + classId + "&projectId=" + projectId);
    }

    /**
     * 资料已完善：与学习首页点击学习中课程时相同，任务课进学习计划或今日任务，其余进学习详情
     */
    private void toClass() {
        Intent intent;
        // A flag of 1 marks a task class, which goes to plan setup when hasGeneral is 0 and to
        // today's missions otherwise; any other value opens StudyDetailActivity, which reads back
        // the same contentName and classId keys.
        if (isTaskClassType == 1) {
            if (hasGeneral == 0) {
                intent = new Intent(this, NewStudyPlanActivity.class);
                intent.putExtra("classTypeId", classId);
            } else {
                intent = new Intent(this, TodayMissionActivity.class);
                intent.putExtra("classTypeId", classId);
                intent.putExtra("ProjectId", projectId);
            }
        } else {
            intent = new Intent(this, StudyDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("contentName", contentName);
            bundle.putInt("classId", classId);
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Closing this activity removes the form from the back stack, so Back from the class
        // screen skips it.
        finish();
    }

    class PersonInfoJs {
        // H5 页面在 JavaBridge 线程调用
        @JavascriptInterface
        public void finishInfo() {
            // JavascriptInterface methods run on a WebView background thread, so starting an
            // activity and calling finish are posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toClass();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Also dismissed here in case the activity closes before onPageFinished runs.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
