/*
 * Binds the cart rows of one order project on the settlement screen: prices, picture, title,
 * course details chosen by product module, a popup of included gifts, a nested list for packages,
 * and a coupon area. Clicking the coupon area opens a picker that is given myhandler. The picker's
 * message 1 records the chosen IDs in OrderSettlementActivity.hashMap2 and posts a payload
 * refresh. That refresh recomputes the discount text and forwards message 2 with
 * superiors_position to the parent handler. The click, the handler and the partial bind share
 * couponList, CouponIDs and subscripted, so they must run in that order.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import jc.cici.android.atom.ui.NewOrder.view.AutoLocatedRecyclerViewPopup;
import jc.cici.android.atom.ui.NewOrder.view.SlideFromBottomPopup2;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

public class OrderSettlementChildAdapter extends RecyclerView.Adapter<OrderSettlementChildAdapter.MyViewHolder> {

    private Context context;
    /**
     * Cart rows of one order project, held by reference from the caller; every bind reads it by
     * adapter position.
     */
    private ArrayList<OrderSettlementBean.BodyBean.ListBeanX.CartListBean> listBean;
    private AutoLocatedRecyclerViewPopup autoLocatedRecyclerViewPopup;
    /**
     * Sent back unchanged in message 2 so the parent knows which of its rows this nested list
     * belongs to.
     */
    private int superiors_position;//上级position
    /**
     * Receives message 2 from the partial bind after every coupon change.
     */
    private Handler superiors_handler;//上级handler
    /**
     * Holds the package item adapter created by the most recent full bind of a package row.
     */
    private OrderSettlementChildPackageProducAdapter adapter;

    /**
     * Reset to zero and rebuilt on every partial bind from the coupons currently chosen; the
     * worked cases are there.
     */
    float money = 0;//选择实付
    private SlideFromBottomPopup2 slideFromBottomPopup;//优惠券选择dialog


    //接收选择优惠券的数据信息
    private int CouponId = 0;         //优惠券ID
    private int CouponGroup_Type = 0; //优惠券类型
    /**
     * Filled from message 1. The partial bind reads it, so it has to be set before any payload
     * bind runs.
     */
    private ArrayList<Integer> CouponIDs;//选定的优惠券ID
    private double CouponGroup_Value = 0;//优惠券类型附带信息（如打折的折率，减钱的减多少）
    private int CartId;               //优惠券所在的产品
    /**
     * Row index reported by the coupon picker; it is also the key into
     * OrderSettlementActivity.hashMap2.
     */
    private int subscripted;//选券所在的条目位置
    private boolean isconfirm = false;                                    //判断用户是否点过确定
    /**
     * Coupon list of the row whose coupon area was last clicked. The partial bind matches the
     * chosen IDs against it, so both have to come from the same row.
     */
    private ArrayList<CouponListBean> couponList;//接收优惠券列表

    /**
     * Package-private, so it is built from within this package; the handler and position come from
     * the parent level that owns this nested list.
     */
    OrderSettlementChildAdapter(Context activity, ArrayList<OrderSettlementBean.BodyBean.ListBeanX.CartListBean> listBean, Handler handler, int position) {
        this.context = activity;
        this.listBean = listBean;
        this.superiors_handler = handler;
        this.superiors_position = position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_child_view, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a plain rebind. Any payload, such as the 1 posted by the
        // coupon handler, takes the partial path, which only updates the coupon text and notifies
        // the parent.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 选券后的局部刷新：重新计算优惠金额和描述
            money = 0;
            String describe = "";
            // The outer loop runs over the row's coupons and the inner loop over the chosen IDs,
            // so the text lists coupons in couponList order, and an ID chosen twice is counted
            // twice.
            if (CouponIDs.size() > 0) {
                for (int i = 0; i < couponList.size(); i++) {
                    for (Integer couponID : CouponIDs) {
                        if (couponID == couponList.get(i).getCoupon_PKID()) {
                            switch (couponList.get(i).getCouponGroup_Type()) {
                                // Type 1 is a rate: a sale price of 200 with a value of 0.8 adds
                                // 200 × (1 − 0.8) = 40 to money.
                                case 1:
                                    money += (float) (listBean.get(position).getSalePrice() * (1 - couponList.get(i).getCouponGroup_Value()));
                                    describe = describe + "  满" + couponList.get(i).getCouponGroup_LimitValue() + "享" + couponList.get(i).getCouponGroup_ValueText() + "折";
                                    break;
                                // Type 2 is a fixed reduction: a value of 30 adds 30 to money.
                                case 2:
                                    money += (float) couponList.get(i).getCouponGroup_Value();
                                    describe = describe + "  满¥" + couponList.get(i).getCouponGroup_LimitValue() + "减¥" + couponList.get(i).getCouponGroup_ValueText();
                                    break;
                                // Type 3 grants a gift coupon, so it adds only text and nothing to
                                // money.
                                case 3:
                                    money += 0;
                                    describe = describe + "  满¥" + couponList.get(i).getCouponGroup_LimitValue() + "获赠礼品券";
                                    break;
                                // Any other type adds its value as a fixed amount and shows its
                                // own value text, with the full-width yuan sign swapped for the
                                // half-width one.
                                default:
                                    money += (float) couponList.get(i).getCouponGroup_Value();
                                    describe = describe + "  " + couponList.get(i).getCouponGroup_ValueText().replaceAll("￥", "¥");
                                    break;
                            }
                        }
                    }
                }
                holder.text_total_discount.setText(describe);
            } else {
                // With nothing chosen, the prompt text is restored.
                holder.text_total_discount.setText("选取您的优惠券");
            }
            // The parent adapter's handler gets message 2 with the project index, the row index and
            // the chosen IDs, so it can update its own totals. It is sent even when the selection
            // is empty.
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("superiors_position", superiors_position);
            bundle.putInt("subscripted", subscripted);
            bundle.putIntegerArrayList("CouponIds", CouponIDs);
            message.setData(bundle);
            message.what = 2;
            superiors_handler.sendMessage(message);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Full bind: sets every view from the row's data and shows or hides parts by product
        // module.
        holder.textCurrentPrice.setText("¥" + listBean.get(position).getSalePrice());
        holder.textOriginalPrice.setText("¥" + listBean.get(position).getPrice());
        // ORs in the strike-through flag so that other paint flags stay set, which draws the
        // original price crossed out.
        holder.textOriginalPrice.getPaint().setFlags(holder.textOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.textNumber.setText("x" + listBean.get(position).getCount());
        // Any module other than 1 or 5 is treated as a physical good: it shows the goods image and
        // title only, and the course detail lines are hidden.
        if (!(listBean.get(position).getProductModule() == 1) && !(listBean.get(position).getProductModule() == 5)) {
            holder.imageProduct.setVisibility(View.GONE);
            holder.imageGoods.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(context, holder.imageGoods, listBean.get(position).getModel().getGoods_Image() + "", R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            holder.textTitle.setText(ToolUtils.strReplaceAll(listBean.get(position).getModel().getGoods_Name()));
            holder.textTime.setVisibility(View.GONE);
            holder.textPlace.setVisibility(View.GONE);
            holder.textType.setVisibility(View.GONE);
            holder.textValidity.setVisibility(View.GONE);
        } else {
            holder.imageGoods.setVisibility(View.GONE);
            holder.imageProduct.setVisibility(View.VISIBLE);
            // Module 5 is a package: it shows the package's mobile image and name, with the course
            // details hidden.
            if (listBean.get(position).getProductModule() == 5) {
                GlideUtil.loadRoundImage(context, holder.imageProduct, listBean.get(position).getModel().getPackage().getPackage_MobileImage() + "", R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
                holder.textTitle.setText(ToolUtils.strReplaceAll(listBean.get(position).getModel().getPackage().getPackage_Name()));
                holder.textTime.setVisibility(View.GONE);
                holder.textPlace.setVisibility(View.GONE);
                holder.textType.setVisibility(View.GONE);
                holder.textPlace.setVisibility(View.GONE);
                holder.textValidity.setVisibility(View.GONE);
            } else {
                // The remaining case, module 1, is a course, which shows exam date, study type,
                // place and validity.
                GlideUtil.loadRoundImage(context, holder.imageProduct, listBean.get(position).getModel().getClass_MobileImage() + "", R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
                holder.textTitle.setText(ToolUtils.strReplaceAll(listBean.get(position).getModel().getClassType_Name()));
                holder.textTime.setText("考试时间：" + listBean.get(position).getModel().getClassType_ExamDate());
                holder.textType.setText("学习类型：" + listBean.get(position).getModel().getClassType_TypeName());
                // An empty or null place name shows the online-learning text instead.
                if (TextUtils.isEmpty(listBean.get(position).getModel().getClassType_PlaceName())) {
                    holder.textPlace.setText("上课地点：无（在线学习）");
                } else {
                    holder.textPlace.setText("上课地点：" + listBean.get(position).getModel().getClassType_PlaceName());
                }

                // Class mode 1 shows the expiry date; any other mode shows the number of study
                // days.
                if (1 == listBean.get(position).getModel().getClassType_Mode()) {
                    holder.textValidity.setText("课程有效期：" + ToolUtils.strReplaceAll(listBean.get(position).getModel().getExpireDate()));
                } else {
                    holder.textValidity.setText("课程有效期：" + listBean.get(position).getModel().getClassType_StudyDay());
                }
            }
        }
        //设置礼品数量
        holder.textNumberOfGifts.setVisibility(View.GONE);
        // The gift label is hidden first and shown only when a gift list exists, so a rebound
        // holder does not keep a stale label.
        if (listBean.get(position).getGiftList() != null) {
            holder.textNumberOfGifts.setVisibility(View.VISIBLE);
            holder.textNumberOfGifts.setText("商品包含" + listBean.get(position).getGiftList().size() + "项");
            // Names are gathered on click, not at bind time, so the popup shows the list as it is
            // when tapped.
            holder.textNumberOfGifts.setOnClickListener(v -> {
                List<String> data = new ArrayList<>();
                for (int i = 0; i < listBean.get(position).getGiftList().size(); i++) {
                    data.add(listBean.get(position).getGiftList().get(i).getName());
                }
                autoLocatedRecyclerViewPopup = new AutoLocatedRecyclerViewPopup(context, data);
                autoLocatedRecyclerViewPopup.showPopupWindow(v);
            });
        }

        // The package section is hidden by default and shown only for module 5 rows that have a
        // non-null item list.
        holder.line3.setVisibility(View.GONE);
        holder.recyclerView.setVisibility(View.GONE);
        if (listBean.get(position).getProductModule() == 5) {
            if (listBean.get(position).getModel().getList() != null) {
                holder.line3.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.textPackageNumber.setText("包含（" + listBean.get(position).getModel().getList().size() + "）项商品");//套餐包数量
                ToolUtils.setTextDrawable(holder.tvCommitOrderPackageContain, R.drawable.icon_up, "right");
                XRecyclerViewUtil.xrvSetVertical(context, holder.recyclerView, false, false);
                // A new nested adapter is made on every bind; the field keeps only the latest one.
                adapter = new OrderSettlementChildPackageProducAdapter(context, listBean.get(position).getModel().getList());
                holder.recyclerView.setAdapter(adapter);
            }
        }


        // Clicking the coupon area opens the picker with myhandler, this row's position, its sale
        // price and its cart ID. The picker reports back through message 1.
        if (listBean.get(position).getCouponList() != null) {
            holder.const_total_discount.setVisibility(View.VISIBLE);
            holder.const_total_discount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    couponList = new ArrayList<>();
                    // Points the shared couponList at this row's coupons, replacing the empty list
                    // made on the line above, so a later partial bind looks up IDs in this row.
                    couponList = listBean.get(position).getCouponList();
                    slideFromBottomPopup = new SlideFromBottomPopup2(context, listBean.get(position).getCouponList(), myhandler, position,
                            listBean.get(position).getSalePrice(), listBean.get(position).getCartId());
                    slideFromBottomPopup.showPopupWindow();
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * Row holder; ButterKnife fills the annotated fields through the generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_goods)
        ImageView imageGoods;//实物图
        @BindView(R.id.image_product)
        ImageView imageProduct; //课程图
        @BindView(R.id.text_title)
        TextView textTitle;//商品名/课程名
        @BindView(R.id.text_time)
        TextView textTime;//课程专用:考试时间
        @BindView(R.id.text_type)
        TextView textType;//课程专用:学习类型
        @BindView(R.id.text_place)
        TextView textPlace;//课程专用:上课地点
        @BindView(R.id.text_validity)
        TextView textValidity;//课程专用:有效期
        @BindView(R.id.text_number_of_gifts)
        TextView textNumberOfGifts;//礼物数量
        @BindView(R.id.text_current_price)
        TextView textCurrentPrice;//现价
        @BindView(R.id.text_original_price)
        TextView textOriginalPrice;//原价
        @BindView(R.id.text_number)
        TextView textNumber; //商品数量
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.text_package_number)
        TextView textPackageNumber;//商品包内容数量
        @BindView(R.id.text_total_discount)
        TextView text_total_discount;//优惠券
        @BindView(R.id.line3)
        LinearLayout line3;//套餐包布局
        @BindView(R.id.recycler_view)
        XRecyclerView recyclerView;//套餐包recyclerview
        @BindView(R.id.tv_commit_order_package_contain)
        TextView tvCommitOrderPackageContain;//套餐包收缩按钮
        @BindView(R.id.const_total_discount)
        ConstraintLayout const_total_discount;//优惠券布局

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Built on the looper of the thread that creates the adapter; it receives the coupon picker's
     * result.
     */
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Message 1 carries the chosen coupon IDs plus the coupon's cart, ID, type, value
                // and row index.
                case 1:
                    CouponIDs = new ArrayList<Integer>();
                    // The bundle's list replaces the empty one made on the line above.
                    CouponIDs = message.getData().getIntegerArrayList("CouponIDS");//选定的id


                    CartId = message.getData().getInt("CartId");
                    CouponId = message.getData().getInt("CouponId");
                    CouponGroup_Type = message.getData().getInt("CouponGroup_Type");
                    CouponGroup_Value = message.getData().getDouble("CouponGroup_Value");

                    subscripted = message.getData().getInt("subscripted");//哪个子recyclerview的
                    if (CouponIDs.size() == 0) {
                        //传递过来的消息集合里没有数据证明选了那个什么都不选
                        OrderSettlementActivity.hashMap2.remove(subscripted);

                    } else {
                        //记录该条目选中的优惠券
                        OrderSettlementActivity.hashMap2.put(subscripted, CouponIDs);
                    }
                    // Posts payload 1 for position subscripted + 1, which routes that row to the
                    // partial bind above rather than a full rebind.
                    notifyItemChanged(subscripted + 1, 1);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
}
