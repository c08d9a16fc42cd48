/*
 * Lists the test papers for the goods id given to the constructor, and turns a tap on each paper's
 * status label into the matching screen. onBindViewHolder maps the paper's completion status to
 * the label's text, background and text colour. The click listener reads that status again at tap
 * time and opens either the test activity or the result screen. The goods id is forwarded only to
 * the test activity.
 */
package jc.cici.android.atom.ui.LearningSpace.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.LearningSpace.activity.TpaperTestActivity;
import jc.cici.android.atom.ui.LearningSpace.bean.MyTpaperDetailBean;
import jc.cici.android.atom.ui.tiku.NewCardResultActivity;

public class TpaperDetailAdapter extends RecyclerView.Adapter<TpaperDetailAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<MyTpaperDetailBean.BodyBean.ListBean> list;
    /**
     * Passed unchanged to TpaperTestActivity as the "goodsid" extra; the result screen does not
     * receive it.
     */
    private int goodsid = 0;

    public TpaperDetailAdapter(Context context, ArrayList<MyTpaperDetailBean.BodyBean.ListBean> list, int goodsid) {
        this.context = context;
        this.list = list;
        this.goodsid = goodsid;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tpaper_view, parent, false));
    }

    @Override
    public void onBindViewHolder(TpaperDetailAdapter.MyViewHolder holder, final int position) {
        // The size text is hidden for every row, so a paper row shows only its name and status
        // label.
        holder.textDownloadSize.setVisibility(View.GONE);
        holder.textDownloadName.setText(list.get(position).getTestPaperName());
        // A status other than -1, 0 or 1 matches no case, so the label keeps the text and style
        // from the layout or an earlier bind.
        switch (list.get(position).getCompleteStatus()) {
            case -1://status -1 :开始做题 0：继续做题 1:测试报告
                holder.textStatus.setText("开始做题");
                holder.textStatus.setBackground(context.getResources().getDrawable(R.drawable.text_tpaper_status));
                holder.textStatus.setTextColor(Color.parseColor("#ff0193ff"));
                break;
            case 0:
                holder.textStatus.setText("继续做题");
                holder.textStatus.setBackground(context.getResources().getDrawable(R.drawable.text_tpaper_status2));
                holder.textStatus.setTextColor(Color.parseColor("#ffffffff"));
                break;
            case 1:
                holder.textStatus.setText("测试报告");
                holder.textStatus.setBackground(context.getResources().getDrawable(R.drawable.text_tpaper_status3));
                holder.textStatus.setTextColor(Color.parseColor("#ffffffff"));
                break;
        }

        holder.textStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status is read when tapped, not when bound; -1 and 0 both open the test screen,
                // so starting and continuing differ only in the label.
                switch (list.get(position).getCompleteStatus()) {
                    case -1://status -1 :开始做题 0：继续做题 1:测试报告
                    case 0:
                        Intent testIntent = new Intent(context, TpaperTestActivity.class);
                        testIntent.putExtra("paperId", list.get(position).getTestPaperID());
                        testIntent.putExtra("goodsid", goodsid);
                        testIntent.putExtra("New", 0);
                        testIntent.putExtra("title", list.get(position).getTestPaperName());
                        context.startActivity(testIntent);
                        break;
                    case 1:
                        // A finished paper opens the result screen with its id under "TestPPKID"
                        // and zeros or empty strings for the lesson extras; any other status does
                        // nothing on tap.
                        Intent cIntent = new Intent(context, NewCardResultActivity.class);
                        cIntent.putExtra("TestPPKID", list.get(position).getTestPaperID());
                        cIntent.putExtra("New", 0);
                        cIntent.putExtra("lessonId", 0);
                        cIntent.putExtra("levelId", 0);
                        cIntent.putExtra("isOnline", 0);
                        cIntent.putExtra("LessonChildId", 0);
                        cIntent.putExtra("time", "");
                        cIntent.putExtra("name", list.get(position).getTestPaperName());
                        cIntent.putExtra("studyKey", "");
                        context.startActivity(cIntent);
                        break;
                }
            }
        });
    }

    /**
     * Every position gets its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_down)
        ImageView imageDown;
        @BindView(R.id.text_download_name)
        TextView textDownloadName;
        @BindView(R.id.text_download_size)
        TextView textDownloadSize;
        @BindView(R.id.text_status)
        TextView textStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's views; a missing id makes this call
            // throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
