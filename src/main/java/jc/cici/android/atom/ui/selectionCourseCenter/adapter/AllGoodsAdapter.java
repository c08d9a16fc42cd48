/*
 * Shows a list of goods, each with an image, name, intro, sale price, struck-out original price
 * and an optional row of tag labels. The list is supplied at construction or swapped through
 * notifyAllBookData, and each bind reads one entry by position. A tap on a row is passed to the
 * listener set with setOnItemClickListener, along with an index derived from the row's layout
 * position.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetAllBookBean;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

public class AllGoodsAdapter extends RecyclerView.Adapter<AllGoodsAdapter.ViewHolder> {
    private Context mCtx;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<GetAllBookBean.BodyBean.ListBean> dataList;
    private OnStoreItemClickListener mOnClickListener;


    public AllGoodsAdapter(Context mCtx, List<GetAllBookBean.BodyBean.ListBean> list) {
        this.mCtx = mCtx;
        this.dataList = list;
    }


    /**
     * Keeps the given list itself and redraws every row, so later changes to that list show on the
     * next bind.
     */
    public void notifyAllBookData(List<GetAllBookBean.BodyBean.ListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public AllGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllGoodsAdapter.ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_all_book, parent, false));
    }

    @Override
    public void onBindViewHolder(final AllGoodsAdapter.ViewHolder holder, int position) {
        final GetAllBookBean.BodyBean.ListBean bean = dataList.get(position);
        GlideUtil.loadRoundImage(mCtx, holder.courseImg, bean.getProductMobileImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        holder.courseName.setText("" + bean.getProductName());
        holder.courseIntroduce.setText("" + bean.getProductIntro());
        // Swaps the full-width yen sign for the usual one, e.g. "￥99-199" becomes "¥99-199".
        holder.coursePrice.setText("" + bean.getProductPriceSaleRegion().replaceAll("￥", "¥"));
        holder.courseOriginalPrice.setText("" + bean.getProductPriceRegion().replaceAll("￥", "¥"));
        // OR-ing in the strike-through flag keeps the other paint flags, and binding again leaves
        // the result unchanged.
        holder.courseOriginalPrice.getPaint().setFlags(holder.courseOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (bean.getTags() != null) {
            //适配数据
            holder.tags.setVisibility(View.VISIBLE);
            // A reused holder still carries the previous item's tag views, so they are removed
            // before new ones are added.
            holder.tags.removeAllViews();
            if (bean.getTags() != null) {
                for (int i = 0; i < bean.getTags().size(); i++) {
                    TextView textView = ToolUtils.getCommonTextView(mCtx, bean.getTags().get(i));
                    holder.tags.addView(textView);
                }
            }
        } else {
            // The tag row is hidden here and shown again when the holder is reused for an item
            // with tags.
            holder.tags.setVisibility(View.GONE);
        }

        // Each bind sets a new listener, replacing the one from the holder's previous item.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index given to the listener is one less than the layout position, e.g.
                // layout position 3 reports 2.
                int pos = holder.getLayoutPosition() - 1;
                mOnClickListener.onStoreItem(holder.itemView, pos);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks up its child views once, so binding only fills them in.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item, tags;
        ImageView courseImg;
        TextView courseName, courseIntroduce, coursePrice, courseOriginalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.ll_all_book_item);
            courseImg = (ImageView) itemView.findViewById(R.id.img_all_goods_img);
            courseName = (TextView) itemView.findViewById(R.id.tv_all_book_name);
            courseIntroduce = (TextView) itemView.findViewById(R.id.tv_all_book_introduce);
            tags = (LinearLayout) itemView.findViewById(R.id.ll_all_book_tags);
            coursePrice = (TextView) itemView.findViewById(R.id.tv_all_book_price);
            courseOriginalPrice = (TextView) itemView.findViewById(R.id.tv_all_book_original_price);

        }
    }

    /**
     * Receives the tapped row's view and the index computed in the click handler.
     */
    public interface OnStoreItemClickListener {
        void onStoreItem(View contentView, int position);
    }


    public void setOnItemClickListener(OnStoreItemClickListener listener) {
        mOnClickListener = listener;
    }
}
