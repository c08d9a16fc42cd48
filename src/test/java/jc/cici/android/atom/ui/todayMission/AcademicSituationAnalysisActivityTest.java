/*
 * Opens class 101's study analysis and expands it level by level: subject 701, then its stage 601,
 * then task 801. shown collects the visible views with a given id, and their count shows how deep
 * the expansion has gone. One test checks that the task's items appear. The other taps the task
 * twice before its items arrive and checks that it stays closed.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AcademicSituationAnalysisActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** The shown views with this id, in layout order. */
    private static List<View> shown(View v, int id, List<View> into) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so collapsed levels
        // are not counted. Results are appended to into in pre-order and the same list is
        // returned, so callers pass a new list each time.
        if (v.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (v.getId() == id) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), id, into);
            }
        }
        return into;
    }

    /** Class 101's analysis, opened down to the tasks of subject 701's stage 601. */
    private static View tasksOfStage601() {
        Intent start = new Intent().putExtra("classId", 101);
        AcademicSituationAnalysisActivity activity = Robolectric.buildActivity(AcademicSituationAnalysisActivity.class, start).setup().get();
        View root = activity.findViewById(R.id.elv_analysis);
        // At least one line_item means the subjects have loaded.
        TestSupport.waitFor("subjects", () -> !shown(root, R.id.line_item, new ArrayList<>()).isEmpty());

        shown(root, R.id.line_item, new ArrayList<>()).get(0).performClick(); // subject 701
        // Pre-order puts a level's children right after it: subject 701 at 0, stage 601 at 1.
        // After 601 opens, its first task 801 becomes index 2, which is why the next wait asks for
        // four or more.
        TestSupport.waitFor("its stages", () -> shown(root, R.id.line_item, new ArrayList<>()).size() >= 3);
        shown(root, R.id.line_item, new ArrayList<>()).get(1).performClick(); // stage 601
        TestSupport.waitFor("its tasks", () -> shown(root, R.id.line_item, new ArrayList<>()).size() >= 4);
        return root;
    }

    @Test
    public void opensSubjectStageAndTaskDownToTheTaskItems() {
        View root = tasksOfStage601();
        shown(root, R.id.line_item, new ArrayList<>()).get(2).performClick(); // task 801
        TestSupport.waitFor("the task's items", () -> shown(root, R.id.tv_today_mission_child_title, new ArrayList<>()).size() == 3);
        assertEquals("职业道德准则精讲（上）",
                ((TextView) shown(root, R.id.tv_today_mission_child_title, new ArrayList<>()).get(0)).getText().toString());
    }

    @Test
    public void taskClosedBeforeItsItemsArriveStaysClosed() {
        View root = tasksOfStage601();

        View task = shown(root, R.id.line_item, new ArrayList<>()).get(2); // task 801
        // The task's item list is the second_stage RecyclerView beside it under the same parent.
        RecyclerView items = ((View) task.getParent()).findViewById(R.id.second_stage);
        // The current adapter is kept so that the items' arrival can be detected by the adapter
        // being replaced, compared by reference.
        RecyclerView.Adapter<?> empty = items.getAdapter();
        task.performClick(); // opens it and asks for its items
        task.performClick(); // closes it again before they arrive
        TestSupport.waitFor("the task's items", () -> items.getAdapter() != empty);
        // Even after the items arrive, the list must stay GONE and no item titles may be visible,
        // because the second tap closed the task.
        assertEquals(View.GONE, items.getVisibility());
        assertEquals(0, shown(root, R.id.tv_today_mission_child_title, new ArrayList<>()).size());
    }
}
