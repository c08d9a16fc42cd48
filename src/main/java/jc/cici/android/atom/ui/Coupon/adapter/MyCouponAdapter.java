/*
 * Shows coupon entries in a RecyclerView, one item_coupon_view per entry, and styles each entry by
 * its group type, validity rule, usage range and the tab state given at construction.
 * onBindViewHolder reads the entry at the position and fills the holder in four passes: value
 * display, validity text, scope text, and finally a state-dependent look and tap handling. In the
 * used and active states a tap on the item container reports the entry's CouponGroup_PKID to the
 * listener set through setOnClickListener. That listener must be set before the user taps an item.
 */
package jc.cici.android.atom.ui.Coupon.adapter;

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

import butterknife.BindView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.MyCouponBean;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.MyViewHolder> {

    /**
     * The caller's list is held by reference, so the caller's later changes show up once the
     * adapter is notified.
     */
    private ArrayList<MyCouponBean.BodyBean.ListBean> list;
    private Context context;
    /**
     * Stays null until setOnClickListener is called.
     */
    private OnClickListener onClickListener;

    /**
     * Matched by substring in onBindViewHolder: a label containing 已使用 gets the used look, one
     * containing 已过期 gets the expired look, and anything else gets the active look.
     */
    private String state = "";

    public MyCouponAdapter(Context context, ArrayList<MyCouponBean.BodyBean.ListBean> list, String state) {
        this.context = context;
        this.list = list;
        this.state = state;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with parent for its layout params but is not attached, because
        // RecyclerView attaches item views itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (holder != null) {

            // Types 1 and 3 show the value text in textCoupon1. Types 2 and 4 put a currency sign
            // in textCoupon1 and the value cast to int in textCoupon2, so a value of 9.9 shows as
            // 9. Type 4 also puts the value text in the description and hides image_item. Any
            // other type leaves these views as inflated.
            switch (list.get(position).getCouponGroup_Type()) {
                case 1:
                    holder.textCoupon1.setText("" + list.get(position).getCouponGroup_ValueText());
                    holder.textCouponDescribe.setText("满" + list.get(position).getCouponGroup_LimitValue() + "可用");
                    holder.image_item.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.textCoupon1.setText("¥");
                    holder.textCoupon1.setTextSize(12);
                    holder.textCoupon2.setText("" + (int) list.get(position).getCouponGroup_Value());
                    holder.textCoupon2.setTextSize(24);
                    holder.textCouponDescribe.setText("满" + list.get(position).getCouponGroup_LimitValue() + "可用");
                    holder.image_item.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.textCoupon1.setText("" + list.get(position).getCouponGroup_ValueText());
                    holder.textCoupon2.setVisibility(View.GONE);
                    holder.textCouponDescribe.setText("满" + list.get(position).getCouponGroup_LimitValue() + "可用");
                    holder.image_item.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    holder.textCoupon1.setText("¥");
                    holder.textCoupon1.setTextSize(12);
                    holder.textCoupon2.setText("" + (int) list.get(position).getCouponGroup_Value());
                    holder.textCoupon2.setTextSize(24);
                    holder.textCouponDescribe.setText("" + list.get(position).getCouponGroup_ValueText());
                    holder.image_item.setVisibility(View.GONE);
                    break;
            }

            // Type 1 shows begin and end with every '-' turned into '.' and joins the two with
            // '-'. Type 2 shows a day count. Any other type leaves textDate unchanged.
            switch (list.get(position).getCouponActivity_ValidityType()) {
                case 1:
                    holder.textDate.setText("有效期:" + list.get(position).getCouponActivity_DateBegin().replace("-", ".") + "-" + list.get(position).getCouponActivity_DateEnd().replace("-", "."));
                    break;
                case 2:
                    holder.textDate.setText("有效期:" + list.get(position).getCouponActivity_ValidityDay() + "天");
                    break;
            }

            // Range 0 shows a fixed whole-school label, 1 lists the entry's project names, and any
            // other value shows a fixed specified-products label.
            switch (list.get(position).getCouponActivity_UsageRange()) {
                case 0:
                    holder.textRuleInfo.setText("适用范围:网校");
                    break;
                case 1:

                    String name = "";

                    // Each name gets a trailing space, so the list [A, B] gives "A B ". An empty
                    // list leaves nothing after the colon.
                    for (int i = 0; i < list.get(position).getProjectNames().size(); i++) {
                        name += list.get(position).getProjectNames().get(i) + " ";
                    }
                    // These replacements strip square brackets from inside the names themselves,
                    // so a name "[X]" shows as "X".
                    name = name.replace("[", "");
                    name = name.replace("]", "");

                    holder.textRuleInfo.setText("适用项目:" + name);
                    break;
                default:
                    holder.textRuleInfo.setText("适用产品:指定产品");
                    break;
            }

            // States are tested in this order, so a label containing both words gets the used
            // look. Colours with a leading 80 in #AARRGGBB form are drawn at about half opacity,
            // which greys out used and expired coupons.
            if (state.contains("已使用")){

                holder.btnCoupon.setText("已使用");
                holder.btnCoupon.setTextColor(Color.parseColor("#802094ff"));
                holder.btnCoupon.setBackgroundResource(R.drawable.button_yishiyong_bg);

                holder.textCoupon1.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.textCoupon2.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.linear3.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.textCouponDescribe.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.linear4.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.linear5.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.textRuleInfo.setTextColor(Color.parseColor("#807f8fa4"));
                holder.textDate.setTextColor(Color.parseColor("#80dcdcdc"));
                holder.linear5.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                holder.linear6.setBackgroundColor(Color.parseColor("#80FFFFFF"));

                holder.linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time. The tap requires setOnClickListener
                        // to have been called, since onClickListener is dereferenced directly
                        // here.
                        onClickListener.OnClickListener(list.get(position).getCouponGroup_PKID());
                    }
                });

            }else if (state.contains("已过期")){

                holder.linear2.setBackgroundResource(R.mipmap.icon_coupon_lefe_gray);

                holder.btnCoupon.setText("已过期");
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
                holder.linear6.setBackgroundColor(Color.parseColor("#80FFFFFF"));

                // Expired items get no tap listener, and the container is also made unclickable.
                holder.linear.setClickable(false);
            }else{
                // In the active state only the container has a tap listener; the button itself is
                // made unclickable.
                holder.btnCoupon.setClickable(false);

                holder.linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.OnClickListener(list.get(position).getCouponGroup_PKID());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type means a holder is only reused for the same
        // position. So the styling above, which sets properties but never resets them (GONE, text
        // sizes, colours), cannot carry over to a different row.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_coupon1)
        TextView textCoupon1;
        @BindView(R.id.text_coupon2)
        TextView textCoupon2;

        @BindView(R.id.linear3)
        LinearLayout linear3;
        @BindView(R.id.text_coupon_describe)
        TextView textCouponDescribe;
        @BindView(R.id.linear4)
        LinearLayout linear4;

        @BindView(R.id.linear2)
        LinearLayout linear2;
        @BindView(R.id.text_ruleInfo)
        TextView textRuleInfo;
        @BindView(R.id.text_Date)
        TextView textDate;
        @BindView(R.id.linear5)
        LinearLayout linear5;
        @BindView(R.id.btn_coupon)
        Button btnCoupon;
        @BindView(R.id.linear6)
        LinearLayout linear6;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.image_item)
        ImageView image_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            textCoupon1 = (TextView) itemView.findViewById(R.id.text_coupon1);
            textCoupon2 = (TextView) itemView.findViewById(R.id.text_coupon2);

            linear3 = (LinearLayout) itemView.findViewById(R.id.linear3);
            textCouponDescribe = (TextView) itemView.findViewById(R.id.text_coupon_describe);
            linear4 = (LinearLayout) itemView.findViewById(R.id.linear4);

            linear2 = (LinearLayout) itemView.findViewById(R.id.linear2);
            textRuleInfo = (TextView) itemView.findViewById(R.id.text_ruleInfo);
            textDate = (TextView) itemView.findViewById(R.id.text_Date);
            linear5 = (LinearLayout) itemView.findViewById(R.id.linear5);
            btnCoupon = (Button) itemView.findViewById(R.id.btn_coupon);

            linear6 = (LinearLayout) itemView.findViewById(R.id.linear6);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            image_item = (ImageView) itemView.findViewById(R.id.image_item);


        }
    }


    /**
     * Receives the CouponGroup_PKID of the coupon whose container was tapped.
     */
    public interface OnClickListener {
        void OnClickListener(int CouponGroup_PKID);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
