/*
 * Shows the analysis of a composite "question of the day": a WebView renders the parent question
 * from its URL, and a ViewPager holds one NewanalysisContentChildrenFragment per child question.
 * onCreate copies the launch arguments into fields, including the QuesAnalysisBean that
 * onCreateView reads to build the pages, the header and the material-analysis link. The inflated
 * view is cached, so later onCreateView calls reuse it instead of rebuilding it. The page listener
 * keeps the "n/total" counter and the type label in step with the visible child, and
 * showCustomView and hideCustomView share three fields to put WebView fullscreen content over the
 * window and take it away again.
 */
package jc.cici.android.atom.ui.tiku.newDoExam;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.belnefen.home_pager.BaseFragment;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.bean.QuesAnalysisBean;
import jc.cici.android.atom.ui.tiku.ErrorSetActivity;
import jc.cici.android.atom.ui.tiku.MaterialAnalysisActivity;
import jc.cici.android.atom.ui.tiku.MyFragmentPageAdapter;
import jc.cici.android.atom.ui.tiku.NetUtil;
import jc.cici.android.atom.ui.tiku.TestWebViewClient;

/**
 * 每日一题:综合题题目详情Fragment
 */
@SuppressLint("ValidFragment")
public class EveryDayTestSynthesizeAnalysisFragment extends BaseFragment {

    /**
     * Root view built on the first onCreateView and returned again on later calls, so the child
     * pages and the WebView are not rebuilt when the view is recreated.
     */
    private View view;
    private WebView synthesize_webView;
    private ViewPager synthesizeViewPager;
    private TextView tvChildTestContentQuestionType;
    private TextView tvChildTestContentQuestionCount;
    private TextView Material_analysis;

    private MyFragmentPageAdapter mAdapter;
    private RelativeLayout back_layout;
    private TextView title_txt;

    // 外部传值
    private int userId;
    private String title;
    private int paperId;
    private int isDoQues;
    private int quesId;
    private int quesType;
    private int quesOptionCount;
    private int searchType;
    private String quesUrl;

    /**
     * Parent question together with its children list; onCreateView and the page listener both
     * read from it, so it must be in the arguments before the view is created, as neither checks
     * it for null.
     */
    private  QuesAnalysisBean quesAnalysisBeanCommonBean;

    @Override
    public void fetchData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; missing int keys fall back to 0 and missing string
        // keys to null.
        userId = getArguments().getInt("userId",0);
        title = getArguments().getString("title");
        quesId = getArguments().getInt("quesId",0);
        paperId = getArguments().getInt("paperId",0);
        isDoQues = getArguments().getInt("isDoQues",0);
        quesType = getArguments().getInt("quesType",0);
        quesOptionCount = getArguments().getInt("quesOptionCount",0);
        quesUrl = getArguments().getString("quesUrl");
        searchType = getArguments().getInt("searchType",0);
        quesAnalysisBeanCommonBean = (QuesAnalysisBean) getArguments().getSerializable("quesAnalysisBeanCommonBean");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stays null when the cached view is reused, because the pages already live in the pager's
        // adapter.
        ArrayList<Fragment> fragmentList = null;
        if (view == null) {
            fragmentList = new ArrayList<>();
            view = inflater.inflate(R.layout.everyday_synthesize_test_content, null);
            // In this analysis screen the submit area is hidden.
            view.findViewById(R.id.submit_btn_layout).setVisibility(View.GONE);
            this.synthesize_webView = view.findViewById(R.id.synthesize_webView);
            this.synthesizeViewPager = view.findViewById(R.id.synthesize_view_pager);

            title_txt = (TextView) view.findViewById(R.id.title_txt);
            title_txt.setText("" + title);

            back_layout = (RelativeLayout) view.findViewById(R.id.back_layout);
            // Hands result code 2 back to the caller, with an Intent aimed at ErrorSetActivity,
            // and then closes the host activity.
            back_layout.setOnClickListener(v -> {
                Intent it = new Intent(getActivity(), ErrorSetActivity.class);
                getActivity().setResult(2, it);
                getActivity().finish();
            });

            tvChildTestContentQuestionType = view.findViewById(R.id.tv_child_test_content_question_type);
            tvChildTestContentQuestionCount = view.findViewById(R.id.tv_child_test_content_question_count);

            Material_analysis = view.findViewById(R.id.Material_analysis);
            Material_analysis.setVisibility(View.VISIBLE);

            // Keeps only the text after the last "###" in the parent URL: for "a###b###c" the
            // substring starts at "###c", and the replace leaves "c". The URL must contain the
            // marker, because lastIndexOf returns -1 otherwise and substring(-1) throws.
            String webUrl = quesAnalysisBeanCommonBean.getBody().getQuesUrl().substring(quesAnalysisBeanCommonBean.getBody().getQuesUrl().lastIndexOf("###")).replace("###", "");
            Log.i("Synthesize", "每日一题综合题材料解读网址：" + webUrl);
            Material_analysis.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), MaterialAnalysisActivity.class);
                intent.putExtra("weburl", webUrl);
                startActivity(intent);

            });

            //综合题子题数据的创建
            for (int i = 0; i < quesAnalysisBeanCommonBean.getBody().getChildren().size(); i++) {
                // The header starts on the first child, and onPageSelected rewrites it when the
                // user swipes; with no children the loop never runs, and both header texts keep
                // their layout values.
                tvChildTestContentQuestionCount.setText("1/" + quesAnalysisBeanCommonBean.getBody().getChildren().size());
                tvChildTestContentQuestionType.setText("1、" + QuesTypeConversionStr(quesAnalysisBeanCommonBean.getBody().getChildren().get(0).getQuesType()));

                // Each page gets the shared values plus the child's own id, type, answer, answer
                // images and URL; currPage is its 0-based index and size is the total child count.
                Fragment fragment = new NewanalysisContentChildrenFragment(EveryOrMothFragment.childHandler);
                Bundle bundle = new Bundle();
                bundle.putInt("searchType",searchType);
                bundle.putInt("isDoQues",isDoQues);
                bundle.putInt("userId", userId);
                bundle.putString("title", title);
                bundle.putInt("quesId", quesAnalysisBeanCommonBean.getBody().getChildren().get(i).getQuesId());
                // The child's int type is passed on as a string.
                bundle.putString("quesType", quesAnalysisBeanCommonBean.getBody().getChildren().get(i).getQuesType() + "");
                bundle.putInt("quesOptionCount", quesAnalysisBeanCommonBean.getBody().getChildren().get(i).getQuesOptionCount());
                bundle.putString("quesUserAnswer", quesAnalysisBeanCommonBean.getBody().getChildren().get(i).getQuesUserAnswer());
                bundle.putInt("quesUserAnswerImgsCount", quesAnalysisBeanCommonBean.getBody().getChildren().get(i).getQuesUserAnswerImgsCount());
                bundle.putStringArrayList("quesUserAnswerImgs", (ArrayList<String>) quesAnalysisBeanCommonBean.getBody().getChildren().get(i).getQuesUserAnswerImgs());
                bundle.putString("quesUrl", quesAnalysisBeanCommonBean.getBody().getChildren().get(i).getQuesUrl());
                LogUtils.e("综合题试题链接111", quesAnalysisBeanCommonBean.getBody().getChildren().get(i).getQuesUrl());
                bundle.putInt("size", quesAnalysisBeanCommonBean.getBody().getChildren().size());
                bundle.putInt("paperId", paperId);
                bundle.putInt("currPage", i);
                bundle.putString("studyKey", "");
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }

            // Only the parent question loads in the top WebView; each child loads inside its own
            // page.
            webViewSetting(synthesize_webView, quesAnalysisBeanCommonBean.getBody().getQuesUrl());

            mAdapter = new MyFragmentPageAdapter(getChildFragmentManager(), fragmentList);
            synthesizeViewPager.removeAllViews();
            synthesizeViewPager.removeAllViewsInLayout();
            synthesizeViewPager.setAdapter(mAdapter);
            // Without this listener the header would keep showing "1/n" whichever page is visible.
            synthesizeViewPager.addOnPageChangeListener(onPageChangeListener);

        }
        //缓存的view需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个view已经有parent的错误
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    /**
     * Maps a numeric question type to its label: 1 true/false, 2 single choice, 3 multiple choice,
     * 6 short answer, 8 composite; any other value yields an empty string, so the label then shows
     * only the "n、" prefix.
     */
    private String QuesTypeConversionStr(int quesType) {
        String quesTypeStr = "";
        switch (quesType) {
            case 1://判断
                quesTypeStr = "判断题";
                break;
            case 2://单选
                quesTypeStr = "单选题";
                break;
            case 3://多选
                quesTypeStr = "多选题";
                break;
            case 6://简答
                quesTypeStr = "简答题";
                break;
            case 8://综合题
                quesTypeStr = "综合题";
                break;
        }

        return quesTypeStr;
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // position is 0-based: selecting position 2 of 5 children shows "3/5" and a "3、"
            // prefix, and the counter colour is reset to #333333.
            tvChildTestContentQuestionCount.setText((position + 1) + "/" + quesAnalysisBeanCommonBean.getBody().getChildren().size());
            tvChildTestContentQuestionCount.setTextColor(Color.parseColor("#333333"));
            tvChildTestContentQuestionType.setText((position + 1) + "、" + QuesTypeConversionStr(quesAnalysisBeanCommonBean.getBody().getChildren().get(position).getQuesType()));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 试题内容显示
     *
     * @param webView webView
     * @param h5Url   试题链接
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void webViewSetting(WebView webView, String h5Url) {
        System.out.println("h5Str >>>:" + h5Url);

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置是否显示水平滚动条
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        //设置放大缩小
        webView.getSettings().setSupportZoom(true);//设置内嵌支持缩放
        webView.getSettings().setBuiltInZoomControls(true);//显示缩放按钮（wap网页不支持）
        // Routes fullscreen requests from page content, such as HTML5 video, to showCustomView and
        // hideCustomView.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // Gives an empty full-size frame as the placeholder shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        //判断网络是否已经联通
        if (NetUtil.isMobileConnected(getActivity())) {
            webView.loadUrl(h5Url);
            webView.setWebViewClient(new TestWebViewClient(getActivity(), null));
        } else {
            Toast.makeText(getActivity(), "加载本地图片", Toast.LENGTH_SHORT).show();
        }

        //  禁止长按WebView时，弹出窗口选择复制功能:
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView's own text-selection and
                // copy menu does not open.
                return true;
            }
        });
    }

    /**
     * Non-null exactly while fullscreen content is shown: showCustomView sets it and
     * hideCustomView clears it, and both check it first.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared by both addView calls in showCustomView, so the holder fills the decor view and the
     * content fills the holder.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Wraps the view in an EveryOrMothFragment.FullscreenHolder laid over the whole decor view,
     * hides the status bar, and stores the view and the callback so that hideCustomView can undo
     * each step.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // 1. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new EveryOrMothFragment.FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);

        // 2. Stash the current state
        customView = view;

        // 3. Change the state of the window
        setStatusBarVisibility(false);

        // 4. Stash the custom view callback
        customViewCallback = callback;
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags uses FLAG_FULLSCREEN as the mask, so only that bit changes: visible passes 0
        // and clears it, hidden passes the flag and sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Undoes showCustomView: restores the status bar, removes the holder from the decor view,
     * clears the fields, and then notifies the WebView through the stored callback. If nothing is
     * shown, it returns at once.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        // 1. Remove the custom view
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);

        // 2. Reset the custom view field
        fullscreenContainer = null;
        customView = null;

        // 3. Invoke the callback to indicate that we've hidden the custom view
        customViewCallback.onCustomViewHidden();

    }
}
