/*
 * Shows the user's unfinished tasks for one class type, fetched from the server page by page and
 * displayed in an expandable list. onCreate binds the views and calls initView, which reads
 * classTypeId from the intent, starts the first request through initData and wires group clicks,
 * pull-to-refresh and load-more. initData posts the request, and a successful response is parsed
 * and sent as a Message to handler. The handler appends the tasks to taskListBeanList and either
 * builds the adapter (page 1) or refreshes it. page, taskListBeanList and isNotShowLoadingDialog
 * are shared by these callbacks, so a reload must reset page and clear the list before requesting
 * again.
 */
package jc.cici.android.atom.ui.todayMission;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionCalendarAdapter;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.LoadMoreSwipeRefreshLayout;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 查漏补缺
 */
public class TodayMissionCheckLeakActivity extends BaseActivity {

    /**
     * The view fields below are assigned by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.ll_today_mission_show_nothing)
    LinearLayout llTodayMissionShowNothing;
    @BindView(R.id.elv_today_mission)
    ExpandableListView elvTodayMission;
    @BindView(R.id.srl_today_mission_check_leak_refresh)
    LoadMoreSwipeRefreshLayout srlTodayMissionCheckLeakRefresh;
    /**
     * Index of the last tapped group. The group click listener collapses it when a different group
     * is tapped. It starts at 0.
     */
    private int lastClick = 0;

    //解绑
    private Unbinder unbinder;
    /**
     * Set in onPause, so onResume reloads only on a return to the screen and not on the first
     * resume after onCreate.
     */
    private boolean isPause = false;
    private static final int UPDATE_UI = 0;
    /**
     * 上下拉加载是否需要显示加载弹窗
     */
    private boolean isNotShowLoadingDialog;
    /**
     * One-based page index sent as PageIndex. Refresh and resume reset it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * -100 is what is sent when the intent carries no classTypeId extra.
     */
    private int classTypeId = -100;
    private TodayMissionCalendarAdapter adapter;
    String formatDate = "";
    /**
     * Holds the tasks from every page loaded so far. It is handed to the adapter on page 1, and
     * later pages are appended to it.
     */
    private List<TodayMissionCalendarBean.BodyBean.TaskListBean> taskListBeanList = new ArrayList<>();
    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views. Returning false lets the Handler's own handleMessage run after this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_UI:
                    Bundle data = msg.getData();
                    TodayMissionCalendarBean.BodyBean todayMissionCalendarBodyBean = (TodayMissionCalendarBean.BodyBean) data.getSerializable("todayMissionCalendarBean");
                    /**
                     * 刷新未完成的任务列表
                     */
                    if (todayMissionCalendarBodyBean.getTaskList() != null) {

                        // Appends rather than replaces, so page 2's tasks follow page 1's. Every
                        // path that requests page 1 again clears the list first.
                        taskListBeanList.addAll(todayMissionCalendarBodyBean.getTaskList());

                        // Only page 1 chooses between the list and the empty placeholder and
                        // builds a fresh adapter. For example, page 1 with zero tasks hides
                        // elvTodayMission and shows llTodayMissionShowNothing.
                        if (page == 1) {
                            srlTodayMissionCheckLeakRefresh.setVisibility(taskListBeanList == null ? View.GONE
                                    : View.VISIBLE);
                            elvTodayMission.setVisibility(taskListBeanList.isEmpty() ? View.GONE : View.VISIBLE);
                            llTodayMissionShowNothing.setVisibility(taskListBeanList.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter = new TodayMissionCalendarAdapter(TodayMissionCheckLeakActivity.this, formatDate,
                                    todayMissionCalendarBodyBean, taskListBeanList);
                            elvTodayMission.setAdapter(adapter);
                        } else if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (page == 1) {
                        elvTodayMission.setVisibility(View.GONE);
                        llTodayMissionShowNothing.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            return false;
        }
    });
    //封装每日任务中每天投放的未完成的任务
    private TodayMissionCalendarBean todayMissionCalendarBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_mission_check_leak;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the content view, so the layout must be set before binding.
        setContentView(getLayoutId());

        //初始化控件
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        //设置标题栏标题
        titleTxt.setText("查漏补缺");
        bar.setBackgroundResource(R.color.white);
        // Read before initData, so the first request already carries the class type.
        classTypeId = getIntent().getIntExtra("classTypeId", -100);

        srlTodayMissionCheckLeakRefresh.setColorSchemeResources(R.color.questionBankTheme);
        // First load. isNotShowLoadingDialog is still false here, so the loading dialog is shown.
        initData();

        // Handles expansion by hand. Tapping a group other than lastClick collapses lastClick and
        // expands the tapped group, and tapping the same group toggles it. For example, with group
        // 0 open, tapping 2 collapses 0 and expands 2, and tapping 2 again collapses it. Returning
        // true stops the list's default handling from toggling the group a second time.
        elvTodayMission.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long id) {
                if (lastClick == -1) {
                    elvTodayMission.expandGroup(position);
                }
                if (lastClick != -1 && lastClick != position) {
                    elvTodayMission.collapseGroup(lastClick);
                    elvTodayMission.expandGroup(position);
                } else if (lastClick == position) {
                    if (elvTodayMission.isGroupExpanded(position)) {
                        elvTodayMission.collapseGroup(position);
                    } else if (!elvTodayMission.isGroupExpanded(position)) {
                        elvTodayMission.expandGroup(position);
                    }
                }
                lastClick = position;
                return true;
            }
        });

        //下拉事件
        srlTodayMissionCheckLeakRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //延时1.5s
                srlTodayMissionCheckLeakRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing sets this back to false, so no later request in this activity
                        // shows the loading dialog.
                        isNotShowLoadingDialog = true;
                        page = 1;
                        taskListBeanList.clear();
                        initData();
                        srlTodayMissionCheckLeakRefresh.setRefreshing(false);
                    }
                }, 1500);
            }
        });

        //上拉加载
        srlTodayMissionCheckLeakRefresh.setOnLoadListener(new LoadMoreSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                //延时1.5s
                srlTodayMissionCheckLeakRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isNotShowLoadingDialog = true;
                        // Requests the next page, whose tasks the handler appends to those already
                        // shown.
                        page = page + 1;
                        initData();
                        srlTodayMissionCheckLeakRefresh.setLoading(false);
                    }
                }, 1500);
            }
        });
    }

    ///////////////////////////////////每日任务数据的加载和使用///////////////////////////////////

    /**
     * OkHttp加载未完成的任务数据
     */
    private void initData() {
        if (!isNotShowLoadingDialog) {
            //第一次加载
            showLoadingDialog(TodayMissionCheckLeakActivity.this);
        }

        //请求数据拼装入口
        List<OkHttpParam> requestData = new ArrayList<>();
        // Common fields identify the app, version, user and client. oauth is the MD5 of userId,
        // then timeStamp, then a fixed suffix, all concatenated.
        CommParam commParam = new CommParam(TodayMissionCheckLeakActivity.this);
        requestData.add(new OkHttpParam("appname", commParam.getAppname()));
        requestData.add(new OkHttpParam("version", commParam.getVersion()));
        requestData.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        requestData.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        requestData.add(new OkHttpParam("client", commParam.getClient()));
        requestData.add(new OkHttpParam("oauth",
                ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));

        // Both values are wrapped in hyphens. For example, classTypeId 12 and page 2 are sent as
        // -12- and -2-, and a missing extra gives --100-.
        requestData.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        requestData.add(new OkHttpParam("PageIndex", "-" + page + "-"));

        OkHttpUtil.okHttpPostJson(Const.GET_NO_COMPLETE_TASK,
                "TodayMissionCalendarActivity", requestData, new OkHttpRequestCall() {

                    @Override
                    public void onRequestSuccess(String response) {
                        LogUtils.i("OkHttp", "获取未完成的任务请求成功：" + response);
                        // Only a response containing the text Code is parsed. Any other response
                        // shows the generic network error.
                        if (response.contains("Code")) {
                            dismissLoadingDialog();
                            //获取每天的投放任务
                            //封装每日任务中每天投放的任务
                            todayMissionCalendarBean = JsonUtil.toJavaBean(response,
                                    TodayMissionCalendarBean.class);
                            String message = todayMissionCalendarBean.getMessage();
                            // Counts as success when code is 100 or message is success. The body
                            // goes to handler in a Bundle under the key the handler reads.
                            if (todayMissionCalendarBean.getCode() == 100 || message.equals("success")) {
                                Message msg = new Message();
                                msg.what = UPDATE_UI;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("todayMissionCalendarBean",
                                        todayMissionCalendarBean.getBody());
                                msg.setData(bundle);
                                handler.sendMessage(msg);
                            } else {
                                dismissLoadingDialog();
                                showToastDialog(TodayMissionCheckLeakActivity.this, message, false,
                                        true);
                            }
                        } else {
                            dismissLoadingDialog();
                            showToastDialog(TodayMissionCheckLeakActivity.this,
                                    getResources().getString(R.string.net_error), false, true);
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        LogUtils.i("OkHttp", "获取未完成的任务请求失败：" + response);
                        dismissLoadingDialog();
                        showToastDialog(TodayMissionCheckLeakActivity.this,
                                getResources().getString(R.string.net_error), false, true);
                    }
                });
    }

    ///////////////////////////////////点击事件///////////////////////////////////

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        // Bound to back_layout through @OnClick and closes the screen.
        finish();
    }

    /**
     * 暂停后返回界面时重新加载
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 after a pause. The list is cleared first because the handler
        // appends. isNotShowLoadingDialog keeps its value, so the dialog appears only if no
        // pull-to-refresh or load-more has run yet.
        if (isPause) {
            page = 1;
            taskListBeanList.clear();
            initData();
        }
    }

}
