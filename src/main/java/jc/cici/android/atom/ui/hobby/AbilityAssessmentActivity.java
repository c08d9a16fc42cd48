/*
 * Shows a user's ability assessment report for one test paper. On creation it reads the paper and
 * project ids from the launching Intent, sets up the WebView and posts a signed JSON request for
 * the report. The success callback parses the reply into an AbilityAssessmentBean, fills the list,
 * score and classification fields, and sends SET_ADAPTER to the Handler. The Handler loads the
 * report's H5 link, builds the product list adapter and shows or hides the free-experience row.
 * Clicks then route by view id, and the try actions read classTypeId and HasGeneral, which stay at
 * their default 0 until a successful reply has set them.
 */
package jc.cici.android.atom.ui.hobby;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.AbilityAssessmentGirdAdapter;
import jc.cici.android.atom.adapter.AbilityAssessmentListAdapter;
import jc.cici.android.atom.adapter.base.AbilityAssessmentXinxiAdapter;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.AbilityAssessmentBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.study.NewStudyPlanActivity;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import lecho.lib.hellocharts.model.ColumnChartData;

/**
 * 能力报告
 */

public class AbilityAssessmentActivity extends BaseActivity {


    @BindView(R.id.xrv_list_view)
    XRecyclerView xrvListView;      //测试集合
    @BindView(R.id.btn_tiyan)
    Button btnTiyan;                //马上体验
    @BindView(R.id.ll_recommended_learning)
    LinearLayout llRecommendedLearning;
    @BindView(R.id.tv_free_experience_name)
    TextView tvFreeExperienceName;
    @BindView(R.id.ll_free_experience)
    LinearLayout llFreeExperience;
    /**
     * Stays -1 when the Intent carries no TpaperId; the request then sends "--1-", because the id
     * is wrapped in hyphens.
     */
    private int testPaperId = -1;
    private String title = "";                  //能力报告的题目
    private AbilityAssessmentBean abilityAssessmentBean = null;
    private List<AbilityAssessmentBean.BodyBean.RatioListBean> dataList;
    private List<AbilityAssessmentBean.BodyBean.ProductListBean> productList;
    private List<AbilityAssessmentBean.BodyBean.QuestionnaireBean> questionnaireBeans;
    private AbilityAssessmentListAdapter abilityAssessmentListAdapter;  //测评结果
    private AbilityAssessmentXinxiAdapter abilityAssessmentXinxiAdapter;
    private AbilityAssessmentGirdAdapter abilityAssessmentGirdAdapter;
    /**
     * Message codes for the Handler; SET_ADAPTER does all the UI work after a reply, and UPDATE_UI
     * is accepted but does nothing.
     */
    private static final int UPDATE_UI = 1;
    private static final int SET_ADAPTER = 2;

    private List<Integer> score;
    private List<String> xValues;
    private ColumnChartData mColumnChartData;
    /**
     * Starts at 1 and is replaced by the size of the ratio list when the reply contains one.
     */
    private int gridViewcount = 1;


    /**
     * Holds the reply's class type PKID, or -100 when the body has no class type; the Handler uses
     * -100 to hide both the recommended-learning and the free-experience sections.
     */
    int classTypeId;                //阶段id
    int ProjectId;                  //课程id
    int TpaperId;                   //试卷id
    /**
     * Keyed by questionnaire Kid; hashMap maps to AAClassify and hashMap2 to EnClassify, and a
     * repeated Kid keeps only the last entry's value.
     */
    private HashMap hashMap;        //小维度标题
    private HashMap hashMap2;
    private Unbinder unbinder;
    private int languageType;
    /**
     * Set from the reply body; a value of 1 sends the try actions to TodayMissionActivity, and any
     * other value sends them to NewStudyPlanActivity.
     */
    private int HasGeneral;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_abilityassessment;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the annotated views inside
        // it, and initView must run after binding because it touches those fields.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.title_txt)
    TextView titleTxt;

    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.register_txt)
    TextView registerTxt;

    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;

    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        titleTxt.setText("能力报告");
        titleTxt.setTextColor(getResources().getColor(R.color.blue));
        shareLayout.setVisibility(View.VISIBLE);
        registerTxt.setTextColor(getResources().getColor(R.color.blue));
        registerTxt.setText("解析");
        registerTxt.setTextSize(12);
        backImg.setBackground(getResources().getDrawable(R.drawable.ic_back));

        // Missing extras fall back to -1 for the paper id and 0 for the project and language.
        if (getIntent() != null) {
            testPaperId = getIntent().getIntExtra("TpaperId", -1);
            ProjectId = getIntent().getIntExtra("ProjectId", 0);
            languageType = getIntent().getIntExtra("Language", 0);
        }

        // This client only applies until a report arrives; SET_ADAPTER replaces it with one that
        // drives the loading dialog.
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         view.loadUrl(url);
                                         return super.shouldOverrideUrlLoading(view, url);
                                     }
                                 }
        );
        // Overview mode together with the wide viewport below makes pages zoom out to fit the
        // screen width.
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setGeolocationEnabled(true);

        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        webView.getSettings().setDomStorageEnabled(true);


        webView.requestFocus();

        // Runs last, so every view and WebView setting is ready before the request is sent.
        initData();
    }

    /**
     * The Handler is created as a field while the Activity is built on the main thread, so
     * handleMessage runs on the main looper, and the network callback posts here to change views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SET_ADAPTER: {
                    // -100 is the value set when the reply had no class type, so there is nothing
                    // to recommend or try.
                    if (classTypeId == -100) {
                        llRecommendedLearning.setVisibility(View.GONE);
                        llFreeExperience.setVisibility(View.GONE);
                    }
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd    hh:mm:ss");//设置日期格式
                    df.format(new Date());// new Date()为获取当前系统时间

                    webView.loadUrl(abilityAssessmentBean.getBody().getH5Link());

                    // The replacement client shows the loading dialog when each page starts and
                    // dismisses it when that page finishes.
                    webView.setWebViewClient(new WebViewClient() {
                                                 @Override
                                                 public void onPageFinished(WebView view, String url) {
                                                     dismissLoadingDialog();
                                                 }

                                                 @Override
                                                 public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                                     showLoadingDialog(AbilityAssessmentActivity.this);
                                                     super.onPageStarted(view, url, favicon);
                                                 }
                                             }
                    );
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AbilityAssessmentActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    xrvListView.setLayoutManager(layoutManager);
                    xrvListView.setLoadingMoreEnabled(false);
                    xrvListView.setPullRefreshEnabled(false);

                    // The adapter gets the reply's product list together with the class type,
                    // paper and project ids.
                    abilityAssessmentListAdapter = new AbilityAssessmentListAdapter(AbilityAssessmentActivity.this, productList, classTypeId, testPaperId, ProjectId);
                    xrvListView.setAdapter(abilityAssessmentListAdapter);

                    hashMap.keySet();

                    String ste = "";

                    // Full-width semicolons become line breaks, for example "A；B" becomes "A",
                    // newline, "B". A null intro leaves ste empty, and the result is only logged.
                    if (abilityAssessmentBean.getBody().getSubjectIntro() != null) {
                        ste = abilityAssessmentBean.getBody().getSubjectIntro().replace("；", "\n");
                    }
                    LogUtils.e("ste", ste);

                    // With a class type present its name fills the free-experience label; without
                    // one the whole row is hidden.
                    if (abilityAssessmentBean.getBody().getClassType() != null) {
                        tvFreeExperienceName.setText(abilityAssessmentBean.getBody().getClassType() == null ? "" : abilityAssessmentBean.getBody().getClassType().getClassType_Name());
                    } else {
                        llFreeExperience.setVisibility(View.GONE);
                    }

                    break;
                }
                case UPDATE_UI: {

                    break;

                }
            }
        }
    };


    //查询能力测评结果
    private void initData() {
        // Dismissed in both the success and the failure callback.
        showLoadingDialog(AbilityAssessmentActivity.this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(this);
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        // The paper id is sent wrapped in hyphens, for example 12 becomes "-12-".
        list.add(new OkHttpParam("TpaperId", "-" + testPaperId + "-"));
        // The signature is the MD5 of the user id, a getTimeStamp value and a fixed suffix,
        // computed from the same getters that supply the userId and timeStamp parameters above.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));

        OkHttpUtil.okHttpPostJson(Const.GET_ASSESSMENT_REPORT, "AbilityAssessmentActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "能力评测报告请求成功：" + success);
                dismissLoadingDialog();
                // A reply without the text "Code" is not parsed at all and only brings up the
                // network-error toast.
                if (success.contains("Code")) {
                    dataList = new ArrayList<>();
                    productList = new ArrayList<>();
                    questionnaireBeans = new ArrayList<>();
                    abilityAssessmentBean = JsonUtil.toJavaBean(success, AbilityAssessmentBean.class);
                    int code = abilityAssessmentBean.getCode();
                    String message = abilityAssessmentBean.getMessage();
                    // Only code 100 together with message "success" fills the fields; any other
                    // reply shows the server's message instead.
                    if (code == 100 && message.equals("success")) {
                        Message msg = new Message();
                        msg.what = SET_ADAPTER;
                        // -100 marks "no class type" for the Handler and the click actions.
                        classTypeId = abilityAssessmentBean.getBody().getClassType() == null ? -100 : abilityAssessmentBean.getBody().getClassType().getClassType_PKID();
                        dataList = abilityAssessmentBean.getBody().getRatioList();
                        xValues = new ArrayList<>();
                        score = new ArrayList<>();
                        productList = abilityAssessmentBean.getBody().getProductList();
                        questionnaireBeans = abilityAssessmentBean.getBody().getQuestionnaire();
                        if (abilityAssessmentBean.getBody().getRatioList() != null) {
                            // xValues and score are filled side by side. For example, ratios [A
                            // 80, B 60] give xValues [A, B], score [80, 60] and gridViewcount 2.
                            gridViewcount = abilityAssessmentBean.getBody().getRatioList().size();
                            for (int i = 0; i < abilityAssessmentBean.getBody().getRatioList().size(); i++) {
                                xValues.add(abilityAssessmentBean.getBody().getRatioList().get(i).getSubjectName());
                                score.add(abilityAssessmentBean.getBody().getRatioList().get(i).getRightRatioNum());
                            }
                        }

                        hashMap = new HashMap();
                        hashMap2 = new HashMap();
                        if (abilityAssessmentBean.getBody().getQuestionnaire() != null) {
                            for (int i = 0; i < abilityAssessmentBean.getBody().getQuestionnaire().size(); i++) {
                                // Later questionnaire entries with the same Kid overwrite earlier
                                // ones in both maps.
                                hashMap.put(abilityAssessmentBean.getBody().getQuestionnaire().get(i).getKid(), abilityAssessmentBean.getBody().getQuestionnaire().get(i).getAAClassify());
                                hashMap2.put(abilityAssessmentBean.getBody().getQuestionnaire().get(i).getKid(), abilityAssessmentBean.getBody().getQuestionnaire().get(i).getEnClassify());
                            }
                        }

                        HasGeneral = abilityAssessmentBean.getBody().getHasGeneral();
                        // Sent only after every field above is assigned, so the Handler reads a
                        // complete result.
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(AbilityAssessmentActivity.this, message, false, true);
                    }
                } else {
                    showToastDialog(AbilityAssessmentActivity.this, getResources().getString(R.string.net_error), false, true);
                    return;
                }

            }

            @Override
            public void onRequestFail(String response) {
                Log.i("OkHttp", "能力评测报告请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(AbilityAssessmentActivity.this, getResources().getString(R.string.net_error), false, true);

                return;
            }
        });
    }

    /**
     * One method serves all five bound click targets and tells them apart by view id.
     */
    @OnClick({R.id.back_layout, R.id.title_txt, R.id.register_txt, R.id.btn_tiyan, R.id.ll_free_experience})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.title_txt:


                break;
            case R.id.register_txt:
                // Opens the record for this paper alone; the other class, stage, lesson and timing
                // extras are all zero or empty.
                Intent cIntent = new Intent(this, ExaminationRecordActivity.class);
                cIntent.putExtra("TestPPKID", testPaperId);
                cIntent.putExtra("classId", 0);
                cIntent.putExtra("stageId", 0);
                cIntent.putExtra("lessonId", 0);
                cIntent.putExtra("levelId", 0);
                cIntent.putExtra("isOnline", 0);
                cIntent.putExtra("LessonChildId", 0);
                cIntent.putExtra("time", 0);
                cIntent.putExtra("studyKey", "");
                startActivity(cIntent);
                break;
            case R.id.btn_tiyan:
            case R.id.ll_free_experience:
                // TodayMissionActivity also finishes this screen, so going back from it does not
                // return to the report, while NewStudyPlanActivity leaves the report on the back
                // stack.
                if (HasGeneral != 1) {
                    Intent intent = new Intent(this, NewStudyPlanActivity.class);
                    intent.putExtra("classTypeId", classTypeId);
                    intent.putExtra("TpaperId", testPaperId);
                    intent.putExtra("ProjectId", ProjectId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, TodayMissionActivity.class);
                    intent.putExtra("classTypeId", classTypeId);
                    intent.putExtra("ProjectId", ProjectId);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Gives every item a 1-pixel bottom offset, which shows as a thin gap between rows.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 每项下方留 1px 间距
            outRect.set(0, 0, 0, 1);
        }
    }

}
