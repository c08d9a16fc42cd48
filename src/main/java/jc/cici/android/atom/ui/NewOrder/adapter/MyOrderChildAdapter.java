/*
 * Lists the child entries of an order in a RecyclerView, one row per entry of the given list.
 * onBindViewHolder uses the entry's product module to choose between a course layout and a goods
 * layout. It then fills the title, study details, gift count, prices and quantity. When the entry
 * carries a package product list, it also fills a nested XRecyclerView through
 * MyOrderChildPackageProducAdapter, and tapping line3 hides or shows that nested list. Tapping the
 * gift count opens a popup naming each gift.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import jc.cici.android.atom.ui.NewOrder.bean.MyOrderBean;
import jc.cici.android.atom.ui.NewOrder.view.AutoLocatedRecyclerViewPopup;
import jc.cici.android.atom.utils.GlideUtil;

/**
 * 子级我的订单适配器<br />
 */
public class MyOrderChildAdapter extends RecyclerView.Adapter<MyOrderChildAdapter.MyViewHolder> {

    /**
     * Entries to show, kept as the reference passed in; it may be null, in which case getItemCount
     * reports no rows.
     */
    private ArrayList<MyOrderBean.BodyBean.ListBean.ChildOrderListBean> listBean;
    /**
     * Also cast to Activity when line3 is tapped, so it must be an Activity whenever an entry has
     * a package product list.
     */
    private Context context;
    /**
     * 商品包含
     */
    private AutoLocatedRecyclerViewPopup autoLocatedRecyclerViewPopup;
    /**
     * 项商品适配器
     */
    private MyOrderChildPackageProducAdapter adapter;

    /**
     * Stores both arguments without reading them; nothing is bound until RecyclerView asks for
     * rows.
     */
    public MyOrderChildAdapter(Context activity, ArrayList<MyOrderBean.BodyBean.ListBean.ChildOrderListBean> listBean) {
        context = activity;
        this.listBean = listBean;
    }

    @Override
    public MyOrderChildAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent while
        // leaving RecyclerView to attach it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_child_view, parent, false));
    }

    /**
     * Reads the entry at position for every field. getClassType() must be non-null for every
     * entry, because the course text lines are filled even for goods rows, where they stay hidden.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //主内容
        if (listBean.get(position).getProduct_Module() == 1 || listBean.get(position).getProduct_Module() == 5) {
            // This branch sets the detail lines back to VISIBLE, since a holder may have been
            // bound to a goods row before.
            holder.imageGoods.setVisibility(View.GONE);
            holder.imageProduct.setVisibility(View.VISIBLE);
            holder.textTime.setVisibility(View.VISIBLE);
            holder.textPlace.setVisibility(View.VISIBLE);
            holder.textType.setVisibility(View.VISIBLE);
            holder.textValidity.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(context, holder.imageProduct, listBean.get(position).getImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        } else {
            // Any module other than 1 or 5 is shown as goods: the second image view and no study
            // details.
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
        holder.textType.setText("学习类型：" + listBean.get(position).getClassType().getClassType_TypeName());
        holder.textTime.setText("考试时间：" + listBean.get(position).getClassType().getExamDate());
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the online-study
        // label.
        if (TextUtils.isEmpty(listBean.get(position).getClassType().getStudyPlace())) {
            holder.textPlace.setText("上课地点：无（在线学习）");
        } else {
            holder.textPlace.setText("上课地点：" + listBean.get(position).getClassType().getStudyPlace());
        }
        // Mode 2 shows the study-day count; any other mode, such as 1, shows the expiry date
        // instead.
        if (2 == listBean.get(position).getClassType().getClassType_Mode()) {
            holder.textValidity.setText("课程有效期：" + listBean.get(position).getClassType().getClassType_StudyDay());
        } else {
            holder.textValidity.setText("课程有效期：" + listBean.get(position).getClassType().getExpireDate());
        }
        // Only a null gift list hides the label; an empty list still shows it with a count of 0.
        if (listBean.get(position).getGiftList() != null) {
            holder.textNumberOfGifts.setVisibility(View.VISIBLE);
            holder.textNumberOfGifts.setText("商品包含" + listBean.get(position).getGiftList().size() + "项");
            // The click reads listBean at tap time through the position captured at bind, not from
            // gift names collected at bind.
            holder.textNumberOfGifts.setOnClickListener(v -> {
                List<String> data = new ArrayList<>();
                for (int i = 0; i < listBean.get(position).getGiftList().size(); i++) {
                    data.add(listBean.get(position).getGiftList().get(i).getProduct_Name());
                }
                // Each tap builds a fresh popup and replaces the one kept in the field.
                autoLocatedRecyclerViewPopup = new AutoLocatedRecyclerViewPopup(context, data);
                autoLocatedRecyclerViewPopup.showPopupWindow(v);
            });
        } else {
            holder.textNumberOfGifts.setVisibility(View.GONE);
        }
        holder.textCurrentPrice.setText("¥" + listBean.get(position).getProduct_PayMoney());
        holder.textOriginalPrice.setText("¥" + listBean.get(position).getProduct_OriginalPrice());
        //中划线
        holder.textOriginalPrice.getPaint().setFlags(holder.textOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.textNumber.setText("x" + listBean.get(position).getProduct_Count());
        // A null list hides the toggle line and the nested list; an empty list still shows them
        // with "包含（0）项商品".
        if (listBean.get(position).getPackageProductList() == null) {
            //线隐藏
            holder.line3.setVisibility(View.GONE);
            //recycer 隐藏
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            //线显示
            holder.line3.setVisibility(View.VISIBLE);
            //recycer 显示
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.textPackageNumber.setText("包含（" + listBean.get(position).getPackageProductList().size() + "）项商品");


            // Each bind gives the nested list a new vertical layout manager, since one layout
            // manager cannot be attached to two RecyclerViews.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            // Both are disabled so the nested list only displays the package items and offers no
            // pull or load-more gestures.
            holder.recyclerView.setLoadingMoreEnabled(false);
            holder.recyclerView.setPullRefreshEnabled(false);
            // The field keeps only the adapter of the most recently bound row; each nested list
            // holds its own adapter.
            adapter = new MyOrderChildPackageProducAdapter(context, listBean.get(position).getPackageProductList());
            holder.recyclerView.setAdapter(adapter);

            holder.line3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The nested list starts visible after each bind, so the first tap hides it
                    // and the next tap shows it again.
                    if (holder.recyclerView.getVisibility() == View.VISIBLE) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //隐藏中间栏目
                                holder.recyclerView.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //展开中间列表
                                holder.recyclerView.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                }
            });
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was made for.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return listBean == null ? 0 : listBean.size();
    }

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
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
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

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; the inflated row must contain all of
            // these ids, or binding fails with an error.
            ButterKnife.bind(this, itemView);
        }
    }

}
