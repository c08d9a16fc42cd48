/*
 * Holds the data for one child row of a tree list. The constructor copies its nine arguments into
 * public fields, and getLayoutId gives LayoutItemType users R.layout.item_child_node_smart as the
 * row layout.
 */
package jc.cici.android.atom.ui.tiku.bean;

import jc.cici.android.R;
import jc.cici.android.atom.ui.tiku.treeView.LayoutItemType;

public class ChildNode_Smart   implements LayoutItemType {

    /**
     * The fields are public and mutable, so callers can change counts or selection after
     * construction without setters.
     */
    public ChildNode_Smart(int CoursewareData_PKID, String CoursewareData_Name,int QuesCount,int DoCount,String RightRatio,int SelectedID,int Count,int Layer,int isfree){
        this.CoursewareData_PKID =CoursewareData_PKID;
        this.CoursewareData_Name =CoursewareData_Name;
        this.QuesCount =QuesCount;
        this.DoCount = DoCount;
        this.RightRatio = RightRatio;
        this.SelectedID = SelectedID;
        this.Count =Count;
        this.Layer = Layer;
        this.isFree = isfree;
    }
    public int CoursewareData_PKID;
    public String CoursewareData_Name;
    public int QuesCount;
    public int DoCount;
    public String RightRatio;
    public int SelectedID;
    public int Count;
    public int Layer;
    /**
     * The default of 1 never survives construction, because the field initializer runs before the
     * constructor body, which always overwrites it with isfree.
     */
    public int isFree = 1;

    @Override
    public int getLayoutId() {
       return R.layout.item_child_node_smart;
    }
}
