/*
 * Walks the four-page plan wizard for class 104, which has no plan yet. The test picks the first
 * stage and today's date, keeps the stage's end date, sets the multiplier with a simulated drag,
 * marks Saturday and Sunday as rest days and submits. The wizard keeps its choices in static
 * fields of NewStudyPlanActivity, which the test reads after each step. After submit,
 * TodayMissionActivity must open for the class, and the study home must show HasGeneral 1 for
 * class 104. confirm, find and post are package-visible so the other study tests can reuse them.
 */
package jc.cici.android.atom.ui.study;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Scanner;

import cn.bellazo.bean.Const;
import cn.bellazo.view.CustomViewPager;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewStudyPlanActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void wizardMakesAPlanForATaskClassWithoutOne() throws Exception {
        // as LearningCoursesFragment opens it for class 104, which has no plan yet
        Intent intent = new Intent().putExtra("classTypeId", 104);
        NewStudyPlanActivity activity = Robolectric.buildActivity(NewStudyPlanActivity.class, intent).setup().get();
        CustomViewPager pager = activity.findViewById(R.id.viewPager);
        // The adapter is set only after the plan data loads, and more than one child means the
        // pager has built pages beyond the first.
        TestSupport.waitFor("the wizard's pages", () -> pager.getAdapter() != null && pager.getChildCount() > 1);

        // Start: pick the first stage, then today as the start date
        RecyclerView stages = activity.findViewById(R.id.list_learning);
        TestSupport.waitFor("the stages", () -> stages.getChildCount() == 2);
        assertEquals("二级基础阶段", ((TextView) stages.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        stages.getChildAt(0).findViewById(R.id.number).performClick();
        // The stage click writes the static childClassTypeId; the wait lets that happen
        // asynchronously.
        TestSupport.waitFor("stage chosen", () -> NewStudyPlanActivity.childClassTypeId == 641);
        activity.findViewById(R.id.edt_studyplan_starttime).performClick();
        // The date picker is confirmed without being moved, so the chosen start must be its
        // initial value, today.
        confirm(ShadowDialog.getLatestDialog());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        assertEquals(today, NewStudyPlanActivity.StartTime);

        // End: the stage's end is the default; the picker keeps it
        pager.setCurrentItem(1);
        EditText end = activity.findViewById(R.id.edt_studyplan_endtime);
        // Ten characters is a full yyyy-MM-dd date, so the default end has been filled in.
        TestSupport.waitFor("end page", () -> end.getText().length() == 10);
        end.performClick();
        confirm(ShadowDialog.getLatestDialog());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 90);
        // The expected end is today plus 90 days in the same yyyy-MM-dd form the wizard stores.
        String stageEnd = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        assertEquals(stageEnd, NewStudyPlanActivity.EndTime);

        // Multiplier: drag the picker two rows on to "多学1倍"
        pager.setCurrentItem(2);
        TestSupport.waitFor("multiple page", () -> activity.findViewById(R.id.edt_studyplan_restdaystudylength) != null);
        activity.findViewById(R.id.edt_studyplan_restdaystudylength).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        PickerView column = find(options.getWindow().getDecorView(), PickerView.class);
        // All three events share time 0; the picker is driven by positions alone.
        long t = 0;
        column.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 200, 0));
        // An upward drag of 85 pixels from y 200, which the comment above equates with moving two
        // rows.
        column.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 200 - 85, 0));
        column.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 200 - 85, 0));
        confirm(options);
        // The option reached is stored as a multiple of 1.0.
        assertEquals(1.0, NewStudyPlanActivity.restMultiple, 0);

        // Rest: Saturday and Sunday, submit
        pager.setCurrentItem(3);
        TestSupport.waitFor("rest page", () -> activity.findViewById(R.id.tv_studyplan_sunday) != null);
        // ButterKnife takes one click per looper turn
        for (int id : new int[]{R.id.tv_studyplan_saturday, R.id.tv_studyplan_sunday, R.id.btn_studyplan_submit}) {
            // Saturday, Sunday and submit are pressed in this order, each with a looper idle.
            activity.findViewById(id).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The wizard finishes only once the plan has been submitted.
        TestSupport.waitFor("today's mission", activity::isFinishing);

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TodayMissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("classTypeId", 0));
        String home = post(Const.GET_STUDY_HOME, "{\"userId\":1}");
        // Spaces are stripped so the pattern holds however the JSON is spaced, and [^}]* keeps
        // HasGeneral inside the same object as ClassId 104.
        assertTrue(home, home.replace(" ", "").matches(".*\"ClassId\":104,[^}]*\"HasGeneral\":1.*"));
    }

    /** Presses 确定 on a picker dialog. */
    static void confirm(Dialog picker) {
        // Matches on the button's text, since picker dialogs are searched without ids.
        TextView ok = find(picker.getWindow().getDecorView(), TextView.class, "确定");
        ok.performClick();
        // Waiting for dismissal keeps the next getLatestDialog lookup from finding this dialog.
        TestSupport.waitFor("picker closed", () -> !picker.isShowing());
    }

    /**
     * With no text filter, returns the first view of the type in depth-first order.
     */
    static <T extends View> T find(View v, Class<T> type) {
        return find(v, type, null);
    }

    static <T extends View> T find(View v, Class<T> type, String text) {
        // A text filter casts the view to TextView, so text may only be given when type is
        // TextView or a subclass.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing in the tree matches; callers use the result directly, so a miss
        // surfaces as a NullPointerException at the call site.
        return null;
    }

    /**
     * setDoOutput makes HttpURLConnection send a POST; the output stream is closed before the
     * reply is read, and "\A" returns the whole body, throwing if it is empty.
     */
    static String post(String url, String json) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }
}
