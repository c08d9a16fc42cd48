/*
 * RecyclerView adapter that inflates one grid cell per ratio entry. It fills each cell with the
 * subject name and an HTML-rendered count of right answers over total questions.
 */
package jc.cici.android.atom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.AbilityAssessmentBean;

public class AbilityAssessmentGirdAdapter extends RecyclerView.Adapter<AbilityAssessmentGirdAdapter.MyViewHolder> {

    private Context context;
    private int languageType;
    List<AbilityAssessmentBean.BodyBean.RatioListBean> dataList;

    public AbilityAssessmentGirdAdapter(int languageType, Context context, List<AbilityAssessmentBean.BodyBean
            .RatioListBean> dataList) {
        this.languageType = languageType;
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ability_grid_information, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // For example, a right count of 3 and a total of 10 give a red "3" followed by 题/10题;
        // Html.fromHtml turns the font tag into colored text.
        String RightTotal = "<font color='#FF0000'>" + dataList.get(position).getRightCount() + "</font>题/" + dataList.get(position).getTotalCount() +
                "题";
        holder.answer_text.setText(Html.fromHtml(RightTotal));
        holder.subject_title.setText(dataList.get(position).getSubjectName());
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Finds the two TextViews once per inflated cell, so rebinding a recycled cell skips the
     * lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView subject_title;
        TextView answer_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            subject_title = (TextView) itemView.findViewById(R.id.subject);
            answer_text = (TextView) itemView.findViewById(R.id.answer);

        }
    }
}
