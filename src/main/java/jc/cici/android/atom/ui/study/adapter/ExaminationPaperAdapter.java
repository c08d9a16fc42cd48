/*
 * Turns each TpaperListBean in the list into one row of the item_recycleview_studyhome_ebook
 * layout: name, intro, validity range, rounded cover image and gift flag. onBindViewHolder reads
 * the item's Link_State once and uses it in two places. First it greys or restores the text and
 * shows or hides the two badges. Then, in the tap handler, it either shows a toast or opens
 * TpaperDetailActivity with the item's ids and display data as extras. The adapter keeps the
 * caller's list object, so changes to that list must be followed by an adapter notification.
 */
package jc.cici.android.atom.ui.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.LearningSpace.activity.TpaperDetailActivity;
import jc.cici.android.atom.ui.study.bean.StudyHomeBean;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 试卷的适配器
 */
public class ExaminationPaperAdapter extends RecyclerView.Adapter<ExaminationPaperAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, load images, show toasts and start the detail screen.
     */
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never asked to
     * index it.
     */
    private ArrayList<StudyHomeBean.BodyBean.TpaperListBean> list;

    public ExaminationPaperAdapter(Context context, ArrayList<StudyHomeBean.BodyBean.TpaperListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params apply while leaving
        // the attaching of the row to the RecyclerView.
        return new MyViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.item_recycleview_studyhome_ebook, parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.title_Item_Txt.setText(ToolUtils.replaceAllChar(list.get(position).getGoods_Name()));
        holder.timeItemTxt.setText(list.get(position).getGoods_Intro());
        // The range is built as a space, the begin date, a hyphen and the end date. For example,
        // begin A and end B show " A-B".
        holder.typeItemTxt.setText(" " + list.get(position).getLink_BeginDate() + "-" + list.get(position).getLink_EndDate());
        GlideUtil.loadRoundImage(context,holder.courseImgView,list.get(position).getGoods_Image(),
                R.drawable.item_studyhome_img,R.drawable.item_studyhome_img);

        // Only the values 1 and 0 change the flag. Any other value leaves whatever visibility the
        // recycled views last had.
        if(1 == list.get(position).getLink_IsGiftOrder()){
            holder.giveFlagImg.setVisibility(View.VISIBLE);
        }else if(list.get(position).getLink_IsGiftOrder() == 0){
            holder.giveFlagImg.setVisibility(View.GONE);
        }

        // Declared final so the click listener keeps the state read at bind time. The tap acts on
        // this value until the row is bound again.
        final int status = list.get(position).getLink_State();
        // States other than -3, 1, -1 and 2 set nothing here, so text colours, hint and badges
        // keep their previous values. Only -3 sets the badge text, and only 1 and -1 set the hint
        // text.
        switch (status){
            // -3, 1 and -1 all grey the three texts with the same colour. -3 shows only the badge,
            // while 1 and -1 also show the lock.
            case -3:
                holder.title_Item_Txt.setTextColor(Color.parseColor("#c8c8c8"));
                holder.timeItemTxt.setTextColor(Color.parseColor("#c8c8c8"));
                holder.typeItemTxt.setTextColor(Color.parseColor("#c8c8c8"));
                holder.noSelectImg.setText("已结束");
                holder.lockImg.setVisibility(View.GONE);
                holder.noSelectImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.title_Item_Txt.setTextColor(Color.parseColor("#c8c8c8"));
                holder.timeItemTxt.setTextColor(Color.parseColor("#c8c8c8"));
                holder.typeItemTxt.setTextColor(Color.parseColor("#c8c8c8"));
                holder.hintItemTxt.setText("欠费中，补齐费用后可解锁");
                holder.lockImg.setVisibility(View.VISIBLE);
                holder.noSelectImg.setVisibility(View.VISIBLE);
                break;
            case -1:
                holder.title_Item_Txt.setTextColor(Color.parseColor("#c8c8c8"));
                holder.timeItemTxt.setTextColor(Color.parseColor("#c8c8c8"));
                holder.typeItemTxt.setTextColor(Color.parseColor("#c8c8c8"));
                // The hint for a closed item comes from the item's own state description, passed
                // through ToolUtils.strReplaceAll.
                holder.hintItemTxt.setText(ToolUtils.strReplaceAll(list.get(position).getLink_StateDESC()));
                holder.lockImg.setVisibility(View.VISIBLE);
                holder.noSelectImg.setVisibility(View.VISIBLE);
                break;
            // State 2 is the only case that restores the normal dark title and grey detail colours
            // and hides both the lock and the badge.
            case 2 :
                holder.title_Item_Txt.setTextColor(Color.parseColor("#333333"));
                holder.timeItemTxt.setTextColor(Color.parseColor("#999999"));
                holder.typeItemTxt.setTextColor(Color.parseColor("#999999"));
                holder.lockImg.setVisibility(View.GONE);
                holder.noSelectImg.setVisibility(View.GONE);
                break;
        }

        // A new listener replaces the previous one on every bind, so a reused holder reacts to its
        // current row's state.
        holder.itemContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same states as the bind switch: 2 opens the detail screen, the other
                // three show a toast, and any other value does nothing.
                switch (status) {
                    case -3:
                        Toast.makeText(context, "该试卷有效期已经过期", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(context, "欠费中，补齐费用后可解锁", Toast.LENGTH_SHORT).show();
                        break;
                    case -1:
                        Toast.makeText(context, "该试卷已经关闭", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Intent intent = new Intent(context, TpaperDetailActivity.class);
                        // Reads the item at the position captured at bind time, so the list must
                        // not change without the adapter being told.
                        intent.putExtra("Link_PKID", list.get(position).getLink_PKID());
                        intent.putExtra("goodsid", list.get(position).getLink_GoodsID());
                        intent.putExtra("Book_Name", list.get(position).getGoods_Name());
                        // Same begin-hyphen-end text as the row shows, but without the leading
                        // space.
                        intent.putExtra("Book_Validity", list.get(position).getLink_BeginDate() + "-" + list.get(position).getLink_EndDate());
                        intent.putExtra("Book_Intro", list.get(position).getGoods_Intro());
                        intent.putExtra("Book_Image", list.get(position).getGoods_Image());
                        intent.putExtra("Book_Source", list.get(position).getGoods_Source());
                        context.startActivity(intent);
                        break;
                }
            }
        });

    }




    /**
     * Returning the position gives every row its own view type, so a pooled holder is offered
     * again only to the same position. onCreateViewHolder ignores the type and always inflates the
     * same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Holds the nine views of one row. They are filled through the matching ViewBinding class when
     * ButterKnife.bind runs in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {




        @BindView(R.id.courseImgView)
        ImageView courseImgView;
        @BindView(R.id.noSelect_Img)
        Button noSelectImg;
        @BindView(R.id.lockImg)
        Button lockImg;
        @BindView(R.id.giveFlag_Img)
        ImageView giveFlagImg;
        @BindView(R.id.title_Item_Txt)
        TextView title_Item_Txt;
        @BindView(R.id.time_Item_Txt)
        TextView timeItemTxt;
        @BindView(R.id.type_Item_Txt)
        TextView typeItemTxt;
        @BindView(R.id.hint_Item_txt)
        TextView hintItemTxt;
        @BindView(R.id.item_content_layout)
        RelativeLayout itemContentLayout;



        public MyViewHolder(View itemView) {
            super(itemView);
            // Every field stays null until this call, so it must come before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
