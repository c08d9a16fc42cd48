/*
 * Lists the user's collected courses and lets each one be opened or removed. initData posts the
 * collection-list request; on a success reply it stores the parsed MyCollection501Bean in a field
 * and sends SET_UI to mHandler. The handler's callback then builds the list view, adapter, refresh
 * listener and delete listener. A delete click calls HttpUtils.productCollection with mHandler,
 * and a DELETE_COLLECTION message carrying a Bundle either reloads the list or shows a toast.
 * collection501Bean is the shared state: the handler reads the list from it, and the delete
 * callback reads by position the list that its adapter shows.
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
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCoursePackageActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.util.XRecyclerViewUtil;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.SlideXRecycleListView;
import jc.cici.android.atom.utils.ToastUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 *
 *       我的收藏——课程Fragment
 */
@SuppressLint("ValidFragment")
public class MyCollectionClassFragment extends BaseFragment {
    /**
     * Sent by initData only after a success reply has been stored in collection501Bean.
     */
    private final int SET_UI = 44657;
    /**
     * The what value a delete result must carry for the handler to read it.
     */
    private final int DELETE_COLLECTION = 131313;
    @BindView(R.id.slide_xrv_list_view)
    SlideXRecycleListView slideXrvListView;
    @BindView(R.id.ll_my_collection_empty_view)
    LinearLayout llMyCollectionEmptyView;
    private Unbinder unbinder;
    /**
     * Replaced on every successful load; the delete callback indexes its current list, so a
     * position refers to the list most recently parsed.
     */
    private MyCollection501Bean collection501Bean;

    /**
     * Bound to the looper of the thread that creates the fragment, so the view work in SET_UI runs
     * there rather than in the network callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (slideXrvListView == null) {
                return false;
            }
            switch (msg.what) {
                case SET_UI:
                    // A null list shows the empty view; a non-null list, even one with no items,
                    // shows the list view.
                    if (collection501Bean.getBody().getCollectionList() != null) {

                        slideXrvListView.setVisibility(View.VISIBLE);

                        llMyCollectionEmptyView.setVisibility(View.GONE);

                        XRecyclerViewUtil.xrvSetVertical(getContext(), slideXrvListView, true, false);

                        //实现线性分割线
                        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_btn_gray));
                        if (slideXrvListView.getItemDecorationCount() == 0) {// 重新加载时不再叠加分割线
                            slideXrvListView.addItemDecoration(itemDecoration);
                        }

                        // The adapter holds the bean's list itself, so each later load builds a
                        // new adapter rather than changing this one.
                        final List<MyCollection501Bean.BodyBean.CollectionListBean> collectionList = collection501Bean.getBody().getCollectionList();
                        final MyCollectionClassAdapter adapter = new MyCollectionClassAdapter(getContext(), collectionList);

                        slideXrvListView.setAdapter(adapter);

                        slideXrvListView.setLoadingListener(new XRecyclerView.LoadingListener() {
                            @Override
                            public void onRefresh() {
                                // The reload waits 1500 ms on the same handler; the new reply then
                                // runs this branch again, which ends with refreshComplete.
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

                        adapter.setOnDeleteClickListener(new MyCollectionClassAdapter.OnDeleteClickLister() {
                            @Override
                            public void onDeleteClick(View view, int position) {
                                // ProductModule 5 is sent as 0 and any other value as 1, with the
                                // product's PKID, a 1 and mHandler; the outcome is read in the
                                // DELETE_COLLECTION branch below.
                                new HttpUtils().productCollection(getContext(), collectionList.get(position).getProductModule() == 5 ? 0 : 1, collectionList.get(position).getProduct_PKID(), 1, mHandler);
                            }
                        });

                        // Stops the pull-to-refresh indicator started through onRefresh; it also
                        // runs after the first load.
                        slideXrvListView.refreshComplete();// 刷新完成

                    } else {

                        slideXrvListView.setVisibility(View.GONE);

                        llMyCollectionEmptyView.setVisibility(View.VISIBLE);
                    }
                    break;
                case DELETE_COLLECTION:
                    // msg.obj must be a Bundle holding the boolean collectResult; a missing key
                    // reads as false and shows the failure toast.
                    Bundle bundle = (Bundle) msg.obj;
                    int collectType = bundle.getInt("collectType");
                    boolean collectResult = bundle.getBoolean("collectResult");

                    if (collectResult) {
                        // On success the whole list is fetched again rather than the row being
                        // removed locally, and closeMenu then closes the open swipe menu.
                        initData();
                        slideXrvListView.closeMenu();
                    } else {
                        ToastUtil.showShortToast(getContext(), "取消收藏失败，请稍后重试！");
                    }
                    break;
            }
            // Returning false lets Handler go on to its own handleMessage, which this Handler does
            // not override.
            return false;
        }
    });

    public MyCollectionClassFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection_class, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        // The request starts with the view, and the list appears only once the SET_UI message is
        // handled.
        initData();
        return view;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // Returns 0; the layout is inflated in onCreateView instead.
        return 0;
    }

    private void initView() {

    }

    private void initData() {
        // Posts the common parameter list from OkHttpUtil.getParamList as JSON to Const.URL plus
        // the v501 collection-list path.
        List<OkHttpParam> list = OkHttpUtil.getParamList(getContext());
        OkHttpUtil.okHttpPostJson(Const.URL + "api/class/getcollectionlist/v501", "GetCollectionListAPI", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取我的收藏列表请求成功：" + success);
                // A body without the text Code is treated as a network error and is not parsed.
                if (success.contains("Code")) {
                    collection501Bean = JsonUtil.toJavaBean(success, MyCollection501Bean.class);
                    int Code = collection501Bean.getCode();
                    String messageText = collection501Bean.getMessage();
                    // Either test is enough: Code 100 with Message ok, or Code 0 with Message
                    // success, both post SET_UI; anything else shows Message as a toast.
                    if (Code == 100 || messageText.equals("success")) {
                        Message message = new Message();
                        message.what = SET_UI;
                        mHandler.sendMessage(message);
                    } else {
                        ToastUtil.showShortToast(getContext(), messageText);
                        stopRefresh();
                    }
                } else {
                    ToastUtil.showShortToast(getContext(), getResources().getString(R.string.net_error));
                    stopRefresh();
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failed request is only logged, and the screen keeps what it already showed.
                LogUtils.i("OkHttp", "获取我的收藏列表请求失败：" + response);
                stopRefresh();
            }
        });
    }

    private void stopRefresh() {
        // Called from the network callback thread, so the view work is posted to mHandler.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (slideXrvListView != null) {
                    slideXrvListView.refreshComplete();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        // Pairs with the bind in onCreateView and sets the bound view fields to null.
        unbinder.unbind();
    }

    /**
     * Static, so it holds no fragment reference; deletion reaches the fragment only through
     * OnDeleteClickLister.
     */
    static class MyCollectionClassAdapter extends RecyclerView.Adapter<MyCollectionClassAdapter.ViewHolder> {
        private Context context;
        private List<MyCollection501Bean.BodyBean.CollectionListBean> collectionListBeanList;


        public MyCollectionClassAdapter(Context context, List<MyCollection501Bean.BodyBean.CollectionListBean> collectionListBeanList) {
            this.context = context;
            this.collectionListBeanList = collectionListBeanList;
        }

        @Override
        public MyCollectionClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // position is captured as final by both click listeners, so each listener keeps the
            // index the row was bound with.
            final MyCollection501Bean.BodyBean.CollectionListBean bean = collectionListBeanList.get(position);

            // Every row shows the class image view and hides the goods one.
            holder.imgMyCollectionClass.setVisibility(View.VISIBLE);
            holder.imgMyCollectionGoods.setVisibility(View.GONE);
            GlideUtil.load(context, holder.imgMyCollectionClass, bean.getProduct_MobileImage(), R.drawable.pic_kong_banner, R.drawable.pic_kong_banner);
            // Prefixing "" passes setText a String, and a null field shows as the text null.
            holder.tvMyCollectionTitle.setText("" + bean.getProduct_Name());
            holder.tvMyCollectionContent.setText("" + bean.getProduct_Intro());
            holder.tvMyCollectionPrice.setText("¥" + bean.getProduct_PriceSaleRegion());

            holder.llMyCollectionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent();
                    it.putExtra("GoodId", bean.getProduct_PKID());
                    // Module 2 opens the class detail and module 5 the package detail, with the
                    // PKID as the GoodId extra.
                    if (bean.getProductModule() == 2) {
                        it.setClass(MyCollectionClassAdapter.this.context, DetailCourseClassActivity.class);
                    } else if (bean.getProductModule() == 5) {
                        it.setClass(MyCollectionClassAdapter.this.context, DetailCoursePackageActivity.class);
                    }
                    context.startActivity(it);
                }
            });

            holder.llMyCollectionDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setting it after setAdapter still
                    // reaches rows that are already bound.
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return (collectionListBeanList == null ? 0 : collectionListBeanList.size());
        }

        /**
         * Views of item_my_collection, looked up once per holder by ButterKnife.bind and reused
         * when the holder is recycled.
         */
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
            /**
             * The field named llMyCollectionDelete is an ImageView bound to
             * img_my_collection_delete, and its click triggers the delete callback.
             */
            @BindView(R.id.img_my_collection_delete)
            ImageView llMyCollectionDelete;
            @BindView(R.id.ll_my_collection_item)
            LinearLayout llMyCollectionItem;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * 添加一个删除按钮的点击事件
         */
        private OnDeleteClickLister mDeleteClickListener;

        /**
         * 删除选项
         */
        public interface OnDeleteClickLister {
            void onDeleteClick(View v, int positon);
        }

        /**
         * 设置删除选项的监听，点击item上的删除按钮时候调用
         */
        public void setOnDeleteClickListener(OnDeleteClickLister li) {
            // Replaces any earlier listener; null stops delete clicks from being forwarded.
            mDeleteClickListener = li;
        }
    }
}
