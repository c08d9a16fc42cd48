/*
 * Lets the user pick rest weekdays for a new study plan and then submit the plan. Each weekday
 * label toggles its selected state and keeps NewStudyPlanActivity.restDayMap in step with it; this
 * map is static state shared with the activity. Keys run from 1 for Monday to 6 for Saturday, and
 * Sunday is 0. The submit button checks that map, the activity's StartTime and EndTime strings and
 * its childClassTypeId before it calls NewStudyPlanActivity.SubmitStudyPlan.
 */
package jc.cici.android.atom.ui.study;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.utils.NoDoubleClickUtils;

@SuppressLint("ValidFragment")
public class StudyPlanRestFragment extends BaseFragment {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_studyplan_monday)
    TextView tv_studyplan_monday;
    @BindView(R.id.tv_studyplan_tuesday)
    TextView tv_studyplan_tuesday;
    @BindView(R.id.tv_studyplan_wednesday)
    TextView tv_studyplan_wednesday;
    @BindView(R.id.tv_studyplan_thursday)
    TextView tv_studyplan_thursday;
    @BindView(R.id.tv_studyplan_friday)
    TextView tv_studyplan_friday;
    @BindView(R.id.tv_studyplan_saturday)
    TextView tv_studyplan_saturday;
    @BindView(R.id.tv_studyplan_sunday)
    TextView tv_studyplan_sunday;
    @BindView(R.id.btn_studyplan_submit)
    Button btnStudyplanSubmit;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views, so binding must happen before the view is destroyed.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rest_multiple;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Clearing the shared map here means rest days picked in an earlier view don't count. The
        // newly inflated labels all start unselected, and the map has to match them.
        NewStudyPlanActivity.restDayMap.clear();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound labels and their click handlers. The rest days already chosen stay in
        // the shared map.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_studyplan_monday, R.id.tv_studyplan_tuesday, R.id.tv_studyplan_wednesday, R.id.tv_studyplan_thursday, R.id.tv_studyplan_friday, R.id.tv_studyplan_saturday, R.id.tv_studyplan_sunday, R.id.btn_studyplan_submit})
    public void onViewClicked(View view) {
        // Each label's selected state and its map entry change together, so the map's size always
        // equals the number of highlighted days. Key and value are the same day number: tapping
        // Wednesday adds 3→3, and tapping it again removes key 3.
        switch (view.getId()) {
            case R.id.tv_studyplan_monday:
                if (tv_studyplan_monday.isSelected()) {//把选中的取消掉
                    tv_studyplan_monday.setSelected(false);
                    NewStudyPlanActivity.restDayMap.remove(1);
                } else {//选中周一
                    tv_studyplan_monday.setSelected(true);
                    NewStudyPlanActivity.restDayMap.put(1, 1);

                }
                break;
            case R.id.tv_studyplan_tuesday:
                if (tv_studyplan_tuesday.isSelected()) {
                    tv_studyplan_tuesday.setSelected(false);
                    NewStudyPlanActivity.restDayMap.remove(2);
                } else {
                    tv_studyplan_tuesday.setSelected(true);
                    NewStudyPlanActivity.restDayMap.put(2, 2);

                }
                break;
            case R.id.tv_studyplan_wednesday:
                if (tv_studyplan_wednesday.isSelected()) {
                    tv_studyplan_wednesday.setSelected(false);
                    NewStudyPlanActivity.restDayMap.remove(3);
                } else {
                    tv_studyplan_wednesday.setSelected(true);
                    NewStudyPlanActivity.restDayMap.put(3, 3);

                }
                break;
            case R.id.tv_studyplan_thursday:
                if (tv_studyplan_thursday.isSelected()) {
                    tv_studyplan_thursday.setSelected(false);
                    NewStudyPlanActivity.restDayMap.remove(4);
                } else {
                    tv_studyplan_thursday.setSelected(true);
                    NewStudyPlanActivity.restDayMap.put(4, 4);

                }
                break;
            case R.id.tv_studyplan_friday:
                if (tv_studyplan_friday.isSelected()) {
                    tv_studyplan_friday.setSelected(false);
                    NewStudyPlanActivity.restDayMap.remove(5);
                } else {
                    tv_studyplan_friday.setSelected(true);
                    NewStudyPlanActivity.restDayMap.put(5, 5);

                }
                break;
            case R.id.tv_studyplan_saturday:
                if (tv_studyplan_saturday.isSelected()) {
                    tv_studyplan_saturday.setSelected(false);
                    NewStudyPlanActivity.restDayMap.remove(6);
                } else {
                    tv_studyplan_saturday.setSelected(true);
                    NewStudyPlanActivity.restDayMap.put(6, 6);

                }
                break;
            case R.id.tv_studyplan_sunday:
                if (tv_studyplan_sunday.isSelected()) {
                    tv_studyplan_sunday.setSelected(false);
                    // Sunday uses key 0 rather than 7, so the keys cover 0 to 6.
                    NewStudyPlanActivity.restDayMap.remove(0);
                } else {
                    tv_studyplan_sunday.setSelected(true);
                    NewStudyPlanActivity.restDayMap.put(0, 0);

                }
                break;
            case R.id.btn_studyplan_submit:
                // Both dates must be in yyyy-MM-dd form. If either one fails to parse, the
                // ParseException is only logged, so nothing is submitted and no toast is shown.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                Date dt1 = null;
                Date dt2 = null;
                try {
                    dt1 = df.parse(NewStudyPlanActivity.StartTime);
                    dt2 = df.parse(NewStudyPlanActivity.EndTime);

                    // Taps that NoDoubleClickUtils.isFastClick reports as too fast are ignored
                    // without any message.
                    if (!NoDoubleClickUtils.isFastClick()) {
                        // The checks run in order, and the first one that fails shows a toast and
                        // returns. They check that at least one rest day is chosen, that the start
                        // comes before the end (the same day for both also fails), and that
                        // childClassTypeId is not -66.
                        if (NewStudyPlanActivity.restDayMap.size() == 0) {
                            Toast.makeText(getContext(), "请选择你的休息日", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (dt1.getTime() >= dt2.getTime()) {
                            Toast.makeText(getContext(), "开始时间不能大于或等于结束时间", Toast.LENGTH_SHORT).show();
                            return;

                        } else if (NewStudyPlanActivity.childClassTypeId == -66) {
                            Toast.makeText(getContext(), "请选择阶段", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Reached only when all three checks pass.
                        NewStudyPlanActivity.SubmitStudyPlan();

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                break;
        }
    }

}
