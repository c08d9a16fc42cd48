/*
 * Shows the full detail of one order and lets the user pay, cancel or trace its shipping. onCreate
 * reads the OrderId extra and calls initData, which posts it to the order-detail endpoint, parses
 * the reply into an OrderDetailsBean and sends it to the handler as an UPDATA_UI message. The
 * handler fills every view and stores the order state and joined shipping address in fields. Later
 * actions share those fields: initDatacancel cancels and reloads through initData.
 * initdatalogistics, reached from text_state_2, needs state and Shipping_Address from a finished
 * load, then sends UPDATA_UI2, UPDATA_UI3 or UPDATA_UI4 to choose between a toast, a single-parcel
 * screen and a bottom sheet.
 */
package jc.cici.android.atom.ui.NewOrder.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belnefen.gfeduapp.BelnefenApplication;
import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;
import com.pedaily.yc.ycdialoglib.dialogFragment.BottomDialogFragment;
import com.pedaily.yc.ycdialoglib.dialogFragment.CustomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.LogisticsInformation.activity.MyLogisicsActivity;
import jc.cici.android.atom.ui.LogisticsInformation.adapter.LogisicsAdapter;
import jc.cici.android.atom.ui.LogisticsInformation.bean.LogisticsListBean;
import jc.cici.android.atom.ui.NewOrder.adapter.OrderDetailsAdapter;
import jc.cici.android.atom.ui.NewOrder.bean.OrderDetailsBean;
import jc.cici.android.atom.ui.login.NoticeActivity;
import jc.cici.android.atom.ui.shopCart.PayDetailActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

//订单详情
public class OrderDetailsActivity extends BaseActivity {


    /**
     * Views below are injected by ButterKnife.bind in onCreate, so none may be touched before that
     * call; imageView6 is the back control, and a click on it finishes the activity in
     * onViewClicked.
     */
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.text_state)
    TextView textState;
    @BindView(R.id.image_state)
    ImageView imageState;
    @BindView(R.id.text_to_pay)
    TextView textToPay;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    /**
     * Built during field initialisation with the no-argument constructor, so it is tied to the
     * looper of the thread that creates the activity. Every network callback below only packs a
     * Bundle and sends a message here, which keeps all view changes inside handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Full redraw from a freshly parsed order; it overwrites orderDetailsBean and
                // state, so a reload after cancelling repaints the screen from the new server
                // values.
                case UPDATA_UI:
                    orderDetailsBean = (OrderDetailsBean) msg.getData().getSerializable("orderDetailsBean");
                    // state drives both the branch below and the text_state_2 handling in
                    // onViewClicked; an Order_State other than 0, 1, 2 or -1 matches no case,
                    // leaving icon, status texts and pay button as the layout defines them while
                    // the fields after the switch are still filled.
                    state = orderDetailsBean.getBody().getOrder().getOrder_State();
                    stateLoaded = true;
                    switch (state) {
                        case 0:
                            //订单状态 0：提交成功 待付款
                            imageState.setBackground(getResources().getDrawable(R.mipmap.icon_make_money_order));
                            textState.setText("提交成功 待付款");
                            textState2.setText("取消订单");
                            textToPay.setText("去支付");
                            // In state 0 the pay button opens PayDetailActivity with orderId and
                            // from = 0, then finishes this screen so it is no longer on the back
                            // stack.
                            textToPay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (BelnefenApplication.application.verifyClickTime()) {
                                        Intent debtIt = new Intent(activity, PayDetailActivity.class);
                                        Bundle debtBundle = new Bundle();
                                        debtBundle.putInt("orderId", orderDetailsBean.getBody().getOrder().getOrder_PKID());
                                        debtBundle.putInt("from", 0);
                                        debtIt.putExtras(debtBundle);
                                        startActivity(debtIt);
                                        activity.finish();
                                    }
                                }
                            });
                            paymentHtml = "需付款：<font color='#FF0000'>" + "\u00a5" + orderDetailsBean.getBody().getOrder().getOrder_Money() + "</font>";
                            textPayment.setText(Html.fromHtml(paymentHtml));
                            // Real-pay amount is money minus arrearage: Order_Money 300 with
                            // Order_Arrearage 120 shows 180元, and with no arrearage it equals the
                            // full amount.
                            textAmountOfRealPay.setText((orderDetailsBean.getBody().getOrder().getOrder_Money() - orderDetailsBean.getBody().getOrder().getOrder_Arrearage()) + "元");
                            break;
                        case 1:
                            //订单状态 1：欠费 支付剩余金额
                            imageState.setBackground(getResources().getDrawable(R.mipmap.icon_wallet_order));
                            textState.setText("欠费 支付剩余金额");
                            textState2.setText("查看物流");
                            textToPay.setText("去支付");
                            textToPay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (BelnefenApplication.application.verifyClickTime()) {
                                        Intent debtIt = new Intent(activity, PayDetailActivity.class);
                                        Bundle debtBundle = new Bundle();
                                        // Compared with state 0, the extras also carry orderStatus
                                        // = 1 next to orderId and from = 0, so PayDetailActivity
                                        // receives the arrears state as well.
                                        debtBundle.putInt("orderStatus", 1);
                                        debtBundle.putInt("orderId", orderDetailsBean.getBody().getOrder().getOrder_PKID());
                                        debtBundle.putInt("from", 0);
                                        debtIt.putExtras(debtBundle);
                                        startActivity(debtIt);
                                        activity.finish();
                                    }
                                }
                            });
                            // Only the arrears branch makes the paid and still-due lines visible;
                            // no other branch sets their visibility, so elsewhere they keep what
                            // the layout gives them.
                            text_have_pay.setVisibility(View.VISIBLE);
                            text_need_pay.setVisibility(View.VISIBLE);
                            paymentHtml = "需付款：<font color='#FF0000'>" + "\u00a5" + orderDetailsBean.getBody().getOrder().getOrder_Money() + "</font>";
                            textPayment.setText(Html.fromHtml(paymentHtml));
                            // Paid and due split the same total: Order_Money 300 and
                            // Order_Arrearage 120 show 已支付：¥180 and, in red, 还需支付：¥120.
                            text_have_pay.setText("已支付：\u00a5" + (orderDetailsBean.getBody().getOrder().getOrder_Money() - orderDetailsBean.getBody().getOrder().getOrder_Arrearage()));
                            String arrearageHtml = "还需支付：<font color='#FF0000'>" + "\u00a5" + orderDetailsBean.getBody().getOrder().getOrder_Arrearage() + "</font>";
                            text_need_pay.setText(Html.fromHtml(arrearageHtml));
                            textAmountOfRealPay.setText((orderDetailsBean.getBody().getOrder().getOrder_Money() - orderDetailsBean.getBody().getOrder().getOrder_Arrearage()) + "元");
                            break;

                        case 2:
                            //订单状态 2：交易成功
                            imageState.setBackground(getResources().getDrawable(R.mipmap.icon_check_order));
                            textState.setText("交易成功");
                            textState2.setText("查看物流");
                            // A settled order hides the pay button and reports the full
                            // Order_Money both as paid and as real-pay amount; only this branch
                            // puts a space after the yuan sign.
                            textToPay.setVisibility(View.GONE);
                            paymentHtml = "已付款：<font color='#FF0000'>" + "\u00A5 " + orderDetailsBean.getBody().getOrder().getOrder_Money() + "</font>";
                            textPayment.setText(Html.fromHtml(paymentHtml));
                            textAmountOfRealPay.setText(orderDetailsBean.getBody().getOrder().getOrder_Money() + "元");
                            break;

                        // A cancelled order hides the pay button but still lists the full amount
                        // under 需付款, and text_state_2 keeps offering the logistics lookup.
                        case -1:
                            //订单状态 -1: 已经取消订单
                            imageState.setBackground(getResources().getDrawable(R.mipmap.icon_cancel_order));
                            textState.setText("取消订单");
                            textState2.setText("查看物流");
                            textToPay.setVisibility(View.GONE);
                            paymentHtml = "需付款：<font color='#FF0000'>" + "\u00a5" + orderDetailsBean.getBody().getOrder().getOrder_Money() + "</font>";
                            textPayment.setText(Html.fromHtml(paymentHtml));
                            textAmountOfRealPay.setText((orderDetailsBean.getBody().getOrder().getOrder_Money() - orderDetailsBean.getBody().getOrder().getOrder_Arrearage()) + "元");
                            break;
                    }

                    // Everything from here on is filled whatever the state, including when state
                    // matched no case above.
                    textOrderNumber.setText("订单号：" + orderDetailsBean.getBody().getOrder().getOrder_Code());
                    //收件人
                    textName.setText(orderDetailsBean.getBody().getOrder().getOrder_Addressee());
                    //收件人电话
                    textPhone.setText(orderDetailsBean.getBody().getOrder().getOrder_Phone());
                    //收件人地址
                    Shipping_Address = orderDetailsBean.getBody().getOrder().getOrder_Province() + orderDetailsBean.getBody().getOrder().getOrder_City() + orderDetailsBean.getBody().getOrder().getOrder_Address();
                    // Province, city and address are joined with plain string concatenation, so
                    // the block hides only when all three are empty strings; a null part would
                    // appear as the text null instead. The joined value stays in the field for
                    // initdatalogistics.
                    if (TextUtils.isEmpty(Shipping_Address)) {
                        conslayout.setVisibility(View.GONE);
                    } else {
                        conslayout.setVisibility(View.VISIBLE);
                        textAddress.setText(Shipping_Address);
                    }
                    // Coupon deductions are summed as float, e.g. coupons of 30 and 20 show
                    // 已经优惠50.0元, and an empty but non-null list still shows the row with 0.0. The
                    // sum is then added back to rebuild the goods subtotal: Order_Money 300 plus
                    // Order_PointMoney 20 plus coupons 50 gives 370.0元.
                    float diacountMoney = 0;
                    if (orderDetailsBean.getBody().getOrder().getUseCoupon() != null) {
                        linear_school_breaks.setVisibility(View.VISIBLE);
                        //校园优惠金额
                        for (int i = 0; i < orderDetailsBean.getBody().getOrder().getUseCoupon().size(); i++) {
                            diacountMoney = diacountMoney + (float) orderDetailsBean.getBody().getOrder().getUseCoupon().get(i).getDeductionMoney();
                        }
                        textSchoolBreaks.setText("已经优惠" + diacountMoney + "元");
                    } else {
                        linear_school_breaks.setVisibility(View.GONE);
                    }
                    //商品总金额
                    textSubtotalSummary.setText((orderDetailsBean.getBody().getOrder().getOrder_Money() + orderDetailsBean.getBody().getOrder().getOrder_PointMoney() + diacountMoney) + "元");
                    //订单详情
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // Pull-to-refresh and load-more are switched off; each UPDATA_UI builds a new
                    // OrderDetailsAdapter from the whole body and stores it in the adapter field,
                    // replacing the previous one.
                    xRecyclerView.setPullRefreshEnabled(false);
                    xRecyclerView.setLoadingMoreEnabled(false);
                    xRecyclerView.setLayoutManager(layoutManager);
                    adapter = new OrderDetailsAdapter(activity, orderDetailsBean.getBody());
                    xRecyclerView.setAdapter(adapter);
                    xRecyclerView.refreshComplete();

                    //积分优惠金额
                    if (orderDetailsBean.getBody().getOrder().getOrder_PointMoney() != 0) {
                        // The points row appears only for a non-zero Order_PointMoney, whereas the
                        // coupon row depends only on the coupon list being non-null.
                        linear_integral_preferential.setVisibility(View.VISIBLE);
                        textIntegralPreferential.setText("已经优惠" + orderDetailsBean.getBody().getOrder().getOrder_PointMoney() + "元");
                    } else {
                        linear_integral_preferential.setVisibility(View.GONE);
                    }

                    break;

                // Sent when the express lookup reports ExpressCount 0; only a toast appears and
                // nothing else changes.
                case UPDATA_UI2:
                    Toast.makeText(activity, "暂无邮寄信息", Toast.LENGTH_SHORT).show();
                    break;

                // Single parcel: the express id and the address come from the message bundle, and
                // MyLogisicsActivity opens directly with the address under the extra key Address.
                // The local Shipping_Address here shadows the field, which stays untouched.
                case UPDATA_UI3:
                    int expressid = msg.getData().getInt("expressid");
                    String Shipping_Address = msg.getData().getString("Shipping_Address");
                    Intent intent = new Intent(activity, MyLogisicsActivity.class);
                    intent.putExtra("expressid", expressid);
                    intent.putExtra("Address", Shipping_Address);
                    activity.startActivity(intent);
                    break;

                // Two or more parcels: a bottom sheet of half the screen height
                // (BelnefenApplication.phoneHeight / 2) lists them, dims the background to 0.5 and
                // closes on an outside tap. Both values are final so the anonymous ViewListener
                // can read them when the sheet's view is bound.
                case UPDATA_UI4:
                    final LogisticsListBean logisticsListBean = (LogisticsListBean) msg.getData().getSerializable("logisticsListBean");
                    final String shippingAddress = msg.getData().getString("Shipping_Address");

                    BottomDialogFragment.create(getSupportFragmentManager())
                            .setViewListener(new BottomDialogFragment.ViewListener() {
                                @Override
                                public void bindView(View v) {

                                    XRecyclerView recyclerView = (XRecyclerView) v.findViewById(R.id.xRecyclerView);
                                    ImageView ivCancel = (ImageView) v.findViewById(R.id.image_delete);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recyclerView.setLayoutManager(layoutManager);
                                    recyclerView.setLoadingMoreEnabled(false);
                                    recyclerView.setPullRefreshEnabled(false);
                                    // This local adapter is separate from the adapter field that
                                    // drives the order-item list.
                                    LogisicsAdapter adapter = new LogisicsAdapter(activity, logisticsListBean.getBody().getList(), shippingAddress);
                                    recyclerView.setAdapter(adapter);
                                    View.OnClickListener listener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.image_delete:
                                                    //取消
                                                    CustomDialogFragment.dismissDialogFragment();
                                                    break;
                                            }
                                        }
                                    };
                                    ivCancel.setOnClickListener(listener);
                                }
                            })
                            .setLayoutRes(R.layout.dialog_bottom_layout_logisics)
                            .setDimAmount(0.5f)
                            .setTag("")
                            .setCancelOutside(true)
                            .setHeight(BelnefenApplication.phoneHeight / 2)
                            .show();

                    break;
            }
        }
    };
    private OrderDetailsAdapter adapter;
    /**
     * what codes read by handler: UPDATA_UI for a loaded order, 2 for no parcels, 3 for exactly
     * one parcel, 4 for several.
     */
    private static final int UPDATA_UI = 0x00000000;
    private static final int UPDATA_UI2 = 0x00000002;
    private static final int UPDATA_UI3 = 0x00000003;
    private static final int UPDATA_UI4 = 0x00000004;
    /**
     * Read from the OrderId extra in onCreate, 0 when the extra is absent; every request sends it
     * wrapped in hyphens, so 42 is sent as -42-.
     */
    private int OrderId = 0;
    /**
     * Last parsed order, written in the initData callback and again in handleMessage from the
     * message bundle.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Points at this instance so anonymous listeners and callbacks can pass the activity without
     * OrderDetailsActivity.this.
     */
    private OrderDetailsActivity activity = this;
    /**
     * Last express reply, kept so it can be placed in the UPDATA_UI4 bundle.
     */
    private LogisticsListBean logisticsListBean;


    /**
     * Second action label; its text is set by handleMessage, and onViewClicked acts on it by state.
     */
    @BindView(R.id.text_state_2)
    TextView textState2;
    @BindView(R.id.text_order_number)
    TextView textOrderNumber;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.conslayout)
    ConstraintLayout conslayout;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_payment)
    TextView textPayment;
    @BindView(R.id.text_amount_of_real_pay)
    TextView textAmountOfRealPay;
    @BindView(R.id.text_agreement)
    TextView textAgreement;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.linear_school_breaks)
    LinearLayout linear_school_breaks;
    @BindView(R.id.text_school_breaks)
    TextView textSchoolBreaks;
    //总金额
    @BindView(R.id.text_subtotal_summary)
    TextView textSubtotalSummary;

    @BindView(R.id.linear_integral_preferential)
    LinearLayout linear_integral_preferential;
    @BindView(R.id.text_integral_preferential)
    TextView textIntegralPreferential;
    @BindView(R.id.text_have_pay)
    TextView text_have_pay;
    @BindView(R.id.text_need_pay)
    TextView text_need_pay;

    /**
     * Order_State from the last load: 0 awaiting payment, 1 in arrears, 2 complete, -1 cancelled;
     * it stays 0 until the first UPDATA_UI arrives.
     */
    private int state = 0;
    /**
     * True once an UPDATA_UI has set state from the server.
     */
    private boolean stateLoaded = false;
    /**
     * Joined delivery address from the last load, read by initdatalogistics and forwarded to the
     * logistics screens; null before the first load.
     */
    private String Shipping_Address;
    /**
     * HTML for the amount line, rebuilt in each state branch just before Html.fromHtml renders it.
     */
    private String paymentHtml;

    /**
     * Layout id passed to setContentView in onCreate.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    /**
     * Views are bound before anything else because the handler fed by initData writes to them, and
     * OrderId must be read before initData sends it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // From API 21 the content is laid out under a transparent status bar; older versions keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The support action bar is hidden; going back is through imageView6.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        OrderId = getIntent().getIntExtra("OrderId", 0);
        initData();
    }

    private void initView() {

    }

    /**
     * Cancels this order: any reply containing the text Code counts as success, a broadcast with
     * action com.allOrder.refresh goes out, and initData reloads the screen so the new state comes
     * from the server. A reply without Code or a failed request shows a dialog and leaves the
     * screen as it was.
     */
    private void initDatacancel() {
        showLoadingDialog(activity);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("OrderId", "-" + OrderId + "-"));
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_CANCELORDER, "OrderDetailsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取取消订单请求成功：" + success);
                dismissLoadingDialog();
                if (success.contains("Code")) {
                    Intent it = new Intent();
                    it.setAction("com.allOrder.refresh");
                    activity.sendBroadcast(it);
                    initData();
                } else {
                    LogUtils.i("获取取消订单请求失败", getResources().getString(R.string.net_error));
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(activity, response, false, true);
                LogUtils.i("OkHttp", "获取取消订单请求失败：" + response);
            }
        });
    }

    //获取单个订单的信息
    private void initData() {
        // Loads the order and is the only path that sends UPDATA_UI. A reply must contain Code and
        // parse to code 100; any other code appears as a bare number in a dialog, and a reply
        // without Code shows the net_error string. The loading dialog is dismissed before these
        // checks, so it closes on every outcome.
        showLoadingDialog(activity);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("OrderId", "-" + OrderId + "-"));
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_ORDER_DETAIL, "OrderDetailsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取订单详情请求成功：" + success);
                dismissLoadingDialog();
                if (success.contains("Code")) {
                    orderDetailsBean = JsonUtil.toJavaBean(success, OrderDetailsBean.class);
                    if (orderDetailsBean.getCode() == 100) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        //把数据传递到次Bundle里
                        bundle.putSerializable("orderDetailsBean", orderDetailsBean);
                        //给message指定标记，从而进行标识
                        message.what = UPDATA_UI;
                        //把bundle传递给message
                        message.setData(bundle);
                        //发送消息出去 通知更新
                        handler.sendMessage(message);
                    } else {
                        showToastDialog(activity, orderDetailsBean.getCode() + "", false, true);
                    }
                } else {
                    LogUtils.i("获取订单详情失败", getResources().getString(R.string.net_error));
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取订单列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(activity, response, false, true);
            }
        });
    }

    /**
     * Looks up shipments, sending the id under lower-case orderid. ExpressCount chooses the
     * message: 0 gives UPDATA_UI2, 1 gives UPDATA_UI3 with the first entry's Express_PKID, and any
     * other count, negatives included, gives UPDATA_UI4 with the whole bean. Shipping_Address is
     * read when the reply arrives, so it reflects the last finished order load.
     */
    private void initdatalogistics() {
        showLoadingDialog(activity);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("orderid", "-" + OrderId + "-"));
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_ORDER_EXPRESS, "OrderDetailsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取订单邮寄信息请求成功：" + success);
                dismissLoadingDialog();
                if (success.contains("Code")) {
                    logisticsListBean = JsonUtil.toJavaBean(success, LogisticsListBean.class);
                    switch (logisticsListBean.getBody().getExpressCount()) {
                        case 0:
                            Message message = new Message();
                            //给message指定标记，从而进行标识
                            message.what = UPDATA_UI2;
                            //发送消息出去 通知更新
                            handler.sendMessage(message);
                            break;
                        case 1:
                            Message message1 = new Message();
                            Bundle bundle1 = new Bundle();
                            //把数据传递到次Bundle里
                            bundle1.putInt("expressid", logisticsListBean.getBody().getList().get(0).getExpress_PKID());
                            bundle1.putString("Shipping_Address", Shipping_Address);
                            message1.setData(bundle1);
                            //给message指定标记，从而进行标识
                            message1.what = UPDATA_UI3;
                            //发送消息出去 通知更新
                            handler.sendMessage(message1);
                            break;
                        default:
                            Message message2 = new Message();
                            Bundle bundle2 = new Bundle();
                            //把数据传递到次Bundle里
                            bundle2.putSerializable("logisticsListBean", logisticsListBean);
                            bundle2.putString("Shipping_Address", Shipping_Address);
                            message2.setData(bundle2);
                            //给message指定标记，从而进行标识
                            message2.what = UPDATA_UI4;
                            //发送消息出去 通知更新
                            handler.sendMessage(message2);
                            break;
                    }
                } else {
                    LogUtils.i("获取订单邮寄信息请求失败", getResources().getString(R.string.net_error));
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取订单邮寄信息请求失败：" + response);
                dismissLoadingDialog();
                // A failure shows the generic net_error text here, not the server response as the
                // other two requests do.
                showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * One ButterKnife handler for back, agreement and the second action label; each action runs
     * only when verifyClickTime() returns true.
     */
    @OnClick({R.id.imageView6, R.id.text_agreement, R.id.text_state_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView6:
                if (BelnefenApplication.application.verifyClickTime())
                    finish();
                break;
            case R.id.text_agreement:
                if (BelnefenApplication.application.verifyClickTime())
                    activity.openActivity(NoticeActivity.class);
                break;
            case R.id.text_state_2:
                if (BelnefenApplication.application.verifyClickTime() && stateLoaded)
                    switch (state) {
                        // State 0 cancels the order; states -1, 1 and 2 fetch logistics. state is
                        // set by the last UPDATA_UI.
                        case 0:
                            // 订单状态 0：取消订单
                            initDatacancel();
                            break;
                        case -1:
                            // 订单状态 -1: 已经取消订单
                            initdatalogistics();
                            break;
                        case 1:
                            // 订单状态 1：欠费 支付剩余金额
                            initdatalogistics();
                            break;
                        case 2:
                            // 订单状态 2：交易成功
                            initdatalogistics();
                            break;
                    }
                break;
        }
    }
}
