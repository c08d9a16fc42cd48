/*
 * Drives the study-plan form end to end for class type 104. It waits for the plan data to fill the
 * end date, names the plan, and keeps the picker's end date. It then moves the multiplier picker
 * one row, taps Sunday and submits. Last it checks that the screen hands over to today's mission
 * and that the study home sent back by the server now marks class 104 with HasGeneral 1. The
 * dialog helpers come from NewStudyPlanActivityTest, and the local click turns the main looper
 * after each tap.
 */
package jc.cici.android.atom.ui.study;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import cn.bellazo.bean.Const;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanActivityTest {

    @Before
    public void setUp() {
        // The expected stage end, intro text and study-home entry are checked against whatever
        // state reset(1) leaves, so the test depends on it running first.
        TestSupport.reset(1);
    }

    @Test
    public void oneFormMakesThePlan() throws Exception {
        StudyPlanActivity activity = Robolectric.buildActivity(StudyPlanActivity.class,
                new Intent().putExtra("classTypeId", 104)).setup().get();
        EditText end = activity.findViewById(R.id.edt_studyplan_endtime);
        Calendar c = Calendar.getInstance();
        // The stage end is expected 90 days after the run date, formatted year-month-day with
        // zero-padded fields, so it moves with the clock.
        c.add(Calendar.DAY_OF_MONTH, 90);
        String stageEnd = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        // The end field is only filled once the plan data has loaded, so every later step waits
        // for it.
        TestSupport.waitFor("the plan data", () -> stageEnd.equals(end.getText().toString()));
        assertEquals("系统学习CFA二级各科基础知识。",
                ((android.widget.TextView) activity.findViewById(R.id.text_intro)).getText().toString());

        ((EditText) activity.findViewById(R.id.edt_studyplan_studentname)).setText("二级冲刺");
        // end date: the picker opens on the stage's end; keep it
        click(activity, R.id.edt_studyplan_endtime);
        // Confirming without scrolling must leave the field at the stage end, which the next line
        // checks.
        NewStudyPlanActivityTest.confirm(ShadowDialog.getLatestDialog());
        assertEquals(stageEnd, end.getText().toString());
        // multiplier: one row on, "多学0.5倍"
        click(activity, R.id.edt_studyplan_restdaystudylength);
        Dialog options = ShadowDialog.getLatestDialog();
        PickerView column = NewStudyPlanActivityTest.find(options.getWindow().getDecorView(), PickerView.class);
        // A touch drag from y=200 up to y=155 (45 pixels) is what the assertion below expects to
        // move the column one row, onto 多学0.5倍; the three events must go down, move, up in that
        // order.
        column.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 200, 0));
        column.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 200 - 45, 0));
        column.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 200 - 45, 0));
        NewStudyPlanActivityTest.confirm(options);
        assertEquals("多学0.5倍", ((EditText) activity.findViewById(R.id.edt_studyplan_restdaystudylength)).getText().toString());
        // Sunday's day view is tapped before submitting, so the submitted plan includes it.
        click(activity, R.id.tv_studyplan_sunday);
        click(activity, R.id.btn_studyplan_submit);
        // A successful submit finishes the activity, so finishing is the signal to go on.
        TestSupport.waitFor("today's mission", activity::isFinishing);

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TodayMissionActivity.class.getName(), next.getComponent().getClassName());
        // Removing spaces makes the regex independent of JSON spacing; [^}]* keeps ClassId 104 and
        // HasGeneral 1 inside the same object, so a HasGeneral 1 belonging to another class does
        // not match.
        String home = NewStudyPlanActivityTest.post(Const.GET_STUDY_HOME, "{\"userId\":1}");
        assertTrue(home, home.replace(" ", "").matches(".*\"ClassId\":104,[^}]*\"HasGeneral\":1.*"));
    }

    /** A ButterKnife click, then a looper turn so the next one is taken. */
    private static void click(StudyPlanActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main thread, so a dialog it opens is already
        // the latest one when the caller reads it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
