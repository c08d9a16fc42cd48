/*
 * Stand-in for the RefreshRecyclerView library (cn.lemon.view), which is not on the registry: only the
 * members this app calls.
 */
package cn.lemon.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row inflated from layoutId. onInitializeView() runs once in the constructor to look up the
 * row's views; setData(item) binds an item; a tap on the row calls onItemViewClick(item).
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private T data;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick(data);
            }
        });
        onInitializeView();
    }

    public void onInitializeView() {
    }

    public void setData(T object) {
        data = object;
    }

    public void onItemViewClick(T object) {
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
