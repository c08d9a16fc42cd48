/*
 * Shows the signed-in user's point balance and a list of point records that can be filtered.
 * onCreate calls initData, which requests the point rules; if the reply contains "Code" it is
 * parsed and passed to the handler as UPDATA. That handler step shows the balance, builds the
 * rules dialog and only then calls initData2(0), so on screen open the records always load after
 * the rules. initData2 posts the record request and sends the parsed result to the handler as
 * UPDATAUI, which builds a new adapter each time. The filter popup calls initData2 again with 0, 1
 * or 2 and changes the filter label.
 */
package jc.cici.android.atom.ui.MyIntegral.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.MyIntegral.adapter.MyIntegralRecordAdapter;
import jc.cici.android.atom.ui.MyIntegral.bean.IntegralRulesBean;
import jc.cici.android.atom.ui.MyIntegral.bean.MyIntegralRecordBean;
import jc.cici.android.atom.ui.MyIntegral.view.ListViewDialog;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.PopWindowUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

//我的积分

public class MyIntegralRecordActivity extends BaseActivity {
    /**
     * These views are bound by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.text_common_problems)
    TextView textCommonProblems;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.text_total_problems)
    TextView textTotalProblems;
    @BindView(R.id.text_select)
    TextView textSelect;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    //规则
    private ListViewDialog listViewDialog;
    /**
     * Set in the rules callback, but the handler reads its own copy from the message bundle rather
     * than this field.
     */
    private IntegralRulesBean integralRulesBean;
//积分明细
    private MyIntegralRecordBean myIntegralRecordBean;
    /**
     * A new adapter replaces this one after every record response; the old one is never updated in
     * place.
     */
    private MyIntegralRecordAdapter adapter;

    /**
     * Message codes: UPDATA carries the rules bean under the key "integralRulesBean", and UPDATAUI
     * carries the record bean under "myIntegralRecordBean".
     */
    private static final int UPDATA = 1;
    private static final int UPDATAUI = 2;
/**
 * Both network callbacks send their parsed beans here, so the view changes run in handleMessage.
 * The no-argument Handler binds to the Looper of the thread that constructs the activity.
 */
private Handler handler=new Handler(){
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case UPDATA:
            IntegralRulesBean integralRulesBean = (IntegralRulesBean) msg.getData().getSerializable("integralRulesBean");
            // On an empty rules reply the balance and dialog stay unchanged, and the first record
            // request is never made.
            if (integralRulesBean == null || integralRulesBean.getBody() == null) {
                break;
            }


                // Appending "" turns the point value into its text form, e.g. 120 becomes "120".
                textTotalProblems.setText(integralRulesBean.getBody().getUserPoint() + "");
            // The dialog is built here with the rules bean, so the "common problems" button does
            // nothing until this runs.
            listViewDialog = new ListViewDialog(MyIntegralRecordActivity.this, integralRulesBean);

            //初始化数据
            initData2(0);
            break;
            case UPDATAUI:
                // The bundle key must match the one used in initData2.
                MyIntegralRecordBean myIntegralRecordBean = (MyIntegralRecordBean) msg.getData().getSerializable("myIntegralRecordBean");
                // The layout manager, empty view and flags are set again on every records
                // response, so each filter change rebuilds the list from scratch.
                LinearLayoutManager layoutManager=new LinearLayoutManager(MyIntegralRecordActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                xRecyclerView.setLayoutManager(layoutManager);
                xRecyclerView.setEmptyView(emptyView);
                //设置是否能加载更多
                xRecyclerView.setLoadingMoreEnabled(false);
                //设置是否下拉刷新
                xRecyclerView.setPullRefreshEnabled(false);
                // The adapter holds the whole bean and reads its body list for both the row count
                // and the row contents.
                adapter = new MyIntegralRecordAdapter
                        (MyIntegralRecordActivity.this,myIntegralRecordBean);
                xRecyclerView.setAdapter(adapter);
                break;
        }
    }
};
    @Override
    protected int getLayoutId() {
        // The layout is set directly in onCreate, so this value is not what puts the content on
        // screen here.
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be in place before ButterKnife.bind, and the bound
        // views must exist before initView sets the title and listener.
        setContentView(R.layout.activity_my_integral_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white),true);
        titleTxt.setText("我的积分");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Posts the record request for one filter and hands the result to the handler as UPDATAUI.
     * SearchType is 0, 1 or 2 from the popup, shown there as "全部", "获取" and "使用". A loading dialog
     * is shown, and each callback dismisses it.
     */
    private void initData2(int SearchType) {

        showLoadingDialog(MyIntegralRecordActivity.this);

        List<OkHttpParam> list = OkHttpUtil.getParamList(this);

        // The filter value is wrapped in dashes, e.g. SearchType 2 is sent as "-2-".
        list.add(new OkHttpParam("SearchType", "-" + SearchType + "-"));

        OkHttpUtil.okHttpPostJson(Const.GET_POINT_RECORD, "MyIntegralRecordActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取我的积分明细请求成功：" + success);
                dismissLoadingDialog();
                // A reply counts as usable if its text contains "Code" anywhere; otherwise it is
                // only logged and the list keeps its old content.
                if (success.contains("Code")) {

                    myIntegralRecordBean = JsonUtil.toJavaBean(success, MyIntegralRecordBean.class);


                    // The bean is passed through the handler, so the RecyclerView changes happen
                    // in handleMessage and not in this callback.
                    Message  message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("myIntegralRecordBean", myIntegralRecordBean);
                    message.setData(bundle);
                    message.what = UPDATAUI;
                    handler.sendMessage(message);
                } else {
                    LogUtils.i("获取我的积分明细请求失败", getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取优惠券商品详情请求失败：" + response);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Starts the screen's data chain: it requests the point rules with only the shared base
     * parameters, and the records are fetched afterwards from the UPDATA case.
     */
    private void initData() {
        showLoadingDialog(MyIntegralRecordActivity.this);

        List<OkHttpParam> list = OkHttpUtil.getParamList(this);

        OkHttpUtil.okHttpPostJson(Const.GET_POINT_RULE, "MyIntegralRecordActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取我的积分明细请求成功：" + success);
                dismissLoadingDialog();
                // Same check as in initData2: only replies containing "Code" are parsed and sent
                // on as UPDATA.
                if (success.contains("Code")) {

                    integralRulesBean = JsonUtil.toJavaBean(success, IntegralRulesBean.class);

                    Message  message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("integralRulesBean", integralRulesBean);
                    message.setData(bundle);
                    message.what = UPDATA;
                    handler.sendMessage(message);

                } else {
                    dismissLoadingDialog();
                    LogUtils.i("获取我的积分明细请求失败", getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取优惠券商品详情请求失败：" + response);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * ButterKnife wires both views to this method during bind in onCreate.
     */
    @OnClick({R.id.text_common_problems, R.id.text_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_common_problems:
                // listViewDialog is created only when the rules response arrives, so tapping here
                // before that response is handled does nothing.
                if (listViewDialog != null) {
                    listViewDialog.show();
                }
                break;
            case R.id.text_select:
                //显示筛选数据
                LayoutInflater inflater = LayoutInflater.from(this);
                // The popup content is inflated with no parent, and the popup window supplies its
                // size.
                View moreView = inflater.inflate(R.layout.popwindow_my_intgral_record_select_menu, null);
                // Each choice reloads the records with its own SearchType, sets the label and
                // closes the popup. The label changes at once, before the new records arrive.
                moreView.findViewById(R.id.my_intgral_record_select_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initData2(0);
                        MyIntegralRecordActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textSelect.setText("全部");
                            }
                        });
                        PopWindowUtil.dismissPop();
                    }
                });
                moreView.findViewById(R.id.my_intgral_record_select_gain).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initData2(1);
                        MyIntegralRecordActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textSelect.setText("获取");
                            }
                        });
                        PopWindowUtil.dismissPop();
                    }
                });
                moreView.findViewById(R.id.my_intgral_record_select_use).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initData2(2);
                        MyIntegralRecordActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textSelect.setText("使用");
                            }
                        });
                        PopWindowUtil.dismissPop();
                    }
                });
                // The popup is anchored below textSelect. The numbers are passed straight to
                // PopWindowUtil, which applies them.
                PopWindowUtil.getInstance().makePopupWindow2
                        (this, textSelect, moreView,
                                0,
                                100, 150)
                        .showAsDropDownWithAnimation(this, textSelect, 60, 5
                        , R.style.PopWindowAnimation2);
                break;
        }
    }
}
