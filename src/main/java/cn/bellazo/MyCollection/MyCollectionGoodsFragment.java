/*
 * Loads the user's collected goods from the server and shows them in a sliding pull-to-refresh
 * list, or an empty view when the response has no list. Each row can open the product or remove it
 * from the collection. onCreateView binds the views and calls initData. initData posts the
 * request, and its success callback stores the parsed response and sends SET_UI to mHandler, which
 * builds a fresh adapter and wires the refresh and delete listeners. A delete passes mHandler to
 * HttpUtils, and a DELETE_COLLECTION message with a true collectResult reloads through initData
 * again. onDestroyView nulls the bound views and drops queued messages, and every handler path
 * checks slideXrvListView for null first, so late results do nothing.
 */
package cn.bellazo.MyCollection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;
import cn.bellazo.utils.HttpUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailAllGoodsActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.SlideXRecycleListView;
import jc.cici.android.atom.utils.ToastUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

@SuppressLint("ValidFragment")
public class MyCollectionGoodsFragment extends BaseFragment {
    @BindView(R.id.slide_xrv_list_view)
    SlideXRecycleListView slideXrvListView;
    @BindView(R.id.ll_my_collection_empty_view)
    LinearLayout llMyCollectionEmptyView;
    private Unbinder unbinder;

    /**
     * Message codes for mHandler: SET_UI redraws from collection501Bean, and DELETE_COLLECTION
     * carries a Bundle with the removal result.
     */
    private final int SET_UI = 44657;
    private final int DELETE_COLLECTION = 131313;
    /**
     * Latest parsed response, written by the network callback and read later in the SET_UI case.
     */
    private MyCollection501Bean collection501Bean;
    /**
     * Replaced with a new instance on every successful load.
     */
    private MyCollectionGoodsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView is overridden without calling super, so the layout comes from this inflate
        // and not from getLayoutId.
        View view = inflater.inflate(R.layout.fragment_my_collection_class, container, false);
        // Binding has to come before initData, because the handler code reads the bound fields.
        // The Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initView() {

    }

    private void initData() {
        // The shared request parameters get one extra entry, ProductModule, before posting.
        List<OkHttpParam> okHttpParamList = OkHttpUtil.getParamList(getContext());
        okHttpParamList.add(new OkHttpParam("ProductModule", "-3-"));

        OkHttpUtil.okHttpPostJson(Const.URL + "api/class/getcollectionlist/v501", "GetCollectionListAPI", okHttpParamList, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取我的商品收藏列表请求成功：" + success);
                // A body without "Code" is treated as a network error and only shows a toast.
                if (success.contains("Code")) {
                    collection501Bean = JsonUtil.toJavaBean(success, MyCollection501Bean.class);
                    int code = collection501Bean.getCode();
                    String msg = collection501Bean.getMessage();
                    // Either condition is enough to accept the response. For example, code 100
                    // with any message still draws the list.
                    if (code == 100 || msg.equals("success")) {
                        // The UI work is handed to mHandler as a message instead of touching views
                        // inside the request callback.
                        Message message = new Message();
                        message.what = SET_UI;
                        mHandler.sendMessage(message);
                    } else {
                        ToastUtil.showShortToast(getContext(), msg);
                    }
                } else {
                    ToastUtil.showShortToast(getContext(), getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onRequestFail(String s) {
                LogUtils.i("OkHttp", "获取我的商品收藏列表请求失败：" + s);
                // The failure path also goes through mHandler. It shows the error and stops the
                // refresh indicator, unless the views were already unbound.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (slideXrvListView == null) {
                            return;
                        }
                        ToastUtil.showShortToast(getContext(), getResources().getString(R.string.net_error));
                        slideXrvListView.refreshComplete();
                    }
                });
            }
        });

    }

    /**
     * Runs on the looper of the thread that creates the fragment. Returning false lets the
     * Handler's own handleMessage run afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // slideXrvListView is null after onDestroyView unbinds, so messages that arrive late
            // are ignored.
            if (slideXrvListView == null) {
                return false;
            }

            switch (message.what) {
                case DELETE_COLLECTION:
                    // message.obj must be a Bundle holding "collectResult". If the key is missing,
                    // getBoolean gives false and the failure toast is shown.
                    Bundle bundle = (Bundle) message.obj;
                    int collectType = bundle.getInt("collectType");
                    boolean collectResult = bundle.getBoolean("collectResult");

                    if (collectResult) {
                        // On success the whole list is fetched again, not edited locally, and any
                        // open slide menu is closed.
                        initData();
                        slideXrvListView.closeMenu();
                    } else {
                        ToastUtil.showShortToast(getContext(), "取消收藏失败，请稍后重试！");
                    }
                    break;
                case SET_UI:
                    // Only a null list switches to the empty view. A non-null but empty list still
                    // shows the list with zero rows.
                    if (collection501Bean.getBody().getCollectionList() != null) {
                        slideXrvListView.setVisibility(View.VISIBLE);
                        llMyCollectionEmptyView.setVisibility(View.GONE);

                        XRecyclerViewUtil.xrvSetVertical(getContext(), slideXrvListView, true, false);
                        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_btn_gray));
                        if (slideXrvListView.getItemDecorationCount() == 0) {// 重新加载时不再叠加分割线
                            slideXrvListView.addItemDecoration(itemDecoration);
                        }

                        final List<MyCollection501Bean.BodyBean.CollectionListBean> collectionList = collection501Bean.getBody().getCollectionList();
                        // A new adapter over the newly fetched list, so delete positions index the
                        // list shown after the latest load.
                        adapter = new MyCollectionGoodsAdapter(getContext(), collectionList);
                        slideXrvListView.setAdapter(adapter);
                        slideXrvListView.setLoadingListener(new XRecyclerView.LoadingListener() {
                            @Override
                            public void onRefresh() {
                                // A pull-to-refresh reloads after a 1500 ms delay. The refresh
                                // indicator stops at refreshComplete when SET_UI arrives, or in
                                // the failure path.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        initData();
                                    }
                                }, 1500);
                            }

                            @Override
                            public void onLoadMore() {

                            }
                        });

                        adapter.setOnDeleteClickListener(new MyCollectionGoodsAdapter.OnDeleteClickLister() {
                            @Override
                            public void onDeleteClick(View view, int position) {
                                HttpUtils utils = new HttpUtils();
                                // Looks up the product by the clicked position in the displayed
                                // list and passes mHandler so the result comes back as a
                                // message.
                                utils.productCollection(getContext(), 2, collectionList.get(position).getProduct_PKID(), 1, mHandler);
                            }
                        });
                        // Ends any running pull-to-refresh once the new data is attached.
                        slideXrvListView.refreshComplete();
                    } else {
                        slideXrvListView.setVisibility(View.GONE);
                        llMyCollectionEmptyView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Renders each collection entry as a row and passes delete clicks to the listener set by the
     * fragment. Opening a product is handled inside the adapter.
     */
    static class MyCollectionGoodsAdapter extends RecyclerView.Adapter<MyCollectionGoodsAdapter.ViewHolder> {
        private Context context;
        private List<MyCollection501Bean.BodyBean.CollectionListBean> collectionListBeanList;

        public MyCollectionGoodsAdapter(Context context, List<MyCollection501Bean.BodyBean.CollectionListBean> collectionListBeanList) {
            this.context = context;
            this.collectionListBeanList = collectionListBeanList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_my_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // position is captured as final by the delete listener below and passed unchanged to
            // onDeleteClick.
            final MyCollection501Bean.BodyBean.CollectionListBean bean = collectionListBeanList.get(position);
            // The row layout has both a class image and a goods image, and goods rows show only
            // the second.
            holder.imgMyCollectionClass.setVisibility(View.GONE);
            holder.imgMyCollectionGoods.setVisibility(View.VISIBLE);
            GlideUtil.load(context, holder.imgMyCollectionGoods, bean.getProduct_MobileImage(), R.drawable.pic_kong_banner, R.drawable.pic_kong_banner);
            // Concatenating with "" turns a null name or intro into the text "null" instead of
            // failing.
            holder.tvMyCollectionTitle.setText("" + bean.getProduct_Name());
            holder.tvMyCollectionContent.setText("" + bean.getProduct_Intro());
            holder.tvMyCollectionPrice.setText("¥" + bean.getProduct_PriceSaleRegion());

            holder.llMyCollectionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent();
                    // Opens DetailAllGoodsActivity with the product's PKID under the "GoodId"
                    // extra.
                    it.putExtra("GoodId", bean.getProduct_PKID());
                    it.setClass(context, DetailAllGoodsActivity.class);
                    context.startActivity(it);
                }
            });

            holder.llMyCollectionDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete clicks do nothing until setOnDeleteClickListener has been called.
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(view, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of throwing.
            return collectionListBeanList == null ? 0 : collectionListBeanList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_my_collection_class)
            ImageView imgMyCollectionClass;
            @BindView(R.id.img_my_collection_goods)
            ImageView imgMyCollectionGoods;
            @BindView(R.id.tv_my_collection_title)
            TextView tvMyCollectionTitle;
            @BindView(R.id.tv_my_collection_content)
            TextView tvMyCollectionContent;
            @BindView(R.id.tv_my_collection_price)
            TextView tvMyCollectionPrice;
            @BindView(R.id.img_my_collection_delete)
            ImageView llMyCollectionDelete;
            @BindView(R.id.ll_my_collection_item)
            LinearLayout llMyCollectionItem;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the fields through the matching ViewHolder binding. The returned Unbinder
                // is not kept, so rows are never unbound.
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Only one listener is held, and a later set replaces the earlier one.
         */
        private OnDeleteClickLister mDeleteClickListener;

        public interface OnDeleteClickLister {
            void onDeleteClick(View view, int position);
        }

        /**
         * 设置条目删除点击事件的回调监听
         */
        public void setOnDeleteClickListener(OnDeleteClickLister listener) {
            mDeleteClickListener = listener;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which is what the handler's null checks test.
        // removeCallbacksAndMessages(null) then drops every queued message and runnable, including
        // a pending delayed refresh.
        unbinder.unbind();
        mHandler.removeCallbacksAndMessages(null);
    }

}
