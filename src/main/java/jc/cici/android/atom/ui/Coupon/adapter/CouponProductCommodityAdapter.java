/*
 * Lists the goods found for a coupon and opens a goods detail screen when one is tapped. The
 * adapter only creates holders. Each holder finds its views in onInitializeView, fills them from
 * one GoodsListBean in setData, and sends the goods id to DetailAllGoodsActivity in
 * onItemViewClick.
 */
package jc.cici.android.atom.ui.Coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lemon.view.adapter.BaseViewHolder;
import cn.lemon.view.adapter.RecyclerAdapter;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductBean;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailAllGoodsActivity;
import jc.cici.android.atom.utils.GlideUtil;

public class CouponProductCommodityAdapter extends RecyclerAdapter<CouponProductBean.BodyBean.GoodsListBean> {
    private Context context;

    public CouponProductCommodityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<CouponProductBean.BodyBean.GoodsListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // All rows use one holder type, which inflates item_coupon_product_commodity_view.
        return new CouponProductCommodityAdapter.CouponProductCommodityHolder(parent, context);
    }


    class CouponProductCommodityHolder extends BaseViewHolder<CouponProductBean.BodyBean.GoodsListBean> {

        private Context context;
        private ImageView imgAllBookImg;
        private TextView tvAllBookName;
        private TextView tvAllBookIntroduce;
        private LinearLayout llAllBookTags;
        private TextView tvAllBookPrice;
        private TextView tvAllBookOriginalPrice;
        private LinearLayout llAllBookItem;

        public CouponProductCommodityHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_coupon_product_commodity_view);
            this.context = context;
        }

        @Override
        public void setData(CouponProductBean.BodyBean.GoodsListBean object) {
            super.setData(object);
            // The image URL goes straight to GlideUtil.loadRoundImage, with the same drawable
            // passed for both fallback images.
            GlideUtil.loadRoundImage(context, imgAllBookImg, object.getGoods_Image(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            tvAllBookName.setText(object.getGoods_Name());
            // Goods show no tags, but the container is still emptied so that a reused holder shows
            // none.
            llAllBookTags.removeAllViews();
            tvAllBookIntroduce.setText(object.getGoods_Intro());
            // The price is appended to an empty string, so it shows in Java's default string form
            // for its type, with no currency sign.
            tvAllBookPrice.setText(object.getGoods_SalePrice() + "");
            // The original price view is hidden for goods, so the strike-through set on its paint
            // next does not show.
            tvAllBookOriginalPrice.setVisibility(View.GONE);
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
        public void onItemViewClick(CouponProductBean.BodyBean.GoodsListBean object) {
            super.onItemViewClick(object);
            // The goods id is passed under the GoodId key.
            Intent eBookIntent = new Intent(context, DetailAllGoodsActivity.class);
            eBookIntent.putExtra("GoodId",object.getGoods_PKID());
            context.startActivity(eBookIntent);
        }
    }
}
