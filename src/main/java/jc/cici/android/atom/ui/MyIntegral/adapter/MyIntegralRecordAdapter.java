/*
 * RecyclerView adapter for the point-record list. Each row shows a record's remark, time added and
 * point value, with the value colored by its sign. It reads everything from the record bean passed
 * in by the activity.
 */
package jc.cici.android.atom.ui.MyIntegral.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jc.cici.android.R;
import jc.cici.android.atom.ui.MyIntegral.bean.MyIntegralRecordBean;

public class MyIntegralRecordAdapter extends RecyclerView.Adapter<MyIntegralRecordAdapter.MyViewHolder> {
    private Context context;
    private MyIntegralRecordBean myIntegralRecordBean;

    public MyIntegralRecordAdapter(Context context, MyIntegralRecordBean myIntegralRecordBean) {
        this.context = context;
        this.myIntegralRecordBean = myIntegralRecordBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_my_integral_record_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each field is read by looking the record up again in the body list at this position.
        holder.text_my_integral_record_remark.setText(myIntegralRecordBean.getBody().getList().get(position).getPoint_Remark());
        holder.text_my_integral_record_time.setText(myIntegralRecordBean.getBody().getList().get(position).getPoint_AddTime());
        // Appending "" turns the number into text, e.g. -30 becomes "-30" and 50 becomes "50".
        holder.text_my_integral_record_value.setText(myIntegralRecordBean.getBody().getList().get(position).getPoint_Value()+"");
        // Only values above zero get the first color; zero and negative values get the second, so
        // a record of 0 is colored like a spend.
        if (myIntegralRecordBean.getBody().getList().get(position).getPoint_Value() > 0) {
            holder.text_my_integral_record_value.setTextColor(context.getResources().getColor(R.color.text_my_integral_record_value));
        } else {
            holder.text_my_integral_record_value.setTextColor(context.getResources().getColor(R.color.text_my_integral_record_value2));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, and the activity's empty view is what the user sees then;
        // the body must be non-null.
        return myIntegralRecordBean.getBody().getList() == null ? 0 : myIntegralRecordBean.getBody().getList().size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text_my_integral_record_remark;
        private TextView text_my_integral_record_time;
        private TextView text_my_integral_record_value;

        /**
         * The three text views are looked up once per holder, and onBindViewHolder fills them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            text_my_integral_record_remark = (TextView) itemView.findViewById(R.id.text_my_integral_record_remark);
            text_my_integral_record_time = (TextView) itemView.findViewById(R.id.text_my_integral_record_time);
            text_my_integral_record_value = (TextView) itemView.findViewById(R.id.text_my_integral_record_value);
        }
    }
}
