/*
 * EmptyRecyclerView variant for adapters that always append a load-more footer row: with 0 or 1
 * items (the footer alone), the empty view shows instead of the list.
 */
package jc.cici.android.atom.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 带加载更多底部行的 EmptyRecyclerView：只剩底部一行时也算没有数据。
 */
public class EmptyFootRecyclerView extends EmptyRecyclerView {

    public EmptyFootRecyclerView(Context context) {
        super(context);
    }

    public EmptyFootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyFootRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isEmpty(Adapter adapter) {
        return adapter.getItemCount() <= 1;
    }
}
