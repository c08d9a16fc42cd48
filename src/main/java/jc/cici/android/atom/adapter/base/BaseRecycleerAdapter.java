/*
 * Generic RecyclerView adapter that inflates one layout, from getLayoutId, for every view type. It
 * hands that view to the subclass's two-argument onCreateViewHolder and binds each row to the item
 * at its position. The items list is kept by reference, so changes to it appear only after the
 * adapter is notified.
 */
package jc.cici.android.atom.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器基类：子类给出行布局 getLayoutId()，由行视图创建 ViewHolder，按数据项绑定。
 */
public abstract class BaseRecycleerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> items;

    public BaseRecycleerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * @return 行布局
     */
    public abstract int getLayoutId();

    public abstract VH onCreateViewHolder(View view, int viewType);

    public abstract void onBindViewHolder(VH holder, T item, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row use the parent's layout params;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Never reached with a null list, because getItemCount then reports 0.
        onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
