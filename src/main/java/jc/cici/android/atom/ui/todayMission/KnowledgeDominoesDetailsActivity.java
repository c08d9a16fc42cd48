/*
 * Shows one subject of the knowledge dominoes: question count, mastery rate, a list of knowledge
 * points and the plan's tasks grouped by stage. onCreate starts two independent POST requests.
 * initSubject fills the header and the knowledge list and selects the first point; initStages
 * fills stageList and the stage list. showKnowledge stores the chosen point in selectedKnowledge
 * and enables only the video, live and test buttons whose id is non-zero. The video button relies
 * on stageList already holding the stages, because openVideo finds the task that contains the
 * video there before it fetches that task's child coursewares.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;
import cn.bellazo.live.LiveClassActivity;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.newDoExam.TestActivity;
import jc.cici.android.atom.ui.todayMission.adapter.KnowledgeDominoesDetailsTaskChildAdapter;
import jc.cici.android.atom.ui.todayMission.bean.GetChildTaskBean;
import jc.cici.android.atom.ui.todayMission.bean.KnowledgeDominoesBean;
import jc.cici.android.atom.ui.todayMission.bean.KnowledgeDominoesDetailsBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CustomExpandableListView;

/**
 * 知识骨牌->科目详情：做题数、掌握率、知识点列表（选中的知识点可看视频、直播、做测试）和按阶段分组的任务
 */
public class KnowledgeDominoesDetailsActivity extends BaseActivity {
    @BindView(R.id.btn_knowledge_study_video)
    Button btnKnowledgeStudyVideo;
    @BindView(R.id.btn_knowledge_study_live)
    Button btnKnowledgeStudyLive;
    @BindView(R.id.btn_knowledge_study_test)
    Button btnKnowledgeStudyTest;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.tv_knowledge_do_test_total_count)
    TextView tvKnowledgeDoTestTotalCount;
    @BindView(R.id.tv_knowledge_mastery_rate)
    TextView tvKnowledgeMasteryRate;
    @BindView(R.id.tv_knowledge_knowledge_size)
    TextView tvKnowledgeKnowledgeSize;
    @BindView(R.id.xrv_knowledge_dominoes_details)
    XRecyclerView xrvKnowledgeDominoesDetails;
    @BindView(R.id.tv_knowledge_details)
    TextView tvKnowledgeDetails;
    @BindView(R.id.tv_knowledge_details_attach)
    TextView tvKnowledgeDetailsAttach;
    @BindView(R.id.xrl_knowledge_dominoes_details_parent)
    XRecyclerView xrlKnowledgeDominoesDetailsParent;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.re_divImg)
    RelativeLayout reDivImg;

    /**
     * Read from the intent in onCreate, with -1 when the extra is absent; both requests send it
     * wrapped in dashes.
     */
    private int classTypeId;
    /**
     * Defaults to 0 when absent; initSubject uses it to pick the matching subject out of the
     * response.
     */
    private int subjectId;
    /**
     * Null until a point is shown. Clicks only reach onViewClicked for enabled buttons, and
     * showKnowledge enables them only for a non-null point.
     */
    private KnowledgeDominoesBean.BodyBean.SubjectListBean.KnowlegeListBean selectedKnowledge;//选中的知识点
    /**
     * Starts empty rather than null, so openVideo and initStages can iterate it and test isEmpty
     * before any stage response arrives. It is replaced only when the stage response has code 100
     * and a non-null list.
     */
    private List<KnowledgeDominoesDetailsBean.BodyBean.StageListBean> stageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_knowledge_dominoes_details;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // A missing extra is not rejected here; its default value is sent to the server as it is.
        classTypeId = getIntent().getIntExtra("classTypeId", -1);
        subjectId = getIntent().getIntExtra("subjectId", 0);
        titleTxt.setText("知识骨牌");
        // Both lists are plain vertical lists with pull-to-refresh and load-more turned off, so
        // they show only what each request delivers.
        xrvKnowledgeDominoesDetails.setLayoutManager(new LinearLayoutManager(this));
        xrvKnowledgeDominoesDetails.setPullRefreshEnabled(false);
        xrvKnowledgeDominoesDetails.setLoadingMoreEnabled(false);
        xrlKnowledgeDominoesDetailsParent.setLayoutManager(new LinearLayoutManager(this));
        xrlKnowledgeDominoesDetailsParent.setPullRefreshEnabled(false);
        xrlKnowledgeDominoesDetailsParent.setLoadingMoreEnabled(false);
        // Called with null first so the three study buttons start disabled and the placeholder
        // text shows until the subject response selects a point.
        showKnowledge(null);
        // The two requests are independent, and their responses may arrive in either order.
        initSubject();
        initStages();
    }

    /**
     * Returns a new list on each call so callers can append their own keys. oauth is an MD5 digest
     * of the user id, the timestamp and a fixed suffix, built from the same values sent as userId
     * and timeStamp.
     */
    private List<OkHttpParam> commonParams() {
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        return list;
    }

    /**
     * 本科目的统计和知识点
     */
    private void initSubject() {
        showLoadingDialog(this);
        List<OkHttpParam> list = commonParams();
        // Ids are wrapped in dashes, e.g. classTypeId 12 is sent as -12-.
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("SubjectId", "-" + subjectId + "-"));
        OkHttpUtil.okHttpPostJson(Const.KNOWLEDGE_DOMINOES_DATA, "KnowledgeDominoesDetailsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "知识骨牌科目请求成功：" + success);
                dismissLoadingDialog();
                // A body without the text Code is reported as a network error and is not parsed.
                if (!success.contains("Code")) {
                    showToastDialog(KnowledgeDominoesDetailsActivity.this, getResources().getString(R.string.net_error), false, true);
                    return;
                }
                KnowledgeDominoesBean bean = JsonUtil.toJavaBean(success, KnowledgeDominoesBean.class);
                // A failing code or a missing or empty subject list shows the server message and
                // leaves the header and the list unchanged.
                if (bean.getCode() != 100 || bean.getBody().getSubjectList() == null || bean.getBody().getSubjectList().isEmpty()) {
                    showToastDialog(KnowledgeDominoesDetailsActivity.this, bean.getMessage(), false, true);
                    return;
                }
                // Falls back to the first subject. The loop replaces it with the subject whose id
                // equals subjectId, and with several matches the last one wins. Example: ids 3 and
                // 7 with subjectId 7 show subject 7; with subjectId 9 they show subject 3.
                KnowledgeDominoesBean.BodyBean.SubjectListBean subject = bean.getBody().getSubjectList().get(0);
                for (KnowledgeDominoesBean.BodyBean.SubjectListBean s : bean.getBody().getSubjectList()) {
                    if (s.getSubjectId() == subjectId) {
                        subject = s;
                    }
                }
                // Copied to a final local because subject is reassigned in the loop and a lambda
                // can only capture effectively final variables.
                final KnowledgeDominoesBean.BodyBean.SubjectListBean shown = subject;
                runOnUiThread(() -> showSubject(shown));
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "知识骨牌科目请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(KnowledgeDominoesDetailsActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Fills the header from the chosen subject, puts in a new knowledge adapter and selects the
     * first knowledge point, or null when there is none.
     */
    private void showSubject(KnowledgeDominoesBean.BodyBean.SubjectListBean subject) {
        titleTxt.setText(subject.getSubjectName());
        tvKnowledgeDoTestTotalCount.setText(subject.getTotalQuesCount() + "");
        tvKnowledgeMasteryRate.setText(subject.getFinishRatio() + "%");
        tvKnowledgeKnowledgeSize.setText(subject.getKnowledgeCount() + "");
        List<KnowledgeDominoesBean.BodyBean.SubjectListBean.KnowlegeListBean> knowledges =
                subject.getKnowlegeList() == null ? new ArrayList<>() : subject.getKnowlegeList();
        xrvKnowledgeDominoesDetails.setAdapter(new KnowledgeAdapter(knowledges));
        showKnowledge(knowledges.isEmpty() ? null : knowledges.get(0));
    }

    /**
     * 显示选中的知识点；按钮只在该知识点有对应的视频、直播、试卷时可用
     */
    private void showKnowledge(KnowledgeDominoesBean.BodyBean.SubjectListBean.KnowlegeListBean knowledge) {
        selectedKnowledge = knowledge;
        // With no point, both text lines are reset so the text of an earlier selection does not
        // remain.
        tvKnowledgeDetails.setText(knowledge == null ? "暂无知识点" : knowledge.getCoursewareData_Name());
        tvKnowledgeDetailsAttach.setText(knowledge == null ? "" : knowledge.getParentCourseware_Name() + "  正确率:" + knowledge.getRightRatio() + "%");
        // An id of 0 means the point has no video, live class or paper, so that button stays
        // disabled. This is what keeps onViewClicked from reading a null selectedKnowledge.
        btnKnowledgeStudyVideo.setEnabled(knowledge != null && knowledge.getVideoTCKID() != 0);
        btnKnowledgeStudyLive.setEnabled(knowledge != null && knowledge.getLiveTCKID() != 0);
        btnKnowledgeStudyTest.setEnabled(knowledge != null && knowledge.getTestPaper_PKID() != 0);
    }

    /**
     * 本科目按阶段分组的任务
     */
    private void initStages() {
        // Unlike initSubject, this request shows no loading dialog and no toast; a failure only
        // reveals reDivImg.
        List<OkHttpParam> list = commonParams();
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("subjectId", "-" + subjectId + "-"));
        OkHttpUtil.okHttpPostJson(Const.KNOWLEDGE_DOMINOES_DETAILS, "KnowledgeDominoesDetailsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "知识骨牌详情请求成功：" + success);
                // A body without Code is ignored, which leaves the stage list and reDivImg as they
                // were.
                if (!success.contains("Code")) {
                    return;
                }
                KnowledgeDominoesDetailsBean bean = JsonUtil.toJavaBean(success, KnowledgeDominoesDetailsBean.class);
                runOnUiThread(() -> {
                    // With any other code or a null list, stageList keeps its previous value
                    // (empty at first). reDivImg then shows, and the adapter is built from that
                    // previous list.
                    if (bean.getCode() == 100 && bean.getBody().getStageList() != null) {
                        stageList = bean.getBody().getStageList();
                    }
                    reDivImg.setVisibility(stageList.isEmpty() ? View.VISIBLE : View.GONE);
                    // A new adapter is set on each response rather than updating the old one.
                    xrlKnowledgeDominoesDetailsParent.setAdapter(new StageAdapter(stageList));
                });
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "知识骨牌详情请求失败：" + response);
                runOnUiThread(() -> reDivImg.setVisibility(View.VISIBLE));
            }
        });
    }

    @OnClick({R.id.btn_knowledge_study_video, R.id.btn_knowledge_study_live, R.id.btn_knowledge_study_test, R.id.back_layout})
    public void onViewClicked(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.btn_knowledge_study_video: //看视频
                // The video path goes through openVideo, which depends on the stage data. Live and
                // test pass the point's ids straight to their screens.
                openVideo(selectedKnowledge.getVideoTCKID());
                break;
            case R.id.btn_knowledge_study_live: //看直播
                it = new Intent(this, LiveClassActivity.class);
                it.putExtra("Class_PKID", selectedKnowledge.getLiveTCKID());
                startActivity(it);
                break;
            case R.id.btn_knowledge_study_test: //做测试
                it = new Intent(this, TestActivity.class);
                it.putExtra("paperId", selectedKnowledge.getTestPaper_PKID());
                it.putExtra("title", selectedKnowledge.getCoursewareData_Name());
                startActivity(it);
                break;
            case R.id.back_layout:
                finish();
                break;
        }
    }

    /**
     * 视频在任务里：找到它所在的任务，取任务的子任务列表，再像学情分析那样打开视频页
     */
    private void openVideo(int videoTCKID) {
        // Searches every stage, task and courseware for the video id. The last task containing it
        // wins, and 0 means not found.
        int taskId = 0;
        for (KnowledgeDominoesDetailsBean.BodyBean.StageListBean stage : stageList) {
            for (KnowledgeDominoesDetailsBean.BodyBean.StageListBean.TaskListBean task : stage.getTaskList()) {
                for (KnowledgeDominoesDetailsBean.BodyBean.StageListBean.TaskListBean.CoursewareListBean courseware : task.getCoursewareList()) {
                    if (courseware.getTCKID() == videoTCKID) {
                        taskId = task.getTKID();
                    }
                }
            }
        }
        // Also reached when the stage response has not arrived yet or has failed, because
        // stageList is still empty then.
        if (taskId == 0) {
            showToastDialog(this, "该视频不在学习计划中", false, true);
            return;
        }
        // Final copy so the callback and the bundle can use the task id.
        final int taskID = taskId;
        showLoadingDialog(this);
        List<OkHttpParam> list = commonParams();
        // The task id is dash-wrapped like the other ids, e.g. 45 becomes -45-.
        list.add(new OkHttpParam("taskid", "-" + taskID + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_CHILD_TASK_LIST, "KnowledgeDominoesDetailsActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                if (!success.contains("Code")) {
                    showToastDialog(KnowledgeDominoesDetailsActivity.this, getResources().getString(R.string.net_error), false, true);
                    return;
                }
                GetChildTaskBean bean = JsonUtil.toJavaBean(success, GetChildTaskBean.class);
                // A failing code or a missing courseware list shows the server message and opens
                // nothing.
                if (bean.getCode() != 100 || bean.getBody().getCoursewareList() == null) {
                    showToastDialog(KnowledgeDominoesDetailsActivity.this, bean.getMessage(), false, true);
                    return;
                }
                // Only coursewares whose TCKID equals the video id open LearningVideoActivity, and
                // each such match starts its own activity. If none match, nothing opens after the
                // dialog closes.
                for (GetChildTaskBean.BodyBean.CoursewareListBean courseware : bean.getBody().getCoursewareList()) {
                    if (courseware.getTCKID() == videoTCKID) {
                        Intent videoIntent = new Intent(KnowledgeDominoesDetailsActivity.this, LearningVideoActivity.class);
                        Bundle videoBundle = new Bundle();
                        videoBundle.putSerializable("coursewareListBean", courseware);
                        videoBundle.putInt("taskID", taskID);
                        videoIntent.putExtras(videoBundle);
                        videoIntent.putExtra("FromWhere", "AcademicSituationAnalys4Adaper");
                        // The video page receives the whole child courseware list along with the
                        // chosen courseware and the task id; the cast requires the list object to
                        // be Serializable at runtime.
                        videoIntent.putExtra("TodayMissionCalendarBean_BodyBean", (Serializable) bean.getBody().getCoursewareList());
                        startActivity(videoIntent);
                    }
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(KnowledgeDominoesDetailsActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * 知识点列表：名称、所属章节和正确率，点击选中
     */
    private class KnowledgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Keeps the list it is given without copying it; showSubject creates a new adapter rather
         * than changing this one.
         */
        private List<KnowledgeDominoesBean.BodyBean.SubjectListBean.KnowlegeListBean> mList;

        KnowledgeAdapter(List<KnowledgeDominoesBean.BodyBean.SubjectListBean.KnowlegeListBean> list) {
            this.mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform two-line list item, whose text1 and text2 views are filled in
            // onBindViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Final so that the click listener captures this row's point. The listener is set
            // again on every bind because holders are reused.
            final KnowledgeDominoesBean.BodyBean.SubjectListBean.KnowlegeListBean knowledge = mList.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(knowledge.getCoursewareData_Name());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(knowledge.getParentCourseware_Name() + "  正确率:" + knowledge.getRightRatio() + "%");
            // A tap only updates the detail area and the buttons; the list itself marks no
            // selection.
            holder.itemView.setOnClickListener(v -> showKnowledge(knowledge));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * 阶段列表：阶段名称，下面是该阶段的任务（可展开看子任务）
     */
    private class StageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<KnowledgeDominoesDetailsBean.BodyBean.StageListBean> mList;

        StageAdapter(List<KnowledgeDominoesDetailsBean.BodyBean.StageListBean> list) {
            this.mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is built in code: child 0 is the stage name and child 1 is the task list.
            // onBindViewHolder relies on this order for its casts.
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView name = new TextView(parent.getContext());
            // These values are pixels, since setPadding takes pixels.
            name.setPadding(24, 16, 24, 16);
            item.addView(name);
            CustomExpandableListView tasks = new CustomExpandableListView(parent.getContext());
            // Removes the default group arrow.
            tasks.setGroupIndicator(null);
            item.addView(tasks, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each bind gives the task list a new KnowledgeDominoesDetailsTaskChildAdapter for
            // this stage. The title is the stage name followed by the count, e.g. a stage with 5
            // tasks ends in （5个任务）.
            KnowledgeDominoesDetailsBean.BodyBean.StageListBean stage = mList.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            ((TextView) item.getChildAt(0)).setText(stage.getChildClassTypeName() + "（" + stage.getTaskCount() + "个任务）");
            ((CustomExpandableListView) item.getChildAt(1)).setAdapter(new KnowledgeDominoesDetailsTaskChildAdapter(KnowledgeDominoesDetailsActivity.this, stage.getTaskList()));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
