/*
 * Banner image loader like the plain one but with rounded corners: Glide crops the image to fill
 * the view and then rounds its corners, and the same placeholder drawable covers both loading and
 * failure.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import jc.cici.android.R;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 轮播图图片加载：裁剪并加圆角（选课中心首页的卡片式轮播）
 */
public class GlideImageLoader2 extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // transforms applies the center crop before the rounding, so the corners are rounded on
        // the final cropped image; the radius is 8 dp converted to pixels for the device's screen
        // density.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pic_kong_banner)
                .error(R.drawable.pic_kong_banner)
                .transforms(new CenterCrop(), new RoundedCorners(ToolUtils.dip2px(context, 8)));
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
