/*
 * Feeds one titled section of a sectioned RecyclerView with series-live courses. The base section
 * inflates a header layout and a content layout. This class supplies holders for both and fills
 * them from the course list. Each card shows a cover image, a free badge, a schedule line and a
 * name. Tapping the cover opens a series or a normal live class screen by the course's form. When
 * the flag passed in is 1, the header shows a "more" area that opens the full live list for the
 * project.
 */
package jc.cici.android.atom.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bellazo.live.LiveClassActivity;
import cn.bellazo.live.LiveClassXiLieActivity;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.base.StatusSection;
import jc.cici.android.atom.bean.LiveContent;
import jc.cici.android.atom.ui.live.LiveListActivity;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 系列直播
 *
 */
public class SeriesLiveStatusSection extends StatusSection {
    private Context mCtx;
    private ArrayList<LiveContent.SerContent> mSeriesLiveList;
    private int mProjectId;
    private String mTitle;
    private int mFlag;

    public SeriesLiveStatusSection(Context context, ArrayList<LiveContent.SerContent> SeriesLiveList, int projectId, String title,int flag) {
        // The first layout is used for the section header and the second for each course row.
        super(R.layout.item_title_live, R.layout.item_section_content_live);

        mCtx = context;
        mSeriesLiveList = SeriesLiveList;
        mProjectId = projectId;
        mTitle = title;
        mFlag = flag;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list is treated as empty, so the section then shows only its header.
        return mSeriesLiveList != null ? mSeriesLiveList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // position is relative to this section's content rows, so it indexes the course list
        // directly.
        LiveContent.SerContent serContent = mSeriesLiveList.get(position);
        GlideUtil.load(mCtx,itemViewHolder.product_course_img,serContent.getClass_MobileImage(),R.drawable.item_studyhome_img,R.drawable.item_studyhome_img,280,186);

        //是否公开或是预告课程
        String classPrice = serContent.getClass_PriceSaleRegion();
        // Only the exact string "￥0" shows the badge; any other text, including null, hides it.
        if("￥0".equals(classPrice)){
            itemViewHolder.pubic_flag_Img.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.pubic_flag_Img.setVisibility(View.GONE);
        }
        // The time container is always hidden here, even though the schedule text below is still
        // set.
        itemViewHolder.time_layout.setVisibility(View.GONE);

        // With date D, start S and end E, the line reads "D S-E"; a null part prints as "null".
        itemViewHolder.courseTime_txt.setText(serContent.getCS_DateShort() + " " + serContent.getCS_StartTime()
                + "-" + serContent.getCS_EndTime());
        itemViewHolder.courseName_txt.setText(ToolUtils.strReplaceAll(serContent.getClass_Name()));

        //点击直播课程
        itemViewHolder.product_course_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read again at click time with the position captured at bind, and
                // each rebind sets a new listener on the reused view.
                int classPkId = mSeriesLiveList.get(position).getClass_PKID();
                int classForm = mSeriesLiveList.get(position).getClass_Form();
                // Forms other than 1 or 2 fall through the switch, so the tap does nothing.
                switch (classForm) {
                    case 1: {//系列课程
                        Intent intent = new Intent(mCtx, LiveClassXiLieActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("Class_PKID", classPkId);
                        intent.putExtras(bundle);
                        mCtx.startActivity(intent);
                        break;
                    }
                    case 2: {//普通课程
                        Intent normalIt = new Intent(mCtx, LiveClassActivity.class);
                        Bundle norBundle = new Bundle();
                        norBundle.putInt("Class_PKID", classPkId);
                        normalIt.putExtras(norBundle);
                        mCtx.startActivity(normalIt);
                        break;
                    }
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // The header icon and title are fixed for every instance of this section.
        headerViewHolder.lineImg.setBackgroundResource(R.drawable.icon_series);
        headerViewHolder.headerName_txt.setText("系列直播");
        // The listener below is attached whatever the flag is, but a GONE view cannot be tapped.
        if(1 == mFlag){
            headerViewHolder.moreLayout.setVisibility(View.VISIBLE);
        }else{
            headerViewHolder.moreLayout.setVisibility(View.GONE);
        }

        //更多
        headerViewHolder.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent it = new Intent(mCtx, LiveListActivity.class);
                Bundle bundle = new Bundle();
                // The list screen receives the project id and title given to the constructor, plus
                // searchType 2.
                bundle.putInt("projectId", mProjectId);
                bundle.putString("title", mTitle);
                bundle.putInt("searchType", 2);
                it.putExtras(bundle);
                mCtx.startActivity(it);
            }
        });

    }

    /**
     * Its fields are filled by ButterKnife.bind, which relies on the matching binding class above.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lineImg)
        ImageView lineImg;
        @BindView(R.id.headerName_txt)
        TextView headerName_txt;
        @BindView(R.id.moreLayout)
        RelativeLayout moreLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * It is bound the same way; its five fields must match the ids in the content layout.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_course_img)
        ImageView product_course_img;
        @BindView(R.id.pubic_flag_Img)
        Button pubic_flag_Img;
        @BindView(R.id.courseTime_txt)
        TextView courseTime_txt;
        @BindView(R.id.courseName_txt)
        TextView courseName_txt;
        @BindView(R.id.time_layout)
        RelativeLayout time_layout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
