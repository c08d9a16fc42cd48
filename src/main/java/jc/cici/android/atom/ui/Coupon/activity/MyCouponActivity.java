/*
 * Lists the user's coupons in three tabs, one per coupon state, each labelled with its count.
 * While isRefresh is true, onResume clears the titles and posts a signed count request. A reply
 * with code 100 adds three titles and posts UPDATE_UI, which builds the pager from mTitles and
 * myCouponBeanlist and sets isRefresh to false so later resumes keep the pages. Tapping the market
 * entry sets isRefresh again. The handler also drives a chain of list requests: DATE_TWO requests
 * searchtype 1, whose reply posts DATE_THREE, which requests searchtype 3, whose reply posts
 * UPDATE_UI.
 */
package jc.cici.android.atom.ui.Coupon.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.Coupon.adapter.MyCouponPagerAdapter;
import jc.cici.android.atom.ui.Coupon.bean.CouponCountBean;
import jc.cici.android.atom.ui.Coupon.bean.MyCouponBean;
import jc.cici.android.atom.ui.Coupon.view.Utils;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * @包名： jc.cici.android.atom.ui.Coupon.activity.MyCouponActivity
 * @描述：我的优惠卷
 */
public class MyCouponActivity extends BaseActivity {

    /**
     * UPDATE_UI rebuilds the pager; DATE_TWO and DATE_THREE start list requests for searchtype 1
     * and 3.
     */
    private static final int UPDATE_UI = 3;
    private static final int DATE_TWO = 1;
    private static final int DATE_THREE = 2;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.market_linear)
    LinearLayout marketLinear;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private CouponCountBean countBean;
    private MyCouponBean myCouponBean;
    private MyCouponBean myCouponBean2;
    private MyCouponBean myCouponBean3;
    private MyCouponPagerAdapter myCouponPagerAdpter;
    /**
     * Filled only by initdata, one bean per list reply, in the order the replies arrive.
     */
    private ArrayList<MyCouponBean> myCouponBeanlist = new ArrayList<>();
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private TabLayout.Tab three;
    /**
     * Tab titles, matched by index to the pages. Each refreshing onResume clears them before the
     * count request adds them again.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * True on the first show, false once the pager is built, and true again after the market entry
     * is tapped.
     */
    private boolean isRefresh = true;
    /**
     * Created during construction, so messages run on the main looper even when posted from
     * network callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DATE_TWO:
                    initdata(1);
                    break;
                case DATE_THREE:
                    initdata(3);
                    break;
                case UPDATE_UI:
                    // Cleared here so that a plain resume, such as after a screen-off, does not
                    // reload.
                    isRefresh = false;
                    myCouponPagerAdpter = new MyCouponPagerAdapter(MyCouponActivity.this, getSupportFragmentManager(), mTitles, myCouponBeanlist);
                    viewPager.setAdapter(myCouponPagerAdpter);
                    tabLayout.setupWithViewPager(viewPager);
                    // With three tabs, a limit of 3 keeps every page alive, so switching tabs does
                    // not recreate them.
                    viewPager.setOffscreenPageLimit(3);
                    // Runs after setupWithViewPager, so the tabs it is given already exist.
                    Utils.reflex(tabLayout);
                    dismissLoadingDialog();

                    break;

                default:
                    break;
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null skips restoring any saved state, so the pages are rebuilt from the network
        // after recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        titleTxt.setText("我的优惠卷");
        // Back uses a plain listener; only market_linear goes through @OnClick.
        backLayout.setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The count request is made only when isRefresh is set, so returning from a coupon detail
        // keeps the current tabs.
        if (isRefresh) {
            if (mTitles != null) {
                mTitles.clear();
            }
            initdatacount();
        }
    }

    private void initdatacount() {

        showLoadingDialog(this);

        List<OkHttpParam> list = new ArrayList<>();
        CommParam par = new CommParam(this);
        list.add(new OkHttpParam("appname", par.getAppname()));
        list.add(new OkHttpParam("version", par.getVersion()));
        list.add(new OkHttpParam("userId", par.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", par.getTimeStamp()));
        list.add(new OkHttpParam("client", par.getClient()));
        // Signed the same way as the market request: an MD5 of userId, the timestamp and a fixed
        // suffix.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(par.getUserId() + par.getTimeStamp() + "YOUR_OAUTH_SALT")));

        OkHttpUtil.okHttpPostJson(Const.GET_MYCOUPON_COUNT, "MyCouponActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取我的优惠卷列表请求成功：" + success);
                dismissLoadingDialog();

                if (success.contains("Code")) {

                    countBean = JsonUtil.toJavaBean(success, CouponCountBean.class);
                    int code = countBean.getCode();
                    // The titles are added in a fixed order: unused, used, expired. Each shows its
                    // count in parentheses; for example, noUseCount 2 gives "未使用 (2)".
                    if (code == 100) {
                        //未使用
                        mTitles.add("未使用" + " (" + countBean.getBody().getNoUseCount() + ")");
                        //已使用
                        mTitles.add("已使用" + " (" + countBean.getBody().getUseCount() + ")");
                        //已过期
                        mTitles.add("已过期" + " (" + countBean.getBody().getExpireCount() + ")");

                        Message msg3 = new Message();
                        msg3.what = UPDATE_UI;
                        handler.sendMessage(msg3);
                    }

                } else {
                    showToastDialog(MyCouponActivity.this, getResources().getString(R.string.net_error), false, true);
                }

            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取我的优惠卷列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(MyCouponActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    private void initdata(final int searchtype) {

        showLoadingDialog(this);

        List<OkHttpParam> list = new ArrayList<>();
        // The type is wrapped in dashes, so searchtype 3 is sent as "-3-".
        list.add(new OkHttpParam("searchtype", "-" + searchtype + "-"));

        // No signature parameters are built here; this variant of the post call receives the
        // activity instead.
        OkHttpUtil.okHttpPostJson2(MyCouponActivity.this, Const.GET_MYCOUPON_LIST, "MyCouponActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取我的优惠卷列表请求成功：" + success);
                dismissLoadingDialog();

                if (success.contains("Code")) {

                    // Each bean is appended to myCouponBeanlist before its code is checked. A
                    // reply with another code still adds a bean but posts no follow-up message,
                    // which ends the chain.
                    switch (searchtype) {
                        case 1:
                            myCouponBean = JsonUtil.toJavaBean(success, MyCouponBean.class);

                            myCouponBeanlist.add(myCouponBean);

                            int code = myCouponBean.getCode();
                            if (code == 100) {
                                //未使用
                                mTitles.add("未使用" + " (" + countBean.getBody().getNoUseCount() + ")");

                                Message msg = new Message();
                                // A searchtype 1 reply moves the chain on to searchtype 3.
                                msg.what = DATE_THREE;
                                handler.sendMessage(msg);
                            }
                            break;
                        case 2:
                            myCouponBean2 = JsonUtil.toJavaBean(success, MyCouponBean.class);

                            myCouponBeanlist.add(myCouponBean2);

                            int code2 = myCouponBean2.getCode();
                            if (code2 == 100) {
                                //已使用
                                mTitles.add("已使用" + " (" + countBean.getBody().getUseCount() + ")");

                                Message msg2 = new Message();
                                // A searchtype 2 reply posts DATE_TWO, which requests searchtype
                                // 1.
                                msg2.what = DATE_TWO;
                                handler.sendMessage(msg2);
                            }
                            break;
                        case 3:
                            myCouponBean3 = JsonUtil.toJavaBean(success, MyCouponBean.class);

                            myCouponBeanlist.add(myCouponBean3);

                            int code3 = myCouponBean3.getCode();
                            if (code3 == 100) {
                                //已过期
                                mTitles.add("已过期" + " (" + countBean.getBody().getExpireCount() + ")");

                                Message msg3 = new Message();
                                // searchtype 3 is the last step; its reply builds the pager.
                                msg3.what = UPDATE_UI;
                                handler.sendMessage(msg3);
                            }
                            break;
                    }

                } else {
                    showToastDialog(MyCouponActivity.this, getResources().getString(R.string.net_error), false, true);
                }

            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取我的优惠卷列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(MyCouponActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });

    }

    @OnClick(R.id.market_linear)
    public void onViewClicked() {
        if (verifyClickTime()) {
            // Set before opening the market, so the next onResume reloads the counts.
            isRefresh = true;
            openActivity(CouponMarketActivity.class);
        }
    }
}
