/*
 * Shows, for one class type, the user's subjects and their mastery ratios as a text summary, a
 * list and a clickable pie chart. onCreate binds the views and reads the classTypeId extra;
 * initview then sets up the title bar and calls initdate, which posts a signed request. A
 * successful reply is parsed and its body is handed to the Handler inside a message. The Handler
 * builds the summary, the list adapter and the pie chart from that one body, and both list clicks
 * and slice clicks read the same subject list.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.chart_3_0_1v.charts.PieChart;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.data.PieDataSet;
import com.github.mikephil.chart_3_0_1v.data.PieEntry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;
import com.github.mikephil.chart_3_0_1v.listener.OnChartValueSelectedListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.adapter.KnowledgeDominoesAdapter;
import jc.cici.android.atom.ui.todayMission.bean.KnowledgeDominoesBean;
import jc.cici.android.atom.ui.todayMission.newchart.PieChartEntity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 今日任务->知识骨牌
 */

public class KnowledgeDominoesActivity extends BaseActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;//标题
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;//返回
    @BindView(R.id.text_describe)
    TextView textDescribe;//掌握情况的文本
    @BindView(R.id.new_the_pie_chart)
    PieChart new_the_pie_chart;//自己的饼状图(有点击数据效果)
    @BindView(R.id.xlist)
    XRecyclerView xlist;
    /**
     * Read from the launching intent, or -1 if the extra is absent. It is sent to the server and
     * passed on to the detail screen.
     */
    private int classTypeId;
    private KnowledgeDominoesAdapter adapter;
    private KnowledgeDominoesBean knowledgeDominoesBean;
    /**
     * This is the only message code the Handler acts on; messages with other codes are ignored.
     */
    private static final int UPDATA = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_knowledge_dominoes;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up the annotated
        // ids in the inflated layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        classTypeId = getIntent().getIntExtra("classTypeId", -1);

        initview();
    }

    private void initview() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        titleTxt.setText("知识骨牌");
        // Back navigation is wired here because the binding class attaches no listeners for this
        // screen.
        backLayout.setOnClickListener(v -> finish());
        initdate();
    }

    /**
     * A loading dialog is shown before the request, and each reply path below dismisses it before
     * any toast appears.
     */
    private void initdate() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The oauth value is an MD5 digest of the user id, the timestamp and a fixed string,
        // concatenated in that order.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "OAUTH_SALT_PLACEHOLDER")));
        // The class type id is wrapped in dashes: 7 becomes "-7-", and a missing extra gives
        // "--1-". The subject filter is sent the same way as "-0-".
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("SubjectId", "-0-"));//科目
        OkHttpUtil.okHttpPostJson(Const.KNOWLEDGE_DOMINOES_DATA, "KnowledgeDominoesActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "获取知识骨牌请求成功：" + success);
                dismissLoadingDialog();
                // A reply without the text "Code" is reported as a network error and not parsed. A
                // parsed reply must have code 100 and a non-null subject list; otherwise the
                // server's message is shown.
                if (success.contains("Code")) {
                    knowledgeDominoesBean = JsonUtil.toJavaBean(success, KnowledgeDominoesBean.class);
                    String message = knowledgeDominoesBean.getMessage();
                    if (knowledgeDominoesBean.getCode() == 100 && knowledgeDominoesBean.getBody().getSubjectList() != null) {
                        // The UI is not touched in the callback. The body goes into a Bundle as a
                        // Serializable, which requires BodyBean to implement Serializable, and the
                        // Handler does all view updates.
                        Message msg = new Message();
                        msg.what = UPDATA;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("knowledgeDominoes", knowledgeDominoesBean.getBody());
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } else {
                        showToastDialog(KnowledgeDominoesActivity.this, message, false, true);
                    }
                } else {
                    showToastDialog(KnowledgeDominoesActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "获取知识骨牌请求失败：" + response);
                dismissLoadingDialog();
                // A failed request gets the same generic network-error dialog as an unparseable
                // reply.
                showToastDialog(KnowledgeDominoesActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * The Handler is created as a field while the activity is constructed, so it is tied to the
     * main looper. handleMessage therefore runs on the UI thread whichever thread delivered the
     * request result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATA:
                    KnowledgeDominoesBean.BodyBean bodyBean = (KnowledgeDominoesBean.BodyBean) msg.getData().getSerializable("knowledgeDominoes");
                    // For example, three subjects and a finished ratio of 60 render as
                    // "共3个科目,掌握情况:60%", with the count and the percentage coloured by
                    // Html.fromHtml.
                    String str = "共<font color='#0294ff'>" + bodyBean.getSubjectList().size() + "个</font>科目,"
                            + "掌握情况:" + "<font color='#0294ff'>" + bodyBean.getFinishedRatio() + "%</font>";
                    textDescribe.setText(Html.fromHtml(str));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(KnowledgeDominoesActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    xlist.setLayoutManager(layoutManager);
                    // Pull-to-refresh and load-more are both turned off, so the list shows only
                    // the subjects from this one response.
                    xlist.setLoadingMoreEnabled(false);
                    xlist.setPullRefreshEnabled(false);
                    xlist.addItemDecoration(new DividerItemDecoration(KnowledgeDominoesActivity.this, DividerItemDecoration.VERTICAL));
                    adapter = new KnowledgeDominoesAdapter(KnowledgeDominoesActivity.this, bodyBean.getSubjectList());
                    xlist.setAdapter(adapter);
                    adapter.setOnItemClickListener(new KnowledgeDominoesAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClickListener(int position) {
                            Intent intent = new Intent(KnowledgeDominoesActivity.this, KnowledgeDominoesDetailsActivity.class);
                            intent.putExtra("classTypeId", classTypeId);
                            // The clicked position indexes bodyBean's subject list. The detail
                            // screen receives that subject's id together with the current
                            // classTypeId.
                            intent.putExtra("subjectId", bodyBean.getSubjectList().get(position).getSubjectId());
                            startActivity(intent);
                        }
                    });

                    //做饼状图的数据
                    ArrayList<PieEntry> entries = new ArrayList<>();
                    new_the_pie_chart = (PieChart) findViewById(R.id.new_the_pie_chart);
                    // These eleven slice colours are handed to PieChartEntity together with the
                    // entries.
                    int color[] = new int[]{
                            Color.parseColor("#faa74c"),
                            Color.parseColor("#58D4C5"),
                            Color.parseColor("#36a3eb"),
                            Color.parseColor("#cc435f"),
                            Color.parseColor("#f1ea56"),
                            Color.parseColor("#f49468"),
                            Color.parseColor("#d5932c"),
                            Color.parseColor("#34b5cc"),
                            Color.parseColor("#8169c6"),
                            Color.parseColor("#ca4561"),
                            Color.parseColor("#fee335"),
                    };
                    for (int i = 0; i < bodyBean.getSubjectList().size(); i++) {
                        // Each projectRatio string is parsed, multiplied by 100 and truncated:
                        // "0.25" gives 25 and "0.125" gives 12. A non-numeric ratio throws
                        // NumberFormatException here. Each entry's label is the subject name,
                        // which the slice click handler relies on.
                        double data_double = Double.parseDouble(bodyBean.getSubjectList().get(i).getProjectRatio());
                        int data_int = (int) (data_double * 100);
                        PieEntry pieEntry = new PieEntry(data_int, bodyBean.getSubjectList().get(i).getSubjectName());
                        entries.add(pieEntry);
                    }
                    PieChartEntity pieChartEntity = new PieChartEntity(new_the_pie_chart, entries,
                            new String[]{"", "", ""}, color, 12, -7829368,
                            PieDataSet.ValuePosition.OUTSIDE_SLICE);
                    pieChartEntity.setHoleEnabled(0, 40, 0, 40);
                    pieChartEntity.setLegendEnabled(false); //是否显示旁边标签
                    pieChartEntity.setPercentValues(true);  //是否启动百分数据值

                    /**
                     * 点击事件
                     */
                    new_the_pie_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                        @Override
                        public void onValueSelected(Entry e, Highlight h) {
                            // The slice label is the subject name stored on its entry. Every
                            // subject whose name contains that label gets a toast, so one tap can
                            // show several. The toast shows e.getY(), the stored scaled value, for
                            // example "25.0%" for a ratio of 0.25.
                            String SubjectName =((PieEntry) e).getLabel();
                            for (int i = 0; i < bodyBean.getSubjectList().size(); i++) {
                                if(bodyBean.getSubjectList().get(i).getSubjectName().contains(SubjectName)){
                                    Toast.makeText(KnowledgeDominoesActivity.this, "科目:" +
                                            bodyBean.getSubjectList().get(i).getSubjectName().toString() +
                                            "  占比:" + e.getY() + "%", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected() {

                        }
                    });
                    break;
            }
        }
    };
}
