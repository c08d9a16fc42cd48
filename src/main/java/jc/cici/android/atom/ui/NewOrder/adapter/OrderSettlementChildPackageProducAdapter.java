/*
 * Fills the rows of a RecyclerView with the products of one order-settlement package, one row per
 * entry of the list given to the constructor. onBindViewHolder reads each entry's product module,
 * model, gift list, prices and count, and writes them into the views the holder gets from
 * ButterKnife. Product modules 1 and 5 show the product image with the course details; every other
 * module shows the goods image and hides those details. Tapping the gift count opens a popup that
 * lists the gift names. The nested list area of the row layout is always hidden here.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import jc.cici.android.atom.ui.NewOrder.bean.OrderSettlementBean;
import jc.cici.android.atom.ui.NewOrder.view.AutoLocatedRecyclerViewPopup;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

public class OrderSettlementChildPackageProducAdapter extends RecyclerView.Adapter<OrderSettlementChildPackageProducAdapter.MyViewHolder> {
    /**
     * Holds the caller's list reference as given. It may be null, and getItemCount treats null as
     * an empty list.
     */
    private ArrayList<OrderSettlementBean.BodyBean.ListBeanX.CartListBean.ModelBeanX.ListBean> listBean;
    private Context context;
    /**
     * Holds the most recently opened gift popup. Each tap replaces it with a new popup.
     */
    private AutoLocatedRecyclerViewPopup autoLocatedRecyclerViewPopup;

    /*构造器*/
    public OrderSettlementChildPackageProducAdapter(Context activity, ArrayList<OrderSettlementBean.BodyBean.ListBeanX.CartListBean.ModelBeanX.ListBean> listBean) {
        this.context = activity;
        this.listBean = listBean;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it to the parent. The RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_child_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Modules 1 and 5 take the course branch. Module 2, for example, takes the else branch,
        // which hides exam time, study type, place and validity; their text is still set below.
        if (listBean.get(position).getProductModule() == 1 || listBean.get(position).getProductModule() == 5) {
            holder.imageGoods.setVisibility(View.GONE);
            holder.imageProduct.setVisibility(View.VISIBLE);
            // Appending "" turns a null image path into the string "null", so GlideUtil never
            // receives a null path.
            GlideUtil.loadRoundImage(context, holder.imageProduct, listBean.get(position).getModel().getClass_MobileImage() + "", R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        } else {
            holder.imageProduct.setVisibility(View.GONE);
            holder.imageGoods.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(context, holder.imageGoods, listBean.get(position).getModel().getClass_MobileImage() + "", R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            holder.textTime.setVisibility(View.GONE);
            holder.textPlace.setVisibility(View.GONE);
            holder.textType.setVisibility(View.GONE);
            holder.textPlace.setVisibility(View.GONE);
            holder.textValidity.setVisibility(View.GONE);
        }
        holder.textTitle.setText(listBean.get(position).getModel().getClassType_Name());
        holder.textTime.setText("考试时间：" + listBean.get(position).getModel().getClassType_ExamDate());
        holder.textType.setText("学习类型：" + listBean.get(position).getModel().getClassType_TypeName());
        // A null or empty place name means online study, and the row shows "none (online
        // learning)" instead.
        if (TextUtils.isEmpty(listBean.get(position).getModel().getClassType_PlaceName())) {
            holder.textPlace.setText("上课地点：" + "无（在线学习）");
        } else {
            holder.textPlace.setText("上课地点：" + listBean.get(position).getModel().getClassType_PlaceName());
        }
        // Class mode 1 shows the expiry date after passing it through ToolUtils.strReplaceAll. Any
        // other mode shows the study-day value instead.
        if (1 == listBean.get(position).getModel().getClassType_Mode()) {
            holder.textValidity.setText("课程有效期：" + ToolUtils.strReplaceAll(listBean.get(position).getModel().getExpireDate()));
        } else {
            holder.textValidity.setText("课程有效期：" + listBean.get(position).getModel().getClassType_StudyDay());
        }
        // A null gift list hides the count. An empty but non-null list still shows "contains 0
        // items", and its tap opens an empty popup.
        if (listBean.get(position).getGiftList() != null) {
            holder.textNumberOfGifts.setText("商品包含" + listBean.get(position).getGiftList().size() + "项");
            // The listener reads listBean when the click happens, not when the row is bound. It
            // therefore lists whatever gifts that entry holds at click time.
            holder.textNumberOfGifts.setOnClickListener(v -> {
                List<String> data = new ArrayList<>();
                for (int i = 0; i < listBean.get(position).getGiftList().size(); i++) {
                    data.add(listBean.get(position).getGiftList().get(i).getName());
                }

                autoLocatedRecyclerViewPopup = new AutoLocatedRecyclerViewPopup(context, data);
                autoLocatedRecyclerViewPopup.showPopupWindow(v);
            });
        } else {
            holder.textNumberOfGifts.setVisibility(View.GONE);
        }
        holder.textCurrentPrice.setText("¥" + listBean.get(position).getSalePrice());
        holder.textOriginalPrice.setText("¥" + listBean.get(position).getPrice());
        // OR-ing in the flag keeps the paint's existing flags and adds strike-through to the
        // original price.
        holder.textOriginalPrice.getPaint().setFlags(holder.textOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.textNumber.setText("x" + listBean.get(position).getCount());

        holder.line3.setVisibility(View.GONE);
        holder.recyclerView.setVisibility(View.GONE);
        holder.view_line.setVisibility(View.GONE);
    }

    /**
     * Returning the position gives every row its own view type. A holder is then reused only for
     * the same position, so visibility hidden for one row cannot carry over to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }


    /**
     * The fields are package-private so the binding class can assign them directly. The
     * constructor fills them all through ButterKnife.bind.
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
        @BindView(R.id.text_title2)
        TextView textTitle2;
        @BindView(R.id.text_time2)
        TextView textTime2;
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
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.linear)
        LinearLayout linear;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
