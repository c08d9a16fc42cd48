/*
 * Drives the package add-to-cart screen for package 201, whose two classes are 102 and 101. It
 * runs under Robolectric on a tall screen. open builds the screen with the extras the package
 * detail screen sends, then waits for the list to hold a header plus two class rows. choose clicks
 * a labelled option in one row's flow layout. The single test checks that the screen will not go
 * on until every class has a full set of choices, then that it goes to settlement and to the cart.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CoursePackageAddCartActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** Opened as DetailCoursePackageActivity does for CFA一级通关套餐 (201) with both its classes. */
    private CoursePackageAddCartActivity open(String fromWhere) {
        Intent intent = new Intent().putExtra("packtype", 1).putExtra("packId", 201).putExtra("packlist", "102,101")
                .putExtra("imageUrl", "").putExtra("title", "CFA一级通关套餐").putExtra("priceMin", "13600")
                .putExtra("priceMax", "15600").putExtra("from_where", fromWhere);
        CoursePackageAddCartActivity activity = Robolectric.buildActivity(CoursePackageAddCartActivity.class, intent).setup().get();
        TestSupport.waitFor("classes of the package", () -> {
            RecyclerView list = activity.findViewById(R.id.meal_list);
            // Three children means the header at row 0 plus one row per class in packlist, so rows
            // 1 and 2 are the two classes.
            return list != null && list.getChildCount() == 3;
        });
        return activity;
    }

    /** Picks an option of one class row (row 0 is the header). */
    private static void choose(CoursePackageAddCartActivity activity, int row, int flowId, String option) {
        ViewGroup flow = ((RecyclerView) activity.findViewById(R.id.meal_list)).getChildAt(row).findViewById(flowId);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (((TextView) flow.getChildAt(i)).getText().toString().equals(option)) {
                flow.getChildAt(i).performClick();
                // The condition is already true; the wait only lets the click's work on the main
                // looper run before the next choice is made.
                TestSupport.waitFor("choice " + option, () -> true);
                return;
            }
        }
        // Reached when no child of the row's flow layout has exactly this text, so the test fails
        // and names the missing option.
        throw new AssertionError("no option " + option);
    }

    @Test
    public void addsThePackageWithAClassTypeForEachClass() {
        CoursePackageAddCartActivity activity = open("add_cart");
        choose(activity, 1, R.id.fl_class_type_exam, "2025年8月");
        choose(activity, 1, R.id.fl_class_type_type, "在线");
        choose(activity, 1, R.id.fl_class_type_plan, "12个月计划");
        activity.findViewById(R.id.addcartBtn).performClick();
        // Only the first class is fully chosen, so add to cart shows the toast asking to confirm
        // the class choices and starts no screen.
        assertEquals("请确认班级信息是否选择完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        choose(activity, 2, R.id.fl_class_type_exam, "2025年8月");
        choose(activity, 2, R.id.fl_class_type_type, "面授");
        // The face-to-face type of the second class asks for an address, where the online first
        // class asked for a plan.
        choose(activity, 2, R.id.fl_class_type_address, "上海");
        activity.findViewById(R.id.gobuyBtn).performClick();
        // With both classes chosen, buying now opens settlement, and the cart id is read from
        // cartIdStr.
        TestSupport.waitFor("settlement", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent settle = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), settle.getComponent().getClassName());
        String cartId = settle.getStringExtra("cartIdStr");

        activity.findViewById(R.id.addcartBtn).performClick();
        // Add to cart now finishes this screen, and the next screen started is the shopping cart.
        TestSupport.waitFor("cart", activity::isFinishing);
        assertEquals(MyShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
