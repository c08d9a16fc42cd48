/*
 * Drives the order settlement list. Each project row shows its cart count and subtotal, nests a
 * child list of cart items, and can open a bottom popup to pick project coupons. Coupon choices
 * return to myhandler as messages: what 1 comes from that popup, and what 2 comes for a single
 * cart item. The handler updates select flags in the shared
 * OrderSettlementActivity.orderSettlementBean and OrderSettlementActivity.hashMap1, then calls
 * notifyItemChanged with a payload. That partial rebind recomputes the subtotal and coupon label,
 * then sends what 2 to the settlement screen's handler.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.ui.NewOrder.bean.CouponListBean;
import jc.cici.android.atom.ui.NewOrder.bean.OrderSettlementBean;
import jc.cici.android.atom.ui.NewOrder.view.SlideFromBottomPopup1;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;

/**
 * Outer list of the settlement screen: one row per project, each row nesting a child list of its
 * cart items. Project-level and item-level coupon choices arrive on myhandler. Project coupons
 * are folded into Discount_Amount2; item coupons are summed per project by projectItemDiscount.
 */
public class OrderSettlementAdapter extends RecyclerView.Adapter<OrderSettlementAdapter.MyViewHolder> {
    /**
     * Each full bind replaces this with a new child adapter, so it refers only to the last bound
     * row's child list.
     */
    private OrderSettlementChildAdapter adapter;
    private Context context;
    /**
     * The project rows to show; getItemCount treats a null list as zero rows.
     */
    private OrderSettlementBean.BodyBean data;
    /**
     * Receives a what 2 message, with an empty bundle, after every partial rebind.
     */
    private Handler superiors_handler;
    private SlideFromBottomPopup1 slideFromBottomPopup;
    /**
     * Discount_Amount2 is a float, so the double sums added to it are narrowed on each compound
     * assignment.
     */
    double Discount_Amount1=0;
    float Discount_Amount2=0;
    double Discount_Amount3=0;

    public OrderSettlementAdapter(Context context, OrderSettlementBean.BodyBean data, Handler superiors_handler) {
        this.context = context;
        this.data = data;
        this.superiors_handler = superiors_handler;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Overwritten on each bind, so this field holds the price of whichever row was bound last.
        TotalSalePrice= data.getList().get(position).getTotalSalePrice();//商品总价格
        // A full bind always shows the undiscounted TotalSalePrice; discounted subtotals appear
        // only through the payload overload below.
        String textChild = "共" + data.getList().get(position).getCartList().size() + "件商品     小计：<font color='#FF0000'> ¥" + data.getList().get(position).getTotalSalePrice() + "</font>";
        holder.textPrice.setText(Html.fromHtml(textChild));

        if (data.getList().get(position).getCouponList()!=null){
            holder.const_total_discount.setVisibility(View.VISIBLE);
            holder.const_total_discount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Points the shared couponList field at this project's list, so a later case 1
                    // message toggles flags on this same list.
                    couponList=data.getList().get(position).getCouponList();
                    // The popup receives the price left after item coupons, e.g. a sale price of
                    // 300 with 20 of item discounts gives 280, along with the row position and
                    // myhandler.
                    slideFromBottomPopup = new SlideFromBottomPopup1(context,couponList,myhandler,position,data.getList().get(position).getTotalSalePrice()-projectItemDiscount(position));
                    slideFromBottomPopup.showPopupWindow();
                }
            });
        }

        holder.imageView3.setBackground(context.getResources().getDrawable(R.mipmap.icon_project));
        holder.textOrderNumber.setText(data.getList().get(position).getProjectName());
        holder.button.setVisibility(View.GONE);
        holder.button2.setVisibility(View.GONE);
        holder.textState.setVisibility(View.GONE);
        XRecyclerViewUtil.xrvSetVertical(context, holder.recyclerView, false, false);
        // The child adapter gets myhandler and this row's position, so its messages can name the
        // project they belong to.
        adapter = new OrderSettlementChildAdapter(context, data.getList().get(position).getCartList(),myhandler,position);
        holder.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position, List<Object> payloads) {
        // With no payload the whole row is rebound; myhandler always passes payload 1, which takes
        // the else branch and updates only the price and coupon label.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // a cart item coupon changed: the project-level selection is cleared
            if (subscripted2!=-100){
                // subscripted2 differs from -100 only after a case 2 message, because case 1
                // resets it; so project flags are cleared only after a cart item change.
                if (data.getList().get(position).getCouponList()!=null){
                    couponList=data.getList().get(position).getCouponList();
                    for (int j = 0; j < couponList.size(); j++) {
                        couponList.get(j).setSelect(false);
                    }
                }
            }

            String textChild ;
            // Example: a sale total of 300, Discount_Amount2 of 50 and item discounts of 20 give a
            // shown subtotal of 230.0. A result of zero or below shows 0.
            float itemDiscount=projectItemDiscount(position);
            if ((data.getList().get(position).getTotalSalePrice()-Discount_Amount2-itemDiscount)>0){
                textChild= "共" + data.getList().get(position).getCartList().size() + "件商品     小计：<font color='#FF0000'> ¥" + (float)((data.getList().get(position).getTotalSalePrice()-Discount_Amount2-itemDiscount)) + "</font>";
            }else{
                textChild = "共" + data.getList().get(position).getCartList().size() + "件商品     小计：<font color='#FF0000'> ¥" +0 + "</font>";
            }

            // subscripted stays -100 until a case 1 message arrives, so until then the label keeps
            // its placeholder.
            if (subscripted!=-100){
                    double Discount_Amount5=0;
                    String str="";
                    if (CouponIDs.size()>0){
                        // Walks the shared couponList field, which is the list of the project
                        // whose popup was opened last.
                        for (int i = 0; i < couponList .size(); i++) {
                            if (couponList.get(i).isSelect()==true){
                                switch (couponList.get(i).getCouponGroup_Type()){
                                    case 1:
                                        Discount_Amount5+=data.getList().get(position).getTotalSalePrice()*(1-couponList.get(i).getCouponGroup_Value());
                                        // Example: a limit of 500 with value text 9 appends "
                                        // 满500享9折". Every selected coupon adds its own part with
                                        // two leading spaces.
                                        str=str+"  "+"满"+couponList.get(i).getCouponGroup_LimitValue()+"享"+couponList.get(i).getCouponGroup_ValueText()+"折";
                                        break;
                                    case 2:
                                        Discount_Amount5+=couponList.get(i).getCouponGroup_Value();
                                        str=str+"  "+"满"+"¥"+couponList.get(i).getCouponGroup_LimitValue()+"减"+"¥"+couponList.get(i).getCouponGroup_ValueText();
                                        break;
                                    case 3:
                                        Discount_Amount5+=(float)0;
                                        str=str+"  "+"满"+"¥"+couponList.get(i).getCouponGroup_LimitValue()+"获赠礼品券";
                                        break;
                                    default:
                                        Discount_Amount5+=couponList.get(i).getCouponGroup_Value();
                                        // Other types use their own value text, with the
                                        // full-width yen sign replaced by ¥.
                                        str=str+"  "+couponList.get(i).getCouponGroup_ValueText().replaceAll("￥","¥");
                                        break;
                                }
                            }
                        }
                        // str stays empty when none of the coupons is selected, and the
                        // placeholder is shown instead.
                        if (TextUtils.isEmpty(str)||str.equals("")){
                            holder.text_total_discount.setText("选取您的优惠券");
                        }else{
                            holder.text_total_discount.setText(str);
                        }
                    }else{
                        holder.text_total_discount.setText("选取您的优惠券");
                    }


            }else {
                holder.text_total_discount.setText("选取您的优惠券");
            }

            holder.textPrice.setText(Html.fromHtml(textChild));
            // tell the settlement screen to refresh its totals
            Message message = new Message();
            Bundle bundle = new Bundle();
            message.setData(bundle);
            message.what = 2;
            superiors_handler.sendMessage(message);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is never reused for
        // a different row.
        return position;
    }

    @Override
    public int getItemCount() {
        return data.getList() == null ? 0 : data.getList().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.text_order_number)
        TextView textOrderNumber;
        @BindView(R.id.text_state)
        TextView textState;
        @BindView(R.id.recycler_view)
        XRecyclerView recyclerView;
        @BindView(R.id.rel_layout)
        RelativeLayout rel_layout;
        @BindView(R.id.button)
        Button button;
        @BindView(R.id.button2)
        Button button2;
        @BindView(R.id.text_price)
        TextView textPrice;

        @BindView(R.id.text_total_discount)
        TextView text_total_discount;
        @BindView(R.id.const_total_discount)
        ConstraintLayout const_total_discount;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Fields shared by the click listeners, the payload bind and myhandler; all of them run on the
     * handler's thread.
     */
    private double TotalSalePrice;
    private ArrayList<CouponListBean> couponList=new ArrayList<>();
    private int CouponId=0;
    private int CouponId2=0;
    private int CouponGroup_Type=0;
    private double CouponGroup_Value=0;
    /**
     * -100 means no project coupon message has been handled yet; otherwise it is the project index
     * from the last case 1 message.
     */
    private int subscripted=-100;
    private int CartId;
    private ArrayList<Double> CreditAmounts=new ArrayList<>();
    private double listCreditAmounts;
    /**
     * -100 means no cart item change is pending; otherwise it is the cart row index from the last
     * case 2 message.
     */
    private int subscripted2=-100;
    /**
     * Null until the first message; each message replaces it with the list from its bundle.
     */
    private ArrayList<Integer> CouponIDs;
    private boolean isconfirm=false;
    private boolean isconfirm2=false;

    /**
     * Sum of the selected item coupon discounts within the project at position k. Type 1 item
     * coupons are a rate applied to that item's sale price; type 3 adds nothing, and other types
     * add their value as a fixed amount.
     */
    private float projectItemDiscount(int k) {
        float sum=0;
        // Reads the static bean on OrderSettlementActivity rather than data, so the flags set by
        // myhandler are the ones counted.
        if (OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList()!=null){
            for (int j = 0; j < OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList().size(); j++) {
                if (OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList().get(j).getCouponList()!=null){
                    for (int l = 0; l < OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList().get(j).getCouponList().size(); l++) {
                        if (OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList().get(j).getCouponList().get(l).isSelect()){
                            int type=OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList().get(j).getCouponList().get(l).getCouponGroup_Type();
                            if (type==1){
                                // Example: an item priced 100 with a coupon value of 0.8 adds 20.
                                sum+=OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList().get(j).getSalePrice()*(1-OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList().get(j).getCouponList().get(l).getCouponGroup_Value());
                            }else if (type!=3){
                                sum+=OrderSettlementActivity.orderSettlementBean.getBody().getList().get(k).getCartList().get(j).getCouponList().get(l).getCouponGroup_Value();
                            }
                        }
                    }
                }
            }
        }
        return sum;
    }
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // coupons chosen for a whole project in the popup
                case 1:
                    // These bundle keys must match those the popup writes; a missing int key reads
                    // as 0.
                    CouponId=msg.getData().getInt("CouponId");
                    CouponGroup_Type=msg.getData().getInt("CouponGroup_Type");
                    CouponGroup_Value=msg.getData().getDouble("CouponGroup_Value");
                    isconfirm=msg.getData().getBoolean("isconfirm");
                    CouponIDs=new ArrayList<>();
                    CouponIDs=msg.getData().getIntegerArrayList("CouponIDS");
                    // Falls back to -100 when the popup sends no index.
                    subscripted=msg.getData().getInt("subscripted",-100);
                    // A project choice clears any pending cart item change, so the partial bind
                    // keeps this project's flags.
                    subscripted2= -100;
                    // hashMap1 is keyed by project index; an empty selection removes the project's
                    // entry rather than storing an empty list.
                    if (CouponIDs.size()==0){
                        OrderSettlementActivity.hashMap1.remove(subscripted);
                    }else{
                        OrderSettlementActivity.hashMap1.put(subscripted,CouponIDs);
                    }

                    // Clears every flag in couponList first, then sets only the coupons whose IDs
                    // are in the message.
                    for (int i = 0; i < couponList.size(); i++) {
                        couponList.get(i).setSelect(false);
                    }

                    for (int i = 0; i <CouponIDs.size() ; i++) {
                        for (int j = 0; j < couponList.size(); j++) {
                            if (CouponIDs.get(i)==couponList.get(j).getCoupon_PKID()){
                                couponList.get(j).setSelect(true);
                            }
                        }
                    }
                    // Rebuilt from zero on every message, so only the latest selection counts.
                    // Example: a type 1 coupon with value 0.9 on a TotalPrice of 200 adds 20.
                    Discount_Amount2=0;
                    for (int i = 0; i < OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getCouponList().size(); i++) {

                        if (CouponIDs.size()>0){
                            for (int j = 0; j < CouponIDs.size(); j++) {
                                if (CouponIDs.get(j)==OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getCouponList().get(i).getCoupon_PKID()){
                                    OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getCouponList().get(i).setSelect(true);
                                    int CouponGroup_Type=OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getCouponList().get(i).getCouponGroup_Type();
                                    if (CouponGroup_Type==1){
                                        Discount_Amount2+=OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getTotalPrice()*(1-OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getCouponList().get(i).getCouponGroup_Value());
                                    }else if (CouponGroup_Type==3){
                                        Discount_Amount2+=0;
                                    }else{
                                        Discount_Amount2+=OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getCouponList().get(i).getCouponGroup_Value();
                                    }
                                }else{
                                    OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getCouponList().get(i).setSelect(false);
                                }

                            }
                        }else{
                            OrderSettlementActivity.orderSettlementBean.getBody().getList().get(subscripted).getCouponList().get(i).setSelect(false);
                        }

                    }

                    // Payload 1 routes to the partial onBindViewHolder, at adapter position
                    // subscripted+1.
                    notifyItemChanged(subscripted+1, 1);
                    break;
                // coupons chosen for a single cart item in the child adapter
                case 2:
                    CouponIDs=new ArrayList<>();
                    // The key here is "CouponIds", while case 1 reads "CouponIDS"; each must match
                    // the key its sender uses.
                    CouponIDs=msg.getData().getIntegerArrayList("CouponIds");
                    // superiors_position is the project (i) of the changed cart row, subscripted
                    // the row's index (subscripted2) in that project's cart list.
                    int i=msg.getData().getInt("superiors_position");
                    // Both indexes address the static bean directly; an index outside its lists
                    // throws.
                    subscripted2=msg.getData().getInt("subscripted");
                        // Every coupon of the changed row is deselected first and then reselected
                        // only if its ID is in the message. An empty message therefore clears them
                        // all.
                        for (int j = 0; j < OrderSettlementActivity.orderSettlementBean.getBody().getList().get(i).getCartList().get(subscripted2).getCouponList().size(); j++) {
                            OrderSettlementActivity.orderSettlementBean.getBody().getList().get(i).getCartList().get(subscripted2).getCouponList().get(j).setSelect(false);
                                if (CouponIDs.size()>0){
                                    for (int k = 0; k <CouponIDs.size(); k++) {
                                        if (CouponIDs.get(k)==OrderSettlementActivity.orderSettlementBean.getBody().getList().get(i).getCartList().get(subscripted2).getCouponList().get(j).getCoupon_PKID()){
                                            OrderSettlementActivity.orderSettlementBean.getBody().getList().get(i).getCartList().get(subscripted2).getCouponList().get(j).setSelect(true);
                                            if (OrderSettlementActivity.orderSettlementBean.getBody().getList().get(i).getCartList().get(subscripted2).getCouponList().get(j).getCouponGroup_Type()==1){
                                            }else if (OrderSettlementActivity.orderSettlementBean.getBody().getList().get(i).getCartList().get(subscripted2).getCouponList().get(j).getCouponGroup_Type()==3){

                                            }else{

                                            }
                                        }
                                    }
                                }else{
                                    OrderSettlementActivity.orderSettlementBean.getBody().getList().get(i).getCartList().get(subscripted2).getCouponList().get(j).setSelect(false);
                                }

                        }
                    // Zeroing this means the subtotal after a cart item change subtracts only item
                    // discounts. The partial bind also clears that project's coupon flags.
                    Discount_Amount2=0;
                    notifyItemChanged(i+1, 1);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });
}
