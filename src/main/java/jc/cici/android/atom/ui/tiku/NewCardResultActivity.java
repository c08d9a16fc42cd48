package jc.cici.android.atom.ui.tiku;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.bellazo.bean.Const;
import jc.cici.android.R;
import jc.cici.android.atom.ui.hobby.ExaminationRecordActivity;
import jc.cici.android.atom.ui.study.NewStudyPlanCalendarAdapter;
import jc.cici.android.atom.ui.tiku.bean.PaperResultBean;
import jc.cici.android.atom.ui.tiku.bean.PaperResultBean.BodyBean.QuesListBean;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionCalendarAdapter;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 测试结果（答题卡）：按 TestPPKID（试卷id）取最近一次交卷的结果，显示得分、答对题数、用时和每道题的对错。
 * 从学习计划日历打开时（FromWhere 为两个日历适配器之一）可进入下一个任务。
 */
public class NewCardResultActivity extends BaseActivity {
    private static final int GREEN = 0xff4caf50;
    private static final int RED = 0xfff44336;

    private TextView title_txt;
    private TextView score_txt;
    private TextView right_txt;
    private TextView time_txt;
    private GridView card_grid;
    private Button analysis_btn;
    private Button next_btn;

    private int testPPKID;
    private String name;
    private String time;
    private String fromWhere;
    private final List<QuesListBean> quesList = new ArrayList<>();
    private ArrayAdapter<QuesListBean> cardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_card_result;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        getSupportActionBar().hide();
        testPPKID = getIntent().getIntExtra("TestPPKID", 0);
        name = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        fromWhere = getIntent().getStringExtra("FromWhere");
        initView();
        initData();
    }

    private void initView() {
        title_txt = (TextView) findViewById(R.id.title_txt);
        score_txt = (TextView) findViewById(R.id.score_txt);
        right_txt = (TextView) findViewById(R.id.right_txt);
        time_txt = (TextView) findViewById(R.id.time_txt);
        card_grid = (GridView) findViewById(R.id.card_grid);
        analysis_btn = (Button) findViewById(R.id.analysis_btn);
        next_btn = (Button) findViewById(R.id.next_btn);

        title_txt.setText(name == null || name.isEmpty() ? "答题卡" : name);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cardAdapter = new ArrayAdapter<QuesListBean>(this, 0, quesList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView number = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                number.setLayoutParams(new AbsListView.LayoutParams(dp(40), dp(40)));
                number.setGravity(Gravity.CENTER);
                number.setTextColor(Color.WHITE);
                number.setText(String.valueOf(getItem(position).getQuesNo()));
                number.setBackgroundColor(getItem(position).getIsRight() == 1 ? GREEN : RED);
                return number;
            }
        };
        card_grid.setAdapter(cardAdapter);
        // 查看解析：把打开本页的参数原样交给解析页
        analysis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewCardResultActivity.this, ExaminationRecordActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        });
        if ("NewStudyPlanCalendarAdapter".equals(fromWhere) || "TodayMissionCalendarAdapter".equals(fromWhere)) {
            next_btn.setVisibility(View.VISIBLE);
            next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = new Message();
                    message.what = 4;
                    if ("NewStudyPlanCalendarAdapter".equals(fromWhere)) {
                        NewStudyPlanCalendarAdapter.calendarHandel.sendMessage(message);
                    } else {
                        TodayMissionCalendarAdapter.calendarHandel.sendMessage(message);
                    }
                    finish();
                }
            });
        }
    }

    private void initData() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("TestPPKID", "-" + testPPKID + "-"));
        OkHttpUtil.okHttpPostJson2(this, Const.GET_PAPER_RESULT, "NewCardResultActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                final PaperResultBean bean = success.contains("Code") ? JsonUtil.toJavaBean(success, PaperResultBean.class) : null;
                if (bean == null) {
                    showToastDialog(NewCardResultActivity.this, getString(R.string.net_error), true);
                    return;
                }
                if (bean.getCode() != 100 || bean.getBody() == null) {
                    showToastDialog(NewCardResultActivity.this, bean.getMessage(), true);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResult(bean.getBody());
                    }
                });
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(NewCardResultActivity.this, getString(R.string.net_error), true);
            }
        });
    }

    private void showResult(PaperResultBean.BodyBean body) {
        if ((name == null || name.isEmpty()) && body.getTpaperName() != null) {
            title_txt.setText(body.getTpaperName());
        }
        score_txt.setText("得分：" + body.getScore() + "分 / 总分" + body.getTotalScore() + "分");
        right_txt.setText("答对：" + body.getRightCount() + "/" + body.getQuesCount() + " 题");
        // 刚交卷时用做题页带来的用时，从列表进来时用服务器记录的用时
        time_txt.setText("用时：" + (time == null || time.isEmpty() ? formatTime(body.getDoTime()) : time));
        quesList.clear();
        if (body.getQuesList() != null) {
            quesList.addAll(body.getQuesList());
        }
        cardAdapter.notifyDataSetChanged();
    }

    private static String formatTime(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
