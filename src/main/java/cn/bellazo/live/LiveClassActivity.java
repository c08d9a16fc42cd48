/*
 * Shows one live class. It loads the class name, image and session schedule from the server for
 * the Class_PKID extra and lists each session with its time and a state label. Tapping a session
 * opens the live room, opens the playback screen, or shows a toast. onCreate wires the views and
 * adapter before initData posts the request. For code 100 only, the success callback moves to the
 * UI thread to fill the header and scheduleList, then notifies the adapter. getTitleText and
 * getScheduleName are the hooks a subclass overrides to change the title and row labels.
 */
package cn.bellazo.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bellazo.bean.Const;
import cn.bellazo.bean.LiveClassBean;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.BaiJiaYun.LiveVideoActivity;
import jc.cici.android.atom.ui.BaiJiaYun.LiveVideoBackActivity;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 直播课程：加载班级 {Class_PKID} 和它的课表，点一讲进入直播间或回放
 */
public class LiveClassActivity extends BaseActivity {

    private TextView title_txt;
    private TextView className_txt;
    private ImageView classImg;
    private RecyclerView recyclerView;
    private TextView emptyView;

    /**
     * Protected so subclasses can read it. It stays 0 when the intent has no extras, and a missing
     * key also reads as 0.
     */
    protected int classId;
    private LiveClassBean liveClassBean;
    /**
     * Backing list read directly by ScheduleAdapter. It is cleared and refilled in place inside
     * showClass, just before notifyDataSetChanged.
     */
    private ArrayList<LiveClassBean.ScheduleBean> scheduleList = new ArrayList<>();
    private ScheduleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_class;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classId = bundle.getInt("Class_PKID");
        }
        title_txt = (TextView) findViewById(R.id.title_txt);
        className_txt = (TextView) findViewById(R.id.className_txt);
        classImg = (ImageView) findViewById(R.id.classImg);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (TextView) findViewById(R.id.emptyView);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Goes through the overridable hook so a subclass's title shows.
        title_txt.setText(getTitleText());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleAdapter();
        recyclerView.setAdapter(adapter);
        initData();
    }

    /**
     * 标题
     */
    protected String getTitleText() {
        return "直播课程";
    }

    /**
     * 课表一行显示的名称
     */
    protected String getScheduleName(int position, LiveClassBean.ScheduleBean schedule) {
        // The default label is the session name passed through ToolUtils.strReplaceAll. position
        // is unused here but is given to overrides.
        return ToolUtils.strReplaceAll(schedule.getCS_Name());
    }

    private void initData() {
        // The loading dialog opens before the request. Both callbacks and onDestroy dismiss it.
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam comm = new CommParam(this);
        list.add(new OkHttpParam("version", comm.getVersion()));
        list.add(new OkHttpParam("appname", comm.getAppname()));
        list.add(new OkHttpParam("userId", comm.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", comm.getTimeStamp()));
        list.add(new OkHttpParam("client", comm.getClient()));
        // oauth is the MD5 of userId, the timestamp and a fixed suffix joined as one string, the
        // same scheme HttpUtils.commonParams uses.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(comm.getUserId() + comm.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // The class id is wrapped in dashes, like other numeric params sent through OkHttpUtil in
        // this code.
        list.add(new OkHttpParam("classId", "-" + classId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_LIVE_CLASS_DETAIL, "LiveClassActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String s) {
                LogUtils.i("OkHttp", "直播课程请求成功：" + s);
                dismissLoadingDialog();
                // A reply without "Code" is not parsed at all and is shown as a network error.
                if (s.contains("Code")) {
                    liveClassBean = JsonUtil.toJavaBean(s, LiveClassBean.class);
                    // Only code 100 fills the page. Any other code shows the server's message.
                    if (liveClassBean.getCode() == 100) {
                        // The view updates are posted with runOnUiThread rather than done directly
                        // in the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showClass(liveClassBean.getBody());
                            }
                        });
                    } else {
                        showToastDialog(LiveClassActivity.this, liveClassBean.getMessage(), true);
                    }
                } else {
                    showToastDialog(LiveClassActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String s) {
                LogUtils.i("OkHttp", "直播课程请求失败：" + s);
                dismissLoadingDialog();
                showToastDialog(LiveClassActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    private void showClass(LiveClassBean.BodyBean body) {
        className_txt.setText(ToolUtils.strReplaceAll(body.getClass_Name()));
        GlideUtil.load(this, classImg, body.getClass_MobileImage(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        scheduleList.clear();
        // A null schedule list leaves scheduleList empty, which then shows emptyView.
        if (body.getScheduleList() != null) {
            scheduleList.addAll(body.getScheduleList());
        }
        adapter.notifyDataSetChanged();
        // Evaluated after the refill, so zero sessions shows the empty text and any sessions hide
        // it.
        emptyView.setVisibility(scheduleList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 与今日任务日历相同：已结束看回放，直播中进直播间，未开始提示
     */
    private void enterSchedule(LiveClassBean.ScheduleBean schedule) {
        // Ended is checked before begun, so a session flagged both begun and ended takes the
        // playback path.
        if (schedule.getIsLiveEnd() == 1) {
            if (schedule.getLiveHasPlayback() == 1) {
                Intent intent = new Intent(this, LiveVideoBackActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("scheduleId", schedule.getCS_PKID());
                // The key is spelled "classid" here, unlike "classId" in the live-room branch.
                bundle.putInt("classid", classId);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Toast.makeText(this, "该直播课程暂无回放", Toast.LENGTH_SHORT).show();
            }
        } else if (schedule.getIsLiveBegin() == 1) {
            Intent intent = new Intent(this, LiveVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("classId", classId);
            bundle.putInt("scheduleId", schedule.getCS_PKID());
            bundle.putInt("searchType", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Toast.makeText(this, "该直播课程尚未开始", Toast.LENGTH_SHORT).show();
        }
    }

    class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(LiveClassActivity.this).inflate(R.layout.item_live_schedule, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final LiveClassBean.ScheduleBean schedule = scheduleList.get(position);
            holder.scheduleName_txt.setText(getScheduleName(position, schedule));
            // Joined as the short date, a space, then start and end separated by "-".
            holder.scheduleTime_txt.setText(schedule.getCS_DateShort() + " " + schedule.getCS_StartTime() + "-" + schedule.getCS_EndTime());
            // Uses the same branch order as enterSchedule, so the label matches what a tap on the
            // row does.
            if (schedule.getIsLiveEnd() == 1) {
                holder.scheduleState_btn.setText(schedule.getLiveHasPlayback() == 1 ? "有回放" : "无回放");
            } else if (schedule.getIsLiveBegin() == 1) {
                holder.scheduleState_btn.setText("直播中");
            } else {
                holder.scheduleState_btn.setText("未开始");
            }
            // One listener serves both the row and the button. Rebinding a recycled holder
            // replaces the listener from its previous session.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterSchedule(schedule);
                }
            };
            holder.itemView.setOnClickListener(listener);
            holder.scheduleState_btn.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return scheduleList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView scheduleName_txt;
            TextView scheduleTime_txt;
            Button scheduleState_btn;

            ViewHolder(View itemView) {
                super(itemView);
                scheduleName_txt = (TextView) itemView.findViewById(R.id.scheduleName_txt);
                scheduleTime_txt = (TextView) itemView.findViewById(R.id.scheduleTime_txt);
                scheduleState_btn = (Button) itemView.findViewById(R.id.scheduleState_btn);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog in case the screen closes while the request is still pending.
        dismissLoadingDialog();
    }
}
