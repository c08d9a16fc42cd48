/*
 * Checks the class-type chooser, which adds a class to the cart or buys it at once. open starts
 * the screen for class 101 and waits for the option rows, and choose taps one option by its text
 * in a flow group of the first row. A full choice of exam date, type and plan sets one price and
 * lets the screen move on. A partial choice is refused with a toast, and adding the same class
 * type twice is refused in a dialog.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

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
import org.robolectric.shadows.ShadowToast;

import jc.cici.android.R;
import jc.cici.android.ShopSupport;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseClassAddCartActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** Opened as DetailCourseClassActivity does, for the class CFA一级全程班 (101). */
    private CourseClassAddCartActivity open(String fromWhere) {
        // The extras match the detail page's launch: class id 101, its title, an empty image url
        // and its price range as text.
        Intent intent = new Intent().putExtra("ClassId", 101).putExtra("imageUrl", "")
                .putExtra("title", "CFA一级全程班").putExtra("price", "4800.0 - 6800.0").putExtra("from_where", fromWhere);
        CourseClassAddCartActivity activity = Robolectric.buildActivity(CourseClassAddCartActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.class_list);
        // The class list has no header row, so one child is enough to show the options are bound.
        TestSupport.waitFor("class types", () -> list.getChildCount() > 0);
        return activity;
    }

    private static void choose(CourseClassAddCartActivity activity, int flowId, String option) {
        // All three option groups live in the first row of the class list.
        ViewGroup flow = ((RecyclerView) activity.findViewById(R.id.class_list)).getChildAt(0).findViewById(flowId);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (((TextView) flow.getChildAt(i)).getText().toString().equals(option)) {
                flow.getChildAt(i).performClick();
                TestSupport.waitFor("choice " + option, () -> true);
                return;
            }
        }
        // A misspelt or missing option fails the test here instead of leaving the choice silently
        // unmade.
        throw new AssertionError("no option " + option);
    }

    /**
     * Makes the same three choices each time, which the first test checks come to the price 6800.
     */
    private static void chooseRush(CourseClassAddCartActivity activity) {
        choose(activity, R.id.fl_class_type_exam, "2025年8月");
        choose(activity, R.id.fl_class_type_type, "在线");
        choose(activity, R.id.fl_class_type_plan, "3个月冲刺计划");
    }

    @Test
    public void addsTheChosenClassTypeToTheCartOrBuysItAtOnce() {
        CourseClassAddCartActivity activity = open("add_cart");
        chooseRush(activity);
        assertEquals("6800", ((TextView) activity.findViewById(R.id.header_price)).getText().toString());
        activity.findViewById(R.id.addcartBtn).performClick();
        // Adding to the cart finishes this screen and opens the cart screen.
        TestSupport.waitFor("cart", activity::isFinishing);
        assertEquals(MyShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        CourseClassAddCartActivity buy = open("now_buy");
        chooseRush(buy);
        buy.findViewById(R.id.gobuyBtn).performClick();
        // Settlement starts some time after the click, so the test waits for the launch before
        // consuming it.
        TestSupport.waitFor("settlement", () -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent settle = shadowOf(buy).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), settle.getComponent().getClassName());
        assertTrue(Integer.parseInt(settle.getStringExtra("cartIdStr")) > 0);
    }

    @Test
    public void refusesAnUnfinishedChoiceAndShowsTheServersRefusal() {
        CourseClassAddCartActivity activity = open("add_cart");
        choose(activity, R.id.fl_class_type_exam, "2025年8月");
        choose(activity, R.id.fl_class_type_type, "在线");
        activity.findViewById(R.id.addcartBtn).performClick();
        // The toast is checked without any wait, so the refusal must appear synchronously on the
        // click.
        assertEquals("请确认班级信息是否选择完成~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the same class type twice in the cart
        open("add_cart");
        CourseClassAddCartActivity again = open("add_cart");
        chooseRush(again);
        again.findViewById(R.id.addcartBtn).performClick();
        TestSupport.waitFor("cart", again::isFinishing);
        CourseClassAddCartActivity twice = open("add_cart");
        chooseRush(twice);
        twice.findViewById(R.id.addcartBtn).performClick();
        // The second add of the same class type does not finish the screen; the refusal appears as
        // a dialog message instead.
        assertEquals("该班型已在购物车中", ShopSupport.dialogMessage());
    }
}
