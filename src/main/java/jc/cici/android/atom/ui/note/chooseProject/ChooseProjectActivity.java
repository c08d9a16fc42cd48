/*
 * Lets the user walk down a tree of courseware nodes for one stage and hands the chosen path back
 * to the calling screen. onCreate reads stageId from the intent, binds the views and, when
 * NetUtil.isMobileConnected reports a connection, requests the top level with parent 0. Each
 * response is parsed into chooseProjectBean and posted to handler, which shows a non-empty level
 * in the list. Tapping a row appends its PKID to primary_key, keeps its name, empties the list and
 * requests that row's children. When a level reports a count of zero, or the user taps the confirm
 * text, the activity returns primary_key and subjectName with result code 2 and finishes.
 */
package jc.cici.android.atom.ui.note.chooseProject;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.AppManager;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.note.chooseProject.adapter.ChooseProjectAdapter;
import jc.cici.android.atom.ui.note.chooseProject.bean.ChooseProjectBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.NetUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 选择知识点
 */
public class ChooseProjectActivity extends BaseActivity {

    /**
     * Message code for a level that has rows; handler reads code 0 as "the last tapped item has no
     * children".
     */
    private static final int UPDATE_UI = 0x0058;
    @BindView(R.id.title_layout)
    Toolbar title_layout;
    @BindView(R.id.back_layout)
    RelativeLayout back_layout;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.share_layout)
    RelativeLayout share_layout;
    @BindView(R.id.register_txt)
    TextView register_txt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;
    private Unbinder unbinder;

    /**
     * The adapter is given this same list object, so clearing it in the click handler also empties
     * the shown rows before the next level arrives.
     */
    private List<ChooseProjectBean.BodyBean.ListBean> dataList = new ArrayList<>(); // 用户保存学科或知识点的list

    private ChooseProjectAdapter adapter = null;
    /**
     * Read from the "stageId" extra (default 0) and sent on every request as ClassTypeId.
     */
    private int stageId = 0;

    /**
     * Written in loadData's success callback before a message is posted; handler reads it on
     * UPDATE_UI.
     */
    private ChooseProjectBean chooseProjectBean; //学科/知识点请求数据

    private BaseActivity baseActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_knowledge_select;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        baseActivity = this;
        baseActivity.requestNoTitle();
        // Must be read before loadData runs, because loadData puts it in every request.
        stageId = getIntent().getIntExtra("stageId", 0);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        // With no connection the list stays empty and only the back button or an unused confirm
        // remain.
        if (NetUtil.isMobileConnected(this)) {
            loadData(0);   // 加载顶层数据
        } else {
            Toast.makeText(ChooseProjectActivity.this, "网络连接失败,请检查网络连接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Created while the activity is constructed, so handleMessage runs on that thread's looper;
     * every UI change after a request goes through here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    dismissLoadingDialog();
                    // Replaces the current rows with the body list of the most recent response.
                    dataList = chooseProjectBean.getBody().getList();
                    // A body whose list is empty leaves the old, already-cleared list on screen.
                    if (dataList.size() != 0) {
                        // A new adapter is built for each level; the handler is passed to it.
                        adapter = new ChooseProjectAdapter(ChooseProjectActivity.this, dataList, handler);
                        recyclerView.setAdapter(adapter);
                        if (adapter != null) {
                            adapter.setOnItemClickListener(new ChooseProjectAdapter.OnItemClickListener() {
                                @Override
                                public void OnItemClickListener(View view, int position) {
                                    // The confirm text stays hidden until the first row is tapped.
                                    register_txt.setVisibility(View.VISIBLE);//设置完成的状态

                                    ChooseProjectBean.BodyBean.ListBean listBean = dataList.get(position);
                                    // Keys accumulate with a trailing comma: tapping PKID 12 and
                                    // then 34 gives "12,34,".
                                    primary_key = primary_key + listBean.getCoursewareData_PKID() + ",";
                                    // Only the most recently tapped name is kept and returned as
                                    // subjectName.
                                    projectName = listBean.getCoursewareData_Name() + "";
                                    LogUtils.i("OkHttp", projectName);

                                    // listBean was taken from the list above, so clearing it here
                                    // is safe for the request below; the tapped level disappears
                                    // while the next one loads.
                                    dataList.clear();
                                    adapter.notifyDataSetChanged();
                                    //根据接口请求下一级课件的数据
                                    loadData(listBean.getCoursewareData_PKID());

                                }
                            });
                        }
                    }
                    break;
                // Reached when a level's count is 0, so the path built so far is final; on the
                // very first request primary_key is still empty.
                case 0:
                    // 没有下一级数据时直接返回选择结果
                    dismissLoadingDialog();
                    Intent quesIt = new Intent();
                    Bundle quesBundle = new Bundle();
                    quesBundle.putString("primary_key", primary_key);
                    quesBundle.putString("subjectName", projectName);
                    quesIt.putExtras(quesBundle);
                    // Same result code and extras as the confirm button, so the caller handles
                    // both ways of finishing alike.
                    setResult(2, quesIt);
                    finish();
                    break;
            }
        }
    };

    private void initView() {
        title_layout.setBackgroundResource(R.color.input_bg_color);
        share_layout.setVisibility(View.VISIBLE);
        back_layout.setVisibility(View.VISIBLE);
        title_txt.setText("选择课表");
        register_txt.setText("确定");
        // Hidden again on every launch, since no row has been tapped yet.
        register_txt.setVisibility(View.GONE);//设置完成的状态

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    /**
     * 根据传递的ClassTypeId 加载数据
     */
    private void loadData(int parentId) {
        // Each value is wrapped in dashes, e.g. stageId 5 becomes "-5-"; level is always "-2-".
        String ClassTypeId = "-" + stageId + "-";
        String parentIds = "-" + parentId + "-";
        String level = "-2-";
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(ChooseProjectActivity.this);
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The oauth value is the MD5 of userId, timeStamp and a fixed suffix joined together.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("ClassTypeId", ClassTypeId));
        list.add(new OkHttpParam("parentId", parentIds));
        list.add(new OkHttpParam("level", level));

        OkHttpUtil.okHttpPostJson(Const.GET_COURSE_WARE, "TodayMissionActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取课件请求成功：" + success);
                // A body without "Code" is treated as a network error rather than parsed.
                if (success.contains("Code")) {
                    dismissLoadingDialog();
                    chooseProjectBean = JsonUtil.toJavaBean(success, ChooseProjectBean.class);
                    String message = chooseProjectBean.getMessage();
                    // Accepted on code 100 or message "success". Work is posted to handler instead
                    // of done here, so list changes and result handling happen on the handler's
                    // thread.
                    if (chooseProjectBean.getCode() == 100 || message.equals("success")) {
                        if (chooseProjectBean.getBody().getCount() == 0) {
                            Message msg = new Message();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = UPDATE_UI;
                            handler.sendMessage(msg);
                        }
                    } else {
                        dismissLoadingDialog();
                        showToastDialog(ChooseProjectActivity.this, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(ChooseProjectActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取课件请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(ChooseProjectActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    // 传递的值
    private String projectName = "";
    private int projectID = 0;
    /**
     * Grows with each tap on a row; reset only when the activity is recreated.
     */
    private String primary_key = "";

    @OnClick({R.id.back_layout, R.id.register_txt})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // Returns the path chosen so far without going any deeper.
            case R.id.register_txt:
                // 返回选择结果
                Intent quesIt = new Intent();
                Bundle quesBundle = new Bundle();
                quesBundle.putString("primary_key", primary_key);
                quesBundle.putString("subjectName", projectName);
                quesIt.putExtras(quesBundle);
                setResult(2, quesIt);
                finish();
                break;
        }
    }

}
