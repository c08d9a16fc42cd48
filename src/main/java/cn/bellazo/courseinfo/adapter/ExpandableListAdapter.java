/*
 * Adapts the first outline in the list to an ExpandableListView: each chapter is a group, and its
 * children flatten every section into a title row followed by one row per lesson under it. locate
 * maps a flat child row back to a (section, lesson) pair and is what getChild, getChildType,
 * getChildView and isChildSelectable go through, while getChildrenCount sums the same layout.
 * Lesson rows report taps to the listener with chapter, section and lesson indexes; section title
 * rows are not selectable.
 */
package cn.bellazo.courseinfo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.bellazo.bean.ClassOutLineBean;
import jc.cici.android.R;

/**
 * 课程大纲：章（OutLineList）可展开，展开后依次是各节（LevelTwo）的标题和节下的课（List）。
 * 点一节课回调 onClickPosition(章, 节, 课)。
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Child view types from getChildType; title and lesson rows inflate different layouts, so the
     * list only hands back a convertView of the same type.
     */
    private static final int CHILD_SECTION = 0;
    private static final int CHILD_LESSON = 1;

    private Activity context;
    //接口返回的大纲，取第一个
    private ArrayList<ClassOutLineBean> list;
    private OnChildTreeViewClickListener listener;

    public ExpandableListAdapter(Activity context, ArrayList<ClassOutLineBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnChildTreeViewClickListener(OnChildTreeViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // Only list.get(0) is read, so the list must hold at least one outline with a body.
        return list.get(0).getBody().getOutLineList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        // Each section adds its own title row plus its lessons; e.g. sections with 2 and 1 lessons
        // give (1+2)+(1+1) = 5 rows.
        for (int i = 0; i < levelTwoCount(groupPosition); i++) {
            count += 1 + lessonCount(groupPosition, i);
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(0).getBody().getOutLineList().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        int[] position = locate(groupPosition, childPosition);
        // A lesson index of -1 marks a section title row, so the section object itself is returned
        // instead of a lesson.
        if (position[1] < 0) {
            return list.get(0).getBody().getOutLineList().get(groupPosition).getLevelTwo().get(position[0]);
        }
        return list.get(0).getBody().getOutLineList().get(groupPosition).getLevelTwo().get(position[0]).getList().get(position[1]);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return locate(groupPosition, childPosition)[1] < 0 ? CHILD_SECTION : CHILD_LESSON;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_outline_chapter, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_outline_chapter_name);
        ImageView arrow = (ImageView) convertView.findViewById(R.id.img_outline_chapter_arrow);
        name.setText(list.get(0).getBody().getOutLineList().get(groupPosition).getLevel_ShowName());
        // Set on every bind, because a recycled group view may come from a group in the other
        // expanded state.
        arrow.setImageResource(isExpanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final int[] position = locate(groupPosition, childPosition);
        if (position[1] < 0) {
            //节标题
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_outline_section, parent, false);
            }
            ((TextView) convertView).setText(list.get(0).getBody().getOutLineList().get(groupPosition)
                    .getLevelTwo().get(position[0]).getLevel_ShowName());
            return convertView;
        }
        //节下的课
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_outline_lesson, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_outline_lesson_name);
        TextView free = (TextView) convertView.findViewById(R.id.tv_outline_lesson_free);
        name.setText(list.get(0).getBody().getOutLineList().get(groupPosition).getLevelTwo().get(position[0])
                .getList().get(position[1]).getLevel_ShowName());
        //视频且可试看
        boolean isFree = 1 == list.get(0).getBody().getOutLineList().get(groupPosition).getLevelTwo().get(position[0])
                .getList().get(position[1]).getKeyType()
                && 1 == list.get(0).getBody().getOutLineList().get(groupPosition).getLevelTwo().get(position[0])
                .getList().get(position[1]).getIsFree();
        // The badge shows only when KeyType and IsFree are both 1, and is hidden otherwise so a
        // recycled row does not keep an old badge.
        free.setVisibility(isFree ? View.VISIBLE : View.GONE);
        // The click handler is replaced on every bind so a reused row reports its current indexes;
        // the null check allows binding before a listener is set.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickPosition(groupPosition, position[0], position[1]);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Title rows return false, so only lesson rows can be clicked or selected.
        return locate(groupPosition, childPosition)[1] >= 0;
    }

    private int levelTwoCount(int groupPosition) {
        return list.get(0).getBody().getOutLineList().get(groupPosition).getLevelTwo().size();
    }

    private int lessonCount(int groupPosition, int levelTwoPosition) {
        return list.get(0).getBody().getOutLineList().get(groupPosition).getLevelTwo().get(levelTwoPosition).getList().size();
    }

    /**
     * 章下第 childPosition 行是第几节的第几课，课序号 -1 表示节标题那一行
     */
    private int[] locate(int groupPosition, int childPosition) {
        // Walks the sections in order, spending one row on the title and then one per lesson; with
        // sections of 2 and 1 lessons, row 3 lands on the second title as {1, -1} and row 4 gives
        // {1, 0}.
        int row = childPosition;
        for (int i = 0; i < levelTwoCount(groupPosition); i++) {
            if (row == 0) {
                return new int[]{i, -1};
            }
            row--;
            if (row < lessonCount(groupPosition, i)) {
                return new int[]{i, row};
            }
            row -= lessonCount(groupPosition, i);
        }
        // A row beyond the chapter's last lesson maps to no section.
        throw new IndexOutOfBoundsException("childPosition " + childPosition);
    }

    public interface OnChildTreeViewClickListener {
        /**
         * Receives the chapter index, then the section index within it, then the lesson index
         * within that section.
         */
        void onClickPosition(int parentPosition, int groupPosition, int childPosition);
    }
}
