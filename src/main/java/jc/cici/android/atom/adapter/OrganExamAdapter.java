/*
 * Lists test-paper records, each row showing the paper's name, its date and up to two buttons
 * whose labels, visibility and click targets depend on the paper's status code. Status 0 shows
 * only the report button, labelled to continue, which opens TestActivity and finishes the host
 * activity. Status 1 shows both buttons: the again button opens TestActivity, and the report
 * button opens CardResultActivity and finishes the host. Status -1 shows only the again button,
 * which opens TestActivity. The adapter supplies the row layout and holder factory to
 * BaseRecycleerAdapter and counts rows from its own reference to the data list.
 */
package jc.cici.android.atom.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.base.BaseRecycleerAdapter;
import jc.cici.android.atom.bean.TestPaperBean;
import jc.cici.android.atom.ui.tiku.CardResultActivity;
import jc.cici.android.atom.ui.tiku.newDoExam.TestActivity;
import jc.cici.android.atom.utils.ToolUtils;

public class OrganExamAdapter extends BaseRecycleerAdapter<TestPaperBean.TestPaperInfo, OrganExamAdapter.MyHolder> {

    private Activity mCtx;
    private ArrayList<TestPaperBean.TestPaperInfo> mItems;

    public OrganExamAdapter(Context context, List<TestPaperBean.TestPaperInfo> datas) {
        super(context, datas);
        // The context must be an Activity, or this cast throws ClassCastException; the Activity is
        // needed for finish() in the report click handler.
        mCtx = (Activity) context;
        // The list must be an ArrayList for this cast to succeed; the adapter keeps the caller's
        // list itself, so getItemCount reflects whatever the caller later adds or removes.
        mItems = (ArrayList<TestPaperBean.TestPaperInfo>) datas;
    }

    @Override
    public OrganExamAdapter.MyHolder onCreateViewHolder(View convertView, int position) {
        return new OrganExamAdapter.MyHolder(convertView);
    }

    @Override
    public void onBindViewHolder(OrganExamAdapter.MyHolder holder, final TestPaperBean.TestPaperInfo item, int position) {
        holder.courseName_txt.setText(ToolUtils.strReplaceAll(item.getTestPaper_Name()));
        holder.timeName_txt.setText(item.getTestPaper_AddDate());
        final int status = item.getTestPaper_Status();
        // Only 0, 1 and -1 are handled; any other status leaves the row's visibility, labels and
        // colours as the previous binding of this recycled holder set them.
        if (status == 0) {
            //继续做题
            holder.againExam_layout.setVisibility(View.GONE);
            holder.reportExam_txt.setText("继续做题");
            holder.reportExam_txt.setVisibility(View.VISIBLE);
        } else if (1 == status) {
            //重新做题
            holder.againExam_layout.setBackgroundResource(R.drawable.bg_history_organ_btn);
            holder.againExam_txt.setText("重新做题");
            holder.againExam_txt.setTextColor(Color.parseColor("#666666"));
            //查看报告
            holder.reportExam_txt.setText("查看报告");
            holder.againExam_layout.setVisibility(View.VISIBLE);
            holder.reportExam_txt.setVisibility(View.VISIBLE);
        } else if (-1 == status) {
            holder.againExam_layout.setBackgroundResource(R.drawable.bg_history_organ_btn);
            holder.againExam_txt.setText("开始做题");
            holder.againExam_layout.setVisibility(View.VISIBLE);
            holder.againExam_txt.setTextColor(Color.parseColor("#666666"));
            holder.reportExam_txt.setVisibility(View.GONE);
        }
        // The again button gets a listener only when it is made visible; for status 0 it is
        // hidden.
        if (1 == status || -1 == status) {
            holder.againExam_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //开始做题
                    Intent prIt = new Intent(mCtx, TestActivity.class);
                    Bundle prBundle = new Bundle();
                    prBundle.putInt("paperId", item.getTestPaper_PKID());
                    prBundle.putString("title", item.getTestPaper_Name());
                    prIt.putExtras(prBundle);
                    mCtx.startActivity(prIt);

                }
            });
        }
        // Set for every status, with status and item captured as finals; for -1 neither branch
        // matches, so a click does nothing.
        holder.reportExam_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == status) {
                    //查看报告
                    Intent cIntent = new Intent(mCtx, CardResultActivity.class);
                    cIntent.putExtra("TestPPKID", item.getTestPaper_PKID());
                    // Every extra besides the paper id and name is sent as 0 or an empty string.
                    cIntent.putExtra("classId", 0);
                    cIntent.putExtra("stageId", 0);
                    cIntent.putExtra("lessonId", 0);
                    cIntent.putExtra("levelId", 0);
                    cIntent.putExtra("isOnline", 0);
                    cIntent.putExtra("LessonChildId", 0);
                    cIntent.putExtra("time", "");
                    cIntent.putExtra("name", item.getTestPaper_Name());
                    cIntent.putExtra("studyKey", "");
                    mCtx.startActivity(cIntent);
                    // Unlike the again button, both report-button paths finish the host activity
                    // after starting the next one.
                    mCtx.finish();
                } else if (status == 0) {
                    //继续做题
                    Intent prIt = new Intent(mCtx, TestActivity.class);
                    Bundle prBundle = new Bundle();
                    prBundle.putInt("paperId", item.getTestPaper_PKID());
                    prBundle.putString("title", item.getTestPaper_Name());
                    prIt.putExtras(prBundle);
                    mCtx.startActivity(prIt);
                    mCtx.finish();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Row layout handed to the base adapter; it must contain every id bound in MyHolder.
        return R.layout.item_history_organ_exam;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Fields are package-private so the generated binding class can assign them; ButterKnife.bind
     * fills them when the holder is built.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.courseName_txt)
        TextView courseName_txt;
        @BindView(R.id.timeName_txt)
        TextView timeName_txt;
        @BindView(R.id.reportExam_layout)
        RelativeLayout reportExam_layout;
        @BindView(R.id.reportExam_txt)
        TextView reportExam_txt;
        @BindView(R.id.againExam_layout)
        RelativeLayout againExam_layout;
        @BindView(R.id.againExam_txt)
        TextView againExam_txt;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
