/*
 * Shows a paged, sortable list of store goods of one type, chosen by the "storeType" intent extra,
 * under a banner taken from SelectionCourseCenterMainFragment.bannerData. onCreate binds the views
 * and sets the labels for the type, initView wires the banner, app bar, pull-to-refresh and scroll
 * listeners, and initData posts the list request. The request callback parses the reply into the
 * shared getAllBookBean field and sends a message to the handler, which rebuilds the list for page
 * 1 or appends to it for later pages. PageIndex, OrderType, the two sort directions, isNoting and
 * bookList are shared by the click handlers, the listeners and the handler, and each sort or
 * refresh restarts at page 1.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.SelectionCourseCenterMainFragment;
import jc.cici.android.atom.ui.selectionCourseCenter.adapter.AllGoodsAdapter;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetAllBookBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetMainIndexBean;
import jc.cici.android.atom.ui.selectionCourseCenter.util.FilterTopPopupUtil;
import jc.cici.android.atom.ui.selectionCourseCenter.util.GlideImageLoader;
import jc.cici.android.atom.ui.selectionCourseCenter.util.SuperSwipeRefreshLayout;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.PreferencesUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * Also acts as the click listener for the sort tabs, the filter tab and the search button, which
 * are routed by view id in onClick.
 */
public class AllGoodsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_all_store_show_list)
    LinearLayout llAllStoreShowList;
    @BindView(R.id.ll_all_store_empty_list)
    LinearLayout emptyView;
    @BindView(R.id.ll_all_store_title)
    LinearLayout llAllStoreTitle;
    @BindView(R.id.img_all_store_reorder_filter_img)
    ImageView imgAllStoreReorderFilterImg;

    /**
     * Set in onCreate before FindViewById runs, because FindViewById already passes it to
     * XRecyclerViewUtil.
     */
    private Context context;
    /**
     * Holds the most recent parsed reply. The request callback writes it and the handler reads it
     * later, so the handler always sees whichever reply arrived last.
     */
    private GetAllBookBean getAllBookBean;
    private SuperSwipeRefreshLayout srlAllStoreRefresh;
    private XRecyclerView xrvAllStore;
    private AllGoodsAdapter allGoodsAdapter;
    private TextView titleTxt;
    private RelativeLayout shareLayout;
    private Button searchBtn;
    /**
     * One-based page number. Refresh, sort and filter reset it to 1, load-more raises it, and a
     * failed request rolls back a raised value.
     */
    private int PageIndex = 1;
    private int OrderType = 0;//排序方式 0：默认排序 1：人气排序 2：价格排序
    private TextView tvAllStoreReorderDefault;
    private LinearLayout llReorderPopularity, llReorderPrice, llReorderFilter;
    private TextView tvReorderPopularity, tvReorderPrice, tvReorderFilter;
    private LinearLayout llAllStoreOrderHint;
    private View viewAllStoreOrder;
    private TextView tvAllStoreNoMoreMsg;
    public static final String GOODS = "goods";
    /**
     * Read from the intent in onCreate. It picks the labels and decides whether initData sends
     * StoreType or storeTypeList.
     */
    private int storeType;
    private String projectId;
    /**
     * Stays empty unless storeType is 521, and initData sends it only in that case.
     */
    private String storeTypeList = "";
    /**
     * Toggles between 0 and 1 on each price tap, and is sent as Direction only while OrderType is
     * 2.
     */
    private int priceDirection = 0;//排序方向
    /**
     * Toggles between 0 and 1 on each popularity tap, and is sent as Direction whenever OrderType
     * is not 2.
     */
    private int popularityDirection = 0;//排序方向
    private AppBarLayout appBarLayout;
    private Banner banner;
    /**
     * True once a load-more page comes back with a count of 0. It blocks further load-more calls
     * and lets the scroll listener show the end-of-list footer.
     */
    private boolean isNoting = false;
    private ImageView imgAllGoodsReorderPopularityIcon, imgAllGoodsReorderPriceIcon;
    /**
     * Backing list for the adapter, which receives this same reference in its constructor. Page 1
     * replaces its contents and later pages append to it, and item clicks index into it.
     */
    private List<GetAllBookBean.BodyBean.ListBean> bookList = new ArrayList<>();

    /**
     * onCreate calls setContentView itself, so this hook and the next one return 0.
     */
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
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields such as
        // emptyView could not be found.
        setContentView(R.layout.activity_all_goods);
        ButterKnife.bind(this);
        context = this;

        //========================== Find ViewById START =====================
        FindViewById();
        //========================== Find ViewById END =======================
        storeType = getIntent().getIntExtra("storeType", 0);
        // A storeType outside these cases leaves the layout's default texts in place. Only case
        // 521 fills storeTypeList.
        switch (storeType) {
            case 31:
                titleTxt.setText("图书");
                tvAllStoreReorderDefault.setText("全部图书");
                tvAllStoreNoMoreMsg.setText("------  没有更多图书啦！ ------");
                break;
            case 32:
                titleTxt.setText("电子书");
                tvAllStoreReorderDefault.setText("全部电子书");
                tvAllStoreNoMoreMsg.setText("------  没有更多电子书啦！ ------");
                break;
            case 33:
                titleTxt.setText("试卷");
                tvAllStoreReorderDefault.setText("全部试卷");
                tvAllStoreNoMoreMsg.setText("------  没有更多试卷啦！ ------");
                break;
            case 34:
                titleTxt.setText("福利");
                tvAllStoreReorderDefault.setText("全部福利");
                tvAllStoreNoMoreMsg.setText("------  没有更多福利啦！ ------");
                break;
            case 35:
                titleTxt.setText("其他");
                tvAllStoreReorderDefault.setText("全部其他");
                tvAllStoreNoMoreMsg.setText("------  没有更多数据啦！ ------");
                break;
            case 521:
                titleTxt.setText("更多好书");
                tvAllStoreReorderDefault.setText("全部好书");
                tvAllStoreNoMoreMsg.setText("------  没有更多好书啦！ ------");
                storeTypeList = "31,32";
                break;
        }


        // initView must run before initData because it reads projectId from the intent, and
        // initData sends that value in its request.
        initView();
        initData();

    }

    /**
     * Looks up the views that are not bound by ButterKnife and attaches their listeners. It relies
     * on emptyView already being bound, since it passes emptyView to setEmptyView.
     */
    private void FindViewById() {
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTxt = (TextView) findViewById(R.id.title_txt);
        shareLayout = (RelativeLayout) findViewById(R.id.share_layout);
        appBarLayout = (AppBarLayout)findViewById(R.id.abl_all_store_AppBarLayout);
        llAllStoreOrderHint = (LinearLayout) findViewById(R.id.ll_all_store_order_hint);
        viewAllStoreOrder = findViewById(R.id.view_all_store_order);
        banner = (Banner) findViewById(R.id.banner_all_store_banner);
        xrvAllStore = (XRecyclerView) findViewById(R.id.xrv_all_store_list);
        tvAllStoreNoMoreMsg = (TextView) findViewById(R.id.tv_all_store_no_more_msg);
        // The "no more" footer stays hidden until a load-more reply reports a count of 0.
        tvAllStoreNoMoreMsg.setVisibility(View.GONE);
        XRecyclerViewUtil.xrvSetVertical(context, xrvAllStore, false, true);
        xrvAllStore.setLoadingMoreProgressStyle(2);
        xrvAllStore.setEmptyView(emptyView);
        srlAllStoreRefresh = (SuperSwipeRefreshLayout) findViewById(R.id.srl_all_store_refresh);
        srlAllStoreRefresh.setColorSchemeResources(R.color.questionBankTheme);
        searchBtn = (Button) findViewById(R.id.search_Btn);
        searchBtn.setOnClickListener(this);
        tvAllStoreReorderDefault = (TextView) findViewById(R.id.tv_all_store_reorder_default);
        tvAllStoreReorderDefault.setOnClickListener(this);
        llReorderPopularity = (LinearLayout) findViewById(R.id.ll_all_store_reorder_popularity);//人气
        tvReorderPopularity = (TextView) findViewById(R.id.tv_all_store_reorder_popularity);
        llReorderPopularity.setOnClickListener(this);
        llReorderPrice = (LinearLayout) findViewById(R.id.ll_all_store_reorder_price);//价格
        tvReorderPrice = (TextView) findViewById(R.id.tv_all_store_reorder_price);
        llReorderPrice.setOnClickListener(this);
        llReorderFilter = (LinearLayout) findViewById(R.id.ll_all_store_reorder_filter);//筛选
        tvReorderFilter = (TextView) findViewById(R.id.tv_all_store_reorder_filter);
        llReorderFilter.setOnClickListener(this);
        llReorderFilter.setOnClickListener(this);
        llReorderFilter.setOnClickListener(this);
        imgAllGoodsReorderPopularityIcon = (ImageView)findViewById(R.id.img_all_store_reorder_popularity_icon);
        imgAllGoodsReorderPriceIcon = (ImageView)findViewById(R.id.img_all_store_reorder_price_icon);
    }

    /**
     * Banner entries are read from a static field of the main fragment. The click listener uses
     * this field at tap time, so a tap at position p opens the product at index p of items.
     */
    private List<GetMainIndexBean.BodyBean.AdsListBean> items;
    private void initView() {
        items = SelectionCourseCenterMainFragment.bannerData;
        if (items != null) {
            //设置图片集合
            final List<String> bannerImgData = new ArrayList<String>();
            for (int i = 0; i < items.size(); i++) {
                bannerImgData.add(items.get(i).getImgUrl());
            }
            banner.setImages(bannerImgData)
                    //设置图片加载器
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // A product type of 5 opens the package detail screen, and any other
                            // type opens the class detail screen. Both pass the product id as
                            // "GoodId".
                            if (items.get(position).getProductType() == 5) {
                                Intent it = new Intent(context, DetailCoursePackageActivity.class);
                                it.putExtra("GoodId", items.get(position).getProductId());
                                startActivity(it);
                            } else {
                                Intent it = new Intent(context, DetailCourseClassActivity.class);
                                it.putExtra("GoodId", items.get(position).getProductId());
                                startActivity(it);
                            }
                        }
                    }).start();
        } else {
            // With no banner data, a placeholder drawable is shown instead.
            banner.setBackground(getResources().getDrawable(R.drawable.pic_kong_banner));
        }
        // Clears the stored filter names so each visit and each refresh starts without a filter
        // label.
        PreferencesUtils.putString(context, "filterCurriculumName", "");
        PreferencesUtils.putString(context, "filterProjectName", "");

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        searchBtn.setBackgroundResource(R.drawable.ic_gray_search);
        shareLayout.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        // projectId can be null if the extra is missing. The filter message in the handler can
        // later replace it.
        projectId = getIntent().getStringExtra("selection_course_project_id");

        // Pull-to-refresh and the default-sort tab depend on how far the app bar has collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded. Only in this state is
                // pull-to-refresh enabled, so the pull gesture does not compete with collapsing
                // the bar.
                if (verticalOffset == 0){
                    LogUtils.i("初始位置"+verticalOffset);
                    llAllStoreOrderHint.setVisibility(View.GONE);
                    viewAllStoreOrder.setVisibility(View.VISIBLE);
                    srlAllStoreRefresh.setEnabled(true);
                    tvAllStoreReorderDefault.setEnabled(false);
                }else if (Math.abs(verticalOffset) >= (appBarLayout.getTotalScrollRange())) {
                    LogUtils.i("顶部位置"+verticalOffset);
                    llAllStoreOrderHint.setVisibility(View.VISIBLE);
                    viewAllStoreOrder.setVisibility(View.GONE);
                    srlAllStoreRefresh.setEnabled(false);
                    tvAllStoreReorderDefault.setEnabled(true);
                }else {
                    LogUtils.i("其他位置"+verticalOffset);
                    llAllStoreOrderHint.setVisibility(View.GONE);
                    viewAllStoreOrder.setVisibility(View.VISIBLE);
                    srlAllStoreRefresh.setEnabled(false);
                    tvAllStoreReorderDefault.setEnabled(false);
                }
            }
        });

        // Pull-to-refresh clears the filter names and the end-of-list state, then reloads page 1
        // from scratch.
        srlAllStoreRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                PreferencesUtils.putString(context, "filterCurriculumName", "");
                PreferencesUtils.putString(context, "filterProjectName", "");

                xrvAllStore.setLoadingMoreEnabled(true);
                tvAllStoreNoMoreMsg.setVisibility(View.GONE);
                isNoting = false;

                // The list is emptied before page 1 is requested, and the page-1 handler fills it
                // again.
                bookList.clear();
                PageIndex = 1;
                initData();
            }
        });

        xrvAllStore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The footer appears only when the end of the data has been reached and the list
                // cannot scroll any further down, which is direction 1 in canScrollVertically.
                if (isNoting){
                    if (!recyclerView.canScrollVertically(1)) {
                        tvAllStoreNoMoreMsg.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //向上滑动时隐藏“没有更多”提示
                if (dy < 0) {
                    if (tvAllStoreNoMoreMsg.getVisibility() == View.VISIBLE) {
                        tvAllStoreNoMoreMsg.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Posts to GET_COURSE_INDEX with only ProjectId. It routes the parsed reply through the same
     * handler messages as initData, using the current PageIndex.
     */
    private void initAdData() {
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("ProjectId", "-" + projectId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_COURSE_INDEX, "GET_COURSE_INDEX", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取商城商品(" + storeType + ")广告成功：" + success);
                if (success.contains("Code")) {
                    getAllBookBean = JsonUtil.toJavaBean(success, GetAllBookBean.class);
                    String message = getAllBookBean.getMessage();
                    // A reply counts as successful if its code is 100 or its message equals the
                    // expected success text. Any other reply shows its message in a toast dialog.
                    if (getAllBookBean.getCode() == 100 || message.equals("获取成功")) {
                        if (PageIndex == 1) {
                            Message msg = new Message();
                            msg.what = SetBookUIDada;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = SetBookLoadMoreDada;
                            handler.sendMessage(msg);
                        }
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
                LogUtils.i("OkHttp", "商城V2-获取商城商品(" + storeType + ")广告失败：" + response);
            }
        });
    }

    /**
     * Requests one page of goods using the current PageIndex, OrderType and direction fields. The
     * reply reaches the UI through the handler.
     */
    private void initData() {
        // Only a first-page request shows the loading dialog and re-enables load-more. Load-more
        // requests rely on the list's own progress footer instead.
        if (PageIndex == 1) {
            showLoadingDialog(context);
            isNoting = false;
            xrvAllStore.setLoadingMoreEnabled(true);
            tvAllStoreNoMoreMsg.setVisibility(View.GONE);
        }
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("ProjectId", "-" + projectId + "-"));
        // Numeric values are sent wrapped in hyphens, so page 3 goes out as "-3-". PageSize is
        // fixed at 10.
        list.add(new OkHttpParam("PageIndex", "-" + PageIndex + "-"));
        list.add(new OkHttpParam("PageSize", "-10-"));//每页条数
        list.add(new OkHttpParam("OrderType", "-" + OrderType + "-"));//排序方式 0：默认排序 1：人气排序 2：价格排序
        list.add(new OkHttpParam("Search", ""));//模糊搜索字段
        // Type 521 sends the list of store types instead of a single StoreType.
        if (storeType ==521){
            list.add(new OkHttpParam("storeTypeList", storeTypeList));
        }else{
            list.add(new OkHttpParam("StoreType", "-" + storeType + "-"));
        }
        // The sort direction sent depends on OrderType. With OrderType 2 it is priceDirection, so
        // "-1-" after one price tap. Otherwise it is popularityDirection, including for the
        // default sort.
        list.add(new OkHttpParam("Direction", "-" + ((OrderType == 2) ? priceDirection : popularityDirection) + "-"));//升序降序
        OkHttpUtil.okHttpPostJson(Const.GET_STORE_LIST, "AllGoodsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取商城商品(" + storeType + ")列表成功：" + success);
                // A reply that does not contain "Code" is treated as a network error, and the
                // toast dialog shows net_error.
                if (success.contains("Code")) {
                    getAllBookBean = JsonUtil.toJavaBean(success, GetAllBookBean.class);
                    String message = getAllBookBean.getMessage();
                    if (getAllBookBean.getCode() == 100 || message.equals("获取成功")) {
                        // PageIndex is read when the reply arrives, not when the request was sent.
                        // A sort tap made while a load-more is still in flight therefore turns
                        // that reply into a page-1 rebuild.
                        if (PageIndex == 1) {
                            Message msg = new Message();
                            msg.what = SetBookUIDada;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = SetBookLoadMoreDada;
                            handler.sendMessage(msg);
                        }
                    } else {
                        dismissLoadingDialog();
                        // View updates are posted with runOnUiThread. Stopping the refresh spinner
                        // and the load-more footer keeps the list from staying stuck in a loading
                        // state.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                srlAllStoreRefresh.setRefreshing(false);
                                xrvAllStore.loadMoreComplete();
                            }
                        });
                        showToastDialog(context, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(context, getResources().getString(R.string.net_error), false, true);
                }
            }

            // A failed request closes the dialog, stops the refresh and load-more indicators and
            // logs the error. A PageIndex raised by load-more is rolled back.
            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        srlAllStoreRefresh.setRefreshing(false);
                        xrvAllStore.loadMoreComplete();
                        if (PageIndex > 1) {
                            PageIndex--;
                        }
                    }
                });
                LogUtils.i("OkHttp", "商城V2-获取商城商品(" + storeType + ")列表失败：" + response);
            }
        });
    }

    /**
     * Message codes used by the request callbacks to tell the handler whether a reply is a first
     * page or a further page.
     */
    private static final int SetBookUIDada = 356;
    private static final int SetBookLoadMoreDada = 44944;

    /**
     * Created during activity construction, so it is bound to the main thread's looper and
     * handleMessage can update views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = null;
            switch (msg.what) {
                // A message with what 5 must carry an int "ProjectId" in its data bundle. The
                // handler is passed to the filter popup when it opens, and this message switches
                // the project, resets the sort to default and reloads page 1.
                case 5:
                    bundle = msg.getData();
                    projectId = bundle.getInt("ProjectId") + "";
                    OrderType = 0;
                    PageIndex = 1;
                    initData();
                    break;
                case SetBookUIDada:
                    // A null list in the body shows the empty view instead of the list.
                    if (getAllBookBean != null && getAllBookBean.getBody().getList() != null) {
                        emptyView.setVisibility(View.GONE);
                        llAllStoreShowList.setVisibility(View.VISIBLE);
                        bookList.clear();
                        bookList.addAll(getAllBookBean.getBody().getList());
                        // Each first-page reply creates a new adapter and installs a new loading
                        // listener, so the listeners always refer to the current bookList.
                        allGoodsAdapter = new AllGoodsAdapter(context, bookList);
                        xrvAllStore.setAdapter(allGoodsAdapter);
                        xrvAllStore.setLoadingListener(new XRecyclerView.LoadingListener() {
                            @Override
                            public void onRefresh() {

                            }

                            @Override
                            public void onLoadMore() {
                                if (!isNoting) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            PageIndex++;
                                            initData();
                                        }
                                    }, 2000);
                                }
                            }
                        });
                        if (srlAllStoreRefresh.isRefreshing()) {
                            srlAllStoreRefresh.setRefreshing(false);
                        }
                        dismissLoadingDialog();
                        // After a rebuild the list scrolls back to the first item, so a re-sort
                        // starts from the top.
                        if (Build.VERSION.SDK_INT >= 8) {
                            xrvAllStore.scrollToPosition(0);
                        }
                        // Tapping an item opens DetailAllGoodsActivity with that item's product id
                        // as "GoodId".
                        allGoodsAdapter.setOnItemClickListener(new AllGoodsAdapter.OnStoreItemClickListener() {
                            @Override
                            public void onStoreItem(View view, int position) {
                                Intent eBookIntent = new Intent(context, DetailAllGoodsActivity.class);
                                eBookIntent.putExtra("GoodId", bookList.get(position).getProductID());
                                startActivity(eBookIntent);
                            }
                        });
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        llAllStoreShowList.setVisibility(View.GONE);
                        if (srlAllStoreRefresh.isRefreshing()) {
                            srlAllStoreRefresh.setRefreshing(false);
                        }
                        dismissLoadingDialog();
                    }
                    break;
                case SetBookLoadMoreDada:
                    // A count of 0 marks the end of the data. Load-more is then disabled and the
                    // footer is shown until a page-1 reload re-enables it.
                    if (getAllBookBean.getBody().getCount() != 0) {
                        bookList.addAll(getAllBookBean.getBody().getList());
                        allGoodsAdapter.notifyAllBookData(bookList);
                    } else {
                        isNoting = true;
                        tvAllStoreNoMoreMsg.setVisibility(View.VISIBLE);
                        xrvAllStore.setLoadingMoreEnabled(false);
                    }
                    // Called in both branches so the list's load-more footer always stops
                    // spinning.
                    xrvAllStore.loadMoreComplete();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_store_reorder_default:
                tvAllStoreReorderDefault.setTextColor(getResources().getColor(R.color.questionBankTheme));
                tvReorderPopularity.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderPrice.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderFilter.setTextColor(getResources().getColor(R.color.tab_gray));
                imgAllStoreReorderFilterImg.setImageResource(R.drawable.ic_shaixuan);
                OrderType = 0;
                PageIndex = 1;
                initData();
                break;
            case R.id.ll_all_store_reorder_popularity:
                tvAllStoreReorderDefault.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderPopularity.setTextColor(getResources().getColor(R.color.questionBankTheme));
                tvReorderPrice.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderFilter.setTextColor(getResources().getColor(R.color.tab_gray));
                imgAllStoreReorderFilterImg.setImageResource(R.drawable.ic_shaixuan);
                // Each tap flips the direction between 0 and 1 and swaps the arrow icon. The first
                // tap sends 1 and shows the up icon.
                if (popularityDirection == 0) {
                    popularityDirection = 1;
                    imgAllGoodsReorderPopularityIcon.setImageResource(R.drawable.ic_order_top);
                } else {
                    popularityDirection = 0;
                    imgAllGoodsReorderPopularityIcon.setImageResource(R.drawable.ic_order_down);
                }
                // Choosing a sort resets to page 1, so the reply rebuilds the list instead of
                // appending to it.
                OrderType = 1;
                PageIndex = 1;
                initData();
                break;
            case R.id.ll_all_store_reorder_price:
                tvAllStoreReorderDefault.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderPopularity.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderPrice.setTextColor(getResources().getColor(R.color.questionBankTheme));
                tvReorderFilter.setTextColor(getResources().getColor(R.color.tab_gray));
                imgAllStoreReorderFilterImg.setImageResource(R.drawable.ic_shaixuan);
                if (priceDirection == 0) {
                    priceDirection = 1;
                    imgAllGoodsReorderPriceIcon.setImageResource(R.drawable.ic_order_top);
                } else {
                    priceDirection = 0;
                    imgAllGoodsReorderPriceIcon.setImageResource(R.drawable.ic_order_down);
                }
                OrderType = 2;
                PageIndex = 1;
                initData();
                break;
            case R.id.ll_all_store_reorder_filter:
                tvAllStoreReorderDefault.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderPopularity.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderPrice.setTextColor(getResources().getColor(R.color.tab_gray));
                tvReorderFilter.setTextColor(getResources().getColor(R.color.questionBankTheme));
                imgAllStoreReorderFilterImg.setImageResource(R.drawable.ic_shaixuan_blue);
                // Opens the filter popup below the title bar and passes it the handler. The list
                // reloads only when a what-5 message reaches the handler.
                new FilterTopPopupUtil(AllGoodsActivity.this,handler,false).showPopupWindow(llAllStoreTitle);
                break;
            case R.id.search_Btn:
                Intent intent = new Intent(this, MySearchActivity.class);
                intent.putExtra("fromWhere", GOODS);
                intent.putExtra("storeType", storeType);
                // the search screen reads the project as an int
                if (projectId != null) {
                    // projectId must hold a decimal integer here, because the search screen
                    // receives it as an int.
                    intent.putExtra("ProjectId", Integer.parseInt(projectId));
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes all pending messages and runnables, including delayed load-more runnables, so
        // nothing touches the views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
