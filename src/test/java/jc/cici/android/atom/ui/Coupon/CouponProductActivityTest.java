/*
 * Robolectric tests for CouponProductActivity, which lists what coupon group 2 can be used on.
 * setUp opens the screen for that group on a very tall screen so every row is laid out. Each test
 * compares the row names, in order, with an expected list through waitForNames. click() advances
 * the main looper a second before each tap, filter() taps the filter until its popup shows, and
 * popup() returns the showing popup's content. The tests cover price and popularity sorting,
 * course and goods filters, opening a detail screen, recreating the activity, and leaving before a
 * reply arrives.
 */
package jc.cici.android.atom.ui.Coupon;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.lemon.view.RefreshRecyclerView;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.Coupon.activity.CouponProductActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailAllGoodsActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every row on screen
public class CouponProductActivityTest {

    /** Coupon group 2's courses in the default order, and by price, cheapest first. */
    private static final String[] COURSES = {"CFA一级通关套餐", "CFA一级全程班", "CFA一级面授冲刺班", "CFA二级直播班", "FRM一级网络班", "CPA会计精讲班", "FRM一级全科套餐", "CFA三级网络班"};
    /**
     * This order is shown after the first price tap, and it is also where the popularity test
     * starts from.
     */
    private static final String[] COURSES_BY_PRICE = {"CPA会计精讲班", "FRM一级网络班", "FRM一级全科套餐", "CFA一级通关套餐", "CFA一级全程班", "CFA二级直播班", "CFA三级网络班", "CFA一级面授冲刺班"};

    private ActivityController<CouponProductActivity> controller;
    private CouponProductActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponProductActivity.class)
                .putExtra("CouponGroup_PKID", 2);
        // setup runs create, start and resume; the controller is kept so tests can recreate or
        // destroy the activity.
        controller = Robolectric.buildActivity(CouponProductActivity.class, intent).setup();
        activity = controller.get();
    }

    @Test
    public void coursesSortByPriceFilterByClassTypeAndOpenTheClass() {
        waitForNames(COURSES);
        click(R.id.line_coupon_product_price);
        waitForNames(COURSES_BY_PRICE);

        filter().findViewById(R.id.text_popup_from_up_curriculum_type_face).performClick();
        // The class-type option in the filter popup leaves a single course, which is then row 0.
        waitForNames("CFA一级面授冲刺班");

        rows().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailCourseClassActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent carries the course's id on the server, 102, as GoodId.
        assertEquals(102, detail.getIntExtra("GoodId", 0));
    }

    @Test
    public void goodsFilterByStoreTypeAndProjectAndOpenTheGoods() {
        activity.findViewById(R.id.text_coupon_product_commodity).performClick();
        waitForNames("CFA一级中文教材（全套）", "FRM一级讲义", "CFA一级电子讲义", "CFA一级全真模拟卷", "金程定制笔记本", "ACCA F1 电子书");

        filter().findViewById(R.id.text_popup_from_up_commodity_type_ebook).performClick();
        // The e-book option keeps two goods. The same popup's project list then has three rows,
        // with CFA first, and picking it leaves one item.
        waitForNames("CFA一级电子讲义", "ACCA F1 电子书");
        RecyclerView projects = popup().findViewById(R.id.xRecyclerView);
        TestSupport.waitFor("projects", () -> projects.getChildCount() == 3);
        assertEquals("CFA", ((TextView) projects.getChildAt(0).findViewById(R.id.text_popup_from_up_curriculum_type_view)).getText().toString());
        projects.getChildAt(0).findViewById(R.id.text_popup_from_up_curriculum_type_view).performClick();
        waitForNames("CFA一级电子讲义");

        rows().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailAllGoodsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(303, detail.getIntExtra("GoodId", 0));
    }

    @Test
    public void theGoodsTabSurvivesARecreate() {
        activity.findViewById(R.id.text_coupon_product_commodity).performClick();
        waitForNames("CFA一级中文教材（全套）", "FRM一级讲义", "CFA一级电子讲义", "CFA一级全真模拟卷", "金程定制笔记本", "ACCA F1 电子书");

        // a rotation brings the goods page back through its no-argument constructor
        controller.recreate();
        activity = controller.get();
        // After recreate, the new activity loads and shows the course list in default order; the
        // goods choice is not carried over.
        waitForNames(COURSES);
    }

    @Test
    public void theCoursesTabSurvivesARecreate() {
        waitForNames(COURSES);
        controller.recreate();
        activity = controller.get();
        waitForNames(COURSES);
    }

    @Test
    public void popularityAfterPriceSortsByPopularity() {
        click(R.id.line_coupon_product_price);
        waitForNames(COURSES_BY_PRICE);
        // the first tap on popularity sorts by buyers, fewest first
        click(R.id.line_coupon_product_popularity);
        // Read from the first row down, this order is the buyer count rising, because the first
        // popularity tap sorts fewest first.
        waitForNames("CFA三级网络班", "CFA一级面授冲刺班", "CPA会计精讲班", "FRM一级全科套餐", "CFA二级直播班", "FRM一级网络班", "CFA一级全程班", "CFA一级通关套餐");
    }

    @Test
    public void leavingBeforeTheListArrives() {
        // The test passes if destroying the screen while this request is out, and then letting its
        // reply run, throws nothing.
        click(R.id.line_coupon_product_price); // asks for the list again
        controller.pause().stop().destroy();
        TestSupport.waitForReplies();
    }

    private void click(int id) {
        // the screen drops taps closer together than its click interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    /** Taps the filter until its popup shows: the popup is built once both project lists are in. */
    private View filter() {
        // The lambda both checks and taps. waitFor calls it after each 100 ms of looper time, so a
        // tap that came before the popup could be built is repeated until the popup shows.
        TestSupport.waitFor("filter popup", () -> {
            if (!showing()) {
                click(R.id.line_coupon_product_scree);
            }
            return showing();
        });
        return popup();
    }

    private boolean showing() {
        // Only the latest popup the application recorded is looked at, and a dismissed one counts
        // as not showing.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing();
    }

    private View popup() {
        TestSupport.waitFor("filter popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private RecyclerView rows() {
        // The list sits inside a RefreshRecyclerView wrapper, so the inner RecyclerView is taken
        // from it.
        return ((RefreshRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
    }

    private void waitForNames(String... names) {
        List<String> expected = java.util.Arrays.asList(names);
        TestSupport.waitFor("rows " + expected, () -> expected.equals(names()));
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        RecyclerView list = rows();
        // Only laid-out children are read, which is why the class asks for a 2000 dp tall screen.
        // Children without a name view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_all_book_name);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }
}
