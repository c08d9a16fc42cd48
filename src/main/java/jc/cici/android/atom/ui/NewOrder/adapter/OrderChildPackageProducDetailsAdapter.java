/*
 * Shows the products of one package inside a child order as rows of a RecyclerView, using the bean
 * list handed to the constructor as its only data. onBindViewHolder reads each bean and fills a
 * MyViewHolder. It picks a product or gift layout from the bean's module, fills class details from
 * its ClassType, and shows price and count. When the bean has a gift list, it also attaches a
 * popup listing the gift names. The nested-list, package-number and divider parts of the shared
 * item layout are always hidden here.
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
import jc.cici.android.atom.ui.NewOrder.bean.OrderDetailsBean;
import jc.cici.android.atom.ui.NewOrder.view.AutoLocatedRecyclerViewPopup;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

public class OrderChildPackageProducDetailsAdapter extends RecyclerView.Adapter<OrderChildPackageProducDetailsAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; may be null, in which case getItemCount reports no rows.
     */
    private ArrayList<OrderDetailsBean.BodyBean.ChildProjectListBean.ChildOrderListBean.PackageProductListBean> listBean;
    private Context context;
    /**
     * Replaced by a new popup on each gift-count click; only the most recent one is kept.
     */
    private AutoLocatedRecyclerViewPopup autoLocatedRecyclerViewPopup;

    public OrderChildPackageProducDetailsAdapter(Context activity, ArrayList<OrderDetailsBean.BodyBean.ChildProjectListBean.ChildOrderListBean.PackageProductListBean> listBean) {
        this.context = activity;
        this.listBean = listBean;
    }

    @Override
    public OrderChildPackageProducDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored,
        // so every row inflates the same layout.
        return new OrderChildPackageProducDetailsAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_child_view, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderChildPackageProducDetailsAdapter.MyViewHolder holder, int position) {
        // Modules 1 and 5 take the product image; every other module is treated as a gift and hides
        // the class detail rows.
        if (listBean.get(position).getProduct_Module() == 1 || listBean.get(position).getProduct_Module() == 5) {//特色或系列
            holder.imageGoods.setVisibility(View.GONE);
            holder.imageProduct.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listBean.get(position).getImage())) {
                GlideUtil.loadRoundImage(context, holder.imageProduct, listBean.get(position).getImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            }
        } else {//礼品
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
        // getClassType() is dereferenced for every item whatever its module, so each bean needs a
        // non-null ClassType, gifts included.
        holder.textTime.setText("考试时间：" + listBean.get(position).getClassType().getExamDate());
        holder.textType.setText("学习类型：" + listBean.get(position).getClassType().getClassType_TypeName());
        // An empty or null study place falls back to the fixed online-learning text instead of
        // appending nothing.
        if (TextUtils.isEmpty(listBean.get(position).getClassType().getStudyPlace())) {
            holder.textPlace.setText("上课地点：无（在线学习）");
        } else {
            holder.textPlace.setText("上课地点：" + listBean.get(position).getClassType().getStudyPlace());
        }
        // Mode 2 shows the study-day count as validity; any other mode shows the expire date after
        // passing it through ToolUtils.strReplaceAll.
        if (2 == listBean.get(position).getClassType().getClassType_Mode()) {
            holder.textValidity.setText("课程有效期：" + listBean.get(position).getClassType().getClassType_StudyDay());
        } else {
            holder.textValidity.setText("课程有效期：" + ToolUtils.strReplaceAll(listBean.get(position).getClassType().getExpireDate()));
        }
        if (null != listBean.get(position).getGiftList()) {
            holder.textNumberOfGifts.setText("商品包含" + listBean.get(position).getGiftList().size() + "项");
            // The listener reads the gift list again at click time, so it lists the names present
            // then; a list of 3 gifts gives a popup of 3 names, shown for the tapped view.
            holder.textNumberOfGifts.setOnClickListener(v -> {
                List<String> data = new ArrayList<>();
                for (int i = 0; i < listBean.get(position).getGiftList().size(); i++) {
                    data.add(listBean.get(position).getGiftList().get(i).getProduct_Name());
                }
                autoLocatedRecyclerViewPopup = new AutoLocatedRecyclerViewPopup(context, data);
                autoLocatedRecyclerViewPopup.showPopupWindow(v);
            });
        } else {
            holder.textNumberOfGifts.setVisibility(View.GONE);
        }

        // The bottom section is turned off, and the second title/time pair is reused for the paid
        // amount and count, e.g. a payment of 99 with count 2 reads "¥99" and "x2".
        holder.linear.setVisibility(View.GONE);
        holder.textTitle2.setVisibility(View.VISIBLE);
        holder.textTime2.setVisibility(View.VISIBLE);
        holder.textTitle2.setText("¥" + listBean.get(position).getProduct_PayMoney());
        holder.textTime2.setText("x" + listBean.get(position).getProduct_Count());
        holder.line3.setVisibility(View.GONE);
        holder.recyclerView.setVisibility(View.GONE);
        holder.view_line.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so with n items there are n
        // types and a recycled holder only goes back to the same position; visibility set for one
        // bean does not carry over to another.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows.
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields from itemView in the
     * constructor, so the layout must contain every listed id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_goods)
        ImageView imageGoods;//商品图片
        @BindView(R.id.image_product)
        ImageView imageProduct;//特色或者系列图片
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
