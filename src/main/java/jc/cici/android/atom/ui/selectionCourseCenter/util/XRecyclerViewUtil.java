/*
 * Static helpers that give an XRecyclerView a grid or vertical linear layout manager and set its
 * pull-to-refresh and load-more switches. The short overloads call the fuller ones with two
 * columns or with both switches off, so every call sets all three settings.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * XRecyclerView 的常用设置：网格或竖直列表，是否下拉刷新、上拉加载。
 */
public class XRecyclerViewUtil {

    /**
     * 两列网格，不刷新不加载
     */
    public static void xrvSetGrid(Context context, XRecyclerView xrv) {
        xrvSetGrid(context, xrv, 2);
    }

    /**
     * spanCount 列网格，不刷新不加载
     */
    public static void xrvSetGrid(Context context, XRecyclerView xrv, int spanCount) {
        xrv.setLayoutManager(new GridLayoutManager(context, spanCount));
        // Grids always turn both refresh and load-more off; no overload here enables them for a
        // grid.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
    }

    /**
     * 竖直列表，不刷新不加载
     */
    public static void xrvSetVertical(Context context, XRecyclerView xrv) {
        xrvSetVertical(context, xrv, false, false);
    }

    /**
     * 竖直列表
     *
     * @param pullRefresh 是否可以下拉刷新
     * @param loadMore    是否可以上拉加载
     */
    public static void xrvSetVertical(Context context, XRecyclerView xrv, boolean pullRefresh, boolean loadMore) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Each call installs a new layout manager in place of any earlier one on the view.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(layoutManager);
        xrv.setPullRefreshEnabled(pullRefresh);
        xrv.setLoadingMoreEnabled(loadMore);
    }
}
