/*
 * Opens the main screen on its study tab and checks the study home's course, e-book and paper
 * pages together with where a course row leads. openStudyTab, row and find are public static
 * helpers: openStudyTab waits for the study pager, row waits for a title and climbs to its list
 * row, and find searches the view tree. A task class that has a plan opens today's mission. With
 * the other reset state, a course tap opens the profile form first.
 */
package jc.cici.android.atom.ui.study.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.belnefen.gfeduapp.MainActivity;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.study.FinishPersonInfoActivity;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyHomeFragmentTest {

    public static MainActivity openStudyTab() {
        // Tab index 1 of the main tab bar is the study tab; its pager only exists, and gets an
        // adapter, after selection and loading, hence the wait on both.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.main_tab)).getTabAt(1).select();
        TestSupport.waitFor("study home", () -> activity.findViewById(R.id.study_pager) != null
                && ((ViewPager) activity.findViewById(R.id.study_pager)).getAdapter() != null);
        return activity;
    }

    /** The row (the list's child) that shows this title, once the page has it. */
    public static View row(View root, String title) {
        // The wait covers pages whose rows arrive after the data loads; find does not check
        // visibility, so a match may sit on any page the pager keeps attached.
        TestSupport.waitFor("row " + title, () -> find(root, title) != null);
        View v = find(root, title);
        // Climbs until the direct parent is a RecyclerView, so the title must sit inside a list
        // row; otherwise the climb runs out of parents and fails with a NullPointerException.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static View find(View v, String text) {
        // Depth-first pre-order search that returns the first TextView whose text equals the given
        // string exactly, or null when none matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsCoursesEbooksAndPapersAndOpensTheTaskClassMission() {
        // Each test picks its own reset argument (1 here, 2 below) instead of a shared @Before,
        // and the expected rows and profile outcome differ between the two.
        TestSupport.reset(1);
        MainActivity activity = openStudyTab();
        TabLayout tabs = activity.findViewById(R.id.study_tab);
        // Each tab label carries its item count: two courses, one e-book, one paper.
        assertEquals("课程(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("电子书(1)", tabs.getTabAt(1).getText().toString());
        assertEquals("试卷(1)", tabs.getTabAt(2).getText().toString());
        ViewPager pager = activity.findViewById(R.id.study_pager);

        // the task class has a plan: its row opens today's mission
        row(pager, "CFA一级全程班").performClick();
        Intent mission = shadowOf(activity).getNextStartedActivity();
        assertEquals(TodayMissionActivity.class.getName(), mission.getComponent().getClassName());
        assertEquals(101, mission.getIntExtra("classTypeId", 0));
        assertEquals(401, mission.getIntExtra("ProjectId", 0));

        // Switching pages and then waiting in row covers pages whose content arrives after the
        // switch.
        pager.setCurrentItem(1);
        assertNotNull(row(pager, "CFA一级电子讲义"));
        pager.setCurrentItem(2);
        assertNotNull(row(pager, "CFA一级全真模拟卷"));
    }

    @Test
    public void aCourseTapWithAnIncompleteProfileAsksForItFirst() {
        TestSupport.reset(2);
        MainActivity activity = openStudyTab();
        // With reset(2) this course tap goes to FinishPersonInfoActivity instead of opening the
        // course.
        row(activity.findViewById(R.id.study_pager), "CFA二级精讲班").performClick();

        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishPersonInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(102, info.getIntExtra("classId", 0));
        assertEquals("CFA二级精讲班", info.getStringExtra("contentName"));
        // The default of -1 lets the check tell an explicit 0 apart from a missing IsTaskClassType
        // extra.
        assertEquals(0, info.getIntExtra("IsTaskClassType", -1));
    }
}
