/*
 * Builds a tree in which each node keeps its content, its parent, its children, its depth and an
 * expanded flag. addChild links parent and child both ways and renumbers the depth of the whole
 * attached subtree, so a subtree can be built before it is attached. Collapsing works recursively,
 * but expanding affects only the one node.
 */
package jc.cici.android.atom.ui.tiku.treeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 树的一个节点，内容 T 给出绑定它的布局（LayoutItemType）。
 * 子节点列表在第一次 addChild 时才建立，叶子节点的 getChildList() 为 null。
 */
public class TreeNode<T extends LayoutItemType> {
    private T content;
    private TreeNode parent;
    private List<TreeNode> childList;
    private boolean isExpand;
    // 根节点为 0，子节点逐层加一（显示时按它缩进）
    private int height = 0;

    public TreeNode(T content) {
        this.content = content;
    }

    public TreeNode<T> addChild(TreeNode node) {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        childList.add(node);
        node.parent = this;
        // Recomputes depths through the added subtree. A node with a child (heights 0 and 1)
        // attached to a root at 0 becomes 1, and its child becomes 2.
        node.setHeight(height + 1);
        // Returns this parent so that calls chain: root.addChild(a).addChild(b) gives root two
        // children.
        return this;
    }

    private void setHeight(int height) {
        this.height = height;
        if (childList != null) {
            for (TreeNode child : childList) {
                child.setHeight(height + 1);
            }
        }
    }

    public int getHeight() {
        return height;
    }

    public T getContent() {
        return content;
    }

    public TreeNode getParent() {
        return parent;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return childList == null || childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 展开或收起，返回新的状态
     */
    public boolean toggle() {
        isExpand = !isExpand;
        return isExpand;
    }

    /**
     * Only this node opens. Its children keep their own flags, which collapse has set to false, so
     * after a collapse and an expand they show closed.
     */
    public void expand() {
        isExpand = true;
    }

    /**
     * 收起本节点及其下所有节点
     */
    public void collapse() {
        isExpand = false;
        if (childList != null) {
            for (TreeNode child : childList) {
                child.collapse();
            }
        }
    }
}
