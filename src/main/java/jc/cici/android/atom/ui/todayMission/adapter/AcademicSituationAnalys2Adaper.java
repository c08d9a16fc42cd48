/*
 * Binds the second level of a nested, expandable list. Each row shows a child class-type name and
 * holds a hidden inner XRecyclerView that lists that type's tasks through
 * AcademicSituationAnalys3Adaper. Tapping the row shows or hides that inner list and swaps the
 * indicator icon. The inner list's own visibility is the only expanded/collapsed state.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.todayMission.bean.StudentAnalysisBean;

/*孩子上课情况第二子级布局适配器*/
public class AcademicSituationAnalys2Adaper extends RecyclerView.Adapter<AcademicSituationAnalys2Adaper.MyViewHolder> {

    private List<StudentAnalysisBean.BodyBean.SubjectListBean.ChildClassTypeListBean> mList = new ArrayList<StudentAnalysisBean.BodyBean.SubjectListBean.ChildClassTypeListBean>();
    private Context context;
    /**
     * Overwritten on every bind, so it points only to the adapter of the most recently bound row;
     * each row's inner list keeps its own adapter regardless.
     */
    private AcademicSituationAnalys3Adaper analysAdaper3;

    public AcademicSituationAnalys2Adaper(Context context, List<StudentAnalysisBean.BodyBean.SubjectListBean.ChildClassTypeListBean> mList) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_academic_situation_analys,parent,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.text.setText(mList.get(position).getChildClassTypeName());
        holder.text.setTextSize(14);
        // A new layout manager and inner adapter are built on every bind, including rebinds of
        // recycled holders, so a reused row never shows the previous item's tasks.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        holder.second_stage.setLayoutManager(linearLayoutManager);
        // Paging and pull-to-refresh are off because the inner list only shows the parent item's
        // task list and loads nothing itself.
        holder.second_stage.setLoadingMoreEnabled(false);
        holder.second_stage.setPullRefreshEnabled(false);
        analysAdaper3 = new AcademicSituationAnalys3Adaper(context,mList.get(position).getTaskList());
        holder.second_stage.setAdapter(analysAdaper3);
        // Each bind starts collapsed with the "add" icon, so a recycled holder that was expanded
        // comes back collapsed.
        holder.image.setVisibility(View.VISIBLE);
        holder.second_stage.setVisibility(View.GONE);
        holder.image.setImageResource(R.drawable.add_today_mission);


        holder.line_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded rows show the delete icon and collapsed rows show the add icon; no
                // separate flag is stored.
                if (holder.second_stage.getVisibility()==View.GONE){
                    holder.second_stage.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.drawable.umeng_socialize_delete);
                }else {
                    holder.second_stage.setVisibility(View.GONE);
                    holder.image.setImageResource(R.drawable.add_today_mission);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        XRecyclerView second_stage;
        LinearLayout line_item;
        ImageView image;
        public MyViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            second_stage = (XRecyclerView) itemView.findViewById(R.id.second_stage);
            line_item = (LinearLayout) itemView.findViewById(R.id.line_item);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
