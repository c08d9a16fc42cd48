/*
 * Builds one row per class in the learning list, with name, type, date range, cover image and gift
 * flag, and styles each row by class status. onBindViewHolder reads the ClassListBean at the
 * position. It colours the text dark for status 1, or grey with a status badge, lock and hint
 * otherwise. It then hands the position and bean to the OnItemClickListener when the row is
 * tapped. The list is held by reference, so the caller's changes appear after a notify call.
 */
package jc.cici.android.atom.ui.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.study.bean.StudyHomeBean;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 学习中课程列表的适配器：一行一个班级，点击交给 OnItemClickListener
 */
public class StudyHomeXRecyclerAdapter extends RecyclerView.Adapter<StudyHomeXRecyclerAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list object; a null list counts as zero rows in getItemCount.
     */
    private ArrayList<StudyHomeBean.BodyBean.ClassListBean> list;
    /**
     * Called on every row tap without a null check, so one must be supplied.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, StudyHomeBean.BodyBean.ClassListBean data);
    }

    public StudyHomeXRecyclerAdapter(Context context, ArrayList<StudyHomeBean.BodyBean.ClassListBean> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.item_recycleview_studyhome_ebook, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final StudyHomeBean.BodyBean.ClassListBean data = list.get(position);
        holder.title_Item_Txt.setText(ToolUtils.replaceAllChar(data.getClassName()));
        holder.timeItemTxt.setText(data.getClassType());
        // A leading space, then the dates joined by a hyphen, e.g. dates A and B show as " A-B".
        holder.typeItemTxt.setText(" " + data.getClassStartTime() + "-" + data.getClassEndTime());
        GlideUtil.loadRoundImage(context, holder.courseImgView, data.getClassImg(),
                R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        // The gift flag shows only when the value is exactly 1.
        holder.giveFlagImg.setVisibility(1 == data.getClassIsGift() ? View.VISIBLE : View.GONE);

        // 1 学习中正常显示，其余状态置灰并显示状态
        if (data.getClassStatus() == 1) {
            // Every view the grey branch changes is reset here too, since a recycled holder may
            // still carry another row's grey style, badge or lock.
            holder.title_Item_Txt.setTextColor(Color.parseColor("#333333"));
            holder.timeItemTxt.setTextColor(Color.parseColor("#999999"));
            holder.typeItemTxt.setTextColor(Color.parseColor("#999999"));
            holder.lockImg.setVisibility(View.GONE);
            holder.noSelectImg.setVisibility(View.GONE);
            holder.hintItemTxt.setText("");
        } else {
            holder.title_Item_Txt.setTextColor(Color.parseColor("#c8c8c8"));
            holder.timeItemTxt.setTextColor(Color.parseColor("#c8c8c8"));
            holder.typeItemTxt.setTextColor(Color.parseColor("#c8c8c8"));
            holder.noSelectImg.setVisibility(View.VISIBLE);
            // Status -3 shows 已结束 and 0 shows 未开始, both without the lock; -1 shows 欠费 with the
            // lock and a hint; any other value besides 1 shows the server's status name in both
            // badge and hint, with the lock.
            switch (data.getClassStatus()) {
                case -3:
                    holder.noSelectImg.setText("已结束");
                    holder.lockImg.setVisibility(View.GONE);
                    holder.hintItemTxt.setText("");
                    break;
                case 0:
                    holder.noSelectImg.setText("未开始");
                    holder.lockImg.setVisibility(View.GONE);
                    holder.hintItemTxt.setText("");
                    break;
                case -1:
                    holder.noSelectImg.setText("欠费");
                    holder.lockImg.setVisibility(View.VISIBLE);
                    holder.hintItemTxt.setText("欠费中，补齐费用后可解锁");
                    break;
                default:
                    holder.noSelectImg.setText(ToolUtils.strReplaceAll(data.getClassStatusName()));
                    holder.lockImg.setVisibility(View.VISIBLE);
                    holder.hintItemTxt.setText(ToolUtils.strReplaceAll(data.getClassStatusName()));
                    break;
            }
        }

        // 整行可点
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // position and data are final values captured at bind time, so a tap reports the
            // values from this holder's last bind.
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter can be built before data arrives.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView courseImgView;
        ImageView giveFlagImg;
        TextView title_Item_Txt;
        TextView timeItemTxt;
        TextView typeItemTxt;
        /**
         * The lock and status badge are Buttons, but only their visibility and text are set.
         */
        Button lockImg;
        Button noSelectImg;
        TextView hintItemTxt;

        MyViewHolder(View itemView) {
            super(itemView);
            courseImgView = (ImageView) itemView.findViewById(R.id.courseImgView);
            giveFlagImg = (ImageView) itemView.findViewById(R.id.giveFlag_Img);
            title_Item_Txt = (TextView) itemView.findViewById(R.id.title_Item_Txt);
            timeItemTxt = (TextView) itemView.findViewById(R.id.time_Item_Txt);
            typeItemTxt = (TextView) itemView.findViewById(R.id.type_Item_Txt);
            lockImg = (Button) itemView.findViewById(R.id.lockImg);
            noSelectImg = (Button) itemView.findViewById(R.id.noSelect_Img);
            hintItemTxt = (TextView) itemView.findViewById(R.id.hint_Item_txt);
        }
    }
}
