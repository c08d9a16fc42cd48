/*
 * Checks the goods list screen, which is opened with a store type and a project id, for the two
 * store types the tests use: 521 lists books and 33 lists papers. Row order is checked by joining
 * the row names. The tests follow a row to its detail and the search button to the search screen,
 * sort both ways, reach the end of the list and filter papers by project in a popup.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.utils.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// a tall screen, so that every row of the list is laid out
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AllGoodsActivityTest {

    /**
     * open sets this, so each test chooses its store type before any view is read.
     */
    private AllGoodsActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.reset(1);
        // Seeded before any activity starts, as the course centre does before it opens this
        // screen.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "JCNetSelectCourseProjectID", "40");
    }

    private void open(int storeType) {
        // storeType is an int extra while the project id is a string, matching how the screen
        // reads them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGoodsActivity.class)
                .putExtra("selection_course_project_id", "40").putExtra("storeType", storeType);
        activity = Robolectric.buildActivity(AllGoodsActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.xrv_all_store_list);
    }

    /** Names of the goods rows shown (the list also holds a refresh header and a load-more footer). */
    private String names() {
        // Names are joined with commas only between entries: two rows give "A,B" and no rows give
        // an empty string.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_all_book_name);
            if (name != null) {
                names.append(names.length() > 0 ? "," : "").append(name.getText());
            }
        }
        return names.toString();
    }

    private void await(String names) {
        // Comparing the whole joined string checks count and order at once, and waits until a sort
        // or reload has rebound every row.
        TestSupport.waitFor(names, () -> names.equals(names()));
    }

    @Test
    public void listsBooksOfBothKindsAndSearchesInTheProject() {
        open(521);
        assertEquals("更多好书", ((TextView) activity.findViewById(R.id.title_txt)).getText().toString());
        await("CFA一级中文教材（全套）,CFA一级电子讲义");

        // Child 2 is the second book, below the header.
        list.getChildAt(2).findViewById(R.id.ll_all_book_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailAllGoodsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(303, detail.getIntExtra("GoodId", 0));

        activity.findViewById(R.id.search_Btn).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("goods", search.getStringExtra("fromWhere"));
        assertEquals(521, search.getIntExtra("storeType", 0));
        // The project id that arrived as the string "40" is passed on as the int 40.
        assertEquals(40, search.getIntExtra("ProjectId", 0));
    }

    @Test
    public void sortsPagesAndFiltersPapers() {
        open(33);
        await("CFA一级全真模拟卷,CFA一级真题精讲卷");
        activity.findViewById(R.id.ll_all_store_reorder_price).performClick();
        // Each further tap on the price control reverses the order, so the second tap returns to
        // the original order.
        await("CFA一级真题精讲卷,CFA一级全真模拟卷");       // cheapest first
        activity.findViewById(R.id.ll_all_store_reorder_price).performClick();
        await("CFA一级全真模拟卷,CFA一级真题精讲卷");
        activity.findViewById(R.id.ll_all_store_reorder_popularity).performClick();
        await("CFA一级真题精讲卷,CFA一级全真模拟卷");       // fewest learners first

        // the last row is in sight: page 2 is empty and the list ends
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TextView noMore = activity.findViewById(R.id.tv_all_store_no_more_msg);
        TestSupport.waitFor("end of list", () -> noMore.getVisibility() == View.VISIBLE);
        assertEquals("------  没有更多试卷啦！ ------", noMore.getText().toString());

        // CFA's papers belong to CFA itself, none to CFA一级
        activity.findViewById(R.id.ll_all_store_reorder_filter).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The course type row is hidden for papers, so only the project list remains.
        assertEquals(View.GONE, popup.findViewById(R.id.ll_popup_from_up_curriculum_item).getVisibility());
        RecyclerView projects = popup.findViewById(R.id.xRecyclerView);
        TestSupport.waitFor("projects", () -> projects.getChildCount() == 4);
        // Child 1 is the first project after the all-projects entry; it has no papers, so the
        // empty view shows.
        projects.getChildAt(1).findViewById(R.id.text_popup_from_up_curriculum_type_view).performClick();
        TestSupport.waitFor("empty view", () -> activity.findViewById(R.id.ll_all_store_empty_list).getVisibility() == View.VISIBLE);
        // Child 0, all projects, brings back both papers in their default order.
        projects.getChildAt(0).findViewById(R.id.text_popup_from_up_curriculum_type_view).performClick();
        await("CFA一级全真模拟卷,CFA一级真题精讲卷");
    }
}
