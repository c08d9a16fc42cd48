/*
 * Shows a list of subjects, each row holding a nested XRecyclerView of that subject's child class
 * types that can be opened and closed. Binding sets the subject title, builds a new vertical
 * layout manager and a child adapter for the nested list, and starts the row collapsed. A tap on
 * the row flips the nested list's visibility and swaps the icon between the add and delete
 * drawables. The subject list is kept by reference, so changes the caller makes show after a
 * notify call.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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

public class AcademicSituationAnalysAdaper extends RecyclerView.Adapter<AcademicSituationAnalysAdaper.MyViewHolder> {
    private Context context;
    /**
     * The empty starting list is replaced by the constructor's argument, which is stored without
     * copying.
     */
    private List<StudentAnalysisBean.BodyBean.SubjectListBean> mList = new ArrayList<>();
    /**
     * Overwritten on every bind, so it only ever refers to the child adapter of the row bound most
     * recently.
     */
    private AcademicSituationAnalys2Adaper analysAdaper2;
    public AcademicSituationAnalysAdaper(Context context,List<StudentAnalysisBean.BodyBean.SubjectListBean>mData) {
        this.mList=mData;
        this.context=context;
    }

    @Override
    public AcademicSituationAnalysAdaper.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AcademicSituationAnalysAdaper.MyViewHolder holder = new AcademicSituationAnalysAdaper.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_academic_situation_analys, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final AcademicSituationAnalysAdaper.MyViewHolder holder, final int position) {
        holder.text.setText(mList.get(position).getSubjectName());
        // The size is set on every bind, so every recycled row ends up with the same text size.
        holder.text.setTextSize(16);

        // A new layout manager and child adapter are made on each bind because a recycled holder
        // may last have shown another subject's children. Keeping the old ones would show the
        // wrong nested list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.second_stage.setLayoutManager(layoutManager);
        // Paging and pull-to-refresh are turned off so the nested list acts as a fixed block
        // inside the row.
        holder.second_stage.setLoadingMoreEnabled(false);
        holder.second_stage.setPullRefreshEnabled(false);
        analysAdaper2 = new AcademicSituationAnalys2Adaper(context,mList.get(position).getChildClassTypeList());
        holder.second_stage.setAdapter(analysAdaper2);
        // Forcing the collapsed icon and hidden list here stops a recycled holder from keeping the
        // open state of the row it showed before.
        holder.image.setVisibility(View.VISIBLE);
        holder.second_stage.setVisibility(View.GONE);
        holder.image.setImageResource(R.drawable.add_today_mission);

        holder.line_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the nested list's current visibility, which each bind resets
                // to collapsed, rather than a per-item flag.
                if (holder.second_stage.getVisibility() == View.GONE) {
                    holder.second_stage.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.drawable.umeng_socialize_delete);
                } else {
                    holder.image.setImageResource(R.drawable.add_today_mission);
                    holder.second_stage.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout line_item;
        ImageView image;
        TextView text;
        XRecyclerView second_stage;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            second_stage= (XRecyclerView) itemView.findViewById(R.id.second_stage);
            line_item= (LinearLayout) itemView.findViewById(R.id.line_item);
            image= (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
