/*
 * Lists project names in a RecyclerView and reports a tap to a Handler as a Bundle carrying the
 * name and id. It holds one of two data lists, depending on which constructor built it. With the
 * first, it fills dataList and taps send code 123456. With the second, it fills dataLists and taps
 * send code 12312, so the receiving Handler can tell which source a selection came from. Binding
 * and counting both check dataList first, so whichever list the constructor set decides the
 * behaviour.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.ChangeCourseBean;
import jc.cici.android.atom.ui.tiku.questionBankV2.bean.GetProjectKindBean;

public class ChangeProjectChildAdapter extends RecyclerView.Adapter<ChangeProjectChildAdapter.ViewHolder> {
    private Context mCtx;
    /**
     * Only one of the two lists is set per instance; the other stays null.
     */
    private List<GetProjectKindBean.BodyBean.ListBean.ProjectListBean> dataList;
    private List<ChangeCourseBean.BodyBean.FieldListBean.ProjectListBean> dataLists;
    private android.os.Handler handler;

    /**
     * 构造方法
     *
     * @param context
     * @param levelTwo
     */
    public ChangeProjectChildAdapter(Context context, List<GetProjectKindBean.BodyBean.ListBean.ProjectListBean> levelTwo, Handler handler) {
        this.mCtx = context;
        this.dataList = levelTwo;
        this.handler = handler;
    }

    /**
     * Second source. Binding falls to the dataLists branch because dataList stays null here.
     */
    public ChangeProjectChildAdapter(Activity changeProjectActivity, List<ChangeCourseBean.BodyBean.FieldListBean.ProjectListBean> projectList, Handler mhandler) {
        this.mCtx = changeProjectActivity;
        this.dataLists = projectList;
        this.handler = mhandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mCtx).inflate(R.layout.activity_change_project_child_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Branches on dataList, not dataLists. With the second constructor dataList is null. When
        // both are null, getItemCount returns 0, so this else branch never runs without data.
        if (dataList != null) {
            // Prefixing with "" turns a null name into the text "null".
            holder.tvProjectName.setText("" + dataList.get(position).getCT_Name());
            holder.tvProjectName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Bundle goes in message.obj rather than setData, so the receiver must
                    // cast obj back to Bundle and read ProjectName and ProjectId from it.
                    Message message = new Message();
                    message.what = 123456;
                    Bundle bundle = new Bundle();
                    bundle.putString("ProjectName", "" + dataList.get(position).getCT_Name());
                    bundle.putInt("ProjectId", dataList.get(position).getCT_ID());
                    message.obj = bundle;
                    handler.sendMessage(message);
                }
            });
        } else {
            holder.tvProjectName.setText("" + dataLists.get(position).getCT_Name());
            holder.tvProjectName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Message message = new Message();
                    message.what = 12312;
                    Bundle bundle = new Bundle();
                    bundle.putString("ProjectName", "" + dataLists.get(position).getCT_Name());
                    bundle.putInt("ProjectId", dataLists.get(position).getCT_ID());
                    message.obj = bundle;
                    handler.sendMessage(message);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: built with a three-item list through the first constructor, the count is 3.
        // With a null list from either constructor, the count is 0.
        if (dataList != null) {
            return dataList.size();
        } else if (dataLists != null)
            return dataLists.size();
        else
            return 0;
    }

    /**
     * viewholder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProjectName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProjectName = itemView.findViewById(R.id.tv_chang_project_list_child_item_name);
        }
    }
}
