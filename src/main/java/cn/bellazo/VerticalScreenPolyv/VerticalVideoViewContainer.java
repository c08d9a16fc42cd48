/*
 * A RelativeLayout holding the video view, resized by callers passing fresh LayoutParams.
 * setVideoView moves the video in so that it fills the container. setLayoutParams keeps the
 * container's existing params object and copies over only width and height.
 */
package cn.bellazo.VerticalScreenPolyv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.easefun.polyvsdk.ijk.IjkVideoView;

/**
 * 视频的容器：视频铺满容器，界面切换横竖屏时给容器新的宽高，视频跟着变。
 */
public class VerticalVideoViewContainer extends RelativeLayout {

    public VerticalVideoViewContainer(Context context) {
        super(context);
    }

    public VerticalVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把视频放进容器，铺满
     */
    public void setVideoView(IjkVideoView videoView) {
        // Re-adding a view it already holds would throw, so a repeat call does nothing.
        if (videoView.getParent() == this) {
            return;
        }
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 只取 params 的宽高：容器保留父布局给它的那种 LayoutParams（调用方总是给 RelativeLayout 的）。
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        ViewGroup.LayoutParams current = getLayoutParams();
        // Before the container has params, for example before it is laid out in a parent, the
        // given params are used as they are.
        if (current != null) {
            current.width = params.width;
            current.height = params.height;
            // For example, MATCH_PARENT by MATCH_PARENT changes only the size; the rules and
            // margins in the current params survive.
            params = current;
        }
        super.setLayoutParams(params);
    }
}
