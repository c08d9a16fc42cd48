/*
 * Builds the store's front page for one chosen project. When the view is created, it reads the
 * project name and id from preferences, storing defaults if none exist, and posts one index
 * request; a Handler then fills the banner, the course grid and the book, test-paper and coupon
 * lists once the SetDada message arrives. Each "change" row bumps its own page counter and fetches
 * a four-item page, going back to page 1 when the response body has no list. Coupon rows claim,
 * buy or exchange, or open a detail popup fed by a separate request. Picking another project
 * stores it and reruns the whole load.
 */
package jc.cici.android.atom.ui.selectionCourseCenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.belnefen.gfeduapp.BelnefenApplication;
import cn.belnefen.home_pager.BaseFragment;
import cn.bellazo.bean.Const;

import com.baijiahulian.live.ui.utils.DisplayUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.Coupon.activity.CouponMarketActivity;
import jc.cici.android.atom.ui.Coupon.activity.CouponProductActivity;
import jc.cici.android.atom.ui.Coupon.adapter.StoreCouponDetailAdapter;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponDetailBean;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.AllCourseActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.AllGoodsActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.ChangeCourseActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCoursePackageActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.adapter.SelectionCourseBooksTestAdapter;
import jc.cici.android.atom.ui.selectionCourseCenter.adapter.SelectionCourseCourseAdapter;
import jc.cici.android.atom.ui.selectionCourseCenter.adapter.SelectionCourseWelfareAdapter;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetAllBookBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetAllCourseListBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.GetMainIndexBean;
import jc.cici.android.atom.ui.selectionCourseCenter.util.GlideImageLoader2;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.PreferencesUtils;
import jc.cici.android.atom.utils.ToastUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectionCourseCenterMainFragment extends BaseFragment {

    @BindView(R.id.selection_course_center_banner)
    Banner banner;
    @BindView(R.id.tv_selection_course_choose_project)
    TextView tvSelectionCourseChooseProject;
    @BindView(R.id.xrv_selection_course_course_list)
    XRecyclerView xrvSelectionCourseCourseList;
    @BindView(R.id.tv_selection_course_course_more)
    TextView tvSelectionCourseCourseMore;
    @BindView(R.id.xrv_selection_course_books_list)
    XRecyclerView xrvSelectionCourseBooksList;
    @BindView(R.id.xrv_selection_course_test_list)
    XRecyclerView xrvSelectionCourseTestList;
    @BindView(R.id.xrv_selection_course_welfare_list)
    XRecyclerView xrvSelectionCourseWelfareList;
    @BindView(R.id.img_selection_course_test_advertisement)
    ImageView imgSelectionCourseTestAdvertisement;
    /**
     * Header container around the banner; initView gives it an explicit height of status bar plus
     * 40 dip plus the computed banner height.
     */
    @BindView(R.id.ll_banner_liner_layout)
    LinearLayout llBannerLinerLayout;
    @BindView(R.id.tv_selection_course_books_more)
    TextView tvSelectionCourseBooksMore;
    @BindView(R.id.tv_selection_course_test_more)
    TextView tvSelectionCourseTestMore;
    @BindView(R.id.tv_selection_course_welfare_more)
    TextView tvSelectionCourseWelfareMore;
    /**
     * Section title rows: the SetDada case hides each one when its total page count (or, for
     * coupons, its list size) is zero.
     */
    @BindView(R.id.ll_selection_course_course_title)
    LinearLayout llSelectionCourseCourseTitle;
    @BindView(R.id.ll_selection_course_books_title)
    LinearLayout llSelectionCourseBooksTitle;
    @BindView(R.id.ll_selection_course_test_title)
    LinearLayout llSelectionCourseTestTitle;
    @BindView(R.id.ll_selection_course_welfare_title)
    LinearLayout llSelectionCourseWelfareTitle;
    /**
     * "Change" rows: the SetDada case shows these only when their section reports more than one
     * page, since a single page has nothing else to swap in.
     */
    @BindView(R.id.ll_selection_course_course_change)
    LinearLayout llSelectionCourseCourseChange;
    @BindView(R.id.ll_selection_course_books_change)
    LinearLayout llSelectionCourseBooksChange;
    @BindView(R.id.ll_selection_course_test_change)
    LinearLayout llSelectionCourseTestChange;
    @BindView(R.id.ll_selection_course_books)
    LinearLayout llSelectionCourseBooks;
    @BindView(R.id.ll_selection_course_test)
    LinearLayout llSelectionCourseTest;
    @BindView(R.id.ll_selection_course_welfare)
    LinearLayout llSelectionCourseWelfare;
    @BindView(R.id.ll_selection_course_else)
    LinearLayout llSelectionCourseElse;
    @BindView(R.id.ll_selection_course_course)
    LinearLayout llSelectionCourseCourse;
    @BindView(R.id.ll_selection_course_iBooks)
    LinearLayout llSelectionCourseIBooks;

    /**
     * showProcessDialog builds a new dialog on each call and overwrites this reference, so
     * dismissLoadingDialog acts on the most recently shown one.
     */
    private AlertDialog mDialog;       //显示的dialog

    /**
     * Returned by ButterKnife.bind; unbind is called in onDestroyView to release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Last parsed index response. The network callback writes it, and the SetDada case,
     * setBannerData and the banner click listener read it, so the banner positions always refer to
     * this bean's ads list.
     */
    private GetMainIndexBean getMainIndexBean;
    /**
     * Replaced with the index's ads list on each SetDada when that list is non-null; otherwise it
     * keeps its previous value.
     */
    public static List<GetMainIndexBean.BodyBean.AdsListBean> bannerData = new ArrayList<>();

    private SelectionCourseCourseAdapter selectionCourseCourseAdapter;
    private SelectionCourseBooksTestAdapter selectionCourseBooksAdapter;
    private SelectionCourseBooksTestAdapter selectionCourseTestAdapter;
    private SelectionCourseWelfareAdapter selectionCourseWelfareAdapter;
    /**
     * Project id for every list request here. setTvChooseProjectName sets it from preferences or
     * the stored default, and it is always sent wrapped in dashes.
     */
    private String choseProjectId;

    /**
     * Values for Message.what, handled by the switch in handler alongside UPDATE_UI.
     */
    private static final int SetDada = 10010;
    private static final int ChangeCourse = 10020;
    private static final int ChangeBooks = 10030;
    private static final int ChangeTest = 10040;

    /**
     * Page numbers for the three "change" rows. SetDada resets all three to 1, a tap adds 1 before
     * the request, and a response with a null list sets the counter back to 1.
     */
    private int changeCourseIndex;
    private int changeBooksIndex;
    private int changeTestIndex;

    /**
     * Store-type codes passed as the "storeType" extra to AllGoodsActivity. STORE_BOOK and
     * STORE_TEST also select which request shape ChangeGoods builds.
     */
    public static final int STORE_BOOK = 31;        //纸质书
    public static final int STORE_E_BOOK = 32;      //电子书
    public static final int STORE_TEST = 33;        //试卷
    public static final int STORE_WELFARE = 34;     //福利购
    public static final int STORE_ELSE = 35;        //精选其他
    public static final int STORE_BOOK_EBOOK = 521; //所有书籍

    //显示loading动画
    private void showProcessDialog() {
        // show() runs before setContentView because the AlertDialog installs its own layout when
        // it is first shown; setting the content afterwards replaces that layout with the loading
        // view. Touches outside the dialog do not close it.
        mDialog = new AlertDialog.Builder(getContext(), R.style.showdialog).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        mDialog.setContentView(R.layout.loading_show_dialog_color);
    }

    //取消dialog
    private void dismissLoadingDialog() {
        // Does nothing when no dialog exists yet or the latest one is already closed, so every
        // success and failure branch can call it without checks.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }


    /**
     * Left empty; loading starts from onCreateView through initView and setTvChooseProjectName
     * instead.
     */
    @Override
    public void fetchData() {

    }

    /**
     * Inflates the page and binds the annotated views and click handler. initView must come after
     * bind because it sizes and configures the bound fields at once.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection_course_center, null, false);
        unbinder = ButterKnife.bind(this, view);


        initView();

        return view;
    }

    /**
     * Set to true after a coupon is claimed and read in the SetDada case to hide the last popup's
     * button. It is not set back to false anywhere here.
     */
    private boolean updateCouponStatus = false;

    /**
     * Sets up the window and view sizes, then hands off to setTvChooseProjectName, which starts
     * the first data load, so this runs once per view creation.
     */
    private void initView() {
        // On Lollipop and later, the layout extends under a transparent status bar.
        // setStatusBarColor needs API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getActivity().getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // The host activity must be an AppCompatActivity with a support action bar; the cast and
        // hide() assume both.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.hide();

        // Banner width is seven eighths of the screen plus 15 px, in integer pixels. On a 1080 px
        // wide screen: 1080 * 7 / 8 = 945, plus 15 gives 960.
        int bannerWidth = DisplayUtils.getScreenWidthPixels(getContext()) * 7 / 8 + 15;
        banner.getLayoutParams().width = bannerWidth;

        // Banner height is a third of the screen width plus 40 px. For 1080 px: 1080 / 3 = 360,
        // plus 40 gives 400.
        int bannerHeight = DisplayUtils.getScreenWidthPixels(getContext()) / 3 + 40;
        banner.getLayoutParams().height = bannerHeight;

        // The header covers the status bar, a 40 dip strip and the banner. With a 63 px status
        // bar, dip2px returning 120 and a 400 px banner, it is 63 + 120 + 400 = 583 px.
        int headLinearHeight = ToolUtils.getStatusBarHeight(getContext()) + ToolUtils.dip2px(getContext(), 40) + bannerHeight;
        llBannerLinerLayout.getLayoutParams().height = headLinearHeight;

        // The course list uses the grid helper and the other three use the vertical helper.
        XRecyclerViewUtil.xrvSetGrid(getContext(), xrvSelectionCourseCourseList);
        XRecyclerViewUtil.xrvSetVertical(getContext(), xrvSelectionCourseBooksList);
        XRecyclerViewUtil.xrvSetVertical(getContext(), xrvSelectionCourseTestList);
        XRecyclerViewUtil.xrvSetVertical(getContext(), xrvSelectionCourseWelfareList);

        // With nested scrolling off, the four lists are not nested-scrolling children, so drags
        // are not passed through them.
        xrvSelectionCourseCourseList.setNestedScrollingEnabled(false);
        xrvSelectionCourseBooksList.setNestedScrollingEnabled(false);
        xrvSelectionCourseTestList.setNestedScrollingEnabled(false);
        xrvSelectionCourseWelfareList.setNestedScrollingEnabled(false);

        // This call also starts the index request, so the page begins loading as soon as the view
        // is built.
        setTvChooseProjectName();
    }

    /**
     * Sets the project label and choseProjectId from preferences. Missing or empty values are
     * replaced by defaults and written back, so the preference reads in onViewClicked later see
     * the same id. It ends by reloading the index, and onActivityResult calls it again after a
     * project change.
     */
    private void setTvChooseProjectName() {

        String tvChooseProjectName = PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectName");
        if (tvChooseProjectName == null || tvChooseProjectName.equals("")) {
            tvSelectionCourseChooseProject.setText("CFA");
            PreferencesUtils.putString(getContext(), "JCNetSelectCourseProjectName", "CFA");
        } else {
            tvSelectionCourseChooseProject.setText(tvChooseProjectName + "");
        }

        String projectId = PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectID");
        if (projectId == null || projectId.equals("")) {
            // Default id stored alongside the default name so both preferences stay in step.
            choseProjectId = "40";
            PreferencesUtils.putString(getContext(), "JCNetSelectCourseProjectID", "40");
        } else {
            choseProjectId = projectId;
        }
        initData();
    }

    /**
     * Requests the index for choseProjectId. On success it stores the bean and posts SetDada. Any
     * other outcome closes the loading dialog here; a non-JSON body or a rejected message also
     * shows a toast.
     */
    private void initData() {

        // The dialog stays up until the failure branches below or the end of the SetDada case
        // closes it.
        showProcessDialog();

        // Starts from OkHttpUtil's shared parameter list and adds the project id in dash-wrapped
        // form: "40" is sent as "-40-", the same form used for every numeric parameter in this
        // class.
        List<OkHttpParam> list = OkHttpUtil.getParamList(getContext());
        list.add(new OkHttpParam("ProjectId", "-" + choseProjectId + "-"));

        OkHttpUtil.okHttpPostJson(Const.GET_MAIN_INDEX, "selectionCourseIndex", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取首页成功：" + success);
                // A body without "Code" is treated as a network error rather than parsed, so only
                // an envelope-shaped response reaches JsonUtil.
                if (success.contains("Code")) {
                    getMainIndexBean = JsonUtil.toJavaBean(success, GetMainIndexBean.class);
                    String message = getMainIndexBean.getMessage();
                    // Either test is enough: Code 100 passes with any message, and the exact
                    // success text passes with any code.
                    if (getMainIndexBean.getCode() == 100 || message.equals("获取成功")) {
                        // The message carries nothing; the handler reads the data from
                        // getMainIndexBean, which has just been assigned.
                        Message msg = new Message();
                        msg.what = SetDada;
                        handler.sendMessage(msg);
                    } else {
                        dismissLoadingDialog();
                        ToastUtil.showShortToast(getContext(), message);
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getContext(), getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // Failure only closes the dialog and logs; no toast is shown.
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取首页失败：" + response);
            }
        });
    }

    /**
     * 设置Banner数据
     *
     * @return
     */
    private List<String> setBannerData() {
        // Collects image URLs in the same order as the ads list, so a banner position maps
        // straight back to getAdsList().get(position) in the click listener. It returns an empty
        // list when no bean or no ads list exists.
        List<String> items = new ArrayList<>();
        if (getMainIndexBean != null && getMainIndexBean.getBody().getAdsList() != null) {
            for (int i = 0; i < getMainIndexBean.getBody().getAdsList().size(); i++) {
                GetMainIndexBean.BodyBean.AdsListBean bean = getMainIndexBean.getBody().getAdsList().get(i);
                items.add(bean.getImgUrl());
            }
        }
        return items;
    }

    /**
     * Message code for showing a coupon's detail popup, sent by initdata.
     */
    public static final int UPDATE_UI = 100;

    /**
     * Handler built with the looper of the thread that creates the fragment. Network callbacks
     * post here to update the adapters and views, and the four message codes select what to
     * refresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The coupon detail and the clicked coupon travel in the
                // message's Bundle as Serializable extras under these two keys.
                case UPDATE_UI:
                    // Both beans come from the message's Bundle rather than the fields, so the
                    // popup shows exactly the pair this request returned.
                    StoreCouponDetailBean storeCouponDetailBean = (StoreCouponDetailBean) msg.getData().getSerializable("storeCouponDetailBean");
                    GetMainIndexBean.BodyBean.CouponListBean couponListBean = (GetMainIndexBean.BodyBean.CouponListBean) msg.getData().getSerializable("couponListBean");
                    ShowCouponDetails(couponListBean, storeCouponDetailBean);
                    break;
                case SetDada:
                    // the index shows page 1 of each list, so "换一换" goes on from there
                    changeCourseIndex = changeBooksIndex = changeTestIndex = 1;
                    // A null ads list leaves bannerData as it was; the banner still gets the empty
                    // list from setBannerData.
                    if (getMainIndexBean.getBody().getAdsList() != null) {
                        bannerData = getMainIndexBean.getBody().getAdsList();
                    }

                    // Everything in this case needs the bound views; once onDestroyView has
                    // unbound them, banner is null and a late response changes nothing.
                    if (banner != null) {
                        // The banner gets its images, its image loader and its click handler, then
                        // start() begins showing them.
                        banner.setImages(setBannerData())
                                .setImageLoader(new GlideImageLoader2())
                                .setOnBannerListener(new OnBannerListener() {

                                    @Override
                                    public void OnBannerClick(int position) {
                                        // Product type 5 opens the package detail screen, and any
                                        // other type opens the class detail screen; both get the
                                        // ad's productId as "GoodId".
                                        if (getMainIndexBean.getBody().getAdsList().get(position).getProductType() == 5) {
                                            Intent it = new Intent(getContext(), DetailCoursePackageActivity.class);
                                            it.putExtra("GoodId", getMainIndexBean.getBody().getAdsList().get(position).getProductId());
                                            startActivity(it);
                                        } else {
                                            Intent it = new Intent(getContext(), DetailCourseClassActivity.class);
                                            it.putExtra("GoodId", getMainIndexBean.getBody().getAdsList().get(position).getProductId());
                                            startActivity(it);
                                        }
                                    }
                                })
                                .start();


                        // The test-paper advert is shown only for a non-null, non-empty URL. The
                        // same placeholder drawable fills both of GlideUtil's fallback arguments.
                        if (getMainIndexBean.getBody().getTpaperAd().getImgUrl() != null &&
                                !getMainIndexBean.getBody().getTpaperAd().getImgUrl().equals("")) {
                            imgSelectionCourseTestAdvertisement.setVisibility(View.VISIBLE);
                            GlideUtil.load(getContext(),
                                    imgSelectionCourseTestAdvertisement,
                                    getMainIndexBean.getBody().getTpaperAd().getImgUrl(),
                                    R.drawable.pic_kong_xiangqing,
                                    R.drawable.pic_kong_xiangqing);
                        } else {
                            imgSelectionCourseTestAdvertisement.setVisibility(View.GONE);
                        }

                        // New adapters are built on every index load, so a project change replaces
                        // all four; the change messages later reuse these same instances.
                        selectionCourseCourseAdapter = new SelectionCourseCourseAdapter(getContext(), getMainIndexBean.getBody().getClassList());
                        xrvSelectionCourseCourseList.setAdapter(selectionCourseCourseAdapter);

                        selectionCourseBooksAdapter = new SelectionCourseBooksTestAdapter(getContext(), getMainIndexBean.getBody().getBookList());
                        xrvSelectionCourseBooksList.setAdapter(selectionCourseBooksAdapter);

                        selectionCourseTestAdapter = new SelectionCourseBooksTestAdapter(getActivity(), getMainIndexBean.getBody().getTpaperList());
                        xrvSelectionCourseTestList.setAdapter(selectionCourseTestAdapter);

                        selectionCourseWelfareAdapter = new SelectionCourseWelfareAdapter(getContext(), getMainIndexBean.getBody().getCouponList());
                        xrvSelectionCourseWelfareList.setAdapter(selectionCourseWelfareAdapter);

                        // Routes a coupon action by the row's point-only flag and sale price. Flag
                        // 0 with a price of at most 0 ("0.00" parses to 0.0) claims the coupon,
                        // flag 0 with a price such as "9.9" adds it to the cart, and any non-zero
                        // flag exchanges it. The popup button uses the same rule.
                        selectionCourseWelfareAdapter.setOnReceiveCouponListener(new SelectionCourseWelfareAdapter.ReceiveCouponListener() {
                            @Override
                            public void onReceiveCouponListener(GetMainIndexBean.BodyBean.CouponListBean couponListBean, int Goods_PKID, int CouponGroup_PKID) {
                                if (couponListBean.getGoods_IsOnlyPoint() == 0) {
                                    if (Double.parseDouble(couponListBean.getGoods_SalePrice()) <= 0) {
                                        ReceiveCoupon(Goods_PKID, CouponGroup_PKID);
                                    } else {
                                        BuyCoupon(Goods_PKID);

                                    }

                                } else {
                                    ExchangeCoupon(Goods_PKID);
                                }
                            }

                            // Tapping a row fetches the coupon detail, which ends in the UPDATE_UI
                            // popup.
                            @Override
                            public void onItemClickListener(GetMainIndexBean.BodyBean.CouponListBean couponListBean, int Goods_PKID) {
                                initdata(Goods_PKID, couponListBean);
                            }
                        });
                        // Titles hide only when their section is empty. Example: ClassTotalPage 1
                        // shows the course title but hides its change row; 3 shows both.
                        llSelectionCourseCourseTitle.setVisibility(getMainIndexBean.getBody().getClassTotalPage() == 0 ? View.GONE : View.VISIBLE);
                        llSelectionCourseBooksTitle.setVisibility(getMainIndexBean.getBody().getBookTotalPage() == 0 ? View.GONE : View.VISIBLE);
                        llSelectionCourseTestTitle.setVisibility(getMainIndexBean.getBody().getTpaperTotalPage() == 0 ? View.GONE : View.VISIBLE);
                        llSelectionCourseWelfareTitle.setVisibility(getMainIndexBean.getBody().getCouponList().size() == 0 ? View.GONE : View.VISIBLE);

                        llSelectionCourseCourseChange.setVisibility(getMainIndexBean.getBody().getClassTotalPage() > 1 ? View.VISIBLE : View.GONE);
                        llSelectionCourseBooksChange.setVisibility(getMainIndexBean.getBody().getBookTotalPage() > 1 ? View.VISIBLE : View.GONE);
                        llSelectionCourseTestChange.setVisibility(getMainIndexBean.getBody().getTpaperTotalPage() > 1 ? View.VISIBLE : View.GONE);

                        // the coupon popup may never have been opened
                        if (updateCouponStatus && btnGoBuy != null) {
                            btnGoBuy.setVisibility(View.GONE);
                        }
                        // Closes the dialog opened by initData; this is the success path's only
                        // dismissal.
                        dismissLoadingDialog();
                    }
                    break;

                // msg.obj holds the rows built in ChangeCourse. The adapter already exists,
                // because the change row only becomes visible during SetDada.
                case ChangeCourse:
                    selectionCourseCourseAdapter.notifyData((List<GetMainIndexBean.BodyBean.ClassListBean>) msg.obj);
                    break;

                // Same pattern for books, with the list built in the book branch of ChangeGoods.
                case ChangeBooks:
                    selectionCourseBooksAdapter.notifyBooksData((List<GetMainIndexBean.BodyBean.BookListBean>) msg.obj);
                    break;

                // Test papers reuse the books/test adapter class, with rows built in the test
                // branch of ChangeGoods.
                case ChangeTest:
                    selectionCourseTestAdapter.notifyTestData((List<GetMainIndexBean.BodyBean.TpaperListBean>) msg.obj);
                    break;
            }
        }
    };

    /**
     * 领取优惠券
     *
     * @param GoodId
     */
    private void ReceiveCoupon(int GoodId, int GroupId) {
        // Claims a free coupon without showing a loading dialog. The goods id and coupon group id
        // are both sent dash-wrapped.
        List<OkHttpParam> list = OkHttpUtil.getParamList(getContext());
        list.add(new OkHttpParam("goodsid", "-" + GoodId + "-"));
        list.add(new OkHttpParam("groupid", "-" + GroupId + "-"));

        OkHttpUtil.okHttpPostJson(Const.GET_COUPON_FREE, "GET_COUPON_FREE", list, new OkHttpRequestCall()

        {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-领取优惠券成功：" + success);
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        String message = jsonObject.getString("Message");
                        // Unlike initData, this accepts a Message that merely contains the success
                        // text.
                        if (jsonObject.getInt("Code") == 100 || message.contains("获取成功")) {
                            // Marks the coupon as received, then reloads the whole index (on the
                            // UI thread: it opens the loading dialog) so the welfare list shows its
                            // new state.
                            updateCouponStatus = true;
                            handler.post(() -> initData());
                        }
                        // The server's message is shown whenever it is not blank, whether or not
                        // the claim succeeded.
                        if (!message.toString().trim().equals("")) {
                            ToastUtil.showShortToast(getContext(), message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Reaches the resources through getActivity() instead of the fragment's
                    // getResources().
                    ToastUtil.showShortToast(getContext(), getActivity().getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // Failure is only logged; the user sees nothing.
                LogUtils.i("OkHttp", "商城V2-领取优惠券失败：" + response);
            }
        });
    }

    /**
     * 加入购物车
     *
     * @param GoodId
     */
    private void BuyCoupon(int GoodId) {
        // Adds one unit of the coupon goods to the cart, with count "-1-" and state "-2-", then
        // opens order settlement for the returned cart.
        showProcessDialog();
        List<OkHttpParam> list = OkHttpUtil.getParamList(getContext());
        list.add(new OkHttpParam("goodsid", "-" + GoodId + "-"));
        list.add(new OkHttpParam("count", "-1-"));
        list.add(new OkHttpParam("state", "-2-"));

        OkHttpUtil.okHttpPostJson(Const.ADD_GOOD_CART, "ADD_GOOD_CART", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-商品立即购买请求成功：" + success);
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        String message = jsonObject.getString("Message");
                        int code = jsonObject.getInt("Code");
                        // Success when Code is 100 or the message contains the success text; the
                        // dialog closes in every branch before anything else happens.
                        if (code == 100 || message.contains("成功")) {
                            dismissLoadingDialog();
                            // A Body without CartId throws JSONException, which the catch below
                            // handles by closing the dialog and logging only.
                            int CartId = jsonObject.getJSONObject("Body").getInt("CartId");

                            Intent intent = new Intent(getContext(), OrderSettlementActivity.class);
                            Bundle bundle = new Bundle();
                            // The cart id travels as a String under "cartIdStr", with the
                            // "isCoupon" flag set to 100 for the settlement screen.
                            bundle.putString("cartIdStr", CartId + "");
                            bundle.putInt("isCoupon", 100);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            dismissLoadingDialog();
                            // A rejected response shows the server's message as a toast.
                            ToastUtil.showShortToast(getActivity(), message);
                        }
                    } catch (JSONException e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }

                } else {

                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // Network failure closes the dialog and logs; no toast.
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-商品立即购买请求失败：" + response);
            }
        });
    }

    /**
     * 兑换优惠券请求
     */
    private void ExchangeCoupon(int GoodId) {
        // Same flow as BuyCoupon but for point-only goods: a different endpoint, no state
        // parameter, and an extra "isaddress" flag in the settlement intent.
        showProcessDialog();
        List<OkHttpParam> list = OkHttpUtil.getParamList(getContext());
        list.add(new OkHttpParam("goodsid", "-" + GoodId + "-"));
        list.add(new OkHttpParam("count", "-1-"));

        OkHttpUtil.okHttpPostJson(Const.GET_GOEXCHANGE, "GET_GOEXCHANGE", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-商品立即购买请求成功：" + success);
                if (success.contains("Code")) {
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        String message = jsonObject.getString("Message");
                        int code = jsonObject.getInt("Code");
                        // Same success rule as BuyCoupon: Code 100 or a message containing the
                        // success text.
                        if (code == 100 || message.contains("成功")) {
                            dismissLoadingDialog();
                            int CartId = jsonObject.getJSONObject("Body").getInt("CartId");

                            Intent intent = new Intent(getContext(), OrderSettlementActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("cartIdStr", CartId + "");
                            bundle.putInt("isCoupon", 100);
                            // This extra is the only difference in the intent BuyCoupon builds.
                            bundle.putInt("isaddress", 100);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            dismissLoadingDialog();
                            ToastUtil.showShortToast(getActivity(), message);
                        }
                    } catch (JSONException e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }

                } else {

                    dismissLoadingDialog();
                    ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                // As in BuyCoupon, a failed request leaves only a log line.
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-商品立即购买请求失败：" + response);
            }
        });
    }

    /**
     * 请求优惠券详情
     *
     * @param GroupId
     */
    private void initdata(int GroupId, final GetMainIndexBean.BodyBean.CouponListBean couponListBean) {
        // Builds its parameters by hand from CommParam instead of OkHttpUtil.getParamList. The
        // "oauth" value is the MD5 of userId, timeStamp and a fixed suffix joined as strings, so
        // all three must match the values sent beside it.
        showProcessDialog();
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(getContext());
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId()
                + commParam.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        // GoodsId is sent as 0 and the coupon group id selects the detail. The caller passes
        // the row's CouponGroup_ID (its parameter is named Goods_PKID) as GroupId here.
        list.add(new OkHttpParam("GoodsId", "-0-"));
        // The id is wrapped in dashes like the other numeric parameters.
        list.add(new OkHttpParam("GroupId", "-" + GroupId + "-"));

        // The dialog is closed first in both callbacks, before the outcome is checked.
        OkHttpUtil.okHttpPostJson(Const.GET_STORE_COUPOND_ETAIL, "MyCouponFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取优惠券详情请求成功：" + success);
                dismissLoadingDialog();
                if (success.contains("Code")) {
                    // The parsed bean is kept in the field and also put into the Bundle; the
                    // handler uses the Bundle copy.
                    storeCouponDetailBean = JsonUtil.toJavaBean(success, StoreCouponDetailBean.class);
                    int code = storeCouponDetailBean.getCode();
                    // Only Code 100 opens the popup; any other code is silently ignored.
                    if (code == 100) {
                        Message msg = new Message();
                        msg.what = UPDATE_UI;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("storeCouponDetailBean", storeCouponDetailBean);
                        bundle.putSerializable("couponListBean", couponListBean);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                } else {
                    // A body without "Code" is logged with the network-error text; nothing is
                    // shown.
                    LogUtils.e("OkHttp", "获取优惠券详情请求成功：" + getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取我的优惠券列表请求失败：" + response);
                dismissLoadingDialog();
            }
        });
    }

    //用来展示优惠券详情
    private StoreCouponDetailBean storeCouponDetailBean;

    /**
     * The buy button of the most recent popup; it is null until a popup has been opened, which the
     * SetDada case checks.
     */
    private Button btnGoBuy;

    /**
     * Shows a bottom popup for one coupon row, filling value and usage text from the row's coupon
     * group and rules and gifts from the detail bean. It dims the window while open and restores
     * it on dismiss.
     */
    private void ShowCouponDetails(final GetMainIndexBean.BodyBean.CouponListBean couponListBean, StoreCouponDetailBean storeCouponDetailBean) {
        View popView = getLayoutInflater().inflate(R.layout.dialog_bottom_layout_coupon_detail, null);
        // Full-width, content-high popup. Being focusable lets it take key events such as back,
        // and outside touches do not dismiss it.
        final PopupWindow popupWindow = new PopupWindow(popView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        final GetMainIndexBean.BodyBean.CouponListBean.CouponGroupBean couponGroupBean = couponListBean.getCouponGroup();
        // The gift list feeds a three-column grid. The adapter is created even when the list is
        // null, and the grid and its title are hidden further down in that case.
        ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean> listBean = storeCouponDetailBean.getBody().getCoupon().getZengList();

        TextView text_coupon_detail_value = popView.findViewById(R.id.text_coupon_detail_value);
        TextView text_coupon_detail_value2 = popView.findViewById(R.id.text_coupon_detail_value2);
        TextView text_coupon_detail_introduce = popView.findViewById(R.id.text_coupon_detail_introduce);
        TextView text_coupon_detail_introduce2 = popView.findViewById(R.id.text_coupon_detail_introduce2);
        TextView text_ruleInfo = popView.findViewById(R.id.text_ruleInfo);
        TextView text_gift_name = popView.findViewById(R.id.text_gift_name);
        btnGoBuy = popView.findViewById(R.id.btn_coupon_detail_buy);

        XRecyclerView xRecyclerView = popView.findViewById(R.id.xRecyclerView);
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setAdapter(new StoreCouponDetailAdapter(getContext(), listBean));
        // Value text by coupon type: types 1 and 3 show ValueText, and types 2 and 4 show a small
        // "¥" with the value large. Example: type 2, value 50, limit 300 gives "¥", "50" and the
        // limit line with 300. Any other type leaves the layout defaults.
        switch (couponGroupBean.getCouponGroup_Type()) {
            case 1: //打折
                text_coupon_detail_value.setText(couponGroupBean.getCouponGroup_ValueText() + "");
                text_coupon_detail_introduce.setText("满" + couponGroupBean.getCouponGroup_LimitValue() + "可用");
                break;
            case 2: //抵用
                text_coupon_detail_value.setText("¥");
                text_coupon_detail_value.setTextSize(12f);
                text_coupon_detail_value2.setText(couponGroupBean.getCouponGroup_Value() + "");
                text_coupon_detail_value2.setTextSize(24f);

                text_coupon_detail_introduce.setText("满" + couponGroupBean.getCouponGroup_LimitValue() + "可用");
                break;
            case 3: //赠送
                text_coupon_detail_value.setText(couponGroupBean.getCouponGroup_ValueText() + "");
                text_coupon_detail_value2.setVisibility(View.GONE);
                // For type 3 the introduction repeats ValueText, and the second value view is
                // hidden.
                text_coupon_detail_introduce.setText(couponGroupBean.getCouponGroup_ValueText() + "");
                break;
            case 4: //代金券

                text_coupon_detail_value.setText("¥");
                text_coupon_detail_value.setTextSize(12f);
                text_coupon_detail_value2.setText(couponGroupBean.getCouponGroup_Value() + "");
                text_coupon_detail_value2.setTextSize(24f);
                text_coupon_detail_introduce.setText("满" + couponGroupBean.getCouponGroup_LimitValue() + "可用");
                break;
        }
        // Usage range 0 is the whole school, 1 lists project names, and anything else shows the
        // fixed "specified products" text.
        switch (couponGroupBean.getCouponActivity_UsageRange()) {
            case 0:
                text_coupon_detail_introduce2.setText("适用范围:网校");
                break;
            case 1:
                String projectNames = "";
                // Names are joined with a trailing space each, and any square brackets are removed
                // afterwards. Example: ["CFA", "FRM"] becomes "CFA FRM ".
                for (int i = 0; i < couponGroupBean.getProjectNames().size(); i++) {
                    projectNames = projectNames + couponGroupBean.getProjectNames().get(i) + " ";
                }
                projectNames = projectNames.replace("[", "");
                projectNames = projectNames.replace("]", "");
                text_coupon_detail_introduce2.setText("适用项目:" + projectNames);
                break;
            default:
                text_coupon_detail_introduce2.setText("适用产品:指定产品");
                break;
        }
        text_ruleInfo.setText(storeCouponDetailBean.getBody().getCoupon().getCouponActivity_RuleInfo() + "");
        // The label follows the same rule as the action below: claim for a zero price, buy for a
        // positive price, exchange for point-only goods.
        if (couponListBean.getGoods_IsOnlyPoint() == 0) {
            if (Double.parseDouble(couponListBean.getGoods_SalePrice()) <= 0) {
                btnGoBuy.setText("立即领取");
            } else {
                btnGoBuy.setText("立即购买");
            }
        } else {
            btnGoBuy.setText("立即兑换");
        }

        // A non-zero HasReceive means the coupon is already held, so there is no button. Otherwise
        // a click routes using this row's Goods_PKID and CouponGroup_PKID.
        if (couponGroupBean.getHasReceive() != 0) {
            btnGoBuy.setVisibility(View.GONE);
        } else {
            btnGoBuy.setVisibility(View.VISIBLE);
            btnGoBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (couponListBean.getGoods_IsOnlyPoint() == 0) {
                        if (Double.parseDouble(couponListBean.getGoods_SalePrice()) <= 0) {
                            ReceiveCoupon(couponListBean.getGoods_PKID(),
                                    couponGroupBean.getCouponGroup_PKID());
                        } else {
                            BuyCoupon(couponListBean.getGoods_PKID());
                        }
                    } else {
                        ExchangeCoupon(couponListBean.getGoods_PKID());
                    }
                }
            });
        }

        // With no gift list, both the grid and its heading are removed.
        if (listBean == null) {
            xRecyclerView.setVisibility(View.GONE);
            text_gift_name.setVisibility(View.GONE);
        }
        popView.findViewById(R.id.text_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The product list opens only when verifyClickTime() returns true; otherwise the
                // tap does nothing.
                if (BelnefenApplication.application.verifyClickTime()) {
                    Intent intent = new Intent(getContext(), CouponProductActivity.class);
                    intent.putExtra("CouponGroup_PKID", couponGroupBean.getCouponGroup_PKID());
                    getActivity().startActivity(intent);

                }
            }
        });
        // The close icon is the in-popup way out, since outside touches are off.
        popView.findViewById(R.id.image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Every dismissal (close icon or back key) restores full window opacity, undoing the 0.4
        // dim set below. This needs getContext() to be an Activity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) getContext()).getWindow().setAttributes(params);
            }
        });
        // The window is dimmed before showing, so the popup appears over a darkened page.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        // The welfare list only supplies a window token; Gravity.BOTTOM with zero offsets pins the
        // popup to the screen bottom.
        popupWindow.showAtLocation(xrvSelectionCourseWelfareList, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Releases the ButterKnife bindings, which sets the bound fields back to null for late
     * callbacks to find.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for all listed ids. The section rows and their "more" links open list screens
     * with the stored project id, and the change rows request the next page.
     */
    @OnClick({R.id.tv_selection_course_choose_project,
            R.id.ll_selection_course_course, R.id.tv_selection_course_course_more,
            R.id.ll_selection_course_books,
            R.id.ll_selection_course_iBooks,
            R.id.ll_selection_course_test, R.id.tv_selection_course_test_more,
            R.id.ll_selection_course_welfare, R.id.tv_selection_course_welfare_more,
            R.id.ll_selection_course_else,
            R.id.ll_selection_course_course_change,
            R.id.tv_selection_course_books_more,
            R.id.ll_selection_course_books_change,
            R.id.ll_selection_course_test_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_selection_course_choose_project:   //切换项目
                // Request code 500 pairs with the check in onActivityResult, which also needs
                // result code 501.
                startActivityForResult(new Intent(getActivity(), ChangeCourseActivity.class), 500);
                break;

            case R.id.ll_selection_course_course:           //网络视频
            case R.id.tv_selection_course_course_more:      //更多网课
                // The id comes from preferences, not choseProjectId; setTvChooseProjectName keeps
                // the two equal.
                Intent courseIntent = new Intent(getActivity(), AllCourseActivity.class);
                courseIntent.putExtra("selection_course_project_id",
                        PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectID"));
                startActivity(courseIntent);
                break;

            case R.id.ll_selection_course_books:            //纸质书
                Intent bookIntent = new Intent(getActivity(), AllGoodsActivity.class);
                bookIntent.putExtra("selection_course_project_id",
                        PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectID"));
                // STORE_BOOK here, while the books "more" link passes STORE_BOOK_EBOOK.
                bookIntent.putExtra("storeType", STORE_BOOK);
                startActivity(bookIntent);
                break;

            case R.id.ll_selection_course_iBooks:           //电子书
                Intent iBookIntent = new Intent(getActivity(), AllGoodsActivity.class);
                iBookIntent.putExtra("selection_course_project_id",
                        PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectID"));
                iBookIntent.putExtra("storeType", STORE_E_BOOK);
                startActivity(iBookIntent);
                break;

            case R.id.ll_selection_course_test:             //模拟考试
            case R.id.tv_selection_course_test_more:        //更多，模拟题
                Intent testIntent = new Intent(getActivity(), AllGoodsActivity.class);
                testIntent.putExtra("selection_course_project_id",
                        PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectID"));
                testIntent.putExtra("storeType", STORE_TEST);
                startActivity(testIntent);
                break;

            case R.id.ll_selection_course_welfare:          //福利购
            case R.id.tv_selection_course_welfare_more:     //更多优惠券
                Intent welfareIntent = new Intent(getActivity(), CouponMarketActivity.class);
                startActivity(welfareIntent);
                break;

            case R.id.ll_selection_course_else:             //其他资料
                Intent elseIntent = new Intent(getActivity(), AllGoodsActivity.class);
                elseIntent.putExtra("selection_course_project_id",
                        PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectID"));
                elseIntent.putExtra("storeType", STORE_ELSE);
                startActivity(elseIntent);
                break;

            case R.id.ll_selection_course_course_change:    //换一换，课程
                // The page index is increased before each request, so a tap asks for the page
                // after the one shown.
                changeCourseIndex += 1;
                ChangeCourse();
                break;

            case R.id.tv_selection_course_books_more:       //更多书籍
                Intent bookIntent_more = new Intent(getActivity(), AllGoodsActivity.class);
                bookIntent_more.putExtra("selection_course_project_id",
                        PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectID"));
                bookIntent_more.putExtra("storeType", STORE_BOOK_EBOOK);
                startActivity(bookIntent_more);
                break;

            case R.id.ll_selection_course_books_change:     //换一换，书籍

                // Example: after an index load the counter is 1, so a tap makes it 2 and
                // ChangeGoods sends PageIndex "-2-".
                changeBooksIndex += 1;
                ChangeGoods(STORE_BOOK);

                break;

            case R.id.ll_selection_course_test_change:      //换一换，模拟题
                // Test papers have their own counter, chosen in ChangeGoods by the STORE_TEST
                // type.
                changeTestIndex += 1;
                ChangeGoods(STORE_TEST);
                break;
        }
    }

    /**
     * 获取/换一换 课程列表
     */
    private void ChangeCourse() {

        // Fetches one four-item page of courses for the current project at changeCourseIndex. It
        // converts each result into the index's ClassListBean and posts ChangeCourse. No dialog is
        // opened here, so the dismiss calls below close nothing unless another request's dialog is
        // still up.
        List<OkHttpParam> list = OkHttpUtil.getParamList(getContext());

        list.add(new OkHttpParam("OrderType", "-0-"));
        list.add(new OkHttpParam("Direction", "-0-"));
        list.add(new OkHttpParam("PageIndex", "-" + changeCourseIndex + "-"));
        list.add(new OkHttpParam("PageSize", "-4-"));
        list.add(new OkHttpParam("Keywords", ""));
        list.add(new OkHttpParam("ProjectIdArr", "-" + choseProjectId + "-"));
        // Class types and searchType are passed as fixed values; PageSize "-4-" matches the four
        // rows on the front page.
        list.add(new OkHttpParam("ClassType_TypeArr", "1,2,4"));
        list.add(new OkHttpParam("searchType", "-100-"));

        OkHttpUtil.okHttpPostJson(Const.GET_ALL_COURSE, "AllCourseActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取课程换一换成功：" + success);
                if (success.contains("Code")) {
                    GetAllCourseListBean getAllCourseListBean = JsonUtil.toJavaBean(success, GetAllCourseListBean.class);
                    String message = getAllCourseListBean.getMessage();
                    int code = getAllCourseListBean.getCode();
                    if (code == 100 || message.equals("获取成功")) {
                        // Results are rebuilt as index beans so the existing course adapter can
                        // take them without a second row type.
                        List<GetMainIndexBean.BodyBean.ClassListBean> changeDataList = new ArrayList<>();
                        if (getAllCourseListBean.getBody().getList() != null) {
                            for (int i = 0; i < getAllCourseListBean.getBody().getList().size(); i++) {
                                GetMainIndexBean.BodyBean.ClassListBean classListBean =
                                        new GetMainIndexBean.BodyBean.ClassListBean(
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_PKID(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_Name(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_MobileImage(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_IntroName(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_Intro(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_MinPrice(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_MaxPrice(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_MinSalePrice(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_MaxSalePrice(),
                                                getAllCourseListBean.getBody().getList().get(i).getType(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_IsHot(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_IsTop(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_OutlineFreeState(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_PriceRegion(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_PriceSaleRegion(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_CollectNum(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_BuyNum(),
                                                getAllCourseListBean.getBody().getList().get(i).getProduct_StudyNum(),
                                                getAllCourseListBean.getBody().getList().get(i).getProductModule(),
                                                getAllCourseListBean.getBody().getList().get(i).getClass_Form(),
                                                getAllCourseListBean.getBody().getList().get(i).getActivityImg(),
                                                getAllCourseListBean.getBody().getList().get(i).getTagsCount(),
                                                getAllCourseListBean.getBody().getList().get(i).getTags());
                                changeDataList.add(classListBean);
                            }

                            // The list is handed to the handler, which updates the adapter.
                            Message msg = new Message();
                            msg.what = ChangeCourse;
                            msg.obj = changeDataList;
                            handler.sendMessage(msg);
                        } else {
                            // A null list resets the counter and repeats the request, so the rows
                            // shown next are page 1. An empty but non-null list is passed on as it
                            // is.
                            changeCourseIndex = 1; //回到第一页
                            ChangeCourse();
                        }
                    } else {
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取课程换一换失败：" + response);
            }
        });
    }

    /**
     * 获取/换一换_模拟试题和书籍
     *
     * @param goodsType
     */
    private void ChangeGoods(final int goodsType) {
        // Fetches one four-item page of test papers or books for the current project. The type
        // selects the page counter, the store-type parameter and the row bean, and the result goes
        // to the handler as ChangeTest or ChangeBooks.
        List<OkHttpParam> list = OkHttpUtil.getParamList(getContext());

        list.add(new OkHttpParam("ProjectId", "-" + choseProjectId + "-"));

        // STORE_TEST reads changeTestIndex, and any other type reads changeBooksIndex.
        int PageIndex = goodsType == STORE_TEST ? changeTestIndex : changeBooksIndex;
        list.add(new OkHttpParam("PageIndex", "-" + PageIndex + "-"));

        list.add(new OkHttpParam("PageSize", "-4-"));
        list.add(new OkHttpParam("OrderType", "-0-"));
        list.add(new OkHttpParam("Search", ""));
        list.add(new OkHttpParam("searchType", "-100-"));

        // Tests ask for the single store type "-33-", and books ask for the list "31,32", the
        // values of STORE_BOOK and STORE_E_BOOK.
        if (goodsType == STORE_TEST) {
            list.add(new OkHttpParam("StoreType", "-33-"));
        } else {
            list.add(new OkHttpParam("storeTypeList", "31,32"));
        }

        OkHttpUtil.okHttpPostJson(Const.GET_STORE_LIST, "AllGoodsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取商城商品(" + goodsType + ")列表成功：" + success);
                if (success.contains("Code")) {
                    GetAllBookBean getAllGoodsBean = JsonUtil.toJavaBean(success, GetAllBookBean.class);
                    String message = getAllGoodsBean.getMessage();
                    int code = getAllGoodsBean.getCode();
                    if (code == 100 || message.equals("获取成功")) {
                        // The response's rows become TpaperListBean for tests or BookListBean for
                        // books, the row types of the index lists.
                        if (goodsType == STORE_TEST) {   //如果是试卷，加载试卷

                            List<GetMainIndexBean.BodyBean.TpaperListBean> tpaperListBeanList = new ArrayList<>();
                            if (getAllGoodsBean.getBody().getList() != null) {
                                for (int i = 0; i < getAllGoodsBean.getBody().getList().size(); i++) {
                                    GetMainIndexBean.BodyBean.TpaperListBean bean = new GetMainIndexBean.BodyBean.TpaperListBean(
                                            getAllGoodsBean.getBody().getList().get(i).getProductID(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductName(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductIntro(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductProject(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductCategory(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductIsPreSale(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductSaleTime(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductIsOnlyPoint(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductMaxPointPercent(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductMobileImage(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductSource(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductModule(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductPriceRegion(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductPriceSaleRegion(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductStudyNum(),
                                            getAllGoodsBean.getBody().getList().get(i).getActivityImg(),
                                            getAllGoodsBean.getBody().getList().get(i).getTagsCount(),
                                            getAllGoodsBean.getBody().getList().get(i).getTags()
                                    );
                                    tpaperListBeanList.add(bean);
                                }
                                // The test rows go to the handler as ChangeTest.
                                Message msg = new Message();
                                msg.what = ChangeTest;
                                msg.obj = tpaperListBeanList;
                                handler.sendMessage(msg);
                            } else {
                                // As in ChangeCourse, a null list sends the test counter back to
                                // page 1 and repeats the request.
                                changeTestIndex = 1; //回到第一页
                                ChangeGoods(goodsType);
                            }
                        } else {    //如果是书籍，加载书籍

                            List<GetMainIndexBean.BodyBean.BookListBean> bookList = new ArrayList<>();
                            if (getAllGoodsBean.getBody().getList() != null) {

                                for (int i = 0; i < getAllGoodsBean.getBody().getList().size(); i++) {
                                    GetMainIndexBean.BodyBean.BookListBean bookBean = new GetMainIndexBean.BodyBean.BookListBean(
                                            getAllGoodsBean.getBody().getList().get(i).getProductID(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductName(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductIntro(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductProject(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductCategory(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductIsPreSale(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductSaleTime(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductIsOnlyPoint(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductMaxPointPercent(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductMobileImage(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductSource(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductModule(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductPriceRegion(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductPriceSaleRegion(),
                                            getAllGoodsBean.getBody().getList().get(i).getProductStudyNum(),
                                            getAllGoodsBean.getBody().getList().get(i).getActivityImg(),
                                            getAllGoodsBean.getBody().getList().get(i).getTagsCount(),
                                            getAllGoodsBean.getBody().getList().get(i).getTags()
                                    );
                                    bookList.add(bookBean);
                                }
                                // The book rows go to the handler as ChangeBooks.
                                Message msg = new Message();
                                msg.what = ChangeBooks;
                                msg.obj = bookList;
                                handler.sendMessage(msg);

                            } else {
                                // The books counter resets the same way.
                                changeBooksIndex = 1; //回到第一页
                                ChangeGoods(goodsType);
                            }
                        }
                    } else {
                        // A rejected response closes any open dialog; a body without "Code" is
                        // ignored.
                        dismissLoadingDialog();
                    }
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                LogUtils.i("OkHttp", "商城V2-获取商城商品(" + goodsType + ")列表失败：" + response);
            }
        });

    }

    /**
     * Handles only the project picker's reply (request 500, result 501), for which data must carry
     * both extras. The name is stored as a String and the int ProjectId as its decimal String.
     * setTvChooseProjectName then reloads the index, and SetDada resets every page counter to 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 500 && resultCode == 501) {

            PreferencesUtils.putString(getContext(), "JCNetSelectCourseProjectName", data.getExtras().getString("ProjectName"));
            PreferencesUtils.putString(getContext(), "JCNetSelectCourseProjectID", data.getExtras().getInt
                    ("ProjectId") + "");

            setTvChooseProjectName();
        }

    }
}
