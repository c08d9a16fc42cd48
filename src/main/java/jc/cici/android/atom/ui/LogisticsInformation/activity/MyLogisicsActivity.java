/*
 * Shows one shipment's tracking detail. onCreate reads the "expressid" and "Address" extras, binds
 * the views and sets the title, then initdata posts the id to Const.GET_EXPRESS_DETAIL. The
 * success callback parses the reply into MyLogisicsBean and sends it in a Message to handler. The
 * handler's callback fills the address line, the company-and-code line and the timeline list, or
 * shows emptyView when Body or ExpressInfo is null. A failed request only hides the loading dialog
 * and logs, so the screen keeps its initial layout. Tapping back_layout closes the screen.
 */
package jc.cici.android.atom.ui.LogisticsInformation.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.LogisticsInformation.adapter.MyLogisicsAdapter;
import jc.cici.android.atom.ui.LogisticsInformation.bean.MyLogisicsBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 物流详情
 */

public class MyLogisicsActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.text_company)
    TextView textCompany;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.conslayout)
    ConstraintLayout conslayout;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    /**
     * Read from the "expressid" extra, and 0 when that extra is absent; it is the only value sent
     * to the server.
     */
    private int expressid;
    private String Address;
    private MyLogisicsBean myLogisicsBean;
    private MyLogisicsAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Returns 0; onCreate sets its layout itself with setContentView after super.onCreate.
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_logisics);
        // Binding has to come after setContentView, because the @BindView fields are looked up
        // among the views that layout creates, and the handler writes to them later.
        ButterKnife.bind(this);
        expressid = getIntent().getIntExtra("expressid", 0);
        Address = getIntent().getStringExtra("Address");
        initview();
        // The request starts last, after every view is bound, because the reply is written
        // straight into those views.
        initdata();
    }

    private void initview() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        titleTxt.setText("我的物流");
    }

    private void initdata() {
        showLoadingDialog(this);
        List<OkHttpParam> params = new ArrayList<>();
        // The id is wrapped in hyphens before it is sent: expressid 15 goes out as "-15-", and a
        // missing extra as "-0-".
        params.add(new OkHttpParam("expressid", "-" + expressid + "-"));
        OkHttpUtil.okHttpPostJson2(this, Const.GET_EXPRESS_DETAIL, "MyLogisicsActivity", params, new OkHttpRequestCall() {

            @Override
            public void onRequestSuccess(String response) {
                LogUtils.e("OkHttp", "获取邮寄信息请求成功：" + response);
                // The dialog is dismissed before the reply is inspected, so it closes on every
                // success callback, whatever the body holds.
                dismissLoadingDialog();
                // Only a reply whose raw text contains "Code" is parsed; any other text is logged
                // with the net_error string and the views stay as they were.
                if (response.contains("Code")) {
                    myLogisicsBean = JsonUtil.toJavaBean(response, MyLogisicsBean.class);
                    Message message = new Message();
                    Bundle data = new Bundle();
                    data.putSerializable("myLogisicsBean", myLogisicsBean);
                    message.setData(data);
                    message.what = 0;
                    // The bean travels in the message Bundle under "myLogisicsBean", and what = 0
                    // selects the only case the handler handles, so views change only there.
                    handler.sendMessage(message);
                } else {
                    LogUtils.i("获取邮寄信息请求失败", getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // The failure path only closes the dialog and logs; the empty view is not shown.
                dismissLoadingDialog();
                LogUtils.e("OkHttp", "获取邮寄信息请求失败：" + response);
            }
        });
    }

    /**
     * 处理结果
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // The Handler is created as a field without a Looper, so it binds to the thread that
        // constructs the activity, and this callback runs there, where the views may be changed.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    // The bean is read from the message, not from the field of the same name,
                    // which this local hides.
                    MyLogisicsBean myLogisicsBean = (MyLogisicsBean) bundle.getSerializable("myLogisicsBean");
                    // A response without Body shows the empty view; without ExpressAddr the
                    // address text is left as is.
                    if (myLogisicsBean == null || myLogisicsBean.getBody() == null) {
                        emptyView.setVisibility(View.VISIBLE);
                        xRecyclerView.setVisibility(View.GONE);
                        break;
                    }
                    if (myLogisicsBean.getBody().getExpressAddr() != null) {
                        textView2.setText(myLogisicsBean.getBody().getExpressAddr().getOrder_Province()
                                + myLogisicsBean.getBody().getExpressAddr().getOrder_City()
                                + myLogisicsBean.getBody().getExpressAddr().getOrder_Address());
                    }
                    // Null parts print as "null" through string concatenation; company "A" and
                    // code "123" give "A：123  ", with two trailing spaces.
                    textCompany.setText(myLogisicsBean.getBody().getExpress_Company() + "：" + myLogisicsBean.getBody().getExpress_Code() + "  ");
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    layoutManager.setOrientation(OrientationHelper.VERTICAL);
                    xRecyclerView.setLayoutManager(layoutManager);
                    // Loading more and pull to refresh are both off, so the list shows only what
                    // this single reply holds.
                    xRecyclerView.setLoadingMoreEnabled(false);
                    xRecyclerView.setPullRefreshEnabled(false);
                    if (myLogisicsBean.getBody().getExpressInfo() == null) {
                        emptyView.setVisibility(View.VISIBLE);
                        xRecyclerView.setVisibility(View.GONE);
                    } else {
                        xRecyclerView.setVisibility(View.VISIBLE);
                        // A new adapter is built from ExpressInfo's Data list each time a message
                        // arrives.
                        adapter = new MyLogisicsAdapter(MyLogisicsActivity.this, myLogisicsBean.getBody().getExpressInfo().getData());
                        xRecyclerView.setAdapter(adapter);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback too.
            return false;
        }
    });

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }
}
