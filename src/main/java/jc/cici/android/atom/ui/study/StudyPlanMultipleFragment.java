/*
 * Holds the rest-day step of the study plan, where the user picks how many extra times to study on
 * rest days. onCreateView finds the views, then initview shows the current value of the static
 * NewStudyPlanActivity.restMultiple. It also rebuilds the shared static picker
 * NewStudyPlanActivity.mOptionPicker with this fragment as listener and makes the field open that
 * picker on tap. onOptionSelect writes the chosen label back to the field and parses it into
 * restMultiple.
 */
package jc.cici.android.atom.ui.study;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * 学习计划第三步：休息日多学几倍，选中的倍数写入 NewStudyPlanActivity.restMultiple
 */
public class StudyPlanMultipleFragment extends BaseFragment implements OptionPicker.OnOptionSelectListener {

    private TextView text;
    private EditText edt_studyplan_restdaystudylength;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_multiple;
    }

    /**
     * Left empty; the views are set up in onCreateView instead.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        text = (TextView) view.findViewById(R.id.text);
        edt_studyplan_restdaystudylength = (EditText) view.findViewById(R.id.edt_studyplan_restdaystudylength);
        initview();
        return view;
    }

    private void initview() {
        text.setText("休息日您想多学多少?");
        // 未选过时默认不多学
        if (NewStudyPlanActivity.restMultiple <= 0) {
            NewStudyPlanActivity.restMultiple = 0;
            edt_studyplan_restdaystudylength.setText("不多学");
        } else {
            double multiple = NewStudyPlanActivity.restMultiple;
            // Whole numbers print without a decimal, e.g. 1.0 shows 多学1倍 while 0.5 shows 多学0.5倍.
            edt_studyplan_restdaystudylength.setText("多学" + (multiple == (int) multiple ? String.valueOf((int) multiple) : String.valueOf(multiple)) + "倍");
        }
        // The picker is rebuilt each time the view is created, replacing whatever the static field
        // held, so selections report to this fragment instance.
        optionPickerReset();
        // Not focusable, so a tap opens the picker instead of the keyboard.
        edt_studyplan_restdaystudylength.setFocusable(false);
        edt_studyplan_restdaystudylength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewStudyPlanActivity.mOptionPicker.setTag("edt_studyplan_restdaystudylength");
                NewStudyPlanActivity.mOptionPicker.show();
            }
        });
    }

    private void optionPickerReset() {
        // This fragment is passed as the selection listener, so onOptionSelect receives the user's
        // choice.
        NewStudyPlanActivity.mOptionPicker = new OptionPicker.Builder(getActivity(), 1, this).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView) {
                pickerView.setIsCirculation(false); //是否循环
            }
        }).create();
        NewStudyPlanActivity.mOptionPicker.getTopBar().getTitleView().setText("请选择学习时长");
        NewStudyPlanActivity.mOptionPicker.getTopBar().getTopBarView().setBackgroundColor(Color.parseColor("#0294ff"));
        // getActivity() must be a NewStudyPlanActivity, because StudyLength is its inner class and
        // needs an outer instance.
        NewStudyPlanActivity activity = (NewStudyPlanActivity) getActivity();
        List<NewStudyPlanActivity.StudyLength> data = new ArrayList<>();
        data.add(activity.new StudyLength(100, "不多学"));
        data.add(activity.new StudyLength(200, "多学0.5倍"));
        data.add(activity.new StudyLength(300, "多学1倍"));
        data.add(activity.new StudyLength(140, "多学1.5倍"));
        NewStudyPlanActivity.mOptionPicker.setDataWithValues(data);
    }

    @Override
    public void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions) {
        NewStudyPlanActivity.StudyLength studyLength = (NewStudyPlanActivity.StudyLength) selectedOptions[0];
        String name = studyLength.name;
        edt_studyplan_restdaystudylength.setText(name);
        if ("不多学".equals(name)) {
            NewStudyPlanActivity.restMultiple = 0;
        } else {
            // The prefix and suffix are stripped and the rest is parsed, e.g. 多学1.5倍 becomes 1.5;
            // only labels of the form 多学N倍 parse, so new options must follow it.
            NewStudyPlanActivity.restMultiple = Double.parseDouble(name.replace("多学", "").replace("倍", ""));
        }
    }
}
