/*
 * Binds the fourth, deepest level of the list. Each row is one courseware entry, and its KeyType
 * chooses the content line and the button's text, look and click action. Per the code's own
 * labels, 1 is video, 2 is test, 4 is live and 5 is evaluation. Video, test and live clicks first
 * call updatetask to report the entry to the server and then open the matching screen. Evaluation
 * clicks open SelfEvaluationActivity without reporting. Each bind restores the button's stored
 * default colours, background and enabled state before branching, so a recycled holder carries no
 * look or listener from an earlier row.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.bellazo.bean.Const;
import cn.bellazo.live.LiveClassActivity;

import com.lling.photopicker.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.UpdateTaskBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.newDoExam.TestActivity;
import jc.cici.android.atom.ui.todayMission.LearningVideoActivity;
import jc.cici.android.atom.ui.todayMission.SelfEvaluationActivity;
import jc.cici.android.atom.ui.todayMission.bean.GetChildTaskBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/*孩子上课情况第四子级布局适配器*/
public class AcademicSituationAnalys4Adaper extends RecyclerView.Adapter<AcademicSituationAnalys4Adaper.MyViewHolder> {

    /**
     * Assigned straight from the constructor argument and may be null; getItemCount treats null as
     * empty.
     */
    private List<GetChildTaskBean.BodyBean.CoursewareListBean> mList = new ArrayList<GetChildTaskBean.BodyBean.CoursewareListBean>();
    private Context context;
    /**
     * Holds the latest parsed updatetask response and is shared by every row.
     */
    private UpdateTaskBean updateTaskBean;

    public AcademicSituationAnalys4Adaper(Context context, List<GetChildTaskBean.BodyBean.CoursewareListBean> mList) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_today_mission_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final GetChildTaskBean.BodyBean.CoursewareListBean coursewareListBean = mList.get(position);
        // This reset must come before the switch, because the branches only set what they change.
        // Without it, a holder last bound as a gray, disabled "未开始" live row and reused for a
        // video row would stay disabled.
        holder.btn_today_mission_child_button.setEnabled(true);
        holder.btn_today_mission_child_button.setTextColor(holder.defaultTextColors);
        holder.btn_today_mission_child_button.setBackgroundDrawable(holder.defaultBackground);
        // Clearing the listener means rows whose branch attaches none, such as the disabled states
        // or an unlisted KeyType, do nothing on click.
        holder.btn_today_mission_child_button.setOnClickListener(null);
        holder.tv_today_mission_child_title.setText(mList.get(position).getLevel_ShowName());
        switch (mList.get(position).getKeyType()) {
            case 1://视频
                // The content line reads study time in minutes and participant count; for example,
                // 45 and 120 give "课时:45分  120人参与".
                holder.tv_today_mission_child_content.setText("课时:" + mList.get(position).getLevel_StudyTime() + "分  " + mList.get(position).getUserCount() + "人参与");
                // TC_State 2 shows "已完成", and any other state shows "去观看". The listener is
                // attached either way, so a finished video can still be opened.
                holder.btn_today_mission_child_button.setText(mList.get(position).getTC_State() == 2 ? "已完成" : "去观看");
                holder.btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // updatetask is asynchronous, so the video screen opens without waiting
                        // for the report to finish.
                        updatetask(coursewareListBean.getTCKID());

                        Intent videoIntent = new Intent(context, LearningVideoActivity.class);
                        Bundle videoBundle = new Bundle();
                        // The whole courseware list and the tapped entry are passed, so the video
                        // screen gets both the list and the tapped entry.
                        videoBundle.putSerializable("TodayMissionCalendarBean_BodyBean", (Serializable) mList);
                        videoBundle.putSerializable("coursewareListBean", coursewareListBean);
                        // KeyID is narrowed to int by the cast before it is passed as taskID.
                        videoBundle.putInt("taskID", (int) mList.get(position).getKeyID());
                        videoBundle.putString("fromWhere", "AcademicSituationAnalys4Adaper");
                        videoIntent.putExtras(videoBundle);
                        videoIntent.putExtra("TodayMissionCalendarBean_BodyBean", (Serializable) mList);
                        context.startActivity(videoIntent);
                    }
                });
                break;
            case 2://测试
                holder.tv_today_mission_child_content.setText("课时:" + mList.get(position).getLevel_StudyTime() + "分  " + mList.get(position).getUserCount() + "人参与");
                // The button shows completed over total questions; for example, DoneCount 3 and
                // TotalCount 10 give "3/10".
                holder.btn_today_mission_child_button.setText(mList.get(position).getDoneCount() + "/" + mList.get(position).getTotalCount());
                // TotalCount 0 grays out and disables the button. The listener was cleared earlier
                // in this bind, so nothing happens on click.
                if (coursewareListBean.getTotalCount() == 0) {
                    holder.btn_today_mission_child_button.setTextColor(Color.GRAY);
                    holder.btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                    holder.btn_today_mission_child_button.setEnabled(false);
                } else {

                    holder.btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updatetask(coursewareListBean.getTCKID());
                            Intent it = new Intent(context, TestActivity.class);
                            // paperId is KeyID narrowed to int; coursewareid is the same TCKID
                            // that was just reported through updatetask.
                            it.putExtra("paperId", (int) coursewareListBean.getKeyID());
                            it.putExtra("coursewareid", coursewareListBean.getTCKID());
                            it.putExtra("title", "课后作业");
                            context.startActivity(it);
                        }
                    });
                }
                break;
            case 4://直播
                holder.tv_today_mission_child_content.setText("课时:" + mList.get(position).getLevel_StudyTime() + "分");
                // Live rows follow three flags, each counting as true only when equal to 1. Not
                // begun gives "未开始", disabled. Begun but not ended gives "直播中", which opens the
                // live class. Ended with playback gives "有回放", which opens it too. Ended without
                // playback gives "无回放", disabled. For example, begin 1, end 1, playback 0 gives
                // "无回放".
                if (coursewareListBean.getIsLiveBegin() == 1) {
                    if (coursewareListBean.getIsLiveEnd() == 1) {
                        if (coursewareListBean.getLiveHasPlayback() == 1) {
                            holder.btn_today_mission_child_button.setText("有回放");
                            holder.btn_today_mission_child_button.setTextColor(Color.WHITE);
                            holder.btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_dot_orage);
                            holder.btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    updatetask(coursewareListBean.getTCKID());
                                    Intent it = new Intent(context, LiveClassActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The live screen receives the courseware's TCKID under the
                                    // key Class_PKID.
                                    bundle.putInt("Class_PKID", coursewareListBean.getTCKID());
                                    it.putExtras(bundle);
                                    context.startActivity(it);
                                }
                            });
                        } else {
                            holder.btn_today_mission_child_button.setText("无回放");
                            holder.btn_today_mission_child_button.setEnabled(false);
                            holder.btn_today_mission_child_button.setTextColor(Color.GRAY);
                            holder.btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                        }
                    } else {
                        holder.btn_today_mission_child_button.setText("直播中");
                        holder.btn_today_mission_child_button.setTextColor(Color.WHITE);
                        holder.btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_dot_orage);
                        holder.btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updatetask(coursewareListBean.getTCKID());
                                Intent it = new Intent(context, LiveClassActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("Class_PKID", coursewareListBean.getTCKID());
                                it.putExtras(bundle);
                                context.startActivity(it);
                            }
                        });
                    }
                } else {
                    holder.btn_today_mission_child_button.setText("未开始");
                    holder.btn_today_mission_child_button.setEnabled(false);
                    holder.btn_today_mission_child_button.setTextColor(Color.GRAY);
                    holder.btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                }
                break;
            case 5://测评
                // Evaluation rows show no content line, so the text left over from a recycled
                // holder is cleared here.
                holder.tv_today_mission_child_content.setText("");
                holder.btn_today_mission_child_button.setText(mList.get(position).getDoneCount() + "/" + mList.get(position).getTotalCount());
                // TC_State 0 or 1 checks TotalCount first: 0 gives a disabled "暂无测评", otherwise
                // the count is shown and the click opens the evaluation. State 2 shows the count
                // and opens the evaluation without checking the total. Any other state keeps the
                // count set above and has no click action.
                switch (coursewareListBean.getTC_State()) {
                    case 0:
                    case 1:
                        if (coursewareListBean.getTotalCount() == 0) {
                            holder.btn_today_mission_child_button.setText("暂无测评");
                            holder.btn_today_mission_child_button.setEnabled(false);
                            holder.btn_today_mission_child_button.setTextColor(Color.GRAY);
                            holder.btn_today_mission_child_button.setBackgroundResource(R.drawable.shape_bg_radius);
                        } else {
                            holder.btn_today_mission_child_button.setText(coursewareListBean.getDoneCount() + "/" + coursewareListBean.getTotalCount());
                            holder.btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent it = new Intent(context, SelfEvaluationActivity.class);
                                    it.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                                    it.putExtra("classType", coursewareListBean.getClassTypeID());
                                    // position is the adapter position captured when this row was
                                    // bound; only the state 0/1 branch passes it.
                                    it.putExtra("position", position);

                                    it.putExtra("fromWhere", "TodayMissionCalendarAdapter");
                                    context.startActivity(it);
                                }
                            });
                        }
                        break;
                    case 2:
                        holder.btn_today_mission_child_button.setText(coursewareListBean.getDoneCount() + "/" + coursewareListBean.getTotalCount());
                        holder.btn_today_mission_child_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent it = new Intent(context, SelfEvaluationActivity.class);
                                it.putExtra("ChildTaskId", coursewareListBean.getTCKID());
                                it.putExtra("classType", coursewareListBean.getClassTypeID());
                                it.putExtra("fromWhere", "TodayMissionCalendarAdapter");
                                context.startActivity(it);
                            }
                        });
                        break;
                }


                break;
            // Other KeyTypes, 3 for instance, set no content, button text or listener here, so
            // only the title and the reset button state apply.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_today_mission_child_title, tv_today_mission_child_content;
        TextView btn_today_mission_child_button;
        /**
         * These defaults are captured once from the freshly inflated button and used by every bind
         * to undo the gray, disabled styling.
         */
        ColorStateList defaultTextColors;
        Drawable defaultBackground;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_today_mission_child_title = (TextView) itemView.findViewById(R.id.tv_today_mission_child_title);
            tv_today_mission_child_content = (TextView) itemView.findViewById(R.id.tv_today_mission_child_content);
            // The view is cast to Button, which is a TextView, so it can be held in the TextView
            // field.
            btn_today_mission_child_button = (Button) itemView.findViewById(R.id.tv_today_mission_child_button);
            defaultTextColors = btn_today_mission_child_button.getTextColors();
            defaultBackground = btn_today_mission_child_button.getBackground();
        }
    }

    /**
     * Reports a courseware entry to Const.UPDATE_TASK with state 1 and study time 0, plus the same
     * common parameters and oauth digest as other requests. Values are dash-wrapped; for example,
     * courseware 57 is sent as "-57-", with "-1-" and "-0-". The request is tagged "CardAnswer".
     */
    private void updatetask(int coursewareid) {
        List<OkHttpParam> paramList = new ArrayList<>();
        CommParam param = new CommParam(context);
        paramList.add(new OkHttpParam("appname", param.getAppname()));
        paramList.add(new OkHttpParam("userId", "" + param.getUserId()));
        paramList.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        paramList.add(new OkHttpParam("client", param.getClient()));
        paramList.add(new OkHttpParam("version", param.getVersion()));
        // oauth is ToolUtils.getMD5Str applied to the user ID, the timestamp and a fixed suffix,
        // concatenated in that order.
        paramList.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));


        paramList.add(new OkHttpParam("coursewareid", "-" + coursewareid + "-"));
        paramList.add(new OkHttpParam("state", "-" + 1 + "-"));
        paramList.add(new OkHttpParam("studytime", "-" + 0 + "-"));


        OkHttpUtil.okHttpPostJson(Const.UPDATE_TASK, "CardAnswer", paramList, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
               LogUtils.i("OkHttp", "课后作业-更新子任务状态请求成功：" + success);
                // Bodies that contain "Code" are parsed into the shared updateTaskBean; the click
                // handlers that call this method never wait for or read the result.
                if (success.contains("Code")) {
                    updateTaskBean = JsonUtil.toJavaBean(success, UpdateTaskBean.class);
                    String message = updateTaskBean.getMessage();
                    if (updateTaskBean.getCode() != 100 && message.equals("success")) {

                    }
                }


            }

            @Override
            public void onRequestFail(String response) {
               // A failed request is only logged; the screen has already been opened by the
               // caller.
               LogUtils.i("OkHttp", "课后作业-更新子任务状态请求成功：" + response);

            }
        });
    }
}
