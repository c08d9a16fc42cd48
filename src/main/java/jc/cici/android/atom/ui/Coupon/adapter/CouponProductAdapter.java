/*
 * Shows the course products found for a coupon as a list and opens the matching detail screen on
 * tap. The adapter only creates CouponProductHolder instances. Each holder looks up its views in
 * onInitializeView, fills them from one ProductListBean in setData, and starts an activity with
 * the product id in onItemViewClick. setData uses the view fields, so onInitializeView must
 * already have assigned them.
 */
package jc.cici.android.atom.ui.Coupon.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductBean;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCoursePackageActivity;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

public class CouponProductAdapter extends RecyclerAdapter<CouponProductBean.BodyBean.ProductListBean> {
    private Context context;
    private int searchtype;

    public CouponProductAdapter(Context context, int searchtype) {
        super(context);
        this.context = context;
        this.searchtype = searchtype;
    }

    @Override
    public BaseViewHolder<CouponProductBean.BodyBean.ProductListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, which inflates item_coupon_product_view.
        return new CouponProductAdapter.CouponProductHolder(parent, context, searchtype);
    }


    class CouponProductHolder extends BaseViewHolder<CouponProductBean.BodyBean.ProductListBean> {

        private Context context;
        private int searchtype;
        private ImageView imgAllBookImg;
        private TextView tvAllBookName;
        private TextView tvAllBookIntroduce;
        private LinearLayout llAllBookTags;
        private TextView tvAllBookPrice;
        private TextView tvAllBookOriginalPrice;
        private LinearLayout llAllBookItem;

        public CouponProductHolder(ViewGroup parent, Context context, int searchtype) {
            super(parent, R.layout.item_coupon_product_view);
            this.context = context;
            this.searchtype = searchtype;
        }

        @Override
        @SuppressLint("CheckResult")
        public void setData(CouponProductBean.BodyBean.ProductListBean object) {
            super.setData(object);
            // The image view is given a minimum width from the px_280 dimension before any image
            // is set.
            imgAllBookImg.setMinimumWidth(context.getResources().getDimensionPixelSize(R.dimen.px_280));
            // An empty or null image URL skips loading and shows the placeholder image instead.
            if (object.getProduct_MobileImage() != null && !TextUtils.isEmpty(object.getProduct_MobileImage())) {
                GlideUtil.loadRoundImage(context, imgAllBookImg, object.getProduct_MobileImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            } else {
                // Clearing the view in Glide cancels any load still pending from an earlier bind
                // of this recycled holder, so that load cannot replace the placeholder set next.
                Glide.with(context).clear(imgAllBookImg);
                imgAllBookImg.setImageResource(R.drawable.item_studyhome_img);
            }
            // 适应布局特殊化显示 返回留存
            if(TextUtils.isEmpty(object.getActivityImg())){
                tvAllBookName.setText(object.getProduct_Name());
            }else{
                ToolUtils.setRichText(context,tvAllBookName,"["+object.getActivityImg()+"]",object.getProduct_Name());
            }

            // Tags are cleared first because holders are reused; without this step a row would
            // keep the previous item's tags and add its own after them.
            llAllBookTags.removeAllViews();
            tvAllBookIntroduce.setText(object.getProduct_Intro());
            // A null tag list leaves the tag row empty; otherwise each tag becomes one TextView
            // from ToolUtils.getCommonTextView, added in list order.
            if (object.getTags() != null) {
                for (int i = 0; i < object.getTags().size(); i++) {
                    TextView textView = ToolUtils.getCommonTextView(context, object.getTags().get(i));
                    llAllBookTags.addView(textView);
                }
            }
            tvAllBookPrice.setText("¥" + object.getProduct_PriceSaleRegion());
            tvAllBookOriginalPrice.setText("¥" + object.getProduct_PriceRegion());
            // OR-ing in the strike-through flag keeps the paint's other flags, so the original
            // price is drawn crossed out next to the sale price.
            tvAllBookOriginalPrice.getPaint().setFlags(tvAllBookOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        @Override
        public void onInitializeView() {
            super.onInitializeView();
            imgAllBookImg = (ImageView) findViewById(R.id.img_all_book_img);
            tvAllBookName = (TextView) findViewById(R.id.tv_all_book_name);
            tvAllBookIntroduce = (TextView) findViewById(R.id.tv_all_book_introduce);
            llAllBookTags = (LinearLayout) findViewById(R.id.ll_all_book_tags);
            tvAllBookPrice = (TextView) findViewById(R.id.tv_all_book_price);
            tvAllBookOriginalPrice = (TextView) findViewById(R.id.tv_all_book_original_price);
            llAllBookItem = (LinearLayout) findViewById(R.id.ll_all_book_item);
        }

        @Override
        public void onItemViewClick(CouponProductBean.BodyBean.ProductListBean object) {
            super.onItemViewClick(object);
            //课程
            if (object.getType() == 5) {
                Intent it = new Intent(context, DetailCoursePackageActivity.class);
                it.putExtra("GoodId", object.getProduct_PKID());
                context.startActivity(it);
            } else {
                Intent it = new Intent(context, DetailCourseClassActivity.class);
                it.putExtra("GoodId", object.getProduct_PKID());
                context.startActivity(it);
            }
        }
    }
}
