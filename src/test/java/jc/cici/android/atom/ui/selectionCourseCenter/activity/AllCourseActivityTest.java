/*
 * Checks the all-courses screen for one project: its banner and two recommended courses, the full
 * course list in price and popularity order, paging to the end, opening a course, and filtering by
 * course type and by project through a popup. setUp seeds the project preference and extra, starts
 * the activity and waits for the first rows. The helpers then pick out course rows by their name
 * view, which header and footer rows lack.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.utils.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllCourseActivityTest {

    private AllCourseActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.reset(1);
        // the home tab has saved its project before it opens this screen
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "JCNetSelectCourseProjectID", "40");
        // The project id travels as a string extra, the same form it has in preferences.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCourseActivity.class)
                .putExtra("selection_course_project_id", "40");
        activity = Robolectric.buildActivity(AllCourseActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.xrv_all_course_list);
        // More than one child means rows beyond the refresh header are bound.
        TestSupport.waitFor("course list", () -> list.getChildCount() > 1);
    }

    /**
     * Child 1 is the first course, under the header.
     */
    private String first() {
        return name(1);
    }

    private String name(int child) {
        return ((TextView) list.getChildAt(child).findViewById(R.id.tv_all_course_name)).getText().toString();
    }

    /** Course rows shown (the list also holds a refresh header and a load-more footer). */
    private int rows() {
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // findViewById returns null on the header and footer, so only course rows count; a
            // header, five courses and a footer give 5.
            rows += list.getChildAt(i).findViewById(R.id.tv_all_course_name) != null ? 1 : 0;
        }
        return rows;
    }

    private void awaitFirst(String name, int count) {
        // Both the row count and the first name must match, because a sort can leave the count
        // unchanged while rows are still being rebound.
        TestSupport.waitFor(name + " first", () -> rows() == count && name.equals(first()));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRecommendationsSortsAndPages() {
        Banner banner = activity.findViewById(R.id.banner_all_course_banner);
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("CFA一级通关套餐", text(R.id.tv_all_course_recommend_name_one));
        assertEquals("CFA一级全程班", text(R.id.tv_all_course_recommend_name_two));
        awaitFirst("CFA一级通关套餐", 5);

        activity.findViewById(R.id.ll_all_course_reorder_price).performClick();
        // cheapest first: 4500, 4800, 5800 (the default order has the same first row)
        TestSupport.waitFor("cheapest first", () -> rows() == 5 && "CFA二级直播班".equals(name(3)));
        // A second tap on the same control reverses the price order.
        activity.findViewById(R.id.ll_all_course_reorder_price).performClick();
        awaitFirst("CFA一级面授冲刺班", 5);     // dearest first: 8800
        activity.findViewById(R.id.ll_all_course_reorder_popularity).performClick();
        awaitFirst("CFA三级网络班", 5);         // fewest buyers first

        // scrolled to the bottom: page 2 is empty, so the list ends
        NestedScrollView scroll = activity.findViewById(R.id.nsv_all_course_NestedScrollView);
        // Scrolling by the content height minus the viewport height reaches the very bottom, which
        // makes the screen ask for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        TestSupport.waitFor("end of list", () -> activity.findViewById(R.id.tv_all_course_no_more_msg).getVisibility() == View.VISIBLE);
        // The empty page adds no rows, so the count stays at 5.
        assertEquals(5, rows());

        list.getChildAt(1).findViewById(R.id.ll_all_course_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailCourseClassActivity.class.getName(), detail.getComponent().getClassName());
        // The course's id goes to the detail screen as the int extra GoodId.
        assertEquals(107, detail.getIntExtra("GoodId", 0));
    }

    @Test
    public void filtersByCourseTypeAndProject() {
        activity.findViewById(R.id.ll_all_course_reorder_filter).performClick();
        // The filter is a popup window, so it is found through the application shadow rather than
        // the activity's views.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popup = filter.getContentView();
        popup.findViewById(R.id.text_popup_from_up_curriculum_type_face).performClick();
        // The face-to-face type leaves one course, and the plain type control then brings back all
        // five.
        awaitFirst("CFA一级面授冲刺班", 1);
        popup.findViewById(R.id.text_popup_from_up_curriculum_type).performClick();
        awaitFirst("CFA一级通关套餐", 5);

        // projects under CFA, after "全部项目"
        RecyclerView projects = popup.findViewById(R.id.xRecyclerView);
        TestSupport.waitFor("projects", () -> projects.getChildCount() == 4);
        // Child 0 is the all-projects entry, so child 2 is the second project in the list.
        TextView level2 = projects.getChildAt(2).findViewById(R.id.text_popup_from_up_curriculum_type_view);
        assertEquals("CFA二级", level2.getText().toString());
        level2.performClick();
        awaitFirst("CFA二级直播班", 1);
        // an open popup re-aligns on any late layout, which must not run into the next test's setup
        filter.dismiss();
    }
}
