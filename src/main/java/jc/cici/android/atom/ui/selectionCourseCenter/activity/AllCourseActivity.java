/*
 * Shows a course catalogue screen with an ad banner, two recommended courses and a paged, sortable
 * and filterable course list. onCreate binds the views and wires the scroll, refresh and app-bar
 * listeners in initView, then calls initRecommendData. An accepted recommendation response reaches
 * the handler as message 0, which fills the banner and recommendations and then calls
 * initCourseData for the first list page. Each accepted list response arrives as message 1, which
 * adds the page to listBeanList for the inner adapter, while failed list requests go through
 * endFailedCourseLoad. PageIndex, OrderType, the two direction flags, projectId, ClassType_TypeArr
 * and isNoting form the query and paging state, so sort, filter and refresh reset the page and the
 * end flag before calling initCourseData.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetAllCourseBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetAllCourseListBean;
import jc.cici.android.atom.ui.selectionCourseCenter.util.FilterTopPopupUtil;
import jc.cici.android.atom.ui.selectionCourseCenter.util.GlideImageLoader;
import jc.cici.android.atom.ui.selectionCourseCenter.util.SuperSwipeRefreshLayout;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.PreferencesUtils;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in onCreate and can be used only
 * after that call.
 */
public class AllCourseActivity extends BaseActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.abl_all_course_AppBarLayout)
    AppBarLayout ablAllCourseAppBarLayout;
    @BindView(R.id.srl_all_course_refresh)
    SuperSwipeRefreshLayout srlAllCourseRefresh;
    /**
     * Starts false and is set to true only in the empty-page branch of the handler. The
     * RecyclerView scroll listener also reads it to decide when to show tvAllCourseNoMoreMsg.
     */
    private boolean isNoting=false;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.nsv_all_course_NestedScrollView)
    NestedScrollView nsvAllCourseNestedScrollView;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.banner_all_course_banner)
    Banner banner;
    @BindView(R.id.ll_all_course_recommend_one)
    LinearLayout llAllCourseRecommendOne;
    @BindView(R.id.img_all_course_recommend_img_one)
    ImageView imgAllCourseRecommendImgOne;
    @BindView(R.id.tv_all_course_recommend_name_one)
    TextView tvAllCourseRecommendNameOne;
    @BindView(R.id.tv_all_course_recommend_price_one)
    TextView tvAllCourseRecommendPriceOne;
    @BindView(R.id.ll_all_course_recommend_two)
    LinearLayout llAllCourseRecommendTwo;
    @BindView(R.id.img_all_course_recommend_img_two)
    ImageView imgAllCourseRecommendImgTwo;
    @BindView(R.id.tv_all_course_recommend_name_two)
    TextView tvAllCourseRecommendNameTwo;
    @BindView(R.id.tv_all_course_recommend_price_two)
    TextView tvAllCourseRecommendPriceTwo;
    @BindView(R.id.ll_recommend_list)
    LinearLayout llRecommendList;
    @BindView(R.id.tv_all_course_reorder_default)
    TextView tvAllCourseReorderDefault;
    @BindView(R.id.tv_all_course_reorder_popularity_text)
    TextView tvAllCourseReorderPopularityText;
    @BindView(R.id.img_all_course_reorder_popularity_icon)
    ImageView imgAllCourseReorderPopularityIcon;
    @BindView(R.id.ll_all_course_reorder_popularity)
    LinearLayout llAllCourseReorderPopularity;
    @BindView(R.id.tv_all_course_reorder_price_text)
    TextView tvAllCourseReorderPriceText;
    @BindView(R.id.img_all_course_reorder_price_icon)
    ImageView imgAllCourseReorderPriceIcon;
    @BindView(R.id.ll_all_course_reorder_price)
    LinearLayout llAllCourseReorderPrice;
    @BindView(R.id.tv_all_course_reorder_filter_text)
    TextView tvAllCourseReorderFilterText;
    @BindView(R.id.img_all_course_reorder_filter_img)
    ImageView imgAllCourseReorderFilterImg;
    @BindView(R.id.ll_all_course_reorder_filter)
    LinearLayout llAllCourseReorderFilter;
    @BindView(R.id.ll_all_course_title)
    LinearLayout llAllCourseTitle;
    @BindView(R.id.view_all_course_order)
    View viewAllCourseOrder;
    @BindView(R.id.xrv_all_course_list)
    XRecyclerView xrvAllCourseList;
    @BindView(R.id.ll_all_course_show_list)
    LinearLayout llAllCourseShowList;
    @BindView(R.id.tv_all_course_no_more_msg)
    TextView tvAllCourseNoMoreMsg;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.emptyView)
    ImageView emptyView;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.ll_all_course_order_hint)
    LinearLayout llAllCourseOrderHint;
    /**
     * One-based page number sent with each list request. Both paging triggers add one before
     * requesting, and endFailedCourseLoad takes one back when that request fails.
     */
    private int PageIndex = 1;
    /**
     * Taken from the launching intent and replaced by filter message 5. It is sent as ProjectId in
     * the recommendation request and as ProjectIdArr in every list request.
     */
    private String projectId;
    private String ClassType_TypeArr;
    private int OrderType = 0;//@OrderType=3 ，则排序方式为人气，@Direction=0，降序排列，=1，升序排列
    /**
     * Flipped between 0 and 1 by each tap on the price button. initCourseData sends it as
     * Direction only while OrderType is 2.
     */
    private int priceDirection = 0;
    /**
     * Flipped by each tap on the popularity button and sent as Direction for every OrderType other
     * than 2, including the default order 4.
     */
    private int popularityDirection = 0;
    private Context context;
    public static final String FromWhere = "from_where";
    /**
     * Passed under the "fromWhere" extra when the search button opens MySearchActivity.
     */
    public static final String COURSE = "course";
    //添加到购物车
    public static final String AddCart = "add_cart";
    //立即购买
    public static final String NowBuy = "now_buy";
    /**
     * Latest parsed recommendation response. The banner and recommendation click listeners read it
     * at click time, so they act on whatever response was stored last.
     */
    private GetAllCourseBean getAllCourseBean;
    /**
     * Latest parsed list page. The OkHttp callback writes it and message 1 reads it on the main
     * thread.
     */
    private GetAllCourseListBean getAllCourseListBean;
    /**
     * Holds every loaded page in order. The adapter keeps this same list object, so clearing or
     * appending here changes what it shows once it is notified.
     */
    private List<GetAllCourseListBean.BodyBean.ListBean> listBeanList = new ArrayList<>();
    private AllCourseActivity.AllCourseAdapter allCourseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_course;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in the inflated content. initView then relies on those bound views and on context,
        // which is why both are set up first.
        setContentView(this.getLayoutId());
        ButterKnife.bind(this);
        this.context = this;
        initView();
        initRecommendData();
    }

    private void initView() {
        // Both filter names kept in preferences are reset to empty strings each time the screen
        // opens, and again on every pull-to-refresh.
        PreferencesUtils.putString(context, "filterCurriculumName", "");
        PreferencesUtils.putString(context, "filterProjectName", "");
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        titleTxt.setText("课程");

        searchBtn.setBackgroundResource(R.drawable.ic_gray_search);
        shareLayout.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        srlAllCourseRefresh.setColorSchemeResources(R.color.questionBankTheme);
        XRecyclerViewUtil.xrvSetVertical(context, xrvAllCourseList, false, true);
        xrvAllCourseList.setLoadingMoreProgressStyle(2);
        // With nested scrolling off, scrolling moves the outer NestedScrollView. That is why its
        // bottom-of-content listener below is one of the two paging triggers; onLoadMore is the
        // other.
        xrvAllCourseList.setNestedScrollingEnabled(false);
        projectId = getIntent().getStringExtra("selection_course_project_id");
        // verticalOffset is 0 when the app bar is fully expanded and reaches minus the total
        // scroll range when it is fully collapsed. For example, with a range of 400, an offset of
        // -400 counts as collapsed and -200 as in between. Pull-to-refresh is enabled only at
        // offset 0.
        ablAllCourseAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    LogUtils.i("初始位置" + verticalOffset);
                    llAllCourseOrderHint.setVisibility(View.GONE);
                    viewAllCourseOrder.setVisibility(View.VISIBLE);
                    srlAllCourseRefresh.setEnabled(true);
                    tvAllCourseReorderDefault.setEnabled(false);

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    LogUtils.i("顶部位置" + verticalOffset);
                    llAllCourseOrderHint.setVisibility(View.VISIBLE);
                    viewAllCourseOrder.setVisibility(View.GONE);
                    srlAllCourseRefresh.setEnabled(false);
                    // A disabled view delivers no clicks, so the default-sort tap in onViewClicked
                    // takes effect only in this fully collapsed state.
                    tvAllCourseReorderDefault.setEnabled(true);
                } else {
                    LogUtils.i("其他位置" + verticalOffset);
                    llAllCourseOrderHint.setVisibility(View.GONE);
                    viewAllCourseOrder.setVisibility(View.VISIBLE);
                    srlAllCourseRefresh.setEnabled(false);
                    tvAllCourseReorderDefault.setEnabled(false);
                }
            }
        });

        xrvAllCourseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //不能滑动,到底部了
                if (isNoting && !recyclerView.canScrollVertically(1)) {
                    // canScrollVertically(1) tests for room further down. The message appears only
                    // after the end flag is set, and onScrolled hides it again on any upward
                    // scroll where dy is below 0.
                    tvAllCourseNoMoreMsg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //向上滚动
                if (dy < 0) {
                    if (tvAllCourseNoMoreMsg.getVisibility() == View.VISIBLE) {
                        tvAllCourseNoMoreMsg.setVisibility(View.GONE);

                    }
                }
            }
        });
        // A refresh starts over from page 1. It clears the end flag, re-enables load-more and
        // empties the shared list, then notifies the adapter so its count matches the emptied
        // list. The adapter is null until the first page arrives. The request then uses the
        // current sort and filter.
        srlAllCourseRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PreferencesUtils.putString(context, "filterCurriculumName", "");
                PreferencesUtils.putString(context, "filterProjectName", "");
                xrvAllCourseList.setLoadingMoreEnabled(true);
                tvAllCourseNoMoreMsg.setVisibility(View.GONE);
                isNoting = false;
                listBeanList.clear();
                if (allCourseAdapter != null) {
                    allCourseAdapter.notifyDataSetChanged();
                }
                PageIndex = 1;
                initCourseData();
            }
        });

        nsvAllCourseNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //scrollY当前位置
                //判断是否到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && !isNoting) {
                    // The test matches only when scrollY equals the child's height minus the
                    // view's own height, which is the exact bottom. For example, content 3000 px
                    // tall in a 1200 px view triggers at scrollY 1800.
                    PageIndex++;
                    initCourseData();
                }
            }
        });
    }

    /**
     * Requests the banner ads and recommended courses for projectId. On success the dialog shown
     * here stays up until message 1 dismisses it, because message 0 goes straight on to the first
     * list request. On rejection or failure it is dismissed here, and no list request follows from
     * this path.
     */
    private void initRecommendData() {
        showLoadingDialog(context);
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("ProjectId", "-" + projectId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_ALL_COURSE_RECOMMEND, "AllCourseActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取所有课程--推荐课成功：" + success);
                // A response without the text "Code" is treated as a network error. Otherwise it
                // is parsed and accepted when the code is 100 or the message equals the fixed
                // success text, and only then passed on through the handler.
                if (success.contains("Code")) {
                    getAllCourseBean = JsonUtil.toJavaBean(success, GetAllCourseBean.class);
                    String message = getAllCourseBean.getMessage();
                    if (getAllCourseBean.getCode() == 100 || message.equals("获取成功")) {
                        // The handler was created on the main thread along with the activity, so
                        // handleMessage runs there. This is how the stored getAllCourseBean
                        // reaches the views.
                        Message msg = new Message();
                        msg.what = SetAdsAndRecommendDada;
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
                LogUtils.i("OkHttp", "商城V2-获取所有课程--推荐课失败：" + response);
            }
        });
    }

    /**
     * Builds the list query from the shared state and posts it. Page 1 shows no dialog here. On
     * first load the dialog from initRecommendData is still open, and on refresh the swipe spinner
     * is showing. Later pages show a dialog, which message 1 or the failure branches dismiss.
     */
    private void initCourseData() {
        if (PageIndex != 1) {
            showLoadingDialog(context);
        }
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("OrderType", "-" + OrderType + "-"));
        // Direction follows the active sort: priceDirection when OrderType is 2, otherwise
        // popularityDirection. For example, OrderType 2 with priceDirection 1 sends "-1-", and
        // OrderType 3 with popularityDirection 0 sends "-0-".
        list.add(new OkHttpParam("Direction", "-" + (OrderType == 2 ? priceDirection : popularityDirection) + "-"));
        list.add(new OkHttpParam("PageIndex", "-" + PageIndex + "-"));
        // Each page asks for 30 items. Paging ends only when a response reports a product count of
        // 0, not when fewer than 30 items arrive.
        list.add(new OkHttpParam("PageSize", "-30-"));
        list.add(new OkHttpParam("Keywords", ""));
        list.add(new OkHttpParam("ProjectIdArr", "-" + projectId + "-"));
        // a text list such as "1,2,4" (as the home sends it): " " (全部课程) in dashes would make the
        // body invalid JSON
        list.add(new OkHttpParam("ClassType_TypeArr", ClassType_TypeArr));
        OkHttpUtil.okHttpPostJson(Const.GET_ALL_COURSE, "AllCourseActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取所有课程成功：" + success);
                if (success.contains("Code")) {
                    getAllCourseListBean = JsonUtil.toJavaBean(success, GetAllCourseListBean.class);
                    String message = getAllCourseListBean.getMessage();
                    if (getAllCourseListBean.getCode() == 100 || message.equals("获取成功")) {
                        Message msg = new Message();
                        msg.what = SetAllCourseDada;
                        handler.sendMessage(msg);
                    } else {
                        // Each failure path calls endFailedCourseLoad so the page number is rolled
                        // back and both spinners stop before the dialog is dismissed.
                        endFailedCourseLoad();
                        dismissLoadingDialog();
                        showToastDialog(context, message, false, true);
                    }
                } else {
                    endFailedCourseLoad();
                    dismissLoadingDialog();
                    showToastDialog(context, getResources().getString(R.string.net_error), false, true);
                }

            }

            @Override
            public void onRequestFail(String response) {
                endFailedCourseLoad();
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取所有课程失败：" + response);
            }
        });
    }

    /**
     * Handler message codes: 0 follows an accepted recommendation response and 1 follows an
     * accepted list response. Codes 4 and 5 carry filter choices in the message's Bundle.
     */
    private static final int SetAdsAndRecommendDada = 0;
    private static final int SetAllCourseDada = 1;
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SetAdsAndRecommendDada:
                    // Banner images are the ad image URLs in AdsList order, so a click position
                    // indexes straight back into AdsList. Product type 5 opens
                    // DetailCoursePackageActivity and any other type opens
                    // DetailCourseClassActivity, with the product id passed as GoodId.
                    banner.setImages(setBannerData())
                            .setImageLoader(new GlideImageLoader())
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    if (getAllCourseBean.getBody().getAdsList().get(position).getProductType() == 5) {
                                        Intent it = new Intent(context, DetailCoursePackageActivity.class);
                                        it.putExtra("GoodId", getAllCourseBean.getBody().getAdsList().get(position).getProductId());
                                        startActivity(it);
                                    } else {
                                        Intent it = new Intent(context, DetailCourseClassActivity.class);
                                        it.putExtra("GoodId", getAllCourseBean.getBody().getAdsList().get(position).getProductId());
                                        startActivity(it);
                                    }

                                }
                            }).start();
                    // The recommendation block is only shown when the body and its list are
                    // present and the list holds at least two items. Otherwise the whole block is
                    // hidden.
                    if (getAllCourseBean.getBody() != null && getAllCourseBean.getBody().getRecommentList() != null
                            && getAllCourseBean.getBody().getRecommentList().size() >= 2) {
                        llRecommendList.setVisibility(View.VISIBLE);
                        // Slot one shows the first recommendation and slot two the second; entries
                        // past the second are not displayed. Clicks choose the detail screen from
                        // the entry's Type, in the same way as the banner, and pass Product_PKID.
                        GlideUtil.loadRoundImage(context, imgAllCourseRecommendImgOne,
                                getAllCourseBean.getBody().getRecommentList().get(0).getProduct_MobileImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
                        tvAllCourseRecommendNameOne.setText("" + getAllCourseBean.getBody().getRecommentList().get(0).getProduct_Name().trim());
                        tvAllCourseRecommendPriceOne.setText("¥" + getAllCourseBean.getBody().getRecommentList().get(0).getProduct_PriceSaleRegion());

                        llAllCourseRecommendOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (getAllCourseBean.getBody().getRecommentList().get(0).getType() == 5) {
                                    Intent it = new Intent(context, DetailCoursePackageActivity.class);
                                    it.putExtra("GoodId", getAllCourseBean.getBody().getRecommentList().get(0).getProduct_PKID());
                                    startActivity(it);
                                } else {
                                    Intent it = new Intent(context, DetailCourseClassActivity.class);
                                    it.putExtra("GoodId", getAllCourseBean.getBody().getRecommentList().get(0).getProduct_PKID());
                                    startActivity(it);
                                }
                            }
                        });
                        GlideUtil.loadRoundImage(context, imgAllCourseRecommendImgTwo,
                                getAllCourseBean.getBody().getRecommentList().get(1).getProduct_MobileImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);

                        tvAllCourseRecommendNameTwo.setText("" + getAllCourseBean.getBody().getRecommentList().get(1).getProduct_Name().trim());
                        tvAllCourseRecommendPriceTwo.setText("¥" + getAllCourseBean.getBody().getRecommentList().get(1).getProduct_PriceSaleRegion());
                        llAllCourseRecommendTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (getAllCourseBean.getBody().getRecommentList().get(1).getType() == 5) {
                                    Intent it = new Intent(context, DetailCoursePackageActivity.class);
                                    it.putExtra("GoodId", getAllCourseBean.getBody().getRecommentList().get(1).getProduct_PKID());
                                    startActivity(it);
                                } else {
                                    Intent it = new Intent(context, DetailCourseClassActivity.class);
                                    it.putExtra("GoodId", getAllCourseBean.getBody().getRecommentList().get(1).getProduct_PKID());
                                    startActivity(it);
                                }
                            }
                        });
                    } else {
                        llRecommendList.setVisibility(View.GONE);
                    }
                    // The first list page is requested only after the recommendations are applied,
                    // so the initial list depends on the recommendation request being accepted.
                    initCourseData();
                    break;
                case SetAllCourseDada:
                    // A non-zero product count means the page has items. Page 1 replaces the list
                    // contents and gets a fresh adapter, while later pages are appended to the
                    // same list and the existing adapter is notified. For example, after two full
                    // pages of 30, listBeanList holds 60 entries.
                    if (getAllCourseListBean.getBody().getProductCount() != 0) {
                        if (PageIndex == 1) {
                            listBeanList.clear();
                        }
                        emptyView.setVisibility(View.GONE);
                        llAllCourseShowList.setVisibility(View.VISIBLE);
                        listBeanList.addAll(getAllCourseListBean.getBody().getList());
                        if (PageIndex == 1) {
                            allCourseAdapter = new AllCourseAdapter(context, listBeanList);
                            xrvAllCourseList.setAdapter(allCourseAdapter);
                        } else {
                            allCourseAdapter.notifyAllCourseData(listBeanList);
                        }
                        // The check passes at API level FROYO or higher. The list is then moved to
                        // its first position after every page that has items, including appended
                        // pages.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                            xrvAllCourseList.scrollToPosition(0);
                        }
                    } else {
                        // The empty view replaces the list only when page 1 itself is empty. An
                        // empty later page keeps the loaded rows and just ends paging.
                        if (PageIndex == 1) {
                            emptyView.setVisibility(View.VISIBLE);
                            llAllCourseShowList.setVisibility(View.GONE);
                        }
                        // Once set, isNoting blocks both the scroll-view paging and onLoadMore.
                        // Pull-to-refresh, a new sort order or a new filter sets it back to false.
                        isNoting = true;
                        tvAllCourseNoMoreMsg.setVisibility(View.VISIBLE);
                        xrvAllCourseList.setLoadingMoreEnabled(false);
                    }
                    // loadMoreComplete stops XRecyclerView's footer spinner in both branches. The
                    // loading listener is set again on each list response, and its onRefresh is
                    // empty because pull-to-refresh is handled by srlAllCourseRefresh.
                    xrvAllCourseList.loadMoreComplete();
                    xrvAllCourseList.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {

                        }

                        @Override
                        public void onLoadMore() {
                            if (!isNoting) {
                                // Load-more waits 1500 ms on the handler before advancing
                                // PageIndex and requesting. The end flag is checked when
                                // onLoadMore fires, not again when the delayed step runs.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PageIndex = PageIndex + 1;
                                        initCourseData();
                                    }
                                }, 1500);
                            }
                        }
                    });

                    // Whichever trigger asked for the page, its swipe spinner and loading dialog
                    // are cleared here once the response has been applied.
                    if (srlAllCourseRefresh.isRefreshing()) {
                        srlAllCourseRefresh.setRefreshing(false);
                    }
                    dismissLoadingDialog();
                    break;
                case 4:
                    // Filter message 4 carries ClassType_TypeArr. The filter clears the end state,
                    // switches to the default order 4 and requests page 1, keeping the current
                    // projectId.
                    Bundle allTypeBundle = msg.getData();
                    ClassType_TypeArr = allTypeBundle.getString("ClassType_TypeArr");
                    restartCourseQuery();
                    OrderType = 4;
                    PageIndex = 1;
                    initCourseData();
                    break;
                case 5:
                    Bundle projectBundle = msg.getData();
                    // Filter message 5 replaces projectId with the Bundle's int ProjectId turned
                    // into text; Bundle.getInt returns 0 when the key is absent. The rest matches
                    // message 4 and keeps the current ClassType_TypeArr.
                    projectId = "" + projectBundle.getInt("ProjectId");
                    restartCourseQuery();
                    OrderType = 4;
                    PageIndex = 1;
                    initCourseData();
                    break;
                default:
                    break;

            }
        }
    };

    //设置轮播数据
    private List<String> setBannerData() {
        // Returns an empty list when the bean, its body or its ad list is missing, so in that case
        // the banner is given no images.
        List<String> items = new ArrayList<>();
        if (getAllCourseBean != null && getAllCourseBean.getBody() != null && getAllCourseBean.getBody().getAdsList() != null) {
            for (int i = 0; i < getAllCourseBean.getBody().getAdsList().size(); i++) {
                GetAllCourseBean.BodyBean.AdsListBean bean = getAllCourseBean.getBody().getAdsList().get(i);
                items.add(bean.getImgUrl());

            }
        }

        return items;
    }

    /**
     * Undoes the end-of-list state set in the empty-page branch. Callers set OrderType and
     * PageIndex themselves and then call initCourseData.
     */
    private void restartCourseQuery() {
        isNoting = false;
        xrvAllCourseList.setLoadingMoreEnabled(true);
        tvAllCourseNoMoreMsg.setVisibility(View.GONE);
    }

    // Called from OkHttp's callback thread, so the views are touched on the UI thread.
    private void endFailedCourseLoad() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Steps back the page that was advanced before the failed request, with 1 as the
                // floor. For example, a failed page 3 leaves PageIndex at 2, so the next trigger
                // requests page 3 again.
                if (PageIndex > 1) {
                    PageIndex--;
                }
                srlAllCourseRefresh.setRefreshing(false);
                xrvAllCourseList.loadMoreComplete();
            }
        });
    }

    /**
     * Each sort tap highlights its own label, greys the others, resets the filter icon and
     * restarts the query at page 1. Popularity and price flip their own direction first, so the
     * first price tap sends OrderType 2 with Direction 1 and the next sends Direction 0.
     */
    @OnClick({R.id.tv_all_course_reorder_default, R.id.ll_all_course_reorder_popularity, R.id.ll_all_course_reorder_price, R.id.ll_all_course_reorder_filter,R.id.back_layout,R.id.search_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_course_reorder_default:
                tvAllCourseReorderDefault.setTextColor(getResources().getColor(R.color.questionBankTheme));
                tvAllCourseReorderPopularityText.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderPriceText.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderFilterText.setTextColor(getResources().getColor(R.color.tab_gray));
                imgAllCourseReorderFilterImg.setImageResource(R.drawable.ic_shaixuan);
                // The default order is 4, and the Direction sent with it is whatever
                // popularityDirection was last set to.
                OrderType = 4;
                restartCourseQuery();
                PageIndex = 1;
                initCourseData();
                break;
            case R.id.ll_all_course_reorder_popularity:
                tvAllCourseReorderDefault.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderPopularityText.setTextColor(getResources().getColor(R.color.questionBankTheme));
                tvAllCourseReorderPriceText.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderFilterText.setTextColor(getResources().getColor(R.color.tab_gray));
                imgAllCourseReorderFilterImg.setImageResource(R.drawable.ic_shaixuan);
                if (popularityDirection == 0) {
                    popularityDirection = 1;
                    imgAllCourseReorderPopularityIcon.setImageResource(R.drawable.ic_order_top);
                } else {
                    popularityDirection = 0;
                    imgAllCourseReorderPopularityIcon.setImageResource(R.drawable.ic_order_down);
                }
                OrderType = 3;
                restartCourseQuery();
                PageIndex = 1;
                initCourseData();
                break;
            case R.id.ll_all_course_reorder_price:
                tvAllCourseReorderDefault.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderPopularityText.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderPriceText.setTextColor(getResources().getColor(R.color.questionBankTheme));
                tvAllCourseReorderFilterText.setTextColor(getResources().getColor(R.color.tab_gray));
                imgAllCourseReorderFilterImg.setImageResource(R.drawable.ic_shaixuan);
                if (priceDirection == 0) {
                    priceDirection = 1;
                    imgAllCourseReorderPriceIcon.setImageResource(R.drawable.ic_order_top);
                } else {
                    priceDirection = 0;
                    imgAllCourseReorderPriceIcon.setImageResource(R.drawable.ic_order_down);
                }
                OrderType = 2;
                restartCourseQuery();
                PageIndex = 1;
                initCourseData();
                break;
            case R.id.ll_all_course_reorder_filter:
                tvAllCourseReorderDefault.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderPopularityText.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderPriceText.setTextColor(getResources().getColor(R.color.tab_gray));
                tvAllCourseReorderFilterText.setTextColor(getResources().getColor(R.color.questionBankTheme));
                imgAllCourseReorderFilterImg.setImageResource(R.drawable.ic_shaixuan_blue);
                // The filter tap only opens the popup under the sort bar and sends no request
                // itself. Messages 4 and 5, which apply the filter, are handled by the handler
                // passed in here.
                FilterTopPopupUtil filterTopPopupUtil = new FilterTopPopupUtil(this, handler, true);
                filterTopPopupUtil.showPopupWindow(llAllCourseTitle);
                break;
            case R.id.back_layout:
                this.finish();
                break;
            case R.id.search_Btn:
                Intent intent = new Intent(this, MySearchActivity.class);
                intent.putExtra("fromWhere", COURSE);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Renders listBeanList as course rows. It holds the activity's own list object, so
     * notifyAllCourseData, which is given that same list, mostly serves to trigger the redraw.
     */
    class AllCourseAdapter extends RecyclerView.Adapter<AllCourseActivity.AllCourseAdapter.ViewHolder> {
        private List<GetAllCourseListBean.BodyBean.ListBean> dataList;
        private Context mCtx;

        public AllCourseAdapter(Context mCtx, List<GetAllCourseListBean.BodyBean.ListBean> dataList) {
            this.mCtx = mCtx;
            this.dataList = dataList;
        }

        public void notifyAllCourseData(List<GetAllCourseListBean.BodyBean.ListBean> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_all_course, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final GetAllCourseListBean.BodyBean.ListBean bean = dataList.get(position);

            GlideUtil.loadRoundImage(mCtx, holder.courseImg, bean.getProduct_MobileImage(),
                    R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            holder.courseName.setText("" + bean.getProduct_Name());
            holder.courseIntroduce.setText("" + bean.getProduct_Intro());
            holder.coursePrice.setText("¥" + bean.getProduct_PriceSaleRegion());
            holder.courseOriginalPrice.setText("¥" + bean.getProduct_PriceRegion());
            // The strike-through flag is OR-ed into the existing paint flags, so the original
            // price is crossed out and the other flags stay set. Repeating it on a recycled holder
            // changes nothing.
            holder.courseOriginalPrice.getPaint().setFlags(holder.courseOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Holders are recycled, so old tag views are removed before this item's tags are
            // added. A null tag list hides the tag row instead.
            if (bean.getTags() != null) {
                holder.tags.removeAllViews();
                holder.tags.setVisibility(View.VISIBLE);
            } else {
                holder.tags.setVisibility(View.GONE);
            }

            if (bean.getTags() != null) {
                for (int i = 0; i < bean.getTags().size(); i++) {
                    TextView textView = ToolUtils.getCommonTextView(mCtx, bean.getTags().get(i));
                    holder.tags.addView(textView);
                }
            }
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 5 opens the package detail screen and other types the class detail
                    // screen, both with Product_PKID as GoodId. context and mCtx both refer to
                    // this activity.
                    if (bean.getType() == 5) {
                        Intent it=new Intent(mCtx,DetailCoursePackageActivity.class);
                        it.putExtra("GoodId",bean.getProduct_PKID());
                        mCtx.startActivity(it);
                    }else{
                        Intent it = new Intent(context, DetailCourseClassActivity.class);
                        it.putExtra("GoodId", bean.getProduct_PKID());
                        mCtx.startActivity(it);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero rows when the list is null.
            return dataList == null ? 0 : dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout item;
            LinearLayout tags;
            ImageView courseImg;
            TextView courseName;
            TextView courseIntroduce;
            TextView coursePrice;
            TextView courseOriginalPrice;

            /**
             * Looks up each row's views once from item_all_course, so onBindViewHolder only has to
             * set their content.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                item = (LinearLayout) itemView.findViewById(R.id.ll_all_course_item);
                tags = (LinearLayout) itemView.findViewById(R.id.ll_all_course_tags);
                courseImg = (ImageView) itemView.findViewById(R.id.img_all_course_img);
                courseName = (TextView) itemView.findViewById(R.id.tv_all_course_name);
                courseIntroduce = (TextView) itemView.findViewById(R.id.tv_all_course_introduce);
                coursePrice = (TextView) itemView.findViewById(R.id.tv_all_course_price);
                courseOriginalPrice = (TextView) itemView.findViewById(R.id.tv_all_course_original_price);
            }
        }

    }
}
