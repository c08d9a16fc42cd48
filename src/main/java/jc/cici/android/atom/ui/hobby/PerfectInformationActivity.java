/*
 * Shows a questionnaire the user must complete, then submits the answers and opens
 * AbilityTestActivity. The project, language and paper IDs arrive as intent extras and are only
 * passed along. initView reads them, sets up the toolbar and list, and calls initData, which posts
 * the request parameters and hands the result to a main-thread Handler. That Handler either
 * attaches a PerfectInformationAdapter or shows the empty-state layout. The submit text calls
 * submitData only once the static map holds as many entries as there are questions, and on a
 * success code the activity starts the test screen and finishes itself.
 */
package jc.cici.android.atom.ui.hobby;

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
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.PerfectInformationAdapter;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.PerfectInformationBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 完善信息
 */
public class PerfectInformationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.ll_show_nothing)
    LinearLayout llShowNothing;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.xrv_list_view)
    XRecyclerView lv_measure;

    private Unbinder unbinder;

    /**
     * These fields are set from the latest questionnaire response. dataList stays null until a
     * response with a question list arrives, and the submit click does nothing while it is null.
     */
    PerfectInformationBean measurementBean;
    PerfectInformationBean.BodyBean bodyBean;
    List<PerfectInformationBean.BodyBean.QuestionnaireListBean> dataList;
    PerfectInformationAdapter perfectInformationAdapter = null;

    /**
     * Because the map is static, its entries outlive this activity instance and are shared by
     * every instance. This class only reads it: it checks the map's size and serializes it in
     * submitData.
     */
    public static Map<String, Integer> map = new HashMap<>();//存放选中Item

    private int projectId;
    private int languageType;
    private int TpaperId;

    private static final int UPDATE_UI = 1;
    private static final int SET_ADAPTER = 2;
    /**
     * The Handler is created during field initialization on the main thread, so handleMessage runs
     * on the main thread and can update the views whatever thread the network callback posts from.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    // The empty-state layout replaces both the list and the submit text, so
                    // nothing can be submitted.
                    llShowNothing.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.GONE);
                    lv_measure.setVisibility(View.GONE);
                    break;
                case SET_ADAPTER:
                    // A new adapter is built for every SET_ADAPTER message, and it reads the
                    // dataList field at that moment rather than msg.obj.
                    perfectInformationAdapter = new PerfectInformationAdapter(languageType, PerfectInformationActivity.this, dataList);
                    lv_measure.setAdapter(perfectInformationAdapter);
                    lv_measure.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            // A refresh reruns the whole questionnaire request and stops the
                            // spinner after a fixed 3000 ms, whenever the response actually
                            // arrives.
                            initData();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    lv_measure.refreshComplete();
                                }
                            }, 3000);
                        }

                        @Override
                        public void onLoadMore() {

                        }
                    });
                    break;
            }
        }
    };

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
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        initView();

    }

    private void initView() {

        titleTxt.setText("完善信息");
        shareLayout.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        registerTxt.setVisibility(View.GONE);
        rightText.setText("提交");
        registerTxt.setTextColor(getResources().getColor(R.color.new_blue));
        backLayout.setOnClickListener(this);
        rightText.setOnClickListener(this);

        // A missing extra defaults to 0 and is passed through unchanged to AbilityTestActivity.
        if (getIntent() != null) {
            projectId = getIntent().getIntExtra("ProjectId", 0);
            languageType = getIntent().getIntExtra("Language", 0);
            TpaperId = getIntent().getIntExtra("TpaperId", 0);
        }

        // This only starts the request. The adapter is attached later, when the response's
        // SET_ADAPTER message is handled.
        initData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_measure.setLayoutManager(layoutManager);
        lv_measure.setLoadingMoreEnabled(false);

        lv_measure.setPullRefreshEnabled(false);
        lv_measure.setRefreshProgressStyle(9);
        lv_measure.setLoadingMoreProgressStyle(9);
    }

    private void initData() {
        // Both callbacks dismiss this dialog before they inspect the response.
        showLoadingDialog(this);

        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The oauth value is an MD5 of the user ID, the timestamp and a fixed suffix joined as
        // strings. submitData builds the same parameter list.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));

        OkHttpUtil.okHttpPostJson(Const.GET_QUESTIONNAIRE, "PerfectInformationActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                Log.i("OkHttp", "完善信息请求成功：" + success);
                dismissLoadingDialog();
                // A body that lacks "Code" is reported as a server error before any parsing.
                if (success.contains("Code")) {
                    measurementBean = JsonUtil.toJavaBean(success, PerfectInformationBean.class);
                    String message = measurementBean.getMessage();
                    // Success needs both a code of 100 and the literal message "success". Anything
                    // else shows the server's message.
                    if (measurementBean.getCode() == 100 && message.equals("success")) {
                        bodyBean = measurementBean.getBody();
                        // A successful response without a question list shows the empty state
                        // instead of an empty adapter.
                        if (bodyBean.getQuestionnaireList() != null) {
                            dataList = bodyBean.getQuestionnaireList();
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
                        showToastDialog(PerfectInformationActivity.this, message);
                    }
                } else {
                    showToastDialog(PerfectInformationActivity.this, "服务器内部错误\n请重试");
                }
            }

            @Override
            public void onRequestFail(String response) {
                Log.i("OkHttp", "完善信息请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(PerfectInformationActivity.this, "服务器内部错误\n请重试");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.right_text:
                //提交数据到服务器
                if (dataList == null) {
                    break;
                }
                // For example, with five questions, zero entries shows the start prompt, three
                // entries shows the unfinished prompt, and five or more entries submits.
                if (map.size() < dataList.size()) {
                    if (map.size() == 0) {
                        showToast(this, "请开始完善信息");
                    } else {
                        showToast(this, "您还有未答完的题哦");
                    }
                } else {
                    submitData();//提交数据
                }

                break;
        }
    }

    private void submitData() {
        showLoadingDialog(this);

        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));

        // The answer map is turned into JSON and wrapped in hyphens, the same form HobbyActivity
        // uses for its request values.
        String QuestionnaireAnswerJson = "-" + JsonUtil.jsonEnclose(map).toString() + "-";
        Log.i("OkHttp", "完善信息答题结果Json：" + QuestionnaireAnswerJson);
        list.add(new OkHttpParam("questionnaireanswer", QuestionnaireAnswerJson));

        OkHttpUtil.okHttpPostJson(Const.SUBMIT_QUESTIONNAIRE, "PerfectInformationActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                Log.i("OkHttp", "完善信息请求成功：" + success);
                dismissLoadingDialog();
                // This response is read with JSONObject instead of a bean, and only Code and
                // Message are used.
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        int code = jsonObject.getInt("Code");
                        String message = jsonObject.getString("Message");

                        // On success, the three IDs received from the intent are forwarded, and
                        // this screen is finished so it is not left on the back stack.
                        if (code == 100) {
                            Intent intent = new Intent(PerfectInformationActivity.this,AbilityTestActivity.class);
                            intent.putExtra("ProjectId",projectId);
                            intent.putExtra("Language",languageType);
                            intent.putExtra("TpaperId",TpaperId);
                            startActivity(intent);
                            PerfectInformationActivity.this.finish();
                        } else {
                            showToastDialog(PerfectInformationActivity.this, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToastDialog(PerfectInformationActivity.this, getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                Log.i("OkHttp", "完善信息请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(PerfectInformationActivity.this, getResources().getString(R.string.net_error));
            }
        });
    }
}
