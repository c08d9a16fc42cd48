/*
 * Binds coupon-market goods into RecyclerView rows and reports taps back to the host.
 * onBindViewHolder reads one list entry and fills in several parts of the row: the price (points,
 * cash, or hidden when free), the coupon face chosen by coupon group type, the validity text, the
 * usage range and the received state. On an unreceived row, a tap on the button posts a what=1
 * Message carrying goods and coupon ids to the Handler given to the constructor. A tap on the
 * row's container goes to the listener passed to setOnClickListener.
 */
package jc.cici.android.atom.ui.Coupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponBean;

public class CouponMarketAdapter extends RecyclerView.Adapter<CouponMarketAdapter.MyViewHolder> {
    /**
     * Receives the what=1 messages built in the button's click listener; because it is the
     * caller's Handler, they are handled on that handler's thread.
     */
    private Handler myhandler;
    public CouponMarketAdapter(Context mCtx, ArrayList<StoreCouponBean.BodyBean.GoodsListBean> listbean, Handler handler) {
        this.context = mCtx;
        // Keeps a reference to the caller's list rather than a copy, so getItemCount and binding
        // read whatever that list holds at the time.
        this.list = listbean;
        myhandler=handler;
    }

    private ArrayList<StoreCouponBean.BodyBean.GoodsListBean> list;
    private boolean HasReceive = false;
    private StoreCouponBean storeCouponBean;//优惠卷的结构体;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        // 积分
        TextView textIntegral,textIntegral2;
        // 优惠券
        TextView textCoupon1,textCoupon2;
        // 优惠券限定
        LinearLayout linear3;
        TextView textCouponDescribe;
        LinearLayout linear4;
        LinearLayout linear2;
        // 优惠券信息
        LinearLayout linear5;
        TextView textRuleInfo;
        TextView textDate;
        // 立即兑换
        Button btnCoupon;

        LinearLayout linear;
        ImageView image_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            // 积分
            textIntegral = itemView.findViewById(R.id.text_integral);
            textIntegral2 = itemView.findViewById(R.id.text_integral2);
            // 优惠券
            textCoupon1 = itemView.findViewById(R.id.text_coupon1);
            textCoupon2 = itemView.findViewById(R.id.text_coupon2);
            // 优惠券限定
            linear3 = itemView.findViewById(R.id.linear3);
            textCouponDescribe = itemView.findViewById(R.id.text_coupon_describe);
            linear4 = itemView.findViewById(R.id.linear4);
            linear2 = itemView.findViewById(R.id.linear2);
            // 优惠券信息
            textRuleInfo = itemView.findViewById(R.id.text_ruleInfo);
            textDate = itemView.findViewById(R.id.text_Date);
            linear5 = itemView.findViewById(R.id.linear5);
            // 立即兑换
            btnCoupon = itemView.findViewById(R.id.btn_coupon);
            linear = itemView.findViewById(R.id.linear);
            image_item=itemView.findViewById(R.id.image_item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only hands a recycled holder back
        // to the same position, even though every type inflates the same layout.
        return position;
    }

    @Override
    public CouponMarketAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // viewType is ignored and every row inflates this one layout; passing false uses parent
       // only for layout params and leaves attaching to RecyclerView.
       int layout = R.layout.item_coupon_market_view;
        return new MyViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //控件数据填充开始
        if (holder != null) {
          // Set to 1 for points-only goods and 0 for everything else; the button's message sends
          // this value.
          int  IsOnlyPoint = 0;
            // 积分
            switch (list.get(position).getGoods_IsOnlyPoint()) {
                // 积分兑换
                case 1:
                    // For points-only goods (Goods_IsOnlyPoint 1), the points price goes in
                    // textIntegral and the button offers an exchange.
                    holder.textIntegral.setText(String.valueOf(list.get(position).getPoint_Price()));
                    holder.btnCoupon.setText("立即兑换");
                    IsOnlyPoint = 1;
                    break;
                // 优惠券兑换
                case 0:
                // Any value other than 1, including 0, is treated as a cash sale, so textIntegral
                // ends up showing the ¥ sign and textIntegral2 the sale price.
                default:
                    // 设置金额
                    holder.textIntegral2.setText("RMB");
                    holder.textIntegral.setText("¥");
                    holder.textIntegral.setTextSize(12);
                    holder.textIntegral2.setText(String.valueOf(list.get(position).getGoods_SalePrice()));
                    holder.textIntegral2.setTextSize(14);
                    IsOnlyPoint = 0;
                    // A sale price of exactly 0 means a free coupon, so both price views are
                    // hidden and the button offers to claim it instead.
                    if(list.get(position).getGoods_SalePrice() == 0){
                        holder.textIntegral.setVisibility(View.GONE);
                        holder.textIntegral2.setVisibility(View.GONE);
                        holder.btnCoupon.setText("立即领取");
                        IsOnlyPoint = 0;
                    }
                    break;
            }
            // Anonymous listeners can only capture effectively final locals, so the computed value
            // is copied here.
            final int finalIsOnlyPoint = IsOnlyPoint;


            // 优惠券
            switch (list.get(position).getCouponGroup().getCouponGroup_Type()) {
                // Type 1 shows the value text as-is plus a "spend at least LimitValue" line; a
                // type outside 1 to 4 leaves the coupon views as the layout inflated them.
                case 1:
                    // 折扣券  只显示折扣  例:0.8折扣券 文字显示0.8折
                    holder.textCoupon1.setText(String.valueOf(list.get(position).getCouponGroup().getCouponGroup_ValueText()));
                    // 设置显示文字
                    holder.textCouponDescribe.setText("满" + list.get(position).getCouponGroup().getCouponGroup_LimitValue() + "可用");
                    // 设置图标
                    holder.image_item.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // 满减券   例:5元满减券  文字显示:¥   5
                    holder.textCoupon1.setText("¥");
                    holder.textCoupon1.setTextSize(12);
                    // The numeric value is cast to int, which truncates: 5.0 shows as 5, and 5.9
                    // also shows as 5.
                    holder.textCoupon2.setText(String.valueOf((int) list.get(position).getCouponGroup().getCouponGroup_Value()));
                    holder.textCoupon2.setTextSize(24);
                    // 设置显示文字
                    holder.textCouponDescribe.setText("满" + list.get(position).getCouponGroup().getCouponGroup_LimitValue() + "可用");
                    // 设置图标
                    holder.image_item.setVisibility(View.VISIBLE);

                    break;
                // Type 3 puts the value text both on the face and in the description line, and
                // hides textCoupon2.
                case 3:
                    // 兑换券  只显示折扣
                    holder.textCoupon1.setText(String.valueOf(list.get(position).getCouponGroup().getCouponGroup_ValueText()));
                    holder.textCoupon2.setVisibility(View.GONE);
                    holder.textCouponDescribe.setText(String.valueOf(list.get(position).getCouponGroup().getCouponGroup_ValueText()));
                    // 设置图标
                    holder.image_item.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    // 同5元满减
                    holder.textCoupon1.setText("¥");
                    holder.textCoupon1.setTextSize(12);
                    holder.textCoupon2.setText(String.valueOf((int) list.get(position).getCouponGroup().getCouponGroup_Value()));
                    holder.textCoupon2.setTextSize(24);
                    // 设置显示文字
                    holder.textCouponDescribe.setText(String.valueOf(list.get(position).getCouponGroup().getCouponGroup_ValueText()));
                    // Unlike type 2, the description here is the value text rather than a
                    // minimum-spend line, and the icon is hidden.
                    holder.image_item.setVisibility(View.GONE);
                    break;
            }

            //使用限制日期
            switch (list.get(position).getCouponGroup().getCouponActivity_ValidityType()) {
                // ValidityType 0 leaves textDate unchanged, 1 shows a fixed begin-to-end range,
                // and 2 shows a number of days.
                case 0:
                    break;
                case 1:
                    // Hyphens inside each date become dots, and the two dates are then joined with
                    // a hyphen, so begin a-b and end c-d read a.b-c.d.
                    holder.textDate.setText("有效期:" + list.get(position).getCouponGroup().getCouponActivity_DateBegin().replace("-", ".") +
                            "-" + list.get(position).getCouponGroup().getCouponActivity_DateEnd().replace("-", "."));
                    break;
                case 2:
                    holder.textDate.setText("有效期:" + list.get(position).getCouponGroup().getCouponActivity_ValidityDay() + "天");
                    break;
            }

            // 使用范围
            switch (list.get(position).getCouponGroup().getCouponActivity_UsageRange()) {
                // UsageRange 0 covers the whole online school, 1 lists the project names, and any
                // other value shows a fixed "specified products" text.
                case 0:
                    holder.textRuleInfo.setText("适用范围:网校");
                    break;
                case 1:
                    String str = "";
                    // Each name is followed by one space, so names A and B give "A B " with a
                    // trailing space; square brackets are then stripped from the whole string.
                    for (int i = 0; i < list.get(position).getCouponGroup().getProjectNames().size(); i++) {
                        str += list.get(position).getCouponGroup().getProjectNames().get(i) + " ";
                    }
                    str = str.replace("[", "");
                    str = str.replace("]", "");
                    holder.textRuleInfo.setText("适用项目:" + str);
                    break;
                default:
                    holder.textRuleInfo.setText("适用产品:指定产品");
                    break;
            }

            // HasReceive 1 marks a coupon that has already been received: the row is greyed out
            // and its button stops responding.
            if (list.get(position).getCouponGroup().getHasReceive() == 1) {
                // 控件已领取状态
                holder.linear2.setBackgroundResource(R.mipmap.icon_coupon_lefe_gray);

                // 兑换状态
                if (list.get(position).getGoods_IsOnlyPoint() == 1) {
                    holder.btnCoupon.setText("已兑换");
                } else {
                    if(list.get(position).getGoods_SalePrice()==0){
                        holder.btnCoupon.setText("已领取");
                    }else{
                        holder.btnCoupon.setText("已购买");
                    }
                }
                holder.btnCoupon.setTextColor(Color.parseColor("#dcdcdc"));
                holder.btnCoupon.setBackgroundResource(R.drawable.button_gary_bg);
                // Clearing the listener stops a tap from posting a message for a coupon that has
                // already been received.
                holder.btnCoupon.setOnClickListener(null);
                // 优惠券设置
                holder.textCoupon1.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.textCoupon2.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.linear3.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.textCouponDescribe.setTextColor(Color.parseColor("#80FFFFFF"));

                holder.linear4.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.linear5.setBackgroundColor(Color.parseColor("#80FFFFFF"));

                holder.textRuleInfo.setTextColor(Color.parseColor("#807f8fa4"));
                holder.textDate.setTextColor(Color.parseColor("#dcdcdc"));
                holder.linear5.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                HasReceive = true;
            } else {
                HasReceive = false;
                // Only unreceived rows get a button listener, and each tap posts a fresh Message
                // with what set to 1.
                holder.btnCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // isfree is 0 when the sale price is 0 and 1 for any other price.
                        bundle.putInt("isfree",list.get(position).getGoods_SalePrice()==0?0:1);
                        bundle.putInt("Goodsid", list.get(position).getGoods_PKID());
                        bundle.putInt("CouponGroup_ID", list.get(position).getCouponGroup_ID());
                        bundle.putInt("IsOnlyPoint", finalIsOnlyPoint);
                        message.what = 1;
                        message.setData(bundle);
                        myhandler.sendMessage(message);
                    }
                });
            }
            // This container click is set on every row, received or not, and reports the received
            // flag so the listener can tell the two cases apart.
            holder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the button message, isOnlyPoint here is the raw Goods_IsOnlyPoint
                    // value rather than the 0 or 1 computed above. The listener is called without
                    // a null check, so setOnClickListener must have been called before a row is
                    // tapped.
                    onClickListener.OnClickListener(
                            list.get(position).getCouponGroup().getHasReceive() == 1,
                            list.get(position).getCouponGroup_ID(),
                            list.get(position).getGoods_PKID(),
                            list.get(position).getGoods_SalePrice()==0?0:1,
                            list.get(position).getGoods_IsOnlyPoint()
                    );
                }
            });
        }
    }



    /**
     * Callback for taps on a row's container; IsClick is true when the coupon has already been
     * received.
     */
    public interface OnClickListener{
        void OnClickListener(Boolean IsClick, int CouponItem_id,int GoodsId,int isfree,int isOnlyPoint);
    }
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

}
