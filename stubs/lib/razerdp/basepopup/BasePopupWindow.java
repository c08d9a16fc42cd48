/*
 * Stand-in for the BasePopup library 2.x (razerdp.basepopup), which is not served: only the members
 * this app calls.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup backed by android.widget.PopupWindow. Its window holds a dimmed background with the
 * content view (from onCreateContentView) placed by the popup gravity; a tap on the background
 * dismisses it.
 * showPopupWindow() covers the whole screen, content centred unless setPopupGravity says otherwise.
 * showPopupWindow(anchor) covers the screen below the anchor, content at its top; the background is
 * dimmed there only with setAlignBackground(true).
 */
public abstract class BasePopupWindow {

    private static final int DIM_COLOR = 0x80000000;

    private final Context context;
    private final FrameLayout background;
    private final View contentView;
    private final BackKeyWindow popupWindow;
    private int popupGravity = Gravity.NO_GRAVITY;
    private boolean backPressEnable = true;
    private boolean alignBackground;
    private boolean dismissing;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        background = new FrameLayout(context);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView = onCreateContentView();
        // 内容区自己接住点击，不会落到背景上关闭弹窗
        contentView.setClickable(true);
        if (contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            background.addView(contentView);
        } else {
            background.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        popupWindow = new BackKeyWindow(background);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Called once from the constructor; usually returns createPopupById(layout).
     */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, background, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public void setPopupGravity(int gravity) {
        popupGravity = gravity;
    }

    /**
     * false: the back key does not close the popup.
     */
    public void setBackPressEnable(boolean enable) {
        backPressEnable = enable;
    }

    /**
     * true: when shown under an anchor, the area below the anchor is dimmed.
     */
    public void setAlignBackground(boolean align) {
        alignBackground = align;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        placeContent(popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity);
        background.setBackgroundColor(DIM_COLOR);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(activityOf(context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        startShowAnimation();
    }

    public void showPopupWindow(View anchor) {
        placeContent(popupGravity == Gravity.NO_GRAVITY ? Gravity.TOP : popupGravity);
        background.setBackgroundColor(alignBackground ? DIM_COLOR : Color.TRANSPARENT);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int below = anchor.getRootView().getHeight() - location[1] - anchor.getHeight();
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(below > 0 ? below : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(anchor, 0, 0);
        startShowAnimation();
    }

    /**
     * Asks the OnDismissListener first (onBeforeDismiss false keeps the popup), plays the dismiss
     * animation, then closes the window.
     */
    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        if (onDismissListener != null && !onDismissListener.onBeforeDismiss()) {
            return;
        }
        dismissing = true;
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismissNow();
            return;
        }
        contentView.startAnimation(animation);
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                contentView.clearAnimation();
                popupWindow.dismissNow();
            }
        }, animation.getDuration());
    }

    /**
     * Slides the content vertically; from/to are fractions of the popup's height (1 = one height
     * below its place, 0 = in place).
     */
    protected Animation getTranslateVerticalAnimation(int from, int to, int durationMillis) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, to);
        animation.setDuration(durationMillis);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private void placeContent(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = gravity;
        contentView.setLayoutParams(params);
    }

    private void startShowAnimation() {
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * Routes the window's own dismiss (back key) through BasePopupWindow.dismiss().
     */
    private class BackKeyWindow extends PopupWindow {

        BackKeyWindow(View view) {
            super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        @Override
        public void dismiss() {
            if (backPressEnable) {
                BasePopupWindow.this.dismiss();
            }
        }

        void dismissNow() {
            super.dismiss();
        }
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {

        /**
         * @return false to keep the popup open
         */
        public boolean onBeforeDismiss() {
            return true;
        }
    }
}
