/*
 * RecyclerView that switches between itself and a separate empty view. It watches its adapter
 * through a data observer and re-checks after each insertion, removal or full change. setAdapter
 * and setEmptyView re-check too, so the two may be called in either order. Subclasses decide what
 * counts as empty by overriding isEmpty.
 */
package jc.cici.android.atom.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 没有数据时显示 emptyView、隐藏自身的 RecyclerView。
 */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Range changes and moves are not handled, since neither alters the item count.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // Unregistering from the old adapter stops it from toggling this view after it has
            // been replaced.
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * 列表中是否只有非数据行。
     */
    protected boolean isEmpty(Adapter adapter) {
        return adapter.getItemCount() == 0;
    }

    private void checkIfEmpty() {
        // Nothing happens until both an empty view and an adapter exist; a null adapter leaves
        // visibility as it was.
        if (emptyView != null && getAdapter() != null) {
            boolean empty = isEmpty(getAdapter());
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // The list goes GONE when empty, so it takes no space while the empty view is visible.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
