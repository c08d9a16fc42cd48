/*
 * Supplies an ExpandableListView where each group is a task and its children are that task's
 * courseware items. A group row shows the task's name, its score and a mastery label colored by a
 * 60-point threshold, with the icon and background changing when the group is open. A child row
 * picks its icon and right-hand text by the item's key type, such as the learning state, a score
 * or a live time range. Views are reused through convertView, with child views looked up again on
 * each call. Ids are plain positions and are not stable.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.todayMission.bean.KnowledgeDominoesDetailsBean;

public class KnowledgeDominoesDetailsTaskChildAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference. A null list gives no groups.
     */
    private List<KnowledgeDominoesDetailsBean.BodyBean.StageListBean.TaskListBean>   groupList ;


    public KnowledgeDominoesDetailsTaskChildAdapter(Context context, List<KnowledgeDominoesDetailsBean.BodyBean.StageListBean.TaskListBean> mData) {

        this.context = context;
        this.groupList = mData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // There is no bounds check, so positions must stay within the counts this adapter reports.
        return groupList.get(groupPosition).getCoursewareList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the outer list is checked for null. Each task's courseware list must not be null.
        return groupList == null ? 0 : groupList.get(groupPosition).getCoursewareList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {

        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever the data shifts.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters on the XML root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_knowledge_dominoes_details_expand_parent, null);
        }
        // Stores the group position under a layout-resource key so other code can read which group
        // this view shows.
        convertView.setTag(R.layout.activity_today_mission_group_item, groupPosition);

        ImageView parentImg = (ImageView) convertView.findViewById(R.id.img_knowledge_dominoes_details_parent_head);
        LinearLayout llBg = (LinearLayout) convertView.findViewById(R.id.ll_knowledge_dominoes_details_parent_bg);
        TextView parentTitle = (TextView) convertView.findViewById(R.id.tv_knowledge_dominoes_details_parent_title);
        TextView btn_today_mission_group_button = (TextView) convertView.findViewById(R.id.tv_knowledge_dominoes_details_parent_score);
        TextView btn_today_mission_group_text_task = (TextView) convertView.findViewById(R.id.tv_knowledge_dominoes_details_parent_master);
        LinearLayout llView = (LinearLayout) convertView.findViewById(R.id.ll_view);

        // b is the expanded flag. An open group gets the shrink icon and the gray-line background
        // and hides ll_view, and a closed group gets the reverse.
        if (b) {
            //判断展开合并图标
            parentImg.setBackgroundResource(R.drawable.ic_shrink_blue);
            llBg.setBackgroundResource(R.drawable.bg_gray_line);
            llView.setVisibility(View.GONE);
        } else {
            //判断展开合并图标
            parentImg.setBackgroundResource(R.drawable.ic_add_blue);
            llBg.setBackgroundResource(R.drawable.bg_gray_line2);
            llView.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" turns the Spanned from Html.fromHtml into a plain string, so tags
        // are removed and no styling is kept.
        parentTitle.setText("" + Html.fromHtml(groupList.get(groupPosition).getLevel_ShowName()));
        int Score=groupList.get(groupPosition).getScore();
        btn_today_mission_group_button.setText("" + Score);

        // A score of 60 or less shows red with "未掌握" (not mastered). A score of 61 shows teal with
        // "已掌握" (mastered).
        if(Score<=60)
        {
            btn_today_mission_group_button.setTextColor(Color.parseColor("#FFFF0000"));
            btn_today_mission_group_text_task.setText("未掌握");
            btn_today_mission_group_text_task.setTextColor(Color.parseColor("#FFFF0000"));
        }else
        {
            btn_today_mission_group_button.setTextColor(Color.parseColor("#FF55DDD7"));
            btn_today_mission_group_text_task.setText("已掌握");
            btn_today_mission_group_text_task.setTextColor(Color.parseColor("#FF55DDD7"));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_knowledge_dominoes_details_expand_child, null);
        }
        KnowledgeDominoesDetailsBean.BodyBean.StageListBean.TaskListBean.CoursewareListBean coursewareListBean = groupList.get(groupPosition).getCoursewareList().get(childPosition);

        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.img_knowledge_dominoes_details_expand_child_icon);
        TextView childTitle = (TextView) convertView.findViewById(R.id.tv_knowledge_dominoes_details_expand_child_task_name);
        TextView childContent = (TextView) convertView.findViewById(R.id.tv_knowledge_dominoes_details_expand_child_task_content);
        TextView btn_today_mission_child_button = (TextView) convertView.findViewById(R.id.tv_knowledge_dominoes_details_expand_child_task_detail);

        // Only key types 1, 2, 4 and 5 are handled. Any other type leaves a reused view as it was,
        // including a content line left visible by a live row.
        switch (coursewareListBean.getKeyType()) {
            //视频
            case 1:
                imgIcon.setImageResource(R.drawable.ic_knowledge_video);
                childTitle.setText(coursewareListBean.getLevel_ShowName());
                childContent.setVisibility(View.GONE);
                // Video rows show the learning state. A state of 1, for example, shows "进行中".
                btn_today_mission_child_button.setText(TaskStateConvertString(coursewareListBean.getTC_State()));
                break;
            //考试
            case 2:
                imgIcon.setImageResource(R.drawable.ic_knowledge_exam);
                childTitle.setText(coursewareListBean.getLevel_ShowName());
                childContent.setVisibility(View.GONE);
                // Scores get "分" added, so 85 shows as "85分".
                btn_today_mission_child_button.setText(coursewareListBean.getUserScore() + "分");
                break;
            //直播
            case 4:
                imgIcon.setImageResource(R.drawable.ic_knowledge_video);
                childTitle.setText(coursewareListBean.getLevel_ShowName());
                childContent.setVisibility(View.VISIBLE);
                try {
                    // The start value is parsed twice: once with the date-only pattern, which
                    // reads just its leading date, and once with the full pattern to get the time.
                    // From the end value only the time is used. The result is the formatted date,
                    // two spaces, then the start and end times joined by "-". If parsing fails,
                    // the content text stays as it was.
                    childContent.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new SimpleDateFormat("yyyy-MM-dd").parse(coursewareListBean.getLiveBeginDate())) + "  " + new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(coursewareListBean.getLiveBeginDate())) + "-" + new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(coursewareListBean.getLiveEndDate())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                btn_today_mission_child_button.setText("" + coursewareListBean.getStateDesc());
                break;
            //作业
            case 5:
                imgIcon.setImageResource(R.drawable.ic_knowledge_test);
                childTitle.setText(coursewareListBean.getLevel_ShowName());
                childContent.setVisibility(View.GONE);
                btn_today_mission_child_button.setText(coursewareListBean.getUserScore() + "分");

                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so tapping a child does not fire the list's child-click
        // listener.
        return false;
    }

    /*
   * 学习状态-》字符串
   * */
    String TaskStateConvertString(int Task_State) {
        // State 0 maps to "未开始" (not started), 1 to "进行中" (in progress) and 2 to "已完成" (done). Any
        // other value, such as 7, keeps the default "未开始".
        String Tstate = "未开始";
        switch (Task_State) {
            case 0:
                Tstate = "未开始";
                break;
            case 1:
                Tstate = "进行中";
                break;
            case 2:
                Tstate = "已完成";
                break;
        }
        return Tstate;
    }
}
