/*
 * Abstract binder for one kind of tree node in a RecyclerView: it gives a layout id through
 * LayoutItemType, builds a ViewHolder from a view and fills it from a TreeNode.
 */
package jc.cici.android.atom.ui.tiku.treeView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @Description: 一种节点的绑定：给出布局（getLayoutId，与节点内容的 getLayoutId 相同时使用）、
 * 建立 ViewHolder 并把节点绑定到它上面。
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
