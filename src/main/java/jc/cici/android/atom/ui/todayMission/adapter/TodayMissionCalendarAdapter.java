/*
 * Shows one day's study tasks as an expandable list: each group is a task showing a score or "未学",
 * and each child is a courseware item of key type 1, 2, 4 or 5 whose row click opens the matching
 * screen. The constructor and notify store the data in static fields, so the static handler
 * calendarHandel reads the same list, body bean and date as the rows. Every row click first
 * records the static parentPosition/childPosition cursor. A later NEXT_CHILD_TASK message moves
 * that cursor to the next courseware, crossing into the next group when needed, and re-dispatches
 * by key type. Homework, live and self-evaluation clicks first look at earlier items in the same
 * group and may open a CommomDialog instead of the screen.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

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
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.view.CommomDialog;

/**
 * Both the group rows and the child rows are built with the view-holder pattern. Click handling
 * for child rows is attached on every bind, because a recycled row may now show a different item.
 */
public class TodayMissionCalendarAdapter extends BaseExpandableListAdapter {
    /**
     * These are msg.what codes for calendarHandel. A NEXT_CHILD_TASK message does no work itself:
     * it picks the next item and feeds it back into the handler under one of the other codes.
     */
    public static final int NEXT_VIDEO = 0; // 跳转到视频
    public static final int NEXT_TEST = 1; // 跳转到测试
    public static final int NEXT_SELF_EVALUATION = 2; // 跳转到自评页面
    public static final int NEXT_TASK = 3; // 跳转到该任务
    public static final int NEXT_CHILD_TASK = 4; // 要跳转到下一个子任务
    public static final int NEXT_LIVE = 5; // 要跳转到直播

    /**
     * The field is static so the static handler can start activities and show toasts. Each new
     * adapter overwrites it and the other static data fields, so the handler always works on the
     * most recently constructed adapter.
     */
    private static Context context;
    /**
     * The handler's video path and the row click's video path both send this bean whole to the
     * video screen. Both paths also look up the task's TKID in its task list by parentPosition, so
     * its order is expected to match groupList.
     */
    private static TodayMissionCalendarBean.BodyBean bodyBean;
    /**
     * The expandable list is drawn from this field. NEXT_CHILD_TASK walks it, so it is replaced
     * only through the constructor or notify.
     */
    private static List<TodayMissionCalendarBean.BodyBean.TaskListBean> groupList;
    /**
     * Its only use is as the "formatDate" extra for the self-evaluation screen.
     */
    private static String formatDate;
    /**
     * These hold the group and child of the last clicked row, and the handler moves them forward.
     * They stay -1 until a row is clicked, and NEXT_CHILD_TASK indexes groupList with them, so a
     * click must come first.
     */
    public static int parentPosition = -1; // 父
    public static int childPosition = -1; // 子
    private UpdateTaskBean updateTaskBean;
    /**
     * This one shared instance sends the "started" report, updateChildTaskFinishTate(context,
     * TCKID, 1, 0). It is sent from every path that opens an item whose TC_State is 0.
     */
    static final HttpUtils httpUtils=new HttpUtils();
    /**
     * The constructor only assigns references. The list object the caller passes is the one the
     * adapter reads, so later changes to it show up after notifyDataSetChanged.
     */
    public TodayMissionCalendarAdapter(Context c, String mFormatDate, TodayMissionCalendarBean.BodyBean mBodyBean, List<TodayMissionCalendarBean.BodyBean.TaskListBean> mGroupList) {

        TodayMissionCalendarAdapter.context = c;
        TodayMissionCalendarAdapter.formatDate=mFormatDate;
        TodayMissionCalendarAdapter.bodyBean = mBodyBean;
        TodayMissionCalendarAdapter.groupList = mGroupList;
    }

    /**
     * Turns a courseware key type into the label used in the "unfinished task" dialog text. For
     * example, 2 gives "课后作业". Any code not listed, such as 3, returns the empty string, so the
     * sentence then names no type.
     */
    public static String taskTypeConvertString(int mKeyType){
        String keyType="";
        switch (mKeyType){
            case 1:
                keyType="视频";
                break;
            case 2:
                keyType="课后作业";
                break;
            case 4:
                keyType="直播";
                break;
            case 5:
                keyType="自我评测";
                break;
        }
        return keyType;
    }

    /**
     * Swaps in a new task list and redraws. bodyBean and formatDate keep the constructor values,
     * so the taskID lookups through bodyBean still use the old body.
     */
    public void notify(List<TodayMissionCalendarBean.BodyBean.TaskListBean>mTaskList) {
        TodayMissionCalendarAdapter.groupList = mTaskList;
        notifyDataSetChanged();
    }

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread that
     * first loads this class. The NEXT_CHILD_TASK case calls handleMessage directly, so its
     * re-dispatch runs at once in the same call instead of being queued.
     */
    public static Handler calendarHandel = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NEXT_VIDEO: {
                    // msg.obj must be the CoursewareListBean to open; any other object fails this
                    // cast.
                    TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean = (TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean) msg.obj;
                    // The report goes out only for items in state 0. The "State" extra below still
                    // carries the value read here, since this code does not change the bean.
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                    }

                    // This path opens LearningVideoActivity2, while a direct row click on a video
                    // opens LearningVideoActivity.
                    Intent VideoIntent = new Intent(context, LearningVideoActivity2.class);
                    Bundle videoBundle = new Bundle();
                    videoBundle.putInt("State", coursewareListBean.getTC_State());
                    videoBundle.putSerializable("TodayMissionCalendarBean_BodyBean", bodyBean);
                    videoBundle.putSerializable("coursewareListBean", coursewareListBean);
                    // TKID is taken from bodyBean at the current parentPosition. For example,
                    // after NEXT_CHILD_TASK has moved into group 2, the id comes from task 2 of
                    // bodyBean.
                    videoBundle.putInt("taskID", bodyBean.getTaskList().get(parentPosition).getTKID());
                    videoBundle.putInt("coursewareid", coursewareListBean.getTCKID());
                    videoBundle.putInt("parentPos", parentPosition);
                    VideoIntent.putExtras(videoBundle);
                    VideoIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                    context.startActivity(VideoIntent);
                }
                    break;
                case NEXT_TEST: {
                    TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean = (TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean) msg.obj;
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                    }

                    // An item in state 2 opens its result card. Any other state opens the test
                    // itself, so an item in state 1 reopens the test.
                    if (coursewareListBean.getTC_State() == 2) {
                        Intent cIntent = new Intent(context, NewCardResultActivity.class);
                        // The result screen is keyed by the item's KeyID and gets ClassTypeID as
                        // "stageId". The other ids are sent as fixed zeros or empty strings.
                        cIntent.putExtra("TestPPKID", coursewareListBean.getKeyID());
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
                        cIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                        context.startActivity(cIntent);
                    } else {
                        Intent testIntent = new Intent(context, NewTestActivity.class);
                        testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                        testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                        testIntent.putExtra("New", 1);
                        // The test screen gets ChildClassTypeID as "stageId" and ClassTypeID
                        // separately. The result card sends ClassTypeID under "stageId".
                        testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                        testIntent.putExtra("ClassTypeID", coursewareListBean.getClassTypeID());
                        testIntent.putExtra("title", "课后作业");
                        testIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                        context.startActivity(testIntent);
                    }

                }
                break;
                case NEXT_SELF_EVALUATION: {
                    TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean = (TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean) msg.obj;
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                    }
                    Intent selfEvaluationIntent = new Intent(context, SelfEvaluationActivity.class);
                    selfEvaluationIntent.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                    selfEvaluationIntent.putExtra("classType", coursewareListBean.getClassTypeID());
                    selfEvaluationIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                    // The self-evaluation screen gets the day string and the group index, but not
                    // the child index.
                    selfEvaluationIntent.putExtra("formatDate", formatDate);
                    selfEvaluationIntent.putExtra("parentPosition", parentPosition);
                    context.startActivity(selfEvaluationIntent);
                }
                break;
                case NEXT_CHILD_TASK: // 子判断后调用
                {
                    TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean = null;
                    // First it tries the next child in the same group. Example: a group of 3 items
                    // with childPosition 1 gives 2 <= 2, so item 2 is taken and childPosition
                    // becomes 2. On the next message 3 <= 2 fails and the else branch runs.
                    if (childPosition + 1 <= groupList.get(parentPosition).getCoursewareList().size() - 1) {
                        coursewareListBean = groupList.get(parentPosition).getCoursewareList().get(childPosition + 1);
                        childPosition++;
                    } else {
                        // On the last group nothing is left, so a toast says everything is done.
                        // This break leaves the outer switch with the cursor unchanged.
                        if (parentPosition >= groupList.size() - 1) {
                            Toast.makeText(context, "同学，今天任务已全部完成！", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            // Moves to the first child of the next group. That group is expected
                            // to hold at least one courseware, since index 0 is read directly.
                            parentPosition++;
                            childPosition = 0;
                            coursewareListBean = groupList.get(parentPosition).getCoursewareList().get(childPosition);
                        }
                    }

                    // The cursor has already been advanced by this point. An item whose key type
                    // is not 1, 2, 4 or 5 matches no case, so nothing opens, yet the cursor stays
                    // on it.
                    switch (coursewareListBean.getKeyType()) {
                        case 1: { // 视频
                            Message videoMessage = new Message();
                            videoMessage.what = NEXT_VIDEO;
                            videoMessage.obj = coursewareListBean;
                            // The handler is called directly rather than through sendMessage. The
                            // item therefore opens in this same call, with the cursor already
                            // moved.
                            calendarHandel.handleMessage(videoMessage);
                        }
                        break;
                        case 2: // 测试
                        {
                            Message testMessage = new Message();
                            testMessage.what = NEXT_TEST;
                            testMessage.obj = coursewareListBean;
                            calendarHandel.handleMessage(testMessage);
                        }
                        break;
                        case 4: // 直播
                        {
                            Message liveMessage = new Message();
                            liveMessage.what = NEXT_LIVE;
                            liveMessage.obj = coursewareListBean;
                            calendarHandel.handleMessage(liveMessage);

                        }
                        break;
                        case 5: {
                            Message selfEvaluationMessage = new Message();
                            selfEvaluationMessage.what = NEXT_SELF_EVALUATION;
                            selfEvaluationMessage.obj = coursewareListBean;
                            calendarHandel.handleMessage(selfEvaluationMessage);
                        }
                        break;
                    }
                }
                break;
                case NEXT_LIVE: {
                    TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean = (TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean) msg.obj;
                    // For live items the start report is sent before the begin and end flags are
                    // checked. It goes out even when the result is only a "not started" toast.
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                    }

                    // The flags choose the outcome. Begin 1 and end 1 gives playback, or a "no
                    // playback" toast. Begin 1 with end not 1 enters the live room. Begin not 1
                    // with end 1 also gives playback. Neither flag set shows "该直播课程尚未开始".
                    if (coursewareListBean.getIsLiveBegin() == 1) {
                        // 直播开始了
                        if (coursewareListBean.getIsLiveEnd() == 1) // 直播结束
                        {
                            // 跳转到回放
                            if (coursewareListBean.getLiveHasPlayback() == 1) {
                                Intent mIntent = new Intent(context, LiveVideoBackActivity.class);
                                Bundle mBundle = new Bundle();
                                // The playback screen gets KeyID as "scheduleId" and TCKID under
                                // the lowercase key "classid".
                                mBundle.putInt("scheduleId",coursewareListBean.getKeyID());
                                mBundle.putInt("classid", coursewareListBean.getTCKID());
                                mIntent.putExtras(mBundle);
                                context.startActivity(mIntent);
                            } else {
                                Toast.makeText(context,"该直播课程暂无回放",Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // 跳转到直播
                            Intent it = new Intent(context, LiveVideoActivity.class);
                            Bundle mBundle = new Bundle();
                            // The live room gets TCKID under "classId" (capital I), KeyID as
                            // "scheduleId", and a fixed searchType of 0.
                            mBundle.putInt("classId", coursewareListBean.getTCKID());
                            mBundle.putInt("scheduleId", coursewareListBean.getKeyID());
                            mBundle.putInt("searchType", 0);
                            it.putExtras(mBundle);
                            context.startActivity(it);
                        }
                    } else {
                        if (coursewareListBean.getIsLiveEnd() == 1) {
                            // 跳转到回放
                            if (coursewareListBean.getLiveHasPlayback() == 1) {
                                Intent mIntent = new Intent(context, LiveVideoBackActivity.class);
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("scheduleId",coursewareListBean.getKeyID());
                                mBundle.putInt("classid", coursewareListBean.getTCKID());
                                mIntent.putExtras(mBundle);
                                context.startActivity(mIntent);
                            } else {
                                Toast.makeText(context,"该直播课程暂无回放",Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context,"该直播课程尚未开始",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
        }
    };

    @Override
    public Object getChild(int i, int i1) {
        // Group i is a task and i1 indexes its courseware list.
        return groupList.get(i).getCoursewareList().get(i1);

    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so an adapter built before data arrives draws an empty
        // list.
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Only groupList itself is checked for null here. Each task's courseware list is read
        // directly.
        return groupList == null ? 0 : groupList.get(i).getCoursewareList().size();
    }

    @Override
    public long getChildId(int i, int i1) {
        // The child's id is just its position in the group, and the group id is its position in
        // the list.
        return i1;
    }

    @Override
    public Object getGroup(int i) {
        return groupList.get(i);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int parentPos, boolean b, View view, ViewGroup viewGroup) {
        final ParentViewHolder parentHolder;
        if (view == null) {
            parentHolder = new ParentViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.activity_today_mission_group_item, null);
            parentHolder.parentText = ((TextView) view.findViewById(R.id.tv_today_mission_parent_title));
            parentHolder.parent_img = (ImageView) view.findViewById(R.id.img_today_mission_group_head);
            parentHolder.scoreText = (TextView) view.findViewById(R.id.tv_today_mission_score);
            view.setTag(parentHolder);
        } else {
            parentHolder = (ParentViewHolder) view.getTag();
        }

        if (b) {
            parentHolder.parent_img.setImageResource(R.drawable.ic_shrink_blue);
        } else {
            parentHolder.parent_img.setImageResource(R.drawable.ic_add_blue);
        }
        // The "" + prefix turns a null name into the text "null" instead of passing null on. The
        // name is then rendered as HTML through ToolUtils.FromHtml.
        parentHolder.parentText.setText(ToolUtils.FromHtml("" + groupList.get(parentPos).getLevel_ShowName()));
        // Task_State 0 shows grey "未学". Any other state shows the score followed by " 分", colored
        // by TaskStateConvertColor.
        if (groupList.get(parentPos).getTask_State() == 0) {
            parentHolder.scoreText.setText("未学");
            parentHolder.scoreText.setTextColor(Color.GRAY);
        } else {
            parentHolder.scoreText.setText(groupList.get(parentPos).getScore() + " 分");
            parentHolder.scoreText.setTextColor(TaskStateConvertColor(groupList.get(parentPos).getScore()));
        }
        return view;
    }


    /**
     * Example scores: 59 gives red, and 60 or 100 gives green. A score outside 0 to 100, such as
     * 101 or -1, leaves the color at 0, which Android reads as fully transparent.
     */
    int TaskStateConvertColor(int score) {
        int color = 0;
        if (score >= 0 && score < 60) {
            color = Color.parseColor("#ff0000");
        } else if (score >= 60 && score <= 100) {
            color = Color.parseColor("#339900");
        }

        return color;
    }

    @Override
    public View getChildView(final int parentPos, final int childPos, boolean b, View view, ViewGroup viewGroup) {
        final ChildViewHolder holder;

        if (view == null) {
            holder = new ChildViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_today_mission_child_item, null);
            holder.childTitle = ((TextView) view
                    .findViewById(R.id.tv_today_mission_child_title));
            holder.childContent = ((TextView) view.findViewById(R.id.tv_today_mission_child_content));
            holder.tv_today_mission_child_button = ((TextView) view.findViewById(R.id.tv_today_mission_child_button));
            holder.ll_today_mission_calendar_jump = (LinearLayout) view.findViewById(R.id.ll_today_mission_calendar_jump);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // The item is final so the anonymous click listeners below can capture it. Each listener
        // acts on the item shown when the row was bound.
        final TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean = groupList.get(parentPos).getCoursewareList().get(childPos);
        holder.childTitle.setText("" + coursewareListBean.getLevel_ShowName());
        holder.childContent.setText("时长:" + coursewareListBean.getLevel_StudyTimeText() + "  参与人数:" + coursewareListBean.getUserCount());
        // The button first shows StateDesc. Homework and self-evaluation rows then overwrite it
        // with the user's score.
        holder.tv_today_mission_child_button.setText("" + coursewareListBean.getStateDesc());

        // The button colors follow TC_State: 0 is grey on the rounded shape, 1 is red on the red
        // outline, and any other value uses a fixed color on the sky-blue shape.
        if (coursewareListBean.getTC_State() == 0) {
            holder.tv_today_mission_child_button.setTextColor(Color.GRAY);
            holder.tv_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
        } else if (coursewareListBean.getTC_State() == 1) // 学习中
        {
            holder.tv_today_mission_child_button.setTextColor(Color.RED);
            holder.tv_today_mission_child_button.setBackgroundResource(R.drawable.edit_text_background_red);
        } else {
            holder.tv_today_mission_child_button.setTextColor(Color.parseColor("#FF55DDD7"));
            holder.tv_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_sky_blue);
        }

        if (coursewareListBean.getKeyType() == 1) // 视频
        {
            // Visibility is set again on every bind because a recycled self-evaluation row may
            // have left the content line GONE.
            holder.childContent.setVisibility(View.VISIBLE);
            holder.ll_today_mission_calendar_jump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cursor is stored before launching, so a later NEXT_CHILD_TASK continues
                    // from this row.
                    parentPosition = parentPos;
                    childPosition = childPos;
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                    }
                    // A direct click opens LearningVideoActivity, not the LearningVideoActivity2
                    // used by the handler, with the same extras.
                    Intent VideoIntent = new Intent(context, LearningVideoActivity.class);
                    Bundle videoBundle = new Bundle();
                    videoBundle.putInt("State", coursewareListBean.getTC_State());
                    videoBundle.putSerializable("TodayMissionCalendarBean_BodyBean", bodyBean);
                    videoBundle.putSerializable("coursewareListBean", coursewareListBean);
                    videoBundle.putInt("taskID", bodyBean.getTaskList().get(parentPosition).getTKID());
                    videoBundle.putInt("coursewareid", coursewareListBean.getTCKID());
                    videoBundle.putInt("parentPos", parentPosition);

                    VideoIntent.putExtras(videoBundle);
                    VideoIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                    context.startActivity(VideoIntent);
                }
            });
        } else if (coursewareListBean.getKeyType() == 2) // 课后作业
        {
            holder.childContent.setVisibility(View.VISIBLE);
            // The score replaces StateDesc on the button text, but the button colors set above
            // still follow TC_State.
            holder.tv_today_mission_child_button.setText(coursewareListBean.getUserScore() + "分");
            holder.ll_today_mission_calendar_jump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    parentPosition = parentPos;
                    childPosition = childPos;
                    // Only the item just before this one is checked. If it is not in state 2, the
                    // confirm dialog names that item's type, whatever the type is. Example: at
                    // childPos 2, if item 1 is a video in state 1, the text reads "本任务中视频任务未完成".
                    if (childPos != 0) {
                        TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean courseWareListBeanTask = groupList.get(parentPos).getCoursewareList().get(childPos-1);
                        if (courseWareListBeanTask.getTC_State() != 2 ) {
                            showTaskDialog(parentPos,childPos,taskTypeConvertString(courseWareListBeanTask.getKeyType()),courseWareListBeanTask,coursewareListBean);
                        } else { // 前一个任务已完成
                            // In this branch the previous item is done, so the homework opens
                            // exactly as in the handler's NEXT_TEST case.
                            if (coursewareListBean.getTC_State() == 0) {
                                httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                            }

                            if (coursewareListBean.getTC_State() == 2) {
                                Intent cIntent = new Intent(context, NewCardResultActivity.class);
                                cIntent.putExtra("TestPPKID", coursewareListBean.getKeyID());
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
                                cIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                                context.startActivity(cIntent);
                            } else {
                                Intent testIntent = new Intent(context, NewTestActivity.class);
                                testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                                testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                                testIntent.putExtra("New", 1);
                                testIntent.putExtra("ClassTypeID",coursewareListBean.getClassTypeID());
                                testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                                testIntent.putExtra("title", "课后作业");
                                testIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                                context.startActivity(testIntent);
                            }
                        }
                    } else {
                        // 第一个子任务，无需检查前面的任务
                        if (coursewareListBean.getTC_State() == 0) {
                            httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                        }

                        if (coursewareListBean.getTC_State() == 2) {
                            Intent cIntent = new Intent(context, NewCardResultActivity.class);
                            cIntent.putExtra("TestPPKID", coursewareListBean.getKeyID());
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
                            cIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                            context.startActivity(cIntent);
                        } else {
                            Intent testIntent = new Intent(context, NewTestActivity.class);
                            testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                            testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                            testIntent.putExtra("New", 1);
                            testIntent.putExtra("ClassTypeID",coursewareListBean.getClassTypeID());
                            testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                            testIntent.putExtra("title", "课后作业");
                            testIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                            context.startActivity(testIntent);
                        }
                    }
                }
            });
        } else if (coursewareListBean.getKeyType() == 4) //Live
        {
            holder.childContent.setVisibility(View.VISIBLE);

            // This keeps the last eight characters of each date string and replaces the content
            // line with the time range. The duration and user count are not shown for live rows. A
            // date string shorter than eight characters makes substring throw.
            String begin = coursewareListBean.getLiveBeginDate().substring(coursewareListBean.getLiveBeginDate().toString().length() - 8, coursewareListBean.getLiveBeginDate().toString().length());
            String end = coursewareListBean.getLiveEndDate().substring(coursewareListBean.getLiveEndDate().toString().length() - 8, coursewareListBean.getLiveEndDate().toString().length());

            holder.childContent.setText("开始时间:" + begin + "--" + end);
            holder.ll_today_mission_calendar_jump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    parentPosition = parentPos;
                    childPosition = childPos;
                    // Unlike homework, the start report is sent before the previous item is
                    // checked. It goes out even when the pre-test dialog is shown instead.
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                    }

                    TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean courseWareListBeanTask = null;
                    // Only the direct predecessor is checked. The first child in a group has none,
                    // so it goes straight to the live flags.
                    if (childPos - 1 >= 0) {
                        courseWareListBeanTask = groupList.get(parentPos).getCoursewareList().get(childPos - 1);
                    }
                    // An unfinished predecessor opens showLiveBeforeTestDialog for that
                    // predecessor, not for this live item.
                    if (courseWareListBeanTask != null && courseWareListBeanTask.getTC_State() != 2) {
                        showLiveBeforeTestDialog(courseWareListBeanTask);
                    } else {
                        // 直播
                        if (coursewareListBean.getIsLiveBegin() == 1) {
                            // 直播开始了
                            if (coursewareListBean.getIsLiveEnd() == 1) // 直播结束
                            {
                                // 跳转到回放
                                if (coursewareListBean.getLiveHasPlayback() == 1) {
                                    Intent mIntent = new Intent(context, LiveVideoBackActivity.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putInt("scheduleId",coursewareListBean.getKeyID());
                                    mBundle.putInt("classid", coursewareListBean.getTCKID());
                                    mIntent.putExtras(mBundle);
                                    context.startActivity(mIntent);
                                } else {
                                    Toast.makeText(context,"该直播课程暂无回放",Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // 跳转到直播
                                Intent it = new Intent(context, LiveVideoActivity.class);
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("classId", coursewareListBean.getTCKID());
                                mBundle.putInt("scheduleId", coursewareListBean.getKeyID());
                                mBundle.putInt("searchType", 0);
                                it.putExtras(mBundle);
                                context.startActivity(it);
                            }
                        } else {
                            if (coursewareListBean.getIsLiveEnd() == 1) {
                                // 跳转到回放
                                if (coursewareListBean.getLiveHasPlayback() == 1) {
                                    Intent mIntent = new Intent(context, LiveVideoBackActivity.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putInt("scheduleId",coursewareListBean.getKeyID());
                                    mBundle.putInt("classid", coursewareListBean.getTCKID());
                                    mIntent.putExtras(mBundle);
                                    context.startActivity(mIntent);
                                } else {
                                    Toast.makeText(context,"该直播课程暂无回放",Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context,"该直播课程尚未开始",Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }
            });
        } else if (coursewareListBean.getKeyType() == 5) // 自我评估
        {
            // Self-evaluation rows hide the content line, and the score replaces the button text.
            holder.childContent.setVisibility(View.GONE);
            holder.tv_today_mission_child_button.setText(coursewareListBean.getUserScore() + "分");
            holder.ll_today_mission_calendar_jump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    parentPosition = parentPos;
                    childPosition = childPos;
                    if (childPos != 0) {
                        // Earlier items are scanned in order. The first one not in state 2 and not
                        // a live item (key type 4) shows the dialog and stops the scan, and live
                        // items never block. Example: at childPos 3 with item 0 done, item 1 an
                        // unfinished live and item 2 done, the scan reaches i == 2 and opens the
                        // screen.
                        for (int i = 0; i < childPos; i++) {
                            TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean courseWareListBeanTask = groupList.get(parentPos).getCoursewareList().get(i);
                            if (courseWareListBeanTask.getTC_State() !=2 && courseWareListBeanTask.getKeyType() != 4) {
                                showTaskDialog(parentPos,childPos,taskTypeConvertString(courseWareListBeanTask.getKeyType()),courseWareListBeanTask,coursewareListBean);
                                break;
                            } else if (i==childPos-1) { // 点击的那个，之前所有的都做完了
                                Intent selfEvaluationIntent = new Intent(context, SelfEvaluationActivity.class);
                                selfEvaluationIntent.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                                selfEvaluationIntent.putExtra("classType", coursewareListBean.getClassTypeID());
                                selfEvaluationIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                                selfEvaluationIntent.putExtra("formatDate", formatDate);
                                selfEvaluationIntent.putExtra("parentPosition", parentPosition);
                                context.startActivity(selfEvaluationIntent);
                                break;
                            }
                        }


                    } else {
                        // The first child in a group has nothing before it, so it opens directly.
                        Intent selfEvaluationIntent = new Intent(context, SelfEvaluationActivity.class);
                        selfEvaluationIntent.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                        selfEvaluationIntent.putExtra("classType", coursewareListBean.getClassTypeID());
                        selfEvaluationIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                        selfEvaluationIntent.putExtra("formatDate", formatDate);
                        selfEvaluationIntent.putExtra("parentPosition", parentPosition);
                        context.startActivity(selfEvaluationIntent);
                    }
                }
            });

        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    /**
     * This holder caches the group row's title, icon and score views and is stored as the row's
     * tag.
     */
    private final class ParentViewHolder {
        TextView parentText;
        ImageView parent_img;
        TextView scoreText;
    }


    /**
     * This holder caches the child row's title, content line, state button and the jump area that
     * takes the click.
     */
    private final class ChildViewHolder {
        TextView childTitle;
        TextView childContent;
        TextView tv_today_mission_child_button;
        LinearLayout ll_today_mission_calendar_jump;
    }

    /**
     * 显示任务未完成的对话框
     */
    void showTaskDialog(final int parentPos, final int childPos, String keyType, TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean courseWareListBeanTask, final TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean) {
        CommomDialog dialogTask = new CommomDialog(context, R.style.dialog, "同学，你好！本任务中"+keyType+"任务未完成\n是否继续你现在的操作", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The dialog is dismissed in both branches. Only confirm goes on to launch a
                // screen.
                if (confirm) {
                    dialog.dismiss();
                     switch (coursewareListBean.getKeyType()) {
                        case 1: { // 视频
                            // The start report is sent here only after the user confirms.
                            // Cancelling leaves the clicked item's state untouched on the server.
                            if (coursewareListBean.getTC_State() == 0) {
                                httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                            }
                            Intent VideoIntent = new Intent(context, LearningVideoActivity.class);
                            Bundle videoBundle = new Bundle();
                            videoBundle.putInt("State", coursewareListBean.getTC_State());
                            videoBundle.putSerializable("TodayMissionCalendarBean_BodyBean", bodyBean);
                            videoBundle.putSerializable("coursewareListBean", coursewareListBean);
                            videoBundle.putInt("taskID", bodyBean.getTaskList().get(parentPosition).getTKID());
                            videoBundle.putInt("coursewareid", coursewareListBean.getTCKID());
                            videoBundle.putInt("parentPos", parentPosition);

                            VideoIntent.putExtras(videoBundle);
                            VideoIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                            context.startActivity(VideoIntent);
                        }
                        break;
                        case 2: // 测试
                        {
                            if (coursewareListBean.getTC_State() == 0) {
                                httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                            }

                            if (coursewareListBean.getTC_State() == 2) {
                                Intent cIntent = new Intent(context, NewCardResultActivity.class);
                                cIntent.putExtra("TestPPKID", coursewareListBean.getKeyID());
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
                                cIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                                context.startActivity(cIntent);
                            } else {
                                Intent testIntent = new Intent(context, NewTestActivity.class);
                                testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                                testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                                testIntent.putExtra("New", 1);
                                testIntent.putExtra("ClassTypeID",coursewareListBean.getClassTypeID());
                                testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                                testIntent.putExtra("title", "课后作业");
                                testIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                                context.startActivity(testIntent);
                            }
                        }
                        break;
                        case 5: { //评估
                            Intent selfEvaluationIntent = new Intent(context, SelfEvaluationActivity.class);
                            selfEvaluationIntent.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                            selfEvaluationIntent.putExtra("classType", coursewareListBean.getClassTypeID());
                            selfEvaluationIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                            selfEvaluationIntent.putExtra("formatDate", formatDate);
                            selfEvaluationIntent.putExtra("parentPosition", parentPos);
                            context.startActivity(selfEvaluationIntent);
                        }
                        break;
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        // The cancel and confirm button texts, their colors, the shutdown flag and the content
        // text size are all set before the dialog is shown.
        dialogTask.setNegativeButton("取消").setPositiveButton("确定").setPositiveTextColor(R.color.blue)
                .setCancelTextColor(Color.BLACK)
                .setShutdown(false)
                .setContentTextSize(14);
        if (!dialogTask.isShowing()) {
            dialogTask.show();
        }
    }

    /**
     * 显示先做测试
     */
    private void showLiveBeforeTestDialog(final TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean) {
        CommomDialog dialogTask = new CommomDialog(context, R.style.dialog, "同学，请先完成学前测试\n再观看直播", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    if (coursewareListBean.getTC_State() == 0) {
                        httpUtils.updateChildTaskFinishTate(context,coursewareListBean.getTCKID(),1,0);
                    }

                    Intent testIntent = new Intent(context, NewTestActivity.class);
                    testIntent.putExtra("paperId", coursewareListBean.getKeyID());
                    testIntent.putExtra("coursewareid", coursewareListBean.getTCKID());
                    testIntent.putExtra("New", 1);
                    testIntent.putExtra("stageId", coursewareListBean.getChildClassTypeID());
                    testIntent.putExtra("ClassTypeID", coursewareListBean.getClassTypeID());
                    testIntent.putExtra("title", "课后作业");
                    testIntent.putExtra("FromWhere", "TodayMissionCalendarAdapter");
                    context.startActivity(testIntent);
                } else {
                    dialog.dismiss();
                }
            }
        });
        // The confirm button reads "去做题". As in showTaskDialog, cancel only dismisses the dialog,
        // and the live item that was clicked is not opened on either choice.
        dialogTask.setNegativeButton("取消").setPositiveButton("去做题").setPositiveTextColor(R.color.blue)
                .setCancelTextColor(Color.BLACK)
                .setShutdown(false)
                .setContentTextSize(14);
        if (!dialogTask.isShowing()) {
            dialogTask.show();
        }
    }
}
