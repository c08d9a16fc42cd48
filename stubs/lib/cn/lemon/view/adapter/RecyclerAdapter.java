/*
 * Stand-in for the RefreshRecyclerView library (cn.lemon.view), which is not on the registry: only the
 * members this app calls.
 */
package cn.lemon.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the items and, after them, a footer row: "正在加载..." while more can be loaded (binding it,
 * i.e. showing the last row, runs the load-more action once until the next addAll/clear), or
 * "没有更多了" after showNoMore() (hidden with setShowNoMoreEnable(false)). A tap on the loading
 * footer runs the load-more error action, to retry a load that did not come back.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final Context context;
    private final List<T> data = new ArrayList<>();
    private Action loadMoreAction;
    private Action loadMoreErrorAction;
    private boolean noMore;
    private boolean showNoMoreEnable = true;
    private boolean loadingMore;
    private boolean loadMoreError;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder<T> onCreateBaseViewHolder(ViewGroup parent, int viewType);

    public void addAll(Collection<T> items) {
        data.addAll(items);
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        noMore = false;
        loadMoreError = false;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void showNoMore() {
        noMore = true;
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** The footer asks for a tap, which runs the load-more error action, instead of loading. */
    public void showLoadMoreError() {
        loadMoreError = true;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void setShowNoMoreEnable(boolean enable) {
        showNoMoreEnable = enable;
    }

    /** Set by RefreshRecyclerView.addLoadMoreAction. */
    public void setLoadMoreAction(Action action) {
        loadMoreAction = action;
    }

    /** Set by RefreshRecyclerView.addLoadMoreErrorAction. */
    public void setLoadMoreErrorAction(Action action) {
        loadMoreErrorAction = action;
    }

    private boolean hasFooter() {
        return !data.isEmpty() && (noMore ? showNoMoreEnable : loadMoreAction != null);
    }

    @Override
    public int getItemCount() {
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(parent);
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            ((FooterHolder) holder).bind();
        } else {
            holder.setData(data.get(position));
        }
    }

    private class FooterHolder extends BaseViewHolder<T> {

        private final TextView text;

        FooterHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            text = (TextView) itemView;
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind() {
            text.setText(noMore ? "没有更多了" : loadMoreError ? "加载失败，点击重试" : "正在加载...");
            if (!noMore && !loadMoreError && !loadingMore) {
                loadingMore = true;
                // 不在布局过程中回调
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreAction.onAction();
                    }
                });
            }
        }

        @Override
        public void onItemViewClick(T object) {
            if (!noMore && loadMoreErrorAction != null) {
                loadMoreErrorAction.onAction();
            }
        }
    }
}
