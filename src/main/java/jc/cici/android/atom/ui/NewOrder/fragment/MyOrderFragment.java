/*
 * Loads the signed-in user's orders for one status tab, page by page, into a pull-to-refresh list,
 * and handles the actions that list rows send back. onCreateView finds the views, takes the title
 * from the arguments when needed, then initView registers an order-refresh broadcast receiver and
 * the refresh/load-more listener before initData sends the first request. Network callbacks never
 * touch views; they post messages to handler, which builds the adapter for page 1 or appends later
 * pages to the same list. Rows report events through handler2: shipping lookup, a logistics bottom
 * sheet, or order cancellation, which reloads page 1 on success. PageIndex, listBeans and mDialog
 * are shared by all of these paths.
 */
package jc.cici.android.atom.ui.NewOrder.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.Toast;

import cn.belnefen.gfeduapp.BaseFragment;
import cn.belnefen.gfeduapp.BelnefenApplication;
import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;
import com.pedaily.yc.ycdialoglib.dialogFragment.BottomDialogFragment;
import com.pedaily.yc.ycdialoglib.dialogFragment.CustomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.LogisticsInformation.activity.MyLogisicsActivity;
import jc.cici.android.atom.ui.LogisticsInformation.adapter.LogisicsAdapter;
import jc.cici.android.atom.ui.LogisticsInformation.bean.LogisticsListBean;
import jc.cici.android.atom.ui.NewOrder.adapter.MyOrderAdapter;
import jc.cici.android.atom.ui.NewOrder.bean.MyOrderBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToastUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 我的订单对应页面
 */

@SuppressLint("ValidFragment")
public class MyOrderFragment extends BaseFragment {
    /**
     * Set by initData from the tab title: 0 all, 2 completed, 100 unpaid, 1 in arrears, -1
     * cancelled. A title matching none of these leaves the previous value, initially 0.
     */
    private int OrderStatus = 0;//订单类型
    /**
     * Counts from 1. Load-more raises it before the request, and handler case 3 lowers it again if
     * that request fails.
     */
    private int PageIndex = 1;//当前页码
    private Activity activity;
    /**
     * Created on the first request and reused by every later one; both request callbacks in
     * initData dismiss it.
     */
    private Dialog mDialog;
    private String mTitle;
    private MyOrderBean myOrderBean;
    /**
     * The same list object the adapter displays, so appending to it and calling
     * notifyDataSetChanged is how later pages appear.
     */
    private ArrayList<MyOrderBean.BodyBean.ListBean> listBeans;
    private XRecyclerView recyclerView;
    private MyOrderAdapter adapter;
    private IntentFilter filter;//广播过滤器
    /**
     * Attached to the list only when a page-1 response arrives.
     */
    private LinearLayout emptyView;//适配器为空时候显示的View

    /**
     * Leaves activity and mTitle null; onCreateView fills them from getActivity() and the "title"
     * argument, so this path needs arguments that hold a title.
     */
    @SuppressLint("ValidFragment")
    public MyOrderFragment() {
    }

    /**
     * The title is also kept in the arguments, from which a fragment that the system recreates
     * reads it.
     */
    @SuppressLint("ValidFragment")
    public MyOrderFragment(Activity activity, String mTitle) {
        this.activity = activity;
        this.mTitle = mTitle;
        Bundle args = new Bundle();
        args.putString("title", mTitle);
        setArguments(args);
    }

    //显示获取网络数据时候的等待dialog
    private void showProcessDialog(Activity activity) {
        // Only the first call builds the dialog. Every call shows it, then sets the loading layout
        // as its content after show().
        if (mDialog == null) {
            mDialog = (new android.app.AlertDialog.Builder(activity, R.style.showdialog)).create();
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        } else {
            mDialog.show();
        }
        mDialog.setContentView(R.layout.loading_show_dialog_color);
    }

    @Override
    protected void lazyLoad() {
        // Restarting at page 1 makes the response go to handler case 0, which replaces the adapter
        // instead of appending.
        PageIndex = 1;//再次显示时从第一页重新加载
        initData();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        recyclerView= (XRecyclerView) view.findViewById(R.id.recycler_view);
        emptyView= (LinearLayout) view.findViewById(R.id.emptyView);
        // activity is null only when the no-argument constructor was used, for example after the
        // system recreates the fragment.
        if (activity == null) {
            activity = getActivity();
            mTitle = getArguments().getString("title");
        }

        // initView must run first, so the receiver and loading listener exist before initData's
        // first request.
        initView();//初始化视图
        initData();//初始化数据
        return view;
    }

    private void initView() {
        //初始化IntentFilter并添加订单状态更新的广播
        filter = new IntentFilter();
        filter.addAction("com.allOrder.refresh");
        // Registered on the stored activity; onDestroyView unregisters from that same activity, so
        // both must refer to one object.
        activity.registerReceiver(receiver, filter);//注册，用于接受发送更新订单状态的广播
        //RecycleView加载更多设置
        recyclerView.refresh();
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1; the page-1 response rebuilds the adapter
                // with its own list (the shown list is left alone until then).
                PageIndex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so the response sees PageIndex > 1 and is sent as an
                // append (what = 1).
                PageIndex++;
                initData();
            }
        });
    }

    //跟据标题判断，初始化数据
    private void initData() {
        // A switch on a String throws NullPointerException if mTitle is null. Example: the tab
        // "未支付" makes OrderStatus 100.
        switch (mTitle) {
            case "全部":
                OrderStatus = 0;
                break;
            case "已完成":
                OrderStatus = 2;
                break;
            case "未支付":
                OrderStatus = 100;
                break;
            case "欠费":
                OrderStatus = 1;
                break;
            case "已取消":
                OrderStatus = -1;
                break;
        }
        // Shown for every request, including pull-to-refresh, load-more and reloads after a
        // cancellation or broadcast.
        showProcessDialog(activity);
        List<OkHttpParam> list = new ArrayList<>();
        // Values are sent wrapped in hyphens; OrderStatus 2 on page 3 sends "-2-" and "-3-".
        list.add(new OkHttpParam("OrderStatus", "-" + OrderStatus + "-"));
        list.add(new OkHttpParam("PageIndex", "-" + PageIndex + "-"));
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_ORDER_LIST, "MyOrderFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取订单列表请求成功：" + success);
                mDialog.dismiss();
                // Any body containing "Code" counts as a valid response. Anything else is reported
                // as a network error, and message 3 stops the list's spinner.
                if (success.contains("Code")) {
                    // PageIndex is read when the response arrives, so it decides between replacing
                    // the list (what 0) and appending (what 1).
                    if (PageIndex == 1) {
                        //第一页的数据，通过Message传递并调用handler方法实现UI更新
                        myOrderBean = JsonUtil.toJavaBean(success, MyOrderBean.class);
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("myOrderBean", myOrderBean);
                        message.setData(bundle);
                        message.what = 0;
                        handler.sendMessage(message);
                    } else {
                        //上拉加载时候调用的数据，通过Message传递并调用handler方法实现UI更新
                        myOrderBean = JsonUtil.toJavaBean(success, MyOrderBean.class);
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("myOrderBean", myOrderBean);
                        message.setData(bundle);
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                } else {
                    LogUtils.i("获取订单列表请求失败", getResources().getString(R.string.net_error));
                    ToastUtil.showShortToast(activity,getResources().getString(R.string.net_error));
                    handler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取订单列表请求失败：" + response);
                // Same outcome as an unrecognised body: close the dialog, show the network-error
                // toast, and let message 3 end the spinner.
                mDialog.dismiss();
                ToastUtil.showShortToast(activity,getResources().getString(R.string.net_error));
                handler.sendEmptyMessage(3);
            }
        });
    }

    //常规视图Handler调用UI
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false below lets Handler's own handleMessage run too; the base
            // implementation does nothing.
            switch (msg.what) {
                case 0:
                    //数据为空时候显示的View
                    recyclerView.setEmptyView(emptyView);
                    MyOrderBean myOrderBean = (MyOrderBean) msg.getData().getSerializable("myOrderBean");
                    // listBeans becomes the list object held by the adapter, so addAll in case 1
                    // directly changes what the adapter shows.
                    listBeans = myOrderBean.getBody().getList();
                    // Layout manager and adapter are rebuilt on every page-1 response, which
                    // discards any rows added by earlier load-mores.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    // handler2 is given to the adapter so row events come back to this fragment.
                    adapter = new MyOrderAdapter(activity, listBeans,handler2);
                    recyclerView.setAdapter(adapter);
                    // Re-enables load-more, undoing the disable case 1 applies when a later page
                    // comes back empty.
                    recyclerView.setLoadingMoreEnabled(true);
                    recyclerView.refreshComplete();
                    break;
                case 1:
                    MyOrderBean myOrderBean2 = (MyOrderBean) msg.getData().getSerializable("myOrderBean");
                    // A null list on a later page means there are no more orders. Loading more
                    // stays disabled until page 1 is loaded again.
                    if ((myOrderBean2.getBody().getList()) == null) {
                        ToastUtil.showShortToast(activity,"没有更多订单了");
                        recyclerView.setLoadingMoreEnabled(false);
                        adapter.notifyDataSetChanged();
                        recyclerView.loadMoreComplete();
                    } else {
                        // Appends in place: with 10 rows shown and 10 new ones, the adapter now
                        // shows 20.
                        listBeans.addAll(myOrderBean2.getBody().getList());
                        adapter.notifyDataSetChanged();
                        recyclerView.loadMoreComplete();
                    }
                    break;
                case 2:
                    //取消订单后刷新
                    initData();
                    break;
                case 3:
                    // A failed load ends the list's spinner; after a load-more the page number
                    // goes back, so the next load-more asks for the same page again.
                    if (PageIndex > 1) {
                        PageIndex--;
                        recyclerView.loadMoreComplete();
                    } else {
                        recyclerView.refreshComplete();
                    }
                    break;
            }
            // Every message type is fully handled in the switch above.
            return false;
        }
    });

    //处理Adapter中事件的Handler，用于在Adapter中发送信息时传递数据，通过Handler接收该Message，调用UI。
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes come from MyOrderAdapter: 0 no shipping info, 1 express lookup, 3
            // logistics sheet, 2 cancel.
            switch (msg.what) {
                case 0:
                    //无邮寄信息
                    Toast.makeText(activity, "暂无邮寄信息", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    //查快递事件
                    final int expressid = msg.getData().getInt("expressid");
                    final String Address2 = msg.getData().getString("Shipping_Address");
                    Intent intent = new Intent(activity, MyLogisicsActivity.class);
                    intent.putExtra("expressid", expressid);
                    intent.putExtra("Address", Address2);
                    activity.startActivity(intent);
                    break;
                case 3:
                    //查物流事件
                    final LogisticsListBean logisticsListBean = (LogisticsListBean) msg.getData().getSerializable("logisticsListBean");
                    final String Address = msg.getData().getString("Shipping_Address");
                    // The sheet's content is wired in bindView, which receives the inflated
                    // dialog_bottom_layout_logisics view.
                    final BottomDialogFragment dialogFragment = BottomDialogFragment.create(getFragmentManager())
                            .setViewListener(new BottomDialogFragment.ViewListener() {
                                @Override
                                public void bindView(View v) {
                                    XRecyclerView recyclerView = (XRecyclerView) v.findViewById(R.id.xRecyclerView);
                                    ImageView ivCancel = (ImageView) v.findViewById(R.id.image_delete);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recyclerView.setLayoutManager(layoutManager);
                                    // The sheet shows one fixed list, so paging and
                                    // pull-to-refresh are switched off.
                                    recyclerView.setLoadingMoreEnabled(false);
                                    recyclerView.setPullRefreshEnabled(false);
                                    // Rows come from the logistics entries carried in the message,
                                    // each shown with the same shipping address.
                                    LogisicsAdapter adapter = new LogisicsAdapter(activity, logisticsListBean.getBody().getList(), Address);
                                    recyclerView.setAdapter(adapter);

                                    //关闭弹出层
                                    View.OnClickListener listener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.image_delete:
                                                    CustomDialogFragment.dismissDialogFragment();
                                                    break;
                                            }
                                        }
                                    };
                                    ivCancel.setOnClickListener(listener);
                                }
                            }).setLayoutRes(R.layout.dialog_bottom_layout_logisics)
                            .setDimAmount(0.5f)
                            .setTag("")
                            .setCancelOutside(true)
                            .setHeight(BelnefenApplication.phoneHeight / 2);
                    dialogFragment.show();
                    break;
                case 2:
                    //取消订单事件
                    int OrderId = msg.getData().getInt("OrderId");
                    // Sends the cancellation; the list reloads only if the server answers with a
                    // body containing "Code".
                    initDatacancel(OrderId);
                    break;
            }
        }
    };

    //取消订单数据请求，成功后通过handler重新加载列表
    private void initDatacancel(int OrderId) {
        // Puts the list into its refreshing state while the cancel request is pending.
        recyclerView.refresh();
        List<OkHttpParam> list = new ArrayList<>();
        // Same hyphen wrapping as the list request; order 57 sends "-57-".
        list.add(new OkHttpParam("OrderId", "-" + OrderId + "-"));
        OkHttpUtil.okHttpPostJson2(activity, Const.GET_CANCELORDER, "MyOrderFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取取消订单请求成功：" + success);
                if (success.contains("Code")) {
                    // The reset happens here, before the message is sent, so that handler case 2
                    // reloads from page 1.
                    PageIndex = 1;//重新获取数据时以第一页开始
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                } else {
                    // On an unrecognised body nothing is reloaded and no message is sent to
                    // handler.
                    LogUtils.i("获取取消订单请求失败", getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取取消订单请求失败：" + response);
            }
        });
    }

    //注册广播接收器，接收到广播后刷新数据
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter holds only this action, but the check keeps other intents from triggering
            // a reload.
            if ("com.allOrder.refresh".equals(intent.getAction())) {
                // The reset must come before initData so the response rebuilds the list instead of
                // appending.
                PageIndex = 1;//重新获取数据时以第一页开始
                initData();
            }
        }
    };
    @Override
    public void onDestroyView() {
        // receiver is assigned at construction and never cleared, so the null check below always
        // passes and it is always unregistered from the activity it was registered on in initView.
        super.onDestroyView();
        //解除广播注册
        if (receiver != null)
            activity.unregisterReceiver(receiver);
    }
}
