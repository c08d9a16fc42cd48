/*
 * RecyclerView adapter for the rules dialog. It shows one row per entry in the rules bean's body
 * list, each with a title and its content text.
 */
package jc.cici.android.atom.ui.MyIntegral.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jc.cici.android.R;
import jc.cici.android.atom.ui.MyIntegral.bean.IntegralRulesBean;

public class MyIntegarlDialogAdapter extends RecyclerView.Adapter<MyIntegarlDialogAdapter.MyViewHolder> {
    private Context context;
    private IntegralRulesBean integralRulesBean;

    public MyIntegarlDialogAdapter(Context context, IntegralRulesBean integralRulesBean) {
        this.context = context;
        this.integralRulesBean = integralRulesBean;
    }

    @Override
    public MyIntegarlDialogAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyIntegarlDialogAdapter.MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_my_integarl_diglog_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyIntegarlDialogAdapter.MyViewHolder holder, int position) {
        // Each bind looks the entry up in the body list by position, so the body must be non-null
        // and the list must still hold at least getItemCount entries.
        holder.text_my_integarl_diglog_title.setText(integralRulesBean.getBody().getList().get(position).getTitle());
        holder.text_my_integarl_diglog_content.setText(integralRulesBean.getBody().getList().get(position).getContent());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder from one position for another.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, but the body itself is read without a check, so it must be
        // non-null.
        return integralRulesBean.getBody().getList() == null ? 0 : integralRulesBean.getBody().getList().size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text_my_integarl_diglog_title;
        private TextView text_my_integarl_diglog_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            text_my_integarl_diglog_title = (TextView) itemView.findViewById(R.id.text_my_integarl_diglog_title);
            text_my_integarl_diglog_content = (TextView) itemView.findViewById(R.id.text_my_integarl_diglog_content);
        }
    }

}
