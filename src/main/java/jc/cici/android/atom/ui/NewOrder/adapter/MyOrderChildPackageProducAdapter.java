/*
 * Fills the rows of the nested list that shows the products inside a package order entry, one row
 * per entry of the given list. It inflates the same row layout as MyOrderChildAdapter and binds
 * the same image, title, study-detail and gift fields, chosen by product module. Unlike the parent
 * adapter, it puts the pay amount and count into textTitle2 and textTime2 and hides linear. Every
 * bind also hides line3, the nested recyclerView and view_line, so package rows never open a
 * further nested list.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.content.Context;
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
import jc.cici.android.atom.ui.NewOrder.bean.MyOrderBean;
import jc.cici.android.atom.ui.NewOrder.view.AutoLocatedRecyclerViewPopup;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 项商品适配器<br />
 */
public class MyOrderChildPackageProducAdapter extends RecyclerView.Adapter<MyOrderChildPackageProducAdapter.MyViewHolder> {

    /**
     * Package entries to show, kept as passed in; a null list yields zero rows.
     */
    private ArrayList<MyOrderBean.BodyBean.ListBean.ChildOrderListBean.PackageProductListBean> listBean;
    /**
     * Used for inflating, image loading and the gift popup; unlike the parent adapter, this one
     * never casts it to Activity.
     */
    private Context context;
    /**
     * 商品包含
     */
    private AutoLocatedRecyclerViewPopup autoLocatedRecyclerViewPopup;

    public MyOrderChildPackageProducAdapter(Context activity, ArrayList<MyOrderBean.BodyBean.ListBean.ChildOrderListBean.PackageProductListBean> listBean) {
        context = activity;
        this.listBean = listBean;
    }

    @Override
    public MyOrderChildPackageProducAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the parent row layout, so every view of the parent row is present here, and the
        // ones not used are hidden in onBindViewHolder.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_child_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //main
        {
            //主内容
            if (listBean.get(position).getProduct_Module() == 1 || listBean.get(position).getProduct_Module() == 5) {
                holder.imageGoods.setVisibility(View.GONE);
                holder.imageProduct.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(context, holder.imageProduct, listBean.get(position).getImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            } else {
                holder.imageProduct.setVisibility(View.GONE);
                holder.imageGoods.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(context, holder.imageGoods, listBean.get(position).getImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
                holder.textTime.setVisibility(View.GONE);
                holder.textPlace.setVisibility(View.GONE);
                holder.textType.setVisibility(View.GONE);
                holder.textPlace.setVisibility(View.GONE);
                holder.textValidity.setVisibility(View.GONE);
            }
            holder.textTitle.setText(listBean.get(position).getProduct_Name());
            // getClassType() must be non-null for every entry, since these lines run for goods
            // rows too.
            holder.textType.setText("学习类型：" + listBean.get(position).getClassType().getClassType_TypeName());
            holder.textTime.setText("考试时间：" + listBean.get(position).getClassType().getExamDate());
            // A null study place and an empty one both fall back to the online-study label.
            if (TextUtils.isEmpty(listBean.get(position).getClassType().getStudyPlace())) {
                holder.textPlace.setText("上课地点：无（在线学习）");
            } else {
                holder.textPlace.setText("上课地点：" + listBean.get(position).getClassType().getStudyPlace());
            }
            if (2 == listBean.get(position).getClassType().getClassType_Mode()) {
                holder.textValidity.setText("课程有效期：" + listBean.get(position).getClassType().getClassType_StudyDay());
            } else {
                // The expiry date goes through ToolUtils.strReplaceAll before display, whereas the
                // parent adapter shows it unchanged.
                holder.textValidity.setText("课程有效期：" + ToolUtils.strReplaceAll(listBean.get(position).getClassType().getExpireDate()));
            }
            // Only a null gift list takes the else branch; an empty one shows a count of 0.
            if (listBean.get(position).getGiftList() != null) {
                holder.textNumberOfGifts.setText("商品包含" + listBean.get(position).getGiftList().size() + "项");
                holder.textNumberOfGifts.setOnClickListener(v -> {
                    List<String> data = new ArrayList<>();
                    for (int i = 0; i < listBean.get(position).getGiftList().size(); i++) {
                        data.add(listBean.get(position).getGiftList().get(i).getProduct_Name());
                    }
                    // A new popup is built on each tap and replaces the one held in the field.
                    autoLocatedRecyclerViewPopup = new AutoLocatedRecyclerViewPopup(context, data);
                    autoLocatedRecyclerViewPopup.showPopupWindow(v);
                });
            } else {
                holder.textNumberOfGifts.setVisibility(View.GONE);
            }
            ////单独处理现价和数量
            holder.linear.setVisibility(View.GONE);
            holder.textTitle2.setVisibility(View.VISIBLE);
            holder.textTime2.setVisibility(View.VISIBLE);
            holder.textTitle2.setText("¥" + listBean.get(position).getProduct_PayMoney());
            holder.textTime2.setText("x" + listBean.get(position).getProduct_Count());
        }
        //第三个线
        holder.line3.setVisibility(View.GONE);
        // Hidden on every bind, so no package row shows a nested list.
        holder.recyclerView.setVisibility(View.GONE);
        holder.view_line.setVisibility(View.GONE);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for its own position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * Holds every view of the shared row layout, including the textTitle2 and textTime2 pair that
     * only this adapter fills.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * 商品图片
         */
        @BindView(R.id.image_goods)
        ImageView imageGoods;
        /**
         * 课程图片
         */
        @BindView(R.id.image_product)
        ImageView imageProduct;
        /**
         * 产品名称
         */
        @BindView(R.id.text_title)
        TextView textTitle;
        /**
         * 考试时间
         */
        @BindView(R.id.text_time)
        TextView textTime;
        /**
         * 现价
         */
        @BindView(R.id.text_title2)
        TextView textTitle2;
        /**
         * 数量
         */
        @BindView(R.id.text_time2)
        TextView textTime2;
        /**
         * 学习类型
         */
        @BindView(R.id.text_type)
        TextView textType;
        /**
         * 上课地点
         */
        @BindView(R.id.text_place)
        TextView textPlace;
        /**
         * 课程有效期
         */
        @BindView(R.id.text_validity)
        TextView textValidity;
        /**
         * 赠品数量
         */
        @BindView(R.id.text_number_of_gifts)
        TextView textNumberOfGifts;
        /**
         * 现价
         */
        @BindView(R.id.text_current_price)
        TextView textCurrentPrice;
        /**
         * 原价
         */
        @BindView(R.id.text_original_price)
        TextView textOriginalPrice;
        /**
         * 数量
         */
        @BindView(R.id.text_number)
        TextView textNumber;
        @BindView(R.id.view_line)
        View view_line;


        @BindView(R.id.linear)
        LinearLayout linear;

        /**
         * 包含的套餐课程数量
         */
        @BindView(R.id.text_package_number)
        TextView textPackageNumber;
        /**
         * 点击展开
         */
        @BindView(R.id.line3)
        LinearLayout line3;
        @BindView(R.id.recycler_view)
        XRecyclerView recyclerView;

        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field, including view_line and linear, so the inflated row
            // must contain their ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
