/*
 * Shows an H5 detail page in a WebView as page 0 of a ScrollViewPage, falling back to an empty
 * image when the link is blank or the page fails to load. newInstance stores the link in the
 * arguments and keeps the pager reference, onCreateView registers the root view with the pager
 * before initView configures and loads the WebView, and each finished load asks the pager to
 * relayout so its height follows the content.
 */
package cn.bellazo.courseinfo.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.ui.selectionCourseCenter.util.ScrollViewPage;

/*
 * 课程/套餐详情：网页展示 H5 详情链接，是详情页 ScrollViewPage 的第 0 页
 * */
public class CourseDetailsFragment extends BaseFragment {

    private ScrollViewPage viewPage;
    private WebView wvCourseDetails;
    private ImageView imgCourseDetailsEmpty;

    public static CourseDetailsFragment newInstance(String h5Link, ScrollViewPage page) {
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        // The pager sits in a plain field, not in the arguments, so a fragment the system
        // recreates has viewPage null and skips every pager call.
        fragment.viewPage = page;
        Bundle bundle = new Bundle();
        bundle.putString("H5DetailLink", h5Link);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        if (viewPage != null) {
            // Maps pager position 0 to this fragment's root view.
            viewPage.setObjectForPosition(view, 0);
        }
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_details;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        wvCourseDetails = (WebView) view.findViewById(R.id.wv_course_details);
        imgCourseDetailsEmpty = (ImageView) view.findViewById(R.id.img_course_details_empty);
        String h5Link = getArguments().getString("H5DetailLink");
        // 调用方把空链接拼成了 "null"
        if ("".equals(h5Link) || "null".equals(h5Link)) {
            showEmpty();
            return;
        }
        WebSettings settings = wvCourseDetails.getSettings();
        settings.setJavaScriptEnabled(true);//是否允许JS执行
        settings.setBlockNetworkImage(false);//允许加载网络图片
        // Wide viewport with overview mode fits wider pages to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content; the setting exists
            // only from Lollipop.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wvCourseDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在本页内打开
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //内容高度有了，让 ViewPager 重新量高度
                if (viewPage != null) {
                    viewPage.requestLayout();
                }
            }

            // 页面本身加载失败时显示空图（新版本的 onReceivedError 对主页面也会回调到这里）
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hides the WebView and shows the empty image; nothing retries the load.
                showEmpty();
            }
        });
        wvCourseDetails.loadUrl(h5Link);
    }

    private void showEmpty() {
        wvCourseDetails.setVisibility(View.GONE);
        imgCourseDetailsEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the WebView when the view is torn down, including when showEmpty returned
        // before any load.
        wvCourseDetails.destroy();
    }
}
