/*
 * Fills question rows in a RecyclerView in one of two display modes, chosen by the status value
 * given to the constructor. Mode 1 shows a date line and the myShotScreen thumbnail group. Mode 2
 * shows an avatar, nickname and time, plus the shotScreen thumbnail group. onBindViewHolder runs
 * for each row and sets the visibility of every view it toggles, because a reused holder keeps
 * whatever the previous item left. Tapping a thumbnail opens a CompleteImageView over that item's
 * whole URL list, starting at the tapped index. MyHolder scales its row with AutoUtils and binds
 * its fields through ButterKnife when it is created.
 */
package jc.cici.android.atom.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.base.BaseRecycleerAdapter;
import jc.cici.android.atom.bean.Question;
import jc.cici.android.atom.utils.FileDownLoader;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.view.CompleteImageView;

/**
 * Rows use R.layout.item_questionfragment_view; the base class receives the context and list and
 * hands each Question to the three-argument onBindViewHolder.
 */
public class NewQuestionRecyclerAdapter extends BaseRecycleerAdapter<Question, NewQuestionRecyclerAdapter.MyHolder> {

    /**
     * Fixed for the adapter's lifetime. With a value other than 1 or 2, the mode setup is skipped,
     * and so is image loading when the question has images.
     */
    private int mStatus;

    private Activity mCtx;
    /**
     * The same list object given to super, so getItemCount always reports that list's current
     * size.
     */
    private ArrayList<Question> mItems;

    /**
     * Takes a raw ArrayList and treats it as a list of Question; the activity is kept for image
     * loading and for the viewer opened on tap.
     */
    public NewQuestionRecyclerAdapter(Activity context, ArrayList items, int status) {
        super(context, items);
        mCtx = context;
        mItems = items;
        mStatus = status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_questionfragment_view;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Receives an already inflated view, so creating a holder only wraps it and binds its fields.
     */
    @Override
    public MyHolder onCreateViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    /**
     * 问题图片地址
     */
    private ArrayList<String> imgList;


    /**
     * Shared across binds and reassigned for each item; the click listeners keep the list they
     * were given, not this field, so later binds do not change an earlier row's taps.
     */
    @Override
    public void onBindViewHolder(MyHolder holder, Question item, int position) {
        // Each mode shows one thumbnail group and hides the other; mode 2 also fills the header,
        // while mode 1 only shows the date line.
        switch (mStatus) {
            case 1:
                holder.dateTxt.setText(item.getQuesAddTime());
                holder.dateTxt.setVisibility(View.VISIBLE);

                holder.myShotScreen_layout.setVisibility(View.VISIBLE);
                holder.shotScreen_layout.setVisibility(View.GONE);
                break;
            case 2:
                // Loads the avatar as a circle, with the icon_avatar drawable in both drawable
                // slots and a fixed 80 by 80 size.
                GlideUtil.loadCircle(mCtx, holder.userImg_ques, item.getHeadImg(), R.drawable.icon_avatar, R.drawable.icon_avatar, 80, 80);
                holder.userName_ques.setText(ToolUtils.strReplaceAll(item.getNickName()));
                holder.ourQuesDate_txt.setText(item.getQuesAddTime());
                holder.userImg_ques.setVisibility(View.VISIBLE);
                holder.userName_ques.setVisibility(View.VISIBLE);
                holder.ourQuesDate_txt.setVisibility(View.VISIBLE);
                holder.ourQues_layout.setVisibility(View.VISIBLE);
                // The separate date line is hidden because in mode 2 the time appears in the
                // header instead.
                holder.dateTxt.setVisibility(View.GONE);

                holder.myShotScreen_layout.setVisibility(View.GONE);
                holder.shotScreen_layout.setVisibility(View.VISIBLE);
                break;
        }
        // The value 1 marks a question deleted by an administrator. Its text is replaced with the
        // deletion reason in grey, and the subject, status bar and image views are hidden.
        if (1 == item.getIsDelete()) {
            holder.ques_txt.setText("该问题已被管理员删除,删除理由:" + item.getDeleteDetail());
            holder.ques_txt.setTextColor(Color.parseColor("#c8c8c8"));
            holder.relationAndStatus_layout.setVisibility(View.GONE);
            holder.divLine.setVisibility(View.GONE);
            // Hides the thumbnails of both groups so that images from an item bound earlier to
            // this holder do not show under a deleted question.
            hideImages(holder);
        } else {
            holder.ques_txt.setText(item.getQuesContent());
            holder.ques_txt.setTextColor(Color.parseColor("#333333"));
            holder.relationAndStatus_layout.setVisibility(View.VISIBLE);
            holder.divLine.setVisibility(View.VISIBLE);

            // Only the first three URLs are used, since each layout holds three image views. For a
            // size above 3 the last case shows the first three URLs.
            imgList = item.getQuesImageUrl();
            // A null or empty list falls to hideImages below. Otherwise, the mode decides which
            // group of three views receives the images.
            if (imgList != null && imgList.size() > 0) {
                int size = imgList.size();
                if (1 == mStatus) {
                    switch (size) {
                        // With exactly one URL, the first view is loaded and made clickable at
                        // index 0, and the other two are hidden; two URLs work the same way, with
                        // the third view hidden.
                        case 1:
                            loadImg(holder.myShotScreen1_img, imgList.get(0));
                            setImageVisible(holder.myShotScreen1_img, true);
                            setImageVisible(holder.myShotScreen2_img, false);
                            setImageVisible(holder.myShotScreen3_img, false);
                            // Each listener receives the full list, not just the shown URL, so the
                            // viewer can move past the first three; for five URLs, tapping the
                            // second view opens at index 1 of all five.
                            setOnclick(holder.myShotScreen1_img, imgList, 0);
                            break;
                        case 2:
                            loadImg(holder.myShotScreen1_img, imgList.get(0));
                            loadImg(holder.myShotScreen2_img, imgList.get(1));
                            setImageVisible(holder.myShotScreen1_img, true);
                            setImageVisible(holder.myShotScreen2_img, true);
                            setImageVisible(holder.myShotScreen3_img, false);
                            setOnclick(holder.myShotScreen1_img, imgList, 0);
                            setOnclick(holder.myShotScreen2_img, imgList, 1);
                            break;
                        default:
                            loadImg(holder.myShotScreen1_img, imgList.get(0));
                            loadImg(holder.myShotScreen2_img, imgList.get(1));
                            loadImg(holder.myShotScreen3_img, imgList.get(2));
                            setImageVisible(holder.myShotScreen1_img, true);
                            setImageVisible(holder.myShotScreen2_img, true);
                            setImageVisible(holder.myShotScreen3_img, true);
                            setOnclick(holder.myShotScreen1_img, imgList, 0);
                            setOnclick(holder.myShotScreen2_img, imgList, 1);
                            setOnclick(holder.myShotScreen3_img, imgList, 2);
                            break;
                    }
                } else if (2 == mStatus) {
                    switch (size) {
                        case 1:
                            loadImg(holder.shotScreen1_img, imgList.get(0));
                            setImageVisible(holder.shotScreen1_img, true);
                            setImageVisible(holder.shotScreen2_img, false);
                            setImageVisible(holder.shotScreen3_img, false);
                            setOnclick(holder.shotScreen1_img, imgList, 0);
                            break;
                        case 2:
                            loadImg(holder.shotScreen1_img, imgList.get(0));
                            loadImg(holder.shotScreen2_img, imgList.get(1));
                            setImageVisible(holder.shotScreen1_img, true);
                            setImageVisible(holder.shotScreen2_img, true);
                            setImageVisible(holder.shotScreen3_img, false);
                            setOnclick(holder.shotScreen1_img, imgList, 0);
                            setOnclick(holder.shotScreen2_img, imgList, 1);
                            break;
                        default:
                            loadImg(holder.shotScreen1_img, imgList.get(0));
                            loadImg(holder.shotScreen2_img, imgList.get(1));
                            loadImg(holder.shotScreen3_img, imgList.get(2));
                            setImageVisible(holder.shotScreen1_img, true);
                            setImageVisible(holder.shotScreen2_img, true);
                            setImageVisible(holder.shotScreen3_img, true);
                            setOnclick(holder.shotScreen1_img, imgList, 0);
                            setOnclick(holder.shotScreen2_img, imgList, 1);
                            setOnclick(holder.shotScreen3_img, imgList, 2);
                            break;
                    }
                }
            } else {
                // Needed on every bind without images, since a reused holder may still show three
                // thumbnails from its last item.
                hideImages(holder);
            }

            // Reset on every bind through the inherited context, since the color is not part of
            // any branch below.
            holder.relativeQues_txt.setTextColor(context.getResources().getColor(R.color.blue));

            // A non-empty subject name is shown after a fixed Chinese prefix; an empty one hides
            // the line, so a reused holder does not show the last item's subject.
            if (!"".equals(item.getQuesSubjectName()) && item.getQuesSubjectName().length() > 0) {
                holder.relativeQues_txt.setText("知识地图:" + ToolUtils.strReplaceAll(item.getQuesSubjectName()));
                holder.relativeQues_txt.setVisibility(View.VISIBLE);
            } else {
                holder.relativeQues_txt.setVisibility(View.GONE);
            }
            // Status values 1, 2 and 3 each set their own flag background. Any other value leaves
            // the background that the view already had.
            int quesStatus = item.getQuesStatus();
            switch (quesStatus) {
                case 1:
                    holder.quesStatus_txt.setBackgroundResource(R.drawable.flag_no_answer_bg);
                    break;
                case 2:
                    holder.quesStatus_txt.setBackgroundResource(R.drawable.flag_have_answer_bg);
                    break;
                case 3:
                    holder.quesStatus_txt.setBackgroundResource(R.drawable.flag_have_abslove_bg);
                    break;
            }
        }
    }

    /**
     * The list and index are final so the anonymous listener can capture them. Each tap builds a
     * new viewer with its own FileDownLoader and shows it through create after setting the URLs.
     */
    private void setOnclick(ImageView img, final ArrayList<String> list, final int currentPos) {
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteImageView completeImageView = new CompleteImageView(mCtx, new FileDownLoader());
                completeImageView.setUrls(list, currentPos);
                completeImageView.create();
            }
        });
    }

    /**
     * Every thumbnail uses item_studyhome_img in both drawable slots and the fixed numbers 280 and
     * 186, so all three slots in both groups load alike.
     */
    private void loadImg(ImageView img, String url) {
        GlideUtil.load(mCtx, img, url, R.drawable.item_studyhome_img, R.drawable.item_studyhome_img, 280, 186);
    }

    /**
     * Hides all six thumbnail views, whatever the mode; the two group layouts keep the visibility
     * that the mode switch gave them.
     */
    private void hideImages(MyHolder holder) {
        setImageVisible(holder.myShotScreen1_img, false);
        setImageVisible(holder.myShotScreen2_img, false);
        setImageVisible(holder.myShotScreen3_img, false);

        setImageVisible(holder.shotScreen1_img, false);
        setImageVisible(holder.shotScreen2_img, false);
        setImageVisible(holder.shotScreen3_img, false);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden thumbnails take up no space in their group.
     */
    private void setImageVisible(ImageView img, boolean flag) {
        if (flag) {
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }


    }


    /**
     * Inner, not static, and holds only view references; the field names and types must stay in
     * step with the lookups in its _ViewBinding class.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userImg_ques)
        ImageView userImg_ques;
        @BindView(R.id.userName_ques)
        TextView userName_ques;
        @BindView(R.id.ourQuesDate_txt)
        TextView ourQuesDate_txt;
        @BindView(R.id.myShotScreen_layout)
        RelativeLayout myShotScreen_layout;
        @BindView(R.id.ourQues_layout)
        RelativeLayout ourQues_layout;
        @BindView(R.id.shotScreen1_img)
        ImageView shotScreen1_img;
        @BindView(R.id.shotScreen2_img)
        ImageView shotScreen2_img;
        @BindView(R.id.shotScreen3_img)
        ImageView shotScreen3_img;
        @BindView(R.id.myShotScreen1_img)
        ImageView myShotScreen1_img;
        @BindView(R.id.myShotScreen2_img)
        ImageView myShotScreen2_img;
        @BindView(R.id.myShotScreen3_img)
        ImageView myShotScreen3_img;
        @BindView(R.id.ques_txt)
        TextView ques_txt;
        @BindView(R.id.relationAndStatus_layout)
        RelativeLayout relationAndStatus_layout;
        @BindView(R.id.relativeQues_txt)
        TextView relativeQues_txt;
        @BindView(R.id.quesStatus_txt)
        ImageView quesStatus_txt;
        @BindView(R.id.shotScreen_layout)
        RelativeLayout shotScreen_layout;
        @BindView(R.id.dateTxt)
        TextView dateTxt;
        @BindView(R.id.responseCount_txt)
        Button responseCount_txt;
        @BindView(R.id.response_layout)
        RelativeLayout response_layout;
        @BindView(R.id.zan_layout)
        LinearLayout zan_layout;
        @BindView(R.id.zanResponseCount)
        TextView zanResponseCount;
        @BindView(R.id.commit_Btn)
        Button commit_Btn;
        @BindView(R.id.commit_layout)
        LinearLayout commit_layout;
        @BindView(R.id.commitCount_txt)
        TextView commitCount_txt;
        @BindView(R.id.bestAnswer_Img)
        ImageView bestAnswer_Img;
        @BindView(R.id.divLine)
        ImageView divLine;

        public MyHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
