/*
 * Fetches one class's study details from the server and shows its validity period, days studied,
 * teacher picture, one swipeable page per stage and a row of indicator dots. onCreate takes the
 * title and class id from the Intent, then initData posts a signed request. On success the parsed
 * bean is stored in detailBean and a handler message runs showDetail. showDetail fills the header,
 * copies the stages into stageList, and either shows the empty layout or attaches the pager
 * adapter and dots. The adapter and the dot selection both read stageList, so it is filled before
 * the adapter is set.
 */
package jc.cici.android.atom.ui.study;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.study.bean.StudyDetailBean;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 学习详情：班级有效期、已学天数、老师，各阶段在 ViewPager 中逐页显示
 */
public class StudyDetailActivity extends BaseActivity {

    private static final int UPDATE_UI = 0;

    @BindView(R.id.title_layout)
    Toolbar title_layout;
    @BindView(R.id.back_layout)
    RelativeLayout back_layout;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.timeDru_Txt)
    TextView timeDru_Txt;
    @BindView(R.id.day_Txt)
    TextView day_Txt;
    @BindView(R.id.teacher)
    ImageView teacher;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.empty_layout)
    RelativeLayout empty_layout;
    @BindView(R.id.point_layout)
    LinearLayout point_layout;

    private int classId;
    private StudyDetailBean detailBean;
    /**
     * Shared with StagePagerAdapter, which reads its size and items; showDetail clears and refills
     * it before setting a new adapter.
     */
    private ArrayList<StudyDetailBean.BodyBean.StageListBean> stageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_detail;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras the title stays unset and classId stays 0.
            title_txt.setText(ToolUtils.strReplaceAll(bundle.getString("contentName")));
            classId = bundle.getInt("classId");
        }
        initData();
    }

    private void initData() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam param = new CommParam(this);
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The oauth value combines the user id, the timestamp and a fixed suffix as one string and
        // hashes it with MD5.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // The class id is wrapped in hyphens, e.g. 35 is sent as -35-.
        list.add(new OkHttpParam("classId", "-" + classId + "-"));
        OkHttpUtil.okHttpPostJson(Const.GET_STUDY_DETAIL, "StudyDetailActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "学习详情请求成功：" + success);
                dismissLoadingDialog();
                // A response without the text Code is shown as a network error and not parsed;
                // otherwise code 100 means success and any other code shows the server's message.
                if (success.contains("Code")) {
                    detailBean = JsonUtil.toJavaBean(success, StudyDetailBean.class);
                    if (detailBean.getCode() == 100) {
                        // Rendering goes through the handler, which was created with the activity
                        // on the main thread and runs handleMessage there, where views may be
                        // updated.
                        handler.sendEmptyMessage(UPDATE_UI);
                    } else {
                        showToastDialog(StudyDetailActivity.this, detailBean.getMessage(), true);
                    }
                } else {
                    showToastDialog(StudyDetailActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.i("OkHttp", "学习详情请求失败：" + response);
                dismissLoadingDialog();
                showToastDialog(StudyDetailActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {
                showDetail(detailBean.getBody());
            }
        }
    };

    private void showDetail(StudyDetailBean.BodyBean body) {
        timeDru_Txt.setText("有效期：" + body.getClassStartTime() + "至" + body.getClassEndTime());
        day_Txt.setText("已学习" + body.getStudyDays() + "天");
        GlideUtil.loadCircle(this, teacher, body.getTeacherImg(), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        // Clearing first keeps a repeated response from duplicating stages; a null stage list is
        // treated as empty.
        stageList.clear();
        if (body.getStageList() != null) {
            stageList.addAll(body.getStageList());
        }
        // With no stages only the empty layout is visible, and no adapter or dots are created.
        if (stageList.size() == 0) {
            empty_layout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            point_layout.setVisibility(View.GONE);
            return;
        }
        empty_layout.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        point_layout.setVisibility(View.VISIBLE);
        viewPager.setAdapter(new StagePagerAdapter());
        // 每个阶段一个圆点，当前页高亮
        point_layout.removeAllViews();
        // Each dot is a 6 dp square converted to pixels, with half that size as margin on each
        // side; at a size of 12 px the dots are 12 px wide and 12 px apart.
        int size = ToolUtils.dip2px(this, 6);
        for (int i = 0; i < stageList.size(); i++) {
            View point = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            point_layout.addView(point, params);
        }
        // The pager starts on page 0, so the first dot is highlighted before any swipe.
        selectPoint(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    private void selectPoint(int position) {
        // Colours every dot, blue for the matching index and grey for the rest; e.g. position 2 of
        // 4 makes the third dot blue, and an out-of-range position leaves all dots grey.
        for (int i = 0; i < point_layout.getChildCount(); i++) {
            point_layout.getChildAt(i).setBackgroundColor(i == position ? Color.parseColor("#0294ff") : Color.parseColor("#c8c8c8"));
        }
    }

    class StagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return stageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page key is the inflated view itself, so an identity check is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(StudyDetailActivity.this).inflate(R.layout.item_study_detail_stage, container, false);
            // Fills the page with the stage name, the begin and end dates joined by a hyphen, and
            // the lesson count, e.g. 12 shows as 共12节课.
            StudyDetailBean.BodyBean.StageListBean stage = stageList.get(position);
            ((TextView) view.findViewById(R.id.stageName_txt)).setText(ToolUtils.strReplaceAll(stage.getStageName()));
            ((TextView) view.findViewById(R.id.stageTime_txt)).setText(stage.getStageBeginDate() + "-" + stage.getStageEndDate());
            ((TextView) view.findViewById(R.id.lessonCount_txt)).setText("共" + stage.getLessonCount() + "节课");
            // The adapter must add the view to the container itself and return it as the key;
            // destroyItem removes that same view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog in case the request is still pending when the activity
        // closes.
        dismissLoadingDialog();
    }
}
