/*
 * Backs an expandable list of one day's study plan: each group is a task from groupList and each
 * child is one of that task's courseware items, drawn with a state label and a color taken from
 * its score or TC_State. Tapping a child stores its positions in the static parentPosition and
 * childPosition fields. When the item's TC_State is 0, the tap also calls
 * httpUtils.updateChildTaskFinishTate. It then opens the activity for the item's key type: video,
 * homework test or result, live or playback, or self-evaluation. Homework and self-evaluation taps
 * first look at earlier items in the same group and go through a confirm dialog when one is not in
 * state 2. The static fields are shared with calendarHandel, whose NEXT_CHILD_TASK case moves
 * those positions to the next item, crossing into the next group, and dispatches it, so an adapter
 * must have been constructed before any message is handled.
 */
package jc.cici.android.atom.ui.study;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bellazo.utils.HttpUtils;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.UpdateTaskBean;
import jc.cici.android.atom.ui.BaiJiaYun.LiveVideoActivity;
import jc.cici.android.atom.ui.BaiJiaYun.LiveVideoBackActivity;
import jc.cici.android.atom.ui.tiku.NewCardResultActivity;
import jc.cici.android.atom.ui.tiku.newDoExam.NewTestActivity;
import jc.cici.android.atom.ui.todayMission.LearningVideoActivity;
import jc.cici.android.atom.ui.todayMission.LearningVideoActivity2;
import jc.cici.android.atom.ui.todayMission.SelfEvaluationActivity;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean.BodyBean;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean.BodyBean.TaskListBean;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.view.CommomDialog;

/**
 * Key types handled throughout are 1 (video), 2 (homework test or result), 4 (live) and 5
 * (self-evaluation); any other value is drawn but gets no click action and no dialog or handler
 * dispatch.
 */
public class NewStudyPlanCalendarAdapter extends BaseExpandableListAdapter {

    /**
     * The context, data and date fields are static because the static calendarHandel reads them;
     * constructing any new adapter overwrites them for every instance and for the handler.
     */
    private static Context context;
    /**
     * Groups of the list, and the list that NEXT_CHILD_TASK walks to find the next item; replaced
     * by the constructor and by notify(List).
     */
    private static List<TaskListBean> groupList;
    /**
     * Passed through unchanged to SelfEvaluationActivity as the "formatDate" extra.
     */
    private static String formatDate;
    /**
     * Serialized whole into video intents; its getTaskList() is indexed with groupList positions
     * to look up the TKID sent as "taskID", so the two lists must line up item for item.
     */
    private static BodyBean bodyBean;
    /**
     * One shared client used by every click path, dialog and handler case to call
     * updateChildTaskFinishTate with the item's TCKID and the fixed arguments 1 and 0.
     */
    static final HttpUtils httpUtils = new HttpUtils();
    /**
     * Message codes for calendarHandel; the value in msg.what picks the handler case, and for
     * every code except NEXT_CHILD_TASK, msg.obj must carry the CoursewareListBean to open.
     */
    public final static int NEXT_VIDEO = 0;
    public final static int NEXT_TEST = 1;
    public final static int NEXT_SELF_EVALUATION = 2;
    public final static int NEXT_TASK = 3;
    public final static int NEXT_CHILD_TASK = 4;
    public final static int NEXT_LIVE = 5;
    /**
     * Group and child index of the item tapped most recently, or of the item the handler moved to
     * last; -1 until the first tap. NEXT_CHILD_TASK reads and advances both.
     */
    public static int parentPosition = -1;
    public static int childPosition = -1;
    private UpdateTaskBean updateTaskBean;

    public NewStudyPlanCalendarAdapter(Context context,
            String formatDate, BodyBean bodyBean, List<TaskListBean> data) {
        // Assigning through "this" still writes the static fields, so the latest adapter's context
        // and data win.
        this.context = context;
        this.formatDate = formatDate;
        this.bodyBean = bodyBean;
        this.groupList = data;
    }

    /**
     * Overloads, rather than overrides, Object.notify(), because it takes a parameter; it swaps in
     * new group data and redraws, which also changes what calendarHandel sees.
     */
    public void notify(List<TaskListBean> data) {
       this.groupList = data;
       notifyDataSetChanged();
    }

    /**
     * Returns the CoursewareListBean at that group and child index; there is no bounds check, so
     * an index outside the lists throws.
     */
    public Object getChild(int parentPos, int childPos) {

        return groupList.get(parentPos).getCoursewareList().get(childPos);
    }

    /**
     * Maps a key type to the label that showTaskDialog puts into its message; key type 3 and any
     * other unknown value give an empty string, which leaves a gap in the sentence.
     */
    public static String taskTypeConvertString(int keyType) {
        switch (keyType) {
            case 1:
                return "视频";
            case 2:
                return "课后作业";
            case 4:
                return "直播";
            case 5:
                return "自我评测";
            default:
                return "";
        }
    }

    @Override
    public int getGroupCount() {
        // A null list is drawn as an empty list.
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int parentPos) {
        // Only the group list is checked for null here; a group whose getCoursewareList() returns
        // null would throw.
        return groupList == null ? 0 : groupList.get(parentPos)
                .getCoursewareList().size();
    }

    @Override
    public Object getGroup(int parentPos) {
        return groupList.get(parentPos);
    }

    @Override
    public long getGroupId(int parentPos) {
        // Group and child ids are plain positions, so with stable ids reported, an id refers to
        // whatever item currently sits at that position.
        return parentPos;
    }

    @Override
    public long getChildId(int parentPos, int childPos) {
        return childPos;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int parentPos, boolean b, View view, ViewGroup viewGroup) {
        // A fresh holder is made on every call, but when a view is recycled it is replaced by the
        // one stored in the view's tag.
        ParentViewHolder parentViewHolder = new ParentViewHolder();
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_today_mission_group_item, null);
            parentViewHolder.parentText = (TextView) view.findViewById(R.id.tv_today_mission_parent_title);
            parentViewHolder.parent_img = (ImageView) view.findViewById(R.id.img_today_mission_group_head);
            parentViewHolder.scoreText = (TextView) view.findViewById(R.id.tv_today_mission_score);
            view.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ParentViewHolder) view.getTag();
        }
        // b is the expanded flag passed by the ExpandableListView; the shrink icon is shown for an
        // open group and the add icon for a closed one.
        if (b) {
            parentViewHolder.parent_img.setImageResource(R.drawable.ic_shrink_blue);
        } else {
            parentViewHolder.parent_img.setImageResource(R.drawable.ic_add_blue);

        }
        // Concatenating with "" turns a null show name into the text "null" instead of throwing.
        parentViewHolder.parentText.setText(ToolUtils.FromHtml("" + groupList.get(parentPos).getLevel_ShowName()));
        // Task_State 0 shows a fixed gray label in place of a score; every other state shows the
        // score followed by " 分", colored by TaskStateConvertColor.
        if (groupList.get(parentPos).getTask_State() == 0) {
            parentViewHolder.scoreText.setText("未学");
            parentViewHolder.scoreText.setTextColor(Color.GRAY);
        } else {
            parentViewHolder.scoreText.setText(groupList.get(parentPos).getScore() + " 分");
            parentViewHolder.scoreText.setTextColor(TaskStateConvertColor(groupList.get(parentPos).getScore()));
        }
        return view;
    }

    /**
     * Maps a score to a text color by range: 0 to 59 gives red and 60 to 100 gives green. For
     * example, 59 gives red, while 60 and 100 give green. A score below 0 or above 100 keeps the
     * initial value 0, which Android reads as fully transparent.
     */
    int TaskStateConvertColor(int Score) {
        int color = 0;
        if (Score >= 0 && Score < 60) {
            color = Color.parseColor("#ff0000");//红色
        } else if (Score >= 60 && Score <= 100) {
            color = Color.parseColor("#339900"); //绿色
        }
        return color;
    }

    @Override
    public View getChildView(int parentPos, final int childPos, boolean b, View childView, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (childView == null) {
            childViewHolder = new ChildViewHolder();
            childView = LayoutInflater.from(context).inflate(R.layout.activity_today_mission_child_item, null);
            childViewHolder.childTitle = (TextView) childView.findViewById(R.id.tv_today_mission_child_title);
            childViewHolder.childContent = (TextView) childView.findViewById(R.id.tv_today_mission_child_content);
            childViewHolder.tv_today_mission_child_button = (TextView) childView.findViewById(R.id.tv_today_mission_child_button);
            childViewHolder.ll_today_mission_calendar_jump = (LinearLayout) childView.findViewById(R.id.ll_today_mission_calendar_jump);
            childView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) childView.getTag();
        }

        // Recycled child views have their old listener cleared here before the key-type branches
        // below set a new one. A key type other than 1, 2, 4 or 5 leaves the row with no click
        // action.
        final CoursewareListBean coursewareListBean = groupList.get(parentPos).getCoursewareList().get(childPos);
        childViewHolder.ll_today_mission_calendar_jump.setOnClickListener(null);

        childViewHolder.childTitle.setText("" + coursewareListBean.getLevel_ShowName());
        childViewHolder.childContent.setText("时长:" + coursewareListBean.getLevel_StudyTimeText() + "  参与人数:" + coursewareListBean.getUserCount());
        childViewHolder.tv_today_mission_child_button.setText("" + coursewareListBean.getStateDesc());
        // The button color follows TC_State: 0 gives gray, 1 gives red, and any other value,
        // including 2, gives sky blue. Homework and self-evaluation rows then replace the button
        // text with the user score.
        if (coursewareListBean.getTC_State() == 0) {
            childViewHolder.tv_today_mission_child_button.setTextColor(Color.GRAY);
            childViewHolder.tv_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
        } else if (coursewareListBean.getTC_State() == 1) {
            childViewHolder.tv_today_mission_child_button.setTextColor(Color.RED);
            childViewHolder.tv_today_mission_child_button.setBackgroundResource(R.drawable.edit_text_background_red);
        } else {
            childViewHolder.tv_today_mission_child_button.setTextColor(Color.parseColor("#FF55DDD7"));
            childViewHolder.tv_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_sky_blue);
        }

        // Key type 1 opens the video screen directly; unlike homework, self-evaluation and live
        // items, it does not check any earlier item first.
        if (coursewareListBean.getKeyType() == 1) {
            childViewHolder.childContent.setVisibility(View.VISIBLE);
            childViewHolder.ll_today_mission_calendar_jump.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Stored before anything else so that calendarHandel's NEXT_CHILD_TASK can
                    // later step forward from this item.
                    parentPosition = parentPos;
                    childPosition = childPos;
                    // Only items in state 0 are reported to the server; the intent below still
                    // carries the state read here.
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context, coursewareListBean.getTCKID(), 1, 0);
                    }
                    // Looks up the TKID through bodyBean rather than groupList, using the group
                    // index just stored in parentPosition.
                    int bean_taskID = bodyBean.getTaskList().get(parentPosition).getTKID();

                    Intent VideoIntent = new Intent(context, LearningVideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("State", coursewareListBean.getTC_State());
                    bundle.putSerializable("TodayMissionCalendarBean_BodyBean", bodyBean);
                    bundle.putSerializable("coursewareListBean", coursewareListBean);
                    bundle.putInt("taskID", bean_taskID);
                    bundle.putInt("coursewareid", coursewareListBean.getTCKID());
                    bundle.putInt("parentPos", parentPosition);
                    VideoIntent.putExtras(bundle);
                    // The "FromWhere" tag, repeated on every launch from this class, tells the
                    // target activity which screen started it.
                    VideoIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                    context.startActivity(VideoIntent);
                }
            });
        } else if (coursewareListBean.getKeyType() == 2) {
            childViewHolder.childContent.setVisibility(View.VISIBLE);
            // For homework, the button shows the user score followed by "分" in place of the state
            // description set above.
            childViewHolder.tv_today_mission_child_button.setText(coursewareListBean.getUserScore() + "分");
            childViewHolder.ll_today_mission_calendar_jump.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    parentPosition = parentPos;
                    childPosition = childPos;

                    // Only the immediately preceding item is checked. For example, with items
                    // [video state 2, homework state 0], tapping the homework at childPos 1 sees
                    // state 2 and opens the test with no dialog; if that video were in state 1,
                    // the dialog would name the video instead.
                    if (childPos != 0) {
                        CoursewareListBean coursewareListBean_task = groupList.get(parentPos).getCoursewareList().get(childPos - 1);
                        // Any state other than 2 on the preceding item leads to a confirm dialog,
                        // whose confirm button opens this same homework through showTaskDialog.
                        if (coursewareListBean_task.getTC_State() != 2) {

                            showTaskDialog(parentPos, childPos, taskTypeConvertString(coursewareListBean_task.getKeyType()), coursewareListBean_task, coursewareListBean);

                        } else {

                            if (coursewareListBean.getTC_State() == 0) {
                                httpUtils.updateChildTaskFinishTate(context, coursewareListBean.getTCKID(), 1, 0);
                            }
                            // State 2 opens the result screen for the paper given by KeyID; any
                            // other state opens the test itself. The check uses the state read at
                            // tap time, which is not changed by the update call above.
                            if (coursewareListBean.getTC_State() == 2) {
                                Intent cIntent = new Intent(context, NewCardResultActivity.class);
                                // The zero and empty extras keep the result screen's other inputs
                                // at fixed neutral values; "stageId" here carries ClassTypeID,
                                // whereas the test screen gets ChildClassTypeID under that key.
                                cIntent.putExtra("TestPPKID",
                                        coursewareListBean.getKeyID());
                                cIntent.putExtra("classId", 0);
                                cIntent.putExtra("stageId", coursewareListBean.getClassTypeID());
                                cIntent.putExtra("New", 1);
                                cIntent.putExtra("lessonId", 0);
                                cIntent.putExtra("levelId", 0);
                                cIntent.putExtra("isOnline", 0);
                                cIntent.putExtra("LessonChildId", 0);
                                cIntent.putExtra("time", "");
                                cIntent.putExtra("name", "课后作业");
                                cIntent.putExtra("studyKey", "");
                                cIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                                cIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                                context.startActivity(cIntent);
                            } else {
                                Intent testIntent = new Intent(context, NewTestActivity.class);
                                testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                                testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                                testIntent.putExtra("New", 1);
                                testIntent.putExtra("ClassTypeID", coursewareListBean.getClassTypeID());
                                testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                                testIntent.putExtra("title", "课后作业");
                                testIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                                context.startActivity(testIntent);
                            }
                        }
                    } else {

                        // The first item of a group has nothing before it, so it goes straight to
                        // the same result-or-test choice as the branch above.
                        if (coursewareListBean.getTC_State() == 0) {
                            httpUtils.updateChildTaskFinishTate(context, coursewareListBean.getTCKID(), 1, 0);
                        }
                        if (coursewareListBean.getTC_State() == 2) {
                            Intent cIntent = new Intent(context, NewCardResultActivity.class);
                            cIntent.putExtra("TestPPKID",
                                    coursewareListBean.getKeyID());
                            cIntent.putExtra("classId", 0);
                            cIntent.putExtra("stageId", coursewareListBean.getClassTypeID());
                            cIntent.putExtra("New", 1);
                            cIntent.putExtra("lessonId", 0);
                            cIntent.putExtra("levelId", 0);
                            cIntent.putExtra("isOnline", 0);
                            cIntent.putExtra("LessonChildId", 0);
                            cIntent.putExtra("time", "");
                            cIntent.putExtra("name", "课后作业");
                            cIntent.putExtra("studyKey", "");
                            cIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                            cIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                            context.startActivity(cIntent);
                        } else {

                            Intent testIntent = new Intent(context, NewTestActivity.class);
                            testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                            testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                            testIntent.putExtra("New", 1);
                            testIntent.putExtra("ClassTypeID", coursewareListBean.getClassTypeID());
                            testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                            testIntent.putExtra("title", "课后作业");
                            testIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                            context.startActivity(testIntent);
                        }
                    }
                }
            });
        } else if (coursewareListBean.getKeyType() == 4) {
            childViewHolder.childContent.setVisibility(View.VISIBLE);
            // Overwrites the text set above so that a live row shows only its duration, with no
            // participant count.
            childViewHolder.childContent.setText("时长：" + coursewareListBean.getLevel_StudyTimeText());
            childViewHolder.ll_today_mission_calendar_jump.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    parentPosition = parentPos;
                    childPosition = childPos;

                    CoursewareListBean coursewareListBean_task = null;
                    // The preceding item is looked up whenever childPos is 1 or more. For
                    // childPos 0, no pre-test prompt is ever shown.
                    if ((childPos - 1) >= 0) {
                        coursewareListBean_task = groupList.get(parentPos).getCoursewareList().get(childPos - 1);
                    }
                    // Only state 0 on the preceding item triggers the prompt; states 1 and 2 let
                    // the live flow go on.
                    if (coursewareListBean_task != null && coursewareListBean_task.getTC_State() == 0) {//前一项未做时先提示学前测试
                        showLiveBeforeTestDialog(coursewareListBean_task);
                    } else {
                        // The live item itself is reported only once the pre-test check has
                        // passed.
                        if (coursewareListBean.getTC_State() == 0) {
                            httpUtils.updateChildTaskFinishTate(context, coursewareListBean.getTCKID(), 1, 0);
                        }
                        // Four cases follow. Begun and ended opens playback, or a toast when there
                        // is none. Begun and not ended opens the live room. Ended without having
                        // begun also goes to playback or its toast. Neither begun nor ended shows
                        // a toast saying the class has not started.
                        if (coursewareListBean.getIsLiveBegin() == 1) {
                            if (coursewareListBean.getIsLiveEnd() == 1) {
                                if (coursewareListBean.getLiveHasPlayback() == 1) {
                                    Intent liveIntent = new Intent(context, LiveVideoBackActivity.class);
                                    Bundle zbBundle = new Bundle();
                                    // The playback bundle uses the lowercase key "classid" while
                                    // the live bundle uses "classId"; extras keys are
                                    // case-sensitive, so each must match what its activity reads.
                                    zbBundle.putInt("scheduleId", coursewareListBean.getKeyID());
                                    zbBundle.putInt("classid", coursewareListBean.getTCKID());
                                    liveIntent.putExtras(zbBundle);
                                    context.startActivity(liveIntent);
                                } else {
                                    Toast.makeText(context, "该直播课程暂无回放", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Intent it = new Intent(context, LiveVideoActivity.class);
                                Bundle bundle = new Bundle();
                                // classId gets the item's TCKID and scheduleId its KeyID;
                                // searchType is fixed at 0.
                                bundle.putInt("classId", coursewareListBean.getTCKID());
                                bundle.putInt("scheduleId", coursewareListBean.getKeyID());
                                bundle.putInt("searchType", 0);
                                it.putExtras(bundle);
                                context.startActivity(it);
                            }
                        } else {
                            if (coursewareListBean.getIsLiveEnd() == 1) {
                                if (coursewareListBean.getLiveHasPlayback() == 1) {
                                    Intent liveIntent = new Intent(context, LiveVideoBackActivity.class);
                                    Bundle zbBundle = new Bundle();
                                    zbBundle.putInt("scheduleId", coursewareListBean.getKeyID());
                                    zbBundle.putInt("classid", coursewareListBean.getTCKID());
                                    liveIntent.putExtras(zbBundle);
                                    context.startActivity(liveIntent);
                                } else {
                                    Toast.makeText(context, "该直播课程暂无回放", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "该直播课程尚未开始", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }
            });
        } else if (coursewareListBean.getKeyType() == 5) {
            // Self-evaluation rows hide the detail line altogether and show the user score on the
            // button.
            childViewHolder.childContent.setVisibility(View.GONE);
            childViewHolder.tv_today_mission_child_button.setText(coursewareListBean.getUserScore() + "分");
            childViewHolder.ll_today_mission_calendar_jump.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    parentPosition = parentPos;
                    childPosition = childPos;
                    // Unlike homework, self-evaluation checks every earlier item in the group, not
                    // just the one before it.
                    if (childPos != 0) {
                        CoursewareListBean coursewareListBean_task = null;
                        // Stops at the first blocking item, so the dialog names only that one. For
                        // example, with items [video state 2, live state 0, homework state 1,
                        // self-evaluation], tapping index 3 skips the done video and the live item
                        // and stops at the homework at index 2.
                        for (int i = 0; i < childPos; i++) {
                            coursewareListBean_task = groupList.get(parentPos).getCoursewareList().get(i);
                            // An item blocks when its state is not 2 and it is not live; live
                            // items never block a self-evaluation, whatever their state.
                            if (coursewareListBean_task.getTC_State() != 2 && coursewareListBean_task.getKeyType() !=4) {
                                showTaskDialog(parentPos, childPos, taskTypeConvertString(coursewareListBean_task.getKeyType()), coursewareListBean_task, coursewareListBean);
                                // Returning here means the self-evaluation screen opens only if
                                // the user confirms the dialog.
                                return;
                            }
                        }

                        // Reached only when every earlier non-live item in the group is in state
                        // 2; unlike the other key types, no update call is made for a
                        // self-evaluation tap.
                        Intent selfEvaluationIntent = new Intent(context, SelfEvaluationActivity.class);
                        selfEvaluationIntent.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                        selfEvaluationIntent.putExtra("classType", coursewareListBean.getClassTypeID());
                        // Tagged as this adapter: SelfEvaluationActivity then just confirms the
                        // hand-in (the other calendar's tag made it index today's tasks).
                        selfEvaluationIntent.putExtra("FromWhere","NewStudyPlanCalendarAdapter");
                        // parentPosition was set to parentPos just above, so both extras describe
                        // the tapped item's group.
                        selfEvaluationIntent.putExtra("formatDate",formatDate);
                        selfEvaluationIntent.putExtra("parentPosition",parentPosition);
                        context.startActivity(selfEvaluationIntent);

                    } else {
                        // The first item of a group has nothing to check and opens with the same
                        // extras as the branch above.
                        Intent selfEvaluationIntent = new Intent(context, SelfEvaluationActivity.class);
                        selfEvaluationIntent.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                        selfEvaluationIntent.putExtra("classType", coursewareListBean.getClassTypeID());
                        selfEvaluationIntent.putExtra("FromWhere","NewStudyPlanCalendarAdapter");
                        selfEvaluationIntent.putExtra("formatDate",formatDate);
                        selfEvaluationIntent.putExtra("parentPosition",parentPosition);
                        context.startActivity(selfEvaluationIntent);
                    }
                }
            });
        }
        // Rows with key type 3 or an unknown key type return here with their click listener still
        // cleared.
        return childView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Holds the group row's views after the first inflate, so later binds skip findViewById.
     */
    private final class ParentViewHolder {
        TextView parentText;
        TextView scoreText;
        ImageView parent_img;
    }

    /**
     * Holds the child row's views; ll_today_mission_calendar_jump is the tap target whose listener
     * is reset on every bind.
     */
    private final class ChildViewHolder {
        TextView childTitle;
        TextView childContent;
        TextView tv_today_mission_child_button;
        LinearLayout ll_today_mission_calendar_jump;
    }


    /**
     * keyType is the label of the blocking item, used only in the message; the action taken on
     * confirm depends on the tapped item, coursewareListBean.
     */
    void showTaskDialog(final int parentPos, final int childPos, final String keyType, final CoursewareListBean courseWareListBeanTask, final CoursewareListBean coursewareListBean) {
        // On confirm, the dialog repeats the tapped item's normal launch; on cancel, it only
        // dismisses.
        CommomDialog dialogTask = new CommomDialog(context, R.style.dialog, "同学，你好！本任务中" + keyType + "任务未完成\n是否继续你现在的操作", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    // Only key types 1, 2 and 5 reach this dialog from the click paths; a live
                    // item falls to default and nothing opens after dismiss.
                    switch (coursewareListBean.getKeyType()) {
                        case 1:
                            if (coursewareListBean.getTC_State() == 0) {
                                httpUtils.updateChildTaskFinishTate(context, coursewareListBean.getTCKID(), 1, 0);
                            }

                            Intent VideoIntent = new Intent(context, LearningVideoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("State", coursewareListBean.getTC_State());
                            bundle.putSerializable("TodayMissionCalendarBean_BodyBean", bodyBean);
                            bundle.putSerializable("coursewareListBean", coursewareListBean);
                            // This reads the static parentPosition, not the parentPos argument, so
                            // it relies on the click handler having stored the group index before
                            // opening the dialog.
                            bundle.putInt("taskID", bodyBean.getTaskList().get(parentPosition).getTKID());
                            bundle.putInt("coursewareid", coursewareListBean.getTCKID());
                            bundle.putInt("parentPos", parentPosition);
                            VideoIntent.putExtras(bundle);
                            VideoIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                            context.startActivity(VideoIntent);
                            break;
                        case 2:
                            if (coursewareListBean.getTC_State() == 0) {
                                httpUtils.updateChildTaskFinishTate(context, coursewareListBean.getTCKID(), 1, 0);
                            }
                            // Same result-or-test choice as the direct homework tap: state 2 opens
                            // the result screen, and any other state opens the test.
                            if (coursewareListBean.getTC_State() == 2) {
                                Intent cIntent = new Intent(context, NewCardResultActivity.class);
                                cIntent.putExtra("TestPPKID",
                                        coursewareListBean.getKeyID());
                                cIntent.putExtra("classId", 0);
                                cIntent.putExtra("stageId", coursewareListBean.getClassTypeID());
                                cIntent.putExtra("New", 1);
                                cIntent.putExtra("lessonId", 0);
                                cIntent.putExtra("levelId", 0);
                                cIntent.putExtra("isOnline", 0);
                                cIntent.putExtra("LessonChildId", 0);
                                cIntent.putExtra("time", "");
                                cIntent.putExtra("name", "课后作业");
                                cIntent.putExtra("studyKey", "");
                                cIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                                cIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                                context.startActivity(cIntent);

                            } else {
                                Intent testIntent = new Intent(context, NewTestActivity.class);
                                testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                                testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                                testIntent.putExtra("New", 1);
                                testIntent.putExtra("ClassTypeID", coursewareListBean.getClassTypeID());
                                testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                                testIntent.putExtra("title", "课后作业");
                                testIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                                context.startActivity(testIntent);
                            }
                            break;
                        // The self-evaluation launch makes no update call, matching the direct tap
                        // path.
                        case 5:
                            Intent selfEvaluationIntent = new Intent(context, SelfEvaluationActivity.class);
                            selfEvaluationIntent.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                            selfEvaluationIntent.putExtra("classType", coursewareListBean.getClassTypeID());
                            selfEvaluationIntent.putExtra("FromWhere","NewStudyPlanCalendarAdapter");
                            selfEvaluationIntent.putExtra("formatDate",formatDate);
                            // This case passes the parentPos argument; the click path passes
                            // parentPosition, which holds the same value at that point.
                            selfEvaluationIntent.putExtra("parentPosition",parentPos);
                            context.startActivity(selfEvaluationIntent);
                            break;
                        default:
                            break;
                    }

                } else {
                    dialog.dismiss();
                }
            }
        });
        // The positive text color is given as a resource id and the cancel color as a color int;
        // how CommomDialog reads each is defined in that class.
        dialogTask.setNegativeButton("取消").setPositiveButton("确定").setPositiveTextColor(R.color.blue).setCancelTextColor(Color.BLACK).setShutdown(false).setContentTextSize(14f);
        if (!dialogTask.isShowing()) {
            dialogTask.show();
        }
    }

    /**
     * A static Handler bound to the thread that loads this class, so it can be used without an
     * adapter reference; every case reads the static context, bodyBean, groupList and positions
     * set by the latest adapter and taps.
     */
    public static Handler calendarHandel = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // NEXT_VIDEO, NEXT_TEST, NEXT_SELF_EVALUATION and NEXT_LIVE open the bean in msg.obj.
            // NEXT_CHILD_TASK ignores msg.obj and chooses the next item itself. NEXT_TASK has no
            // case, so that code does nothing.
            switch (msg.what) {
                case NEXT_VIDEO: {
                    // The cast assumes the sender put a CoursewareListBean in msg.obj; anything
                    // else throws ClassCastException.
                    final CoursewareListBean nextTestChildTaskBean = (CoursewareListBean) msg.obj;
                    if (nextTestChildTaskBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context, nextTestChildTaskBean.getTCKID(), 1, 0);
                    }

                    // Opens LearningVideoActivity2 rather than the LearningVideoActivity used by
                    // taps, with the same bundle keys.
                    Intent VideoIntent = new Intent(context, LearningVideoActivity2.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("State", nextTestChildTaskBean.getTC_State());
                    bundle.putSerializable("TodayMissionCalendarBean_BodyBean", bodyBean);
                    bundle.putSerializable("coursewareListBean", nextTestChildTaskBean);
                    // The TKID is taken from bodyBean at the current parentPosition; after a group
                    // change in NEXT_CHILD_TASK this is already the new group.
                    bundle.putInt("taskID", bodyBean.getTaskList().get(parentPosition).getTKID());
                    bundle.putInt("coursewareid", nextTestChildTaskBean.getTCKID());
                    bundle.putInt("parentPos", parentPosition);
                    VideoIntent.putExtras(bundle);
                    VideoIntent.putExtra("FromWhere", "NewStudyPlanCalendarAdapter");
                    context.startActivity(VideoIntent);
                    break;
                }
                case NEXT_TEST:
                    final CoursewareListBean nextTestChildTaskBean2 = (CoursewareListBean) msg.obj;
                    if (nextTestChildTaskBean2.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context, nextTestChildTaskBean2.getTCKID(), 1, 0);
                    }

                    // State 2 opens the result screen and any other state opens the test, as in
                    // the tap path.
                    if (nextTestChildTaskBean2.getTC_State() == 2) {
                        Intent cIntent = new Intent(context, NewCardResultActivity.class);
                        cIntent.putExtra("TestPPKID",
                                nextTestChildTaskBean2.getKeyID());
                        cIntent.putExtra("classId", 0);
                        cIntent.putExtra("stageId", nextTestChildTaskBean2.getClassTypeID());
                        cIntent.putExtra("New", 1);
                        cIntent.putExtra("lessonId", 0);
                        cIntent.putExtra("levelId", 0);
                        cIntent.putExtra("isOnline", 0);
                        cIntent.putExtra("LessonChildId", 0);
                        cIntent.putExtra("time", "");
                        cIntent.putExtra("name", "课后作业");
                        cIntent.putExtra("studyKey", "");
                        cIntent.putExtra("coursewareid", nextTestChildTaskBean2.getTCKID());
                        cIntent.putExtra("FromWhere","NewStudyPlanCalendarAdapter");
                        context.startActivity(cIntent);
                    } else {
                        Intent testIntent = new Intent(context, NewTestActivity.class);
                        testIntent.putExtra("paperId", nextTestChildTaskBean2.getKeyID());
                        testIntent.putExtra("coursewareid", nextTestChildTaskBean2.getTCKID());
                        testIntent.putExtra("New", 1);
                        testIntent.putExtra("stageId", nextTestChildTaskBean2.getChildClassTypeID());
                        testIntent.putExtra("ClassTypeID", nextTestChildTaskBean2.getClassTypeID());
                        testIntent.putExtra("title", "课后作业");
                        testIntent.putExtra("FromWhere","NewStudyPlanCalendarAdapter");
                        context.startActivity(testIntent);
                    }
                    break;
                // Unlike the tap path, this case reports a state-0 self-evaluation before opening
                // it.
                case NEXT_SELF_EVALUATION:
                    //更新该课时完成状态
                    final CoursewareListBean nextSelfEvaluationChildTaskBean = (CoursewareListBean) msg.obj;
                    if (nextSelfEvaluationChildTaskBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context, nextSelfEvaluationChildTaskBean.getTCKID(), 1, 0);
                    }
                    Intent selfEvaluationIntent = new Intent(context, SelfEvaluationActivity.class);
                    selfEvaluationIntent.putExtra("ChildTaskId", nextSelfEvaluationChildTaskBean.getTCKID());
                    selfEvaluationIntent.putExtra("classType", nextSelfEvaluationChildTaskBean.getClassTypeID());
                    selfEvaluationIntent.putExtra("FromWhere","NewStudyPlanCalendarAdapter");
                    selfEvaluationIntent.putExtra("formatDate",formatDate);
                    selfEvaluationIntent.putExtra("parentPosition",parentPosition);
                    context.startActivity(selfEvaluationIntent);
                    break;
                case NEXT_CHILD_TASK:
                    CoursewareListBean nextChildTaskBean;
                    // Moves to the next child in the same group while one exists. For example,
                    // with 3 children and childPosition 1, 1 + 1 <= 2 selects index 2; with
                    // childPosition 2, 3 > 2 and the next group is tried.
                    if ((childPosition + 1) <= (groupList.get(parentPosition).getCoursewareList().size() - 1)) {
                        nextChildTaskBean = groupList.get(parentPosition).getCoursewareList().get(childPosition + 1);
                        childPosition++;
                    } else {
                        // At the last group there is nothing left, so a done toast is shown and no
                        // activity opens. For example, with 2 groups and parentPosition 1, 1 >= 1
                        // ends here, while parentPosition 0 moves on to group 1.
                        if (parentPosition >= groupList.size() - 1) {
                            Toast.makeText(context, "同学，今天任务已全部完成！", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            parentPosition++;
                            childPosition = 0;
                            // Takes the first child of the next group; an empty courseware list
                            // there throws.
                            nextChildTaskBean = groupList.get(parentPosition).getCoursewareList().get(childPosition);
                        }
                    }
                    // The positions have already been advanced, so an item with another key type
                    // is skipped over silently, and the next NEXT_CHILD_TASK starts after it.
                    switch (nextChildTaskBean.getKeyType()) {
                        case 1:
                            Message nextVideoMessage = new Message();
                            nextVideoMessage.what = NEXT_VIDEO;
                            nextVideoMessage.obj = nextChildTaskBean;
                            // handleMessage is called directly rather than through sendMessage, so
                            // the chosen case runs at once on the current thread instead of
                            // waiting in the message queue.
                            calendarHandel.handleMessage(nextVideoMessage);
                            break;
                        case 2:
                            Message nextTestMessage = new Message();
                            nextTestMessage.what = NEXT_TEST;
                            nextTestMessage.obj = nextChildTaskBean;
                            calendarHandel.handleMessage(nextTestMessage);
                            break;
                        case 5:
                            Message nextSelfEvaluationMessage = new Message();
                            nextSelfEvaluationMessage.what = NEXT_SELF_EVALUATION;
                            nextSelfEvaluationMessage.obj = nextChildTaskBean;
                            calendarHandel.handleMessage(nextSelfEvaluationMessage);
                            break;
                        case 4:
                            Message nextLiveMessage = new Message();
                            nextLiveMessage.what = NEXT_LIVE;
                            nextLiveMessage.obj = nextChildTaskBean;
                            calendarHandel.handleMessage(nextLiveMessage);
                            break;
                    }
                    break;

                // Opens a live item without the pre-test check that the tap path runs on the
                // preceding item.
                case NEXT_LIVE:
                    //更新该课时完成状态
                    final CoursewareListBean nextLiveChildTaskBean = (CoursewareListBean) msg.obj;
                    if (nextLiveChildTaskBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context, nextLiveChildTaskBean.getTCKID(), 1, 0);
                    }
                    // Same four-way choice on begin, end and playback as the live tap path, with
                    // the same toasts.
                    if (nextLiveChildTaskBean.getIsLiveBegin() == 1) {
                        if (nextLiveChildTaskBean.getIsLiveEnd() == 1) {
                            if (nextLiveChildTaskBean.getLiveHasPlayback() == 1) {
                                Intent liveIntent = new Intent(context, LiveVideoBackActivity.class);
                                Bundle zbBundle = new Bundle();
                                zbBundle.putInt("scheduleId", nextLiveChildTaskBean.getKeyID());
                                zbBundle.putInt("classid", nextLiveChildTaskBean.getTCKID());
                                liveIntent.putExtras(zbBundle);
                                context.startActivity(liveIntent);
                            } else {
                                Toast.makeText(context, "该直播课程暂无回放", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Intent it = new Intent(context, LiveVideoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("classId", nextLiveChildTaskBean.getTCKID());
                            bundle.putInt("scheduleId", nextLiveChildTaskBean.getKeyID());
                            bundle.putInt("searchType", 0);
                            it.putExtras(bundle);
                            context.startActivity(it);
                        }
                    } else {
                        if (nextLiveChildTaskBean.getIsLiveEnd() == 1) {
                            if (nextLiveChildTaskBean.getLiveHasPlayback() == 1) {
                                Intent liveIntent = new Intent(context, LiveVideoBackActivity.class);
                                Bundle zbBundle = new Bundle();
                                zbBundle.putInt("scheduleId", nextLiveChildTaskBean.getKeyID());
                                zbBundle.putInt("classid", nextLiveChildTaskBean.getTCKID());
                                liveIntent.putExtras(zbBundle);
                                context.startActivity(liveIntent);
                            } else {
                                Toast.makeText(context, "该直播课程暂无回放", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "该直播课程尚未开始", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Shown by a live tap when the preceding item is in state 0; the bean passed in is that
     * preceding item, not the live one.
     */
    private void showLiveBeforeTestDialog(final CoursewareListBean coursewareListBean) {
        CommomDialog dialogTask = new CommomDialog(context, R.style.dialog, "同学，请先完成学前测试\n再观看视频", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Confirming opens the test for the preceding item and reports it if it is in
                // state 0. The live item is neither reported nor opened here, so the user must tap
                // it again afterwards.
                if (confirm) {
                    dialog.dismiss();
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context, coursewareListBean.getTCKID(), 1, 0);
                    }
                    Intent testIntent = new Intent(context, NewTestActivity.class);
                    testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                    testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                    testIntent.putExtra("New", 1);
                    testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                    testIntent.putExtra("ClassTypeID", coursewareListBean.getClassTypeID());
                    testIntent.putExtra("title", "课后作业");
                    testIntent.putExtra("FromWhere","NewStudyPlanCalendarAdapter");
                    context.startActivity(testIntent);
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Same styling as showTaskDialog, with a different label on the positive button.
        dialogTask.setNegativeButton("取消").setPositiveButton("去做题").setPositiveTextColor(R.color.blue).setCancelTextColor(Color.BLACK).setShutdown(false).setContentTextSize(14f);
        if (!dialogTask.isShowing()) {
            dialogTask.show();
        }
    }
}
