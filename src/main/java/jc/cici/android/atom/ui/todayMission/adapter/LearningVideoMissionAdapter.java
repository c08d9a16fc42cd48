/*
 * Shows the courseware items of one task as rows, with a cache button for video items. The
 * constructor picks the data source once from fromWhere: the today and calendar bodies are indexed
 * by missionCount, while the academic analysis path takes the passed list directly. getItemCount
 * and onBindViewHolder branch on the same two strings, so both read the list the constructor
 * filled. For a video row, the bind step asks VideoDownloadManager by VideoID for a stored cover
 * and status to choose the button text. A tap on an uncached video is passed to the listener given
 * to setOnItemClickListener, so that listener must be set before any tap.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bellazo.menory.service.VideoDownloadManager;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.todayMission.bean.GetChildTaskBean;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionBean;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * Only one of the three list fields is filled by the constructor; the other two stay null for the
 * adapter's whole life.
 */
public class LearningVideoMissionAdapter extends RecyclerView.Adapter<LearningVideoMissionAdapter.MyViewHolder> {

    private TodayMissionBean.BodyBean todayMissionBodyBean;
    private TodayMissionCalendarBean.BodyBean todayMissionCalendarBodyBean;
    private GetChildTaskBean.BodyBean.CoursewareListBean coursewareListBean;
    private GetChildTaskBean.BodyBean.CoursewareListBean coursewareListBeanList;
    private List<TodayMissionBean.BodyBean.TaskListBean.CoursewareListBean> mList;//当天任务课件列表
    private List<TodayMissionCalendarBean.BodyBean.TaskListBean.CoursewareListBean> mCalendarList;//日历任务课件列表
    private List<GetChildTaskBean.BodyBean.CoursewareListBean> getCoursewareListBeanList;//指数分析课件列表
    /**
     * Index into getTaskList() of the today or calendar body; the analysis path does not use it.
     */
    private int missionCount;//任务条目

    /**
     * Compared with two exact strings; any other value, null included, selects the calendar list.
     */
    private String fromWhere;
    private Context context;
    /**
     * Called only from video rows that are not cached; it stays null until setOnItemClickListener
     * is called.
     */
    private OnClickListener mOnClickListener;

    /**
     * @param context                      上下文
     * @param missionCount                 任务位置
     * @param fromWhere                    是哪个类调用
     * @param todayMissionBodyBean         当天请求学生数据
     * @param todayMissionCalendarBodyBean 日历请求学生数据
     * @param getCoursewareListBean        指数分析课件列表
     */
    public LearningVideoMissionAdapter(Context context, int missionCount, String fromWhere, TodayMissionBean.BodyBean todayMissionBodyBean, TodayMissionCalendarBean.BodyBean todayMissionCalendarBodyBean, List<GetChildTaskBean.BodyBean.CoursewareListBean> getCoursewareListBean) {
        this.context = context;
        this.missionCount = missionCount;
        this.fromWhere = fromWhere;
        this.todayMissionBodyBean = todayMissionBodyBean;
        this.todayMissionCalendarBodyBean = todayMissionCalendarBodyBean;
        this.coursewareListBean = coursewareListBean;
        //当天任务
        if ("TodayMissionAdapter".equals(fromWhere)) {
            // The today body must be non-null and missionCount a valid task index, because both
            // are dereferenced here at construction; the calendar body is not touched on this
            // path.
            this.mList = todayMissionBodyBean.getTaskList().get(missionCount).getCoursewareList();
            //指数分析进入
        } else if ("AcademicSituationAnalys4Adaper".equals(fromWhere)) {
            // The caller's list is kept by reference, so this path needs neither body nor
            // missionCount.
            this.getCoursewareListBeanList = getCoursewareListBean;
            //日历任务
        } else {
            // Any fromWhere other than the two strings above lands here, so the calendar body must
            // be non-null and hold a task at missionCount.
            this.mCalendarList = todayMissionCalendarBodyBean.getTaskList().get(missionCount).getCoursewareList();
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_learning_video_mission, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // All three values come from the list the constructor filled, always at the same position.
        int keyType;//课件类型：1视频、2习问答、4特训、5闯关
        String Level_ShowName;//课件标题
        String VideoID;//课件id
        //当天任务
        if ("TodayMissionAdapter".equals(fromWhere)) {

            Level_ShowName = mList.get(position).getLevel_ShowName() + "";
            // Appending "" turns the id into the string key used by both download manager lookups
            // below.
            VideoID = mList.get(position).getVideoID() + "";
            keyType = mList.get(position).getKeyType();
            Level_ShowName = mList.get(position).getLevel_ShowName();
            //指数分析进入
        } else if ("AcademicSituationAnalys4Adaper".equals(fromWhere)) {

            Level_ShowName = getCoursewareListBeanList.get(0).getLevel_ShowName() + "";
            VideoID = getCoursewareListBeanList.get(position).getVideoID() + "";
            keyType = getCoursewareListBeanList.get(position).getKeyType();
            Level_ShowName = getCoursewareListBeanList.get(position).getLevel_ShowName();

            //日历任务
        } else {

            Level_ShowName = mCalendarList.get(position).getLevel_ShowName() + "";
            VideoID = mCalendarList.get(position).getVideoID() + "";
            keyType = mCalendarList.get(position).getKeyType();
            Level_ShowName = mCalendarList.get(position).getLevel_ShowName();
        }

        // A video row makes its layout visible again and resets its download text and listener,
        // so a recycled holder does not keep state from an earlier row.
        switch (keyType) {
            case 1://视频
                holder.ll_learning_video_mission.setVisibility(View.VISIBLE);
                holder.img_learning_video_mission.setImageResource(R.drawable.icon_learvideo);//图标
                holder.tv_learning_video_mission_title.setText(ToolUtils.FromHtml(Level_ShowName) + "");
                //第二行标题
                holder.tv_learning_video_mission_content.setVisibility(View.GONE);
                holder.btn_learning_video_mission.setVisibility(View.GONE);
                holder.btn_down_load_learning_video.setVisibility(View.VISIBLE);

                // The cover lookup decides whether a download record exists, and the status lookup
                // decides which cached label to show.
                String videoCoverPhoto = VideoDownloadManager.getInstance().SelectBufferedVideosItems(VideoID);
                String downLoddStatus = VideoDownloadManager.getInstance().SelectBufferedVideosItemsStatus(VideoID);

                //是否下载(数据库中没有数据则没有下载)
                if ("".equals(videoCoverPhoto) || videoCoverPhoto == null) {
                    // The listener is set only for videos that are not cached. The button text is
                    // restored to the layout's original text.
                    holder.btn_down_load_learning_video.setText(holder.downloadText);
                    holder.btn_down_load_learning_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the tap happens, not at bind time, and is
                            // one less than the layout position: a row at layout position 3
                            // reports 2.
                            int position = holder.getLayoutPosition() - 1;
                            mOnClickListener.onDownloadClick(holder.btn_down_load_learning_video, position);
                        }
                    });

                } else {//已下载
                    // Clearing the listener stops a recycled holder from keeping the download
                    // handler of an earlier uncached row.
                    holder.btn_down_load_learning_video.setOnClickListener(null);
                    // Status "2" shows the finished label; any other status shows the in-progress
                    // label.
                    if (downLoddStatus.equals("2")) {//下载完成
                        holder.btn_down_load_learning_video.setText("已缓存");
                    } else {
                        holder.btn_down_load_learning_video.setText("缓存中");
                    }
                }

                break;
            case 2://习题
                holder.ll_learning_video_mission.setVisibility(View.GONE);
                break;
            case 4://特训
                holder.ll_learning_video_mission.setVisibility(View.GONE);
                break;
            case 5://闯关
                holder.ll_learning_video_mission.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        //当天任务
        if ("TodayMissionAdapter".equals(fromWhere)) {
            // Each branch returns 0 for a null list, so no row is bound and no list is read.
            return mList == null ? 0 : mList.size();
            //指数分析进入
        } else if ("AcademicSituationAnalys4Adaper".equals(fromWhere)) {
            return getCoursewareListBeanList == null ? 0 : getCoursewareListBeanList.size();
            //日历任务
        } else {
            return mCalendarList == null ? 0 : mCalendarList.size();
        }


    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Receives the tapped button and the derived position, so the caller can start the download
     * and change the button itself.
     */
    public interface OnClickListener {
        void onDownloadClick(Button btn_down_load_learning_video, int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_learning_video_mission;
        TextView tv_learning_video_mission_title;//标题（目的）
        TextView tv_learning_video_mission_content;//内容
        Button btn_learning_video_mission;//开始学习
        Button btn_down_load_learning_video;//下载
        LinearLayout ll_learning_video_mission;
        CharSequence downloadText;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_learning_video_mission = itemView.findViewById(R.id.img_learning_video_mission);
            tv_learning_video_mission_title = itemView.findViewById(R.id.tv_learning_video_mission_title);
            tv_learning_video_mission_content = itemView.findViewById(R.id.tv_learning_video_mission_content);
            btn_learning_video_mission = itemView.findViewById(R.id.btn_learning_video_mission);
            btn_down_load_learning_video = itemView.findViewById(R.id.btn_down_load_learning_video);
            // The layout's first button text is saved before any bind changes it, so uncached rows
            // can restore it after the holder showed a cached label.
            downloadText = btn_down_load_learning_video.getText();
            ll_learning_video_mission = itemView.findViewById(R.id.ll_learning_video_mission);
        }
    }


}
