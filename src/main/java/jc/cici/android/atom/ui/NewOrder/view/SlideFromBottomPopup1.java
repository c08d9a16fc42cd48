/*
 * Shows a popup that slides up from the bottom of the screen, lists coupons for one order line,
 * lets the user pick them and reports the picks to the caller's Handler. The constructor wires the
 * two buttons, keeps the caller's coupon list and sets up a RecyclerView whose adapter draws each
 * CouponListBean and flips its select flag on tap. A tap does not redraw directly: it posts a
 * message to the adapter's own handler, which then calls notifyDataSetChanged. Confirm collects
 * the PKIDs of every selected entry into a Bundle, adds subscripted and CartId, and sends it as
 * message 1 before dismissing. Coupons that OrderSettlementActivity.hashMap1 lists under another
 * line are covered and locked.
 */
package jc.cici.android.atom.ui.NewOrder.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.ui.NewOrder.bean.CouponBean;
import jc.cici.android.atom.ui.NewOrder.bean.CouponListBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * 订单结算界面优惠券弹出框
 */
public class SlideFromBottomPopup1 extends BasePopupWindow implements View.OnClickListener {
    private XRecyclerView xRecyclerView;
    /**
     * The caller's list object itself is kept, so select flags set by the adapter are on the
     * caller's elements.
     */
    private ArrayList<CouponListBean> list;
    private View popupView;
    private Handler handler;
    /**
     * Index of the order line this popup serves; its own entry in hashMap1 is skipped, and it is
     * sent back on confirm.
     */
    private int subscripted;
    private String describe1, describe2;
    private int CouponId;
    /**
     * Compared against each coupon's limit value; a coupon whose limit is above this is shown as
     * not usable.
     */
    private double MinSalePrice;
    private int isSelectedGiftCount = 0;//获取赠送券的张数
    private CouponBean couponBean;
    private int CouponGroup_Type;
    private double CouponGroup_Value;
    private boolean isconfirm = false;
    private int CartId;
    private ArrayList<Integer> CouponIDs;

    public SlideFromBottomPopup1(Context context, ArrayList<CouponListBean> list, Handler handler,
                                 int subscripted, double MinSalePrice) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();

        this.list = list;
        this.handler = handler;
        this.subscripted = subscripted;
        this.MinSalePrice = MinSalePrice;

        this.CartId = CartId;

        xRecyclerView = (XRecyclerView) findViewById(R.id.xRecyclerView);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The whole list is supplied up front, so paging and pull-to-refresh are turned off.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setAdapter(new InnerAdapter(context, handler));
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Vertical offset moves from 1 to 0 over 500 ms; dismissal runs the same move in reverse.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_slide_from_bottom);
    }


    private void bindEvent() {
        findViewById(R.id.text_confirm).setOnClickListener(this);
        findViewById(R.id.imageView10).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView10:
                dismiss();
                break;
            // Selected entries are gathered in list order; an empty list is still sent if nothing
            // is selected.
            case R.id.text_confirm:
                couponBean = new CouponBean();
                ArrayList<Integer> CouponID = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        CouponID.add(list.get(i).getCoupon_PKID());
                    }
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("CouponIDS", CouponID);
                bundle.putInt("subscripted", subscripted);
                bundle.putInt("CartId", CartId);
                // The receiving Handler tells this result apart by what == 1 and reads the three
                // Bundle keys set above.
                message.what = 1;
                message.setData(bundle);
                handler.sendMessage(message);
                dismiss();
                break;
        }

    }

    class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.MyViewHolder> {
        private Context context;
        private Handler myhandler;

        InnerAdapter(Context context, Handler handler) {
            this.context = context;
            this.myhandler = handler;
        }

        @Override
        public SlideFromBottomPopup1.InnerAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_from_bottom_view, parent,
                    false));
        }

        /**
         * Handler created with the adapter, on that thread's Looper; message 1 redraws every row
         * so that selection changes made elsewhere in the list become visible.
         */
        private Handler getMyhandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });

        @Override
        public void onBindViewHolder(final InnerAdapter.MyViewHolder holder, final int position) {
            // The coupon type picks the layout of the amount: types 1 and 3 show the value text,
            // while types 2 and 4 split it into a small currency sign and a larger numeric value.
            switch (list.get(position).getCouponGroup_Type()) {
                case 1://满减券
                    holder.textDiscounts.setText(list.get(position).getCouponGroup_ValueText() + "");
                    holder.textContent.setText("满" + list.get(position).getCouponGroup_LimitValue() + "可用");
                    break;
                case 2:
                    holder.image_item.setVisibility(View.VISIBLE);
                    holder.textDiscounts.setText("¥");
                    holder.textDiscounts.setTextSize(12);
                    holder.textDiscounts2.setText(list.get(position).getCouponGroup_Value() + "");
                    holder.textDiscounts2.setTextSize(20);
                    holder.textContent.setText("满" + list.get(position).getCouponGroup_LimitValue() + "可用");
                    break;
                case 3://赠送券
                    holder.textDiscounts.setText(list.get(position).getCouponGroup_ValueText() + "");
                    holder.textDiscounts2.setVisibility(View.GONE);
                    holder.textContent.setText(list.get(position).getCouponGroup_ValueText() + "");
                    break;
                case 4:
                    holder.textDiscounts.setText("¥");
                    holder.textDiscounts.setTextSize(12);
                    holder.textDiscounts2.setText(list.get(position).getCouponGroup_Value() + "");
                    holder.textDiscounts2.setTextSize(20);
                    holder.textContent.setText(list.get(position).getCouponGroup_ValueText() + "");
                    break;
            }
            // Validity type 2 shows a day count; any other type shows the begin and end dates
            // joined by a dash.
            if (list.get(position).getCouponActivity_ValidityType() == 2) {
                holder.textDate.setText("有效期:" + list.get(position).getCouponActivity_ValidityDay() + "天");
            } else {
                holder.textDate.setText("有效期:" + list.get(position).getCoupon_DateBegin() + "-" + list.get(position).getCoupon_DateEnd());
            }
            // Usage range 0 and 1 have their own labels; any other value falls to a fixed text for
            // specific products.
            switch (list.get(position).getCouponActivity_UsageRange()) {
                case 0:
                    holder.textRuleInfo.setText("适用范围:网校");
                    break;
                case 1:
                    String name = "";
                    // Names are joined with a trailing space each, e.g. ["A","B"] gives "A B ".
                    for (int i = 0; i < list.get(position).getProjectNames().size(); i++) {
                        name = name + list.get(position).getProjectNames().get(i) + " ";
                    }
                    // Brackets are removed from the joined project names.
                    name = name.replace("[", "");
                    name = name.replace("]", "");
                    holder.textRuleInfo.setText("适用项目:" + name);
                    break;
                default:
                    holder.textRuleInfo.setText("适用产品:指定产品");
                    break;
            }
            // Example: with MinSalePrice 80 and a limit of 100 the overlay is shown and no click
            // listener is set, so the row cannot be toggled.
            if (MinSalePrice < list.get(position).getCouponGroup_LimitValue()) {//不是可用优惠券
                holder.frameLayout.setVisibility(View.VISIBLE);
            } else {
                if (list.get(position).isSelect()) {
                    holder.checkBox2.setChecked(list.get(position).isSelect());
                } else {
                    holder.checkBox2.setChecked(list.get(position).isSelect());
                    // hashMap1 is read as a static; any entry under a key other than this line's
                    // index that holds this coupon's PKID marks it as taken elsewhere.
                    if (OrderSettlementActivity.hashMap1 != null) {
                        for (int key : OrderSettlementActivity.hashMap1.keySet()) {//key是商品的下标  value是下标对应的优惠券Id的list集合
                            for (int i = 0; i < OrderSettlementActivity.hashMap1.get(key).size(); i++) {
                                // A match covers the row and disables its checkbox; the click
                                // listener below then ignores taps because the overlay is no
                                // longer GONE.
                                if (key != subscripted && OrderSettlementActivity.hashMap1.get(key).get(i) == list.get(position).getCoupon_PKID()) {
                                    holder.frameLayout.setVisibility(View.VISIBLE);
                                    holder.checkBox2.setClickable(false);
                                    holder.checkBox2.setEnabled(false);
                                }
                            }
                            System.out.println("Key: " + key + " Value: " + OrderSettlementActivity.hashMap1.get(key));
                        }
                    }
                }
                holder.conslayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps act only while the overlay is GONE; covered rows keep their current
                        // state.
                        if (holder.frameLayout.getVisibility() == View.GONE) {
                            // Tapping a checked row only clears its flag; nothing else in the list
                            // changes.
                            if (holder.checkBox2.isChecked()) {//已经选中
                                list.get(position).setSelect(false);

                            } else {
                                // For a gift coupon (type 3), the counter gains one for every
                                // type-3 entry in the list; once it exceeds one, every gift coupon
                                // is cleared before this one is selected. Example: two gift
                                // entries raise it to 2, so both are cleared.
                                if (list.get(position).getCouponGroup_Type() == 3) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getCouponGroup_Type() == 3) {
                                            isSelectedGiftCount++;
                                        }
                                    }
                                    if (isSelectedGiftCount > 1) {
                                        for (int j = 0; j < list.size(); j++) {
                                            if (list.get(j).getCouponGroup_Type() == 3) {
                                                list.get(j).setSelect(false);
                                            }
                                        }
                                    }
                                } else {
                                    // Selecting a non-gift coupon clears every other non-gift
                                    // selection, so at most one non-gift coupon stays selected,
                                    // alongside any gift coupons.
                                    for (int j = 0; j < list.size(); j++) {
                                        if (list.get(j).getCouponGroup_Type() != 3) {
                                            list.get(j).setSelect(false);
                                        }
                                    }
                                }
                                list.get(position).setSelect(true);
                            }
                            // The redraw goes through the handler instead of calling
                            // notifyDataSetChanged directly inside the listener.
                            Message message = new Message();
                            message.what = 1;
                            getMyhandler.sendMessage(message);
                        }
                    }
                });
            }
            if(holder.frameLayout.getVisibility()==View.GONE){

            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so a holder is reused only for the same position
            // and visibility or enabled changes made for one coupon are never shown on another
            // row.
            return position;

        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return list != null ? list.size() : 0;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.frame_layout)
            FrameLayout frameLayout;
            @BindView(R.id.text_discounts)
            TextView textDiscounts;
            @BindView(R.id.text_discounts2)
            TextView textDiscounts2;
            @BindView(R.id.liner)
            LinearLayout liner;
            @BindView(R.id.text_content)
            TextView textContent;
            @BindView(R.id.text_ruleInfo)
            TextView textRuleInfo;
            @BindView(R.id.text_Date)
            TextView textDate;
            @BindView(R.id.checkBox2)
            CheckBox checkBox2;
            @BindView(R.id.conslayout)
            RelativeLayout conslayout;
            @BindView(R.id.image_item)
            ImageView image_item;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated binding; a missing id throws
                // here.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
