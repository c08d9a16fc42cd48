/*
 * Gives an ExpandableListView a fixed height equal to all its currently visible rows, so a
 * scrolling parent can show it in full. The height is a snapshot and does not follow later
 * changes. The method has to be called again after groups expand or collapse, or the data changes.
 */
package jc.cici.android.atom.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 嵌套在滚动布局中的列表不会自己撑开高度，这里按子项实际高度设置列表高度。
 */
public class WindowManagerUtil {

    /**
     * Sums the heights of every group row and of the child rows of the expanded groups, plus the
     * dividers between them, and sets that as the list's height.
     */
    public static void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        // An adapter and existing layout params are required, so the list must be set up and
        // attached to a parent first.
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        // Once the list is laid out, rows are measured at its real width so wrapped text gets its
        // true height. Before the first layout the width is 0, and rows are measured
        // unconstrained.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        int rows = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            boolean expanded = listView.isGroupExpanded(i);
            // A null convertView makes the adapter build a fresh view just for measuring.
            View groupView = adapter.getGroupView(i, expanded, null, listView);
            groupView.measure(widthSpec, heightSpec);
            totalHeight += groupView.getMeasuredHeight();
            rows++;
            if (expanded) {
                int childCount = adapter.getChildrenCount(i);
                for (int j = 0; j < childCount; j++) {
                    // isLastChild is true only for the group's final child, as the list itself
                    // would pass it.
                    View childView = adapter.getChildView(i, j, j == childCount - 1, null, listView);
                    childView.measure(widthSpec, heightSpec);
                    totalHeight += childView.getMeasuredHeight();
                    rows++;
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit between rows: two groups with the first expanded to three children give 5
        // rows and 4 dividers. max(…, 0) keeps an empty adapter from adding a negative divider
        // height.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(rows - 1, 0)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }
}
