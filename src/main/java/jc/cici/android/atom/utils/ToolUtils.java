/*
 * Static helpers with no shared state, several of which build on one another. replaceAllChar
 * strips tags and then calls strReplaceAll, getCommonTextView sizes everything through dip2px, and
 * isSign reads the id from getUserID. setRichText is the one asynchronous helper: it shows the
 * plain text at once and replaces it with text led by an image when Glide delivers the bitmap.
 */
package jc.cici.android.atom.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.security.MessageDigest;

/**
 * 常用工具方法
 */
public class ToolUtils {

    /**
     * 字符串的 MD5 值（32 位小写）
     */
    public static String getMD5Str(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // & 0xff turns the signed byte into 0..255, so %02x always prints two digits; for
                // example, byte -1 becomes 255, printed as ff.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // A null str also ends up here, because its NullPointerException is caught and
            // rethrown wrapped in RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 替换服务器返回文字中的 html 转义字符，如 &nbsp; 换成空格
     */
    public static String strReplaceAll(String str) {
        if (str == null) {
            return null;
        }
        // &amp; is replaced last, so &amp;lt; becomes &lt; and not <; replacing it first would
        // decode twice.
        return str.replaceAll("&nbsp;", " ")
                .replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&quot;", "\"")
                .replaceAll("&amp;", "&");
    }

    /**
     * 去掉 html 标签、换行，再替换转义字符
     */
    public static String replaceAllChar(String str) {
        if (str == null) {
            return null;
        }
        // Tags are removed before entities are decoded, so an escaped &lt;b&gt; survives as the
        // text <b> instead of being stripped. The result is then trimmed.
        return strReplaceAll(str.replaceAll("<[^>]*>", "").replaceAll("[\r\n\t]", "")).trim();
    }

    /**
     * html 文本转成可显示的文字
     */
    @SuppressWarnings("deprecation")
    public static Spanned FromHtml(String html) {
        // From Android 7.0 on, the flag overload is used; FROM_HTML_MODE_LEGACY matches the older
        // one-argument behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * 课程标签：红色边框小字
     */
    public static TextView getCommonTextView(Context context, String text) {
        TextView textView = new TextView(context);
        int tagColor = Color.parseColor("#F05A4C");
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setTextColor(tagColor);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        // Padding is 4 dp sideways and 1 dp vertically; on a density 3 screen that is 12 px and 3
        // px.
        textView.setPadding(dip2px(context, 4), dip2px(context, 1), dip2px(context, 4), dip2px(context, 1));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        // A 0.5 dp stroke rounds to 2 px at density 3 (1.5 + 0.5) and to 1 px at density 1 (0.5 +
        // 0.5).
        background.setStroke(dip2px(context, 0.5f), tagColor);
        background.setCornerRadius(dip2px(context, 2));
        textView.setBackground(background);
        // These params take effect only inside a LinearLayout parent; the right margin spaces
        // consecutive tags apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = dip2px(context, 5);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * 给 TextView 设置上方或右侧的图标
     *
     * @param position "top" 或 "right"
     */
    public static void setTextDrawable(TextView textView, int resId, String position) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        // setCompoundDrawables needs explicit bounds, and intrinsic size keeps the image at its
        // natural size. Any position other than top or right leaves the TextView unchanged.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if ("top".equals(position)) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if ("right".equals(position)) {
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 文字前加一张网络图片（活动角标）
     *
     * @param imageTag "[图片地址]"，显示时换成图片
     */
    public static void setRichText(final Context context, final TextView textView, final String imageTag, final String text) {
        textView.setText(text);
        // Drops the first and last characters, so "[x]" gives "x". The tag must be at least two
        // characters long.
        final String url = imageTag.substring(1, imageTag.length() - 1);
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 图片按文字行高缩放
                int height = textView.getLineHeight();
                // Width keeps the aspect ratio: a 120x60 bitmap on a 40 px line height becomes
                // 80x40. Integer division rounds down, and a zero-height bitmap is drawn square.
                int width = resource.getHeight() == 0 ? height : resource.getWidth() * height / resource.getHeight();
                Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                SpannableString spannable = new SpannableString(imageTag + " " + text);
                // The image span covers the tag's characters at the start, so the bitmap takes the
                // tag's place, followed by a space and the text.
                spannable.setSpan(new ImageSpan(drawable), 0, imageTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannable);
            }
        });
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for non-negative values; for example, 5 dp at
        // density 2.75 is 13.75 + 0.5, which gives 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 是否已登录
     */
    public static boolean isSign(Context context) {
        // Any non-zero stored id counts as signed in.
        return getUserID(context) != 0;
    }

    /**
     * 登录用户的 id，未登录为 0
     */
    public static int getUserID(Context context) {
        SharedPreferences loginPre = context.getSharedPreferences("JCLogin", Context.MODE_PRIVATE);
        // Reads the separate JCLogin file, not the file used by PreferencesUtils.
        return loginPre.getInt("S_ID", 0);
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false without deleting when the path is missing or is a directory, because
        // delete runs only after isFile passes.
        return file.isFile() && file.delete();
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Same lookup as StatusBarHeightView; returns 0 when the platform has no such dimen.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
