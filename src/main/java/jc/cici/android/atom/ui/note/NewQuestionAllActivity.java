/*
 * Shows a class's questions in two swipeable tabs, "my questions" and "all questions", and offers
 * a floating button to ask a new one. onCreate reads the class id from the "stageId" extra, binds
 * views, then builds a ViewPager whose two pages are QuesListFragment instances with search types
 * 1 and 2. Each fragment owns one item list that it shares with its RecyclerView adapter and
 * refills in place from the getqueslist endpoint every time the fragment resumes. Tapping a row
 * opens NewQuestionDetailActivity unless the question is flagged as deleted.
 */
package jc.cici.android.atom.ui.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.NewQuestionRecyclerAdapter;
import jc.cici.android.atom.base.AppManager;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.note.bean.StageQuesListBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 一个班级的问答: 我的问题 / 全部问题; 右下角按钮提问
 */
public class NewQuestionAllActivity extends BaseActivity {

    /**
     * Views are injected by ButterKnife.bind in onCreate and stay null until that call; every
     * bound field below follows the same rule.
     */
    @BindView(R.id.title_layout)
    Toolbar title_layout;
    @BindView(R.id.back_layout)
    RelativeLayout back_layout;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.share_layout)
    RelativeLayout share_layout;
    @BindView(R.id.noteMore_Btn)
    Button noteMore_Btn;
    @BindView(R.id.search_Btn)
    Button search_Btn;
    @BindView(R.id.register_txt)
    TextView register_txt;
    @BindView(R.id.floatAction_Btn)
    FloatingActionButton floatAction_Btn;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Returned by ButterKnife.bind and released in onDestroy; it holds the bound view references
     * for this activity's lifetime.
     */
    private Unbinder unbinder;
    /**
     * Read once in onCreate, and 0 when the caller passed no "stageId". It becomes each tab's
     * class filter and is sent to the ask screen as both classId and childClassTypeId.
     */
    private int classTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_question_all;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        requestNoTitle();
        // 课程大纲 (LearningFragment) 以 "stageId" 传入班型 id
        classTypeId = getIntent().getIntExtra("stageId", 0);
        // The layout must be set before ButterKnife.bind, because binding looks up the ids in the
        // inflated content. Reversing the two steps would make binding fail.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title_layout.setBackgroundResource(R.color.input_bg_color);
        back_layout.setVisibility(View.VISIBLE);
        title_txt.setText("问答");
        share_layout.setVisibility(View.GONE);
        // The array size fixes the page count at two, and its order must match the search types:
        // index 0 maps to type 1 and index 1 maps to type 2.
        final String[] titles = {"我的问题", "全部问题"};
        // FragmentPagerAdapter keeps created pages in the fragment manager and calls getItem only
        // when a page is not already there. Each tab's fragment and its list therefore normally
        // survive swiping.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // The position is shifted by one to give the search type, so the second tab (position
            // 1) becomes searchType 2. The class id is read from the field at the moment the page
            // is created.
            @Override
            public Fragment getItem(int position) {
                // 1 我的问题, 2 全部问题 (也是 NewQuestionRecyclerAdapter 的样式)
                return QuesListFragment.newInstance(classTypeId, position + 1);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs are generated from the adapter and take their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Back finishes this screen; the floating button starts NewAddNoteActivity2 so the user can
     * ask a question.
     */
    @OnClick({R.id.back_layout, R.id.noteMore_Btn, R.id.search_Btn, R.id.floatAction_Btn})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.floatAction_Btn:
                // The ask screen receives jumpFlag 1 and afterType 4 as fixed values, plus the
                // class id under two keys. When it closes, each visible list fragment reloads in
                // onResume.
                Intent intent = new Intent(this, NewAddNoteActivity2.class);
                intent.putExtra("jumpFlag", 1);
                intent.putExtra("classId", classTypeId);
                intent.putExtra("childClassTypeId", classTypeId);
                intent.putExtra("afterType", 4);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy drops the references to the bound views.
        unbinder.unbind();
    }

    /**
     * 问题列表 (searchType 1 我的, 2 全部); 返回本页时重新加载
     */
    public static class QuesListFragment extends Fragment {

        private RecyclerView recyclerView;
        private TextView emptyTxt;
        /**
         * This exact list instance is passed to the adapter in onCreateView. loadData clears and
         * refills it rather than replacing it, so the adapter and the click handler both see the
         * current rows by index.
         */
        private ArrayList<StageQuesListBean.BodyBean.QuesItem> items = new ArrayList<>();

        /**
         * Parameters go into the arguments Bundle rather than fields so they survive the framework
         * recreating the fragment. onCreateView, openDetail and loadData all read them back with
         * getArguments.
         */
        public static QuesListFragment newInstance(int classTypeId, int searchType) {
            QuesListFragment fragment = new QuesListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("classTypeId", classTypeId);
            bundle.putInt("searchType", searchType);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The view is built in code: a FrameLayout stacks the list and an empty-state text,
            // both filling the parent. The text stays hidden until a load returns zero rows.
            FrameLayout root = new FrameLayout(getActivity());
            recyclerView = new RecyclerView(getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The search type is also passed to the adapter, so each tab can render its rows
            // differently.
            recyclerView.setAdapter(new NewQuestionRecyclerAdapter(getActivity(), items, getArguments().getInt("searchType")));
            // 点击一行打开问题详情
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(final View view) {
                    // A listener is attached to each row as it enters the window, and the position
                    // is looked up at click time. Recycled row views therefore map to the item
                    // they currently show. A click during a layout change can report NO_POSITION
                    // and is ignored rather than indexing the list with -1.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = recyclerView.getChildAdapterPosition(v);
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            openDetail(items.get(position));
                        }
                    });
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    // Removing the listener on detach means off-screen views hold no click handler
                    // until they are attached again.
                    view.setOnClickListener(null);
                }
            });
            root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            emptyTxt = new TextView(getActivity());
            emptyTxt.setText("暂无问题");
            emptyTxt.setGravity(Gravity.CENTER);
            emptyTxt.setVisibility(View.GONE);
            root.addView(emptyTxt, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reloading on every resume refreshes the tab after returning from the detail or ask
            // screen. Each load replaces the whole list.
            loadData();
        }

        private void openDetail(StageQuesListBean.BodyBean.QuesItem item) {
            // Questions with IsDelete equal to 1 are not opened, so the tap does nothing.
            if (1 == item.getIsDelete()) {
                return;
            }
            Intent intent = new Intent(getActivity(), NewQuestionDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("quesId", item.getQuesId());
            bundle.putInt("page", 0);
            bundle.putInt("childClassTypeId", getArguments().getInt("classTypeId"));
            // The detail screen gets jumpFlag 2 when MyQues is 0 and 1 for any other value; for
            // example, MyQues 1 gives 1. "page" is always 0, and the class id goes under
            // childClassTypeId.
            bundle.putInt("jumpFlag", item.getMyQues() == 0 ? 2 : 1);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        private void loadData() {
            // The activity is captured once so both callbacks use the same reference for toasts,
            // resources and runOnUiThread.
            final Activity activity = getActivity();
            CommParam param = new CommParam(activity);
            List<OkHttpParam> list = new ArrayList<>();
            list.add(new OkHttpParam("version", param.getVersion()));
            list.add(new OkHttpParam("appname", param.getAppname()));
            list.add(new OkHttpParam("userId", param.getUserId() + ""));
            list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
            list.add(new OkHttpParam("client", param.getClient()));
            // The oauth value is the MD5 of the user id, the timestamp and a fixed salt string,
            // concatenated in that order. It is built from the same CommParam that supplies the
            // userId and timeStamp fields.
            list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
            list.add(new OkHttpParam("SourceType", "1"));
            // ClassId, PageIndex and PageSize are sent wrapped in dashes, so class 25 becomes
            // "-25-". This code asks only for page 1 with size 100 and never requests a second
            // page.
            list.add(new OkHttpParam("ClassId", "-" + getArguments().getInt("classTypeId") + "-"));
            list.add(new OkHttpParam("SearchType", getArguments().getInt("searchType") + ""));
            list.add(new OkHttpParam("PageIndex", "-1-"));
            list.add(new OkHttpParam("PageSize", "-100-"));
            OkHttpUtil.okHttpPostJson(Const.URL + "api/classques/getqueslist/v500", "NewQuestionAllActivity", list, new OkHttpRequestCall() {
                @Override
                public void onRequestSuccess(String success) {
                    // A body without "Code" is treated as a network error: a toast is shown and
                    // the current list is left unchanged.
                    if (!success.contains("Code")) {
                        BaseActivity.showToast(activity, activity.getResources().getString(R.string.net_error));
                        return;
                    }
                    // Parsing happens in the callback, while all list and view changes are posted
                    // to the UI thread, since the adapter's data and the views must only change
                    // there.
                    final StageQuesListBean bean = JsonUtil.toJavaBean(success, StageQuesListBean.class);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is cleared first so every response replaces the old rows.
                            // Code 100 with three questions shows three rows and hides the empty
                            // text. Code 100 with a null QuesList, or any other code, leaves the
                            // list empty and shows "暂无问题"; a non-100 code also toasts the server
                            // message.
                            items.clear();
                            if (bean.getCode() == 100 && bean.getBody().getQuesList() != null) {
                                items.addAll(bean.getBody().getQuesList());
                            }
                            if (bean.getCode() != 100) {
                                BaseActivity.showToast(activity, bean.getMessage());
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();
                            emptyTxt.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                    });
                }

                @Override
                public void onRequestFail(String response) {
                    // On failure only a toast is shown, and rows from the previous load stay on
                    // screen.
                    BaseActivity.showToast(activity, activity.getResources().getString(R.string.net_error));
                }
            });
        }
    }
}
