/*
 * Lists the parcels of one order, numbering them from 1 and showing goods name, carrier with
 * tracking code, state and date for each. Tapping a parcel opens MyLogisicsActivity with that
 * parcel's express id and the shipping address passed in by the caller, so every parcel forwards
 * the same address.
 */
package jc.cici.android.atom.ui.LogisticsInformation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.LogisticsInformation.activity.MyLogisicsActivity;
import jc.cici.android.atom.ui.LogisticsInformation.bean.LogisticsListBean;

/**
 * 订单的包裹列表，点击包裹查看物流详情
 */
public class LogisicsAdapter extends RecyclerView.Adapter<LogisicsAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<LogisticsListBean.BodyBean.ListBean> list;
    /**
     * Shipping address shared by all parcels; forwarded unchanged in the Address extra.
     */
    private String address;

    public LogisicsAdapter(Context context, ArrayList<LogisticsListBean.BodyBean.ListBean> list, String address) {
        this.context = context;
        this.list = list;
        this.address = address;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logisics_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final LogisticsListBean.BodyBean.ListBean bean = list.get(position);
        // The label comes from the position, not the data, so position 0 is labelled parcel 1.
        holder.textPackage.setText("包裹" + (position + 1));
        holder.textGoodsName.setText(bean.getExpress_GoodsName());
        // Carrier and tracking code are joined with a full-width colon; a null field appears as
        // the text null.
        holder.textCompany.setText(bean.getExpress_Company() + "：" + bean.getExpress_Code());
        holder.textState.setText(bean.getExpress_StateName());
        holder.textDate.setText(bean.getExpress_Date());
        // The bean is captured as final, so each row's listener opens its own parcel; a recycled
        // holder gets a fresh listener on every bind.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyLogisicsActivity.class);
            intent.putExtra("expressid", bean.getExpress_PKID());
            intent.putExtra("Address", address);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textPackage;
        TextView textGoodsName;
        TextView textCompany;
        TextView textState;
        TextView textDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            textPackage = (TextView) itemView.findViewById(R.id.text_package);
            textGoodsName = (TextView) itemView.findViewById(R.id.text_goods_name);
            textCompany = (TextView) itemView.findViewById(R.id.text_company);
            textState = (TextView) itemView.findViewById(R.id.text_express_state);
            textDate = (TextView) itemView.findViewById(R.id.text_express_date);
        }
    }
}
