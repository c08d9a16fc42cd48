/*
 * Shows the detail page of one course class, chosen by the "GoodId" intent extra. initData posts a
 * request and parses the JSON reply into courseClassDetailBean. On a success code it sends a
 * message to handler, which fills the banner, prices, tags, coupon chips, rating, feature grid and
 * a two-tab pager on the main thread. After a coupon is claimed, the same request runs again; the
 * updateCouponStatus flag routes that reply to UPDATE_COUPON_STATUS, which refreshes only the
 * coupon dialog's list. Click handlers check login before cart, purchase, collection and coupon
 * actions. onDestroy nulls unbind, and the handler uses that null as its stop signal.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.adapter.CourseFeatureAdapter;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.CourseClassDetailBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.CoursePackageDetailBean;
import jc.cici.android.atom.ui.selectionCourseCenter.fragment.CourseClassDetailsOutlineFragment;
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

/**
 * showLoadingDialog, dismissLoadingDialog and showToastDialog are not declared here, so they come
 * from the BaseActivity hierarchy; the loading dialog opened in initData is closed on every path,
 * either in the request callbacks or at the end of a handler case.
 */
public class DetailCourseClassActivity extends BaseActivity {

    @BindView(R.id.img_course_class_details_back)
    ImageView imgCourseClassDetailsBack;
    @BindView(R.id.tv_course_class_detail_share)
    TextView tvCourseClassDetailShare;
    @BindView(R.id.tv_course_class_detail_collection)
    TextView tvCourseClassDetailCollection;
    @BindView(R.id.tv_course_class_detail_shopping_cart)
    TextView tvCourseClassDetailShoppingCart;
    @BindView(R.id.img_course_class_details_banner)
    ImageView imgCourseClassDetailsBanner;
    @BindView(R.id.tv_course_class_details_name)
    TextView tvCourseClassDetailsName;
    @BindView(R.id.tv_course_class_details_price)
    TextView tvCourseClassDetailsPrice;
    @BindView(R.id.tv_course_class_details_original_price)
    TextView tvCourseClassDetailsOriginalPrice;
    @BindView(R.id.tv_course_class_details_original_price_msg)
    TextView tvCourseClassDetailsOriginalPriceMsg;
    @BindView(R.id.ll_course_class_details_tags)
    LinearLayout llCourseClassDetailsTags;
    @BindView(R.id.ll_course_class_details_coupon)
    LinearLayout llCourseClassDetailsCoupon;
    @BindView(R.id.rb_course_class_detail_evaluation)
    RatingBar rbCourseClassDetailEvaluation;
    @BindView(R.id.tv_course_class_detail_learn_num)
    TextView tvCourseClassDetailLearnNum;
    /**
     * Set up in initView as a three-column grid; its adapter is created in the SetUI case from the
     * non-empty feature strings.
     */
    @BindView(R.id.xrv_course_class_detail_feature)
    XRecyclerView xrvCourseClassDetailFeature;
    @BindView(R.id.img_course_class_details_preview)
    ImageView imgCourseClassDetailsPreview;
    @BindView(R.id.tl_course_class_detail_tab)
    TabLayout tlCourseClassDetailTab;
    /**
     * A custom pager whose resetHeight(position) is called for page 0 in initView and for each
     * newly selected page afterwards.
     */
    @BindView(R.id.vp_course_class_detail_viewpager)
    ScrollViewPage vpCourseClassDetailViewpager;
    @BindView(R.id.tv_course_class_details_add_car)
    TextView tvCourseClassDetailsAddCar;
    @BindView(R.id.tv_course_class_details_now_buy)
    TextView tvCourseClassDetailsNowBuy;
    /**
     * Tappable coupon row; SetUI hides it when the coupon count is zero and shows it otherwise.
     */
    @BindView(R.id.ll_course_class_detail_coupon_list)
    LinearLayout llCourseClassDetailCouponList;
    /**
     * Status-bar spacer, shown only while the app bar is fully collapsed (see the offset listener
     * in initView).
     */
    @BindView(R.id.sbh_course_class_detail_status)
    StatusBarHeightView sbhCourseClassDetailStatus;
    @BindView(R.id.abl_course_class_AppBarLayout)
    AppBarLayout ablCourseClassAppBarLayout;

    /**
     * Non-null from onCreate until onDestroy; the handler returns early when it is null, so late
     * messages never touch released views.
     */
    private Unbinder unbind;
    private Context context;
    /**
     * Kept in step with the icon by setCollectionDrawable; the collection click reads it to choose
     * between the add request (0) and the cancel request (1).
     */
    private boolean IsHasCollection;// 是否收藏了
    private CourseClassDetailBean courseClassDetailBean;
    /**
     * Read from the "GoodId" extra, defaulting to 0; it is sent as the class id in initData and as
     * the product id in collection requests.
     */
    private int goodId;

    /**
     * The three message codes only need to be distinct; SetUI and UPDATE_COUPON_STATUS come from
     * initData, and SetCollection is the case that reads a Bundle from msg.obj.
     */
    private final int SetUI = 188;
    private final int SetCollection = 131313;
    private final int UPDATE_COUPON_STATUS = 56556;
    // 领取优惠券后重新请求时只刷新优惠券列表
    private boolean updateCouponStatus = false;
    /**
     * Created once in SetUI over fragments and titles; its getTabView(i) supplies each tab's
     * custom view.
     */
    private SimpleFragmentPagerAdapter pagerAdapter;//ViewPager声明 Adapter

    @Override
    protected int getLayoutId() {
        // Also passed to setContentView in onCreate, so the bound view ids must exist in this
        // layout.
        return R.layout.activity_course_class_details;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    /* 保存fragment的容器 */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Parallel to fragments: index 0 is the detail page and index 1 the outline, the same
     * positions the pager and tabs use.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Order matters: views are bound before initView touches them, context is set before initView
     * casts it, and initView reads goodId before initData sends it.
     */
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(getLayoutId());
        unbind = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        // context is this activity, so the cast always succeeds.
        StatusBarUtil.setTranslucentStatus((Activity) context);
        // If the dark status-bar theme cannot be applied, a translucent black status-bar colour is
        // set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // The banner fills the screen width with a height of two thirds of it, using integer
        // division; a 1080 px wide display gives 1080 × 720. FIT_XY then stretches the image to
        // that box.
        imgCourseClassDetailsBanner.setAdjustViewBounds(true);
        ViewGroup.LayoutParams params = imgCourseClassDetailsBanner.getLayoutParams();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        params.height = getWindowManager().getDefaultDisplay().getWidth() * 2 / 3;
        imgCourseClassDetailsBanner.setLayoutParams(params);
        imgCourseClassDetailsBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        // A missing extra gives 0, which is still sent to the server as "-0-".
        goodId = getIntent().getIntExtra("GoodId", 0);

        XRecyclerViewUtil.xrvSetGrid(context, xrvCourseClassDetailFeature, 3);

        // The spacer is visible only at full collapse, when |verticalOffset| has reached
        // getTotalScrollRange(); at full expansion and at every point in between it is GONE.
        ablCourseClassAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset==0表示完全展开
                //Math.abs(verticalOffset)>=appBarLayout.getTotalScrollRange() 表示完全折叠
                //verticalOffset!=0 表示没有完全展开
                //Math.abs(verticalOffset)<appBarLayout.getTotalScrollRange() 表示没有完全折叠
                if (verticalOffset == 0) {
                    LogUtils.i("初始位置" + verticalOffset);
                    sbhCourseClassDetailStatus.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    LogUtils.i("顶部位置" + verticalOffset);
                    sbhCourseClassDetailStatus.setVisibility(View.VISIBLE);
                } else {
                    LogUtils.i("其他位置" + verticalOffset);
                    sbhCourseClassDetailStatus.setVisibility(View.GONE);
                }

            }
        });


        // Sizes the pager for the first page before any adapter exists; onPageSelected then
        // resizes it for each selected page.
        vpCourseClassDetailViewpager.resetHeight(0);
        vpCourseClassDetailViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                vpCourseClassDetailViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Any call shows the loading dialog first. A good reply leaves dismissal to the handler case
     * it triggers; every other outcome dismisses it here.
     */
    private void initData() {
        showLoadingDialog(context);
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        // Ids are wrapped in hyphens, so goodId 42 is sent as "-42-"; ReceiveCoupon uses the same
        // format.
        list.add(new OkHttpParam("classid", "-" + goodId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_COURSE_CLASS_DETAIL, "DetailCourseClassActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取课程班级详情成功：" + success);
                // A reply without the text "Code" is treated as a network error and is not parsed.
                if (success.contains("Code")) {
                    courseClassDetailBean = JsonUtil.toJavaBean(success, CourseClassDetailBean.class);
                    String message = courseClassDetailBean.getMessage();
                    // Either code 100 or the exact message "获取成功" counts as success; because code
                    // is tested first, a code of 100 passes whatever the message says.
                    if (courseClassDetailBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        // The flag is read when the reply arrives, so a reply that follows a
                        // coupon claim goes to the coupon-only refresh.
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
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取课程班级详情失败：" + response);
            }
        });
    }

    /**
     * Created with the no-argument constructor on the main thread, so every case runs there; it
     * serves both this class's replies and the collection requests that receive it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (unbind == null) {
                return;
            }
            switch (msg.what) {
                case SetUI:
                    /** 设置界面   **/
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.pic_kong_banner)
                            .error(R.drawable.pic_kong_banner)
                            .fitCenter();
                    // The same drawable is used as the placeholder and on error, so a failed load
                    // shows the empty banner.
                    GlideUtil.load(context, imgCourseClassDetailsBanner, courseClassDetailBean.getBody().getClassDetail().getClass_MobileImage(), options);

                    tvCourseClassDetailsName.setText("" + courseClassDetailBean.getBody().getClassDetail().getClass_Name());
                    tvCourseClassDetailsPrice.setText("¥" + courseClassDetailBean.getBody().getClassDetail().getClass_PriceSaleRegion());
                    tvCourseClassDetailsOriginalPriceMsg.setVisibility(View.VISIBLE);
                    // An empty price region falls back to a min–max range; for example, min 100
                    // and max 200 gives "¥100-200". A non-empty region is shown as is, for example
                    // "¥299".
                    if (courseClassDetailBean.getBody().getClassDetail().getClass_PriceRegion().equals("")) {
                        tvCourseClassDetailsOriginalPrice.setText("¥" + courseClassDetailBean.getBody().getClassDetail().getClass_MinPrice() + "-" + courseClassDetailBean.getBody().getClassDetail().getClass_MaxPrice());
                    } else {
                        tvCourseClassDetailsOriginalPrice.setText("¥" + courseClassDetailBean.getBody().getClassDetail().getClass_PriceRegion());
                    }
                    //设置中间横线
                    tvCourseClassDetailsOriginalPrice.getPaint().setFlags(tvCourseClassDetailsOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    //处理 套餐TAG
                    if (courseClassDetailBean.getBody().getClassDetail().getTags() != null) {
                        // Tags are appended to the container without clearing it first; each one
                        // becomes a TextView from ToolUtils.getCommonTextView.
                        for (int i = 0; i < courseClassDetailBean.getBody().getClassDetail().getTags().size(); i++) {
                            //建立动态标签
                            TextView textView = ToolUtils.getCommonTextView(context, courseClassDetailBean.getBody().getClassDetail().getTags().get(i));
                            llCourseClassDetailsTags.addView(textView);
                        }
                    }

                    //处理优惠券数据

                    int couponNumber = courseClassDetailBean.getBody().getCouponCount() > 3 ? 3 : courseClassDetailBean.getBody().getCouponCount();
                    // At most three coupon chips are shown: a count of 5 gives 3 chips, and 0
                    // gives none and hides the row. The loop reads getCouponList().get(i), so the
                    // list must hold at least that many entries.
                    llCourseClassDetailCouponList.setVisibility(couponNumber == 0 ? View.GONE : View.VISIBLE);
                    for (int i = 0; i < couponNumber; i++) {
                        String couponMsg = "";
                        // Chip text depends on the type. With limit 200 and value text 50, type 2
                        // gives "满¥200减¥50", type 1 puts the value before "折", type 3 names a
                        // gift, and type 4 shows only the value text. Any other type leaves an
                        // empty chip.
                        switch (courseClassDetailBean.getBody().getCouponList().get(i).getCouponGroup_Type()) {
                            case 1://折扣券
                                couponMsg = "满¥" + courseClassDetailBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() +
                                        "打" + courseClassDetailBean.getBody().getCouponList().get(i).getCouponGroup_ValueText() + "折";
                                break;
                            case 2://满减券
                                couponMsg = "满¥" + courseClassDetailBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() +
                                        "减¥" + courseClassDetailBean.getBody().getCouponList().get(i).getCouponGroup_ValueText();
                                break;
                            case 3://赠送礼品
                                couponMsg = "满¥" + courseClassDetailBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() +
                                        "赠送礼品";
                                break;
                            case 4:

                                couponMsg = courseClassDetailBean.getBody().getCouponList().get(i).getCouponGroup_ValueText();
                                break;
                        }
                        TextView textView = ToolUtils.getCommonTextView(context, couponMsg);
                        // Coupon chips use a smaller text size than the tag chips, which are built
                        // by the same helper.
                        textView.setTextSize(8);
                        llCourseClassDetailsCoupon.addView(textView);
                    }


                    int evaluation = courseClassDetailBean.getBody().getClassDetail().getClass_EvaluateStar();
                    // The rating is capped at 5. A rating of 7 shows 5 stars, and the real value is
                    // not shown elsewhere.
                    rbCourseClassDetailEvaluation.setRating(evaluation > 5 ? 5 : evaluation);//总体评价
                    // The study count is shown as a raw integer after a fixed label.
                    int learningNum = courseClassDetailBean.getBody().getClassDetail().getClass_StudyNum();
                    tvCourseClassDetailLearnNum.setText("学习人数：" + learningNum);

                    //套餐详情 + 课程大纲

                    CourseDetailsFragment mOneFragment = CourseDetailsFragment.newInstance("" + courseClassDetailBean.getBody().getClassDetail().getH5DetailLink(), vpCourseClassDetailViewpager);
                    // Each fragment receives the pager itself along with its data: the H5 detail
                    // link for the first and the outline id for the second.
                    CourseClassDetailsOutlineFragment mTwoFragment = CourseClassDetailsOutlineFragment.newInstance(courseClassDetailBean.getBody().getClassDetail().getClass_OutlineID(), vpCourseClassDetailViewpager);

                    // Adding order fixes page positions 0 and 1, which must match the order of
                    // titles and the positions passed to resetHeight.
                    fragments.add(mOneFragment);
                    fragments.add(mTwoFragment);

                    //设置标题
                    titles.add("套餐详情");
                    titles.add("课程大纲");
                    //实例化Adapter并传入参数
                    pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                            context, fragments, titles);
                    //给ViewPager添加Adapter
                    vpCourseClassDetailViewpager.setAdapter(pagerAdapter);
                    //注意，要让TabLayout和ViewPager产生联系，就必须调用setupWithViewPager方法
                    tlCourseClassDetailTab.setupWithViewPager(vpCourseClassDetailViewpager);
                    // Custom tab views can only be set after setupWithViewPager has created one
                    // tab per adapter page, so getTabAt(i) is non-null for every i below
                    // getTabCount().
                    tlCourseClassDetailTab.setTabMode(TabLayout.MODE_FIXED);
                    //加载自定义布局
                    for (int i = 0; i < tlCourseClassDetailTab.getTabCount(); i++) {
                        TabLayout.Tab tab = tlCourseClassDetailTab.getTabAt(i);
                        tab.setCustomView(pagerAdapter.getTabView(i));
                    }

                    // Empty feature strings are dropped; a list of "A", "" and "B" shows two
                    // cells. getClass_Feature() is iterated directly, so it must not be null.
                    List<String> featureList = new ArrayList<>();
                    for (int i = 0; i < courseClassDetailBean.getBody().getClassDetail().getClass_Feature().size(); i++) {
                        if (!courseClassDetailBean.getBody().getClassDetail().getClass_Feature().get(i).equals("")) {
                            featureList.add(courseClassDetailBean.getBody().getClassDetail().getClass_Feature().get(i));
                        }
                    }
                    CourseFeatureAdapter featureAdapter = new CourseFeatureAdapter(context, featureList);
                    xrvCourseClassDetailFeature.setAdapter(featureAdapter);

                    // A free state of 1 shows the preview icon and 0 hides it; any other value
                    // leaves the visibility set by the layout.
                    if (1 == courseClassDetailBean.getBody().getClassDetail().getClass_OutlineFreeState()) {//可以试听
                        imgCourseClassDetailsPreview.setVisibility(View.VISIBLE);
                    } else if (courseClassDetailBean.getBody().getClassDetail().getClass_OutlineFreeState() == 0) {//不能试听
                        imgCourseClassDetailsPreview.setVisibility(View.GONE);
                    }


                    // This local int hides the boolean field of the same name;
                    // setCollectionDrawable is what updates the field, mapping 1 to collected and
                    // any other value to not collected.
                    int IsHasCollection = courseClassDetailBean.getBody().getClassDetail().getHasCollection();
                    setCollectionDrawable(IsHasCollection == 1 ? true : false);
                    /**   取消加载弹框   **/
                    dismissLoadingDialog();
                    break;
                case SetCollection:
                    // The Bundle's collectType mirrors the last argument of productCollection (0
                    // is add, anything else is cancel). The icon changes only when collectResult
                    // is true, so a failed request leaves it unchanged.
                    Bundle bundle = (Bundle) msg.obj;
                    int collectType = bundle.getInt("collectType");//收藏商品类型
                    boolean collectResult = bundle.getBoolean("collectResult");//收藏结果
                    if (collectType == 0) {
                        if (collectResult)
                            setCollectionDrawable(true);
                    } else {
                        if (collectResult)
                            setCollectionDrawable(false);
                    }
                    break;
                case UPDATE_COUPON_STATUS:
                    // Cleared first, so a later reply is treated as a full SetUI render unless
                    // another coupon claim sets the flag again.
                    updateCouponStatus = false;
                    if (courseClassDetailBean.getBody().getCouponCount() > 0) {
                        // Converts each class coupon bean into the package coupon bean type that
                        // the coupon dialog adapter takes, field by field. The same conversion
                        // appears in the coupon-row click, so a constructor change must be made in
                        // both places.
                        List<CoursePackageDetailBean.BodyBean.CouponListBean> couponList = new ArrayList<>();
                        for (int i = 0; i < courseClassDetailBean.getBody().getCouponList().size(); i++) {
                            CourseClassDetailBean.BodyBean.CouponListBean classBean = courseClassDetailBean.getBody().getCouponList().get(i);
                            CoursePackageDetailBean.BodyBean.CouponListBean couponListBean = new CoursePackageDetailBean.BodyBean.CouponListBean(
                                    classBean.getCouponGroup_PKID(),
                                    classBean.getCouponGroup_Type(),
                                    classBean.getCouponGroup_Value(),
                                    classBean.getCouponGroup_LimitValue(),
                                    classBean.getCouponGroup_LimitCount(),
                                    classBean.getReceiveCount(),
                                    classBean.getHasReceive(),
                                    classBean.getZengList(),
                                    classBean.getCouponGroup_ValueText(),
                                    classBean.getCouponGroup_SpecialKey(),
                                    classBean.getCouponActivity_DateBegin(),
                                    classBean.getCouponActivity_DateEnd(),
                                    classBean.getCouponActivity_ValidityType(),
                                    classBean.getCouponActivity_ValidityDay(),
                                    classBean.getGroupExpire(),
                                    classBean.getCouponActivity_UsageRange(),
                                    classBean.getProjectIds(),
                                    classBean.getProjectNames());
                            couponList.add(couponListBean);
                        }
                        // Pushes the refreshed list into the adapter held by CouponListUtil. When
                        // the count has dropped to zero, this step is skipped and only the loading
                        // dialog is closed.
                        CouponListUtil.getCourseDetailCouponListAdapter().notifyCouponList(couponList);
                    }
                    /**   取消加载弹框   **/
                    dismissLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };


    /*   * 收藏/取消收藏  背景图片   */
    private void setCollectionDrawable(boolean isCollected) {
        if (isCollected) {//收藏
            IsHasCollection = true;
            ToolUtils.setTextDrawable(tvCourseClassDetailCollection, R.drawable.ic_details_collection_select, "top");
            tvCourseClassDetailCollection.setTextColor(getResources().getColor(R.color.questionBankTheme));
        } else {//取消收藏
            IsHasCollection = false;
            ToolUtils.setTextDrawable(tvCourseClassDetailCollection, R.drawable.ic_details_collection, "top");
            tvCourseClassDetailCollection.setTextColor(getResources().getColor(R.color.userTip_txt_color));
        }
    }

    /**
     * All listed views share this handler. Every action except back and share checks login first;
     * collection checks for a non-zero user id, while the others use isSign.
     */
    @OnClick({R.id.img_course_class_details_back
            , R.id.tv_course_class_detail_share
            , R.id.tv_course_class_detail_collection
            , R.id.tv_course_class_detail_shopping_cart
            , R.id.tv_course_class_details_add_car
            , R.id.tv_course_class_details_now_buy
            , R.id.ll_course_class_detail_coupon_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_course_class_details_back://返回
                finish();
                break;
            case R.id.tv_course_class_detail_share://分享
                // Without write-storage permission, the read and write permissions are requested
                // with code REQUEST_EXTERNAL_STORAGE, and this tap does not open the share panel.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // We don't have permission so prompt the user
                    ActivityCompat.requestPermissions(
                            this,
                            PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE
                    );
                } else {
                    // The shared page has a fixed title, description and launcher-icon thumbnail,
                    // none of which come from the loaded class; the panel offers the four listed
                    // platforms and reports to umShareListener.
                    UMWeb web = new UMWeb("http://share.example/html/app.html");
                    UMImage image = new UMImage(this, R.drawable.app_launcher);//资源文件
                    web.setTitle("学习课堂");//标题
                    web.setThumb(image);//缩略图
                    web.setDescription("随时随地想学就学，随堂检测学习效果，支持高清视频下载缓存，您的口袋学习工具。");//描述
                    //调用对应的分享
                    new ShareAction(this)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .open();
                }
                break;
            case R.id.tv_course_class_detail_collection://收藏
                // The handler is passed into the request so that its reply can reach the
                // SetCollection case; the last argument is 1 to cancel and 0 to add, chosen from
                // the IsHasCollection field.
                if (ToolUtils.getUserID(context) != 0) {
                    HttpUtils httpUtils = new HttpUtils();
                    if (IsHasCollection) {//取消收藏
                        httpUtils.productCollection(context, 1, goodId, 1, handler);
                    } else {//添加收藏
                        httpUtils.productCollection(context, 1, goodId, 0, handler);
                    }
                } else {
                    //去登陆
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }

                break;
            case R.id.tv_course_class_detail_shopping_cart://购物车
                // The cart page opens only for a signed-in user; otherwise the login dialog is
                // shown.
                if (ToolUtils.isSign(context)) {
                    Intent it = new Intent(this, MyShoppingCartActivity.class);
                    startActivity(it);
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }
                break;
            case R.id.tv_course_class_details_add_car://加入购物车
                if (ToolUtils.isSign(context)) {//判读是否登录
                    AddCartOrNowBuy("add_cart");
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }
                break;
            case R.id.tv_course_class_details_now_buy://立刻购买
                if (ToolUtils.isSign(context)) {//判读是否登录
                    AddCartOrNowBuy("now_buy");
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }
                break;
            case R.id.ll_course_class_detail_coupon_list:
                if (ToolUtils.isSign(context)) {//判读是否登录
                    // Needs courseClassDetailBean from an earlier SetUI. Unlike the chips, the
                    // dialog gets every coupon in the list, not just three.
                    if (courseClassDetailBean.getBody().getCouponCount() > 0) {
                        List<CoursePackageDetailBean.BodyBean.CouponListBean> couponList = new ArrayList<>();
                        for (int i = 0; i < courseClassDetailBean.getBody().getCouponList().size(); i++) {
                            CourseClassDetailBean.BodyBean.CouponListBean classBean = courseClassDetailBean.getBody().getCouponList().get(i);
                            CoursePackageDetailBean.BodyBean.CouponListBean couponListBean = new CoursePackageDetailBean.BodyBean.CouponListBean(
                                    classBean.getCouponGroup_PKID(),
                                    classBean.getCouponGroup_Type(),
                                    classBean.getCouponGroup_Value(),
                                    classBean.getCouponGroup_LimitValue(),
                                    classBean.getCouponGroup_LimitCount(),
                                    classBean.getReceiveCount(),
                                    classBean.getHasReceive(),
                                    classBean.getZengList(),
                                    classBean.getCouponGroup_ValueText(),
                                    classBean.getCouponGroup_SpecialKey(),
                                    classBean.getCouponActivity_DateBegin(),
                                    classBean.getCouponActivity_DateEnd(),
                                    classBean.getCouponActivity_ValidityType(),
                                    classBean.getCouponActivity_ValidityDay(),
                                    classBean.getGroupExpire(),
                                    classBean.getCouponActivity_UsageRange(),
                                    classBean.getProjectIds(),
                                    classBean.getProjectNames());
                            couponList.add(couponListBean);
                        }
                        CouponListUtil.showCouponListDialog(context, couponList);
                        // The listener is registered through a static setter after the dialog is
                        // shown, so the latest registration wins. A claim passes the coupon group
                        // id to ReceiveCoupon.
                        CouponListUtil.CourseDetailCouponListAdapter.setOnReceiveCouponListener(new CouponListUtil.CourseDetailCouponListAdapter.ReceiveCouponListener() {
                            @Override
                            public void onReceiveCouponListener(int position, int CouponGroup_PKID) {
                                ReceiveCoupon(CouponGroup_PKID);
                            }
                        });
                    } else {
                        // Reached when the signed-in user taps the row while the coupon count is
                        // zero.
                        ToastUtil.showShortToast(this, "暂无优惠，敬请期待");
                    }
                } else {
                    LoginDialog dialog = new LoginDialog(this);
                    dialog.show();
                }

                break;
        }
    }

    /**
     * 购买方式
     *
     * @param buyWay
     */
    private void AddCartOrNowBuy(String buyWay) {
        if (ToolUtils.isSign(context)) {
            String MinSalePrice = courseClassDetailBean.getBody().getClassDetail().getClass_MinSalePrice() + "";
            String MaxSalePrice = courseClassDetailBean.getBody().getClassDetail().getClass_MaxSalePrice() + "";
            int ClassId = courseClassDetailBean.getBody().getClassDetail().getClass_PKID();
            String imageUrl = courseClassDetailBean.getBody().getClassDetail().getClass_MobileImage();
            String minPr = courseClassDetailBean.getBody().getClassDetail().getClass_MinSalePrice() + "";
            String maxPr = courseClassDetailBean.getBody().getClassDetail().getClass_MaxSalePrice() + "";
            // The displayed price joins the minimum and maximum sale prices with " - ", for
            // example "99 - 199".
            String price = minPr + " - " + maxPr;
            String title = courseClassDetailBean.getBody().getClassDetail().getClass_Name();
            //如果最低销售价和最高销售价都等于0，弹出弹窗，不跳转
            if (Double.parseDouble(MinSalePrice) == 0 && Double.parseDouble(MaxSalePrice) == 0) {
                ZeroBuyDialog dialog = new ZeroBuyDialog(this);
                dialog.show();
                return;
            }
            //如果最低销售价或者最高销售价不为0，则跳转到加入购物车界面
            Intent addcart = new Intent(this, CourseClassAddCartActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("ClassId", ClassId);
            bundle.putString("imageUrl", imageUrl);
            bundle.putString("title", title);
            bundle.putString("price", price);
            bundle.putString("from_where", buyWay);
            addcart.putExtras(bundle);
            startActivity(addcart);
        } else {
            LoginDialog dialog = new LoginDialog(this);
            dialog.show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views bound by ButterKnife are released here. A network response that arrives later
        // still reaches the handler, which then ignores it.
        handler.removeCallbacksAndMessages(null);
        unbind.unbind();
        // Nulling the field after unbinding is what makes the handler's first check return for any
        // message posted afterwards.
        unbind = null;
    }

    /**
     * Claims one coupon group; goodsid is always "-0-" and groupid is wrapped in hyphens, so group
     * 7 is sent as "-7-".
     */
    private void ReceiveCoupon(int couponID) {//领取优惠卷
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
                        int code = jsonObject.getInt("Code");
                        // Success here uses contains on the message, while initData uses an exact
                        // match. On success, the flag is set before initData re-requests the page,
                        // which shows the loading dialog and ends in UPDATE_COUPON_STATUS.
                        if (code == 100 || message.contains("获取成功")) {
                            updateCouponStatus = true;
                            initData();
                        }
                        // Any non-empty server message is shown as a toast, whether or not the
                        // claim succeeded.
                        if (!message.toString().trim().equals(""))
                            ToastUtil.showShortToast(context, message);
                    } catch (JSONException e) {
                        // A malformed JSON reply is only printed; no toast is shown and no refresh
                        // runs.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.net_error));
                }

            }

            @Override
            public void onRequestFail(String response) {
                // A failed claim is only logged, with nothing shown to the user.
                LogUtils.i("OkHttp", "商城V2-领取优惠券失败：" + response);
            }
        });
    }

    /**
     * Request code and permission list for the storage request made before sharing.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Only onError affects the UI; the other callbacks log or do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("OkHttp", platform + "分享 == > 成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("OkHttp", "分享 == >失败");
            // The install prompt appears only when the error message contains that exact text;
            // other share errors are only logged.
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
