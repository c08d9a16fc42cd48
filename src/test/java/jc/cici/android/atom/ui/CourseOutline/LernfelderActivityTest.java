/*
 * Tests LernfelderActivity, the chapter list of one subject, started with the three extras the
 * stage grid sends. The first test checks two chapter titles and the first chapter's task groups,
 * which arrive already loaded. It then opens a finished test's result screen from one task child.
 * Finally it taps the second chapter and waits for that chapter's tasks to be fetched and shown.
 * The second test opens a self-evaluation child, picks option A on every item, submits the form,
 * and waits for the screen to finish with a success toast. Task children are built through the
 * adapter's getChildView, not found in the laid-out list.
 */
package jc.cici.android.atom.ui.CourseOutline;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.tiku.NewCardResultActivity;
import jc.cici.android.atom.ui.todayMission.SelfEvaluationActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LernfelderActivityTest {

    @Before
    public void setUp() {
        // Each test starts from TestSupport's reset state, with argument 1.
        TestSupport.reset(1);
    }

    @Test
    public void expandsTheFirstChapterAndOpensAFinishedTestsResult() {
        // as KnowledgeGirdAdapter opens it: subject 701 in stage 601 of class type 101
        Intent start = new Intent().putExtra("classTypeId", 101).putExtra("subjectId", 701).putExtra("childClasstypeid", 601);
        LernfelderActivity activity = Robolectric.buildActivity(LernfelderActivity.class, start).setup().get();
        RecyclerView chapters = activity.findViewById(R.id.list_learning);
        // row 0 is the list's refresh header; chapter 711 comes first and opens with its tasks 801, 802
        TestSupport.waitFor("the chapters", () -> chapters.getChildCount() > 2
                && ((ExpandableListView) chapters.getChildAt(1).findViewById(R.id.elv_today_mission)).getExpandableListAdapter() != null);
        // The wait above required this row's expandable list to already have an adapter, so the
        // first chapter's tasks are loaded with the list.
        View first = chapters.getChildAt(1);
        assertEquals("职业道德准则", ((TextView) first.findViewById(R.id.class_text)).getText().toString());
        assertEquals("全球投资业绩标准", ((TextView) chapters.getChildAt(2).findViewById(R.id.class_text)).getText().toString());
        ExpandableListView tasks = first.findViewById(R.id.elv_today_mission);
        // Group count counts tasks, not their children.
        assertEquals(2, tasks.getExpandableListAdapter().getGroupCount());

        // task 801's second child is the finished test on paper 951
        tasks.expandGroup(0);
        // Asking the adapter for a new child view, with a null convertView, gives a clickable row
        // without relying on the list's layout pass.
        View test = tasks.getExpandableListAdapter().getChildView(0, 1, false, null, tasks);
        test.findViewById(R.id.ll_today_mission_calendar_jump).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCardResultActivity.class.getName(), result.getComponent().getClassName());
        // TestPPKID carries the paper id, and coursewareid carries the child's own id, 8012.
        assertEquals(951, result.getIntExtra("TestPPKID", 0));
        assertEquals(8012, result.getIntExtra("coursewareid", 0));

        // a tap on chapter 712 fetches and opens its task 803
        chapters.getChildAt(2).findViewById(R.id.linear).performClick();
        // The row is looked up again on each poll, because it can be absent or replaced after the
        // tap. A hidden list counts as not yet open.
        TestSupport.waitFor("chapter 712's tasks", () -> {
            View row = chapters.getChildAt(2);
            ExpandableListView open = row == null ? null : row.findViewById(R.id.elv_today_mission);
            return open != null && open.getExpandableListAdapter() != null && open.getVisibility() == View.VISIBLE;
        });
        ExpandableListView second = chapters.getChildAt(2).findViewById(R.id.elv_today_mission);
        assertEquals(1, second.getExpandableListAdapter().getGroupCount());
        // getGroup returns the task bean, and its TKID is compared as a long.
        assertEquals(803L, (long) ((jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean.BodyBean.TaskListBean)
                second.getExpandableListAdapter().getGroup(0)).getTKID());
    }

    @Test
    public void aChapterSelfEvaluationIsHandedInAndClosed() {
        Intent start = new Intent().putExtra("classTypeId", 101).putExtra("subjectId", 701).putExtra("childClasstypeid", 601);
        LernfelderActivity activity = Robolectric.buildActivity(LernfelderActivity.class, start).setup().get();
        RecyclerView chapters = activity.findViewById(R.id.list_learning);
        // Here one chapter row after the header is enough.
        TestSupport.waitFor("the chapters", () -> chapters.getChildCount() > 1
                && ((ExpandableListView) chapters.getChildAt(1).findViewById(R.id.elv_today_mission)).getExpandableListAdapter() != null);
        ExpandableListView tasks = chapters.getChildAt(1).findViewById(R.id.elv_today_mission);
        // task 802's third child: self-evaluation 8023, after a watched video and the (exempt) live
        tasks.getExpandableListAdapter().getChildView(1, 2, false, null, tasks)
                .findViewById(R.id.ll_today_mission_calendar_jump).performClick();
        // The self-evaluation screen is keyed by the child's id, 8023.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(8023, open.getIntExtra("ChildTaskId", 0));

        // Robolectric records started activities without launching them, so the self-evaluation
        // screen is built from the captured intent.
        SelfEvaluationActivity evaluation = Robolectric.buildActivity(SelfEvaluationActivity.class, open).setup().get();
        RecyclerView items = evaluation.findViewById(R.id.xrv_list_view);
        List<View> rows = new ArrayList<>();
        // Only rows with an option A count as items. The list is rebuilt on each poll, so it
        // reflects the last poll when the wait ends.
        TestSupport.waitFor("the items", () -> {
            rows.clear();
            for (int i = 0; i < items.getChildCount(); i++) {
                if (items.getChildAt(i).findViewById(R.id.ll_option_A) != null) {
                    rows.add(items.getChildAt(i));
                }
            }
            return rows.size() > 0;
        });
        // Every item gets an answer before register_txt submits the form.
        for (View row : rows) {
            row.findViewById(R.id.ll_option_A).performClick();
        }
        evaluation.findViewById(R.id.register_txt).performClick();
        // the chapter list is not today's calendar: the hand-in is confirmed and the screen closes
        TestSupport.waitFor("the hand-in", evaluation::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
