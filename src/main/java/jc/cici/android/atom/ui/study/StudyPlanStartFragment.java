/*
 * Shows the first step of a new study plan: a prompt naming the current stage and its class start
 * date, a horizontal list of stages, a start-date field and a one-key start button. Most of its
 * state sits in static fields shared with NewStudyPlanActivity. Messages posted to the static
 * Studly_Plan_handle switch between two layouts or redo the prompt for a chosen stage. The stage's
 * begin and end dates become the millisecond bounds InternetStartDateF and InternetEndDateF, which
 * limit the date picker opened from the start field. A picked date is written back to the
 * activity's mStartDate and StartTime.
 */
package jc.cici.android.atom.ui.study;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lling.photopicker.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.bean.ChildclasstypeBean;
import jc.cici.android.atom.utils.DateUtils;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

@SuppressLint("ValidFragment")
public class StudyPlanStartFragment extends BaseFragment implements TimePicker.OnTimeSelectListener, OptionPicker.OnOptionSelectListener {
    @BindView(R.id.one_key_start)
    Button one_key_start;
    Unbinder unbinder;
    String formatDate = "";
    @BindView(R.id.list_learning)
    RecyclerView listLearning;
    private TimePicker mTimePicker;
    private NewStudyPlanGirdAdapter adapter;
    /**
     * These are the message codes for Studly_Plan_handle. Code 0 hides linear1 and shows linear2;
     * code 1 does the reverse and rebuilds the prompt.
     */
    public static final int Studly_Plan_Start_UP_SLIDING = 0;
    public static final int Studly_Plan_Start_UP_DATA = 1;
    /**
     * These are static so the static handler can reach them. onCreateView assigns them again on
     * every inflate, so the handler must not get a message before the first inflate.
     */
    private static LinearLayout linear1, linear2;
    private static TextView text;
    private static EditText edt_studyplan_starttime;
    /**
     * Hint holds the greeting plus the intro text. prompt is Hint with the stage name followed by
     * its class start date in parentheses.
     */
    private static String Hint = "";
    private static String start = "";
    private static String prompt = "";
    private static String begin_time = "";
    private static String end_time = "";
    /**
     * The stage's begin date as a millisecond string and its end date as a long. onViewClicked
     * parses the first and uses both as the picker's range.
     */
    public static String InternetStartDateF = "";
    public static long InternetEndDateF;
    public static Handler Studly_Plan_handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Studly_Plan_Start_UP_SLIDING:
                    linear1.setVisibility(View.GONE);
                    linear2.setVisibility(View.VISIBLE);
                    break;
                case Studly_Plan_Start_UP_DATA:
                    linear1.setVisibility(View.VISIBLE);
                    linear2.setVisibility(View.GONE);
                    text.setText(NewStudyPlanActivity.getPlanDataBean.getBody().getIntro());
                    msg.getData().getString("starttime");
                    msg.getData().getString("endtime");
                    // Finds the stage whose name matches the one in the message. If several match,
                    // the last one wins; if none match, begin_time and end_time keep their earlier
                    // values.
                    start = msg.getData().getString("stagename");
                    for (int i = 0; i < NewStudyPlanActivity.childclasstype.getBody().getList().size(); i++) {
                        if (start.equals(NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getStageName())) {
                            begin_time = NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_BeginDate();
                            end_time = NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_EndDate();
                        }
                    }
                    // String.replace changes every occurrence of the stage name in Hint. For a
                    // stage named S, each "S" becomes "S(开班时间:" plus begin_time plus ")".
                    prompt = Hint.replace(start, start + "(开班时间:" + begin_time + ")");
                    text.setText(prompt);
                    // Updates the picker bounds for the new stage. Long.parseLong throws
                    // NumberFormatException if the converted end date is not a number.
                    InternetStartDateF = (DateUtils.getThirteenTimeStampByDate(begin_time));
                    InternetEndDateF = Long.parseLong((DateUtils.getThirteenTimeStampByDate(end_time)));
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_start;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The static views are looked up before ButterKnife.bind, and initview runs after bind
        // because it uses the bound listLearning and one_key_start.
        text = (TextView) view.findViewById(R.id.text);
        linear1 = (LinearLayout) view.findViewById(R.id.line1);
        linear2 = (LinearLayout) view.findViewById(R.id.line2);
        edt_studyplan_starttime = (EditText) view.findViewById(R.id.edt_studyplan_starttime);
        unbinder = ButterKnife.bind(this, view);
        initview();
        return view;
    }

    private void initview() {
        Hint = "同学您好," + NewStudyPlanActivity.getPlanDataBean.getBody().getIntro();
        start = NewStudyPlanActivity.getPlanDataBean.getBody().getStageName();
        // When there is no stage list the loop is skipped, and begin_time and end_time keep the
        // values from any earlier run (empty strings at first).
        if (NewStudyPlanActivity.childclasstype.getBody() == null || NewStudyPlanActivity.childclasstype.getBody().getList().size() == 0) {
        } else {
            for (int i = 0; i < NewStudyPlanActivity.childclasstype.getBody().getList().size(); i++) {
                if (start.equals(NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getStageName())) {
                    begin_time = NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_BeginDate();
                    end_time = NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_EndDate();
                }
            }
        }
        prompt = Hint.replace(start, start + "(开班时间:" + begin_time + ")");
        text.setText(prompt);
        // The start field defaults to today in yyyy-MM-dd until a date is picked (a rebuilt view keeps
        // the picked one), and StartTime is copied from it so that submitting works without opening
        // the picker.
        if ("".equals(formatDate)) {
            formatDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        //开班时间
        InternetStartDateF = (DateUtils.getThirteenTimeStampByDate(begin_time));
        //结业时间
        InternetEndDateF = Long.parseLong((DateUtils.getThirteenTimeStampByDate(end_time)));
        edt_studyplan_starttime.setText(formatDate);
        NewStudyPlanActivity.StartTime = edt_studyplan_starttime.getText().toString();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listLearning.setLayoutManager(layoutManager);
        // The adapter reads the same childclasstype object that the loop above searched.
        adapter = new NewStudyPlanGirdAdapter(getContext(), NewStudyPlanActivity.childclasstype);
        listLearning.setAdapter(adapter);
        one_key_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewStudyPlanActivity.submit();
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.edt_studyplan_starttime)
    public void onViewClicked() {
        // An end time already in the past is set to zero. A zero end makes the picker run from the
        // stage start to 90 days from now, which is 90 × 24 × 60 × 60 × 1000 = 7,776,000,000 ms.
        // The 90L makes this product long arithmetic, since it is too large for an int.
        if (InternetEndDateF <= System.currentTimeMillis()) {//如果结束时间小于当前时间把结束时间改为0
            InternetEndDateF = 0;
        }
        if (InternetEndDateF != 0) {
            // InternetStartDateF must hold digits at this point; an empty string makes
            // Long.parseLong throw.
            timeReset(Long.parseLong(InternetStartDateF), InternetEndDateF);
        } else {
            timeReset(Long.parseLong(InternetStartDateF), System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000);
        }
        // The picker opens on the date already in the field. If that text can't be parsed, it
        // falls back to NewStudyPlanActivity.currentTime.
        try {
            Date date = NewStudyPlanActivity.sSimpleDateFormat.parse(edt_studyplan_starttime.getText().toString());
            mTimePicker.setSelectedDate(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            mTimePicker.setSelectedDate(NewStudyPlanActivity.currentTime);
        }
        mTimePicker.show();
    }

    /**
     * Builds a new picker on each call, so its range always uses the current bounds. This fragment
     * is the listener, so onTimeSelect receives the chosen date.
     */
    private void timeReset(long startDate, long endDate) {
        // year, month and day columns
        int type = 7;
        mTimePicker = new TimePicker.Builder(getActivity(), type, this).setRangDate(startDate, endDate)
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView) {
                        // Each column shows three rows, and the columns tagged 1, 2 or 4 stop
                        // wrapping around at their ends.
                        pickerView.setVisibleItemCount(3);
                        int type = (int) pickerView.getTag();
                        if (type == 1
                                || type == 2 || type == 4) {
                            pickerView.setIsCirculation(false);
                        }
                    }
                })
                .create();
        mTimePicker.getTopBar().getTopBarView().setBackgroundColor(Color.parseColor("#0294ff"));
        // This assigns a static field, so it changes the default line color for every center
        // decoration, not only this picker's.
        DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#0294ff");//设置颜色
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        //获取选中的日期
        NewStudyPlanActivity.mStartDate = date.getTime();
        Log.i("BelnefenSchool", "学习开始时间mStartDate：" + NewStudyPlanActivity.mStartDate);
        // Kept in formatDate so that initview shows this date again when the view is rebuilt, and
        // in StartTime for the date check at submit.
        formatDate = NewStudyPlanActivity.sSimpleDateFormat.format(date);
        edt_studyplan_starttime.setText(formatDate);
        NewStudyPlanActivity.StartTime = formatDate;
        LogUtils.e("开始时间", NewStudyPlanActivity.StartTime);
    }

    @Override
    public void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions) {
        NewStudyPlanActivity.StudyLength studyLength = (NewStudyPlanActivity.StudyLength) selectedOptions[0];
        String name = studyLength.name;
        if ("edt_studyplan_studylength".equals(NewStudyPlanActivity.mOptionPicker.getTag())) {
        }
    }


}
