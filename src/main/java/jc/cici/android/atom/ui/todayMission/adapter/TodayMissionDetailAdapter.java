/*
 * Binds one weekly summary per RecyclerView row: week name, date, completed over total count,
 * finish ratio with a percent sign, and learning time. MyViewHolder looks up the five text views
 * once per inflated row, so onBindViewHolder only sets their text.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionDetailBean;

/**
 * 今日作业详情adapter
 */
public class TodayMissionDetailAdapter extends RecyclerView.Adapter<TodayMissionDetailAdapter.MyViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which may be null;
     * getItemCount then returns 0.
     */
    private List<TodayMissionDetailBean.BodyBean.WeekListBean> mList = new ArrayList<>();

    public TodayMissionDetailAdapter(Context context, List<TodayMissionDetailBean.BodyBean.WeekListBean> list) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but false for attach applies the row's layout parameters and
        // leaves attaching to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_today_mission_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TodayMissionDetailBean.BodyBean.WeekListBean bean = mList.get(position);
        // Concatenating with "" always passes a String to setText, so a numeric value is not read
        // as a resource id, and a null value shows as "null".
        holder.tv_today_mission_detail_week.setText(""+bean.getWeekName());
        holder.tv_today_mission_detail_date.setText(""+bean.getDate());
        // For example 4 completed of 5 shows "4/5", and a finish ratio of 80 shows "80%".
        holder.tv_today_mission_detail_done_total.setText(bean.getCompleteCount()+"/"+bean.getTotalCount());
        holder.tv_today_mission_detail_mastery_rate.setText(bean.getFinishRatio()+"%");
        holder.tv_today_mission_detail_study_time.setText(""+bean.getLearnTime());

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the five text views found once in the row, so rebinding a recycled row needs no new
     * lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_today_mission_detail_week;
        TextView tv_today_mission_detail_date;
        TextView tv_today_mission_detail_done_total;
        TextView tv_today_mission_detail_mastery_rate;
        TextView tv_today_mission_detail_study_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_today_mission_detail_week = (TextView)itemView.findViewById(R.id.tv_today_mission_detail_week);
            tv_today_mission_detail_date = (TextView)itemView.findViewById(R.id.tv_today_mission_detail_date);
            tv_today_mission_detail_done_total = (TextView)itemView.findViewById(R.id.tv_today_mission_detail_done_total);
            tv_today_mission_detail_mastery_rate = (TextView)itemView.findViewById(R.id.tv_today_mission_detail_mastery_rate);
            tv_today_mission_detail_study_time = (TextView)itemView.findViewById(R.id.tv_today_mission_detail_study_time);
        }
    }

}
