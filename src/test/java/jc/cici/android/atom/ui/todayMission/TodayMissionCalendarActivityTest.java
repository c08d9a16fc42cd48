/*
 * Tests the study calendar screen. The first test opens the calendar at a day three days back and
 * checks the finished count and the dot on the chosen date. It then opens the finished test's
 * result and the plan reset screen. The second test runs as user 3, whose free trial of class 101
 * has ended, and checks that a lock dialog shows and that the list and the reset button are
 * disabled. dayView searches the MaterialCalendarView's view tree for one day's cell.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.sql.Date;
import java.time.LocalDate;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.study.NewStudyPlanActivity;
import jc.cici.android.atom.ui.tiku.NewCardResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayMissionCalendarActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** The calendar's cell of a day (DayView is package-private). */
    private static TextView dayView(View v, CalendarDay day) {
        // DayView is package-private in the calendar library, so it is matched by its simple class
        // name and getDate is invoked reflectively. setAccessible is needed because the public
        // method sits on a class that is not public.
        if (v.getClass().getSimpleName().equals("DayView")) {
            try {
                java.lang.reflect.Method getDate = v.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                // A DayView has no cells under it, so a DayView for another date returns null at
                // once.
                return day.equals(getDate.invoke(v)) ? (TextView) v : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // The search goes depth-first through every child, and the first matching cell is
        // returned.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = dayView(((ViewGroup) v).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTheChosenDayAndOpensTheResultOfItsFinishedTest() {
        // task 801, three days ago: video 8011, test 8012 (paper 951), self-evaluation 8013, all done
        LocalDate day = LocalDate.now().minusDays(3);
        Intent start = new Intent().putExtra("classTypeId", 101).putExtra("OrderId", 0)
                .putExtra("startTime", day.toString()).putExtra("createClass", "StudyPlanActivity");
        TodayMissionCalendarActivity activity = Robolectric.buildActivity(TodayMissionCalendarActivity.class, start).setup().get();
        ExpandableListView list = activity.findViewById(R.id.elv_today_mission);
        TestSupport.waitFor("the day's tasks", () -> list.getExpandableListAdapter() != null);
        // That day holds the single task 801, which is all done, so the count reads 1/1.
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.tv_today_mission_calendar_TaskCount)).getText().toString());

        // the dot marks the chosen start date
        MaterialCalendarView calendar = activity.findViewById(R.id.mcv_today_mission_calendar);
        // java.sql.Date.valueOf turns the LocalDate into a Date at that day's start, which
        // CalendarDay.from accepts.
        CalendarDay startDay = CalendarDay.from(Date.valueOf(day));
        // The calendar is moved to the start date's month so that its cell gets laid out. The
        // search then waits until the cell is found.
        calendar.setCurrentDate(startDay);
        TestSupport.waitFor("the start date's cell", () -> dayView(calendar, startDay) != null);
        CharSequence label = dayView(calendar, startDay).getText();
        assertTrue(label instanceof Spanned && ((Spanned) label).getSpans(0, label.length(), DotSpan.class).length == 1);

        // the list sits below the month calendar; its test row is built as the list builds it
        list.getExpandableListAdapter().getChildView(0, 1, false, null, list).findViewById(R.id.ll_today_mission_calendar_jump).performClick();
        // Child 1 of group 0 is test 8012. Because it is done, its row opens the result screen
        // with paper 951 as TestPPKID and 8012 as coursewareid.
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCardResultActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(951, it.getIntExtra("TestPPKID", 0));
        assertEquals(8012, it.getIntExtra("coursewareid", 0));

        // 重置 sets the class's plan up anew
        activity.findViewById(R.id.search_Btn).performClick();
        assertEquals(NewStudyPlanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClassWhoseFreeTrialEndedIsLocked() {
        // user 3 tries class 101: the free trial ended two days ago and nothing is paid; today has task 806
        TestSupport.reset(3);
        // Unlike the first test, no startTime is passed here.
        Intent start = new Intent().putExtra("classTypeId", 101).putExtra("OrderId", 0);
        TodayMissionCalendarActivity activity = Robolectric.buildActivity(TodayMissionCalendarActivity.class, start).setup().get();
        // The lock shows as an AlertDialog, and the test waits until one is showing before reading
        // its message.
        TestSupport.waitFor("the lock", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("免费试用到期\n请点击购买,购买后可继续学习",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // While the class is locked, the task list is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.elv_today_mission).getVisibility());
        assertFalse(activity.findViewById(R.id.search_Btn).isEnabled());
    }
}
