/*
 * Keeps a flat list of the nodes to show, filled from the top-level nodes plus the descendants of
 * expanded ones, in depth-first order. A click goes to the listener first; otherwise a node with
 * children is collapsed or expanded by removing or inserting its visible descendants right after
 * it and then notifying the changed range. The view type is the content's layout id, which is both
 * inflated as the layout and matched against the binders.
 */
package jc.cici.android.atom.ui.tiku.treeView;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 树状列表。把展开的节点平铺显示，每个节点用布局 id 与其内容 getLayoutId() 相同的绑定来显示；
 * 点击有子节点的节点时展开或收起它的子节点（监听的 onClick 返回 true 时不处理）。
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 每一层缩进的像素
    private static final int INDENT = 30;

    private List<? extends TreeViewBinder> viewBinders;
    private List<TreeNode> displayNodes;
    private OnTreeNodeListener onTreeNodeListener;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        displayNodes = new ArrayList<>();
        if (nodes != null) {
            for (TreeNode node : nodes) {
                displayNodes.add(node);
                if (node.isExpand()) {
                    // displayNodes.size() taken after adding the node is the slot just after it,
                    // which is where its children go.
                    addChildNodes(node, displayNodes.size());
                }
            }
        }
        this.viewBinders = viewBinders;
    }

    /**
     * 把 parent 下展开的节点从 start 起插入显示列表，返回插入的个数
     */
    private int addChildNodes(TreeNode parent, int start) {
        // Inserts depth-first and counts nested rows too. Children A (expanded, with A1 and A2)
        // and B go in as A, A1, A2, B, and 4 is returned.
        List<TreeNode> childList = parent.getChildList();
        int count = 0;
        if (childList == null) {
            return count;
        }
        for (TreeNode child : childList) {
            displayNodes.add(start + count, child);
            count++;
            if (child.isExpand()) {
                count += addChildNodes(child, start + count);
            }
        }
        return count;
    }

    /**
     * 从显示列表去掉 parent 下所有正在显示的节点，返回去掉的个数
     */
    private int removeChildNodes(TreeNode parent) {
        List<TreeNode> childList = parent.getChildList();
        int count = 0;
        // A collapsed node has none of its children on show, so nothing is removed.
        if (childList == null || !parent.isExpand()) {
            return count;
        }
        for (TreeNode child : childList) {
            // Descendants are removed first, then the child itself. remove uses equals, which
            // TreeNode does not override, so it matches by identity, and only removals that
            // actually happened are counted.
            count += removeChildNodes(child);
            if (displayNodes.remove(child)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == viewType) {
                return binder.provideViewHolder(view);
            }
        }
        // When no binder has this layout, a plain holder is used, and nothing binds it later.
        return new TreeViewBinder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final TreeNode node = displayNodes.get(position);
        // Left padding grows with depth: a node at height 2 gets 60 px.
        holder.itemView.setPadding(node.getHeight() * INDENT, 3, 3, 3);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current adapter position rather than the captured one, because inserts
                // and removals above this row shift rows after binding.
                TreeNode selectedNode = displayNodes.get(holder.getAdapterPosition());
                if (onTreeNodeListener != null && onTreeNodeListener.onClick(selectedNode, holder)) {
                    return;
                }
                if (selectedNode.isLeaf()) {
                    return;
                }
                int start = displayNodes.indexOf(selectedNode) + 1;
                if (selectedNode.isExpand()) {
                    // Removal must run before collapse, because removeChildNodes returns 0 once
                    // the node is no longer expanded.
                    int count = removeChildNodes(selectedNode);
                    selectedNode.collapse();
                    notifyItemRangeRemoved(start, count);
                } else {
                    selectedNode.expand();
                    // The count returned by addChildNodes is the number of rows inserted at start.
                    notifyItemRangeInserted(start, addChildNodes(selectedNode, start));
                }
            }
        });
        // Every binder with a matching layout id binds the row, whereas onCreateViewHolder uses
        // only the first match.
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == node.getContent().getLayoutId()) {
                binder.bindView(holder, position, node);
            }
        }
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    public interface OnTreeNodeListener {
        /**
         * 点击节点时先调用；返回 true 表示已处理，不再展开或收起
         */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        /**
         * 节点图标随展开（true）或收起（false）改变；由监听在 onClick 里自己调用，适配器不调用它
         */
        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }
}
