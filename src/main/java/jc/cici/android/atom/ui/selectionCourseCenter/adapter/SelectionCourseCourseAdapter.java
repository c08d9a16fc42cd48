/*
 * Shows up to four classes from the main index data, each with an image, a name and a price range.
 * notifyData swaps in a new list and redraws. A tap opens one of two detail screens, chosen by the
 * item's type, and passes the product id.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCoursePackageActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetMainIndexBean;
import jc.cici.android.atom.utils.GlideUtil;

public class SelectionCourseCourseAdapter extends RecyclerView.Adapter<SelectionCourseCourseAdapter.ViewHolder> {
    private Context mCtx;
    private List<GetMainIndexBean.BodyBean.ClassListBean> dataList;
    private int currentPage=0;

    public SelectionCourseCourseAdapter(Context mCtx, List<GetMainIndexBean.BodyBean.ClassListBean> dataList) {
        this.mCtx = mCtx;
        this.dataList = dataList;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void notifyData(List<GetMainIndexBean.BodyBean.ClassListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mCtx)
                .inflate(R.layout.item_selection_course_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only positions below the capped count are bound, so at most the first four entries are
        // read.
        final GetMainIndexBean.BodyBean.ClassListBean bean = dataList.get(position);
        GlideUtil.loadRoundImage(mCtx, holder.courseImg, bean.getProduct_MobileImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        holder.courseName.setText("" + bean.getProduct_Name());
        // The price text is prefixed with "¥", e.g. "99-199" is shown as "¥99-199"; the other
        // adapters instead replace the sign inside the value.
        holder.coursePrice.setText("¥" + bean.getProduct_PriceSaleRegion());

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // Type 5 opens DetailCoursePackageActivity and any other type opens
                // DetailCourseClassActivity.
                if(bean.getType()==5){
                    it.setClass(mCtx,DetailCoursePackageActivity.class);

                }else{
                    it.setClass(mCtx,DetailCourseClassActivity.class);
                }

                // Both detail screens receive the id under the same "GoodId" key.
                it.putExtra("GoodId", bean.getProduct_PKID());
                mCtx.startActivity(it);

            }
        });

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            // Caps the row count at four, e.g. six classes give four rows and three give three.
            return dataList.size() <= 4 ? dataList.size() : 4;
        } else {
            return 0;
        }


    }


    /**
     * Static holder that looks up the row's views once, when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item;
        ImageView courseImg;
        TextView courseName, coursePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.ll_selection_course_course_item);
            courseImg = (ImageView) itemView.findViewById(R.id.img_selection_course_course_img);
            courseName = (TextView) itemView.findViewById(R.id.tv_selection_course_course_name);
            coursePrice = (TextView) itemView.findViewById(R.id.tv_selection_course_course_price_range);

        }
    }
}
