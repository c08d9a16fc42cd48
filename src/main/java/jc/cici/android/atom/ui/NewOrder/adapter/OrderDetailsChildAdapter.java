/*
 * Binds the child orders of an order-details screen into RecyclerView rows. Each row shows a
 * product image, a title, class details, a gift count, prices, a quantity, an optional nested list
 * of package products and an optional coupon total. onBindViewHolder uses the product module value
 * to choose which image and detail lines to show, and fills the texts from the item's class type.
 * It also wires two click handlers: the gift count opens a popup of gift names, and the package
 * header toggles the nested list. The views come from MyViewHolder, whose fields ButterKnife fills
 * when the holder is built.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import jc.cici.android.atom.ui.NewOrder.bean.OrderDetailsBean;
import jc.cici.android.atom.ui.NewOrder.view.AutoLocatedRecyclerViewPopup;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 订单详情子订单适配器
 */
public class OrderDetailsChildAdapter extends RecyclerView.Adapter<OrderDetailsChildAdapter.MyViewHolder> {

    /**
     * Rows to display, indexed by adapter position and kept by reference. A null list shows no
     * rows.
     */
    private ArrayList<OrderDetailsBean.BodyBean.ChildProjectListBean.ChildOrderListBean> listBean;
    private Context context;
    /**
     * Holds the nested adapter of the most recently bound row that has package products. Each such
     * bind replaces it.
     */
    private OrderChildPackageProducDetailsAdapter adapter;
    /**
     * Holds the popup from the latest gift-count click. Each click builds a new one.
     */
    private AutoLocatedRecyclerViewPopup autoLocatedRecyclerViewPopup;

    /**
     * The package header click handler casts this context to Activity, so callers should pass an
     * Activity.
     */
    public OrderDetailsChildAdapter(Context activity, ArrayList<OrderDetailsBean.BodyBean.ChildProjectListBean.ChildOrderListBean> listBean) {
        this.context = activity;
        this.listBean = listBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.item_my_order_child_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Modules 1 and 5 use the product image view and all other modules use the goods image
        // view, and the unused view is hidden. The image is loaded only when a URL is present,
        // with the same drawable used as placeholder and error image.
        if (listBean.get(position).getProduct_Module() == 1 || listBean.get(position).getProduct_Module() == 5) {
            holder.imageGoods.setVisibility(View.GONE);
            holder.imageProduct.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listBean.get(position).getImage())) {
                GlideUtil.loadRoundImage(context, holder.imageProduct, listBean.get(position).getImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            }
            // Module 5 keeps the product image but hides the exam time, study type, place and
            // validity lines, as the other modules below do.
            if (listBean.get(position).getProduct_Module() == 5) {
                holder.textTime.setVisibility(View.GONE);
                holder.textType.setVisibility(View.GONE);
                holder.textPlace.setVisibility(View.GONE);
                holder.textValidity.setVisibility(View.GONE);
            }
        } else {
            holder.imageProduct.setVisibility(View.GONE);
            holder.imageGoods.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listBean.get(position).getImage())) {
                GlideUtil.loadRoundImage(context, holder.imageGoods, listBean.get(position).getImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            }
            holder.textTime.setVisibility(View.GONE);
            holder.textPlace.setVisibility(View.GONE);
            holder.textType.setVisibility(View.GONE);
            holder.textPlace.setVisibility(View.GONE);
            holder.textValidity.setVisibility(View.GONE);
        }
        holder.textTitle.setText(listBean.get(position).getProduct_Name());
        // These texts are set even on lines hidden above. They read the class type, so
        // getClassType() must return a non-null value for every row.
        holder.textTime.setText("考试时间：" + listBean.get(position).getClassType().getExamDate());
        holder.textType.setText("学习类型：" + listBean.get(position).getClassType().getClassType_TypeName());

        // An empty or null place is shown as online study.
        if (TextUtils.isEmpty(listBean.get(position).getClassType().getStudyPlace())) {
            holder.textPlace.setText("上课地点：无（在线学习）");
        } else {
            holder.textPlace.setText("上课地点：" + listBean.get(position).getClassType().getStudyPlace());
        }

        // Mode 2 shows the number of study days. Any other mode shows the expiry date after it
        // passes through ToolUtils.strReplaceAll.
        if (2 == listBean.get(position).getClassType().getClassType_Mode()) {
            holder.textValidity.setText("课程有效期：" + listBean.get(position).getClassType().getClassType_StudyDay());
        } else {
            holder.textValidity.setText("课程有效期：" + ToolUtils.strReplaceAll(listBean.get(position).getClassType().getExpireDate()));
        }

        // A null gift list hides the count. An empty list still shows it, with a count of 0.
        if (listBean.get(position).getGiftList() != null) {
            holder.textNumberOfGifts.setText("商品包含" + listBean.get(position).getGiftList().size() + "项");
            // The list of gift names is built at click time, reading the row through the captured
            // position.
            holder.textNumberOfGifts.setOnClickListener(v -> {
                List<String> data = new ArrayList<>();
                for (int j = 0; j < listBean.get(position).getGiftList().size(); j++) {
                    data.add(listBean.get(position).getGiftList().get(j).getProduct_Name());
                }
                autoLocatedRecyclerViewPopup = new AutoLocatedRecyclerViewPopup(context, data);
                autoLocatedRecyclerViewPopup.showPopupWindow(v);
            });
        } else {
            holder.textNumberOfGifts.setVisibility(View.GONE);
        }

        holder.textCurrentPrice.setText("¥" + listBean.get(position).getProduct_PayMoney());
        holder.textOriginalPrice.setText("¥" + listBean.get(position).getProduct_OriginalPrice());
        // Adds strike-through to the existing paint flags.
        holder.textOriginalPrice.getPaint().setFlags(holder.textOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.textNumber.setText("x" + listBean.get(position).getProduct_Count());


        // A null package list hides both the package header and the nested list. Otherwise both
        // are shown, and the nested list gets a fresh vertical layout manager and adapter on every
        // bind.
        if (listBean.get(position).getPackageProductList() == null) {
            holder.line3.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            holder.line3.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.textPackageNumber.setText("包含（" + listBean.get(position).getPackageProductList().size() + "）项商品");
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            // Pull-to-refresh and load-more are turned off so that the nested XRecyclerView
            // behaves as a plain list.
            holder.recyclerView.setLoadingMoreEnabled(false);
            holder.recyclerView.setPullRefreshEnabled(false);
            adapter = new OrderChildPackageProducDetailsAdapter(context, listBean.get(position).getPackageProductList());
            holder.recyclerView.setAdapter(adapter);

            // Tapping the header toggles the nested list between visible and gone. The cast below
            // needs the context to be an Activity.
            holder.line3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.recyclerView.getVisibility() == View.VISIBLE) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.recyclerView.setVisibility(View.GONE);

                            }
                        });
                    } else {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.recyclerView.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                }
            });
        }

        // A null coupon list hides the discount block. Otherwise each coupon's deduction is added
        // into a float, so coupons of 10 and 5.5 give 15.5 in the text, and a single 10 gives 10.0
        // because of float-to-string conversion.
        if (listBean.get(position).getUseCoupon() != null) {
            holder.const_total_discount.setVisibility(View.VISIBLE);
            float discountMoney = 0;
            for (int i = 0; i < listBean.get(position).getUseCoupon().size(); i++) {
                discountMoney += listBean.get(position).getUseCoupon().get(i).getDeductionMoney();
            }
            holder.text_total_discount.setText("已经优惠" + discountMoney + "元");

        } else {
            holder.const_total_discount.setVisibility(View.GONE);

        }
    }

    /**
     * Returning the position as the view type gives each position its own type, so a recycled
     * holder is reused only for a row at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * A non-static inner holder whose annotated fields name the view IDs in
     * item_my_order_child_view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_goods)
        ImageView imageGoods;
        @BindView(R.id.image_product)
        ImageView imageProduct;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_type)
        TextView textType;
        @BindView(R.id.text_place)
        TextView textPlace;
        @BindView(R.id.text_validity)
        TextView textValidity;
        @BindView(R.id.text_number_of_gifts)
        TextView textNumberOfGifts;
        @BindView(R.id.text_current_price)
        TextView textCurrentPrice;
        @BindView(R.id.text_original_price)
        TextView textOriginalPrice;
        @BindView(R.id.text_number)
        TextView textNumber;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.text_package_number)
        TextView textPackageNumber;
        @BindView(R.id.line3)
        LinearLayout line3;
        @BindView(R.id.recycler_view)
        XRecyclerView recyclerView;
        @BindView(R.id.const_total_discount)
        ConstraintLayout const_total_discount;
        @BindView(R.id.text_total_discount)
        TextView text_total_discount;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching binding class for this holder and fills the fields.
            // Without this call the fields stay null.
            ButterKnife.bind(this, itemView);

        }
    }


}
