/*
 * Shows up to four products from the main index data, taken either from a book list or from a test
 * paper list. Each constructor fills one of the two lists, and notifyBooksData and notifyTestData
 * switch between them by nulling the other. Binding and counting both check the book list first,
 * so whichever list is non-null decides what the rows show. Tapping a row opens
 * DetailAllGoodsActivity for that product's id.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belnefen.gfeduapp.BelnefenApplication;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailAllGoodsActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetMainIndexBean;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

public class SelectionCourseBooksTestAdapter extends RecyclerView.Adapter<SelectionCourseBooksTestAdapter.ViewHolder> {
    private Context mCtx;
    /**
     * At most one of these two lists is set after any constructor or notify call.
     */
    private List<GetMainIndexBean.BodyBean.BookListBean> booksList = null;
    private List<GetMainIndexBean.BodyBean.TpaperListBean> tPaperList = null;

    /**
     * This constructor takes the test paper list and the next one takes the book list, so the
     * element type of the list chooses which one applies.
     */
    public SelectionCourseBooksTestAdapter(Activity mCtx, List<GetMainIndexBean.BodyBean.TpaperListBean> tPaperList) {
        this.mCtx = mCtx;
        this.tPaperList = tPaperList;
    }

    public SelectionCourseBooksTestAdapter(Context mCtx, List<GetMainIndexBean.BodyBean.BookListBean> booksList) {
        this.mCtx = mCtx;
        this.booksList = booksList;
    }

    public void notifyBooksData(List<GetMainIndexBean.BodyBean.BookListBean> list) {
        // Clearing the other list is what makes the book branch apply in onBindViewHolder and
        // getItemCount.
        this.tPaperList = null;
        this.booksList = list;
        notifyDataSetChanged();
    }

    public void notifyTestData(List<GetMainIndexBean.BodyBean.TpaperListBean> list) {
        this.tPaperList = list;
        this.booksList = null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_selection_course_books_test, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The book list is checked first, matching the order in getItemCount, so the row count and
        // the bound data always come from the same list.
        if (booksList != null) {
            final GetMainIndexBean.BodyBean.BookListBean booksBean = booksList.get(position);
            // The image is loaded with the application's context, not with mCtx.
            GlideUtil.loadRoundImage(BelnefenApplication.getContext(), holder.bookTestImg, booksBean.getProductMobileImage(), R.drawable.ic_img_error2, R.drawable.ic_img_error2);
            holder.tvBookTestName.setText("" + booksBean.getProductName());
            holder.tvBookTestIntro.setText("" + booksBean.getProductIntro());
            // Swaps the full-width yen sign for the usual one, e.g. "￥50" becomes "¥50".
            holder.tvBookTestPrice.setText("" + booksBean.getProductPriceSaleRegion().replaceAll("￥", "¥"));
            holder.tvBookTestOriginalPrice.setText("" + booksBean.getProductPriceRegion().replaceAll("￥", "¥"));
            // OR-ing in strike-through keeps the other paint flags, so binding again changes
            // nothing.
            holder.tvBookTestOriginalPrice.getPaint().setFlags(holder.tvBookTestOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Old tags are cleared before the null check, so an item without tags shows an empty
            // tag row rather than the previous item's tags.
            holder.llBookTestTag.removeAllViews();
            if (booksBean.getTags() != null) {
                //适配数据
                for (int i = 0; i < booksBean.getTags().size(); i++) {
                    TextView textView = ToolUtils.getCommonTextView(mCtx, booksBean.getTags().get(i));
                    holder.llBookTestTag.addView(textView);
                }
            }

            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The product id is passed under the key "GoodId", which the detail screen
                    // reads to choose what to show.
                    Intent it = new Intent();
                    it.setClass(mCtx, DetailAllGoodsActivity.class);
                    it.putExtra("GoodId", booksBean.getProductID());
                    mCtx.startActivity(it);
                }
            });
        } else if (tPaperList != null) {
            // Same steps as the book branch, applied to a test paper entry.
            final GetMainIndexBean.BodyBean.TpaperListBean tpaperAdBean = tPaperList.get(position);
            GlideUtil.loadRoundImage(BelnefenApplication.getContext(), holder.bookTestImg, tpaperAdBean.getProductMobileImage(), R.drawable.ic_img_error2, R.drawable.ic_img_error2);
            holder.tvBookTestName.setText("" + tpaperAdBean.getProductName());
            holder.tvBookTestIntro.setText("" + tpaperAdBean.getProductIntro());
            holder.tvBookTestPrice.setText("" + tpaperAdBean.getProductPriceSaleRegion().replaceAll("￥", "¥"));
            holder.tvBookTestOriginalPrice.setText("" + tpaperAdBean.getProductPriceRegion().replaceAll("￥", "¥"));
            holder.tvBookTestOriginalPrice.getPaint().setFlags(holder.tvBookTestOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.llBookTestTag.removeAllViews();
            if (tpaperAdBean.getTags() != null) {
                //适配数据
                for (int i = 0; i < tpaperAdBean.getTags().size(); i++) {
                    TextView textView = ToolUtils.getCommonTextView(mCtx, tpaperAdBean.getTags().get(i));
                    holder.llBookTestTag.addView(textView);
                }
            }

            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent it = new Intent();
                    it.setClass(mCtx, DetailAllGoodsActivity.class);
                    it.putExtra("GoodId", tpaperAdBean.getProductID());
                    mCtx.startActivity(it);
                }
            });
        }


    }

    /**
     * Shows at most four items, the page size the home page asks for; e.g. a list of 5 gives 4
     * rows, a list of 2 gives 2, and no list gives 0.
     */
    @Override
    public int getItemCount() {
        int i = 0;
        if (booksList != null) {
            i = booksList.size() <= 4 ? booksList.size() : 4;
        } else if (tPaperList != null) {
            i = tPaperList.size() <= 4 ? tPaperList.size() : 4;
        }
        return i;


    }


    /**
     * Static, so it keeps no reference to the adapter; it only holds the looked-up child views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item, llBookTestTag;
        ImageView bookTestImg;
        TextView tvBookTestName, tvBookTestIntro, tvBookTestPrice, tvBookTestOriginalPrice;


        public ViewHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.ll_selection_course_books_test_item);
            bookTestImg = (ImageView) itemView.findViewById(R.id.img_selection_course_books_test_img);
            tvBookTestName = (TextView) itemView.findViewById(R.id.tv_selection_course_books_test_name);
            tvBookTestIntro = (TextView) itemView.findViewById(R.id.tv_selection_course_books_test_intro);
            llBookTestTag = (LinearLayout) itemView.findViewById(R.id.ll_selection_course_books_test_tag);
            tvBookTestPrice = (TextView) itemView.findViewById(R.id.tv_selection_course_books_test_price);
            tvBookTestOriginalPrice = (TextView) itemView.findViewById(R.id.tv_selection_course_books_test_original_price);


        }
    }
}
