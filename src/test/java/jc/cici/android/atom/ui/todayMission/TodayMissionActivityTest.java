/*
 * Tests the today-mission screen for class type 101. After the task list loads, the test checks
 * the header texts. It then clicks each navigation view and checks which screen starts and that
 * class 101 is passed along. Finally it expands today's task 804 and opens the video row and the
 * self-evaluation row. The opened helper clicks a view, idles the main looper and asserts the
 * target class of the next started intent.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.CourseOutline.CourseOutlineActivity;
import jc.cici.android.atom.ui.datadownload.NewDownloadDataActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayMissionActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    private static Intent opened(ShadowActivity shadow, View button, Class<?> screen) {
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        // getNextStartedActivity removes the intent it returns, so each call to opened sees only
        // the screen its own click started.
        Intent it = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return it;
    }

    @Test
    public void showsTodaysTasksAndOpensItsScreens() {
        Intent start = new Intent().putExtra("classTypeId", 101).putExtra("ProjectId", 401);
        TodayMissionActivity activity = Robolectric.buildActivity(TodayMissionActivity.class, start).setup().get();
        ExpandableListView list = activity.findViewById(R.id.elv_today_mission);
        TestSupport.waitFor("today's tasks", () -> list.getExpandableListAdapter() != null);

        // The header should show one task today, and the check-leak entry should show 2, the same
        // count of unfinished earlier tasks that TodayMissionCheckLeakActivityTest expects.
        assertEquals("今日任务(共1个)", ((TextView) activity.findViewById(R.id.tv_today_mission_TaskCount)).getText().toString());
        assertEquals("查漏补缺(2)", ((TextView) activity.findViewById(R.id.tv_today_mission_child_check_leak)).getText().toString());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(101, opened(shadow, activity.findViewById(R.id.search_Btn), CourseOutlineActivity.class).getIntExtra("classTypeId", 0));
        assertEquals(101, opened(shadow, activity.findViewById(R.id.add_btn), NewDownloadDataActivity.class).getIntExtra("classTypeId", 0));
        assertEquals(101, opened(shadow, activity.findViewById(R.id.tv_study_history), TodayMissionDetailActivity.class).getIntExtra("classTypeId", 0));
        assertEquals(101, opened(shadow, activity.findViewById(R.id.tv_today_mission_child_check_leak), TodayMissionCheckLeakActivity.class).getIntExtra("classTypeId", 0));
        assertEquals(101, opened(shadow, activity.findViewById(R.id.floatAction_Btn), KnowledgeDominoesActivity.class).getIntExtra("classTypeId", 0));
        // AcademicSituationAnalysisActivity receives the class type under the extra classId, not
        // classTypeId.
        assertEquals(101, opened(shadow, activity.findViewById(R.id.linear), AcademicSituationAnalysisActivity.class).getIntExtra("classId", 0));

        // today's task 804: video 8041, test 8042, self-evaluation 8043
        list.expandGroup(0);
        // With group 0 expanded, the list shows four rows: the task header and its three children.
        // The video is therefore at position 1 and the self-evaluation at position 3.
        TestSupport.waitFor("children", () -> list.getChildCount() == 4);
        Intent video = opened(shadow, list.getChildAt(1).findViewById(R.id.tv_today_mission_child_button), LearningVideoActivity.class);
        // This list opens the video screen with FromWhere set to TodayMissionAdapter.
        assertEquals("TodayMissionAdapter", video.getStringExtra("FromWhere"));
        View selfEvaluation = list.getChildAt(3);
        // Before it is answered, the self-evaluation row shows 0/1. Its button passes child task
        // 8043 and group position 0.
        assertEquals("0/1", ((TextView) selfEvaluation.findViewById(R.id.tv_today_mission_child_button)).getText().toString());
        Intent it = opened(shadow, selfEvaluation.findViewById(R.id.tv_today_mission_child_button), SelfEvaluationActivity.class);
        assertEquals(8043, it.getIntExtra("ChildTaskId", 0));
        assertEquals(0, it.getIntExtra("parentPosition", -1));
    }
}
