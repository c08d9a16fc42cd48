/*
 * Shows a paged list of coupon products for one group, with tabs for sort order and a slide-down
 * filter popup. onCreateView binds the views and starts the first list page and the project-list
 * request. Each network callback posts a Message to handler, which updates the list, the empty
 * view and the refresh or load-more state. The first project response starts the second project
 * request, and the second builds the filter popup. The popup sends its choices back to the same
 * handler, and that reloads page 1. The shared fields pageindex, OrderType, the direction flags,
 * ProjectId and ClassType_TypeArr are read by initData each time it is called.
 */
package jc.cici.android.atom.ui.Coupon.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.belnefen.gfeduapp.BaseFragment;
import cn.bellazo.bean.Const;
import cn.lemon.view.RefreshRecyclerView;
import cn.lemon.view.adapter.Action;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.adapter.CouponProductAdapter;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductBean;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductProjectBean;
import jc.cici.android.atom.ui.Coupon.view.SlideFromTopPopup;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 优惠券课程
 */

@SuppressLint("ValidFragment")
public class CouponProductCurriculumFragment extends BaseFragment {
    /**
     * ButterKnife fills these views in onCreateView, and they stay usable only until
     * unbinder.unbind() runs in onDestroyView.
     */
    @BindView(R.id.img_coupon_product_price_icon)
    ImageView imgCouponProductPriceIcon;
    @BindView(R.id.img_coupon_product_popularity_icon)
    ImageView imgCouponProductPopularityIcon;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView recyclerView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.text_coupon_product_all)
    TextView textCouponProductAll;
    @BindView(R.id.line_coupon_product_all)
    LinearLayout lineCouponProductAll;
    @BindView(R.id.text_coupon_product_popularity)
    TextView textCouponProductPopularity;
    @BindView(R.id.line_coupon_product_popularity)
    LinearLayout lineCouponProductPopularity;
    @BindView(R.id.text_coupon_product_price)
    TextView textCouponProductPrice;
    @BindView(R.id.line_coupon_product_price)
    LinearLayout lineCouponProductPrice;
    @BindView(R.id.line_coupon_product_scree)
    LinearLayout lineCouponProductScree;
    Unbinder unbinder;
    /**
     * Message code handled only by mHandler; it is posted SPLASH_DELAY_MILLIS (2000 ms) after a
     * short page shows the no-more footer.
     */
    private static final int GO = 1000;
    private static final long SPLASH_DELAY_MILLIS = 2000;
    /**
     * Stays null until both project requests have succeeded, so the filter tab does nothing before
     * then.
     */
    private SlideFromTopPopup mSlideFromTopPopup2;
    private Activity context;
    private CouponProductAdapter adpter;
    /**
     * Each showProcessDialog call replaces this reference, and the list request callbacks dismiss
     * whichever dialog it holds at that moment.
     */
    private static Dialog mDialog;
    //请求参数
    //页码
    private int pageindex = 1;
    //搜索类别（全部/课程/线下课）
    private int searchtype = 0;
    //排序（0：默认  1：热度  2：价钱）
    private int OrderType = 0;
    //项目ID（默认0）
    private int ProjectId = 0;
    //流程类型（0 默认   1 报名   2 选项目     3 选班型）
    private int StoreType = 0;
    /**
     * Sent without the dash wrapping the numeric parameters get; it keeps its initial value until
     * a SCREENDATA message from the popup replaces it.
     */
    private String ClassType_TypeArr = "";

    /**
     * Both direction flags only take the values 0 and 1; a tap on their tab flips the flag, and
     * icon ic_order_top goes with 1, ic_order_down with 0.
     */
    private int priceDirection = 0;
    private int popularityDirection = 0;

    /**
     * productProjectBean holds the parsed first project response, productProjectBean1 the copy
     * read back from the UPSCREEN message, and productProjectBean2 the second response.
     */
    private CouponProductProjectBean productProjectBean;
    private CouponProductProjectBean productProjectBean1;
    private CouponProductProjectBean productProjectBean2;
    private boolean isload = true;
    /**
     * True when the request in flight reloads from page 1, false for a load-more; the handler uses
     * it to choose between dismissing the swipe indicator or showing the empty view, and rolling
     * pageindex back or showing the load-more error.
     */
    private boolean Refres = true;
    /**
     * Message codes for handler: UPDATA, ENDDATA and LOADFAIL come from the list request, UPSCREEN
     * and UPSCREEN2 from the project requests, and SCREENDATA and SCREENDATAPROJECT from the
     * filter popup.
     */
    private static final int UPDATA = 1;
    private static final int ENDDATA = 2;
    private static final int UPSCREEN = 3;
    private static final int SCREENDATA = 4;
    private static final int SCREENDATAPROJECT = 5;
    private static final int UPSCREEN2 = 30;
    private static final int LOADFAIL = 6;
    private CouponProductBean couponProductBean;
    private int groupid;

    /**
     * Leaves context null, which tells onCreateView to take the activity and the group id from the
     * arguments.
     */
    @SuppressLint("ValidFragment")
    public CouponProductCurriculumFragment() {
    }

    /**
     * The group id is also kept in the arguments: an instance that the system recreates through the
     * empty constructor reads it from there and takes its host activity as the context.
     */
    @SuppressLint("ValidFragment")
    public CouponProductCurriculumFragment(Activity context, int groupid) {
        this.context = context;
        this.groupid = groupid;
        Bundle args = new Bundle();
        args.putInt("groupid", groupid);
        setArguments(args);
    }

    /**
     * Left empty because loading starts directly in onCreateView.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Taps outside the dialog do not close it, so it stays up until a request callback dismisses
     * it. setContentView comes after show because AlertDialog installs its own layout when it is
     * first shown, and that layout would replace a view set earlier.
     */
    private void showProcessDialog(Activity mContext, int dialogView) {
        mDialog = new AlertDialog.Builder(mContext, R.style.showdialog).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        mDialog.setContentView(dialogView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to happen before initView and initData, because both use the bound views.
        // The list request and the first project request start at once; the second project
        // request follows the first (UPSCREEN).
        View view = inflater.inflate(R.layout.fragment_coupon_product_commodity, container, false);
        unbinder = ButterKnife.bind(this, view);
        // In both paths context must be set before initView, which passes it to the layout manager
        // and the adapter.
        if (context == null) {
            context = getActivity();
            groupid = getArguments().getInt("groupid");
        }
        initView();
        initData();

        initDataCouponproductproject();
        return view;
    }


    private void initView() {
        //初始化SwipeRefreshLayout
        recyclerView.setSwipeRefreshColors(0xFF0294FF, 0xFF0294FF, 0xFF0294FF);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adpter = new CouponProductAdapter(context, 0);
        recyclerView.setAdapter(adpter);
        recyclerView.onRefresh();
        //添加下拉刷新监听器
        recyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                // A pull-to-refresh starts over: page 1, empty adapter, and Refres true so that
                // the handler closes the refresh indicator when data arrives.
                pageindex = 1;
                adpter.clear();
                Refres = true;
                initData();
            }
        });
        //为RecyclerView添加加载更多监听器
        recyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // pageindex is raised before the request is sent. If the request fails, LOADFAIL
                // lowers it again: a failed request for page 3 leaves pageindex at 2, so the next
                // load-more asks for page 3 again.
                pageindex += 1;
                Refres = false;
                initData();
            }
        });

        recyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                // After a load-more error this starts again from page 1 and drops the rows already
                // shown, instead of retrying only the failed page.
                adpter.clear();
                Refres = true;
                pageindex = 1;
                initData();
            }
        });

    }


    /**
     * Builds the list request from the current fields, with each number wrapped in dashes. For
     * example, group 12 on page 2, sorted by price with priceDirection 1, sends groupid "-12-",
     * pageindex "-2-", OrderType "-2-" and Direction "-1-". searchtype is always "-0-" and
     * pagesize "-10-".
     */
    private void initData() {
        showProcessDialog(getActivity(), R.layout.loading_show_dialog_color);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("groupid", "-" + groupid + "-"));
        list.add(new OkHttpParam("searchtype", "-0-"));
        list.add(new OkHttpParam("pageindex", "-" + pageindex + "-"));
        list.add(new OkHttpParam("pagesize", "-10-"));
        list.add(new OkHttpParam("OrderType", "-" + OrderType + "-"));
        list.add(new OkHttpParam("ProjectId", "-" + ProjectId + "-"));
        list.add(new OkHttpParam("ClassType_TypeArr", ClassType_TypeArr));
        // Only one direction is sent. For the price sort (OrderType 2) it is priceDirection; for
        // any other order it is popularityDirection, which the popularity tab flips.
        list.add(new OkHttpParam("Direction", "-" + (OrderType == 2 ? priceDirection : popularityDirection) + "-"));
        OkHttpUtil.okHttpPostJson2(context, Const.GET_COUPON_PRODUCT_LIST, "CouponProductCurriculumFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取优惠券产品详情请求成功：" + success);
                mDialog.dismiss();
                // The dialog is already dismissed at this point; when the view is gone, no message
                // is posted, because the handler would drop it anyway.
                if (getView() == null) {
                    return;
                }
                // A body that contains "Code" is parsed and passed on as UPDATA; any other body is
                // sent as ENDDATA, which only shows the no-more footer.
                if (success.contains("Code")) {
                    couponProductBean = JsonUtil.toJavaBean(success, CouponProductBean.class);
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("couponProductBean", couponProductBean);
                    msg.setData(bundle);
                    msg.what = UPDATA;
                    handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = ENDDATA;
                    handler.sendMessage(msg);
                    mDialog.dismiss();
                    LogUtils.i("获取优惠券产品详情请求失败", getResources().getString(R.string.net_error));
                }

            }

            @Override
            public void onRequestFail(String failMsg) {
                // LOADFAIL stops a refresh's indicator, or restores pageindex and shows the
                // load-more error after a load-more.
                mDialog.dismiss();
                LogUtils.i("OkHttp", "获取优惠券产品详情请求失败：" + failMsg);
                handler.sendEmptyMessage(LOADFAIL);
            }
        });
    }


    /**
     * Success without "Code" and failure both end here with nothing posted, so the second request
     * and the popup are never created.
     */
    private void initDataCouponproductproject() {
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("groupid", "-" + groupid + "-"));
        list.add(new OkHttpParam("searchtype", "-0-"));
        list.add(new OkHttpParam("ProjectId", "-" + ProjectId + "-"));
        OkHttpUtil.okHttpPostJson2(context, Const.GET_COUPONP_RODUCT_PROJECT, "CouponProductCurriculumFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取优惠券可用项目请求成功：" + success);
                if (success.contains("Code")) {
                    productProjectBean = JsonUtil.toJavaBean(success, CouponProductProjectBean.class);
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("productProjectBean1", productProjectBean);
                    msg.setData(bundle);
                    msg.what = UPSCREEN;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onRequestFail(String failMsg) {
                LogUtils.i("OkHttp", "获取优惠券可用项目请求失败：" + failMsg);
            }
        });
    }


    /**
     * Unlike the first project request, this one sends searchtype "-1-", spells the key projectId
     * in lower-case camel case and sends no groupid.
     */
    private void initDataCouponproductproject2() {
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("searchtype", "-1-"));
        list.add(new OkHttpParam("projectId", "-" + ProjectId + "-"));
        OkHttpUtil.okHttpPostJson2(context, Const.GET_PRODUCT_PROJECT, "CouponProductCommodityFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取商品项目请求成功：" + success);
                if (success.contains("Code")) {
                    productProjectBean2 = JsonUtil.toJavaBean(success, CouponProductProjectBean.class);
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("productProjectBean2", productProjectBean2);
                    msg.setData(bundle);
                    msg.what = UPSCREEN2;
                    handler.sendMessage(msg);
                }


            }

            @Override
            public void onRequestFail(String failMsg) {
                LogUtils.e("OkHttp", "获取商品项目请求失败：" + failMsg);
            }
        });
    }

    /**
     * Handles only the delayed GO message, which hides the no-more footer again after two seconds.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GO:
                    // 延时隐藏"没有更多"提示
                    adpter.setShowNoMoreEnable(false);
                    adpter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });


    /**
     * Every request callback reaches the UI through this handler, which runs on the looper of the
     * thread that created the fragment. While the view is destroyed, all messages are ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (getView() == null) {
                return false;
            }
            switch (msg.what) {
                case UPDATA:
                    CouponProductBean productBean = (CouponProductBean) msg.getData().getSerializable("couponProductBean");
                    // A null product list shows the empty view on a reset load; after a load-more
                    // it ends the list and the rows already loaded stay.
                    if (productBean.getBody().getProductList() != null) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adpter.addAll(productBean.getBody().getProductList());

                        if (Refres) {
                            recyclerView.dismissSwipeRefresh();
                            recyclerView.getRecyclerView().scrollToPosition(0);
                        }
                        // A page with fewer rows than the page size of 10 is taken as the last
                        // one. For example, 7 rows show the no-more footer, and GO hides it 2000
                        // ms later.
                        if (productBean.getBody().getProductList().size() < 10) {
                            adpter.showNoMore();
                            mHandler.sendEmptyMessageDelayed(GO, SPLASH_DELAY_MILLIS);

                        }
                    } else if (Refres) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        adpter.showNoMore();
                    }
                    adpter.notifyDataSetChanged();

                    break;
                case ENDDATA:
                    recyclerView.showNoMore();
                    break;
                case LOADFAIL:
                    if (Refres) {
                        recyclerView.dismissSwipeRefresh();
                    } else {
                        pageindex--;
                        recyclerView.showLoadMoreError();
                    }
                    break;
                case UPSCREEN:
                    productProjectBean1 = (CouponProductProjectBean) msg.getData().getSerializable("productProjectBean1");
                    // The popup needs both project lists, so the second request is sent here once
                    // the first has arrived.
                    initDataCouponproductproject2();
                    break;
                // Only the class-type filter changes here; ProjectId and the sort order stay as
                // they are, and the list reloads from page 1.
                case SCREENDATA:
                    ClassType_TypeArr = msg.getData().getString("ClassType_TypeArr");
                    pageindex = 1;
                    adpter.clear();
                    Refres = true;
                    initData();
                    break;
                case SCREENDATAPROJECT:
                    // Only the project changes here; ClassType_TypeArr keeps its last value while
                    // the list reloads from page 1.
                    ProjectId = msg.getData().getInt("ProjectId");
                    pageindex = 1;
                    adpter.clear();
                    Refres = true;
                    initData();
                    break;
                case UPSCREEN2:
                    productProjectBean2 = (CouponProductProjectBean) msg.getData().getSerializable("productProjectBean2");
                    // Each UPSCREEN2 message replaces the popup. The course filter gets this handler so
                    // that its class-type and project choices come back as SCREENDATA and SCREENDATAPROJECT.
                    mSlideFromTopPopup2 = new SlideFromTopPopup(context, handler, productProjectBean1);
                    mSlideFromTopPopup2.setOnDismissListener(onDismissListener);
                    break;
            }
            return false;
        }
    });

    /**
     * onDismiss does nothing, and onBeforeDismiss returns the base class result, so the popup
     * closes the normal way.
     */
    private BasePopupWindow.OnDismissListener onDismissListener = new BasePopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {

        }

        @Override
        public boolean onBeforeDismiss() {
            return super.onBeforeDismiss();
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here; pending handler messages are dropped and later ones are ignored
        // while there is no view.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }


    /**
     * Each sort tab highlights its own label, empties the adapter and reloads page 1. The "all"
     * tab sets OrderType to 0 and leaves both direction flags as they are, so the current
     * popularityDirection is still sent with it.
     */
    @OnClick({R.id.line_coupon_product_all, R.id.line_coupon_product_popularity, R.id.line_coupon_product_price, R.id.line_coupon_product_scree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_coupon_product_all:
                textCouponProductAll.setTextColor(getResources().getColor(R.color.new_blue));
                textCouponProductPopularity.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                textCouponProductPrice.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                pageindex = 1;
                OrderType = 0;
                adpter.clear();
                Refres = true;
                initData();
                break;
            case R.id.line_coupon_product_popularity:
                textCouponProductAll.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                textCouponProductPopularity.setTextColor(getResources().getColor(R.color.new_blue));
                textCouponProductPrice.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                // Each tap on popularity flips popularityDirection between 0 and 1 and sets
                // OrderType to 1, so the popularity direction is the one sent.
                if (popularityDirection == 0) {
                    popularityDirection = 1;
                    imgCouponProductPopularityIcon.setImageResource(R.drawable.ic_order_top);
                } else {
                    popularityDirection = 0;
                    imgCouponProductPopularityIcon.setImageResource(R.drawable.ic_order_down);
                }
                pageindex = 1;
                OrderType = 1;
                adpter.clear();
                Refres = true;
                initData();
                break;
            case R.id.line_coupon_product_price:
                textCouponProductAll.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                textCouponProductPopularity.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                textCouponProductPrice.setTextColor(getResources().getColor(R.color.new_blue));
                // Flips the price direction before the reload. The first tap goes from 0 to 1 and
                // sends Direction "-1-" with OrderType 2; the next tap sends "-0-".
                if (priceDirection == 0) {
                    priceDirection = 1;
                    imgCouponProductPriceIcon.setImageResource(R.drawable.ic_order_top);
                } else {
                    priceDirection = 0;
                    imgCouponProductPriceIcon.setImageResource(R.drawable.ic_order_down);
                }
                pageindex = 1;
                OrderType = 2;
                adpter.clear();
                Refres = true;
                initData();
                break;
            case R.id.line_coupon_product_scree:
                // 筛选弹窗在项目数据加载完成前尚未创建
                if (mSlideFromTopPopup2 != null && !mSlideFromTopPopup2.isShowing()) {
                    mSlideFromTopPopup2.showPopupWindow(lineCouponProductScree);

                }
                break;
        }
    }
}
