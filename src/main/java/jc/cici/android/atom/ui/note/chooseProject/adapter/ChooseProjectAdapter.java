/*
 * Shows each entry's courseware name as one row inflated from item_common_view and reports row
 * taps to a registered listener. On a tap, the adapter sets that row's icon to the selected flag,
 * then passes the row view and its current position to the OnItemClickListener. The click handler
 * calls the listener without a null check, so setOnItemClickListener must be called before any row
 * can be tapped.
 */
package jc.cici.android.atom.ui.note.chooseProject.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.note.chooseProject.bean.ChooseProjectBean;

public class ChooseProjectAdapter extends RecyclerView.Adapter<ChooseProjectAdapter.MyHolder> {

    private Context mCtx;
    private Handler mHandler;
    private List<ChooseProjectBean.BodyBean.ListBean> mData;
    /**
     * The list is kept as passed in; a null list shows zero rows through getItemCount.
     */
    public ChooseProjectAdapter(Context context, List<ChooseProjectBean.BodyBean.ListBean> items, Handler handler) {
        mCtx = context;
        mData = items;
        mHandler = handler;
    }
    String projectName = "";
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_common_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        ChooseProjectBean.BodyBean.ListBean listBean = mData.get(position);
        projectName = listBean.getCoursewareData_Name();
        holder.item_knowledge_txt.setText(listBean.getCoursewareData_Name());
        holder.item_knowledge_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this holder's icon changes; the adapter keeps no selected index, so nothing
                // here resets icons on other rows.
                holder.goImg.setBackgroundResource(R.drawable.icon_selected_flag);
                // Reading the layout position at click time, not the bound position, gives the
                // row's current index even if rows moved after binding.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.OnItemClickListener(holder.itemView,pos);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }
    private OnItemClickListener mOnItemClickListener;
    /**
     * Looks up the three child views once per inflated row so binding can reuse them.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView item_knowledge_txt;
        RelativeLayout item_knowledge_layout;
        ImageView goImg;
        public MyHolder(View itemView) {
            super(itemView);
            item_knowledge_layout = (RelativeLayout)itemView.findViewById(R.id.item_knowledge_layout);
            item_knowledge_txt = (TextView)itemView.findViewById(R.id.item_knowledge_txt);
            goImg = (ImageView) itemView.findViewById(R.id.goImg);
        }

    }


    /**
     * The registered listener receives every row tap.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * item点击回调接口
     */
    public interface OnItemClickListener{
        void OnItemClickListener(View view,int position);
    }
}
