/*
 * Tests the self-evaluation screen, opened as the study calendar opens it, for item set 8043 of
 * task 804. Item rows are found among the RecyclerView's bound children, one answer is tapped per
 * row, and 提交 is pressed, which should show a score dialog. The first test then opens today's
 * calendar to see the score on the self-evaluation row. The second test rebinds the list, answers
 * again and taps 提交 twice, then checks for the score and for no missing-answer reminder. shown
 * gathers text from both the app's common dialog layout and AlertDialog messages.
 */
package jc.cici.android.atom.ui.todayMission;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelfEvaluationActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void answersEveryItemAndTheCalendarShowsTheTaskDone() {
        // Today's date is sent as formatDate here and later as the calendar's startTime, so both
        // screens look at the same day.
        String today = LocalDate.now().toString();
        // as TodayMissionCalendarAdapter opens today's self-evaluation 8043 (items 21, 22) of task 804
        Intent start = new Intent().putExtra("ChildTaskId", 8043).putExtra("classType", 101)
                .putExtra("FromWhere", "TodayMissionCalendarAdapter").putExtra("formatDate", today)
                .putExtra("parentPosition", 0);
        SelfEvaluationActivity activity = Robolectric.buildActivity(SelfEvaluationActivity.class, start).setup().get();
        RecyclerView items = activity.findViewById(R.id.xrv_list_view);
        List<View> rows = new ArrayList<>();
        // Rows are collected afresh on each poll because the RecyclerView binds its children
        // asynchronously. Only children holding ll_option_A count as item rows.
        TestSupport.waitFor("the items", () -> {
            rows.clear();
            for (int i = 0; i < items.getChildCount(); i++) {
                if (items.getChildAt(i).findViewById(R.id.ll_option_A) != null) {
                    rows.add(items.getChildAt(i));
                }
            }
            return rows.size() == 2;
        });
        rows.get(0).findViewById(R.id.ll_option_A).performClick(); // 是
        rows.get(1).findViewById(R.id.ll_option_B).performClick(); // 否
        activity.findViewById(R.id.register_txt).performClick();
        // Only a showing dialog counts. With row 0 answered A and row 1 answered B, the expected
        // content contains 自我测评 ：50 分.
        TestSupport.waitFor("the score", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            TextView content = latest == null || !latest.isShowing() ? null : latest.findViewById(R.id.tv_commom_dialog_content);
            return content != null && content.getText().toString().contains("自我测评 ：50 分");
        });
        Dialog score = ShadowDialog.getLatestDialog();
        score.findViewById(R.id.tv_commom_dialog_cancel).performClick(); // 返回任务列表
        assertTrue(activity.isFinishing());

        // The calendar is opened as StudyPlanActivity opens it, for today, so group 0 is task 804.
        Intent calendar = new Intent().putExtra("classTypeId", 101).putExtra("OrderId", 0)
                .putExtra("startTime", today).putExtra("createClass", "StudyPlanActivity");
        TodayMissionCalendarActivity days = Robolectric.buildActivity(TodayMissionCalendarActivity.class, calendar).setup().get();
        ExpandableListView list = days.findViewById(R.id.elv_today_mission);
        TestSupport.waitFor("today's tasks", () -> list.getExpandableListAdapter() != null);
        // Child 2 of group 0 is self-evaluation 8043, and its button should now show the 50 score.
        View selfEvaluation = list.getExpandableListAdapter().getChildView(0, 2, false, null, list);
        assertEquals("50分", ((TextView) selfEvaluation.findViewById(R.id.tv_today_mission_child_button)).getText().toString());
    }

    @Test
    public void aRowAnsweredAgainAfterARebindAndASecondTapStillSubmit() {
        Intent start = new Intent().putExtra("ChildTaskId", 8043).putExtra("classType", 101)
                .putExtra("FromWhere", "TodayMissionCalendarAdapter").putExtra("formatDate", LocalDate.now().toString())
                .putExtra("parentPosition", 0);
        SelfEvaluationActivity activity = Robolectric.buildActivity(SelfEvaluationActivity.class, start).setup().get();
        RecyclerView items = activity.findViewById(R.id.xrv_list_view);
        TestSupport.waitFor("the items", () -> rows(items).size() == 2);
        rows(items).get(0).findViewById(R.id.ll_option_A).performClick(); // 是
        rows(items).get(1).findViewById(R.id.ll_option_B).performClick(); // 否
        // the list is bound anew (as when rows scroll off and back), then row 0 is answered 是 again
        items.getAdapter().notifyDataSetChanged();
        // After the rebind, waiting until no layout is pending and both rows are back ensures row
        // 0 is clicked on its rebound view, not a stale one.
        TestSupport.waitFor("the rows bound again", () -> !items.isLayoutRequested() && rows(items).size() == 2);
        // Answering row 0 again with the same option must still leave both items counted as
        // answered.
        rows(items).get(0).findViewById(R.id.ll_option_A).performClick();

        // 提交 tapped twice
        activity.findViewById(R.id.register_txt).performClick();
        // The second tap is made only after the first has shown a dialog, so both taps reach the
        // submit handling one after the other.
        TestSupport.waitFor("the first 提交 to be taken", () -> !ShadowDialog.getShownDialogs().isEmpty());
        activity.findViewById(R.id.register_txt).performClick();
        // Either dialog ends the wait. The assertions then check every dialog shown so far and use
        // the joined texts as the failure message.
        TestSupport.waitFor("the score or a reminder", () -> shown().contains("自我测评") || shown().contains("没有回答"));
        assertFalse(shown(), shown().contains("你还有问题没有回答哦"));
        assertTrue(shown(), shown().contains("自我测评 ：50 分"));
    }

    /**
     * Returns the bound children that hold an option A view, in child order. The tests treat these
     * as item rows 0 and 1.
     */
    private static List<View> rows(RecyclerView items) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i).findViewById(R.id.ll_option_A) != null) {
                rows.add(items.getChildAt(i));
            }
        }
        return rows;
    }

    /** The texts of every message box and score dialog shown so far. */
    private static String shown() {
        // Each text is followed by '|'. A dialog with neither the common content view nor an
        // AlertDialog message adds nothing.
        StringBuilder texts = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tv_commom_dialog_content);
            if (content != null) {
                texts.append(content.getText()).append('|');
            } else if (d instanceof AlertDialog && shadowOf((AlertDialog) d).getMessage() != null) {
                texts.append(shadowOf((AlertDialog) d).getMessage()).append('|');
            }
        }
        return texts.toString();
    }
}
