/*
 * Shows one course package that is fetched by id. The activity posts the id from its launching
 * intent and parses the reply into a CoursePackageDetailBean on the network callback. It then
 * hands rendering to a main-thread Handler through message codes. The first successful fetch fills
 * the banner, prices, tags, coupon chips, features, rating, two tab pages and a grid of included
 * classes. A re-fetch after claiming a coupon only refreshes the coupon list, steered by the
 * updateCouponStatus flag. productMap holds the selected classes: the inner grid adapter edits it
 * on taps and the cart or buy path reads it. The coupon, collection, cart and buy buttons require
 * sign-in and otherwise open a login dialog.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;
import cn.bellazo.courseinfo.adapter.SimpleFragmentPagerAdapter;
import cn.bellazo.courseinfo.fragment.CourseDetailsFragment;
import cn.bellazo.courseinfo.fragment.SyllabusFragment;
import cn.bellazo.utils.HttpUtils;
import cn.bellazo.view.LoginDialog;
import cn.bellazo.view.ZeroBuyDialog;

import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.adapter.CourseFeatureAdapter;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.CoursePackageDetailBean;
import jc.cici.android.atom.ui.selectionCourseCenter.util.CouponListUtil;
import jc.cici.android.atom.ui.selectionCourseCenter.util.ScrollViewPage;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.StatusBar.StatusBarHeightView;
import jc.cici.android.atom.utils.StatusBar.StatusBarUtil;
import jc.cici.android.atom.utils.ToastUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailCoursePackageActivity extends BaseActivity {
    /**
     * Request code sent with the storage permission request in the share branch.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are asked for together when the share button finds write access
     * missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private Unbinder unbinder;
    @BindView(R.id.sbh_course_detail_status)
    StatusBarHeightView sbhCourseDetailStatus;
    @BindView(R.id.tv_course_details_name)
    TextView tvCourseDetailsName;
    @BindView(R.id.tv_course_details_price)
    TextView tvCourseDetailsPrice;
    @BindView(R.id.tv_course_details_original_price)
    TextView tvCourseDetailsOriginalPrice;
    @BindView(R.id.ll_course_details_tags)
    LinearLayout llCourseDetailsTags;
    @BindView(R.id.rb_course_detail_evaluation)
    RatingBar rbCourseDetailEvaluation;
    @BindView(R.id.tv_course_detail_learn_num)
    TextView tvCourseDetailLearnNum;
    @BindView(R.id.tl_course_detail_tab)
    TabLayout tlCourseDetailTab;
    @BindView(R.id.vp_course_detail_viewpager)
    ScrollViewPage vpCourseDetailViewpager;
    @BindView(R.id.xrv_package_course_detail_package)
    XRecyclerView xrvPackageCourseDetailPackage;
    @BindView(R.id.tv_course_detail_class_list_open_close)
    TextView tvCourseDetailClassListOpenClose;
    @BindView(R.id.xrv_course_package_detail_feature)
    XRecyclerView xrvCoursePackageDetailFeature;
    @BindView(R.id.abl_course_package_AppBarLayout)
    AppBarLayout ablCoursePackageAppBarLayout;
    @BindView(R.id.tv_course_details_now_buy)
    TextView tvCourseDetailsNowBuy;
    @BindView(R.id.tv_course_details_add_car)
    TextView tvCourseDetailsAddCar;
    @BindView(R.id.tv_course_detail_collection)
    TextView tvCourseDetailCollection;
    @BindView(R.id.tv_course_detail_share)
    TextView tvCourseDetailShare;
    @BindView(R.id.tv_course_detail_shopping_cart)
    TextView tvCourseDetailShoppingCart;
    @BindView(R.id.ll_course_details_coupon)
    LinearLayout llCourseDetailsCoupon;
    @BindView(R.id.tv_course_details_original_price_msg)
    TextView tvCourseDetailsOriginalPriceMsg;
    @BindView(R.id.ll_course_detail_coupon_list)
    LinearLayout llCourseDetailCouponList;
    @BindView(R.id.img_course_details_banner)
    ImageView imgCourseDetailsBanner;
    @BindView(R.id.img_course_details_back)
    ImageView imgCourseDetailsBack;
    private Context context;
    /**
     * Handler message code for the first full render of the package; the three codes only need to
     * differ from each other.
     */
    private final int SetUI = 1648;
    /**
     * Handler message code whose msg.obj is read as a Bundle holding collectType and
     * collectResult; the handler itself is passed to HttpUtils.productCollection from the
     * collection click.
     */
    private final int SetCollection = 131313;
    private final int UPDATE_COUPON_STATUS = 4891;
    /**
     * When true, the next successful fetch posts UPDATE_COUPON_STATUS instead of SetUI. A re-fetch
     * after claiming a coupon then refreshes only the coupon list, rather than appending tags,
     * coupon chips and tab pages a second time. ReceiveCoupon sets it and the handler clears it.
     */
    private boolean updateCouponStatus = false;
    /**
     * Package id from the intent extra GoodId, 0 when absent; it is sent as packageid and as the
     * collection target.
     */
    private int goodId;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private SimpleFragmentPagerAdapter pagerAdapter;
    /**
     * Holds the first eight classes of the fetched list, shown while the grid is collapsed; it
     * stays empty when the package has fewer than eight.
     */
    private List<CoursePackageDetailBean.BodyBean.ClassListBean> packageCourseDetailClassList = new ArrayList<>();
    /**
     * Created only in the SetUI case when the body has a class list; the expand and collapse click
     * relies on it.
     */
    private PackageCourseDetailClassAdapter packageCourseDetailClassAdapter;
    private CoursePackageDetailBean coursePackageDetailBean;
    /**
     * Mirrors the collection icon state and is written only by setCollectionDrawable; the
     * collection click reads it to choose between cancel (1) and add (0).
     */
    private boolean IsHasCollection;
    /**
     * Selected classes keyed by their index in the full fetched class list. SetUI puts every class
     * in, the grid check boxes remove and re-add entries, and AddCartOrNowBuy turns the values
     * into the class id list.
     */
    private Map<Integer, CoursePackageDetailBean.BodyBean.ClassListBean> productMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_package_details;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and ButterKnife bound before initView and initData run, so every
        // @BindView field is filled before they touch it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Kept so the anonymous callbacks and the Handler can reach the activity as a Context.
        context = this;
        initView();
        initData();
    }

    /**
     * Prepares the status bar, banner size, grids, package id and two listeners; nothing is filled
     * in until the initData reply arrives.
     */
    private void initView() {
        StatusBarUtil.setTranslucentStatus((Activity) context);
        // If setStatusBarDarkTheme returns false, a semi-transparent black status bar color is set
        // instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        imgCourseDetailsBanner.setAdjustViewBounds(true);
        ViewGroup.LayoutParams layoutParams = imgCourseDetailsBanner.getLayoutParams();
        // The banner spans the full display width with a height of two thirds of it, so a 1080
        // pixel wide display gives a 1080 by 720 banner; FIT_XY then stretches the image into that
        // box.
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = (getWindowManager().getDefaultDisplay().getWidth() * 2) / 3;
        imgCourseDetailsBanner.setLayoutParams(layoutParams);
        imgCourseDetailsBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both grids are configured through XRecyclerViewUtil before any adapter exists; the
        // package grid is passed 4 and the feature grid 3.
        XRecyclerViewUtil.xrvSetGrid(context, xrvPackageCourseDetailPackage, 4);
        XRecyclerViewUtil.xrvSetGrid(context, xrvCoursePackageDetailFeature, 3);
        goodId = getIntent().getIntExtra("GoodId", 0);
        // The status bar spacer shows only when the app bar is fully collapsed. An offset of 0
        // (expanded), or any offset in between, hides it. An offset whose absolute value reaches
        // the total scroll range, for example -600 with a range of 600, shows it.
        ablCoursePackageAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    LogUtils.i("初始位置" + verticalOffset);
                    sbhCourseDetailStatus.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    LogUtils.i("顶部位置" + verticalOffset);
                    sbhCourseDetailStatus.setVisibility(View.VISIBLE);
                } else {
                    LogUtils.i("其他位置" + verticalOffset);
                    sbhCourseDetailStatus.setVisibility(View.GONE);
                }
            }
        });

        // resetHeight runs for page 0 before any adapter is set, and again with each selected
        // page's position, keeping the custom pager in step with the visible tab.
        vpCourseDetailViewpager.resetHeight(0);
        vpCourseDetailViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                vpCourseDetailViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Requests the package detail. It is called from onCreate and again from ReceiveCoupon after a
     * successful claim; the reply is routed by updateCouponStatus.
     */
    private void initData() {
        // The loading dialog opened here is closed on each outcome of this request: failure, an
        // error reply, the off-shelf branch, and the end of the SetUI and UPDATE_COUPON_STATUS
        // cases.
        showLoadingDialog(context);
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        // Ids are sent wrapped in dashes, so goodId 25 goes out as -25-.
        list.add(new OkHttpParam("packageid", "-" + goodId + "-"));
        OkHttpUtil.okHttpPostJson(Const.URL + "api/class/getpackagedetail/v500", "DetailCoursePackageActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取课程套餐详情成功：" + success);
                // A reply without the text Code is not parsed and is reported as a network error.
                if (success.contains("Code")) {
                    coursePackageDetailBean = JsonUtil.toJavaBean(success, CoursePackageDetailBean.class);
                    String message = coursePackageDetailBean.getMessage();
                    // Success means code 100 or the exact message 获取成功; the message is only
                    // compared when the code is not 100.
                    if (coursePackageDetailBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        // Rendering goes through the Handler, which was created on the main thread
                        // along with the activity, so view updates run there whatever thread
                        // delivers this callback.
                        msg.what = updateCouponStatus ? UPDATE_COUPON_STATUS : SetUI;
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(context, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(context, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failure only closes the dialog and logs, so the screen stays unfilled with no
                // message shown.
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取课程套餐详情失败：" + response);
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so messages run on the main looper. The SetUI and coupon cases read the
     * coursePackageDetailBean stored before the message was sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SetCollection:
                    Bundle bundle = (Bundle) msg.obj;
                    // A collectType of 0 is handled as an add and any other value as a removal. A
                    // false collectResult in either case leaves the icon and IsHasCollection
                    // unchanged.
                    int collectType = bundle.getInt("collectType");
                    boolean collectResult = bundle.getBoolean("collectResult");
                    if (collectType == 0) {//没有进行收藏
                        if (collectResult) {//收藏成功
                            setCollectionDrawable(true);
                        }
                    } else {
                        if (collectResult) {//取消收藏成功
                            setCollectionDrawable(false);
                        }
                    }
                    break;
                case SetUI:
                    // A package with no classes or with a package id of 0 is treated as withdrawn
                    // and only gets the off-shelf toast.
                    if (coursePackageDetailBean.getBody().getClassListCount() != 0 && coursePackageDetailBean.getBody().getPackage().getPackage_PKID() != 0) {
                        // The same drawable stands in while the banner loads and when loading
                        // fails.
                        RequestOptions options = new RequestOptions().placeholder(R.drawable.pic_kong_banner).error(R.drawable.pic_kong_banner).fitCenter();
                        GlideUtil.load(context, imgCourseDetailsBanner, coursePackageDetailBean.getBody().getPackage().getPackage_MobileImage(), options);
                        tvCourseDetailsName.setText(coursePackageDetailBean.getBody().getPackage().getPackage_Name() + "");
                        tvCourseDetailsPrice.setText("¥" + coursePackageDetailBean.getBody().getPackage().getPackage_PriceSaleRegion());
                        tvCourseDetailsOriginalPriceMsg.setVisibility(View.VISIBLE);
                        // The original price shows the region text when it is non-empty; otherwise
                        // min and max are joined with a dash, so 100 and 300 give ¥100-300.
                        if (coursePackageDetailBean.getBody().getPackage().getPackage_PriceRegion().equals("")) {
                            tvCourseDetailsOriginalPrice.setText("¥" + coursePackageDetailBean.getBody().getPackage().getPackage_MinPrice() + "-" + coursePackageDetailBean.getBody().getPackage().getPackage_MaxPrice());
                        } else {
                            tvCourseDetailsOriginalPrice.setText("¥" + coursePackageDetailBean.getBody().getPackage().getPackage_PriceRegion());
                        }
                        // The strike-through bit is OR-ed into the existing paint flags so the
                        // other flags are kept.
                        tvCourseDetailsOriginalPrice.getPaint().setFlags(tvCourseDetailsOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

                        // Tags are appended without clearing the row, which relies on SetUI
                        // running once per screen; a null tag list hides the row.
                        if (coursePackageDetailBean.getBody().getPackage().getTags() != null) {
                            for (int i = 0; i < coursePackageDetailBean.getBody().getPackage().getTags().size(); i++) {
                                TextView textView = ToolUtils.getCommonTextView(context, coursePackageDetailBean.getBody().getPackage().getTags().get(i));
                                llCourseDetailsTags.addView(textView);
                            }
                        } else {
                            llCourseDetailsTags.setVisibility(View.GONE);
                        }

                        int visibleCouponCount = 0;
                        // At most three coupon chips are shown: a count of 5 gives 3 chips, 2
                        // gives 2, and 0 hides the coupon entry. The coupon list is indexed up to
                        // this count, so it must hold at least that many entries.
                        if (coursePackageDetailBean.getBody().getCouponCount() > 3) {
                            visibleCouponCount = 3;
                        } else {
                            visibleCouponCount = coursePackageDetailBean.getBody().getCouponCount();
                        }
                        llCourseDetailCouponList.setVisibility(visibleCouponCount == 0 ? View.GONE : View.VISIBLE);
                        for (int i = 0; i < visibleCouponCount; i++) {
                            String content = "";
                            // Type 1 reads as a threshold discount in 折, type 2 as a threshold
                            // money-off, type 3 as a threshold gift, and type 4 uses the value
                            // text alone; any other type yields an empty chip. For example, type 2
                            // with limit 200 and value 30 reads 满¥200减¥30.
                            switch (coursePackageDetailBean.getBody().getCouponList().get(i).getCouponGroup_Type()) {
                                case 1://满折
                                    content = "满¥" + coursePackageDetailBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() + "打" + coursePackageDetailBean.getBody().getCouponList().get(i).getCouponGroup_ValueText() + "折";
                                    break;
                                case 2://满减
                                    content = "满¥" + coursePackageDetailBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() + "减¥" + coursePackageDetailBean.getBody().getCouponList().get(i).getCouponGroup_ValueText();
                                    break;
                                case 3://满赠
                                    content = "满¥" + coursePackageDetailBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() + "赠送礼品";
                                    break;
                                case 4:
                                    content = coursePackageDetailBean.getBody().getCouponList().get(i).getCouponGroup_ValueText();
                                    break;
                            }
                            TextView textView = ToolUtils.getCommonTextView(context, content);
                            textView.setTextSize(8);
                            llCourseDetailsCoupon.addView(textView);
                        }

                        List<String> featureList = new ArrayList<String>();
                        // Empty feature strings are dropped before the feature grid adapter sees
                        // the list.
                        for (int i = 0; i < coursePackageDetailBean.getBody().getPackage().getPackage_Feature().size(); i++) {
                            if (!coursePackageDetailBean.getBody().getPackage().getPackage_Feature().get(i).equals(""))
                                featureList.add(coursePackageDetailBean.getBody().getPackage().getPackage_Feature().get(i));
                        }
                        CourseFeatureAdapter courseFeatureAdapter = new CourseFeatureAdapter(context, featureList);
                        xrvCoursePackageDetailFeature.setAdapter(courseFeatureAdapter);
                        int packageEvaluateStar = coursePackageDetailBean.getBody().getPackage().getPackage_EvaluateStar();
                        // The rating is capped at 5, so 7 shows 5 stars.
                        rbCourseDetailEvaluation.setRating(packageEvaluateStar > 5 ? 5 : packageEvaluateStar);
                        int packageLearningNum = coursePackageDetailBean.getBody().getPackage().getPackage_StudyNum();
                        tvCourseDetailLearnNum.setText("学习人数：" + packageLearningNum);

                        // The details tab gets the H5 link and the syllabus tab gets the full
                        // class list. Both also receive the pager, whose height they work with.
                        CourseDetailsFragment mOneFragment = CourseDetailsFragment.newInstance(coursePackageDetailBean.getBody().getPackage().getH5DetailLink() + "", vpCourseDetailViewpager);
                        SyllabusFragment mTwoFragment = new SyllabusFragment(coursePackageDetailBean.getBody().getClassList(), true, vpCourseDetailViewpager);
                        fragments.add(mOneFragment);
                        fragments.add(mTwoFragment);
                        titles.add("套餐详情");
                        titles.add("套餐包含");
                        // Fragments and titles line up by index: page 0 is 套餐详情 and page 1 is
                        // 套餐包含.
                        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), context, fragments, titles);
                        vpCourseDetailViewpager.setAdapter(pagerAdapter);
                        tlCourseDetailTab.setupWithViewPager(vpCourseDetailViewpager);
                        tlCourseDetailTab.setTabMode(TabLayout.MODE_FIXED);
                        // Each tab's view is replaced with the adapter's tab view for the same
                        // index. This must follow setupWithViewPager, which creates the tabs.
                        for (int i = 0; i < tlCourseDetailTab.getTabCount(); i++) {
                            TabLayout.Tab tab = tlCourseDetailTab.getTabAt(i);
                            tab.setCustomView(pagerAdapter.getTabView(i));
                        }

                        if (coursePackageDetailBean.getBody().getClassList() != null) {
                            // The expand toggle shows only for more than eight classes; with
                            // exactly eight, the first-eight copy already holds every class.
                            tvCourseDetailClassListOpenClose.setVisibility(coursePackageDetailBean.getBody().getClassList().size() > 8 ? View.VISIBLE : View.GONE);
                            int packageType = coursePackageDetailBean.getBody().getPackage().getPackage_Type();
                            packageCourseDetailClassList.clear();
                            // For the collapsed view, lists of eight or more show their first
                            // eight through the copy. Shorter lists are handed over directly and
                            // the copy stays empty.
                            if (coursePackageDetailBean.getBody().getClassList().size() >= 8) {
                                for (int i = 0; i < 8; i++) {
                                    packageCourseDetailClassList.add(coursePackageDetailBean.getBody().getClassList().get(i));
                                }
                                packageCourseDetailClassAdapter = new PackageCourseDetailClassAdapter(context, packageCourseDetailClassList, packageType);
                            } else {
                                packageCourseDetailClassAdapter = new PackageCourseDetailClassAdapter(context, coursePackageDetailBean.getBody().getClassList(), packageType);
                            }
                            xrvPackageCourseDetailPackage.setAdapter(packageCourseDetailClassAdapter);
                            // Every class starts selected, keyed by its index in the full list, so
                            // buying without any taps sends all classes.
                            productMap.clear();
                            for (int k = 0; k < coursePackageDetailBean.getBody().getClassList().size(); k++) {
                                productMap.put(k, coursePackageDetailBean.getBody().getClassList().get(k));
                            }
                        }

                        // HasCollection 1 means collected; any other value shows the plain icon.
                        int HasCollection = coursePackageDetailBean.getBody().getPackage().getHasCollection();
                        setCollectionDrawable(HasCollection == 1 ? true : false);
                        dismissLoadingDialog();
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(context, "该套餐已经下架!", false, true);
                    }
                    break;
                case UPDATE_COUPON_STATUS://领取优惠券之后更新数据
                    // The flag is cleared first so a later fetch renders fully unless
                    // ReceiveCoupon sets it again.
                    updateCouponStatus = false;
                    if (coursePackageDetailBean.getBody().getCouponCount() > 0) {
                        // Pushes the re-fetched coupon list into the adapter CouponListUtil
                        // returns, the one used when the coupon dialog was shown.
                        CouponListUtil.CourseDetailCouponListAdapter couponListAdapter = CouponListUtil.getCourseDetailCouponListAdapter();
                        couponListAdapter.notifyCouponList(coursePackageDetailBean.getBody().getCouponList());
                    }
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    /**
     * Keeps IsHasCollection, the collection button's top icon and its text color in step; both the
     * handler and SetUI change collection state only through here.
     */
    private void setCollectionDrawable(boolean isCollected) {
        if (isCollected) {
            IsHasCollection = true;
            ToolUtils.setTextDrawable(tvCourseDetailCollection, R.drawable.ic_details_collection_select, "top");
            tvCourseDetailCollection.setTextColor(getResources().getColor(R.color.questionBankTheme));
        } else {
            IsHasCollection = false;
            ToolUtils.setTextDrawable(tvCourseDetailCollection, R.drawable.ic_details_collection, "top");
            tvCourseDetailCollection.setTextColor(getResources().getColor(R.color.userTip_txt_color));
        }
    }

    @OnClick({R.id.tv_course_detail_class_list_open_close, R.id.ll_course_detail_coupon_list,
            R.id.tv_course_detail_collection, R.id.tv_course_detail_share, R.id.tv_course_detail_shopping_cart,
            R.id.tv_course_details_add_car, R.id.tv_course_details_now_buy, R.id.img_course_details_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course_detail_class_list_open_close:
                // The state is read from the button text. Text containing 展开 expands to the full
                // list, and text containing 收缩 collapses to the first eight. The first eight keep
                // the same indices as in the full list, so productMap selections survive both
                // switches.
                if (tvCourseDetailClassListOpenClose.getText().toString().contains("展开")) {
                    tvCourseDetailClassListOpenClose.setText("点击收缩");
                    ToolUtils.setTextDrawable(tvCourseDetailClassListOpenClose, R.drawable.btn_shousu_huise_icon, "right");
                    packageCourseDetailClassAdapter.notifyAdapterData(coursePackageDetailBean.getBody().getClassList());
                } else if (tvCourseDetailClassListOpenClose.getText().toString().contains("收缩")) {
                    tvCourseDetailClassListOpenClose.setText("点击展开");
                    ToolUtils.setTextDrawable(tvCourseDetailClassListOpenClose, R.drawable.ic_down_gray, "right");
                    packageCourseDetailClassAdapter.notifyAdapterData(packageCourseDetailClassList);
                }
                break;
            case R.id.ll_course_detail_coupon_list://优惠券列表
                if (ToolUtils.isSign(context)) {
                    // The receive listener is set through a static method of the adapter class
                    // after the dialog is shown. Each claim then calls ReceiveCoupon with the
                    // coupon group id.
                    if (coursePackageDetailBean.getBody().getCouponCount() > 0) {
                        CouponListUtil.showCouponListDialog(context, coursePackageDetailBean.getBody().getCouponList());
                        CouponListUtil.CourseDetailCouponListAdapter.setOnReceiveCouponListener(new CouponListUtil.CourseDetailCouponListAdapter.ReceiveCouponListener() {
                            @Override
                            public void onReceiveCouponListener(int position, int CouponGroup_PKID) {
                                ReceiveCoupon(CouponGroup_PKID);
                            }
                        });
                    } else {
                        ToastUtil.showShortToast(this, "暂无优惠，敬请期待");
                    }
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }
                break;
            case R.id.tv_course_detail_collection://收藏
                if (ToolUtils.isSign(context)) {
                    HttpUtils httpUtils = new HttpUtils();
                    // A collected package sends type 1 to cancel and an uncollected one sends 0 to
                    // add. The handler is passed along, and its SetCollection case updates the
                    // icon.
                    if (IsHasCollection) {
                        httpUtils.productCollection(context, 0, goodId, 1, handler);
                    } else {
                        httpUtils.productCollection(context, 0, goodId, 0, handler);
                    }
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }
                break;
            case R.id.tv_course_detail_share://分享
                // Only write access is checked; when it is missing, this tap just requests both
                // storage permissions and opens no share panel.
                int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    // The share card is fixed, with the same link, launcher icon, title and
                    // description for every package. It is offered on WeChat, WeChat Moments, QQ
                    // and Sina Weibo, and umShareListener receives the outcome.
                    UMWeb web = new UMWeb("http://share.example/html/app.html");
                    UMImage thumb = new UMImage(this, R.drawable.app_launcher);
                    web.setTitle("在线学堂");//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription("随时随地想学就学，随堂检测学习效果，支持高清视频下载缓存，您的口袋学习工具。");//描述
                    new ShareAction(this)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .open();
                }
                break;
            case R.id.tv_course_detail_shopping_cart:
                if (ToolUtils.isSign(context)) {
                    Intent it = new Intent(this, MyShoppingCartActivity.class);
                    startActivity(it);
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }
                break;
            case R.id.tv_course_details_add_car:
                if (ToolUtils.isSign(context)) {
                    // Add-to-cart and buy-now share one path; the buyWay string only travels on as
                    // from_where.
                    AddCartOrNowBuy("add_cart");
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }
                break;
            case R.id.tv_course_details_now_buy:
                if (ToolUtils.isSign(context)) {
                    AddCartOrNowBuy("now_buy");
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }
                break;
            case R.id.img_course_details_back:
                finish();
                break;
        }
    }

    /**
     * Collects the selected classes and opens CoursePackageAddCartActivity with the package data.
     * A package whose min and max sale prices are both 0 opens ZeroBuyDialog instead, and an empty
     * selection shows a toast. Sign-in is checked again here, independent of the click handler's
     * check.
     */
    private void AddCartOrNowBuy(String buyWay) {
        if (ToolUtils.isSign(context)) {
            double MinSalePrice = coursePackageDetailBean.getBody().getPackage().getPackage_MinSalePrice();
            double MaxSalePrice = coursePackageDetailBean.getBody().getPackage().getPackage_MaxSalePrice();
            if (MinSalePrice == 0 && MaxSalePrice == 0) {
                ZeroBuyDialog dialog = new ZeroBuyDialog(this);
                dialog.show();
            } else {
                String packListStr = "";
                List<CoursePackageDetailBean.BodyBean.ClassListBean> classListBeans = new ArrayList<>();
                if (productMap.values().size() != 0) {
                    classListBeans.clear();
                    for (CoursePackageDetailBean.BodyBean.ClassListBean value : productMap.values()) {
                        classListBeans.add(value);
                    }
                    // Each id is put in front of the growing string. Ids 11, 12 and 13, in the
                    // values' iteration order, build 11, then 12,11, then 13,12,11, each with a
                    // trailing comma that the next step removes.
                    for (int i = 0; i < classListBeans.size(); i++) {
                        packListStr = classListBeans.get(i).getClass_PKID() + "," + packListStr;
                    }

                    if (!"".equals(packListStr) && packListStr != null) {
                        StringBuffer str = new StringBuffer(packListStr);
                        // Strips the one trailing comma; the string cannot be empty here because
                        // the map held at least one value.
                        if (',' == str.charAt(str.length() - 1)) {
                            str = str.deleteCharAt(str.length() - 1);
                        }
                        packListStr = str.toString();
                    }
                    if (classListBeans.size() == 0) {
                        showToastDialog(context, "请选择您要学习的课程~");
                    } else {
                        Intent Mealintent = new Intent(this, CoursePackageAddCartActivity.class);
                        Bundle bundle = new Bundle();
                        // Prices are passed as the string form of the doubles, so a sale price of
                        // 99 arrives as 99.0.
                        bundle.putInt("packtype", coursePackageDetailBean.getBody().getPackage().getPackage_Type());
                        bundle.putInt("packId", coursePackageDetailBean.getBody().getPackage().getPackage_PKID());
                        bundle.putString("packlist", packListStr);
                        bundle.putString("imageUrl", coursePackageDetailBean.getBody().getPackage().getPackage_MobileImage());
                        bundle.putString("title", coursePackageDetailBean.getBody().getPackage().getPackage_Name());
                        bundle.putString("priceMin", "" + coursePackageDetailBean.getBody().getPackage().getPackage_MinSalePrice());
                        bundle.putString("priceMax", "" + coursePackageDetailBean.getBody().getPackage().getPackage_MaxSalePrice());
                        bundle.putString("from_where", buyWay);
                        Mealintent.putExtras(bundle);
                        startActivity(Mealintent);
                    }
                } else {
                    showToastDialog(context, "请选择您要学习的课程！");
                }
            }
        } else {
            LoginDialog dialog = new LoginDialog(this);
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

    /**
     * Claims one coupon group. goodsid is always -0-, and the group id is wrapped in dashes, so 7
     * becomes -7-.
     */
    private void ReceiveCoupon(int couponID) {
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("goodsid", "-0-"));
        list.add(new OkHttpParam("groupid", "-" + couponID + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_COUPON_FREE, "GET_COUPON_FREE", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-领取优惠券成功：" + success);
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        String message = jsonObject.getString("Message");
                        // On success the flag is set before initData, so the re-fetch posts
                        // UPDATE_COUPON_STATUS and only the coupon list is refreshed.
                        if (jsonObject.getInt("Code") == 100 || message.contains("获取成功")) {
                            updateCouponStatus = true;
                            initData();
                        }
                        // Any non-blank server message is shown, whether the claim succeeded or
                        // not.
                        if (!message.toString().trim().equals(""))
                            ToastUtil.showShortToast(context, message);
                    } catch (JSONException e) {
                        // Unparsable JSON is only printed; no toast appears.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failure is only logged; the user sees nothing.
                LogUtils.i("OkHttp", "商城V2-领取优惠券失败：" + response);
            }
        });
    }

    /**
     * Grid adapter over class check boxes. classList can be swapped between the first eight and
     * the full list, while checked state lives in the outer productMap keyed by position.
     */
    class PackageCourseDetailClassAdapter extends RecyclerView.Adapter<PackageCourseDetailClassAdapter.ViewHolder> {
        private Context mCtx;
        private List<CoursePackageDetailBean.BodyBean.ClassListBean> classList;
        private int classType;

        public PackageCourseDetailClassAdapter(Context mCtx, List<CoursePackageDetailBean.BodyBean.ClassListBean> list, int classType) {
            this.mCtx = mCtx;
            this.classList = list;
            this.classType = classType;
        }

        /**
         * Replaces the list reference without copying it and redraws every row.
         */
        public void notifyAdapterData(List<CoursePackageDetailBean.BodyBean.ClassListBean> list) {
            this.classList = list;
            this.notifyDataSetChanged();
        }

        @Override
        public PackageCourseDetailClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_package_course_detail_class, parent, false));
        }

        @Override
        public void onBindViewHolder(final PackageCourseDetailClassAdapter.ViewHolder holder, final int position) {
            final CoursePackageDetailBean.BodyBean.ClassListBean classListBean = classList.get(position);
            // Package type 1 lets the user toggle classes. Any other type disables the box, so
            // productMap keeps every class.
            if (classType == 1) {//表示选择
                holder.cbClassName.setClickable(true);
                holder.cbClassName.setEnabled(true);
            } else {
                holder.cbClassName.setClickable(false);
                holder.cbClassName.setEnabled(false);
            }
            // The box shows whether the class is in productMap, so a row unchecked earlier stays
            // unchecked when rebound, for example after expanding or collapsing.
            holder.cbClassName.setChecked(productMap.containsKey(position));
            // The short name is preferred, and an empty one falls back to the full name.
            if (classListBean.getClass_ShortName().equals("")) {
                holder.cbClassName.setText("" + classListBean.getClass_Name());
            } else {
                holder.cbClassName.setText("" + classListBean.getClass_ShortName());
            }
            holder.cbClassName.setTextColor(holder.cbClassName.isChecked() ? Color.WHITE : Color.parseColor("#7F8FA4"));
            // CheckBox toggles itself before onClick runs, so isChecked is already the new state.
            // Ticking adds this position to productMap and unticking removes it.
            holder.cbClassName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.cbClassName.isChecked()) {
                        holder.cbClassName.setTextColor(Color.WHITE);
                        productMap.put(position, classListBean);
                    } else {
                        holder.cbClassName.setTextColor(Color.parseColor("#7F8FA4"));
                        productMap.remove(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return classList == null ? 0 : classList.size();
        }

        /**
         * Holds only the check box, which serves as both the class label and the selection
         * control.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbClassName;

            public ViewHolder(View itemView) {
                super(itemView);
                cbClassName = (CheckBox) itemView.findViewById(R.id.cb_course_detail_class_check);
            }
        }
    }

    /**
     * The share callbacks only log, except onError, which shows a toast when the error message
     * says the target app is not installed.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("OkHttp", platform + "分享 == > 成功了");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("OkHttp", "分享 == >失败");
            if (t.getMessage().contains("错误信息：没有安装应用")) {
                ToastUtil.showShortToast(context, "抱歉，你还没安装该应用哦！");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("OkHttp", "分享 == > 取消");
        }
    };
}
