/*
 * Binds each exam item to a RecyclerView row with a picture, name, participant count and a Chinese
 * and an English evaluation button. onCreateViewHolder inflates the row, and MyViewHolder records
 * the buttons' layout-defined colours and backgrounds. onBindViewHolder fills the row and, for
 * each language, either greys out the button or restores those recorded styles and attaches a
 * click handler. The handlers forward taps to the OnClickListener registered through
 * setOnItemClickListener.
 */
package jc.cici.android.atom.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.ExamEvaluationBean;
import jc.cici.android.atom.utils.GlideUtil;

public class ExamEvaluationAdapter extends RecyclerView.Adapter<ExamEvaluationAdapter.MyViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list reference, so the row count
     * and bound data always follow that caller-owned list.
     */
    private List<ExamEvaluationBean.BodyBean.ListBean> mList = new ArrayList<>();
    private Context context;

    /**
     * Both click handlers call this without a null check, so it must be registered before any
     * enabled button can be tapped.
     */
    private OnClickListener mOnClickListener;

    public ExamEvaluationAdapter(Context context, List<ExamEvaluationBean.BodyBean.ListBean> data) {
        this.mList = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout params but leaves attaching the row to
        // the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_evaluation, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final ExamEvaluationBean.BodyBean.ListBean bean = mList.get(position);
        GlideUtil.load(context, holder.img_exam, bean.getImgURL(), R.drawable.plugin_camera_no_pictures, R.drawable.plugin_camera_no_pictures);
        holder.tv_exam_name.setText(bean.getName().equals("") ? "" : bean.getName());
        holder.tv_exam_join_people_count.setText(bean.getUserCount() + "人参与");
        // A status of 1 shows the report label; any other value, including 0, shows the plain
        // evaluation label.
        holder.tv_exam_chinese_evaluation.setText(bean.getChTpaperStatus() == 1 ? "中文测评报告" : "中文测评");
        holder.tv_exam_english_evaluation.setText(bean.getEnTpaperStatus() == 1 ? "英文测评报告" : "英文测评");

        //中文按钮控制
        if (bean.getChTpaperId() == 0) {
            holder.tv_exam_chinese_evaluation.setTextColor(Color.GRAY);
            holder.tv_exam_chinese_evaluation.setEnabled(false);
            holder.tv_exam_chinese_evaluation.setBackgroundResource(R.drawable.shape_bg_radius);
        } else {
            holder.tv_exam_chinese_evaluation.setTextColor(holder.chineseTextColors);
            holder.tv_exam_chinese_evaluation.setEnabled(true);
            holder.tv_exam_chinese_evaluation.setBackgroundDrawable(holder.chineseBackground);
            holder.tv_exam_chinese_evaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it reflects later moves. One is subtracted: a tap on the row at layout
                    // position 3 reports 2.
                    int pos = holder.getLayoutPosition() - 1;
                    mOnClickListener.onChineseClick(holder.itemView, pos);
                }
            });
        }
        //英文按钮控制
        if (bean.getEnTpaperId() == 0) {
            holder.tv_exam_english_evaluation.setTextColor(Color.GRAY);
            holder.tv_exam_english_evaluation.setEnabled(false);
            holder.tv_exam_english_evaluation.setBackgroundResource(R.drawable.shape_bg_radius);
        } else {
            holder.tv_exam_english_evaluation.setTextColor(holder.englishTextColors);
            holder.tv_exam_english_evaluation.setEnabled(true);
            holder.tv_exam_english_evaluation.setBackgroundDrawable(holder.englishBackground);
            holder.tv_exam_english_evaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition() - 1;
                    mOnClickListener.onEnglishClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * 添加监听
     */
    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.mOnClickListener = onItemClickListener;
    }

    public interface OnClickListener{
        void onChineseClick(View view,int position);
        void onEnglishClick(View view,int position);
    }

    /**
     * Each holder owns one row's views, plus the original button styles needed to undo the grey
     * disabled look.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_exam;
        TextView tv_exam_name;
        TextView tv_exam_join_people_count;
        TextView tv_exam_chinese_evaluation;
        TextView tv_exam_english_evaluation;
        ColorStateList chineseTextColors;
        Drawable chineseBackground;
        ColorStateList englishTextColors;
        Drawable englishBackground;
        public MyViewHolder(View itemView) {
            super(itemView);
            img_exam = (ImageView) itemView.findViewById(R.id.img_exam);
            tv_exam_name = (TextView) itemView.findViewById(R.id.tv_exam_name);
            tv_exam_join_people_count = (TextView) itemView.findViewById(R.id.tv_exam_join_people_count);
            tv_exam_chinese_evaluation = (TextView) itemView.findViewById(R.id.tv_exam_chinese_evaluation);
            tv_exam_english_evaluation = (TextView) itemView.findViewById(R.id.tv_exam_english_evaluation);
            // These values are taken once, straight from the freshly inflated layout. They are
            // taken before any bind changes the buttons, so they keep the enabled appearance for
            // restoring later.
            chineseTextColors = tv_exam_chinese_evaluation.getTextColors();
            chineseBackground = tv_exam_chinese_evaluation.getBackground();
            englishTextColors = tv_exam_english_evaluation.getTextColors();
            englishBackground = tv_exam_english_evaluation.getBackground();


        }


    }
}
