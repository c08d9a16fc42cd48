/*
 * Loads a class type's course outline through three chained POST requests, then shows the subjects
 * in a tabbed pager. onCreate reads classTypeId from the intent and starts the chain. Each success
 * callback stores its result in a static field and posts a message to the handler, which runs the
 * next step on the main thread: what 1 fetches the child class types, what 2 fetches the current
 * week's learning data, and UPDATE_UI (0) builds the ViewPager and TabLayout. The adapters read
 * the static fields, and onDestroy empties the chart lists filled here.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jc.cici.android.R;
import jc.cici.android.atom.bean.ChildclasstypeBean;
import jc.cici.android.atom.bean.KnowledgeBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionDetailBean;
import jc.cici.android.atom.utils.DateCommonUtils;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

/**
 * 课程大纲
 */
public class CourseOutlineActivity extends BaseActivity {

    /**
     * Message code that makes the handler build the pager; it is sent only after the third
     * request, while the earlier steps use the literals 1 and 2.
     */
    private static final int UPDATE_UI = 0;
    @BindView(R.id.back_img)
    ImageView backImg;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Week data from the last request, kept static so other classes can read it without a
     * reference to this activity.
     */
    public static TodayMissionDetailBean bean;
    /**
     * Result of the second request, held statically; only its Code decides whether the chain goes
     * on.
     */
    public static ChildclasstypeBean childclasstype;
    /**
     * Set from the "classTypeId" extra, or -1 when the extra is absent; every request sends it
     * wrapped in dashes.
     */
    public static int classTypeId;
    private Map searchDate;
    private KnowledgeBean knowledgeBean;
    /**
     * Subject list from the first request; KnowledgeAdapter reads it directly for its row count
     * and row contents, so it must be set before that adapter binds.
     */
    public static ArrayList<KnowledgeBean.BodyBean.ListBean> dataList;
    /**
     * Stays 0 until the week data arrives with a success result, then becomes 10.
     */
    public static int lernfelder = 0;
    /**
     * Chart points, one per week entry: x is the entry's index and y its learning minutes. The
     * list is static and grows on each success, so onDestroy clears it.
     */
    public static List<PointValue> mPointValues=new ArrayList<>();
    /**
     * Axis labels that match mPointValues by index, one per week entry.
     */
    public static List<AxisValue> mAxisValues=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_outline;
    }
    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which looks up backImg in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // A missing extra gives -1, which is still sent, as "--1-".
        classTypeId = getIntent().getIntExtra("classTypeId", -1);
        initData();
    }

    private void initData() {
        // The dialog stays open across all three requests and is closed by whichever step ends the
        // chain.
        showLoadingDialog(CourseOutlineActivity.this);
        List<OkHttpParam> list = new ArrayList<>();
        final CommParam param = new CommParam(CourseOutlineActivity.this);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp() + ""));
        list.add(new OkHttpParam("client", param.getClient()));
        // The oauth value is the MD5 digest of userId, timeStamp and a constant suffix joined into
        // one string, so it changes with each timestamp.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + "" + param.getTimeStamp() + "YOUR_OAUTH_SALT")));

        // The id is wrapped in dashes, e.g. 42 is sent as "-42-"; the other two requests use the
        // same form.
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_OUTLINE_SUBJECT, "CourseOutlineActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "课程大纲科目列表请求成功：" + success);
                // A body without "Code" is treated as a network error; a body with Code other than
                // 100 stops the chain with the server's message. Both close the loading dialog.
                if (success.contains("Code")) {
                    knowledgeBean = JsonUtil.toJavaBean(success, KnowledgeBean.class);
                    if (knowledgeBean.getCode() == 100) {
                        // Stored statically before the next step so the pager adapter and
                        // KnowledgeAdapter can read it later.
                        dataList = knowledgeBean.getBody().getList();
                        // Hands off to the handler, which starts initDataChild on the main thread.
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(CourseOutlineActivity.this, knowledgeBean.getMessage(), false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(CourseOutlineActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "课程大纲科目列表请求失败：" + response);
                // Every path that ends the chain closes the loading dialog; the week-data
                // callbacks close it at the end.
                jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                showToastDialog(CourseOutlineActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Third step: fetches learning data for the week given by the "mon" entry of
     * DateCommonUtils.getWeekDay() and fills the chart lists before asking for the pager. Unlike
     * the other two requests, it sends no version parameter.
     */
    private void initListData() {
        //取Map中的值
        searchDate = DateCommonUtils.getWeekDay();
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp() + ""));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + "" + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("SearchDate", "" + searchDate.get("mon")));
        OkHttpUtil.okHttpPostJson(Const.GET_WEEK_DATA, "CourseOutlineActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "学习历史请求成功：" + success);
                // The dialog is closed as soon as any reply arrives, before the reply is parsed.
                jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                if (success.contains("Code")) {
                    bean = JsonUtil.toJavaBean(success, TodayMissionDetailBean.class);
                    String message = bean.getMessage();
                    // The message is read only when Code is not 100; either a Code of 100 or a
                    // message of "success" counts as success.
                    if (bean.getCode() == 100 || message.equals("success")) {
                        lernfelder = 10;
                        // This runs on the request's callback thread; the loops only append to the
                        // static lists, and the views are touched later in the handler.
                        for (int i = 0; i < bean.getBody().getWeekList().size(); i++) {
                            mPointValues.add(new PointValue(i, bean.getBody().getWeekList().get(i).getLearnTimeMinutes()));
                        }
                        for (int i = 0; i < bean.getBody().getWeekList().size(); i++) {
                            // substring(5, 10) keeps the characters at indices 5 to 9 as the
                            // label, so each date string needs at least 10 characters.
                            mAxisValues.add(new AxisValue(i).setLabel(bean.getBody().getWeekList().get(i).getDate().substring(5, 10)));
                        }
                        // Posted once the chart values are filled: this runs on OkHttp's thread.
                        Message msg = new Message();
                        msg.what = UPDATE_UI;
                        handler.sendMessage(msg);

                    }
                } else {
                    jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                    showToastDialog(CourseOutlineActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "学习历史请求失败：" + response);
                jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
            }
        });


    }

    /**
     * Created along with the activity, so it runs messages on the main thread. Each request's
     * success moves the chain on here, and this is the only place the pager views are touched.
     */
    private  Handler handler = new  Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_UI:
                    // Views are looked up here rather than in onCreate; the pager is built only
                    // when all three requests have succeeded.
                    mViewPager = (ViewPager) findViewById(R.id.viewPager);
                    // The adapter gets the subject list stored by the first request.
                    myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),dataList);
                    mViewPager.setAdapter(myFragmentPagerAdapter);
                    mTabLayout =  (TabLayout) findViewById(R.id.tabLayout);
                    // setupWithViewPager creates one tab per adapter page, so getTabAt below reads
                    // those tabs.
                    mTabLayout.setupWithViewPager(mViewPager);

                    one = mTabLayout.getTabAt(0);
                    two = mTabLayout.getTabAt(1);
                    break;
                case 1:
                    initDataChild();
                    break;
                case 2:
                    initListData();
                    break;
            }

        }
    };

    /**
     * Second step of the chain; its result is stored statically in childclasstype, and the code
     * checks its Code before moving on to the week data. A failure closes the loading dialog.
     */
    private void initDataChild() {
        List<OkHttpParam> list = new ArrayList<>();
        final CommParam param = new CommParam(CourseOutlineActivity.this);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp() + ""));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + "" + param.getTimeStamp() + "YOUR_OAUTH_SALT")));

        list.add(new OkHttpParam("ClassTypeId", "-" + classTypeId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_CHILDCLASSTYPE_LIST, "CourseOutlineActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取子班型列表请求成功：" + success);
                if (success.contains("Code")) {
                    childclasstype = JsonUtil.toJavaBean(success, ChildclasstypeBean.class);
                    if (childclasstype.getCode() == 100) {
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(CourseOutlineActivity.this, childclasstype.getMessage(), false, true);
                    }
                } else {
                   dismissLoadingDialog();
                   showToastDialog(CourseOutlineActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取子班型列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(CourseOutlineActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });

    }


    /**
     * The back image closes the activity.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog in case the chain is still running when the activity ends.
        dismissLoadingDialog();
        // The chart lists are static and only ever appended to, so clearing them here keeps the
        // next visit from adding to this visit's points.
        mPointValues.clear();
        mAxisValues.clear();
    }
}
