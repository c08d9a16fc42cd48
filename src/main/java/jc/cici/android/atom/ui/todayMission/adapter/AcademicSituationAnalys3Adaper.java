/*
 * Binds the third level of the nested list. Each row shows a task's display name and starts
 * collapsed with an empty inner list. Expanding a row requests that task's courseware from the
 * server; the success callback builds an AcademicSituationAnalys4Adaper, stores it on the holder
 * and posts a message to a Handler, which attaches it to the holder's inner list. A fresh request
 * is sent on every expand. getChildTaskBean, getChildTaskBeanList and analysAdaper4 are shared by
 * all rows and hold only the latest response.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.bean.GetChildTaskBean;
import jc.cici.android.atom.ui.todayMission.bean.StudentAnalysisBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/*孩子上课情况第三子级布局适配器*/
public class AcademicSituationAnalys3Adaper extends RecyclerView.Adapter<AcademicSituationAnalys3Adaper.MyViewHolder> {

    private Context context;
    private List<StudentAnalysisBean.BodyBean.SubjectListBean.ChildClassTypeListBean.TaskListBean> mList = new ArrayList<StudentAnalysisBean.BodyBean.SubjectListBean.ChildClassTypeListBean.TaskListBean>();
    private AcademicSituationAnalys4Adaper analysAdaper4;
    private GetChildTaskBean getChildTaskBean;
    private List<GetChildTaskBean.BodyBean.CoursewareListBean> getChildTaskBeanList;
    /**
     * Message code that tells the handler to attach a holder's childAdapter.
     */
    private static final int UPDATE_UI = 0;

    public AcademicSituationAnalys3Adaper(Context context, List<StudentAnalysisBean.BodyBean.SubjectListBean.ChildClassTypeListBean.TaskListBean> mList) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_academic_situation_analys, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.text.setText(mList.get(position).getLevel_ShowName());
        holder.text.setTextSize(12);
        holder.image.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        holder.image.setVisibility(View.VISIBLE);
        holder.second_stage.setLayoutManager(linearLayoutManager);
        holder.second_stage.setLoadingMoreEnabled(false);
        holder.second_stage.setPullRefreshEnabled(false);
        // The row starts collapsed with an empty level-four adapter, so a recycled holder does not
        // show the courseware of the row it last held.
        holder.second_stage.setVisibility(View.GONE);
        holder.image.setImageResource(R.drawable.add_today_mission);
        holder.second_stage.setAdapter(new AcademicSituationAnalys4Adaper(context, new ArrayList<GetChildTaskBean.BodyBean.CoursewareListBean>()));


        holder.line_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.second_stage.getVisibility() == View.GONE) {
                    holder.second_stage.setVisibility(View.VISIBLE);
                    holder.image.setImageResource(R.drawable.umeng_socialize_delete);
                    // The inner list is shown at once and filled later, when the request succeeds
                    // and the handler swaps in the loaded adapter.
                    initDate(mList.get(position).getTaskID(), holder);
                    holder.second_stage.setVisibility(View.VISIBLE);
                } else {
                    // analysAdaper4 is the adapter from the most recent successful request of any
                    // row, not necessarily this one.
                    if (analysAdaper4 != null) {
                        analysAdaper4.notifyDataSetChanged();
                    }
                    holder.second_stage.setVisibility(View.GONE);
                    holder.image.setImageResource(R.drawable.add_today_mission);

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the adapter. msg.obj is the holder, and its childAdapter is set before the message
     * is sent.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_UI:
                    ((MyViewHolder) msg.obj).second_stage.setAdapter(((MyViewHolder) msg.obj).childAdapter);
                    break;
            }
        }
    };




    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        XRecyclerView second_stage;
        LinearLayout line_item;
        ImageView image;
        /**
         * Set by initDate's success callback and read by the handler; it stays null until this
         * row's first successful load.
         */
        AcademicSituationAnalys4Adaper childAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            second_stage = (XRecyclerView) itemView.findViewById(R.id.second_stage);
            line_item = (LinearLayout) itemView.findViewById(R.id.line_item);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }
    /**
     * Sends the common parameters (version, app name, user ID, timestamp, client, oauth digest)
     * and the task ID to Const.GET_CHILD_TASK_LIST, tagged with this class's name. The holder is
     * passed so the result lands in the row that was tapped.
     */
    private void  initDate(int taskid, final MyViewHolder holder){
        List<OkHttpParam> paramList=new ArrayList<>();
        CommParam param=new CommParam(context);
        paramList.add(new OkHttpParam("version",param.getVersion()));
        paramList.add(new OkHttpParam("appname",param.getAppname()));
        paramList.add(new OkHttpParam("userId",""+param.getUserId()));
        paramList.add(new OkHttpParam("timeStamp",param.getTimeStamp()));
        paramList.add(new OkHttpParam("client",param.getClient()));
        // oauth is ToolUtils.getMD5Str applied to the user ID, the timestamp and a fixed suffix,
        // concatenated in that order.
        paramList.add(new OkHttpParam("oauth",ToolUtils.getMD5Str(param.getUserId()+param.getTimeStamp()+"YOUR_OAUTH_SALT")));
        // The task ID is wrapped in dashes; for example, 42 is sent as "-42-".
        paramList.add(new OkHttpParam("taskid","-"+taskid+"-"));

        OkHttpUtil.okHttpPostJson(Const.GET_CHILD_TASK_LIST, "AcademicSituationAnalys3Adaper", paramList, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
               LogUtils.i("OkHttp", "获取子任务列表成功"+success);
                // Only bodies that contain "Code" are parsed; any other body is just logged.
                if (success.contains("Code")){
                    getChildTaskBean = JsonUtil.toJavaBean(success, GetChildTaskBean.class);
                    String message = getChildTaskBean.getMessage();
                    int code = getChildTaskBean.getCode();


                    getChildTaskBeanList=new ArrayList<GetChildTaskBean.BodyBean.CoursewareListBean>();

                    // Either test is enough: code 100 with any message, or message "success" with
                    // any code. The body's CoursewareList becomes the new level-four adapter's
                    // data.
                    if (code == 100 || message.equals("success")) {
                        getChildTaskBeanList = getChildTaskBean.getBody().getCoursewareList();
                        analysAdaper4 = new AcademicSituationAnalys4Adaper(context,getChildTaskBeanList);
                        holder.childAdapter = analysAdaper4;
                        // The adapter is attached through the handler, not here, so the view
                        // change runs on the handler's thread.
                        Message msg=new Message();
                        msg.what=UPDATE_UI;
                        msg.obj=holder;
                        handler.sendMessage(msg);
                    }
                }

            }

            @Override
            public void onRequestFail(String response) {
                // A failed request is only logged, and the row keeps its empty inner list.
                LogUtils.i("OkHttp","获取子任务列表请求失败："+response);
            }
        });
    }
}
