/*
 * Shows a bottom sheet listing coupons and lets the user pick which to apply, then reports the
 * picked IDs back through a handler. The outer popup owns the coupon list, the index-to-coupon map
 * and the price threshold. The inner adapter reads them directly while binding rows and writes
 * selection flags straight onto the list items. A row click changes those flags and asks the
 * adapter's own handler to redraw every row. The confirm button then gathers the flagged IDs in
 * list order and sends them to the caller's handler before closing.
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
import java.util.HashMap;
import java.util.Iterator;

import jc.cici.android.R;
import jc.cici.android.atom.ui.NewOrder.bean.CouponBean;
import jc.cici.android.atom.ui.NewOrder.bean.CouponListBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * 优惠券选择界面
 */
public class SlideFromBottomPopup extends BasePopupWindow implements View.OnClickListener {
    private View popupView;
    /**
     * Shared with the adapter: each item's isSelect flag is the selection state that rows display
     * and confirm reads.
     */
    private ArrayList<CouponListBean> list;
    private int isSelectedGiftCount = 0;//是否选中过赠品卡券
    private XRecyclerView xRecyclerView;
    /**
     * Caller's handler; receives what=1 with the chosen IDs under "CouponIDS" when the user
     * confirms.
     */
    private Handler handler;
    private HashMap<Integer, Integer> hashMap;//下标对应的已选优惠券ID
    private boolean isconfirm = false;
    private CouponBean couponBean;
    private int CouponId;
    private int CouponGroup_Type;
    private double CouponGroup_Value;
    private String describe1;
    private String describe2;
    /**
     * Index whose coupon is being chosen; its own map entry is skipped so its current coupon is
     * not shown as taken.
     */
    private int subscripted;
    /**
     * A coupon whose limit value is above this price is shown as unusable and gets no click
     * handler.
     */
    private double  MinSalePrice;
    public SlideFromBottomPopup(Context ctx,ArrayList<CouponListBean> list, Handler handler, HashMap hashMap, int subscripted,double  MinSalePrice) {
        super(ctx);
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
        this.list=list;
        this.handler=handler;
        this.hashMap=hashMap;
        this.subscripted=subscripted;
        this.MinSalePrice=MinSalePrice;
        // Views are looked up before the fields are read, and the adapter is attached only after
        // list, map, index and price are assigned, because binding reads all of them.
        xRecyclerView=(XRecyclerView) findViewById(R.id.xRecyclerView);
         xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
         xRecyclerView.setLoadingMoreEnabled(false);
         xRecyclerView.setPullRefreshEnabled(false);
         xRecyclerView.setAdapter(new InnerAdapter(ctx,handler));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from 1 to 0 over 500 ms; dismissal runs the same motion from 0 to
        // 1.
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

    /**
     * Wires the confirm button and imageView10 to onClick, where imageView10 only dismisses.
     */
    private void bindEvent() {
        findViewById(R.id.text_confirm).setOnClickListener(this);
        findViewById(R.id.imageView10).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_confirm:
                couponBean=new CouponBean();
                ArrayList<Integer> CouponID=new ArrayList<>();
                // IDs keep list order; with nothing selected an empty list is still sent.
                for (int i = 0; i <  list.size(); i++) {//收集选中的优惠券ID
                    if (list.get(i).isSelect()){
                        CouponID.add(list.get(i).getCoupon_PKID());
                    }
                }
                couponBean.setCouponID(CouponID);
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("CouponIDS", CouponID);
                message.what = 1;
                message.setData(bundle);
                handler.sendMessage(message);
                dismiss();
                break;
            case R.id.imageView10:
                dismiss();
                break;
        }
    }
    /**
     * Renders the outer list and writes selection changes onto its items. It stores the handler it
     * is given as myhandler, while row clicks post to getMyhandler instead.
     */
    class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.MyViewHolder> {
        private Context context;
        private Handler myhandler;
        InnerAdapter(Context ctx,Handler handler) {
            this.context=ctx;
            this.myhandler=handler;
        }
        /**
         * Handler created with the adapter; what=1 makes every row rebind so the new selection
         * flags show.
         */
        private Handler getMyhandler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        InnerAdapter.this.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_from_bottom_view,parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Types 1 and 3 show the value text in textDiscounts; types 2 and 4 show a small
            // currency sign there and the numeric value large in textDiscounts2. Types 1 and 2 add
            // a spend threshold line, while 3 and 4 repeat the value text as content. Only type 2
            // shows image_item and only type 3 hides textDiscounts2. Any other type leaves these
            // texts untouched.
            switch (list.get(position).getCouponGroup_Type()){
                case 1:
                    holder.textDiscounts.setText(list.get(position).getCouponGroup_ValueText()+"");
                    holder.textContent.setText("满" + list.get(position).getCouponGroup_LimitValue() + "可用");
                    break;
                case 2:
                    holder.image_item.setVisibility(View.VISIBLE);
                    holder.textDiscounts.setText("¥");
                    holder.textDiscounts.setTextSize(12);
                    holder.textDiscounts2.setText(list.get(position).getCouponGroup_Value()+"");
                    holder.textDiscounts2.setTextSize(20);
                    holder.textContent.setText("满" + list.get(position).getCouponGroup_LimitValue() + "可用");
                    break;
                case 3:
                    holder.textDiscounts.setText(list.get(position).getCouponGroup_ValueText()+"");
                    holder.textDiscounts2.setVisibility(View.GONE);
                    holder.textContent.setText(list.get(position).getCouponGroup_ValueText()+"");
                    break;
                case 4:
                    holder.textDiscounts.setText("¥");
                    holder.textDiscounts.setTextSize(12);
                    holder.textDiscounts2.setText(list.get(position).getCouponGroup_Value()+"");
                    holder.textDiscounts2.setTextSize(20);
                    holder.textContent.setText(list.get(position).getCouponGroup_ValueText()+"");
                    break;
            }
            // Validity type 2 shows a number of days; every other type shows begin and end dates.
            if (list.get(position).getCouponActivity_ValidityType()==2){
                holder.textDate.setText("有效期:" + list.get(position).getCouponActivity_ValidityDay() + "天");
            }else {
                holder.textDate.setText("有效期:" + list.get(position).getCoupon_DateBegin() + "-" +list.get(position).getCoupon_DateEnd());
            }
            //优惠券使用范围(0:全网通用，1:指定项目，2:指定产品)
            switch (list.get(position).getCouponActivity_UsageRange()){
                // Range 0 shows the site-wide text; range 1 joins project names with trailing
                // spaces and strips square brackets, so names A and B give "A B "; any other value
                // gets a fixed product text.
                case 0:
                    holder.textRuleInfo.setText("适用范围:网校");
                    break;
                case 1:
                    String name="";
                    for (int i = 0; i < list.get(position).getProjectNames().size(); i++) {
                        name = name + list.get(position).getProjectNames().get(i) + " ";
                    }
                    name = name.replace("[", "");
                    name = name.replace("]", "");
                    holder.textRuleInfo.setText("适用项目:" + name);
                    break;
                default:
                    holder.textRuleInfo.setText("适用产品:指定产品");
                    break;
            }
            if (hashMap!=null) {
                Iterator iterator = hashMap.keySet().iterator();
                while (iterator.hasNext()) {
                    // Keys are entry indexes and values coupon IDs, so a coupon already chosen for
                    // another index is covered by frameLayout and its checkbox disabled.
                    int key=(int)iterator.next();
                    if (key!=subscripted){
                        if(hashMap.get(key) == list.get(position).getCoupon_PKID())
                        {
                            holder.frameLayout.setVisibility(View.VISIBLE);
                            holder.checkBox2.setClickable(false);
                            holder.checkBox2.setEnabled(false);
                        }
                    }
                    // Prints each map entry to standard output on every row bind.
                    System.out.println( "Key: " + key + " Value: " + hashMap.get(key));
                }
            }
            // Example: price 80 and limit value 100 makes the coupon unusable, so only the overlay
            // is shown and no click handler is attached.
            if (MinSalePrice<list.get(position).getCouponGroup_LimitValue()){
                holder.frameLayout.setVisibility(View.VISIBLE);
            }else {
                holder.checkBox2.setChecked(list.get(position).isSelect());
                // The row container takes the click instead of the checkbox; the overlay check
                // inside keeps taken coupons inert.
                holder.conslayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //优惠券不可用时不响应点击
                        if (holder.frameLayout.getVisibility() == View.GONE) {
                            // Toggles by the checkbox's shown state: a checked row simply clears
                            // its own flag.
                            if (holder.checkBox2.isChecked()) {
                                //当前项已选中则取消选中
                                list.get(position).setSelect(false);
                            } else {
                                //否者把其它的设置为false,把当前的设置为true
                                if (list.get(position).getCouponGroup_Type()==3) {//当是赠品券时要比较赠品券的个数是不是已经有一个了
                                    // Counts gift coupons (type 3) in the list into
                                    // isSelectedGiftCount. Above one, every gift coupon is cleared
                                    // before this one is set. Example: two gift coupons give a
                                    // count of 2, so both are cleared and then the clicked one is
                                    // selected.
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
                                    // Picking a non-gift coupon clears every other non-gift coupon
                                    // and leaves gift selections alone, so at most one non-gift
                                    // coupon stays selected.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getCouponGroup_Type() != 3) {
                                            list.get(i).setSelect(false);
                                        }
                                    }
                                }
                                list.get(position).setSelect(true);
                            }
                            // Rebinds go through a posted message rather than a direct call, so
                            // the redraw happens after this click handler returns.
                            Message message4 = new Message();
                            message4.what = 1;
                            getMyhandler.sendMessage(message4);
                        }
                    }
                });
            }
            if (holder.frameLayout.getVisibility()==View.GONE){
            }
        }
        /**
         * Each position is its own view type, so a row's holder is reused only at that same
         * position and the visibility and text sizes set while binding stay with that row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
        @Override
        public int getItemCount() {
            return null==list? 0:list.size();
        }
        /**
         * Fields are package-private so the generated binding class can assign them when the
         * constructor calls bind.
         */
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
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
