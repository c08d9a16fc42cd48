/*
 * Loads an order by orderId and works out the amount due: only the arrearage for state 1,
 * otherwise the full order money. It also lists the goods. The user picks WeChat or Alipay and may
 * enter a smaller partial amount, and pay hands the order code and amount to PayClient. On success
 * it broadcasts a refresh and replaces itself with FinishPayActivity; otherwise it explains and
 * re-enables the button. initView runs before initData, and pay does nothing until the order has
 * loaded.
 */
package jc.cici.android.atom.ui.shopCart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bellazo.bean.Const;

import com.stub.billing.PayClient;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.NewOrder.bean.OrderDetailsBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 订单支付：显示待支付金额，可分批支付，选择微信或支付宝后交给支付SDK
 */
public class PayDetailActivity extends BaseActivity {
    Toolbar title_layout;
    RelativeLayout back_layout;
    TextView title_txt;
    RelativeLayout share_layout;
    TextView register_txt;
    Button moreBtn;
    Button search_Btn;
    TextView tipOrder_txt;
    TextView unpaid_txt;
    TextView unpaidName_txt;
    RelativeLayout orderArr_layout;
    TextView orderArrName_txt;
    TextView orderName_txt;
    TextView goodsName_txt;
    RelativeLayout batchPay;
    ImageView upImg;
    RelativeLayout nowPay;
    EditText nowPayName_txt;
    RelativeLayout weiXinPay_layout;
    ImageView weiXinSel_Img;
    RelativeLayout zhiFuBao_layout;
    ImageView zhiFuBaoSel_Img;
    Button pay_btn;

    /**
     * These three values come from the Intent and default to 0. Subclasses can read them.
     */
    protected int orderId;
    // 5：刚提交的订单 0：从订单详情进入
    protected int from;
    // 1：欠费订单
    protected int orderStatus;
    /**
     * Stays null until a load succeeds; pay returns early while it is null.
     */
    private OrderDetailsBean.BodyBean.OrderBean order;
    // 待支付金额
    private double payMoney;
    // 分批支付时本次支付金额
    private double nowPayMoney;
    /**
     * WeChat is the starting channel. selectChannel keeps this field and the tick images in step.
     */
    private int payChannel = PayClient.CHANNEL_WECHAT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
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
        from = getIntent().getIntExtra("from", 0);
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        initView();
        initData();
    }

    protected void initView() {
        back_layout.setVisibility(View.VISIBLE);
        // orderStatus only picks the title; the amount logic uses the loaded order's own state.
        title_txt.setText(orderStatus == 1 ? "欠费支付" : "订单支付");
        tipOrder_txt.setText(from == 5 ? "订单提交成功，请尽快完成支付" : "请尽快完成支付，以免影响学习");
        nowPay.setVisibility(View.GONE);
        orderArr_layout.setVisibility(View.GONE);
        selectChannel(PayClient.CHANNEL_WECHAT);
    }

    private void initData() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("OrderId", "-" + orderId + "-"));
        OkHttpUtil.okHttpPostJson2(this, Const.GET_ORDER_DETAIL, "PayDetailActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                if (!success.contains("Code")) {
                    showToastDialog(PayDetailActivity.this, getResources().getString(R.string.net_error), true, false);
                    return;
                }
                final OrderDetailsBean bean = JsonUtil.toJavaBean(success, OrderDetailsBean.class);
                if (bean.getCode() == 100) {
                    runOnUiThread(() -> showOrder(bean.getBody()));
                } else {
                    showToastDialog(PayDetailActivity.this, bean.getMessage(), true, false);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(PayDetailActivity.this, getResources().getString(R.string.net_error), true, false);
            }
        });
    }

    private void showOrder(OrderDetailsBean.BodyBean body) {
        order = body.getOrder();
        // 欠费订单只需支付剩余金额
        if (order.getOrder_State() == 1) {
            payMoney = order.getOrder_Arrearage();
            orderArr_layout.setVisibility(View.VISIBLE);
            orderArrName_txt.setText("¥" + order.getOrder_Arrearage());
            unpaid_txt.setText("订单金额：");
        } else {
            payMoney = order.getOrder_Money();
            unpaid_txt.setText("待支付金额：");
        }
        // This row always shows the full order money; the label set above says whether it is the
        // order amount or the amount due.
        unpaidName_txt.setText("¥" + order.getOrder_Money());
        orderName_txt.setText(order.getOrder_Code());
        // Product names from every child order of every project are joined with "、", skipping
        // projects whose child list is null. Two projects holding A and B, C give "A、B、C".
        StringBuilder goods = new StringBuilder();
        if (body.getChildProjectList() != null) {
            for (OrderDetailsBean.BodyBean.ChildProjectListBean project : body.getChildProjectList()) {
                if (project.getChildOrderList() == null) {
                    continue;
                }
                for (OrderDetailsBean.BodyBean.ChildProjectListBean.ChildOrderListBean child : project.getChildOrderList()) {
                    if (goods.length() > 0) {
                        goods.append("、");
                    }
                    goods.append(child.getProduct_Name());
                }
            }
        }
        goodsName_txt.setText(goods.toString());
    }

    /**
     * INVISIBLE rather than GONE keeps the unselected tick's space, so the rows do not shift.
     */
    private void selectChannel(int channel) {
        payChannel = channel;
        weiXinSel_Img.setVisibility(channel == PayClient.CHANNEL_WECHAT ? View.VISIBLE : View.INVISIBLE);
        zhiFuBaoSel_Img.setVisibility(channel == PayClient.CHANNEL_ALIPAY ? View.VISIBLE : View.INVISIBLE);
    }

    //分批支付输入的本次支付金额
    public void afterTextChanged(CharSequence s) {
        // An empty field or a lone "." resets the amount to 0, so pay will ask for an amount. An
        // amount above payMoney is still stored, only flagged on the field, and pay rejects it.
        String text = s.toString();
        if (TextUtils.isEmpty(text) || ".".equals(text)) {
            nowPayMoney = 0;
            return;
        }
        nowPayMoney = Double.parseDouble(text);
        if (nowPayMoney > payMoney) {
            nowPayName_txt.setError("不能大于待支付金额" + payMoney + "元");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.batchPay:
                // Toggles the partial-amount row and flips the arrow. Hiding the row makes pay use
                // the full amount even if a value was typed.
                if (nowPay.getVisibility() == View.VISIBLE) {
                    nowPay.setVisibility(View.GONE);
                    upImg.setRotation(0);
                } else {
                    nowPay.setVisibility(View.VISIBLE);
                    upImg.setRotation(180);
                }
                break;
            case R.id.weiXinPay_layout:
                selectChannel(PayClient.CHANNEL_WECHAT);
                break;
            case R.id.zhiFuBao_layout:
                selectChannel(PayClient.CHANNEL_ALIPAY);
                break;
            case R.id.pay_btn:
                pay();
                break;
        }
    }

    private void pay() {
        if (order == null) {
            return;
        }
        // The full payMoney is used unless the partial row is visible. Then nowPayMoney must be
        // above 0 and at most payMoney: with 300 due, 100 pays 100 and 400 is refused.
        double amount = payMoney;
        if (nowPay.getVisibility() == View.VISIBLE) {
            if (nowPayMoney <= 0) {
                showToast(this, "请输入本次支付金额");
                return;
            }
            if (nowPayMoney > payMoney) {
                showToast(this, "本次支付金额不能大于待支付金额");
                return;
            }
            amount = nowPayMoney;
        }
        // Disabled while the payment SDK runs, so a second tap cannot start another payment. The
        // callback re-enables it for any result.
        pay_btn.setEnabled(false);
        PayClient.pay(this, payChannel, order.getOrder_Code(), amount, (resultCode, message) -> {
            pay_btn.setEnabled(true);
            if (resultCode == PayClient.RESULT_PAID) {
                // Sends the "com.allOrder.refresh" broadcast before leaving, then moves to the
                // result page carrying orderId and from.
                sendBroadcast(new Intent("com.allOrder.refresh"));
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", orderId);
                bundle.putInt("from", from);
                // This page is closed, so Back from the result page does not return to an already
                // paid order.
                openActivityAndCloseThis(FinishPayActivity.class, bundle);
            } else {
                // The message names the loaded order's state: 1 reads as arrears, anything else as
                // unpaid.
                String state = order.getOrder_State() == 1 ? "欠费" : "未支付";
                showToastDialog(PayDetailActivity.this, "支付未完成：" + message + "。订单仍为" + state + "状态，可在“我的订单”中继续支付。");
            }
        });
    }
}
