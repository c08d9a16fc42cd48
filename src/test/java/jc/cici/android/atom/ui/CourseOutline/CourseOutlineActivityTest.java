/*
 * Robolectric tests for CourseOutlineActivity, started with a classTypeId extra. The first test
 * waits for the subject list, checks the first subject's title and taps its second stage, then
 * checks the extras passed to LernfelderActivity. It then turns the pager to its second page,
 * waits for the weekly line chart, and taps the two buttons that open the note and question
 * screens. The second test starts with an id the server rejects and waits for the server's message
 * in an alert. Each step polls with TestSupport.waitFor because views fill in only after data
 * arrives.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.note.NewNoteAllActivity;
import jc.cici.android.atom.ui.note.NewQuestionAllActivity;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseOutlineActivityTest {

    @Before
    public void setUp() {
        // Each test starts from TestSupport's reset state, with argument 1.
        TestSupport.reset(1);
    }

    @Test
    public void listsSubjectsOpensAStageAndShowsTheWeek() {
        Intent start = new Intent().putExtra("classTypeId", 101);
        CourseOutlineActivity activity = Robolectric.buildActivity(CourseOutlineActivity.class, start).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pager gets its adapter only after the outline loads, so every lookup below waits for
        // it.
        TestSupport.waitFor("the outline tabs", () -> pager.getAdapter() != null);
        RecyclerView subjects = activity.findViewById(R.id.list_learning);
        // More than two children means the header row plus at least two subject rows.
        TestSupport.waitFor("the subjects", () -> subjects.getChildCount() > 2);

        // row 0 is the list's refresh header; row 1 is subject 701 with its two stages
        View subject = subjects.getChildAt(1);
        assertEquals("道德与职业标准", ((TextView) subject.findViewById(R.id.class_text)).getText().toString());
        RecyclerView stages = subject.findViewById(R.id.grid_learning);
        TestSupport.waitFor("the stages", () -> stages.getChildCount() == 2);
        // The second stage is expected to carry 602, while classTypeId and subjectId are passed
        // through unchanged from the start intent and the subject row.
        stages.getChildAt(1).findViewById(R.id.number).performClick();
        Intent lern = shadowOf(activity).getNextStartedActivity();
        assertEquals(LernfelderActivity.class.getName(), lern.getComponent().getClassName());
        assertEquals(101, lern.getIntExtra("classTypeId", 0));
        assertEquals(701, lern.getIntExtra("subjectId", 0));
        assertEquals(602, lern.getIntExtra("childClasstypeid", 0));

        // The chart on page 1 may not exist yet, so the wait checks that the view is present and
        // that its data already holds one line.
        pager.setCurrentItem(1);
        TestSupport.waitFor("the week chart", () -> activity.findViewById(R.id.line_chart) != null
                && ((LineChartView) activity.findViewById(R.id.line_chart)).getLineChartData().getLines().size() == 1);
        LineChartView chart = activity.findViewById(R.id.line_chart);
        // Seven values on the single line, one point for each day of the week the test name refers
        // to.
        assertEquals(7, chart.getLineChartData().getLines().get(0).getValues().size());
        // Searching from the chart's parent keeps the lookup inside the page that holds the chart.
        View learning = (View) chart.getParent();
        learning.findViewById(R.id.linear2).performClick();
        Intent notes = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewNoteAllActivity.class.getName(), notes.getComponent().getClassName());
        // The note screen receives the class type id, 101, under the key stageId.
        assertEquals(101, notes.getIntExtra("stageId", 0));
        assertEquals(1, notes.getIntExtra("New", 0));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper ran
        learning.findViewById(R.id.linear).performClick();
        Intent questions = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewQuestionAllActivity.class.getName(), questions.getComponent().getClassName());
        assertEquals(101, questions.getIntExtra("stageId", 0));
    }

    @Test
    public void anUnknownClassSaysSoAndClosesTheLoadingBox() {
        // 999 has no outline: the server answers another Code, 班型不存在
        Intent start = new Intent().putExtra("classTypeId", 999);
        Robolectric.buildActivity(CourseOutlineActivity.class, start).setup();
        TestSupport.waitFor("the server's message", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "班型不存在".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // Exactly one showing dialog means the loading box was dismissed and only the server's
        // message remains.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }
}
