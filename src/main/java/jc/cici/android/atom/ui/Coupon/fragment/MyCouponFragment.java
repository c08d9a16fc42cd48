/*
 * Loads and pages a coupon list filtered by the state label given at construction, and opens a
 * bottom popup with a coupon group's details when an item is tapped. Network callbacks from
 * OkHttpUtil never touch views; they wrap the parsed bean in a Message for the handler, which
 * builds or extends the adapter on the handler's thread. PageIndex is shared state: refresh sets
 * it to 1 and load-more increments it, and the handler uses it to choose between replacing the
 * list and appending to it. Tapping an item sends a second request whose result becomes the popup.
 */
package jc.cici.android.atom.ui.Coupon.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.belnefen.gfeduapp.BelnefenApplication;
import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.Coupon.adapter.MyCouponAdapter;
import jc.cici.android.atom.ui.Coupon.adapter.StoreCouponDetailAdapter;
import jc.cici.android.atom.ui.Coupon.bean.MyCouponBean;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponDetailBean;
import jc.cici.android.atom.ui.Coupon.view.MyCouponSlideFromBottomPopup;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * The lint check is suppressed because this fragment is built only through a constructor with
 * arguments, so the context and state are not restored from a Bundle if the system recreates it.
 */
@SuppressLint("ValidFragment")
public class MyCouponFragment extends BaseFragment {

    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Message codes passed from the request callbacks to the handler: coupon detail ready, first
     * page ready, and a later page ready.
     */
    private static final int UPDATE_UI = 1;
    private static final int UPDATA = 2;
    private static final int UPDATA2 = 3;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    /**
     * Static, so one dialog slot is shared by every instance; each showProcessDialog call
     * overwrites it, and the detail callbacks dismiss whichever dialog is stored last.
     */
    private static Dialog mDialog;

    private Context context;

    private StoreCouponDetailAdapter adpter;
    private ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean> listBean;
    private StoreCouponDetailBean storeCouponDetailBean;
    /**
     * Tab label that decides both the searchtype sent to the server and the state handed to
     * MyCouponAdapter.
     */
    private String state = "";
    private MyCouponBean myCouponBean;
    private ArrayList<MyCouponBean.BodyBean.ListBean> list;
    private MyCouponAdapter myCouponAdpter;
    /**
     * Request filter derived from state in initdata2: 2, 1 or 3.
     */
    private int searchtype;
    Unbinder unbinder;
    /**
     * Page to request next; 1 means the list is replaced, anything higher means results are
     * appended.
     */
    private int PageIndex = 1;
    private MyCouponSlideFromBottomPopup myCouponSlideFromBottomPopup;


    @SuppressLint("ValidFragment")
    public MyCouponFragment(Context context, String state) {
        this.context = context;
        this.state = state;
    }


    /**
     * Shows a modal, non-cancellable-by-outside-touch dialog using the given layout; it stays up
     * until a detail request succeeds or fails.
     */
    private void showProcessDialog(Activity mContext, int layout) {
        mDialog = new AlertDialog.Builder(mContext, R.style.showdialog).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        //将布局设置给Dialog
        mDialog.setContentView(layout);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    /**
     * Binds the views first so the handler can reach xRecyclerView, starts the first page load,
     * and then installs the footer and loading listeners.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initdata2();
        initview();
        return view;

    }

    private void initview() {
        // Footer shown when no more pages are available, with its hint text replaced.
        View header = LayoutInflater.from(context).inflate(R.layout.xrlistview_footer, null);
        ((TextView) header.findViewById(R.id.xlistview_footer_hint_textview2)).setText("没有更多优惠券了");
        xRecyclerView.setFootView(header);
        xRecyclerView.setRefreshProgressStyle(9);
        xRecyclerView.setLoadingMoreProgressStyle(9);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from page 1, so the handler rebuilds the adapter
                // instead of appending.
                PageIndex = 1;
                initdata2();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so a load-more after page 1 asks for page 2 and
                // takes the append path.
                ++PageIndex;
                initdata2();
            }
        });

    }

    /**
     * Requests one page of the coupon list for the current state and PageIndex and forwards a
     * successful result to the handler.
     */
    private void initdata2() {
        // Checked in this order: a label containing "已使用" gives 2, one containing "未使用" gives 1,
        // and every other label gives 3.
        if (state.contains("已使用")) {
            searchtype = 2;
        } else if (state.contains("未使用")) {
            searchtype = 1;
        } else {
            searchtype = 3;
        }
        List<OkHttpParam> list = new ArrayList<>();
        // Numeric values are wrapped in dashes, so searchtype 1 is sent as "-1-" and page 3 as
        // "-3-".
        list.add(new OkHttpParam("searchtype", "-" + searchtype + "-"));
        list.add(new OkHttpParam("PageIndex", "-" + PageIndex + "-"));
        OkHttpUtil.okHttpPostJson2(context, Const.GET_MYCOUPON_LIST, "MyCouponActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp", "获取我的优惠卷列表请求成功：" + success);
                // A body without "Code" is treated as an error response and only logged.
                if (success.contains("Code")) {
                    myCouponBean = JsonUtil.toJavaBean(success, MyCouponBean.class);
                    // Only code 100 reaches the handler; any other code is dropped without a
                    // message or log.
                    if (myCouponBean.getCode() == 100) {
                        // PageIndex is read when the response arrives, not when the request was
                        // sent.
                        if (PageIndex == 1) {
                            Message msg = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("myCouponBean", myCouponBean);
                            msg.setData(bundle);
                            msg.what = UPDATA;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("myCouponBean", myCouponBean);
                            msg.setData(bundle);
                            msg.what = UPDATA2;
                            handler.sendMessage(msg);
                        }

                    }
                } else {
                    LogUtils.e("OkHttp", "获取我的优惠卷列表请求失败：" + success);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "获取我的优惠卷列表请求失败：" + response);
            }
        });

    }


    /**
     * Fetches details of one coupon group while a loading dialog is shown; a code-100 result is
     * passed to the handler as UPDATE_UI.
     */
    private void initdata(int GroupId) {
        showProcessDialog(getActivity(), R.layout.loading_show_dialog_color);

        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(getContext());
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // Signature sent with the request: the MD5 of user id, timestamp and a fixed suffix, using
        // the same timestamp as the timeStamp parameter.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        // No specific goods is selected here, so GoodsId is always "-0-".
        list.add(new OkHttpParam("GoodsId", "-" + 0 + "-"));
        list.add(new OkHttpParam("GroupId", "-" + GroupId + "-"));


        OkHttpUtil.okHttpPostJson(Const.GET_STORE_COUPOND_ETAIL, "MyCouponFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.e("OkHttp","获取优惠卷详情请求成功："+success);
                // Dismissed before parsing, so the dialog closes even when the response has no
                // "Code".
                mDialog.dismiss();
                if (success.contains("Code")) {
                    storeCouponDetailBean = JsonUtil.toJavaBean(success, StoreCouponDetailBean.class);
                    if (storeCouponDetailBean.getCode() == 100) {
                        Message msg = new Message();
                        msg.what = UPDATE_UI;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("storeCouponDetailBean", storeCouponDetailBean);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                } else {
                    LogUtils.e("OkHttp","获取优惠卷详情请求成功："+getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp","获取我的优惠卷列表请求失败："+response);
                mDialog.dismiss();
            }
        });
    }


    /**
     * Handler built without a Looper, so messages run on the thread that constructs the fragment;
     * every view update in this class goes through it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // After onDestroyView the bound views may be gone, so any late message is ignored.
            if (xRecyclerView == null) {
                return false;
            }
            switch (msg.what) {
                case UPDATE_UI:
                    StoreCouponDetailBean storeCouponDetailBean = (StoreCouponDetailBean) msg.getData().getSerializable("storeCouponDetailBean");
                    myCouponSlideFromBottomPopup = new MyCouponSlideFromBottomPopup(context, storeCouponDetailBean, 0, null, 1, 0);
                    myCouponSlideFromBottomPopup.showPopupWindow();
                    break;
                case UPDATA:
                    // First page: stores the new list and creates a fresh layout manager and
                    // adapter, so a refresh discards earlier pages.
                    myCouponBean = (MyCouponBean) msg.getData().getSerializable("myCouponBean");
                    list = myCouponBean.getBody().getList();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    //设置方向
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // The empty view is attached before the adapter, so an empty first page shows
                    // it.
                    xRecyclerView.setEmptyView(emptyView);
                    xRecyclerView.setLayoutManager(layoutManager);
                    myCouponAdpter = new MyCouponAdapter(context, list, state);
                    xRecyclerView.setAdapter(myCouponAdpter);
                    xRecyclerView.refreshComplete();
                    myCouponAdpter.setOnClickListener(new MyCouponAdapter.OnClickListener() {
                        @Override
                        public void OnClickListener(int CouponGroup_PKID) {
                            // The detail request is sent only when the application's click-time
                            // check passes.
                            if (BelnefenApplication.application.verifyClickTime()) {
                                initdata(CouponGroup_PKID);
                            }
                        }
                    });
                    break;
                // Later pages append to the list and adapter created by the last UPDATA, so a
                // first page must have been handled before this case runs.
                case UPDATA2:
                    myCouponBean = (MyCouponBean) msg.getData().getSerializable("myCouponBean");
                    // loadMoreComplete is called only when the page carries a list; a page with a
                    // null list leaves load-more unfinished.
                    if (myCouponBean.getBody().getList() != null) {
                        list.addAll(myCouponBean.getBody().getList());
                        myCouponAdpter.notifyDataSetChanged();
                        xRecyclerView.loadMoreComplete();
                    }
                    // Sets the same click handling again on the existing adapter, pointing taps at
                    // initdata.
                    myCouponAdpter.setOnClickListener(new MyCouponAdapter.OnClickListener() {
                        @Override
                        public void OnClickListener(int CouponGroup_PKID) {
                            if (BelnefenApplication.application.verifyClickTime()) {
                                initdata(CouponGroup_PKID);
                            }
                        }
                    });
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued messages so no pending update runs after the views are unbound below.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
