/*
 * Shows a project's store coupons in a pull-to-refresh list and turns a tap into one of three
 * server actions. initdata posts the list request, and on success it sends UPDATE_UI to handler,
 * which builds the adapter. A tap stores IsFree, IsOnlyPoint and Goodsids, then calls
 * initcoupondata, whose result arrives as UPDATE_DETAIL_UI and opens a bottom popup. The adapter
 * and the popup both receive gethandler, and a what=1 message to it chooses ReceiveCoupon,
 * addGoodsCart or initGetCoupon. A received coupon reloads the list, while the other two actions
 * open OrderSettlementActivity with a cart id. userId is set by initdata and must be nonzero
 * before any action runs.
 */
package jc.cici.android.atom.ui.Coupon.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.belnefen.gfeduapp.BaseFragment;
import cn.belnefen.gfeduapp.BelnefenApplication;
import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.Coupon.adapter.CouponMarketAdapter;
import jc.cici.android.atom.ui.Coupon.adapter.StoreCouponDetailAdapter;
import jc.cici.android.atom.ui.Coupon.bean.GoexchangeBean;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponBean;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponDetailBean;
import jc.cici.android.atom.ui.Coupon.view.MyCouponSlideFromBottomPopup;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToastUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class CouponMarketFragment extends BaseFragment {

    /**
     * Message codes for handler; the code 100, sent after a coupon is received, is written as a
     * literal in the switch rather than as a constant.
     */
    private static final int UPDATE_UI = 1; //刷新UI
    private static final int UPDATE_DETAIL_UI = 2;//优惠卷详情

    Unbinder unbinder;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    private StoreCouponBean storeCouponBean;
    /**
     * Goods list from the latest successful list response, handed straight to a newly built
     * adapter on each refresh.
     */
    private ArrayList<StoreCouponBean.BodyBean.GoodsListBean> listBeans;
    private CouponMarketAdapter couponMarketAdpter;
    private StoreCouponDetailAdapter adpter;
    private StoreCouponDetailBean storeCouponDetailBean;
    private ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean> listBean;
    /**
     * One loading dialog, created on first use and then reused by every request that shows
     * progress.
     */
    private Dialog mDialog;
    private Context context;

    /**
     * Sent to the list endpoint wrapped in dashes, so project 12 is sent as "-12-".
     */
    private int ProjectId;
    private MyCouponSlideFromBottomPopup myCouponSlideFromBottomPopup;
    /**
     * HasReceive2, IsFree, IsOnlyPoint and Goodsids are written by the list click listener and
     * read later, when the detail response builds the popup, so they always describe the most
     * recent tap.
     */
    private boolean HasReceive2 = false;
    private int IsFree;
    private int IsOnlyPoint;
    private GoexchangeBean goexchangeBean;
    private int Goodsids;
    /**
     * Stays 0 until initdata reads the id from CommParam; while it is 0, gethandler refuses every
     * action and asks the user to log in.
     */
    private int userId = 0;

    @SuppressLint("ValidFragment")
    public CouponMarketFragment(Context context, int projectId) {
        this.context = context;
        this.ProjectId = projectId;
    }

    /**
     * Receives what=1 from the adapter and the popup, with Bundle keys Goodsid, CouponGroup_ID,
     * isfree and IsOnlyPoint, and picks the action from the two flags.
     */
    private Handler gethandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (userId != 0) {
                        // Example of the choice: isfree 0 and IsOnlyPoint 0 receives the coupon
                        // for free; isfree 1 and IsOnlyPoint 0 buys directly; any nonzero
                        // IsOnlyPoint goes to exchange, whatever isfree is.
                        if (msg.getData().getInt("isfree") == 0 && msg.getData().getInt("IsOnlyPoint") == 0) {
                            //调用领取优惠券接口（积分券售价也是0，走兑换）
                            ReceiveCoupon(msg.getData().getInt("Goodsid"), msg.getData().getInt("CouponGroup_ID"));
                        } else if (msg.getData().getInt("IsOnlyPoint") == 0) {
                            //调用直接购买接口
                            addGoodsCart(msg.getData().getInt("Goodsid"));
                        } else {
                            //直接兑换
                            initGetCoupon(msg.getData().getInt("Goodsid"));
                        }
                    } else {
                        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                    }
                default:
                    break;
            }
            // Returning false marks the message as unhandled by the callback, so
            // Handler.handleMessage also runs, and here that is the base implementation, which
            // does nothing.
            return false;
        }
    });

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_UI:
                    // ButterKnife's unbind in onDestroyView nulls the bound views, so a list
                    // response that arrives after the view is gone is dropped here.
                    if (xRecyclerView == null) {
                        break;
                    }
                    // This local shadows the field of the same name and is taken from the message
                    // Bundle.
                    StoreCouponBean storeCouponBean = (StoreCouponBean) msg.getData().getSerializable("storeCouponBean");
                    listBeans = storeCouponBean.getBody().getGoodsList();
                    // The empty view appears when the goods list has no items.
                    xRecyclerView.setEmptyView(emptyView);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    xRecyclerView.setLayoutManager(layoutManager);
                    // Load-more is turned off, since there is no paging request and onLoadMore is
                    // empty.
                    xRecyclerView.setLoadingMoreEnabled(false);
                    // The adapter gets gethandler so that its own buttons can start actions
                    // directly, without passing through the detail popup.
                    couponMarketAdpter = new CouponMarketAdapter(getActivity(), listBeans, gethandler);
                    xRecyclerView.setAdapter(couponMarketAdpter);
                    xRecyclerView.refreshComplete();

                    //优惠卷列表点击事件
                    couponMarketAdpter.setOnClickListener(new CouponMarketAdapter.OnClickListener() {
                        @Override
                        public void OnClickListener(Boolean HasReceive, int CouponGroup_PKID, int Goodsid, int isfree, int isOnlyPoint) {
                            // Taps are ignored unless the application's verifyClickTime returns
                            // true, so no detail request is sent for them.
                            if (BelnefenApplication.application.verifyClickTime()) {
                                HasReceive2 = HasReceive;
                                if (HasReceive2) {
                                    // For an already received coupon the popup is given goods id 0
                                    // instead of the real id, while the detail request below still
                                    // uses the real Goodsid.
                                    Goodsids = 0;
                                } else {
                                    Goodsids = Goodsid;
                                }
                                IsFree = isfree;
                                IsOnlyPoint = isOnlyPoint;
                                initcoupondata(Goodsid, CouponGroup_PKID);
                            }
                        }
                    });
                    break;
                case UPDATE_DETAIL_UI:
                    StoreCouponDetailBean storeCouponDetailBean = (StoreCouponDetailBean) msg.getData().getSerializable("storeCouponDetailBean");
                    // The popup gets the flags stored at tap time, plus gethandler, so that its
                    // confirm action goes through the same login check and three-way choice.
                    myCouponSlideFromBottomPopup = new MyCouponSlideFromBottomPopup(context, storeCouponDetailBean, Goodsids, gethandler, IsFree, IsOnlyPoint);
                    myCouponSlideFromBottomPopup.showPopupWindow();
                    break;
                // Sent only by ReceiveCoupon on success; the list is reloaded so that it shows the
                // coupon's new state.
                case 100:
                    ToastUtil.showShortToast(context, "优惠券领取成功");
                    initdata();
            }
            return false;
        }
    });

    // Closes the pull-refresh header on the main thread once a list request has come back.
    private final Runnable refreshDone = new Runnable() {
        @Override
        public void run() {
            // The refresh can finish after onDestroyView has nulled the view, so the view is
            // checked first.
            if (xRecyclerView != null) {
                xRecyclerView.refreshComplete();
            }
        }
    };

    /**
     * Creates the dialog only once, so repeated calls reuse and reshow the same instance instead
     * of stacking dialogs.
     */
    private void showProcessDialog(Context mContext) {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mContext, R.style.showdialog).create();
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        } else {
            mDialog.show();
        }
        // The content is set after show() on every call, so the loading layout replaces whatever
        // the AlertDialog installed when it was first shown.
        mDialog.setContentView(R.layout.loading_show_dialog_color);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before initdata, because its response handling touches
        // xRecyclerView and emptyView.
        View view = inflater.inflate(R.layout.fragment_coupon_market, container, false);
        unbinder = ButterKnife.bind(this, view);
        initdata();
        // The footer is inflated without a parent and given the text "no more coupons"; it is not
        // a header despite the variable name.
        View header = LayoutInflater.from(context).inflate(R.layout.xrlistview_footer, null);
        TextView textView = (TextView) header.findViewById(R.id.xlistview_footer_hint_textview2);
        textView.setText("没有更多优惠卷了");
        xRecyclerView.setFootView(header);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down reruns the whole list request, and its callbacks post refreshDone to
                // close the header.
                initdata();
            }

            @Override
            public void onLoadMore() {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the null checks in handler and refreshDone depend on.
        unbinder.unbind();
    }

    /**
     * Posts the common request parameters plus the project id, and routes the response to handler
     * or to a toast.
     */
    private void initdata() {
        showProcessDialog(context);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(context);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        // Recorded here because gethandler uses it as the login check before any coupon action.
        userId = param.getUserId();
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The oauth value is the MD5 of the user id, the timestamp and a fixed suffix joined as
        // strings, so it must use the same timestamp value sent in the timeStamp parameter.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("ProjectId", "-" + ProjectId + "-"));
        OkHttpUtil.okHttpPostJson(
                Const.GET_STORE_COUPON_LIST
                , "CouponMarketFragment", list, new OkHttpRequestCall() {
                    @Override
                    public void onRequestSuccess(String success) {
                        LogUtils.i("OkHttp", "CouponMarketFragment：" + success);
                        mDialog.dismiss();
                        // Posted on both the success and the failure path, so the refresh header
                        // always closes, even when the body cannot be used.
                        handler.post(refreshDone);
                        // A body without the text "Code" is treated as a network error; with it,
                        // only Code 100 fills the list and any other code shows the server's
                        // Message.
                        if (success.contains("Code")) {
                            storeCouponBean = JsonUtil.toJavaBean(success, StoreCouponBean.class);
                            if (storeCouponBean.getCode() == 100) {
                                Message msg = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("storeCouponBean", storeCouponBean);
                                msg.what = UPDATE_UI;
                                msg.setData(bundle);
                                // The list is built in handler rather than in this callback, and
                                // the bean travels as a Serializable in the Bundle.
                                handler.sendMessage(msg);
                            } else {
                                ToastUtil.showShortToast(getContext(), storeCouponBean.getMessage() + "");
                            }
                        } else {
                            ToastUtil.showShortToast(getContext(), getResources().getString(R.string.net_error) + "");
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        LogUtils.i("OkHttp", "获取我的优惠卷列表请求失败：" + response);
                        mDialog.dismiss();
                        handler.post(refreshDone);
                        ToastUtil.showShortToast(getContext(), getResources().getString(R.string.net_error) + "");
                    }
                });
    }

    /**
     * Fetches details for one tapped goods and group pair, with both ids wrapped in dashes, and on
     * Code 100 hands the bean to UPDATE_DETAIL_UI to open the popup.
     */
    private void initcoupondata(int GoodsId, int GroupId) {
        showProcessDialog(context);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(getContext());
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("GoodsId", "-" + GoodsId + "-"));
        list.add(new OkHttpParam("GroupId", "-" + GroupId + "-"));
        OkHttpUtil.okHttpPostJson(
                Const.GET_STORE_COUPOND_ETAIL
                , "MyCouponFragment", list, new OkHttpRequestCall() {
                    @Override
                    public void onRequestSuccess(String success) {
                        LogUtils.e("OkHttp", "获取优惠卷详情请求成功：" + success);
                        mDialog.dismiss();
                        if (success.contains("Code")) {
                            storeCouponDetailBean = JsonUtil.toJavaBean(success, StoreCouponDetailBean.class);
                            // Any code other than 100, and any body without "Code", shows nothing
                            // to the user; the dialog closes and the popup never opens.
                            if (storeCouponDetailBean.getCode() == 100) {
                                Message msg = new Message();
                                msg.what = UPDATE_DETAIL_UI;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("storeCouponDetailBean", storeCouponDetailBean);
                                msg.setData(bundle);
                                handler.sendMessage(msg);
                            }
                        } else {
                            LogUtils.e("OkHttp", "获取优惠卷详情请求成功：" + getResources().getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        LogUtils.e("OkHttp", "获取我的优惠卷列表请求失败：" + response);
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * Exchange path for points-only goods; it uses okHttpPostJson2 with only goodsid and a count
     * of 1, and adds none of the common parameters the other requests build.
     */
    private void initGetCoupon(int goodsid) {
        showProcessDialog(context);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("goodsid", "-" + goodsid + "-"));
        list.add(new OkHttpParam("count", 1));
        OkHttpUtil.okHttpPostJson2(context, Const.GET_GOEXCHANGE
                , "MyCouponFragment", list, new OkHttpRequestCall() {
                    @Override
                    public void onRequestSuccess(String success) {
                        LogUtils.i("OkHttp", "获取商品兑换请求成功：" + success);
                        mDialog.dismiss();
                        // The body is parsed before the "Code" check, so the bean is built even
                        // when the check then reports a network error.
                        goexchangeBean = JsonUtil.toJavaBean(success, GoexchangeBean.class);
                        if (success.contains("Code")) {
                            if (goexchangeBean.getCode() == 100) {
                                Intent it = new Intent(context, OrderSettlementActivity.class);
                                Bundle bundle = new Bundle();
                                // The cart id goes to the settlement screen as a string, together
                                // with isaddress 100 and isCoupon 100.
                                bundle.putString("cartIdStr", goexchangeBean.getBody().getCartId() + "");
                                bundle.putInt("isaddress", 100);
                                bundle.putInt("isCoupon", 100);
                                it.putExtras(bundle);
                                context.startActivity(it);
                            } else {
                                ToastUtil.showShortToast(getContext(), goexchangeBean.getMessage() + "");
                            }
                        } else {
                            LogUtils.i("OkHttp", "获取商品兑换请求失败：" + getResources().getString(R.string.net_error));
                            ToastUtil.showShortToast(getContext(), getResources().getString(R.string.net_error) + "");
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        LogUtils.i("OkHttp", "获取商品兑换请求失败：" + response);
                        mDialog.dismiss();
                        ToastUtil.showShortToast(getContext(), getResources().getString(R.string.net_error) + "");
                    }
                });
    }

    /**
     * Receive path for coupons that are neither paid nor points-only; unlike the other requests it
     * shows no loading dialog.
     */
    private void ReceiveCoupon(int goodsId, int couponID) {
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("goodsid", "-" + goodsId + "-"));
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

                        // Success is either Code 100 or a Message containing "获取成功", and either
                        // one triggers the list reload through message 100.
                        if (code == 100 || message.contains("获取成功")) {
                            Message message1 = new Message();
                            message1.what = 100;
                            handler.sendMessage(message1);
                        }

                        // Any non-blank server Message is toasted, whether or not the coupon was
                        // received.
                        if (!message.toString().trim().equals("")) {
                            ToastUtil.showShortToast(context, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.net_error) + "");
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failed request is only logged; the user sees no toast.
                LogUtils.i("OkHttp", "商城V2-领取优惠券失败：" + response);
            }
        });
    }

    /**
     * The parameter named state carries the goods id; the real state parameter is fixed at "-2-"
     * and count at "-1-".
     */
    private void addGoodsCart(int state) {
        showProcessDialog(context);
        List<OkHttpParam> list = OkHttpUtil.getParamList(context);
        list.add(new OkHttpParam("goodsid", "-" + state + "-"));
        list.add(new OkHttpParam("count", "-" + 1 + "-"));
        list.add(new OkHttpParam("state", "-" + 2 + "-"));
        OkHttpUtil.okHttpPostJson(Const.ADD_GOOD_CART, "ADD_GOOD_CART", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-商品立即购买成功：" + success);
                mDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(success);
                    String message = jsonObject.getString("Message");
                    int code = jsonObject.getInt("Code");

                    // Success is either Code 100 or a Message containing "成功"; then Body.CartId
                    // opens settlement with isCoupon 100 but, unlike the exchange path, no
                    // isaddress.
                    if (code == 100 || message.contains("成功")) {
                        JSONObject jsonObject_Body = jsonObject.getJSONObject("Body");
                        int CartId = jsonObject_Body.getInt("CartId");

                        Intent intent = new Intent(context, OrderSettlementActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("cartIdStr", CartId + "");
                        bundle.putInt("isCoupon", 100);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFail(String response) {
                mDialog.dismiss();
                LogUtils.i("OkHttp", "商城V2-商品立即购买失败：" + response);
            }
        });
    }

    /**
     * BaseFragment calls this hook, and each call reloads the coupon list through initdata.
     */
    @Override
    protected void lazyLoad() {
        initdata();
    }
}
