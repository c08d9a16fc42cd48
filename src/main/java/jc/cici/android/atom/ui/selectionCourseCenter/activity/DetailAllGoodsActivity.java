/*
 * Shows one store item, chosen by the id in the launching intent, and lets the user claim its
 * coupons, mark or unmark it as collected, share the app page, add it to the cart or buy it at
 * once. onCreate binds the views, sizes the banner and watches the collapsing header, then
 * initData posts the detail request. Its callback stores the parsed StoreDetailBean in goodsBean
 * and sends a message to the handler, which either fills the whole page (SetUI) or only refreshes
 * the open coupon dialog (UPDATE_COUPON_STATUS). The updateCouponStatus flag picks between those
 * two branches: ReceiveCoupon sets it after a claim and the handler clears it. The coupon,
 * related-item and buy-now clicks read goodsBean, so they depend on the first load having
 * succeeded.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;
import cn.bellazo.utils.HttpUtils;
import cn.bellazo.view.LoginDialog;

import com.bumptech.glide.request.RequestOptions;
import com.lling.photopicker.utils.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.CoursePackageDetailBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.StoreDetailBean;
import jc.cici.android.atom.ui.selectionCourseCenter.util.CouponListUtil;
import jc.cici.android.atom.ui.selectionCourseCenter.util.RelevantPackageListUtil;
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
 * 商品详情
 */
public class DetailAllGoodsActivity extends BaseActivity {
    /**
     * Spacer for the status bar height, made visible only while the app bar is fully collapsed;
     * any other scroll position hides it again.
     */
    @BindView(R.id.sbh_all_goods_detail_status)
    StatusBarHeightView sbhAllGoodsDetailStatus;
    @BindView(R.id.abl_all_goods_AppBarLayout)
    AppBarLayout ablAllGoodsAppBarLayout;
    @BindView(R.id.img_all_goods_details_banner)
    ImageView imgAllGoodsDetailsBanner;
    @BindView(R.id.tv_all_goods_details_name)
    TextView tvAllGoodsDetailsName;
    @BindView(R.id.tv_all_goods_details_price)
    TextView tvAllGoodsDetailsPrice;
    @BindView(R.id.tv_all_goods_details_original_price)
    TextView tvAllGoodsDetailsOriginalPrice;
    /**
     * Row that opens the full coupon dialog when tapped; it is hidden when the response reports
     * zero coupons.
     */
    @BindView(R.id.ll_all_goods_detail_coupon_list)
    LinearLayout llAllGoodsDetailCouponList;
    /**
     * Divider for the related-items row; both are made visible together when the response reports
     * a nonzero RelevantCount.
     */
    @BindView(R.id.view_all_goods_details_relevant)
    View viewAllGoodsDetailsRelevant;
    @BindView(R.id.tv_all_goods_details_original_price_msg)
    TextView tvAllGoodsDetailsOriginalPriceMsg;
    @BindView(R.id.ll_all_goods_details_tags)
    LinearLayout llAllGoodsDetailsTags;
    /**
     * Holds one small text chip per coupon, at most three, built in the SetUI branch.
     */
    @BindView(R.id.ll_all_goods_details_coupon)
    LinearLayout llAllGoodsDetailsCoupon;
    @BindView(R.id.ll_all_goods_details_relevant)
    LinearLayout llAllGoodsDetailsRelevant;
    @BindView(R.id.ll_all_goods_details_of_class)
    LinearLayout llAllGoodsDetailsOfClass;
    /**
     * Shows the item's detail page from its content link; it is swapped for emptyView when loading
     * fails.
     */
    @BindView(R.id.web_all_goods_details_web)
    WebView webAllGoodsDetailsContent;
    @BindView(R.id.tv_goods_details_text)
    TextView tvGoodsDetailsText;
    @BindView(R.id.img_all_goods_details_back)
    ImageView imgAllGoodsDetailsBack;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv_common_buy_cart_bottom_collection)
    TextView tvCommonBuyCartBottomCollection;
    @BindView(R.id.tv_common_buy_cart_bottom_share)
    TextView tvCommonBuyCartBottomShare;
    @BindView(R.id.tv_common_buy_cart_bottom_shopping_cart)
    TextView tvCommonBuyCartBottomShoppingCart;
    @BindView(R.id.tv_common_buy_cart_bottom_add_car)
    TextView tvCommonBuyCartBottomAddCar;
    @BindView(R.id.tv_common_buy_cart_bottom_now_buy)
    TextView tvCommonBuyCartBottomNowBuy;
    @BindView(R.id.tv_common_buy_cart_bottom_now_exchange)
    TextView tvCommonBuyCartBottomNowExchange;
    /**
     * Money purchase bar; point-only items hide it and show the point bar below instead.
     */
    @BindView(R.id.ll_common_buy_cart_bottom_buy_money)
    LinearLayout llCommonBuyCartBottomBuyMoney;
    @BindView(R.id.ll_common_buy_cart_bottom_buy_point)
    LinearLayout llCommonBuyCartBottomBuyPoint;
    @BindView(R.id.tv_common_buy_cart_bottom_sale_point)
    TextView tvCommonBuyCartBottomSalePoint;
    @BindView(R.id.tv_common_buy_cart_bottom_has_point)
    TextView tvCommonBuyCartBottomHasPoint;
    @BindView(R.id.ll_common_buy_cart_bottom_item)
    LinearLayout llCommonBuyCartBottomItem;
    private Unbinder unbinder;
    private Context context;
    /**
     * Last parsed detail response. It is null until the first successful load and is replaced by
     * each reload that follows a coupon claim.
     */
    private StoreDetailBean goodsBean;

    /**
     * Handler message codes; the branches only need the three values to differ from one another.
     */
    private final int SetUI = 1298;
    /**
     * SetCollection is the code whose msg.obj must be a Bundle holding collectType and
     * collectResult.
     */
    private final int SetCollection = 131313;
    private final int UPDATE_COUPON_STATUS = 4563;
    /**
     * Request code and permission set asked for when sharing is tapped without write-storage
     * permission.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Mirrors the collect icon last drawn by setCollectionDrawable and decides whether a tap sends
     * collect (0) or cancel (1).
     */
    private boolean IsHasCollection;
    /**
     * Item id from the "GoodId" extra, 0 when the extra is absent; every item request sends it
     * wrapped in dashes.
     */
    private int goodId;
    private boolean isTop = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_goods_details;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // annotated view in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        context = this;
        // The status bar is made translucent first; when dark status icons cannot be set, a
        // translucent black bar (alpha 0x55 of 0xFF) is used so light icons stay readable.
        StatusBarUtil.setTranslucentStatus((Activity) context);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this,0x55000000);
        }
        // initView must run first: it reads goodId from the intent, and initData sends that id.
        initView();
        initData();
    }

    private void initView() {
        //设置图片自适应控件的宽高
        imgAllGoodsDetailsBanner.setAdjustViewBounds(true);
        ViewGroup.LayoutParams layoutParams = imgAllGoodsDetailsBanner.getLayoutParams();
        // Width and height both take the display width, so the banner is square; on a
        // 1080-pixel-wide screen it is 1080 by 1080, and FIT_XY stretches the image to fill it.
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = getWindowManager().getDefaultDisplay().getWidth();
        imgAllGoodsDetailsBanner.setLayoutParams(layoutParams);
        imgAllGoodsDetailsBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        // Defaults to 0 when the caller passes no "GoodId" extra.
        goodId = getIntent().getIntExtra("GoodId", 0);
        //监听appBarLayout是在顶部还是滑动中
        ablAllGoodsAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded. The spacer is hidden and the
                // title gets a 10-pixel left padding.
                if (verticalOffset == 0) {
                    LogUtils.i("初始位置" + verticalOffset);
                    sbhAllGoodsDetailStatus.setVisibility(View.GONE);
                    isTop = false;
                    tvGoodsDetailsText.setPadding(10,0,0,0);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    LogUtils.i("顶部位置" + verticalOffset);
                    isTop = true;
                    sbhAllGoodsDetailStatus.setVisibility(View.VISIBLE);
                    tvGoodsDetailsText.setPadding(80,0,0,0);
                } else {
                    LogUtils.i("其他位置" + verticalOffset);
                    sbhAllGoodsDetailStatus.setVisibility(View.GONE);
                    isTop = false;
                    tvGoodsDetailsText.setPadding(10,0,0,0);
                }
            }
        });
    }

    private void initData() {
        // The loading dialog opened here is dismissed in each failure path of the callback, or by
        // the handler branch that ends a successful load.
        showLoadingDialog(context);
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        // The id is sent wrapped in dashes; goodId 42 becomes "-42-". The same form is used for
        // every parameter in this class.
        list.add(new OkHttpParam("goodsid", "-" + goodId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_STORE_DETAIL, "AllGoodsDetailsActivity", list, new OkHttpRequestCall() {

            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取商城商品详情成功：" + success);
                // A body without the text "Code" is treated as a network error and not parsed.
                if (success.contains("Code")) {
                    goodsBean = JsonUtil.toJavaBean(success, StoreDetailBean.class);
                    String message = goodsBean.getMessage();
                    // A load counts as successful when the code is 100 or when the message is
                    // exactly "获取成功"; anything else shows the server message.
                    if (goodsBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        // After a coupon claim, only the coupon dialog is refreshed. Re-running
                        // SetUI would append the tag and coupon chips to their rows a second time,
                        // because that branch adds views without clearing them.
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
                // On failure the loading dialog closes and the page keeps whatever it already
                // showed; no error is shown to the user.
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取商城商品详情失败：" + response);
            }

        });
    }

    /**
     * True only between a successful coupon claim and the handler's UPDATE_COUPON_STATUS branch,
     * which resets it.
     */
    private boolean updateCouponStatus = false;
    /**
     * Created as a field of the activity, so it runs on the main thread's looper. This lets every
     * branch touch views, even when the message is sent from a network callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SetUI:
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.pic_kong_banner)//填充图片
                            .error(R.drawable.pic_kong_banner)//错误图片
                            .centerCrop();//按比例充满

                    // The placeholder is shown while the image loads, and the same drawable is
                    // shown if loading fails.
                    GlideUtil.load(context, imgAllGoodsDetailsBanner, goodsBean.getBody().getGoods().getGoods_Image(), options);

                    tvAllGoodsDetailsName.setText(goodsBean.getBody().getGoods().getGoods_Name()+"");

                    // Full-width yen signs in the server text are replaced with the regular sign,
                    // so "￥99-￥199" is shown as "¥99-¥199".
                    tvAllGoodsDetailsPrice.setText(goodsBean.getBody().getGoods().getGoods_SalePriceRegion().replaceAll("￥", "¥") + "");

                    tvAllGoodsDetailsOriginalPriceMsg.setVisibility(View.VISIBLE);
                    tvAllGoodsDetailsOriginalPrice.setText(goodsBean.getBody().getGoods().getGoods_PriceRegion().replaceAll("￥", "¥") + "");
                    // OR-ing in the strike-through flag keeps the paint's existing flags and
                    // crosses out the original price.
                    tvAllGoodsDetailsOriginalPrice.getPaint().setFlags(tvAllGoodsDetailsOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                    // Each tag string becomes one chip; a null tag list adds nothing.
                    if (goodsBean.getBody().getGoods().getTags() != null) {
                        for (int i = 0; i < goodsBean.getBody().getGoods().getTags().size(); i++) {

                            TextView textView = ToolUtils.getCommonTextView(context, goodsBean.getBody().getGoods().getTags().get(i));

                            llAllGoodsDetailsTags.addView(textView);
                        }
                    }
                    //添加优惠券
                    int size = goodsBean.getBody().getCouponCount() > 3 ? 3 : goodsBean.getBody().getCouponCount();
                    llAllGoodsDetailCouponList.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
                    if (size != 0) {
                        for (int i = 0; i < size; i++) {
                            String content = "";
                            // The label depends on the coupon type. Type 1 with limit 100 and
                            // value text "8" gives "满¥100打8折". Type 2 with limit 100 and value
                            // "20" gives "满¥100减¥20". Type 3 gives a gift label, type 4 uses the
                            // value text as it is, and any other type leaves the chip empty.
                            switch (goodsBean.getBody().getCouponList().get(i).getCouponGroup_Type()) {
                                case 1:
                                    content = "满" + "\u00a5" + goodsBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() + "打" + goodsBean.getBody().getCouponList().get(i).getCouponGroup_ValueText() + "折";
                                    break;
                                case 2:
                                    content = "满" + "\u00a5" + goodsBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() + "减" + "\u00a5" + goodsBean.getBody().getCouponList().get(i).getCouponGroup_ValueText();
                                    break;
                                case 3:
                                    content = "满" + "\u00a5" + goodsBean.getBody().getCouponList().get(i).getCouponGroup_LimitValue() + "赠送礼品";
                                    break;
                                case 4:
                                    content = goodsBean.getBody().getCouponList().get(i).getCouponGroup_ValueText();
                                    break;
                            }
                            TextView textView = ToolUtils.getCommonTextView(context, content);
                            // setTextSize(float) takes scaled pixels, so the chips are 8sp.
                            textView.setTextSize(8);
                            llAllGoodsDetailsCoupon.addView(textView);
                        }
                    }
                    //相关配套
                    if (goodsBean.getBody().getRelevantCount() != 0) {
                        llAllGoodsDetailsRelevant.setVisibility(View.VISIBLE);
                        viewAllGoodsDetailsRelevant.setVisibility(View.VISIBLE);
                    }

                    //图文详情
                    if ("".equals(goodsBean.getBody().getGoods().getContentLink()) || goodsBean.getBody().getGoods().getContentLink() == null) {
                        webAllGoodsDetailsContent.setVisibility(View.GONE);
                    } else {

                        webAllGoodsDetailsContent.setVisibility(View.VISIBLE);
                        webAllGoodsDetailsContent.loadUrl(goodsBean.getBody().getGoods().getContentLink());
                        // These settings are applied right after loadUrl, on the same WebView
                        // instance.
                        webAllGoodsDetailsContent.getSettings().setJavaScriptEnabled(true);//是否允许JS执行的设置
                        webAllGoodsDetailsContent.getSettings().setBlockNetworkImage(false);// 允许加载网络图片
                        // Mixed-content settings exist only from Lollipop on. Compatibility mode
                        // lets http images load inside an https page but blocks http scripts.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            webAllGoodsDetailsContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        }
                    }
                    // The client is attached even when the web view was hidden for lack of a link.
                    webAllGoodsDetailsContent.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            super.onReceivedError(view, errorCode, description, failingUrl);
                            webAllGoodsDetailsContent.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            webAllGoodsDetailsContent.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    });

                    //收藏
                    int HasCollection = goodsBean.getBody().getGoods().getHasCollection();
                    setCollectionDrawable(HasCollection == 1 ? true : false);
                    // Point-only items hide the coupon chips and the cart button and swap the
                    // money bar for the point bar. The prices are rewritten as point amounts after
                    // the money prices were set above.
                    if (goodsBean.getBody().getGoods().getGoods_IsOnlyPoint() == 1) { //是否积分商品(1积分商品 / 0普通金额商品)
                        llAllGoodsDetailsCoupon.setVisibility(View.GONE);
                        tvCommonBuyCartBottomShoppingCart.setVisibility(View.GONE);
                        llCommonBuyCartBottomBuyMoney.setVisibility(View.GONE);
                        llCommonBuyCartBottomBuyPoint.setVisibility(View.VISIBLE);

                        // Strips yen signs and any existing "积分" before appending " 积分", so
                        // "￥200积分" is shown as "200 积分" without doubling the unit.
                        tvAllGoodsDetailsPrice.setText(goodsBean.getBody().getGoods().getGoods_SalePriceRegion().replaceAll("￥", "").replace("积分", "") + " 积分");
                        tvAllGoodsDetailsOriginalPrice.setText(goodsBean.getBody().getGoods().getGoods_PriceRegion().replaceAll("￥", "").replace("积分", "") + " 积分");
                        // The numeric point price is turned into text, and the same stripping is
                        // applied, so it shows the bare number.
                        tvCommonBuyCartBottomSalePoint.setText(String.valueOf(goodsBean.getBody().getGoods().getPoint_Price()).replaceAll("￥", "").replace("积分", ""));
                        tvCommonBuyCartBottomHasPoint.setText(goodsBean.getBody().getUserPoint()+"");
                    }
                    // The loading dialog opened by initData is only dismissed once the whole page
                    // is filled.
                    dismissLoadingDialog();
                    break;
                case SetCollection:
                    // collectType 0 is a collect request and 1 is a cancel request. The icon
                    // changes only when collectResult is true, so a failed request leaves the
                    // current state drawn.
                    Bundle bundle = (Bundle) msg.obj;
                    int collectType = bundle.getInt("collectType");//0.收藏 1取消收藏
                    boolean collectResult = bundle.getBoolean("collectResult");//true成功
                    if (collectType == 0) {
                        if (collectResult) {
                            setCollectionDrawable(true);
                        }
                    } else {
                        if (collectResult) {
                            setCollectionDrawable(false);
                        }
                    }
                    break;
                case UPDATE_COUPON_STATUS:
                    // Cleared first, so any later load falls back to the full SetUI branch.
                    updateCouponStatus = false;
                    // Unlike the three-chip summary, every coupon in the list is converted. Each
                    // is copied field by field into the course-package coupon type, which is the
                    // type the dialog adapter takes.
                    if (goodsBean.getBody().getCouponCount() > 0) {
                        List<CoursePackageDetailBean.BodyBean.CouponListBean> couponList = new ArrayList<>();
                        for (int i = 0; i < goodsBean.getBody().getCouponList().size(); i++) {
                            StoreDetailBean.BodyBean.CouponListBean classBean = goodsBean.getBody().getCouponList().get(i);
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
                        // Pushes the fresh list, including updated claim counts, into the adapter
                        // of the dialog that is already open, without opening a new one.
                        CouponListUtil.getCourseDetailCouponListAdapter().notifyCouponList(couponList);
                    } else {
                        // When the reload reports no coupons, a notice is shown and the dialog is
                        // left as it was.
                        showToastDialog(context, "暂无优惠券");
                    }
                    dismissLoadingDialog();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback, as the
            // Handler API defines.
            return false;
        }
    });

    /**
     * Keeps IsHasCollection and the collect button's icon and text colour in step; every change of
     * collected state goes through here.
     */
    private void setCollectionDrawable(boolean isCollected) {
        if (isCollected) {
            IsHasCollection = true;
            ToolUtils.setTextDrawable(tvCommonBuyCartBottomCollection, R.drawable.ic_details_collection_select, "top");
            tvCommonBuyCartBottomCollection.setTextColor(getResources().getColor(R.color.questionBankTheme));
        } else {
            IsHasCollection = false;
            ToolUtils.setTextDrawable(tvCommonBuyCartBottomCollection, R.drawable.ic_details_collection, "top");
            tvCommonBuyCartBottomCollection.setTextColor(getResources().getColor(R.color.userTip_txt_color));
        }
    }

    @OnClick({R.id.ll_all_goods_detail_coupon_list, R.id.ll_all_goods_details_relevant, R.id.img_all_goods_details_back, R.id.tv_common_buy_cart_bottom_collection, R.id.tv_common_buy_cart_bottom_share, R.id.tv_common_buy_cart_bottom_shopping_cart, R.id.tv_common_buy_cart_bottom_add_car, R.id.tv_common_buy_cart_bottom_now_buy, R.id.tv_common_buy_cart_bottom_now_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_goods_detail_coupon_list://查看优惠券
                // Viewing coupons needs a signed-in user; otherwise the login dialog opens
                // instead.
                if (ToolUtils.isSign(context)) {
                    if (goodsBean.getBody().getCouponCount() > 0) {
                        List<CoursePackageDetailBean.BodyBean.CouponListBean> couponList = new ArrayList<>();
                        // The full coupon list is converted to the course-package coupon type here
                        // too, so the dialog shows every coupon and not just the three summary
                        // chips.
                        for (int i = 0; i < goodsBean.getBody().getCouponList().size(); i++) {
                            StoreDetailBean.BodyBean.CouponListBean classBean = goodsBean.getBody().getCouponList().get(i);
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
                        // The listener is set on the adapter class after the dialog is shown. A
                        // claim tap passes the coupon group id to ReceiveCoupon, which reloads the
                        // item and ends in the UPDATE_COUPON_STATUS branch.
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
                    new LoginDialog(this).show();
                }
                break;
            case R.id.ll_all_goods_details_relevant://更多配套
                // The dialog opens only when RelevantCount is positive; otherwise the tap does
                // nothing.
                if (goodsBean.getBody().getRelevantCount() > 0) {
                    RelevantPackageListUtil.showRelevantPackageListDialog(context, goodsBean.getBody().getRelevantPackage());
                }
                break;
            case R.id.img_all_goods_details_back://返回上一页
                finish();
                break;
            case R.id.tv_common_buy_cart_bottom_collection://商品收藏/取消
                // This branch checks for a nonzero user id instead of isSign. The handler is
                // passed along so the result can reach the SetCollection branch; type 2 and the
                // item id are sent together with 1 to cancel or 0 to collect.
                if (ToolUtils.getUserID(context) != 0) {
                    HttpUtils httpUtils = new HttpUtils();
                    if (IsHasCollection) {
                        httpUtils.productCollection(context, 2, goodId, 1, handler);
                    } else {
                        httpUtils.productCollection(context, 2, goodId, 0, handler);
                    }
                } else {
                    new LoginDialog(this).show();
                }
                break;
            case R.id.tv_common_buy_cart_bottom_share://商城分享
                // When write-storage permission is missing, this tap only requests it and shares
                // nothing; the user must tap share again after granting it.
                if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                }
                else{
                    UMWeb web = new UMWeb("http://mp.app.example/html/app.html");
                    UMImage thumb =  new UMImage(this, R.drawable.app_launcher);//图片
                    web.setTitle("示例课堂");//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription("随时随地想学就学，随堂检测学习效果，支持高清视频下载缓存，您的口袋学习工具。");//描述
                    // Opens the share panel for four targets with a fixed title, description and
                    // the app launcher icon as thumbnail; the result is reported to
                    // umShareListener.
                    new ShareAction(this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                            .setCallback(umShareListener).open();
                }
                break;
            case R.id.tv_common_buy_cart_bottom_shopping_cart://我的购物车
                if (ToolUtils.isSign(context)) {
                    // The cart page needs a signed-in user; otherwise the login dialog opens.
                    Intent it = new Intent(this, MyShoppingCartActivity.class);
                    startActivity(it);
                } else {
                    new LoginDialog(this).show();
                }
                break;
            case R.id.tv_common_buy_cart_bottom_add_car://加入购物车
                if (ToolUtils.isSign(context)) {
                    // State 1 adds one unit to the cart; the response only changes the cart icon
                    // and shows a toast.
                    addGoodsCart(1);
                } else {
                    new LoginDialog(this).show();
                }
                break;
            case R.id.tv_common_buy_cart_bottom_now_buy://立即购买
            case R.id.tv_common_buy_cart_bottom_now_exchange://立即兑换
                if (ToolUtils.isSign(context)) {
                    // For point-only items the user's points must cover the point price. With 150
                    // points and a price of 200, only the "积分不足" toast shows; with 200 or more,
                    // the item goes to the buy-now flow.
                    if (goodsBean.getBody().getGoods().getGoods_IsOnlyPoint() == 1) {//是否是积分商品(1积分商品0/普通金额商品)
                        if (goodsBean.getBody().getUserPoint() < goodsBean.getBody().getGoods().getPoint_Price()) {
                            Toast.makeText(context, "积分不足", Toast.LENGTH_SHORT).show();
                        } else {
                            addGoodsCart(2);
                        }
                    } else {
                        addGoodsCart(2);

                    }
                } else {
                    new LoginDialog(this).show();
                }
                break;
        }
    }


    /**
     * Posts one unit of the item with state 1 (add to cart) or 2 (buy now). Both states share the
     * success check; only state 2 reads goodsBean and opens the settlement page.
     */
    private void addGoodsCart(final int state) {
        showLoadingDialog(context);
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("goodsid", "-" + goodId + "-"));
        // The count is fixed at one unit, in the same dash-wrapped form as the id.
        list.add(new OkHttpParam("count", "-1-"));//数量
        list.add(new OkHttpParam("state", "-" + state + "-"));//1商品加入购物车2商品立即购买
        OkHttpUtil.okHttpPostJson(Const.ADD_GOOD_CART, "ADD_GOOD_CART", list, new OkHttpRequestCall() {

            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-商品" + (state == 1 ? "添加购物车" : "立即购买") + "成功：" + success);
                // The success rule here is looser than in initData: code 100, or any message
                // containing "成功".
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        String message = jsonObject.getString("Message");
                        int code = jsonObject.getInt("Code");
                        if (code == 100 || message.contains("成功")) {
                            dismissLoadingDialog();
                            if (state == 1) {
                                // The toast and cart icon change are posted through runOnUiThread,
                                // so they run on the main thread whatever thread delivers this
                                // callback.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast(context, "成功加入购物车");
                                        ToolUtils.setTextDrawable(tvCommonBuyCartBottomShoppingCart, R.drawable.ic_details_shopping_cart_red, "top");
                                        tvCommonBuyCartBottomShoppingCart.setTextColor(getResources().getColor(R.color.questionBankTheme));
                                    }
                                });
                            } else {
                                // Buy now needs Body.CartId from the response. If it is missing,
                                // getJSONObject or getInt throws, and the catch below closes the
                                // loading dialog.
                                int cartId = jsonObject.getJSONObject("Body").getInt("CartId");//加入订单的id
                                //立即购买
                                Intent intent = new Intent(DetailAllGoodsActivity.this, OrderSettlementActivity.class);
                                Bundle bundle = new Bundle();
                                // The settlement page gets isaddress 100 for point-only items and
                                // 0 otherwise, plus the cart id as a string, so CartId 57 is sent
                                // as "57".
                                if (goodsBean.getBody().getGoods().getGoods_IsOnlyPoint() == 1) {//是否是积分商品(1积分商品0/普通金额商品)
                                    bundle.putInt("isaddress", 100); //100 积分商城 0 普通商城
                                } else {
                                    bundle.putInt("isaddress", 0); //100 积分商城 0 普通商城
                                }
                                bundle.putString("cartIdStr", cartId + ""); //订单的id
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        } else {
                            dismissLoadingDialog();
                            showToastDialog(context, message);
                        }
                    } catch (JSONException e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(context, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-商品" + (state == 1 ? "添加购物车" : "立即购买") + "失败：" + response);
            }

        });
    }

    /**
     * 领取优惠券
     */
    private void ReceiveCoupon(int couponID) {
        // No loading dialog is shown for a claim; the reload it triggers opens one through
        // initData.
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        // The item id is sent as "-0-" and not as goodId, and the coupon group id as "-id-", for
        // example "-15-" for group 15.
        list.add(new OkHttpParam("goodsid", "-0-"));
        list.add(new OkHttpParam("groupid", "-" + couponID + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_COUPON_FREE, "GET_COUPON_FREE", list, new OkHttpRequestCall() {

            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-领取优惠券成功：" + success);
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        final String message = jsonObject.getString("Message");
                        int code = jsonObject.getInt("Code");
                        // A successful claim sets the flag before reloading, so the reload ends in
                        // the dialog-refresh branch and not in SetUI.
                        if (code == 100 || message.contains("获取成功")) {
                            updateCouponStatus = true;
                            initData();
                        }
                        // Any non-blank server message is shown, whether the claim succeeded or
                        // not.
                        if (!message.toString().trim().equals("")) {
                            ToastUtil.showShortToast(context, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // As in the other requests, a body without "Code" is reported as a network
                    // error.
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failed request is only logged; the dialog stays as it was.
                LogUtils.i("OkHttp", "商城V2-领取优惠券失败：" + response);
            }

        });
    }

    /**
     * Receives share results from the share panel opened by the share button. Results are only
     * logged, except one failure case that shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("OkHttp",platform + "分享" + " == > " + "成功了");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("OkHttp","分享" + " == >失败");
            // Only a failure whose message contains the not-installed text gets a toast; every
            // other failure is just logged.
            if(t.getMessage().contains("错误信息：没有安装应用")) {
                ToastUtil.showShortToast(context,"抱歉，你还没安装该应用哦！");
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("OkHttp","分享" + " == > " + "取消");
        }
    };

}
