/*
 * Shows a parcel's tracking records, one row each with the process text and upload time, coloured
 * dark for the first row and grey for the rest. Rows keep the order of the given list, so the
 * newest record is highlighted only if the caller puts it first.
 */
package jc.cici.android.atom.ui.LogisticsInformation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.LogisticsInformation.bean.MyLogisicsBean;

/**
 * 物流跟踪记录，最新的一条在最上面并高亮
 */
public class MyLogisicsAdapter extends RecyclerView.Adapter<MyLogisicsAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<MyLogisicsBean.BodyBean.ExpressInfoBean.DataBean> list;

    public MyLogisicsAdapter(Context context, ArrayList<MyLogisicsBean.BodyBean.ExpressInfoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_logisics_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textProcessInfo.setText(list.get(position).getProcessInfo());
        holder.textUploadTime.setText(list.get(position).getUpload_Time());
        // The colour is set on every bind, not just at position 0, because holders are recycled
        // and a reused top-row holder would otherwise stay dark.
        int color = context.getResources().getColor(position == 0 ? R.color.orders_text_dark : R.color.orders_text_gray);
        holder.textProcessInfo.setTextColor(color);
        holder.textUploadTime.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textProcessInfo;
        TextView textUploadTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            textProcessInfo = (TextView) itemView.findViewById(R.id.text_process_info);
            textUploadTime = (TextView) itemView.findViewById(R.id.text_upload_time);
        }
    }
}
