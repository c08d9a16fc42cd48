/*
 * Banner image loader that hands each path to Glide, scaled with center crop to fill the view,
 * with one placeholder drawable shown both while loading and when loading fails.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import jc.cici.android.R;

/**
 * 轮播图图片加载：铺满裁剪（课程列表、商品列表顶部的通栏轮播）
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pic_kong_banner)
                .error(R.drawable.pic_kong_banner)
                .centerCrop();
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
