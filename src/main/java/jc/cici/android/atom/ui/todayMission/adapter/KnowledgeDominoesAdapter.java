/*
 * Shows one row per subject with its name, its chapter and knowledge-point counts, and its finish
 * ratio. A tap on a row is passed to a listener the host registers, as an index derived from the
 * row's layout position.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.todayMission.bean.KnowledgeDominoesBean;

/**
 * 知识多米诺
 *
 */
public class KnowledgeDominoesAdapter extends RecyclerView.Adapter<KnowledgeDominoesAdapter.MyViewHolder> {
    /**
     * Held by reference. A null list gives zero rows.
     */
    private List<KnowledgeDominoesBean.BodyBean.SubjectListBean> subjectList;
    private Context context;

    public KnowledgeDominoesAdapter(Context context,List<KnowledgeDominoesBean.BodyBean.SubjectListBean> subjectListBeanList) {
        this.context = context;
        this.subjectList=subjectListBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_knowlegedominoes_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.class_text.setText(subjectList.get(position).getSubjectName());
        // For example, a chapter count of 5 and a knowledge count of 20 give "共5个章,20个知识点",
        // meaning 5 chapters and 20 knowledge points.
        holder.section_text.setText("共"+subjectList.get(position).getZhangCount()+"个章,"+subjectList.get(position).getKnowledgeCount()+"个知识点");
        // The ratio is shown as given with "%" added, so 75 shows as "75%".
        holder.text_grasp_rate.setText(subjectList.get(position).getFinishRatio() + "%");
        holder.rel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index reported is the layout position minus one, so the row at layout
                // position 2 reports 1. The listener is called without a null check, so it must be
                // set before any row is tapped.
                onItemClickListener.OnItemClickListener(holder.getLayoutPosition() - 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjectList == null ? 0 : subjectList.size();
    }

    //接口回调 =》adapter的点击事件
    public interface OnItemClickListener {
        void OnItemClickListener(int pos);
    }

    /**
     * Set through setOnItemClickListener and left null until then.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rel_layout;
        TextView class_text;
        TextView section_text;
        TextView text_grasp_rate;

        public MyViewHolder(View itemView) {
            super(itemView);
            rel_layout = (RelativeLayout) itemView.findViewById(R.id.rel_layout);
            class_text = (TextView) itemView.findViewById(R.id.class_text);
            section_text = (TextView) itemView.findViewById(R.id.section_text);
            text_grasp_rate = (TextView) itemView.findViewById(R.id.text_grasp_rate);
        }
    }
}
