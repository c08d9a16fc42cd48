/*
 * Lists yes/no self-evaluation questions and writes each answer into the static
 * SelfEvaluationActivity.selfEvaluationAnswersList, one map per position holding CheckId and,
 * after a tap, Answer. The constructor empties that shared list, so building a new adapter drops
 * earlier answers. CheckA and CheckB keep, as strings, the ids picked for each option, and
 * onBindViewHolder reads them to restore the selected look. getItemViewType gives each position
 * its own view type, so RecyclerView never reuses one position's holder for another.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.todayMission.SelfEvaluationActivity;
import jc.cici.android.atom.ui.todayMission.bean.SelfEvaluationBean;
import jc.cici.android.atom.utils.ToolUtils;

public class SelfEvaluationAdapter extends RecyclerView.Adapter<SelfEvaluationAdapter.MyViewHolder> {
    private Context context;
    private List<SelfEvaluationBean.BodyBean.ListBean> mList;

    /**
     * Ids whose A option was tapped; choosing the other option removes the id from this list, so
     * an id is in at most one of the two lists.
     */
    private List<String> CheckA = new ArrayList<>();
    private List<String> CheckB = new ArrayList<>();

    public SelfEvaluationAdapter(Context context, List<SelfEvaluationBean.BodyBean.ListBean> data) {
        this.mList = data;
        this.context = context;
        //进入页面时清空集合里面的数据
        SelfEvaluationActivity.selfEvaluationAnswersList.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_self_evaluation, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final SelfEvaluationBean.BodyBean.ListBean bean = mList.get(position);
        // Numbering starts at 1, so position 0 shows as question 1.
        holder.tv_self_evaluation_question.setText((position + 1) + "、" + ToolUtils.FromHtml(bean.getCheck_Item().toString()));//题目

        //恢复已选择的状态
        if (CheckB.contains(bean.getCheck_PKID() + "")) {
            holder.tv_option_B.setSelected(true);
        } else {
            holder.tv_option_B.setSelected(false);
        }
        if (CheckA.contains(bean.getCheck_PKID() + "")) {
            holder.tv_option_A.setSelected(true);
        } else {
            holder.tv_option_A.setSelected(false);
        }
        // A map without "Answer" means the row is not answered. A tap adds Answer 1 for A or 0 for
        // B. A row keeps its map when it is bound again.
        while (SelfEvaluationActivity.selfEvaluationAnswersList.size() <= position) {
            HashMap<String, Object> empty = new HashMap<>();
            empty.put("CheckId", mList.get(SelfEvaluationActivity.selfEvaluationAnswersList.size()).getCheck_PKID());
            SelfEvaluationActivity.selfEvaluationAnswersList.add(empty);
        }
        // Both click listeners capture this same map, so a tap writes straight into the shared
        // list without another lookup.
        final  HashMap<String, Object> map = (HashMap<String, Object>) SelfEvaluationActivity.selfEvaluationAnswersList.get(position);
        map.put("CheckId", bean.getCheck_PKID());
        holder.ll_option_A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckB.toString().contains(bean.getCheck_PKID() + "")){
                    // Every copy of the id is removed.
                    CheckB.removeAll(Collections.singleton(bean.getCheck_PKID()+""));
                }
                CheckA.add(bean.getCheck_PKID() + "");
                holder.tv_option_A.setSelected(true);//选中
                holder.tv_option_B.setSelected(false);//不选中
                    // Answer is overwritten on each tap, so the map holds only the latest choice
                    // for the row.
                    map.remove("Answer");
                    map.put("Answer", 1);

            }
        });
        //单选
        holder.ll_option_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckA.toString().contains(bean.getCheck_PKID() + "")) {
                    CheckA.removeAll(Collections.singleton(bean.getCheck_PKID() + ""));
                }
                holder.tv_option_A.setSelected(false);//不选中
                holder.tv_option_B.setSelected(true);//选中
                CheckB.add(bean.getCheck_PKID() + "");
                    map.remove("Answer");
                    map.put("Answer", 0);
            }
        });
        // The row's map stays in its own slot at position.
        SelfEvaluationActivity.selfEvaluationAnswersList.set(position, map);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return mList == null ? 0 : mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_self_evaluation_question;//题目
        TextView tv_option_A;//是
        LinearLayout ll_option_A;//是
        TextView tv_option_B;//否
        LinearLayout ll_option_B;//否

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_self_evaluation_question = itemView.findViewById(R.id.tv_self_evaluation_question);//题目
            tv_option_A = itemView.findViewById(R.id.tv_option_A);//是
            ll_option_A = itemView.findViewById(R.id.ll_option_A);//是
            tv_option_B = itemView.findViewById(R.id.tv_option_B);//否
            ll_option_B = itemView.findViewById(R.id.ll_option_B);//否
        }
    }


}
