/*
 * Shows the coupon market screen. onCreate inflates the layout, binds the views and fills the
 * title bar through initview, and every onResume posts a signed request for the market data. A
 * reply with code 100 is parsed into couponMarketBean, and a message to the handler then builds a
 * pager adapter from that bean and attaches it to the ViewPager and the tab strip on the main
 * thread. The right-hand title text opens MyCouponActivity when the inherited userId is non-zero;
 * otherwise it shows a login prompt.
 */
package jc.cici.android.atom.ui.Coupon.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import jc.cici.android.atom.ui.Coupon.adapter.CouponMarketPagerAdapter;
import jc.cici.android.atom.ui.Coupon.bean.CouponMarketBean;
import jc.cici.android.atom.ui.Coupon.view.CategoryTabStripBlack;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * @包名： jc.cici.android.atom.ui.Coupon.activity.CouponMarketActivity
 * @描述：优惠券市场
 */
public class CouponMarketActivity extends BaseActivity {

    /**
     * Message code the handler checks before rebuilding the pager.
     */
    private static final int UPDATE_UI = 1;
    /**
     * Lets the anonymous callbacks below pass the activity, where "this" would mean the callback
     * object.
     */
    private Activity activity = this;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.tabs)
    CategoryTabStripBlack tabs;
    private CouponMarketPagerAdapter myCouponPagerAdpter;
    private CouponMarketBean couponMarketBean;
    private int CT_ID;
    /**
     * The handler is created during construction, so it is tied to the main looper. The network
     * callback uses it to hand view work to the main thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_UI:

                    // A new adapter is built on every successful load, so each resume replaces the
                    // pages with ones made from the latest couponMarketBean.
                    myCouponPagerAdpter = new CouponMarketPagerAdapter(getSupportFragmentManager(), couponMarketBean, activity);
                    viewPager.setAdapter(myCouponPagerAdpter);
                    // Order matters here: the pager already holds the new adapter when it is
                    // handed to the tab strip.
                    tabs.setViewPager(viewPager);
                    tabs.getPagerPosition();

                    break;

                default:
                    break;
            }
            // Returning false lets Handler fall through to its own handleMessage after this
            // callback.
            return false;
        }
    });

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
        // Passing null instead of savedInstanceState means the base class restores no saved state,
        // so the pager stays empty until the request returns.
        super.onCreate(null);
        setContentView(R.layout.activity_coupon_market);

        // Must follow setContentView, because the binding looks views up in the inflated layout;
        // before that the @BindView fields are null.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        initview();
    }

    /**
     * 初始化
     */
    private void initview() {

        // Falls back to 0 when the intent has no "CT_ID" extra.
        CT_ID = getIntent().getIntExtra("CT_ID", 0);

        titleTxt.setText("领劵中心");
        rightText.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        // The right text is restyled in code to a light colour at 14sp, overriding whatever the
        // shared title layout sets.
        rightText.setTextColor(getResources().getColor(R.color.white_light));
        rightText.setTextSize(14);
        rightText.setText("我的优惠卷");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading in onResume rather than onCreate means coming back from MyCouponActivity fetches
        // the market again.
        initdata();
    }

    private void initdata() {
        // Both the success and the failure callback dismiss this dialog, so it closes whatever the
        // outcome.
        showLoadingDialog(this);


        List<OkHttpParam> list = new ArrayList<>();
        CommParam par = new CommParam(activity);
        list.add(new OkHttpParam("appname", par.getAppname()));
        list.add(new OkHttpParam("version", par.getVersion()));
        list.add(new OkHttpParam("userId", par.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", par.getTimeStamp()));
        list.add(new OkHttpParam("client", par.getClient()));
        // The signature concatenates getUserId() and getTimeStamp() with a fixed suffix and
        // MD5-hashes the result.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(par.getUserId() + par.getTimeStamp() + "YOUR_OAUTH_SALT")));

        OkHttpUtil.okHttpPostJson(Const.GET_COUPON_MARKET, "CouponMarketActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "CouponMarketActivity：" + success);
                dismissLoadingDialog();

                // The substring check is a cheap guard that the body looks like the expected JSON
                // before parsing. Any other body shows the network-error dialog.
                if (success.contains("Code")) {

                    couponMarketBean = JsonUtil.toJavaBean(success, CouponMarketBean.class);
                    int code = couponMarketBean.getCode();
                    // Only code 100 triggers a UI update; any other code posts nothing and leaves
                    // the current pages in place.
                    if (code == 100) {
                        // The view work goes through the handler so it runs on the main looper,
                        // whatever thread this callback runs on.
                        Message msg = new Message();
                        msg.what = UPDATE_UI;
                        handler.sendMessage(msg);
                    }

                } else {
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取我的优惠卷列表请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
            }
        });

    }

    @OnClick({R.id.back_layout, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // Both actions pass through verifyClickTime(); the tap is ignored when it returns
                // false.
                if (verifyClickTime()) {
                    finish();
                }
                break;
            case R.id.right_text:
                if (verifyClickTime()) {
                    // userId comes from BaseActivity; 0 is treated as not logged in.
                    if (userId != 0) {
                        openActivity(MyCouponActivity.class);
                    } else {
                        Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
