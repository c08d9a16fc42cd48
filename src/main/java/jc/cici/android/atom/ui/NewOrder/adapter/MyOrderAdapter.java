/*
 * Renders the user's orders, one row per order with its code, state, item count and total, plus a
 * nested non-paging list of child orders. The two buttons depend on Order_State: pending orders
 * can be cancelled or paid, arrears orders tracked or paid, completed and cancelled orders only
 * tracked, and any other state hides both. Cancel requests and tracking results are not acted on
 * here; they are posted as Messages to the handler supplied by the owner. Paying and the detail
 * view start activities directly, and each of these actions is gated by the application's
 * verifyClickTime.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.belnefen.gfeduapp.BelnefenApplication;
import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.LogisticsInformation.bean.LogisticsListBean;
import jc.cici.android.atom.ui.NewOrder.activity.OrderDetailsActivity;
import jc.cici.android.atom.ui.NewOrder.bean.MyOrderBean;
import jc.cici.android.atom.ui.shopCart.PayDetailActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 我的订单列表适配器：一行一个订单，行内列出子订单。
 * 取消订单、查物流的结果通过handler交给MyOrderFragment：
 * what 0 无邮寄信息，1 单个包裹 {expressid, Shipping_Address}，2 取消订单 {OrderId}，
 * 3 多个包裹 {logisticsListBean, Shipping_Address}
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyViewHolder> {
    /**
     * Context for inflation, the loading dialog, toasts and starting activities.
     */
    private Activity activity;
    private ArrayList<MyOrderBean.BodyBean.ListBean> listBeans;
    /**
     * Receives cancel requests and tracking results; the owner decides what to do with them.
     */
    private Handler handler;

    public MyOrderAdapter(Activity activity, ArrayList<MyOrderBean.BodyBean.ListBean> listBeans, Handler handler) {
        this.activity = activity;
        this.listBeans = listBeans;
        this.handler = handler;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_order_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MyOrderBean.BodyBean.ListBean bean = listBeans.get(position);
        final MyOrderBean.BodyBean.ListBean.OrderBean order = bean.getOrder();
        holder.textOrderNumber.setText("订单号：" + order.getOrder_Code());
        // State text and discount row are reset on every bind because holders are recycled; the
        // discount row is always hidden.
        holder.textState.setVisibility(View.VISIBLE);
        holder.textState.setText(order.getOrder_StateName());
        holder.constTotalDiscount.setVisibility(View.GONE);

        // A null child list counts as zero items. Html.fromHtml renders the amount in red, so 3
        // children and money 99 read as 3 items with ¥99 in red.
        int count = bean.getChildOrderList() == null ? 0 : bean.getChildOrderList().size();
        String textChild = "共" + count + "件商品     合计：<font color='#FF0000'> ¥" + order.getOrder_Money() + "</font>";
        holder.textPrice.setText(Html.fromHtml(textChild));

        // A new layout manager and child adapter are created on every bind; the nested list never
        // pages or refreshes.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setLoadingMoreEnabled(false);
        holder.recyclerView.setPullRefreshEnabled(false);
        holder.recyclerView.setAdapter(new MyOrderChildAdapter(activity, bean.getChildOrderList()));

        // Province, city and street are joined with no separators; captured by both tracking
        // listeners below.
        final String Shipping_Address = order.getOrder_Province() + order.getOrder_City() + order.getOrder_Address();
        // 订单状态 0：待付款 1：欠费 2：交易成功 -1：已取消
        switch (order.getOrder_State()) {
            // Pending payment: button asks the owner to cancel with what 2, button2 pays.
            case 0:
                holder.button.setVisibility(View.VISIBLE);
                holder.button.setText("取消订单");
                holder.button.setOnClickListener(v -> {
                    if (BelnefenApplication.application.verifyClickTime()) {
                        // Only the order id travels in the bundle; the handler does the
                        // cancelling.
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putInt("OrderId", order.getOrder_PKID());
                        message.setData(bundle);
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                });
                holder.button2.setVisibility(View.VISIBLE);
                holder.button2.setText("去支付");
                holder.button2.setOnClickListener(v -> toPay(order.getOrder_PKID(), 0));
                break;
            // Arrears: tracking and paying are both offered; toPay adds orderStatus 1 to the
            // extras for this case.
            case 1:
                holder.button.setVisibility(View.VISIBLE);
                holder.button.setText("查看物流");
                holder.button.setOnClickListener(v -> logistics(order.getOrder_PKID(), Shipping_Address));
                holder.button2.setVisibility(View.VISIBLE);
                holder.button2.setText("去支付");
                holder.button2.setOnClickListener(v -> toPay(order.getOrder_PKID(), 1));
                break;
            // Completed and cancelled orders share one branch: tracking only, pay button hidden.
            case 2:
            case -1:
                holder.button.setVisibility(View.VISIBLE);
                holder.button.setText("查看物流");
                holder.button.setOnClickListener(v -> logistics(order.getOrder_PKID(), Shipping_Address));
                holder.button2.setVisibility(View.GONE);
                break;
            default:
                // Listeners from an earlier bind stay attached, but GONE views cannot be clicked.
                holder.button.setVisibility(View.GONE);
                holder.button2.setVisibility(View.GONE);
                break;
        }

        //订单详情
        holder.itemView.setOnClickListener(v -> {
            // Tapping the row outside the buttons opens the order detail by its PKID.
            if (BelnefenApplication.application.verifyClickTime()) {
                Intent intent = new Intent(activity, OrderDetailsActivity.class);
                intent.putExtra("OrderId", order.getOrder_PKID());
                activity.startActivity(intent);
            }
        });
    }

    //去支付，欠费订单带上orderStatus 1
    private void toPay(int orderId, int orderStatus) {
        if (BelnefenApplication.application.verifyClickTime()) {
            Intent intent = new Intent(activity, PayDetailActivity.class);
            Bundle bundle = new Bundle();
            // orderStatus is added only for arrears, so pending orders omit the key; from is
            // always 0 from this list.
            if (orderStatus == 1) {
                bundle.putInt("orderStatus", 1);
            }
            bundle.putInt("orderId", orderId);
            bundle.putInt("from", 0);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    //查物流：按包裹数量交给handler
    private void logistics(int orderId, final String Shipping_Address) {
        // A too-fast repeat tap returns here, before the loading dialog is shown.
        if (!BelnefenApplication.application.verifyClickTime()) {
            return;
        }
        BaseActivity.showLoadingDialog(activity);
        List<OkHttpParam> list = new ArrayList<>();
        // The id is wrapped in hyphens, so order 42 is sent as -42-.
        list.add(new OkHttpParam("orderid", "-" + orderId + "-"));
        // Both callbacks dismiss the loading dialog first, so it closes on every outcome.
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_ORDER_EXPRESS, "MyOrderAdapter", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                BaseActivity.dismissLoadingDialog();
                // A reply lacking the text Code is treated as a network error and not parsed.
                if (!success.contains("Code")) {
                    BaseActivity.showToast(activity, activity.getResources().getString(R.string.net_error));
                    return;
                }
                LogisticsListBean logisticsListBean = JsonUtil.toJavaBean(success, LogisticsListBean.class);
                // A reply without a body shows the server's message and sends nothing to the
                // handler.
                if (logisticsListBean.getBody() == null) {
                    BaseActivity.showToast(activity, logisticsListBean.getMessage());
                    return;
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                // ExpressCount picks the message: 0 sends what 0 with an empty bundle, 1 sends the
                // first parcel's id as what 1, and anything else, 2 and above or negative, sends
                // the whole bean as what 3 so the owner can list the parcels.
                switch (logisticsListBean.getBody().getExpressCount()) {
                    case 0:
                        message.what = 0;
                        break;
                    case 1:
                        // When ExpressCount is 1 the list is expected to hold at least one entry.
                        bundle.putInt("expressid", logisticsListBean.getBody().getList().get(0).getExpress_PKID());
                        bundle.putString("Shipping_Address", Shipping_Address);
                        message.what = 1;
                        break;
                    default:
                        // putSerializable accepts the bean only because LogisticsListBean is
                        // Serializable.
                        bundle.putSerializable("logisticsListBean", logisticsListBean);
                        bundle.putString("Shipping_Address", Shipping_Address);
                        message.what = 3;
                        break;
                }
                message.setData(bundle);
                handler.sendMessage(message);
            }

            @Override
            public void onRequestFail(String response) {
                BaseActivity.dismissLoadingDialog();
                BaseActivity.showToast(activity, activity.getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Looks up the row's views once per holder; onBindViewHolder sets every value and listener on
     * each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textOrderNumber;
        TextView textState;
        XRecyclerView recyclerView;
        Button button;
        Button button2;
        TextView textPrice;
        ConstraintLayout constTotalDiscount;

        public MyViewHolder(View itemView) {
            super(itemView);
            textOrderNumber = (TextView) itemView.findViewById(R.id.text_order_number);
            textState = (TextView) itemView.findViewById(R.id.text_state);
            recyclerView = (XRecyclerView) itemView.findViewById(R.id.recycler_view);
            button = (Button) itemView.findViewById(R.id.button);
            button2 = (Button) itemView.findViewById(R.id.button2);
            textPrice = (TextView) itemView.findViewById(R.id.text_price);
            constTotalDiscount = (ConstraintLayout) itemView.findViewById(R.id.const_total_discount);
        }
    }
}
