/*
 * Keeps one shared PopupWindow in a static field and wraps building and showing it. A
 * makePopupWindow or makePopupWindow2 call builds a new window with a background colour, a size
 * and fixed touch settings, then returns the singleton so a show method can be chained. Each show
 * method sets the animation, dims the host Activity window to 0.4 alpha, and shows the popup. On
 * dismiss it restores alpha 1.0 and then calls the listener stored by setOnDismissListener. A make
 * call must come before any show call or dismissPop, since those use the window it stores.
 */
package jc.cici.android.atom.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Description:
 * 1. popupWindow封装
 */
public class PopWindowUtil extends PopupWindow {
    //单例
    private static PopWindowUtil instance;
    private PopWindowUtil() {
    }
    /**
     * Lazily creates the single instance on first call; the inner null check stops two threads
     * that both saw null from creating two instances.
     */
    public static PopWindowUtil getInstance() {
        if (instance == null) {
            synchronized (PopWindowUtil.class) {
                if (instance == null) {
                    instance = new PopWindowUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so every caller shares it: each make call replaces it, and dismissPop and the show
     * methods act on the most recently built window.
     */
    private static PopupWindow mPopupWindow;
    /**
     * Static, so one listener serves whichever popup is dismissed and stays registered until
     * replaced.
     */
    private static OnDismissListener mListener;
    /** 关闭pop*/
    public static void dismissPop(){
        // Does nothing if no window was built yet or it is already hidden; dismissing a window
        // shown by a show method also runs its onDismiss, which restores the Activity alpha.
        if (mPopupWindow!=null&&mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }

    /**
     * 创建PopupWindow
     * @param cx 上下文
     * @param view 当前View
     * @param contentView PopupWindow内容的View
     */
    public PopWindowUtil makePopupWindow(Context cx, View view, View contentView, int backColorId) {
        //屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wmManager= ((WindowManager) cx.getSystemService(Context.WINDOW_SERVICE));
        wmManager.getDefaultDisplay().getMetrics(dm);

        int Height = dm.heightPixels;
        int width = dm.widthPixels;

        //获取状态栏高度
        int resourceId = cx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = cx.getResources().getDimensionPixelSize(resourceId);
        }
        // Width is half the screen plus 100 px and height is the full screen height; e.g. on a
        // 1080x1920 screen this gives 640x1920.
        return makePopupWindow(cx, view, contentView, backColorId, dm.widthPixels / 2+100, dm.heightPixels);
    }

    public PopWindowUtil makePopupWindow2(Context cx, View view, View contentView,int perWidth){
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wmManager= ((WindowManager) cx.getSystemService(Context.WINDOW_SERVICE));
        wmManager.getDefaultDisplay().getMetrics(dm);

        int Height = dm.heightPixels;
        int width = dm.widthPixels;

        int resourceId = cx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = cx.getResources().getDimensionPixelSize(resourceId);
        }
        // perWidth 作为背景色传入
        return makePopupWindow(cx, view, contentView, perWidth, dm.widthPixels / 3+100, dm.heightPixels/3-120);
    }


    /**
     * @param context context
     * @param view    parentView
     * @param contentView contentView
     * @param backColorId 背景色
     * @param width 宽
     * @param height 长
     * @return
     */
    public PopWindowUtil makePopupWindow(Context context, View view, View contentView, int backColorId, int width, int height) {
          mPopupWindow = new PopupWindow(context);
        //去除popwindow边框
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(backColorId));
        // MATCH_PARENT makes the content fill whatever width and height are set on the window
        // below.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(height);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Together with setFocusable(true), a touch outside the window dismisses it, which runs
        // the dismiss listener set in the show methods.
        mPopupWindow.setOutsideTouchable(true);//这句可以监听外界是否点击
        // With clipping off, the window may extend past the screen edges instead of being pushed
        // back inside them.
        mPopupWindow.setClippingEnabled(false); //这句是设置popupwindow的覆盖问题，覆盖要显示的效果
        return instance;
    }

    /**
     * @param context context
     * @param view    parentView
     * @param contentView contentView
     * @param backColorId 背景色
     * @param width 宽
     * @param height 高
     * @return
     */
    public PopWindowUtil makePopupWindow2(Context context, View view, View contentView, int backColorId, int width, int height) {
        mPopupWindow = new PopupWindow(context);
        //去除popwindow边框
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(backColorId));
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Measuring with UNSPECIFIED specs gives the content's natural size, which is used as the
        // width when width is 0.
        int w1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(w1,h1);
        int mWidth = contentView.getMeasuredWidth();
        int mHeight = contentView.getMeasuredHeight();
        // Height and width arrive in dp and are passed through ToolUtils.dip2px before being
        // applied.
        int xoffInDipHeight = ToolUtils.dip2px(context, height);
        int xoffInDipWidth= ToolUtils.dip2px(context, width);
        mPopupWindow.setHeight(xoffInDipHeight);
        if (width==0){
            mPopupWindow.setWidth(mWidth);
        }else{
            mPopupWindow.setWidth(xoffInDipWidth);
        }
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);//这句可以监听外界是否点击
        mPopupWindow.setClippingEnabled(false); //这句是设置popupwindow的覆盖问题，覆盖要显示的效果
        return instance;
    }


    /**
     * 在屏幕右上角显示Pop
     * @param cx
     * @param view
     * @param id 弹窗动画style
     */
    public PopupWindow showLocationWithAnimation(final Context cx, View view, int xOff, int yOff, int id) {
        // The animation style is set before showing so it applies to the entrance of this window.
        mPopupWindow.setAnimationStyle(id);
        WindowManager.LayoutParams params = ((Activity) cx).getWindow().getAttributes();
        // Dims the whole Activity window to 40% while the popup is up; cx must be an Activity or
        // this cast throws ClassCastException.
        params.alpha = 0.4f;
        ((Activity) cx).getWindow().setAttributes(params);

        int[] position = new int[2];
        view.getLocationOnScreen(position);

        //获取 view 在整个屏幕的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int locationY = location[1];

        // With TOP|RIGHT gravity, xOff is measured in from the right edge and yOff down from the
        // top, in raw pixels.
        mPopupWindow.showAtLocation(view,Gravity.TOP| Gravity.RIGHT,xOff, yOff);
        // The listener is attached after showing and reads mListener only when the window closes,
        // so the latest registered listener is the one notified.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) cx).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) cx).getWindow().setAttributes(params);
                if (mListener!=null){
                    mListener.dismiss();
                }
            }
        });
        return mPopupWindow;
    }


    /**
     * 显示Pop
     * @param cx
     * @param view
     * @param id 弹窗动画style
     */
    public PopupWindow showAsDropDownWithAnimation(final Context cx, View view, int id) {
        mPopupWindow.setAnimationStyle(id);
        WindowManager.LayoutParams params = ((Activity) cx).getWindow().getAttributes();
        params.alpha = 0.4f;
        ((Activity) cx).getWindow().setAttributes(params);
        // 设置弹窗出现的位置
         if(Build.VERSION.SDK_INT < 24){
            // Before API 24 the popup is pinned to the bottom of the screen.
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // From API 24 it is placed just under the anchor, 60 px lower; e.g. an anchor at
            // screen y 300 with height 100 gives a popup top at y 460.
            mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight()+60);
            // Re-applies the window's current settings to the showing popup.
            mPopupWindow.update();
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) cx).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) cx).getWindow().setAttributes(params);
                if (mListener!=null){
                    mListener.dismiss();
                }
            }
        });
        return mPopupWindow;
    }
    /**
     * 显示Pop
     * @param cx
     * @param view
     * @param xOff 弹窗横向偏移量
     * @param yOff 弹窗竖向偏移量
     * @param id 弹窗动画style
     */
    public PopupWindow showAsDropDownWithAnimation(final Context cx, View view, int xOff, int yOff, int id) {
        mPopupWindow.setAnimationStyle(id);
        WindowManager.LayoutParams params = ((Activity) cx).getWindow().getAttributes();
        params.alpha = 0.4f;
        ((Activity) cx).getWindow().setAttributes(params);

        int[] position = new int[2];
        view.getLocationOnScreen(position);

        //获取 view 在整个屏幕的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int locationY = location[1];

        // Only the horizontal offset is converted from dp; yOff is passed to showAsDropDown in raw
        // pixels.
        int xoffInDip = ToolUtils.dip2px(cx, xOff);
        // Anchors the popup below view, shifted by the two offsets.
        mPopupWindow.showAsDropDown(view, xoffInDip, yOff);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) cx).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) cx).getWindow().setAttributes(params);
                if (mListener!=null){
                    mListener.dismiss();
                }
            }
        });
        return mPopupWindow;
    }



    /***
     * pop监听
     */
    public interface OnDismissListener{
        void dismiss();
    }

    /**
     * This takes the nested OnDismissListener type, so it is an overload of, not a replacement
     * for, PopupWindow's own setOnDismissListener.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }
}
