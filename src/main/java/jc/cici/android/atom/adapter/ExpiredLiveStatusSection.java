/*
 * Fills one section of a sectioned RecyclerView with a header and one row per entry of the live
 * list it is given. Holders are created through getHeaderViewHolder and getItemViewHolder and
 * filled by the matching bind methods. Tapping a row's image opens one of two live-class screens,
 * chosen by the entry's Class_Form. Tapping the header's more area opens LiveListActivity for the
 * stored project id and title. The list is kept as passed in, so later changes the caller makes to
 * it are seen here.
 */
package jc.cici.android.atom.adapter;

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

public class ExpiredLiveStatusSection extends StatusSection {

    private Context mCtx;
    /**
     * May be null; getContentItemsTotal then reports zero rows.
     */
    private ArrayList<LiveContent.Content> mExpredLiveList;
    private int mProjectId;
    private String mTitle;
    /**
     * A value of 1 shows the header's more area; any other value hides it.
     */
    private int mFlag;

    public ExpiredLiveStatusSection(Context context, ArrayList<LiveContent.Content> expredLive, int projectId,
                                    String title, int flag) {
        super(R.layout.item_title_live, R.layout.item_section_content_live);
        this.mCtx = context;
        this.mExpredLiveList = expredLive;
        this.mProjectId = projectId;
        this.mTitle = title;
        this.mFlag = flag;
    }

    /**
     * 获取总数量
     */
    @Override
    public int getContentItemsTotal() {
        // A null list gives 0 and a three-entry list gives 3.
        return mExpredLiveList != null ? mExpredLiveList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ExpiredLiveStatusSection.ItemViewHolder itemViewHolder = (ExpiredLiveStatusSection.ItemViewHolder) holder;
        // position is used directly as an index into mExpredLiveList, so it must lie between 0 and
        // size minus one.
        LiveContent.Content seriesContent = mExpredLiveList.get(position);
        GlideUtil.load(mCtx, itemViewHolder.product_course_img,
                seriesContent.getClass_MobileImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img, 280, 186);
        String salePrice = seriesContent.getClass_PriceSaleRegion();
        // The flag view shows only when the price string is exactly "￥0"; null, "0" or "￥0.00"
        // hide it. Both branches set visibility so that a recycled holder does not keep the
        // previous row's state.
        if ("￥0".equals(salePrice)) {
            itemViewHolder.pubic_flag_Img.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.pubic_flag_Img.setVisibility(View.GONE);
        }
        // Joins date, start and end; for example, date text D with times 19:00 and 21:00 gives "D
        // 19:00-21:00".
        itemViewHolder.courseTime_txt.setText(seriesContent.getCS_DateShort() + " " + seriesContent.getCS_StartTime() + "-" + seriesContent.getCS_EndTime());
        itemViewHolder.courseName_txt.setText(ToolUtils.strReplaceAll(seriesContent.getClass_Name()));

        // Each bind attaches a new listener, so a recycled holder opens the entry it now shows.
        itemViewHolder.product_course_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is read again at click time, using the position captured when the row
                // was bound.
                int classPkID = mExpredLiveList.get(position).getClass_PKID();
                int classFrom = mExpredLiveList.get(position).getClass_Form();
                // A Class_Form of 1 opens LiveClassXiLieActivity and 2 opens LiveClassActivity,
                // each with Class_PKID in the extras; any other value makes the tap do nothing.
                switch (classFrom) {
                    case 1:
                        Intent intent = new Intent(mCtx, LiveClassXiLieActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("Class_PKID", classPkID);
                        intent.putExtras(bundle);
                        mCtx.startActivity(intent);
                        break;
                    case 2:
                        Intent normalIt = new Intent(mCtx, LiveClassActivity.class);
                        Bundle norBundle = new Bundle();
                        norBundle.putInt("Class_PKID", classPkID);
                        normalIt.putExtras(norBundle);
                        mCtx.startActivity(normalIt);
                        break;
                    default:
                        break;
                }

            }
        });
    }


    /**
     * Holds the four views of one content row, which ButterKnife.bind sets from the annotated ids.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.courseName_txt)
        TextView courseName_txt;
        @BindView(R.id.courseTime_txt)
        TextView courseTime_txt;
        @BindView(R.id.pubic_flag_Img)
        Button pubic_flag_Img;
        @BindView(R.id.product_course_img)
        ImageView product_course_img;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the fields are set before onBindItemViewHolder
            // reads them; a missing id throws when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        // The icon and header text are fixed; only the more area's visibility depends on mFlag.
        headerHolder.lineImg.setBackgroundResource(R.drawable.icon_history);
        headerHolder.headerName_txt.setText("精彩回顾");
        if (1 == mFlag) {
            headerHolder.moreLayout.setVisibility(View.VISIBLE);
        } else {
            headerHolder.moreLayout.setVisibility(View.GONE);
        }
        // The listener is attached even when the area is hidden, and it passes projectId, title
        // and searchType 2 to LiveListActivity.
        headerHolder.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mCtx, LiveListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("projectId", mProjectId);
                bundle.putString("title", mTitle);
                bundle.putInt("searchType", 2);
                it.putExtras(bundle);
                mCtx.startActivity(it);
            }
        });
    }


    /**
     * Unlike ItemViewHolder, this is a non-static inner class, so each instance holds a reference
     * to its enclosing section.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headerName_txt)
        TextView headerName_txt;
        @BindView(R.id.lineImg)
        ImageView lineImg;
        @BindView(R.id.moreLayout)
        RelativeLayout moreLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
