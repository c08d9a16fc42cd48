package jc.cici.android.atom.ui.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import cn.bellazo.bean.Const;
import cn.belnefen.home_pager.BaseFragment;
import jc.cici.android.R;
import jc.cici.android.atom.ui.study.adapter.StudyHomePagerAdapter;
import jc.cici.android.atom.ui.study.bean.StudyHomeBean;
import jc.cici.android.atom.ui.tiku.ExamChoseActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 首页"学习"标签：学习天数与口号，课程、电子书、试卷三页（StudyHomePagerAdapter）。
 */
public class StudyHomeFragment extends BaseFragment {

    private TextView studyDayTxt;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /** 课程页的题库课交给这里：打开该题库的知识点选择 */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Intent intent = new Intent(getContext(), ExamChoseActivity.class);
                intent.putExtra("projectId", msg.getData().getInt("ExamChildClassTypeId"));
                intent.putExtra("knowledgeID", "");
                startActivity(intent);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_home_tab, container, false);
        studyDayTxt = (TextView) view.findViewById(R.id.studyDay_txt);
        tabLayout = (TabLayout) view.findViewById(R.id.study_tab);
        viewPager = (ViewPager) view.findViewById(R.id.study_pager);
        tabLayout.setupWithViewPager(viewPager);
        fetchData();
        return view;
    }

    @Override
    public void fetchData() {
        List<OkHttpParam> list = OkHttpUtil.getParamList(getContext());
        OkHttpUtil.okHttpPostJson(Const.GET_STUDY_HOME, "StudyHome", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                final StudyHomeBean bean = JsonUtil.toJavaBean(success, StudyHomeBean.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        if (bean.getCode() != 100) {
                            Toast.makeText(getContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        StudyHomeBean.BodyBean body = bean.getBody();
                        studyDayTxt.setText("已学习" + body.getStudyDayCount() + "天  " + body.getStudySlogan());
                        ArrayList<String> titles = new ArrayList<>();
                        titles.add("课程(" + body.getClassCount() + ")");
                        titles.add("电子书(" + body.getEBookCount() + ")");
                        titles.add("试卷(" + body.getTpaperCount() + ")");
                        viewPager.setAdapter(new StudyHomePagerAdapter(getChildFragmentManager(), getContext(), titles, bean, handler));
                    }
                });
            }

            @Override
            public void onRequestFail(String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            Toast.makeText(getContext(), getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
