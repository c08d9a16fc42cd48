/*
 * Binds up to three coupon entries from the main-index response into coupon cards in a
 * RecyclerView. onBindViewHolder fills each card in stages: the face value by coupon group type,
 * the usage scope, the validity period, the button state, the price label, and then a dimmed style
 * for coupons already received. Button and card clicks go to the one ReceiveCouponListener, and
 * notifyCouponList swaps in a new list and rebinds. The click handlers read the list field when
 * clicked, so they see whatever list is current at that moment.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetMainIndexBean;

public class SelectionCourseWelfareAdapter extends RecyclerView.Adapter<SelectionCourseWelfareAdapter.MyViewHolder> {
    private List<GetMainIndexBean.BodyBean.CouponListBean> list;
    private Context context;
    private ReceiveCouponListener listener;
    private boolean HasReceive = false;
    private StoreCouponBean storeCouponBean;

    /**
     * Keeps the caller's list reference as given; changes the caller makes to that list appear
     * only after a notify call.
     */
    public SelectionCourseWelfareAdapter(Context mCtx, List<GetMainIndexBean.BodyBean.CouponListBean> list) {
        this.context = mCtx;
        this.list = list;
    }

    /**
     * Stores the listener for this adapter instance only.
     */
    public void setOnReceiveCouponListener(ReceiveCouponListener onClickListener) {
        this.listener = onClickListener;
    }

    /**
     * 刷新列表，调整状态
     *
     * @param list
     */
    public void notifyCouponList(List<GetMainIndexBean.BodyBean.CouponListBean> list) {
        // Replaces the list reference and rebinds every visible card, so button labels and
        // received styling are worked out again from the new data.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params resolve, but does not attach, because
        // RecyclerView attaches item views itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_market_view, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (holder != null) {
            // Position indexes the list directly; getItemCount caps rows at three, so only the
            // first three entries are ever read.
            final GetMainIndexBean.BodyBean.CouponListBean.CouponGroupBean couponListBean = list.get(position).getCouponGroup();
            // Each type fills the value texts differently: type 1 shows only ValueText, types 2
            // and 4 show a currency sign plus Value, and type 3 hides the first text and shows a
            // fixed gift label; an unknown type leaves the inflated texts unchanged.
            switch (couponListBean.getCouponGroup_Type()) {
                case 1:
                    holder.textCoupon1.setText(couponListBean.getCouponGroup_ValueText() + "");
                    holder.textCouponDescribe.setText("满" + couponListBean.getCouponGroup_LimitValue() + "可用");
                    break;
                case 2:
                    holder.image_item.setVisibility(View.VISIBLE);
                    holder.textCoupon1.setText("¥");
                    holder.textCoupon1.setTextSize(12);
                    holder.textCoupon2.setText(couponListBean.getCouponGroup_Value() + "");
                    holder.textCoupon2.setTextSize(24);
                    holder.textCouponDescribe.setText("满" + couponListBean.getCouponGroup_LimitValue() + "可用");
                    break;
                case 3:
                    holder.textCoupon1.setVisibility(View.GONE);
                    holder.textCoupon2.setText("礼品券");
                    holder.textCoupon2.setTextSize(24);
                    holder.textCouponDescribe.setText("满" + couponListBean.getCouponGroup_LimitValue() + "可用");
                    break;
                case 4:
                    holder.textCoupon1.setText("¥");
                    holder.textCoupon1.setTextSize(12);
                    holder.textCoupon2.setText(couponListBean.getCouponGroup_Value() + "");
                    holder.textCoupon2.setTextSize(24);
                    holder.textCouponDescribe.setText(couponListBean.getCouponGroup_ValueText() + "");
                    break;
            }
            // Scope 0 shows a fixed site-wide label, scope 1 lists project names, and any other
            // value shows a fixed "specified products" label.
            switch (couponListBean.getCouponActivity_UsageRange()) {
                case 0:
                    holder.textRuleInfo.setText("适用范围：网校");
                    break;
                case 1:
                    String name = "";
                    // Joins names with a trailing separator, for example names A and B build
                    // "A、B、", which then loses the last character below to give "A、B".
                    for (int i = 0; i < couponListBean.getProjectNames().size(); i++) {
                        name = name + couponListBean.getProjectNames().get(i) + "、";
                    }
                    // Strips square brackets in case a project name carries them.
                    name = name.replace("[", "").replace("]", "");
                    // drop the trailing separator
                    name = name.substring(0, name.length() - 1);
                    holder.textRuleInfo.setText("适用项目：" + name);
                    break;
                default:
                    holder.textRuleInfo.setText("适用产品：指定产品");
                    break;
            }
            switch (couponListBean.getCouponActivity_ValidityType()) {
                case 1:
                    // Dashes become dots in both dates, so a begin of yyyy-MM-dd is shown as
                    // yyyy.MM.dd; type 2 instead shows a day count, and any other type leaves the
                    // date text unchanged.
                    holder.textDate.setText("有效期:" + couponListBean.getCouponActivity_DateBegin().replace("-", ".") + " - " + couponListBean.getCouponActivity_DateEnd().replace("-", "."));
                    break;
                case 2:
                    holder.textDate.setText("有效期:" + couponListBean.getCouponActivity_ValidityDay() + "天");
                    break;
            }
            // Only coupons not yet received get an enabled receive button. Received ones get a
            // disabled button with no click handler.
            if (couponListBean.getHasReceive() != 1) {
                ////////////////////////////////////////////////////////////////判断是不是已领取
                holder.btnCoupon.setEnabled(true);
                // The handler captures the bind-time position and passes the row bean, its goods
                // id and the coupon group id.
                holder.btnCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener belongs to this adapter instance; the last call to
                        // setOnReceiveCouponListener wins. It must be
                        // set before any click, or the click throws.
                        listener.onReceiveCouponListener(list.get(position), list.get(position).getGoods_PKID(), couponListBean.getCouponGroup_PKID());

                    }
                });
            } else {
                holder.btnCoupon.setEnabled(false);
                holder.btnCoupon.setOnClickListener(null);
            }
            // Attached to every card, received or not, and passes the row with its CouponGroup_ID.
            holder.listItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(list.get(position), list.get(position).getCouponGroup_ID());
                }
            });
            // Point-only goods show a points price and an exchange label; otherwise the price
            // string is parsed, so "0" gives an empty price with a free-receive label, and "9.9"
            // gives "¥9.9" with a buy label.
            if (list.get(position).getGoods_IsOnlyPoint() == 0) {
                if (Double.parseDouble(list.get(position).getGoods_SalePrice()) <= 0) {
                    holder.textIntegral.setText("");
                    holder.btnCoupon.setText("立即领取");
                } else {
                    holder.textIntegral.setText("¥" + list.get(position).getGoods_SalePrice());
                    holder.btnCoupon.setText("立即购买");
                }
            } else {
                holder.textIntegral.setText(list.get(position).getPoint_Price() + "积分");
                holder.btnCoupon.setText("立即兑换");
            }
            // Price text size is fixed and the second price view is hidden for every card,
            // whichever branch ran above.
            holder.textIntegral.setTextSize(14.0f);
            holder.textIntegral2.setVisibility(View.GONE);

            // Received coupons swap the button label to its past-tense form using the same price
            // test as above, then dim the card.
            if (couponListBean.getHasReceive() == 1) {
                holder.linear2.setBackgroundResource(R.mipmap.icon_coupon_lefe_gray);
                if (list.get(position).getGoods_IsOnlyPoint() == 0) {
                    if (Double.parseDouble(list.get(position).getGoods_SalePrice()) <= 0) {
                        holder.btnCoupon.setText("已领取");
                    } else {
                        holder.btnCoupon.setText("已购买");
                    }
                } else {
                    holder.btnCoupon.setText("已兑换");
                }
                // The colours use ARGB with alpha 0x80, so text and backgrounds draw at about half
                // opacity over the gray background.
                holder.btnCoupon.setTextColor(Color.parseColor("#80dcdcdc"));
                holder.btnCoupon.setBackgroundResource(R.drawable.button_gary_bg);

                holder.textCoupon1.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.textCoupon2.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.linear3.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.textCouponDescribe.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.linear4.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.linear5.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.textRuleInfo.setTextColor(Color.parseColor("#807f8fa4"));
                holder.textDate.setTextColor(Color.parseColor("#80dcdcdc"));

                holder.linear5.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                HasReceive = true;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null gives 0 rows; otherwise at most three, for example a list of five shows three and a
        // list of two shows two.
        return list == null ? 0 : list.size() < 3 ? list.size() : 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only recycles a holder into the
        // same position; styling set in one row, such as the visible image for type 2, never
        // carries into another row.
        return position;
    }

    /**
     * Looks up all card views once per holder so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        Button btnCoupon;
        LinearLayout linear, linear2, linear3, linear4, linear5, listItem;
        TextView textCoupon1, textCoupon2, textCouponDescribe, textIntegral, textIntegral2, textRuleInfo, textDate;
        ImageView image_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            listItem = itemView.findViewById(R.id.ll_coupon_list_item);
            linear = itemView.findViewById(R.id.linear);
            textCoupon1 = itemView.findViewById(R.id.text_coupon1);
            textCoupon2 = itemView.findViewById(R.id.text_coupon2);
            textIntegral = itemView.findViewById(R.id.text_integral);
            textIntegral2 = itemView.findViewById(R.id.text_integral2);
            linear3 = itemView.findViewById(R.id.linear3);
            textCouponDescribe = itemView.findViewById(R.id.text_coupon_describe);
            linear4 = itemView.findViewById(R.id.linear4);
            linear2 = itemView.findViewById(R.id.linear2);
            textRuleInfo = itemView.findViewById(R.id.text_ruleInfo);
            textDate = itemView.findViewById(R.id.text_Date);
            linear5 = itemView.findViewById(R.id.linear5);
            btnCoupon = itemView.findViewById(R.id.btn_coupon);
            image_item = itemView.findViewById(R.id.image_item);
        }
    }


    /**
     * Both callbacks receive the whole row bean plus the id the card needs: goods and coupon group
     * ids for the button, the coupon group id for the card.
     */
    public interface ReceiveCouponListener {
        void onReceiveCouponListener(GetMainIndexBean.BodyBean.CouponListBean couponListBean, int goods_PKID, int couponGroup_PKID);

        void onItemClickListener(GetMainIndexBean.BodyBean.CouponListBean couponListBean, int CouponGroup_ID);
    }
}
