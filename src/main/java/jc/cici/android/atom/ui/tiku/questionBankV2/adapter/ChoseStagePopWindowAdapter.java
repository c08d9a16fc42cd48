/*
 * Shows the stages of a class type in a popup list. On tap, it sends message code 10088 to the
 * Handler with a Bundle holding StageName and ChildClassTypeId. It reuses the project menu item
 * layout and shows the divider under every row except the last.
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
import jc.cici.android.atom.ui.tiku.questionBankV2.bean.GetQuestionIndexBean;

//换个阶段的 PopAdapter 适配器
public class ChoseStagePopWindowAdapter extends RecyclerView.Adapter<ChoseStagePopWindowAdapter.ViewHolder>{
  private Context mCtx;
  private List<GetQuestionIndexBean.BodyBean.ChildClassTypeListBean> dataList;
  private android.os.Handler handler;

  /**
   * 构造方法
   * @param context
   * @param levelTwo
   */
  public ChoseStagePopWindowAdapter(Context context, List<GetQuestionIndexBean.BodyBean.ChildClassTypeListBean> levelTwo, Handler handler) {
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
     // The divider is hidden only on the last row. For example, with three stages, position 2
     // gives 2+1==3 and hides it. The else branch restores the divider because a recycled holder
     // that was once the last row would otherwise keep GONE.
     if (position+1==dataList.size()){
       holder.view_line.setVisibility(View.GONE);
     }else {
       holder.view_line.setVisibility(View.VISIBLE);
     }
    // The "" prefix turns a null stage name into the text "null".
    holder.tvProjectName.setText(""+ dataList.get(position).getStageName());
    holder.tvProjectName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The receiver casts message.obj to Bundle. Both the keys and the code differ from the
        // project adapters, so stage picks cannot be confused with project picks.
        Message message = new Message();
        message.what= 10088;
        Bundle bundle = new Bundle();
        bundle.putString("StageName", ""+dataList.get(position).getStageName());
        bundle.putInt("ChildClassTypeId", dataList.get(position).getChildClassTypeId());
        message.obj=bundle;
        handler.sendMessage(message);
      }
    });
  }

  @Override
  public int getItemCount() {


    // A null list shows nothing, and onBindViewHolder is then never called, so its dataList.size()
    // check never meets a null list.
    return dataList==null?0:dataList.size();
  }

  /**
   * viewholder
   */
  static class ViewHolder extends RecyclerView.ViewHolder{
    TextView tvProjectName;
    View view_line;
    public ViewHolder(View itemView) {
      super(itemView);
      tvProjectName = itemView.findViewById(R.id.tv_pop_question_bank_main_project_list_menu_item_project_name);
      view_line = itemView.findViewById(R.id.view_line);
    }
  }
}
