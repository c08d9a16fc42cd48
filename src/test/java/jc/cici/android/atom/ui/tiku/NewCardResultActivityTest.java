/*
 * Opens the answer-card result for finished test child 8012 on paper 951 and checks its score,
 * right count and card size. It then follows the analysis button into ExaminationRecordActivity,
 * building that screen from the captured intent and checking its rows. Last it taps next and
 * checks that the result screen posts message 4 to the calendar adapter's static handler and
 * finishes.
 */
package jc.cici.android.atom.ui.tiku;

import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.hobby.ExaminationRecordActivity;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionCalendarAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewCardResultActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    private static String text(android.view.View root, int id) {
        // Casts the found view to TextView, so the id must name a TextView under root; a missing
        // id throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The done test child 8012 (paper 951, handed in with A, AC, C) as TodayMissionCalendarAdapter opens it. */
    @Test
    public void showsTheCardThenTheAnalysisAndGoesOnToTheNextTask() {
        // The extras copy what the calendar adapter sends; FromWhere is what the next button's
        // message to calendarHandel is checked against below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCardResultActivity.class)
                .putExtra("TestPPKID", 951).putExtra("classId", 0).putExtra("stageId", 101).putExtra("New", 1)
                .putExtra("lessonId", 0).putExtra("levelId", 0).putExtra("isOnline", 0).putExtra("LessonChildId", 0)
                .putExtra("time", "").putExtra("name", "课后作业").putExtra("studyKey", "")
                .putExtra("coursewareid", 8012).putExtra("FromWhere", "TodayMissionCalendarAdapter");
        NewCardResultActivity result = Robolectric.buildActivity(NewCardResultActivity.class, intent).setup().get();
        // The score text stays empty until the result arrives, so the checks wait for it.
        TestSupport.waitFor("score", () -> text(result.getWindow().getDecorView(), R.id.score_txt).length() > 0);
        // Two of three right is expected to show as 67 out of 100.
        assertEquals("得分：67分 / 总分100分", text(result.getWindow().getDecorView(), R.id.score_txt));
        assertEquals("答对：2/3 题", text(result.getWindow().getDecorView(), R.id.right_txt));
        assertEquals(3, ((GridView) result.findViewById(R.id.card_grid)).getAdapter().getCount());

        result.findViewById(R.id.analysis_btn).performClick();
        Intent analysis = shadowOf(result).getNextStartedActivity();
        assertEquals(ExaminationRecordActivity.class.getName(), analysis.getComponent().getClassName());
        // Robolectric only records the started intent, so the test builds
        // ExaminationRecordActivity itself from it.
        ExaminationRecordActivity record = Robolectric.buildActivity(ExaminationRecordActivity.class, analysis).setup().get();
        LinearLayout list = record.findViewById(R.id.record_layout);
        TestSupport.waitFor("analysis", () -> list.getChildCount() == 3);
        // Child i of record_layout holds question i+1: child 1 is question 2, answered right, and
        // child 2 shows the wrong answer C against the right answer B.
        assertEquals("2、多选题  答对", text(list.getChildAt(1), R.id.quesNo_txt));
        assertEquals("我的答案：C", text(list.getChildAt(2), R.id.userAnswer_txt));
        assertEquals("正确答案：B", text(list.getChildAt(2), R.id.rightAnswer_txt));
        assertEquals("解析：GIPS旨在让投资业绩得到公平表述和完全披露，便于投资者比较。", text(list.getChildAt(2), R.id.analysis_txt));

        result.findViewById(R.id.next_btn).performClick();
        assertTrue(TodayMissionCalendarAdapter.calendarHandel.hasMessages(4));
        assertTrue(result.isFinishing());
        // the calendar that would take the message is not open here
        TodayMissionCalendarAdapter.calendarHandel.removeMessages(4);
    }
}
