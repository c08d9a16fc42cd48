/*
 * Abstract group in a sectioned RecyclerView list. It keeps the two row layout ids and asks
 * subclasses for the content row count and for creating and binding header and content holders.
 */
package jc.cici.android.atom.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分组列表中的一组：一个标题行 (headerResourceId) 加 getContentItemsTotal() 个内容行 (itemResourceId)。
 * 子类创建并绑定两种行的 ViewHolder；position 是组内内容行的序号。
 */
public abstract class StatusSection {

    private final int headerResourceId;
    private final int itemResourceId;

    public StatusSection(int headerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
    }

    public int getHeaderResourceId() {
        return headerResourceId;
    }

    public int getItemResourceId() {
        return itemResourceId;
    }

    /**
     * 本组一共占的行数 (含标题行)
     */
    public int getSectionItemsTotal() {
        // The header row counts too: 3 content rows make 4, and an empty group still takes 1.
        return getContentItemsTotal() + 1;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);
}
