/*
 * Loads the user's pre-exam assessment list from the server and shows it in a pull-to-refresh
 * list, or shows an empty layout when the server returns no list. Each row has a Chinese and an
 * English action, and each action opens one of three follow-up screens. onCreate binds the views
 * and calls initView, which starts the request through initData. The network callbacks parse the
 * JSON, store the result in dataList and hasSetInfo, and post a message to handler; the list and
 * empty views are changed only inside handleMessage. The click listeners read dataList and
 * hasSetInfo when they run, so they act on the most recent successful response. onRestart repeats
 * the request, so the statuses are reloaded when the user comes back from a test screen.
 */
package jc.cici.android.atom.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.ExamEvaluationAdapter;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.EvaluationTestPaperBean;
import jc.cici.android.atom.bean.ExamEvaluationBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.hobby.AbilityAssessmentActivity;
import jc.cici.android.atom.ui.hobby.AbilityTestActivity;
import jc.cici.android.atom.ui.hobby.PerfectInformationActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

public class ExamEvaluationActivity extends BaseActivity {

    /**
     * Stays null until the first SET_ADAPTER message is handled, which is why onRestart checks it
     * before calling notifyDataSetChanged.
     */
    ExamEvaluationAdapter examEvaluationAdapter = null;

    /**
     * The last parsed response and its body, kept from the success callback; dataList is the same
     * list the adapter shows, so a row position indexes it directly.
     */
    ExamEvaluationBean examEvaluationBean;
    ExamEvaluationBean.BodyBean bodyBean;
    List<ExamEvaluationBean.BodyBean.ListBean> dataList;
    /**
     * Copied from the response body. When a row's paper status is not 1, a value of 0 sends the
     * user to PerfectInformationActivity, and any other value goes straight to
     * AbilityTestActivity.
     */
    private int hasSetInfo;

    /**
     * Each bound view is filled by ExamEvaluationActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and is null before that call.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.xrv_list_view)
    XRecyclerView XRecyclerView;
    @BindView(R.id.ll_show_nothing)
    LinearLayout llShowNothing;

    /**
     * The values of Message.what that handleMessage switches on; any other value is ignored.
     */
    private static final int UPDATE_UI = 1;
    private static final int SET_ADAPTER = 2;
    private static final int TO_AbilityAssessmentActivity = 3;
    private Unbinder unbinder;

    /**
     * Inflated by onCreate through setContentView before the views are bound.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list_view_load_data;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because the binding looks up every
        // required id in the inflated layout and throws if one is missing.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The true flag asks for dark status-bar icons, so they stay visible on the white bar.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        initView();
    }

    private void initView() {
        titleTxt.setText("考前测评");
        // The request starts before the layout manager is set. This is safe because the adapter is
        // attached only when SET_ADAPTER is handled, and handler.sendMessage queues that message
        // instead of running it inline.
        initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        XRecyclerView.setLayoutManager(layoutManager);
        XRecyclerView.setRefreshProgressStyle(9);
        XRecyclerView.setLoadingMoreProgressStyle(9);
    }

    /**
     * Shows a loading dialog and posts the shared request parameters to the assessment-paper
     * endpoint. Every callback path dismisses the dialog. A success posts SET_ADAPTER or
     * UPDATE_UI; every other outcome shows a toast.
     */
    private void initData() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(ExamEvaluationActivity.this);
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        // request signature: MD5 of userId + timeStamp + salt
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));
        OkHttpUtil.okHttpPostJson(Const.GET_USER_ASSESSMENT_PAPER, "ExamEvaluationActivity", list,
                new OkHttpRequestCall() {
                    @Override
                    public void onRequestSuccess(String success) {
                        Log.i("OkHttp", "考前测评请求成功：" + success);
                        dismissLoadingDialog();
                        // A cheap test that the body is the expected JSON before it is parsed. For
                        // example, a body with no "Code" text gets the generic network-error toast
                        // instead of being parsed.
                        if (success.contains("Code")) {
                            examEvaluationBean = JsonUtil.toJavaBean(success, ExamEvaluationBean.class);
                            String message = examEvaluationBean.getMessage();
                            // Both conditions must hold. If the code is not 100, or the message is
                            // not "success", the server's own message is shown as the toast.
                            if (examEvaluationBean.getCode() == 100 && message.equals("success")) {
                                bodyBean = examEvaluationBean.getBody();
                                hasSetInfo = bodyBean.getHasSetInfo();
                                // A null list shows the empty layout. A non-null but empty list
                                // still goes through SET_ADAPTER, so the user sees a visible list
                                // with zero rows and not the empty layout.
                                if (bodyBean.getList() != null) {
                                    dataList = bodyBean.getList();
                                    // msg.obj is filled, but handleMessage reads the dataList
                                    // field and not obj.
                                    Message msg = new Message();
                                    msg.what = SET_ADAPTER;
                                    msg.obj = dataList;
                                    handler.sendMessage(msg);
                                } else {
                                    Message msg = new Message();
                                    msg.what = UPDATE_UI;
                                    handler.sendMessage(msg);
                                }
                            } else {
                                showToastDialog(ExamEvaluationActivity.this, message, false, true);
                            }
                        } else {
                            showToastDialog(ExamEvaluationActivity.this,
                                    getResources().getString(R.string.net_error), false, true);
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        Log.i("OkHttp", "考前测评请求失败：" + response);
                        dismissLoadingDialog();
                        showToastDialog(ExamEvaluationActivity.this,
                                getResources().getString(R.string.net_error), false, true);
                    }
                });
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it is tied to
     * the main looper. handleMessage therefore runs on the UI thread, whichever thread the network
     * callback used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    llShowNothing.setVisibility(View.VISIBLE);
                    XRecyclerView.setVisibility(View.GONE);
                    break;
                case SET_ADAPTER:
                    llShowNothing.setVisibility(View.GONE);
                    XRecyclerView.setVisibility(View.VISIBLE);
                    // Each SET_ADAPTER builds a new adapter and a new listener on the current
                    // dataList, replacing the previous ones, so every refresh rebuilds the whole
                    // list.
                    examEvaluationAdapter = new ExamEvaluationAdapter(ExamEvaluationActivity.this, dataList);
                    examEvaluationAdapter.setOnItemClickListener(new ExamEvaluationAdapter.OnClickListener() {
                        @Override
                        public void onChineseClick(View v, int position) {
                            // Status 1 means the server must first supply a paper id. For example,
                            // a row with project 7 calls getTestPaperId(7, 501), and the result
                            // opens AbilityAssessmentActivity. Any other status opens a screen
                            // directly, using the row's Chinese paper id.
                            if (dataList.get(position).getChTpaperStatus() == 1) {
                                getTestPaperId(dataList.get(position).getProjectId(), 501);
                            } else {
                                // Both targets receive the same three extras, so the choice
                                // between the two screens depends only on hasSetInfo.
                                if (hasSetInfo == 0) {
                                    Intent intent = new Intent(ExamEvaluationActivity.this, PerfectInformationActivity.class);
                                    intent.putExtra("ProjectId", dataList.get(position).getProjectId());
                                    intent.putExtra("TpaperId", dataList.get(position).getChTpaperId());
                                    intent.putExtra("Language", 501);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(ExamEvaluationActivity.this, AbilityTestActivity.class);
                                    intent.putExtra("ProjectId", dataList.get(position).getProjectId());
                                    intent.putExtra("TpaperId", dataList.get(position).getChTpaperId());
                                    intent.putExtra("Language", 501);
                                    LogUtils.e("ProjectId", dataList.get(position).getProjectId() + "");
                                    startActivity(intent);
                                }

                            }
                        }

                        @Override
                        public void onEnglishClick(View v, int position) {
                            // Follows the Chinese path step by step, but reads the English status
                            // and paper id and passes 502 as the language value.
                            if (dataList.get(position).getEnTpaperStatus() == 1) {
                                getTestPaperId(dataList.get(position).getProjectId(), 502);
                            } else {
                                if (hasSetInfo == 0) {
                                    Intent intent = new Intent(ExamEvaluationActivity.this, PerfectInformationActivity.class);
                                    intent.putExtra("ProjectId", dataList.get(position).getProjectId());
                                    intent.putExtra("TpaperId", dataList.get(position).getEnTpaperId());
                                    intent.putExtra("Language", 502);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(ExamEvaluationActivity.this, AbilityTestActivity.class);
                                    intent.putExtra("ProjectId", dataList.get(position).getProjectId());
                                    intent.putExtra("TpaperId", dataList.get(position).getEnTpaperId());
                                    intent.putExtra("Language", 502);
                                    LogUtils.e("ProjectId", dataList.get(position).getProjectId() + "");
                                    startActivity(intent);
                                }

                            }
                        }
                    });
                    XRecyclerView.setAdapter(examEvaluationAdapter);
                    // onRefresh reruns the full request and stops the refresh spinner after a
                    // fixed 3000 ms, whether or not the response has arrived. onLoadMore is empty,
                    // so scrolling to the end loads nothing more.
                    XRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            initData();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    XRecyclerView.refreshComplete();
                                }
                            }, 3000);
                        }

                        @Override
                        public void onLoadMore() {
                        }
                    });
                    break;
                // The three extras come from the Bundle that getTestPaperId filled after a
                // successful paper-id lookup.
                case TO_AbilityAssessmentActivity:
                    Intent intent = new Intent(ExamEvaluationActivity.this, AbilityAssessmentActivity.class);
                    intent.putExtra("TpaperId", msg.getData().getInt("TpaperId"));
                    intent.putExtra("ProjectId", msg.getData().getInt("ProjectId"));
                    intent.putExtra("Language", msg.getData().getInt("Language"));
                    startActivity(intent);
                    break;
            }
        }
    };


    /**
     * Fetches the paper id for one project and language, then posts TO_AbilityAssessmentActivity
     * with the ids in a Bundle. Failures show a toast and post nothing.
     */
    private void getTestPaperId(int ProjectId, int Language) {
        showLoadingDialog(ExamEvaluationActivity.this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(ExamEvaluationActivity.this);
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        // Both values are wrapped in hyphens before sending. For example, project 7 and language
        // 501 are sent as "-7-" and "-501-".
        list.add(new OkHttpParam("projectid", "-" + ProjectId + "-"));
        list.add(new OkHttpParam("language", "-" + Language + "-"));
        // Signed the same way as the list request, from userId and timeStamp only, so the project
        // and language values are not part of the signature.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));
        OkHttpUtil.okHttpPostJson(Const.GET_EVALUATION_TEST_PAPER, "ExamEvaluationActivity", list,
                new OkHttpRequestCall() {
                    @Override
                    public void onRequestSuccess(String success) {
                        LogUtils.i("OkHttp", "获取试卷ID请求成功：" + success);
                        dismissLoadingDialog();
                        if (success.contains("Code")) {
                            EvaluationTestPaperBean evaluationTestPaperBean = JsonUtil.toJavaBean(success, EvaluationTestPaperBean.class);
                            String message = evaluationTestPaperBean.getMessage();
                            // Uses the same success rule as the list request: code 100 together
                            // with the message "success"; otherwise the server's message is shown.
                            if (evaluationTestPaperBean.getCode() == 100 && message.equals("success")) {
                                int Tpaperid = evaluationTestPaperBean.getBody().getTpaperId();
                                Message msg = new Message();
                                msg.what = TO_AbilityAssessmentActivity;
                                Bundle bundle = new Bundle();
                                bundle.putInt("TpaperId", Tpaperid);
                                // The method's parameters are copied into the Bundle, so the
                                // handler can build the Intent without any shared field.
                                bundle.putInt("ProjectId", ProjectId);
                                bundle.putInt("Language", Language);
                                msg.setData(bundle);
                                handler.sendMessage(msg);
                            } else {
                                showToastDialog(ExamEvaluationActivity.this, message, false, true);
                            }
                        } else {
                            showToastDialog(ExamEvaluationActivity.this,
                                    getResources().getString(R.string.net_error), false, true);
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        LogUtils.i("OkHttp", "获取试卷ID请求失败：" + response);
                        dismissLoadingDialog();
                        showToastDialog(ExamEvaluationActivity.this,
                                getResources().getString(R.string.net_error), false, true);
                    }
                });
    }

    /**
     * Redraws the current rows right away. The full reload then replaces the adapter once its
     * SET_ADAPTER message arrives.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (examEvaluationAdapter != null) {
            examEvaluationAdapter.notifyDataSetChanged();
        }
        initData();
    }

    /**
     * Wired through the binding's click listener; back_layout is the only id handled, and it
     * closes this screen.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }

}
