/*
 * Carries the data for one parent row of a tree list, and getLayoutId names
 * R.layout.item_parent_node_smart as its layout. Unlike ChildNode_Smart, selection is a boolean
 * and there are no layer or count fields.
 */
package jc.cici.android.atom.ui.tiku.bean;

import jc.cici.android.R;
import jc.cici.android.atom.ui.tiku.treeView.LayoutItemType;

public class ParentNode_Smart implements LayoutItemType {

       public ParentNode_Smart(int CoursewareData_PKID, String CoursewareData_Name,int QuesCount,int DoCount,String RightRatio,boolean Selected,int isfree){
        this.CoursewareData_PKID =CoursewareData_PKID;
        this.CoursewareData_Name =CoursewareData_Name;
        this.QuesCount =QuesCount;
        this.DoCount = DoCount;
        this.RightRatio = RightRatio;
        this.Selected = Selected;
        this.isFree = isfree;
    }
    public int CoursewareData_PKID;
    public String CoursewareData_Name;
    public int QuesCount;
    public int DoCount;
    public String RightRatio;
    public boolean Selected;
    /**
     * There is no field default here, so isFree holds only the constructor's isfree value.
     */
    public int isFree;

    @Override
    public int getLayoutId() {
        return R.layout.item_parent_node_smart;
    }
}
