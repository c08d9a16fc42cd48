/*
 * Tests the search screen under Robolectric in two modes: a course search with hot words and
 * history, and a goods search for store type 33 in project 40. setUp signs in as user 1 and stores
 * the selected project. open launches the screen with the given extras and keeps the controller,
 * activity and result list in fields for the helpers. search types a keyword and presses the query
 * button, names joins the shown names of result rows, and history reads the stored search history.
 * The tests cover the history limit, paging to an empty second page, a search with no results, and
 * leaving before the replies arrive.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.utils.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// a tall screen, so that every row of the results is laid out
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MySearchActivityTest {

    /**
     * Kept so a test can drive the lifecycle, as leavingBeforeTheResultsArrive does.
     */
    private ActivityController<MySearchActivity> controller;
    private MySearchActivity activity;
    private RecyclerView results;

    @Before
    public void setUp() {
        TestSupport.reset(1);
        // The stored project id matches the ProjectId 40 that the goods search passes in.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "JCNetSelectCourseProjectID", "40");
    }

    private void open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySearchActivity.class).putExtras(extras);
        controller = Robolectric.buildActivity(MySearchActivity.class, intent).setup();
        activity = controller.get();
        results = activity.findViewById(R.id.xrv_my_search_list);
    }

    /** The goods search of store type 33 in project 40. */
    private void openGoodsSearch() {
        open(new Intent().putExtra("fromWhere", "goods").putExtra("storeType", 33).putExtra("ProjectId", 40));
    }

    /** Names in the results (the list also holds a refresh header and a load-more footer). */
    private String names(int nameId) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < results.getChildCount(); i++) {
            TextView name = results.getChildAt(i).findViewById(nameId);
            if (name != null) {
                // Only rows that hold the name view add text, so the header and footer are
                // skipped. For example, two course rows give "CFA一级通关套餐,CFA一级全程班".
                names.append(names.length() > 0 ? "," : "").append(name.getText());
            }
        }
        return names.toString();
    }

    private void search(String keyWord) {
        ((EditText) activity.findViewById(R.id.edt_my_search_content)).setText(keyWord);
        // When the box has text, this button reads 查询 and runs the search, as the goods test
        // asserts.
        activity.findViewById(R.id.tv_my_search_cancel).performClick();
    }

    private List<String> history() {
        return PreferencesUtils.getListString(activity, "JCNetSearchHistoryStr");
    }

    @Test
    public void searchesCoursesByAHotWordAndKeepsSixSearches() {
        // Seven stored searches, one more than the screen keeps.
        PreferencesUtils.putListString(RuntimeEnvironment.getApplication(), "JCNetSearchHistoryStr",
                Arrays.asList("a", "b", "c", "d", "e", "f", "g"));
        open(new Intent().putExtra("fromWhere", "course"));
        ViewGroup words = activity.findViewById(R.id.fl_my_hot_word_flow_layout);
        TestSupport.waitFor("hot words", () -> words.getChildCount() == 4);
        // Only six of the seven history entries are shown.
        assertEquals(6, ((ViewGroup) activity.findViewById(R.id.ll_my_search_history_list)).getChildCount());

        TextView word = (TextView) words.getChildAt(1);
        // Child 1 of the hot word layout is the word used for this search.
        assertEquals("全程班", word.getText().toString());
        word.performClick();
        TestSupport.waitFor("results", () -> "CFA一级通关套餐,CFA一级全程班".equals(names(R.id.tv_all_course_name)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_my_search_result).getVisibility());
        // The new word is added while the history stays at six entries, so an older entry is
        // dropped.
        assertEquals(6, history().size());
        assertTrue(history().contains("全程班"));

        // the last row is in sight: page 2 is empty and the first page stays
        results.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The test takes a hidden ll_all_store_title as the sign that paging has ended.
        TestSupport.waitFor("end of results", () -> activity.findViewById(R.id.ll_all_store_title).getVisibility() == View.GONE);
        assertEquals("CFA一级通关套餐,CFA一级全程班", names(R.id.tv_all_course_name));

        ((EditText) activity.findViewById(R.id.edt_my_search_content)).setText("");
        // The box is emptied first; the clear button then empties both the shown list and the
        // stored history.
        activity.findViewById(R.id.tv_my_search_clear_history).performClick();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ll_my_search_history_list)).getChildCount());
        assertEquals(0, history().size());
    }

    @Test
    public void searchesGoodsOfTheStoreTypeInTheProject() {
        openGoodsSearch();
        ((EditText) activity.findViewById(R.id.edt_my_search_content)).setText("真题");
        TextView query = activity.findViewById(R.id.tv_my_search_cancel);
        assertEquals("查询", query.getText().toString());
        query.performClick();
        TestSupport.waitFor("results", () -> "CFA一级真题精讲卷".equals(names(R.id.tv_all_book_name)));

        results.getChildAt(1).findViewById(R.id.ll_all_book_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailAllGoodsActivity.class.getName(), detail.getComponent().getClassName());
        // The book row opens the goods detail screen with the book's GoodId, 305.
        assertEquals(305, detail.getIntExtra("GoodId", 0));
    }

    @Test
    public void aSearchWithoutGoodsEmptiesTheListAndTheNextSearchPagesAgain() {
        openGoodsSearch();
        search("真题");
        TestSupport.waitFor("results", () -> "CFA一级真题精讲卷".equals(names(R.id.tv_all_book_name)));
        // A keyword that matches no goods.
        search("没有这件商品");
        // the old row goes with the list, which gives way to the empty image
        TestSupport.waitFor("no results", () -> activity.findViewById(R.id.img_my_search_empty_view).getVisibility() == View.VISIBLE
                && results.getVisibility() == View.GONE);

        // The third search starts again from page 1, so the same row returns and the next page
        // asked for is 2.
        search("真题");
        TestSupport.waitFor("results again", () -> "CFA一级真题精讲卷".equals(names(R.id.tv_all_book_name)));
        // the last row is in sight: page 2 is asked for, and it is empty
        results.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestSupport.waitFor("end of results", () -> activity.findViewById(R.id.ll_all_store_title).getVisibility() == View.GONE);
    }

    @Test
    public void leavingBeforeTheResultsArrive() {
        openGoodsSearch();
        search("真题");
        // Destroying right after the search means the replies come back to a destroyed activity.
        controller.pause().stop().destroy();
        // There is no assertion: the test passes when waiting for the outstanding replies throws
        // nothing.
        TestSupport.waitForReplies();
    }
}
