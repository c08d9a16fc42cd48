/*
 * Shows a popup that slides up from the bottom with the coupons for one cart entry, lets the user
 * tick them, and reports the choice through a Handler supplied by the caller. The constructor
 * stores the list, the entry index, the cart id and the minimum price, then attaches an inner
 * adapter that reads and changes that same list. A row tap changes the select flags on the list
 * items and posts to the adapter's own handler, which redraws all rows. Confirm then gathers the
 * selected coupon ids and sends them, with the entry index and cart id, as message 1.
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

public class SlideFromBottomPopup2 extends BasePopupWindow implements View.OnClickListener {
    private View popupView;
    private XRecyclerView xRecyclerView;
    private CouponBean couponBean;
    private String describe1;
    private String describe2;
    private double CouponGroup_Value;
    private int CouponGroup_Type;
    private int CouponId;
    private int isSelectedGiftCount = 0;
    /**
     * The constructor replaces this with the caller's list, so select flags set in this popup land
     * on the caller's objects.
     */
    private ArrayList<CouponListBean> list = new ArrayList<>();//数据源
    private boolean isconfirm = false;//是否点击此确定按钮
    private double MinSalePrice;//产品高于多少才能使用
    private int CartId;//产品Id
    private Handler handler;
    private ArrayList<Integer> CouponIDs;
    /**
     * Sent back on confirm and compared with the hashMap2 keys to tell this entry's coupons apart
     * from coupons claimed by other entries.
     */
    private int subscripted;//记录是第几个点击了优惠券
    /**
     * bindEvent runs before the fields below are set; that order holds only because it touches
     * views, not the list or the handler.
     */
    public SlideFromBottomPopup2(Context context, ArrayList<CouponListBean> list, Handler handler, int subscripted, double MinSalePrice, int CartId) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
        this.list = list;
        this.handler = handler;
        this.subscripted = subscripted;
        this.MinSalePrice = MinSalePrice;
        this.CartId = CartId;
        // The list is shown as one static page: loading more and pull-to-refresh are both turned
        // off.
        xRecyclerView = (XRecyclerView) findViewById(R.id.xRecyclerView);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        // The adapter keeps no list of its own; it reads the list field assigned above.
        xRecyclerView.setAdapter(new InnerAdapter(context,handler));
    }
    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom over 500 ms; the dismiss animation runs the same range
        // backwards.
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
        //绑定事件
        findViewById(R.id.text_confirm).setOnClickListener(this);
        findViewById(R.id.imageView10).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each item whose select flag is set adds its Coupon_PKID, in list order; when nothing
            // is picked, an empty list is still sent.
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
                // Message 1 carries the keys CouponIDS, subscripted and CartId. The popup is
                // dismissed right after posting, so the receiver handles the result after the
                // popup has begun to close.
                message.what = 1;
                message.setData(bundle);
                handler.sendMessage(message);
                dismiss();
                break;
            case R.id.imageView10:
                //点击关闭按钮
                dismiss();
                break;
        }
    }
    class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.MyViewHolder> {
        private Context context;
        private android.os.Handler myhandler;
        InnerAdapter(Context context,Handler handler) {
            this.context = context;
            myhandler = handler;
        }
        @Override
        public InnerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_from_bottom_view, parent, false));
        }
        //为每个item绑定数据
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Types 1 to 4 each fill the price area differently; any other type leaves the row's
            // texts as inflated. Example: a type 2 coupon with value 50 and limit 200 shows a
            // small "¥", a large "50" and "满200可用" (usable from 200).
            switch (list.get(position).getCouponGroup_Type()) {
                case 1:
                    //折扣券
                    holder.textDiscounts.setText(""+list.get(position).getCouponGroup_ValueText());
                    holder.textContent.setText("满"+list.get(position).getCouponGroup_LimitValue()+"可用");
                    break;
                case 2:
                    //优惠券
                    holder.image_item.setVisibility(View.VISIBLE);
                    holder.textDiscounts.setText("¥");
                    holder.textDiscounts.setTextSize(12);
                    holder.textDiscounts2.setText(""+list.get(position).getCouponGroup_Value());
                    holder.textDiscounts2.setTextSize(20);
                    holder.textContent.setText("满" + list.get(position).getCouponGroup_LimitValue() + "可用");
                    break;
                case 3:
                    //赠品
                    holder.textDiscounts.setText(""+list.get(position).getCouponGroup_ValueText());
                    holder.textDiscounts2.setVisibility(View.GONE);
                    holder.textContent.setText(""+list.get(position).getCouponGroup_ValueText());
                    break;
                case 4:
                    //一次性
                    holder.textDiscounts.setText("¥");
                    holder.textDiscounts.setTextSize(12);
                    holder.textDiscounts2.setText(""+list.get(position).getCouponGroup_Value());
                    holder.textDiscounts2.setTextSize(20);
                    holder.textContent.setText(""+list.get(position).getCouponGroup_ValueText());
                    break;
            }
            // Validity type 2 shows a number of days; any other value shows the begin and end
            // dates joined by a hyphen.
            if (list.get(position).getCouponActivity_ValidityType() == 2) {
                holder.textDate.setText("有效期:"+list.get(position).getCouponActivity_ValidityDay()+"天");
            } else {
                holder.textDate.setText("有效期:"+list.get(position).getCoupon_DateBegin()+"-"+list.get(position).getCoupon_DateEnd());
            }
            // Range 0 means the whole online school, 1 lists project names, and any other value
            // means specific products.
            switch (list.get(position).getCouponActivity_UsageRange()) {
                case 0:
                    holder.textRuleInfo.setText("适用范围:网校");
                    break;
                case 1:
                    // Each name is followed by a space and square brackets are stripped; for names
                    // A and B the text becomes "适用项目:A B ".
                    String name = "";
                    for (int i = 0; i < list.get(position).getProjectNames().size(); i++) {
                        name += list.get(position).getProjectNames().get(i)+" ";
                    }
                    name = name.replace("[", "");
                    name = name.replace("]", "");
                    holder.textRuleInfo.setText("适用项目:"+name);
                    break;
                default:
                    holder.textRuleInfo.setText("适用产品:指定产品");
                    break;
            }
            // A coupon whose limit is above the cart's minimum sale price is shown covered and
            // gets no click listener. Example: MinSalePrice 100 with a limit of 200 gives a
            // covered row.
            if (MinSalePrice < list.get(position).getCouponGroup_LimitValue()) {
                holder.frameLayout.setVisibility(View.VISIBLE);
            } else {
                // An unselected coupon is checked against the static hashMap2. If its id is listed
                // under a key other than this entry's index, the coupon is held by another entry,
                // so the row is covered and its checkbox disabled. Under this entry's own key
                // nothing changes.
                if (list.get(position).isSelect()) {
                    holder.checkBox2.setChecked(list.get(position).isSelect());
                } else {
                    holder.checkBox2.setChecked(list.get(position).isSelect());
                    if (OrderSettlementActivity.hashMap2 != null) {
                        for (Integer key : OrderSettlementActivity.hashMap2.keySet()) {
                            for (int i = 0; i < OrderSettlementActivity.hashMap2.get(key).size(); i++) {
                                if (OrderSettlementActivity.hashMap2.get(key).get(i) == list.get(position).getCoupon_PKID()) {
                                    if (key != subscripted) {
                                        holder.frameLayout.setVisibility(View.VISIBLE);
                                        holder.checkBox2.setClickable(false);
                                        holder.checkBox2.setEnabled(false);
                                    } else {
                                        holder.checkBox2.setChecked(list.get(position).isSelect());
                                    }
                                }
                            }
                            System.out.println("Key: " + key + " Value: " + OrderSettlementActivity.hashMap2.get(key));
                        }
                    }
                }
                // A tap acts only while the cover is hidden; tapping a checked row just unselects
                // it.
                holder.conslayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.frameLayout.getVisibility() == View.GONE) {
                            if (holder.checkBox2.isChecked()) {
                                list.get(position).setSelect(false);
                            } else {
                                // For a gift (type 3), the number of gift entries in the list is
                                // added to isSelectedGiftCount, which keeps its total between
                                // taps. Once that total is above one, every gift is unselected
                                // before the tapped one is selected. Example: two gifts in the
                                // list give a count of 2, so the tapped gift ends up the only
                                // selected gift.
                                if (list.get(position).getCouponGroup_Type() == 3) {
                                    //判断赠品数量
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getCouponGroup_Type() == 3) {
                                            isSelectedGiftCount++;
                                        }
                                    }
                                    if (isSelectedGiftCount > 1) {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (list.get(i).getCouponGroup_Type() == 3) {
                                                list.get(i).setSelect(false);
                                            }
                                        }
                                    }
                                } else {
                                    //点击的产品券会改变状态，其他不动
                                    for (int i = 0; i < list.size(); i++) {
                                        // All non-gift coupons are cleared before the tapped one
                                        // is set, so at most one of them is selected; gifts keep
                                        // their flags.
                                        if (list.get(i).getCouponGroup_Type() != 3) {
                                            list.get(i).setSelect(false);
                                        }
                                    }
                                }
                                list.get(position).setSelect(true);
                            }
                            // The redraw goes through the adapter's own handler, not the popup's,
                            // so the caller learns of the choice only on confirm.
                            Message message = new Message();
                            message.what = 1;
                            getMyhandler.sendMessage(message);
                        }
                    }
                });

            }
            if (holder.frameLayout.getVisibility() == View.GONE) {
            }
        }
        //收到消息后刷新列表
        private Handler getMyhandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // This handler is created without a looper, so it uses the looper of the thread
                // that built the adapter. Returning false lets Handler.handleMessage run as well,
                // and by default that does nothing.
                switch (msg.what) {
                    case 1:
                        notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });
        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so a holder is reused only for the same row.
            // Binding shows covers and changes visibility but never hides them again, and this
            // keeps that state from moving to another row.
            return position;
        }
        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of an exception.
            return list == null ? 0 : list.size();
        }
        /**
         * The fields are package-private so that the generated binding class can write them during
         * ButterKnife.bind.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.conslayout)
            RelativeLayout conslayout;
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
            @BindView(R.id.image_item)
            ImageView image_item;
            public MyViewHolder(View itemView) {
                super(itemView);
                // Binding must happen here, before any onBindViewHolder call reads these fields.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
