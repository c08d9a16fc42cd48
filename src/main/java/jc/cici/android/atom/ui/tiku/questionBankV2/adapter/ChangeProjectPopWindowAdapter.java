/*
 * Feeds project names into a popup RecyclerView. A tap sends message code 10086 to the supplied
 * Handler, with the project's name and id in a Bundle held in message.obj.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2.adapter;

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
import jc.cici.android.atom.ui.tiku.questionBankV2.bean.getSelectProjectListBean;

public class ChangeProjectPopWindowAdapter extends RecyclerView.Adapter<ChangeProjectPopWindowAdapter.ViewHolder>{
  private Context mCtx;
  private List<getSelectProjectListBean.BodyBean.ListBean.LevelTwoBean> dataList;
  private android.os.Handler handler;

  /**
   * 构造方法
   * @param context
   * @param levelTwo
   */
  public ChangeProjectPopWindowAdapter(Context context, List<getSelectProjectListBean.BodyBean.ListBean.LevelTwoBean> levelTwo,Handler handler) {
    this.mCtx=context;
    this.dataList=levelTwo;
    this.handler=handler;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(mCtx).inflate(R.layout.popwindow_question_bank_main_project_list_menu_item, parent, false);
    ViewHolder viewHolder = new ViewHolder(inflate);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    // The "" prefix shows the text "null" for a missing name.
    holder.tvProjectName.setText(""+ dataList.get(position).getProjectName());
    holder.tvProjectName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Message message = new Message();
        message.what=10086;
        Bundle bundle = new Bundle();
        bundle.putString("ProjectName", ""+dataList.get(position).getProjectName());
        // The keys match those used in ChangeProjectChildAdapter, so a single receiver can read
        // either adapter's messages and tell them apart by message.what.
        bundle.putInt("ProjectId", dataList.get(position).getProjectId());
        message.obj=bundle;
        handler.sendMessage(message);
      }
    });
  }

  @Override
  public int getItemCount() {


    // A null list gives an empty popup instead of a crash on size(), and onBindViewHolder is then
    // never called.
    return dataList==null?0:dataList.size();
  }

  /**
   * viewholder
   */
  static class ViewHolder extends RecyclerView.ViewHolder{
    TextView tvProjectName;

    public ViewHolder(View itemView) {
      super(itemView);
      tvProjectName = itemView.findViewById(R.id.tv_pop_question_bank_main_project_list_menu_item_project_name);
    }
  }
}
