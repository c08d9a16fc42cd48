/*
 * Feeds an expandable list in which each group is one task from groupList and each child is one
 * courseware item from that task's coursewareList. getGroupView shows the task name with an
 * expanded or collapsed icon. getChildView sets the row's title, subtitle and action button from
 * the item's key type and state, and the button's listener opens a video, exam, live class or
 * self-evaluation screen. On the exam and live paths, updatetask posts the item's TCKID to the
 * task update endpoint before the screen starts, and its reply is only logged and parsed. The
 * adapter keeps the caller's list by reference, so changes to it show only after the list view is
 * notified.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bellazo.bean.Const;
import cn.bellazo.live.LiveClassActivity;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.UpdateTaskBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.newDoExam.TestActivity;
import jc.cici.android.atom.ui.todayMission.LearningVideoActivity;
import jc.cici.android.atom.ui.todayMission.SelfEvaluationActivity;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 今日作业适配器
 */
public class TodayMissionAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Same list object the caller passed in, possibly null; index i here is group position i in
     * the view.
     */
    private List<TodayMissionBean.BodyBean.TaskListBean> groupList;// 课程目录information

    /**
     * Holds the last reply parsed by updatetask; each reply whose body contains "Code" overwrites
     * it.
     */
    private UpdateTaskBean updateTaskBean;
    private int TpaperId;

    /**
     * Whole response body, forwarded to the video screen; the video click indexes its task list by
     * group position, so that list must line up with groupList.
     */
    private TodayMissionBean.BodyBean bodyBean;

    public TodayMissionAdapter(Context context, TodayMissionBean.BodyBean bodyBean, List<TodayMissionBean.BodyBean.TaskListBean> data) {
        this.context = context;
        this.bodyBean = bodyBean;
        this.groupList = data;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes both positions are in range and the group's coursewareList is not null,
        // otherwise this throws.
        return groupList.get(groupPosition).getCoursewareList().get(childPosition);
    }

    /**
     * 根据组ID和子项ID获取子项ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child's position, so two groups share ids 0, 1, 2 and so on;
        // hasStableIds returning false matches this.
        return childPosition;
    }

    /**
     * 获取组的大小
     */
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    /**
     * 根据组ID获取子项大小
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null groupList gives 0, but a group whose coursewareList is null still throws here.
        return groupList == null ? 0 : groupList.get(groupPosition).getCoursewareList().size();
    }

    /**
     * 根据组ID获取组对象
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    /**
     * 根据组ID获取ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 当item的对应的ID稳定时返回true
     */
    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they move when the data changes; false stops the list from
        // treating them as stable.
        return false;
    }


    /**
     * 获取组视图
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null){
            // Inflating with a null parent ignores the layout_ attributes on the row's root view.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_today_mission_group_item, null);
        }
        // The keyed tag records which group this row shows, so code holding only the view can
        // recover the position; setTag with a key needs a resource id, and the layout id is one.
        convertView.setTag(R.layout.activity_today_mission_group_item,groupPosition);

        TextView parentText = (TextView) convertView.findViewById(R.id.tv_today_mission_parent_title);
        final ImageView  parent_img = (ImageView)convertView.findViewById(R.id.img_today_mission_group_head);

        // The icon is set on both paths because a recycled row would otherwise keep the icon of
        // the group it showed before.
        if(isExpanded){
            parent_img.setImageResource(R.drawable.umeng_socialize_delete);
        }else{
            parent_img.setImageResource(R.drawable.add_today_mission);
        }

        // Html.fromHtml parses markup in the name, and concatenating with "" turns the result into
        // a plain String, so tags are removed but any styling spans are dropped too.
        parentText.setText(""+Html.fromHtml(groupList.get(groupPosition).getLevel_ShowName()));
        return convertView;
    }

    /**
     * 获取子项视图
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_today_mission_child_item, null);
        }
        // Looked up again on every call and captured as final, so each listener below acts on the
        // item this row shows now, not on the item it showed before recycling.
        final TodayMissionBean.BodyBean.TaskListBean.CoursewareListBean coursewareListBean = groupList.get(groupPosition).getCoursewareList().get(childPosition);
       TextView childTitle = (TextView) convertView.findViewById(R.id.tv_today_mission_child_title);
       TextView childContent = (TextView) convertView.findViewById(R.id.tv_today_mission_child_content);
       // The view is cast to Button but held as a TextView; only TextView methods are used on it.
       TextView btn_today_mission_child_button =(Button)convertView.findViewById(R.id.tv_today_mission_child_button);
        // 复用的视图可能已被隐藏或禁用，先恢复
        childContent.setVisibility(View.VISIBLE);
        btn_today_mission_child_button.setEnabled(true);
        // Each branch below must set the button's text, color, background and listener itself,
        // because a recycled row keeps whatever the previous child left there. Key types other
        // than 1, 2, 4 and 5 fall to default, which clears the button's text and listener.
        switch (coursewareListBean.getKeyType()){

            case 1://去学习
                 childTitle.setText(coursewareListBean.getLevel_ShowName());
                 // Example: study time 30 and user count 12 give "时长：30分钟   12人参与".
                 childContent.setText("时长："+coursewareListBean.getLevel_StudyTime()+"分钟"+"   "+coursewareListBean.getUserCount()+"人参与");
                 btn_today_mission_child_button.setText("去观看");
                 btn_today_mission_child_button.setTextColor(0xFFFFFFFF);
                 btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_dot_orage);
                 btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         // This path opens the video screen directly and does not call updatetask.
                         Intent  VideoIntent = new Intent(context,LearningVideoActivity.class);
                         Bundle  VideoBundle = new Bundle();
                         VideoBundle.putSerializable("FromWhere", "TodayMissionAdapter");
                         VideoBundle.putSerializable("TodayMissionBean_BodyBean",bodyBean);
                         VideoBundle.putSerializable("coursewareListBean",coursewareListBean);
                         // The task id comes from bodyBean's task list, not from groupList, at the
                         // same group position.
                         VideoBundle.putInt("taskID",bodyBean.getTaskList().get(groupPosition).getTKID());
                         VideoBundle.putInt("parentPos",groupPosition);
                         VideoIntent.putExtras(VideoBundle);
                         context.startActivity(VideoIntent);
                     }
                 });
                break;
            case 2:  //课后作业
                 childTitle.setText(coursewareListBean.getLevel_ShowName());
                 childContent.setText("时长："+coursewareListBean.getLevel_StudyTime()+"分钟"+"   "+coursewareListBean.getUserCount()+"人参与");
                 // Shows done over total, for example 3 done of 10 gives "3/10".
                 btn_today_mission_child_button.setText(coursewareListBean.getDoneCount()+"/"+coursewareListBean.getTotalCount());
                // A zero total disables and grays the button; this branch sets no listener of its
                // own.
                if(coursewareListBean.getTotalCount()==0){
                    btn_today_mission_child_button.setEnabled(false);
                    btn_today_mission_child_button.setTextColor(0xff888888);
                    btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                }else{
                      //可做题状态
                      btn_today_mission_child_button.setTextColor(0xFFFFFFFF);
                      btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_dot_orage);
                      btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                           @Override
                            public void onClick(View view) {
                            // The exam screen starts right after this call, without using its
                            // reply.
                            updatetask(coursewareListBean.getTCKID());
                            Intent it = new Intent(context, TestActivity.class);
                            // The exam gets the item's KeyID as the paper id and its TCKID as the
                            // courseware id.
                            it.putExtra("paperId",coursewareListBean.getKeyID());
                            it.putExtra("coursewareid", coursewareListBean.getTCKID());
                            it.putExtra("childClassTypeId",coursewareListBean.getChildClassTypeID());
                            it.putExtra("title","课后作业");
                            context.startActivity(it);
                            }
                    });
                }

                // A second pass over TC_State: 0 and 1 keep the look set above, 2 grays the text
                // and background but leaves the button enabled with its listener, and any other
                // state rewrites the same done/total text.
                switch (coursewareListBean.getTC_State()){
                    case 0:
                    case 1:

                        break;
                    case 2:
                        btn_today_mission_child_button.setTextColor(0xff888888);
                        btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                        break;
                    default:
                        btn_today_mission_child_button.setText(coursewareListBean.getDoneCount()+"/"+coursewareListBean.getTotalCount());
                        break;
                }
                break;

            case 4://直播
                childTitle.setText(coursewareListBean.getLevel_ShowName());
                childContent.setText("时长："+coursewareListBean.getLevel_StudyTime()+"分钟"+" "+coursewareListBean.getUserCount()+"人参与");
                // Begun and ended with playback gives an active "有回放"; ended without playback
                // gives a disabled "无回放"; begun but not ended gives an active "直播中"; not begun
                // gives a disabled "未开始".
                if(coursewareListBean.getIsLiveBegin()==1){
                    if(coursewareListBean.getIsLiveEnd()==1){  //直播结束
                        if(coursewareListBean.getLiveHasPlayback()==1){//有回放
                            btn_today_mission_child_button.setText("有回放");
                            btn_today_mission_child_button.setTextColor(0xFFFFFFFF);
                            btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_dot_orage);
                            btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Both active live paths call updatetask and then open the
                                    // live screen with the item's TCKID under "Class_PKID".
                                    updatetask(coursewareListBean.getTCKID());
                                    Intent it = new Intent(context,LiveClassActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("Class_PKID", coursewareListBean.getTCKID());
                                    it.putExtras(bundle);
                                    context.startActivity(it);
                                }
                            });
                        }else{ //无回放
                            btn_today_mission_child_button.setText("无回放");
                            btn_today_mission_child_button.setEnabled(false);
                            btn_today_mission_child_button.setTextColor(0xff888888);
                            btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                        }
                    }else{ //直播中
                        btn_today_mission_child_button.setText("直播中");
                        btn_today_mission_child_button.setTextColor(0xFFFFFFFF);
                        btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_dot_orage);
                        btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updatetask(coursewareListBean.getTCKID());
                                Intent it = new Intent(context,LiveClassActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("Class_PKID", coursewareListBean.getTCKID());
                                it.putExtras(bundle);
                                context.startActivity(it);
                            }
                        });
                    }
                }else {//未开始
                    btn_today_mission_child_button.setText("未开始");
                    btn_today_mission_child_button.setEnabled(false);
                    btn_today_mission_child_button.setEnabled(false);
                    btn_today_mission_child_button.setTextColor(0xff888888);
                    btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                }

                break;
            case 5:  //自主测评
                childTitle.setText(coursewareListBean.getLevel_ShowName());
                // The subtitle is hidden for this type; the visibility reset near the top of the
                // method shows it again when this row is reused for another type.
                childContent.setVisibility(View.GONE);

                // Only TC_State 0, 1 and 2 are handled. Any other state clears the button's text
                // and listener.
                switch ((coursewareListBean.getTC_State())){
                    case 0:
                    case 1:
                        // For states 0 and 1, a zero total shows a disabled "暂无测评"; otherwise the
                        // done/total count opens the self-evaluation screen.
                        if(coursewareListBean.getTotalCount()==0){
                            btn_today_mission_child_button.setText("暂无测评");
                            btn_today_mission_child_button.setEnabled(false);
                            btn_today_mission_child_button.setTextColor(0xff888888);
                            btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                        }else{
                            btn_today_mission_child_button.setText(coursewareListBean.getDoneCount()+"/"+coursewareListBean.getTotalCount());
                            btn_today_mission_child_button.setTextColor(0xFFFFFFFF);
                            btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_dot_orage);
                            btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent it = new Intent(context,SelfEvaluationActivity.class);
                                    // The self-evaluation screen gets the item's TCKID, its class
                                    // type id and the group position; unlike the exam and live
                                    // paths, this one does not call updatetask.
                                    it.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                                    it.putExtra("classType", coursewareListBean.getClassTypeID());
                                    it.putExtra("parentPosition",groupPosition);
                                    context.startActivity(it);
                                }
                            });
                        }
                        break;
                    case 2:
                        // A finished evaluation (state 2) stays active and reopens the same screen
                        // with the same extras.
                        btn_today_mission_child_button.setText("重新评测");
                        btn_today_mission_child_button.setTextColor(0xFFFFFFFF);
                        btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_dot_orage);
                        btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent it = new Intent(context,SelfEvaluationActivity.class);
                                it.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                                it.putExtra("classType", coursewareListBean.getClassTypeID());
                                it.putExtra("parentPosition",groupPosition);
                                context.startActivity(it);
                            }
                        });
                        break;
                    default:
                        btn_today_mission_child_button.setText("");
                        btn_today_mission_child_button.setOnClickListener(null);
                        break;
                }
            break;
            default:
                btn_today_mission_child_button.setText("");
                btn_today_mission_child_button.setOnClickListener(null);
                break;
        }
        return convertView;
    }

    /**
     * 根据组ID和子项ID判断子项是否可以选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets every child row receive click and selection events from the list.
        return true;
    }

    // 未完成-0,进行中-1、已完成-2(0，1，2)
    int TaskStateConvertFloat(int Task_State) {
        // Returns 50 for state 1, 100 for state 2, and 0 for state 0 or any other value.
        int strValue = 0;
        switch (Task_State) {
            case 1:
                strValue = 50;
                break;

            case 2:
                strValue = 100;
                break;

            default:
                break;

        }
        return strValue;
    }

    int TaskStateConvertColor(int Task_State) {
        // State 0 and any unknown state share the same color.
        int strValue = 0;
        switch (Task_State) {
            case 0:// 未完成
                strValue = Color.parseColor("#FFC0C0C0");
                break;

            case 1:// 进行中
                strValue = Color.parseColor("#FF63DED4");
                break;

            case 2:// 已完成
                strValue = Color.parseColor("#FFFF5A4F");
                break;

            default:
                strValue= Color.parseColor("#FFC0C0C0");
                break;

        }
        return strValue;
    }

    String TaskStateConvertString(int Task_State) {
        // Any state other than 1 or 2 gets the same label as state 0.
        String strValue = "";
        switch (Task_State) {
            case 0:
                strValue = "去做题";
                break;

            case 1:
                strValue = "进行中";
                break;

            case 2:
                strValue = "已完成";
                break;

            default:
                strValue = "去做题";
                break;

        }
        return strValue;
    }

    /**
     * 更新任务列表状态
     */
    private void updatetask(int coursewareid) {

        // Every request carries the common fields from CommParam plus the three task fields below.
        List<OkHttpParam> param = new ArrayList<>();
        CommParam commParam = new CommParam(context);
        param.add(new OkHttpParam("appname", commParam.getAppname()));
        param.add(new OkHttpParam("userId", commParam.getUserId() + ""));
        param.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        param.add(new OkHttpParam("client", commParam.getClient()));
        param.add(new OkHttpParam("version", commParam.getVersion()));
        // oauth is getMD5Str applied to the userId, the timeStamp and a fixed string, joined in
        // that order.
        param.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // Each task value is wrapped in hyphens, for example courseware id 57 is sent as "-57-";
        // state and studytime are always the fixed "-1-" and "-0-".
        param.add(new OkHttpParam("coursewareid", "-" + coursewareid + "-"));
        param.add(new OkHttpParam("state", "-1-"));
        param.add(new OkHttpParam("studytime", "-0-"));

        // Posts to Const.UPDATE_TASK with "CardAnswer" as the second argument; callers carry on
        // without waiting for either callback.
        OkHttpUtil.okHttpPostJson(Const.UPDATE_TASK, "CardAnswer", param, new OkHttpRequestCall() {

            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "课后作业-更新子任务状态请求成功：" + success);

                // The body is parsed only if it contains the text "Code", so a reply without it
                // leaves updateTaskBean as it was.
                if (success.contains("Code")) {
                    updateTaskBean = JsonUtil.toJavaBean(success,UpdateTaskBean.class);
                    String message = updateTaskBean.getMessage();
                    if (updateTaskBean.getCode() != 100 && message.equals("success")) {
                    }
                }
            }

            @Override
            public void onRequestFail(String response) {
                // The failure callback only logs the response under the same tag and message
                // prefix.
                LogUtils.i("OkHttp", "课后作业-更新子任务状态请求成功：" + response);
            }
        });
    }
}
