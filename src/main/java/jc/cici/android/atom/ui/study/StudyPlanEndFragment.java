/*
 * Manages the end-date step of a new study plan. It shows the plan's current stage and that
 * stage's end date, lets the user pick an end date inside the stage's range, and writes the choice
 * back into static fields of NewStudyPlanActivity. State is shared through static fields, so the
 * static Handler can update the view and the date range from elsewhere after onCreateView has run.
 * onCreateView must run before any tap, since it fills the range fields that the click code
 * parses. Each tap rebuilds the TimePicker for the current range and shows it, and onTimeSelect
 * stores the picked date.
 */
package jc.cici.android.atom.ui.study;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.lling.photopicker.utils.LogUtils;

import java.text.ParseException;
import java.util.Date;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.utils.DateUtils;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

@SuppressLint("ValidFragment")
public class StudyPlanEndFragment extends BaseFragment implements TimePicker.OnTimeSelectListener, OptionPicker.OnOptionSelectListener {

   /**
    * Static so the static Handler can reach it. It points at the most recently created view and is
    * cleared in onDestroyView only if it still belongs to the view being destroyed.
    */
   private static EditText edt_studyplan_endtime;


    private TimePicker mTimePicker;

    private static TextView textView;
    /**
     * The stage name and its begin and end dates, as last read from
     * NewStudyPlanActivity.childclasstype. If no stage matches, the previous values stay.
     */
    private static String start="";
    private static String begin_time = "";
    private static String end_time = "";
   public static final int Studly_Plan_End_UP_DATA = 1;
   /**
    * The picker range. InternetStartDateE is a millisecond timestamp kept as a string and parsed
    * on every tap. InternetEndDateE is the stage end in milliseconds, or 0 once that end has
    * passed.
    */
   public static String InternetStartDateE="";
    public  static long InternetEndDateE;
    /**
     * Handles messages whose what is 1, with a Bundle holding stagename and IsUserDefined; the
     * dates it applies come from the matching stage entry. The no-argument Handler constructor
     * binds it to the Looper of the thread that initialises this class.
     */
    public static Handler Studly_End_handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Studly_Plan_End_UP_DATA:

                    String starttime = msg.getData().getString("starttime");
                    String endtime = msg.getData().getString("endtime");
                    int isUserDefined = msg.getData().getInt("IsUserDefined");
                    start = msg.getData().getString("stagename");


                    // A linear search by stage name. If several stages share the name, the last
                    // match wins, and stagename must not be null because equals is called on it.
                    for(int i=0;i < NewStudyPlanActivity.childclasstype.getBody().getList().size(); i++){
                        if (start.equals(NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getStageName())){
                            begin_time = NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_BeginDate();
                            end_time = NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_EndDate();
                        }
                    }
                    //判断计划结束时间能否编辑
                    if (edt_studyplan_endtime != null && textView != null) {
                        // An IsUserDefined value of 0 locks the end date and greys it; any other
                        // value unlocks it. The view updates are skipped when the fragment has no
                        // view, but the range and EndTime below are still updated.
                        if (isUserDefined == 0){
                            edt_studyplan_endtime.setEnabled(false);
                            edt_studyplan_endtime.setTextColor(Color.GRAY);
                        }else {
                            edt_studyplan_endtime.setEnabled(true);
                            edt_studyplan_endtime.setTextColor(Color.BLACK);
                        }

                        textView.setText("您计划什么时候学完? (" + start + "的结束时间为:" + end_time +")");
                    }
                    //重新赋值
                    InternetStartDateE= DateUtils.getThirteenTimeStampByDate(begin_time);
                    InternetEndDateE=Long.parseLong(DateUtils.getThirteenTimeStampByDate(end_time));
                    if (edt_studyplan_endtime != null) {
                        edt_studyplan_endtime.setText(end_time);
                    }
                    // A stage change resets EndTime to the new stage's end, replacing any end date
                    // picked earlier.
                    NewStudyPlanActivity.EndTime = end_time;
                    break;

            }
        }
    };
    @Override
    protected void initView(View view, Bundle savedInstanceState) {



    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_end;
    }

public  StudyPlanEndFragment(){

}
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated here from getLayoutId and initView is empty, so all setup happens
        // in ininview.
        View v = inflater.inflate(getLayoutId(),container,false);
        edt_studyplan_endtime = v.findViewById(R.id.edt_studyplan_endtime);
        textView=v.findViewById(R.id.text);
        ininview();
        return  v;
    }

    private void ininview() {

        // The initial stage name comes from getPlanDataBean, while the range dates come from the
        // matching childclasstype entry. The field starts with the plan's StageEndTime, not with
        // that entry's end date.
        start = NewStudyPlanActivity.getPlanDataBean.getBody().getStageName();
        textView.setText("您计划什么时候学完? (" + start + "的结束时间为:" + NewStudyPlanActivity.getPlanDataBean.getBody().getStageEndTime() +")");
        for(int i=0;i < NewStudyPlanActivity.childclasstype.getBody().getList().size(); i++){
            if (start.equals(NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getStageName())){
                begin_time = NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_BeginDate();
                end_time = NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_EndDate();
                //判断计划结束时间能否编辑
                if (NewStudyPlanActivity.childclasstype.getBody().getList().get(i).getS_IsUserDefined() == 0){
                    edt_studyplan_endtime.setEnabled(false);
                    edt_studyplan_endtime.setTextColor(Color.GRAY);
                }
            }
        }
        InternetStartDateE= DateUtils.getThirteenTimeStampByDate(begin_time);
        InternetEndDateE=Long.parseLong(DateUtils.getThirteenTimeStampByDate(end_time));
        edt_studyplan_endtime.setText(NewStudyPlanActivity.getPlanDataBean.getBody().getStageEndTime());
        NewStudyPlanActivity.EndTime = edt_studyplan_endtime.getText().toString();
        edt_studyplan_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 阶段已结束时改用默认的结束范围
                if (InternetEndDateE<=System.currentTimeMillis()) {
                    InternetEndDateE=0;
                }
                if (InternetEndDateE!=0){
                    timeReset(Long.parseLong(InternetStartDateE),InternetEndDateE);
                }else {
                    timeReset(Long.parseLong(InternetStartDateE),(System.currentTimeMillis()+90L*24*60*60*1000));
                }
                // Preselects the date shown in the field. If the text does not parse with
                // sSimpleDateFormat, the picker starts at NewStudyPlanActivity.currentTime
                // instead.
                try {
                    Date date = NewStudyPlanActivity.sSimpleDateFormat.parse(edt_studyplan_endtime.getText().toString());
                    mTimePicker.setSelectedDate(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    mTimePicker.setSelectedDate(NewStudyPlanActivity.currentTime);
                }
                mTimePicker.show();
            }
        });
    }




    @Override
    public void onDestroyView() {
        View root = getView();
        // Compares against this fragment's own view, so an older instance being torn down does not
        // null the static views of a newer one.
        if (root != null && edt_studyplan_endtime == root.findViewById(R.id.edt_studyplan_endtime)) {
            edt_studyplan_endtime = null;
            textView = null;
        }
        super.onDestroyView();
    }

    /**
     * Repeats the same range and preselection steps as the listener set in ininview.
     */
    @OnClick(R.id.edt_studyplan_endtime)
    public void onViewClicked() {


        // 阶段已结束时改用默认的结束范围
        if (InternetEndDateE<=System.currentTimeMillis()) {
            InternetEndDateE=0;
        }
        if (InternetEndDateE!=0){
            timeReset(Long.parseLong(InternetStartDateE),InternetEndDateE);
        }else {
            timeReset(Long.parseLong(InternetStartDateE),(System.currentTimeMillis()+90L*24*60*60*1000));
        }
        try {
            Date date = NewStudyPlanActivity.sSimpleDateFormat.parse(edt_studyplan_endtime.getText().toString());
            mTimePicker.setSelectedDate(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            mTimePicker.setSelectedDate(NewStudyPlanActivity.currentTime);
        }
        mTimePicker.show();
    }

    /**
     * Builds a new picker on every call, so the range always reflects the current static fields.
     * mTimePicker stays null until the first call.
     */
    private void timeReset(long beginDate, long endDate) {
        int type = 7;
        mTimePicker = new TimePicker.Builder(getActivity(), type, this)
                .setRangDate(beginDate, endDate)
                //动态设置可见数
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView) {
                        //设置可见数为3条数据
                        pickerView.setVisibleItemCount(3);
                        //pickerView 内容改变是否循环滚动
                        int type = (int) pickerView.getTag();
                        // Columns tagged 1, 2 or 4 stop wrapping around at their ends; other
                        // columns keep the picker's own setting.
                        if (type == 1 || type == 2 || type == 4) {
                            pickerView.setIsCirculation(false);
                        }
                    }
                })
                .create();

        mTimePicker.getTopBar().getTopBarView().setBackgroundColor(Color.parseColor("#0294ff"));
        // sDefaultLineColor is a static field of the library class, so this colour is shared by
        // every picker that reads it, not only this one.
        DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#0294ff");  //设置门限选择条线
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The picked end date is stored in mStartDate as milliseconds. The same formatted text
        // goes into both the field and EndTime so the two match.
        NewStudyPlanActivity.mStartDate = date.getTime();
        Log.i("BelnefenSchool", "学习结束时间mStartDate：" + NewStudyPlanActivity.mStartDate);
        edt_studyplan_endtime.setText(NewStudyPlanActivity.sSimpleDateFormat.format(date));
        NewStudyPlanActivity.EndTime = NewStudyPlanActivity.sSimpleDateFormat.format(date);
        LogUtils.e("开始时间",NewStudyPlanActivity.EndTime);
    }

    @Override
    public void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions) {
        // Only the first selected option is read, and it must be a StudyLength or the cast throws.
        NewStudyPlanActivity.StudyLength studyLength = (NewStudyPlanActivity.StudyLength) selectedOptions[0];

        String name = studyLength.name;
        if ("edt_studyplan_studylength".equals(NewStudyPlanActivity.mOptionPicker.getTag())) {

        }
    }
}
