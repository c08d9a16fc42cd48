/*
 * Reloads an order by orderId after payment and shows how much has been paid and any balance still
 * owed. initData posts the detail request and passes the order to showOrder on the UI thread. From
 * this screen the user can open the order details, which closes this page, or open the invoice
 * page, which keeps it.
 */
package jc.cici.android.atom.ui.shopCart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bellazo.bean.Const;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.NewOrder.activity.OrderDetailsActivity;
import jc.cici.android.atom.ui.NewOrder.bean.OrderDetailsBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 支付结果：已支付金额、剩余待付金额，可查看订单或申请发票
 */
public class FinishPayActivity extends BaseActivity {
    Toolbar title_layout;
    RelativeLayout back_layout;
    TextView title_txt;
    RelativeLayout share_layout;
    TextView register_txt;
    Button moreBtn;
    Button search_Btn;
    TextView paidName_txt;
    RelativeLayout remain_layout;
    TextView remainName_txt;
    Button checkOrder_btn;
    TextView goBill_btn;
    RelativeLayout goHome_layout;
    RelativeLayout notice_layout;

    /**
     * Read once from the Intent, defaulting to 0. The same value is used for the request and for
     * both buttons.
     */
    private int orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_pay;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestNoTitle();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        orderId = getIntent().getIntExtra("orderId", 0);
        back_layout.setVisibility(View.VISIBLE);
        title_txt.setText("支付结果");
        // The balance row stays hidden until an order arrives, so a failed load never shows a
        // stale balance.
        remain_layout.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("OrderId", "-" + orderId + "-"));
        OkHttpUtil.okHttpPostJson2(this, Const.GET_ORDER_DETAIL, "FinishPayActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                // A body without "Code" is treated as a network error before any parsing is tried.
                if (!success.contains("Code")) {
                    showToastDialog(FinishPayActivity.this, getResources().getString(R.string.net_error));
                    return;
                }
                final OrderDetailsBean bean = JsonUtil.toJavaBean(success, OrderDetailsBean.class);
                if (bean.getCode() == 100) {
                    // showOrder changes views, so it is posted to the main thread.
                    runOnUiThread(() -> showOrder(bean.getBody().getOrder()));
                } else {
                    showToastDialog(FinishPayActivity.this, bean.getMessage());
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(FinishPayActivity.this, getResources().getString(R.string.net_error));
            }
        });
    }

    private void showOrder(OrderDetailsBean.BodyBean.OrderBean order) {
        // Paid equals order money minus arrearage: an order of 1000 with 300 still owed shows 700
        // as paid.
        String paid = "¥" + (order.getOrder_Money() - order.getOrder_Arrearage());
        // 积分兑换的部分
        if (order.getOrder_PointMoney() != 0) {
            // The points amount is appended as a note; it is not subtracted from the paid figure.
            paid = paid + "（积分抵扣" + order.getOrder_PointMoney() + "元）";
        }
        paidName_txt.setText(paid);
        // The balance row appears only for a positive arrearage; zero or less hides it.
        if (order.getOrder_Arrearage() > 0) {
            remain_layout.setVisibility(View.VISIBLE);
            remainName_txt.setText("¥" + order.getOrder_Arrearage());
        } else {
            remain_layout.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.checkOrder_btn:
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                // Order details reads the capitalised key "OrderId", while BillActivity reads
                // "orderId".
                intent.putExtra("OrderId", orderId);
                startActivity(intent);
                // Finishing here keeps Back from returning to this result page. The invoice path
                // below leaves it open so the user can come back.
                finish();
                break;
            case R.id.goBill_btn:
                Intent billIt = new Intent(this, BillActivity.class);
                billIt.putExtra("orderId", orderId);
                startActivity(billIt);
                break;
        }
    }
}
