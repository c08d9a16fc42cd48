/*
 * Stand-in for the RefreshRecyclerView library (cn.lemon.view), which is not on the registry: only the
 * members this app calls.
 */
package cn.lemon.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.lemon.view.adapter.Action;
import cn.lemon.view.adapter.RecyclerAdapter;

/**
 * A SwipeRefreshLayout around a RecyclerView. Pulling down (or onRefresh()) shows the spinner and
 * runs the refresh action until dismissSwipeRefresh(); the adapter's footer runs the load-more
 * action when the last row is shown.
 */
public class RefreshRecyclerView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private RecyclerAdapter<?> adapter;
    private Action refreshAction;
    private Action loadMoreAction;
    private Action loadMoreErrorAction;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void setSwipeRefreshColors(int... colors) {
        swipeRefreshLayout.setColorSchemeColors(colors);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setLoadMoreAction(loadMoreAction);
        adapter.setLoadMoreErrorAction(loadMoreErrorAction);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the spinner and runs the refresh action (also what a pull calls).
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        if (refreshAction != null) {
            refreshAction.onAction();
        }
    }

    public void addRefreshAction(Action action) {
        refreshAction = action;
    }

    public void addLoadMoreAction(Action action) {
        loadMoreAction = action;
        if (adapter != null) {
            adapter.setLoadMoreAction(action);
        }
    }

    public void addLoadMoreErrorAction(Action action) {
        loadMoreErrorAction = action;
        if (adapter != null) {
            adapter.setLoadMoreErrorAction(action);
        }
    }

    public void dismissSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showNoMore() {
        adapter.showNoMore();
    }

    public void showLoadMoreError() {
        adapter.showLoadMoreError();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
