/*
 * RecyclerView adapter that lists products by name, HTML-rendered. Tapping a row's right-hand text
 * opens either the class detail screen or the course-package detail screen, depending on the
 * product module. The product id is passed under the extra key GoodId.
 */
package jc.cici.android.atom.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.AbilityAssessmentBean;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCoursePackageActivity;

public class AbilityAssessmentListAdapter extends RecyclerView.Adapter<AbilityAssessmentListAdapter.MyViewHolder> {

    private Context context;
    private int languageType;
    List<AbilityAssessmentBean.BodyBean.ProductListBean> dataList;
    private int classTypeId;
    private int TpaperId;
    private int ProjectId;

    public AbilityAssessmentListAdapter(Context context, List<AbilityAssessmentBean.BodyBean
            .ProductListBean> dataList, int classTypeId, int TpaperId, int ProjectId) {
        this.classTypeId = classTypeId;
        this.TpaperId = TpaperId;
        this.ProjectId = ProjectId;
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ability_list_information, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A listener is set on every bind, in both branches, because holders are recycled;
        // otherwise a reused row could keep the listener of a product of the other kind.
        if (dataList.get(position).getProductModule() == 2) {// 2为班级，其他为课程包
            holder.right_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.setClass(context, DetailCourseClassActivity.class);
                    // The position is captured at bind time and the product is read from dataList
                    // again at tap time, so the list must still hold an entry at that index when
                    // the user taps.
                    it.putExtra("GoodId", dataList.get(position).getProductId());
                    context.startActivity(it);
                }
            });
        } else {
            holder.right_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.setClass(context, DetailCoursePackageActivity.class);
                    it.putExtra("GoodId", dataList.get(position).getProductId());
                    context.startActivity(it);
                }
            });
        }
        // The product name is parsed as HTML, so any markup in it is rendered rather than shown
        // literally.
        holder.class_text.setText(Html.fromHtml(dataList.get(position).getProductName()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        TextView class_text;
        TextView right_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            class_text = (TextView) itemView.findViewById(R.id.class_text);
            right_text = (TextView) itemView.findViewById(R.id.right_text);

        }
    }
}
