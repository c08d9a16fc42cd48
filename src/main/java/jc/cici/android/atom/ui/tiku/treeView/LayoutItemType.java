package jc.cici.android.atom.ui.tiku.treeView;

/**
 * @Description: Item Type of a layout.
 * 这个接口用于实现树状布局
 */
public interface LayoutItemType {
    /**
     * 虚拟项item的layout资源id
     */
    public int getLayoutId();
}
