/*
 * Shows a list of MyAnswer items in a RecyclerView, one row per item, using the
 * item_questionfragment_view layout. onCreateViewHolder wraps a row view in a MyHolder, which
 * scales it and binds its fields. onBindViewHolder then fills the row from its item. Extra parts
 * such as the answer date, the like and comment counts and the best-answer badge are set only when
 * the adapter was built with status 3. On every bind the answer text, up to three screenshot
 * thumbnails that open a CompleteImageView when tapped, and a status flag are set.
 */
package jc.cici.android.atom.adapter;

import android.app.Activity;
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
import jc.cici.android.atom.bean.MyAnswer;
import jc.cici.android.atom.utils.FileDownLoader;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.view.CompleteImageView;

/**
 * 我的回答-Adapter
 */

public class MyAnswerRecyclerAdapter extends BaseRecycleerAdapter<MyAnswer, MyAnswerRecyclerAdapter.MyHolder> {
    /**
     * Fixed at construction. Only the value 3 adds the extra parts in onBindViewHolder; any other
     * value skips that block.
     */
    private int mStatus;
    private Activity mCtx;
    /**
     * The same list given to super. getItemCount reads it directly, so changes to this list change
     * the row count.
     */
    private ArrayList<MyAnswer> mItems;
    /**
     * Overwritten with the current item's URL list on every bind. Click listeners capture the list
     * they were given, not this field, so a later bind does not change the taps of rows already
     * bound.
     */
    private ArrayList<String> imgList;

    /**
     * items is a raw ArrayList, so nothing here checks that it holds MyAnswer objects.
     */
    public MyAnswerRecyclerAdapter(Activity context, ArrayList items, int status) {
        super(context, items);
        this.mCtx = context;
        this.mItems = items;
        this.mStatus = status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_questionfragment_view;
    }

    @Override
    public int getItemCount() {
        // Counts from mItems rather than any count kept by the base class.
        return mItems.size();
    }

    @Override
    public MyHolder onCreateViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final MyAnswer item, int position) {
        switch (mStatus) {
            // Status 3 shows the answer date, the screenshot area and the response, like and
            // comment bar, and hides the divider and the related-question and status area.
            case 3:
                holder.dateTxt.setText(item.getAnswerAddTime());
                holder.dateTxt.setVisibility(View.VISIBLE);
                holder.divLine.setVisibility(View.GONE);
                holder.myShotScreen_layout.setVisibility(View.VISIBLE); //显示我的截图
                holder.shotScreen_layout.setVisibility(View.VISIBLE);
                holder.relationAndStatus_layout.setVisibility(View.GONE); //隐藏
                holder.response_layout.setVisibility(View.VISIBLE);
                // Appends the label to the count, so an afterCount of 4 shows as "4追问追答".
                holder.responseCount_txt.setText(item.getAfterCount() + "追问追答");//追问追答总条数
                //点赞状态样式
                if (1 == item.getUserPraiseStatus()) {
                    holder.zanBtn.setBackgroundResource(R.drawable.icon_zan_clickable);
                } else {
                    holder.zanBtn.setBackgroundResource(R.drawable.icon_zan);
                }
                // Counts are wrapped in brackets, so a comment count of 12 shows as "(12)".
                holder.commitCount_txt.setText("(" + item.getCommentsCount() + ")");
                holder.zanResponseCount.setText("(" + item.getPraiseCount() + ")");
                // An answerStatus of 1 shows the best-answer badge. The same value also selects
                // the status flag below.
                if (item.getAnswerStatus() == 1) {
                    holder.bestAnswer_Img.setVisibility(View.VISIBLE);
                } else {
                    holder.bestAnswer_Img.setVisibility(View.GONE);
                }
                break;
        }
        //回答内容
        holder.ques_txt.setText(ToolUtils.strReplaceAll(item.getAnswerContent()));
        //回答截图
        imgList = item.getAnswerImageUrl();
        // Lists of size 1, 2 and 3 each load that many thumbnails in order, show them, and hide
        // the rest. A null or empty list hides all three.
        if (imgList != null && imgList.size() > 0) {
            int size = imgList.size();
            System.out.println("size >>>:" + size);
            switch (size) {
                case 1:
                    loadImg(holder.myShotScreen1_img, imgList.get(0));
                    setImageVisible(holder.myShotScreen1_img, true);
                    setImageVisible(holder.myShotScreen2_img, false);
                    setImageVisible(holder.myShotScreen3_img, false);
                    // Each thumbnail passes its own index so the viewer opens at the tapped image.
                    // Here that is index 0.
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
                case 3:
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
        } else {
            setImageVisible(holder.myShotScreen1_img, false);
            setImageVisible(holder.myShotScreen2_img, false);
            setImageVisible(holder.myShotScreen3_img, false);
        }
        //问题情况
        int quesStatus = item.getAnswerStatus();
        // Maps answerStatus 1, 2 and 3 to the three flag backgrounds named in the comments.
        switch (quesStatus) {
            case 1: // 问题未解答
                holder.quesStatus_txt.setBackgroundResource(R.drawable.flag_no_answer_bg);
                break;
            case 2: // 问题已解答
                holder.quesStatus_txt.setBackgroundResource(R.drawable.flag_have_answer_bg);
                break;
            case 3: //问题已解决
                holder.quesStatus_txt.setBackgroundResource(R.drawable.flag_have_abslove_bg);
                break;
        }
    }

    /**
     * @desc 设置点击添加点击事件
     */
    private void setOnclick(ImageView img, final ArrayList<String> list, final int currentPos) {
        // A new CompleteImageView with a new FileDownLoader is built on every tap. It gets the
        // whole URL list and the index, so one tap can page through all the row's screenshots.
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
     * @desc 加载图片
     */
    private void loadImg(ImageView img, String url) {
        // The same drawable, item_studyhome_img, is passed for both image arguments, together with
        // the numbers 280 and 186.
        GlideUtil.load(
                mCtx,
                img,
                url,
                R.drawable.item_studyhome_img,
                R.drawable.item_studyhome_img,
                280,
                186);
    }

    /**
     * @desc 设置显示隐藏
     */
    private void setImageVisible(ImageView img, boolean flag) {
        // GONE rather than INVISIBLE, so a hidden thumbnail takes up no space in the row.
        if (flag) {
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are package-private rather than private, because the ViewBinding class in this
     * package assigns them directly.
     */
    class MyHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ourQues_layout)
        RelativeLayout ourQues_layout;//提问界面顶部用户信息布局
        @BindView(R.id.userImg_ques)
        ImageView userImg_ques;//用户头像
        @BindView(R.id.userName_ques)
        TextView userName_ques;//用户名
        @BindView(R.id.ourQuesDate_txt)
        TextView ourQuesDate_txt;//提问日期
        @BindView(R.id.ques_txt)
        TextView ques_txt;//问题内容
        @BindView(R.id.myShotScreen_layout)
        RelativeLayout myShotScreen_layout;//我的截题截屏布局
        @BindView(R.id.shotScreen_layout)
        RelativeLayout shotScreen_layout; //最下层布局
        @BindView(R.id.myShotScreen1_img)
        ImageView myShotScreen1_img;//我的截图1
        @BindView(R.id.myShotScreen2_img)
        ImageView myShotScreen2_img;//我的截图2
        @BindView(R.id.myShotScreen3_img)
        ImageView myShotScreen3_img;//我的截图3
        @BindView(R.id.dateTxt)
        TextView dateTxt;//我的回答-提交日期
        @BindView(R.id.divLine)
        ImageView divLine;//分割线
        @BindView(R.id.relativeQues_txt)
        TextView relativeQues_txt;//相关问题
        @BindView(R.id.quesStatus_txt)
        ImageView quesStatus_txt;//问题状态
        @BindView(R.id.relationAndStatus_layout)
        RelativeLayout relationAndStatus_layout;//相关问题  问题状态布局
        @BindView(R.id.response_layout)
        RelativeLayout response_layout;//追问追答 、赞、 评论布局
        @BindView(R.id.responseCount_txt)
        Button responseCount_txt;//追问追答次数
        @BindView(R.id.zan_layout)
        LinearLayout zan_layout;//点赞布局
        @BindView(R.id.zanBtn)
        Button zanBtn;//赞
        @BindView(R.id.zanResponseCount)
        TextView zanResponseCount;//赞次数
        @BindView(R.id.commit_layout)
        LinearLayout commit_layout;//评论布局
        @BindView(R.id.commit_Btn)
        Button commit_Btn;//提问：评论 回答：评论
        @BindView(R.id.commitCount_txt)
        TextView commitCount_txt;//评论总数
        @BindView(R.id.bestAnswer_Img)
        ImageView bestAnswer_Img;//最佳答案

        public MyHolder(View itemView) {
            super(itemView);
            // Scales the row with AutoUtils.autoSize before binding. ButterKnife.bind then fills
            // the @BindView fields through the matching ViewBinding class, which throws if any id
            // is missing from the layout.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
