/*
 * Shows a paged list of goods for one coupon group, with sort headers and a filter popup above it.
 * Each network callback posts a Message to the one Handler, which updates the views and can start
 * new requests. The fields pageindex, Refres, OrderType, the two directions, ProjectId and
 * StoreType form shared state; initData reads all of them at call time, so every click, refresh or
 * filter message sets them first and then calls initData. The filter popup needs two chained
 * requests: the first project request's result triggers the second, and only the second result
 * builds the popup from both beans.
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
import jc.cici.android.atom.ui.Coupon.adapter.CouponProductCommodityAdapter;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductBean;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductProjectBean;
import jc.cici.android.atom.ui.Coupon.view.SlideFromTopPopup2;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * The lint check for fragments without a plain default constructor is suppressed because the
 * two-argument constructor is used to create the fragment.
 */
@SuppressLint("ValidFragment")
public class CouponProductCommodityFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.text_coupon_product_all)
    TextView textCouponProductAll;
    @BindView(R.id.line_coupon_product_all)
    LinearLayout lineCouponProductAll;
    @BindView(R.id.text_coupon_product_popularity)
    TextView textCouponProductPopularity;
    @BindView(R.id.img_coupon_product_popularity_icon)
    ImageView imgCouponProductPopularityIcon;
    @BindView(R.id.line_coupon_product_popularity)
    LinearLayout lineCouponProductPopularity;
    @BindView(R.id.text_coupon_product_price)
    TextView textCouponProductPrice;
    @BindView(R.id.img_coupon_product_price_icon)
    ImageView imgCouponProductPriceIcon;
    @BindView(R.id.line_coupon_product_price)
    LinearLayout lineCouponProductPrice;
    @BindView(R.id.line_coupon_product_scree)
    LinearLayout lineCouponProductScree;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.recycler_view)
    RefreshRecyclerView recyclerView;
    /**
     * Null when the fragment was built through the no-argument constructor, until onCreateView
     * fills it from getActivity.
     */
    private Activity context;
    private CouponProductCommodityAdapter adapter;
    private CouponProductBean couponProductBean;
    private Dialog mDialog;
    private int groupid;
    /**
     * One-based page number sent with each list request; every refresh, sort change or filter
     * change sets it back to 1.
     */
    private int pageindex = 1;
    private int searchtype = 0;
    /**
     * 0 for the plain list, 1 for popularity and 2 for price, set by the header clicks; it also
     * decides which direction value is sent.
     */
    private int OrderType = 0;
    private int ProjectId = 0;
    private int StoreType = 0;
    private boolean isload = true;
    /**
     * True when the next result replaces the list from page one, false for a load-more; UPDATA and
     * LOADFAIL branch on it.
     */
    private boolean Refres = true;
    /**
     * Each toggles between 0 and 1 on a click of its header; starting at 0, the first click sends
     * 1 and shows the upward icon.
     */
    private int priceDirection = 0;
    private int popularityDirection = 0;
    /**
     * productProjectBean1 holds the first project response and productProjectBean2 the second; the
     * popup needs both.
     */
    private CouponProductProjectBean productProjectBean, productProjectBean1, productProjectBean2;
    /**
     * Handler message codes; each value is distinct so the switch in handleMessage can route every
     * response.
     */
    private static final int UPDATA = 0x01;
    private static final int ENDDATA = 0x02;
    private static final int UPSCREEN = 0x03;
    private static final int UPSCREEN2 = 0x1e;
    private static final int SCREENDATA = 0x04;
    private static final int SCREENDATAPROJECT = 0x05;
    private static final int LOADFAIL = 0x06;

    /**
     * The context given here is used for the dialog, adapter, layout manager and popup; after the
     * no-argument constructor, groupid is read from the arguments and the context is taken from the
     * host activity.
     */
    @SuppressLint("ValidFragment")
    public CouponProductCommodityFragment(Activity context, int groupid) {
        this.context = context;
        this.groupid = groupid;
        Bundle args = new Bundle();
        args.putInt("groupid", groupid);
        setArguments(args);
    }

    @SuppressLint("ValidFragment")
    public CouponProductCommodityFragment() {
    }


    /**
     * mDialog belongs to this instance, so each new dialog replaces only this fragment's previous
     * one.
     */
    private void showProcessDialog(Activity mContext, int layout) {
        // The dialog cannot be closed by touching outside it, so it stays until a response
        // callback or onDestroyView dismisses it.
        mDialog = new AlertDialog.Builder(mContext, R.style.showdialog).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        mDialog.setContentView(layout);
    }

    private SlideFromTopPopup2 mSlideFromTopPopup2;

    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list request and the first project request start as soon as the view is created
        // (the second project request follows the first, see UPSCREEN); lazyLoad does nothing.
        View view = inflater.inflate(R.layout.fragment_coupon_product_commodity, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null context means the no-argument constructor was used, for example when the system
        // recreates the fragment; groupid then comes from the arguments bundle set by the other
        // constructor.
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
        // All three swipe refresh colours use the same value.
        recyclerView.setSwipeRefreshColors(-16608001, -16608001, -16608001);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CouponProductCommodityAdapter(context);
        recyclerView.setAdapter(adapter);
        // The swipe refresh indicator is shown before the first page loads and is closed when the
        // result of a refresh arrives.
        recyclerView.onRefresh();
        // A pull-to-refresh clears the adapter before the request, so the list stays empty until
        // the first page arrives.
        recyclerView.addRefreshAction(new Action() {
            @Override
            public void onAction() {
                pageindex = 1;
                adapter.clear();
                Refres = true;
                initData();
            }
        });
        recyclerView.addLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // pageindex is increased before the request; a failed load-more lowers it
                // again.
                pageindex++;
                Refres = false;
                initData();
            }
        });
        // Retrying after a load-more error restarts from page one with a cleared list instead of
        // repeating only the failed page.
        recyclerView.addLoadMoreErrorAction(new Action() {
            @Override
            public void onAction() {
                adapter.clear();
                Refres = true;
                pageindex = 1;
                initData();
            }
        });


    }

    private void initData() {
        // Every list request opens a new loading dialog and stores it in mDialog.
        showProcessDialog(context, R.layout.loading_show_dialog_color);
        List<OkHttpParam> params = new ArrayList<>();
        // Each value is wrapped in hyphens, so groupid 12 is sent as "-12-"; the page size is
        // fixed at 10, which the size check in UPDATA relies on.
        params.add(new OkHttpParam("groupid", "-" + groupid + "-"));
        params.add(new OkHttpParam("searchtype", "-1-"));
        params.add(new OkHttpParam("pageindex", "-" + pageindex + "-"));
        params.add(new OkHttpParam("pagesize", "-" + 10 + "-"));
        params.add(new OkHttpParam("OrderType", "-" + OrderType + "-"));
        params.add(new OkHttpParam("ProjectId", "-" + ProjectId + "-"));
        params.add(new OkHttpParam("StoreType", "-" + StoreType + "-"));
        // With OrderType 2 the price direction is sent; with 0 or 1 the popularity direction is
        // sent, so the plain list still carries the last popularity direction.
        params.add(new OkHttpParam("Direction", "-" + (OrderType == 2 ? priceDirection: popularityDirection) + "-"));
        OkHttpUtil.okHttpPostJson2(context, Const.GET_COUPON_PRODUCT_LIST, "CouponProductCommodityFragment", params, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取优惠券商品详情请求成功：" + success);
                // The dialog is closed before the view check so it does not stay open when the
                // view is already gone.
                mDialog.dismiss();
                // No view means onDestroyView already ran and the bound views are released, so the
                // result is dropped.
                if (getView() == null) {
                    return;
                }
                // A response counts as data only if its text contains "Code"; any other text takes
                // the ENDDATA path.
                if (success.contains("Code")) {
                    couponProductBean = JsonUtil.toJavaBean(success, CouponProductBean.class);
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("couponProductBean", couponProductBean);
                    message.setData(bundle);
                    message.what = UPDATA;
                    // The handler processes the message on its own looper, where the views are
                    // updated.
                    handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = ENDDATA;
                    handler.sendMessage(message);
                    mDialog.dismiss();
                    LogUtils.i("获取优惠券商品详情请求失败", getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // On failure the dialog is closed; LOADFAIL then stops a refresh's indicator, or
                // restores pageindex and shows the load-more error after a load-more.
                mDialog.dismiss();
                LogUtils.i("OkHttp", "获取优惠券商品详情请求失败：" + response);
                handler.sendEmptyMessage(LOADFAIL);
            }
        });


    }

    /**
     * First request for the filter popup, sent once from onCreateView; on failure it only logs, so
     * the popup is never built and the filter button does nothing.
     */
    private void initDataCouponproductproject() {
        List<OkHttpParam> params = new ArrayList<>();
        params.add(new OkHttpParam("groupid", "-" + groupid + "-"));
        params.add(new OkHttpParam("searchtype", "-1-"));
        params.add(new OkHttpParam("ProjectId", "-" + ProjectId + "-"));
        OkHttpUtil.okHttpPostJson2(context, Const.GET_COUPONP_RODUCT_PROJECT, "CouponProductCommodityFragment", params, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取优惠券可用项目请求成功：" + success);
                // Without "Code" in the response no message is sent and the second project request
                // never starts.
                if (success.contains("Code")) {
                    productProjectBean1 = JsonUtil.toJavaBean(success, CouponProductProjectBean.class);
                    Message message3 = new Message();
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("productProjectBean1", productProjectBean1);
                    message3.setData(bundle3);
                    message3.what = UPSCREEN;
                    handler.sendMessage(message3);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取优惠券可用项目请求失败：" + response);

            }
        });
    }

    /**
     * Second project request, started only from UPSCREEN; it sends only the current ProjectId,
     * under the key "projectId".
     */
    private void initDataCouponproductproject2() {
        List<OkHttpParam> params = new ArrayList<>();
        params.add(new OkHttpParam("projectId", "-" + ProjectId + "-"));
        OkHttpUtil.okHttpPostJson2(context, Const.GET_PRODUCT_PROJECT, "CouponProductCommodityFragment", params, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取商品项目请求成功：" + success);
                if (success.contains("Code")) {
                    productProjectBean2 = JsonUtil.toJavaBean(success, CouponProductProjectBean.class);
                    Message message6 = new Message();
                    Bundle bundle6 = new Bundle();
                    bundle6.putSerializable("productProjectBean2", productProjectBean2);
                    message6.setData(bundle6);
                    message6.what = UPSCREEN2;
                    handler.sendMessage(message6);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取商品项目请求失败：" + response);

            }
        });
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the fragment. Messages arriving after the view is gone are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getView() == null) {
                return;
            }
            switch (msg.what) {
                case UPSCREEN2:
                    productProjectBean2 = (CouponProductProjectBean) msg.getData().getSerializable("productProjectBean2");
                    // A new popup is built from both project beans each time UPSCREEN2 arrives and
                    // is given this handler, so the popup can send messages back to it.
                    mSlideFromTopPopup2 = new SlideFromTopPopup2(context, handler, productProjectBean1, productProjectBean2);
                    mSlideFromTopPopup2.setOnDismissListener(onDismissListener);
                    break;
                case UPSCREEN:
                    productProjectBean1 = (CouponProductProjectBean) msg.getData().getSerializable("productProjectBean1");
                    initDataCouponproductproject2();
                    break;
                case UPDATA:
                    CouponProductBean productBean = (CouponProductBean) msg.getData().getSerializable("couponProductBean");
                    // A null goods list shows the empty view on a refresh and ends the list after a
                    // load-more; an empty but non-null list still shows the recycler.
                    if (productBean.getBody().getGoodsList() != null) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.addAll(productBean.getBody().getGoodsList());
                        if (Refres) {
                            recyclerView.dismissSwipeRefresh();
                            recyclerView.getRecyclerView().scrollToPosition(0);
                        }
                        // A page shorter than the page size of 10 ends the list; for example 7
                        // items shows no-more, while exactly 10 keeps load-more active, and a
                        // later null list then ends it through the else branch.
                        if (productBean.getBody().getGoodsList().size() < 10) {
                            adapter.showNoMore();
                        }
                    } else if (Refres) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        recyclerView.dismissSwipeRefresh();
                    } else {
                        adapter.showNoMore();
                    }
                    break;
                // Reached when a list response lacks "Code"; the refresh indicator is closed and
                // the list is marked as ended.
                case ENDDATA:
                    recyclerView.dismissSwipeRefresh();
                    recyclerView.showNoMore();
                    break;
                case LOADFAIL:
                    if (Refres) {
                        recyclerView.dismissSwipeRefresh();
                    } else {
                        // Undoes the increment made before the load-more; if page 3 fails,
                        // pageindex goes back to 2 so the next load-more asks for page 3 again.
                        pageindex--;
                        recyclerView.showLoadMoreError();
                    }
                    break;
                // StoreType is read from the message's data bundle; a missing key gives 0, the
                // getInt default. The list then reloads from page one.
                case SCREENDATA:
                    StoreType = msg.getData().getInt("StoreType");
                    pageindex = 1;
                    adapter.clear();
                    Refres = true;
                    initData();
                    break;
                // The new ProjectId is used for the list reload only; the project requests that
                // also send it run only when the view is created.
                case SCREENDATAPROJECT:
                    ProjectId = msg.getData().getInt("ProjectId");
                    pageindex = 1;
                    adapter.clear();
                    Refres = true;
                    initData();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Adds no behaviour beyond the default dismiss handling of the popup.
     */
    private BasePopupWindow.OnDismissListener onDismissListener = new BasePopupWindow.OnDismissListener() {
        @Override
        public boolean onBeforeDismiss() {
            return super.onBeforeDismiss();
        }

        @Override
        public void onDismiss() {

        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views bound by ButterKnife are released here; pending handler messages are dropped and
        // later ones are ignored while there is no view.
        handler.removeCallbacksAndMessages(null);
        // Closes the last loading dialog so it does not outlive the view; only the most recent
        // dialog is held in mDialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        unbinder.unbind();
    }


    /**
     * Each sort header resets to page one, clears the list and reloads with the new OrderType; the
     * filter header only opens the popup.
     */
    @OnClick({R.id.line_coupon_product_all, R.id.line_coupon_product_popularity, R.id.line_coupon_product_price, R.id.line_coupon_product_scree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Returns to OrderType 0 but keeps both stored directions, so the popularity direction
            // is still sent with the plain list.
            case R.id.line_coupon_product_all:
                pageindex = 1;
                OrderType = 0;
                adapter.clear();
                Refres = true;
                initData();
                textCouponProductAll.setTextColor(getResources().getColor(R.color.new_blue));
                textCouponProductPopularity.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                textCouponProductPrice.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                break;
            case R.id.line_coupon_product_popularity:
                textCouponProductAll.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                textCouponProductPopularity.setTextColor(getResources().getColor(R.color.new_blue));
                textCouponProductPrice.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                // The direction toggles on every click, even when switching from another header;
                // for example the first popularity click sends Direction 1 with the upward icon
                // and the next sends 0 with the downward icon.
                if (popularityDirection == 0) {
                    popularityDirection = 1;
                    imgCouponProductPopularityIcon.setImageResource(R.drawable.ic_order_top);
                } else {
                    popularityDirection = 0;
                    imgCouponProductPopularityIcon.setImageResource(R.drawable.ic_order_down);
                }
                pageindex = 1;
                OrderType = 1;
                adapter.clear();
                Refres = true;
                initData();
                break;
            case R.id.line_coupon_product_price:
                textCouponProductAll.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                textCouponProductPopularity.setTextColor(getResources().getColor(R.color.userTip_txt_color));
                textCouponProductPrice.setTextColor(getResources().getColor(R.color.new_blue));
                // Works the same way as the popularity toggle, but only priceDirection changes, so
                // each header keeps its own direction.
                if (priceDirection == 0) {
                    priceDirection = 1;
                    imgCouponProductPriceIcon.setImageResource(R.drawable.ic_order_top);
                } else {
                    priceDirection = 0;
                    imgCouponProductPriceIcon.setImageResource(R.drawable.ic_order_down);
                }
                pageindex = 1;
                OrderType = 2;
                adapter.clear();
                Refres = true;
                initData();
                break;
            case R.id.line_coupon_product_scree:
                // The popup is only created once the project data has arrived
                if (mSlideFromTopPopup2 != null && !mSlideFromTopPopup2.isShowing()) {
                    mSlideFromTopPopup2.showPopupWindow(lineCouponProductScree);
                }
                break;
            default:
                break;
        }
    }
}
