/*
 * Static helpers that start Glide image requests into an ImageView, varying placeholder, error
 * image, rounded or circular transform and target size. Each helper first builds a RequestOptions,
 * then branches on the URL. A null or empty URL loads the error drawable resource through the same
 * options, or does nothing in the two overloads that take caller options; otherwise the URL is
 * loaded. The load overloads go through the generated GlideApp entry point. loadRoundImage and
 * loadCircle call Glide directly and, for an empty URL, hand the result to a SimpleTarget that
 * sets the drawable on the view by hand.
 */
package jc.cici.android.atom.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.belnefen.gfeduapp.BelnefenApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import jc.cici.android.GlideApp;
import jc.cici.android.atom.view.GlideCircleTransform;
import jc.cici.android.atom.view.GlideRoundTransform;

public class GlideUtil {
    private static final String TAG = "ImageLoaderUtils";

    /**
     * 设置占位图，异常图，圆角，大小
     *
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 占位
     * @param errorImage   异常
     * @param radius       圆角
     * @param width        宽
     * @param height       高
     */
    public static void load(Context context, final ImageView imageView, String url, int defaultImage, int errorImage,
                            int radius, int width, int height) {
        // Memory caching is skipped and only the transformed result is written to disk, so repeat
        // loads come from that disk copy; override asks for width by height pixels before the
        // rounding transform.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(defaultImage)
                .error(errorImage)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .override(width, height)
                .transform(new GlideRoundTransform(context, radius));
        // The null test comes first so url.equals never runs on null; an empty URL loads the error
        // resource itself, so it still gets the placeholder, rounding and 700 ms cross-fade.
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            GlideApp.with(context).load(errorImage)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        } else {
            // Here the placeholder shows while the URL loads and the error image replaces it only
            // if the request fails.
            GlideApp.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        }

    }

    /**
     * 设置占位图，异常图，圆角
     *
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 占位
     * @param errorImage   异常
     * @param radius       圆角
     */
    public static void load(Context context, final ImageView imageView, String url, int defaultImage, int errorImage,
                            int radius) {
        // Same as the sized overload without override, so Glide takes the request size from the
        // ImageView's layout.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(defaultImage)
                .error(errorImage)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .transform(new GlideRoundTransform(context, radius));
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            GlideApp.with(context).load(errorImage)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        } else {
            GlideApp.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        }
    }

    /**
     * 设置占位图，异常图
     *
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 占位
     * @param errorImage   异常
     */
    public static void load(Context context, final ImageView imageView, String url, int defaultImage, int errorImage) {
        // Only centerCrop is applied; there is no rounding or fixed size here.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(defaultImage)
                .error(errorImage)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop();
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            // Requests start with the application context instead of the context argument, so
            // Glide does not tie them to an activity's lifecycle or pause and clear them when it
            // stops.
            GlideApp.with(BelnefenApplication.getContext()).load(errorImage)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        } else {
            GlideApp.with(BelnefenApplication.getContext()).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        }
    }


    /**
     * 设置占位图，异常图，大小
     *
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 占位
     * @param errorImage   异常
     * @param width        宽
     * @param height       高
     */
    public static void load(Context context, final ImageView imageView, String url, int defaultImage, int errorImage,
                            int width, int height) {
        // Fixed-size variant without rounding; width and height go to override.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(defaultImage)
                .error(errorImage)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .override(width, height);
        if (url == null || url.equals("") ||  TextUtils.isEmpty(url)) {
            GlideApp.with(context).load(errorImage)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        } else {
            GlideApp.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        }

    }

    /**
     * The caller supplies every option; an empty URL returns without touching the view, so it
     * keeps whatever it already shows.
     */
    public static void load(Context context, final ImageView imageView, String url, RequestOptions options) {
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            return;
        } else {
            GlideApp.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        }

    }

    /**
     * 加载圆角图片
     *
     * @param context      上下文
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 默认显示加载中图片
     * @param errorImage   错误显示图片
     * @param radius       圆角角度
     */
    public static void loadRoundImage(Context context, final ImageView imageView, String url,
                                      int defaultImage, int errorImage, int radius) {
        // Unlike load, these options keep Glide's default memory and disk caching and set no
        // priority or centerCrop.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImage)
                .error(errorImage)
                .transform(new GlideRoundTransform(context, radius));
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            // Clearing first cancels any request still bound to imageView, so a late result for an
            // earlier URL cannot replace the error image.
            Glide.with(context).clear(imageView);
            // A SimpleTarget is not bound to the view, so Glide neither cancels it on a later
            // request for imageView nor sets the drawable itself; onResourceReady does that.
            Glide.with(context).load(errorImage)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable>
                        transition) {
                    imageView.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        }

    }

    /**
     * 加载圆角图片
     *
     * @param context      上下文
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 默认显示加载中图片
     * @param errorImage   错误显示图片
     */
    public static void loadRoundImage(Context context, final ImageView imageView, String url,
                                      int defaultImage, int errorImage) {
        // Same as the radius overload, with the radius fixed at 7.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImage)
                .error(errorImage)
                .transform(new GlideRoundTransform(context, 7));
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            Glide.with(context).clear(imageView);
            Glide.with(context).load(errorImage)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable>
                        transition) {
                    imageView.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        }

    }

    /**
     * 加载圆角图片
     *
     * @param context      上下文
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 默认显示加载中图片
     * @param errorImage   错误显示图片
     * @param radius       圆角角度
     * @param width        宽
     * @param height       高
     */
    public static void loadRoundImage(Context context, final ImageView imageView, String url,
                                      int defaultImage, int errorImage, int radius,
                                      int width, int height) {
        // Sized variant: override comes before the rounding transform, and the empty-URL branch
        // below loads into its SimpleTarget without clearing imageView first.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImage)
                .error(errorImage)
                .override(width, height)
                .transform(new GlideRoundTransform(context, radius));
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            Glide.with(context).load(errorImage)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable>
                        transition) {
                    imageView.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(imageView);
        }

    }

    /**
     * 加载圆形图片
     *
     * @param context      上下文
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 默认显示加载中图片
     * @param errorImage   错误显示图片
     */
    public static void loadCircle(Context context, final ImageView imageView, String url,
                                  int defaultImage, int errorImage) {
        // Starts from circleCropTransform and ends with GlideCircleTransform; as in load, memory
        // cache is skipped and only the transformed resource is cached on disk.
        RequestOptions options = RequestOptions.circleCropTransform()
                .priority(Priority.NORMAL)
                .dontAnimate()
                .placeholder(defaultImage)
                .error(errorImage)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .transform(new GlideCircleTransform(context));
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            // Same clear-then-SimpleTarget order as loadRoundImage, applied to the error image.
            Glide.with(context).clear(imageView);
            Glide.with(context).load(errorImage)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable>
                        transition) {
                    imageView.setImageDrawable(resource);
                }
            });
        } else {
            // This loads into a view-bound target, so a newer load into a reused view cancels the
            // older request through the view.
            Glide.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))
                    .into(new ViewTarget<ImageView, Drawable>(imageView) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super
                                Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }
                    });
        }

    }

    /**
     * 加载圆形图片
     *
     * @param context      上下文
     * @param imageView    视图
     * @param url          地址
     * @param defaultImage 默认显示加载中图片
     * @param errorImage   错误显示图片
     * @param width        宽
     * @param height       高
     */
    public static void loadCircle(Context context, final ImageView imageView, String url,
                                  int defaultImage, int errorImage,
                                  int width, int height) {
        // Sized variant of loadCircle; override requests width by height pixels before the circle
        // transform.
        RequestOptions options = RequestOptions.circleCropTransform()
                .priority(Priority.NORMAL)
                .dontAnimate()
                .placeholder(defaultImage)
                .error(errorImage)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .override(width, height)
                .transform(new GlideCircleTransform(context));
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            Glide.with(context).clear(imageView);
            Glide.with(context).load(errorImage)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable>
                        transition) {
                    imageView.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(context).load(url)
                    .apply(options)                .transition(new DrawableTransitionOptions().crossFade(700))


                    .into(new ViewTarget<ImageView, Drawable>(imageView) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super
                                Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }
                    });
        }

    }

    /**
     * Only the caller's options are applied, no cross-fade is added, and an empty URL leaves the
     * view untouched.
     */
    public static void loadCircle(Context context, final ImageView imageView, String url, RequestOptions options) {
        if (url == null || url.equals("") || TextUtils.isEmpty(url)) {
            return;
        } else {
            Glide.with(context).load(url)
                    .apply(options).into(new ViewTarget<ImageView, Drawable>(imageView) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable>
                        transition) {
                    imageView.setImageDrawable(resource);
                }
            });
        }

    }


}
