/*
 * Tests the shopping cart screen under Robolectric, with three lines added before each test: class
 * type 1011 of class 101 at 4800, one book 301 at 880 and one FRM book 302 at 320, so the first
 * total is 6000. row finds a view by its shown text and climbs to the nearest ancestor that holds
 * a given control. settle presses settlement and returns the cart ids sent on, and cartLines
 * counts the lines on the server side. The tests cover count changes, group selection, claiming
 * coupons, deleting in edit mode and a count change the server refuses.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import jc.cici.android.R;
import jc.cici.android.ShopSupport;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MyShoppingCartActivityTest {

    /**
     * Cart line ids returned when the lines are added; they are compared with the ids sent to
     * settlement.
     */
    private int classLine;
    private int bookLine;
    private int frmLine;
    private MyShoppingCartActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset(1);
        classLine = ShopSupport.addClassType(101, 1011);   // CFA, 4800
        bookLine = ShopSupport.addGoods(301, 1);            // CFA, 880
        frmLine = ShopSupport.addGoods(302, 1);             // FRM, 320
        activity = Robolectric.buildActivity(MyShoppingCartActivity.class).setup().get();
        // 4800 + 880 + 320 = 6000, shown with one decimal place.
        waitForTotal("¥6000.0");
    }

    private void waitForTotal(String total) {
        TextView money = activity.findViewById(R.id.tv_my_shop_cart_all_money);
        TestSupport.waitFor("total " + total, () -> total.equals(money.getText().toString()));
    }

    /** The row (of a cart line or a project group) that holds the shown text. */
    private View row(String text, int id) {
        View v = ShopSupport.withText(activity.getWindow().getDecorView(), text);
        // Climbs one parent at a time from the text view. The first ancestor that contains the id
        // yields the control of the row the text belongs to.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    private String settle() {
        activity.findViewById(R.id.btn_my_shop_cart_settlement).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), intent.getComponent().getClassName());
        // The comma-separated cart ids of the chosen lines; the tests compare them as a set, so
        // their order does not matter.
        return intent.getStringExtra("cartIdStr");
    }

    @Test
    public void changesCountsSelectsGroupsClaimsCouponsAndSettlesTheSelection() {
        row("CFA一级中文教材（全套）", R.id.img_my_shop_cart_subject_add).performClick();
        // A second copy of the book adds 880: 6000 + 880 = 6880.
        waitForTotal("¥6880.0");

        row("FRM", R.id.cb_my_shop_cart_project_selectable).performClick();
        // Unchecking the FRM group takes out its 320 (6880 - 320 = 6560), and only the two CFA
        // lines go to settlement.
        waitForTotal("¥6560.0");
        assertEquals(new HashSet<>(Arrays.asList(classLine + "", bookLine + "")),
                new HashSet<>(Arrays.asList(settle().split(","))));

        row("CFA", R.id.btn_my_shop_cart_project_coupon).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        TestSupport.waitFor("coupons", () -> ShopSupport.withText(coupons.getWindow().getDecorView(), "立即领取") != null);
        ShopSupport.withText(coupons.getWindow().getDecorView(), "立即领取").performClick();
        TestSupport.waitFor("claimed", () -> !coupons.isShowing());
        // Claiming closes the dialog, and the user's unused coupon count read from the server is
        // then 2.
        assertEquals(2, ShopSupport.post("api/coupon/getmycouponcount/v500", "\"x\":0").get("NoUseCount").getAsInt());
    }

    @Test
    public void deletesInEditModeAndSettlesOnlyWhatIsLeft() {
        activity.findViewById(R.id.right_text).performClick();
        // Lets the click's work run before the button is read; edit mode turns its label into 删除.
        TestSupport.waitFor("edit mode", () -> true);
        assertEquals("删除", ((TextView) activity.findViewById(R.id.btn_my_shop_cart_settlement)).getText().toString());
        row("FRM一级讲义", R.id.cb_my_shop_cart_subject_selectable).performClick();
        activity.findViewById(R.id.btn_my_shop_cart_settlement).performClick();
        // The FRM line is deleted, and its row disappears from the screen.
        TestSupport.waitFor("deleted", () -> ShopSupport.withText(activity.getWindow().getDecorView(), "FRM一级讲义") == null);

        activity.findViewById(R.id.right_text).performClick();
        // After leaving edit mode, the total covers the two remaining lines: 4800 + 880 = 5680.
        waitForTotal("¥5680.0");
        assertEquals(new HashSet<>(Arrays.asList(classLine + "", bookLine + "")),
                new HashSet<>(Arrays.asList(settle().split(","))));
    }

    @Test
    public void aCountChangeInEditModeLeavesNothingChosenToDelete() {
        activity.findViewById(R.id.right_text).performClick();
        row("CFA一级中文教材（全套）", R.id.img_my_shop_cart_subject_add).performClick();
        waitForTotal("¥6880.0");

        activity.findViewById(R.id.btn_my_shop_cart_settlement).performClick();
        // Changing a count in edit mode leaves no line chosen, so delete only shows the toast and
        // all three lines stay on the server.
        assertEquals("同学，请选择所要删除的商品！", ShadowToast.getTextOfLatestToast());
        assertEquals(3, cartLines());
    }

    @Test
    public void aRefusedCountChangeShowsTheMessageAndKeepsTheCount() {
        // the line was removed meanwhile, e.g. on another device
        ShopSupport.post("api/order/removecart/v500", "\"CartIds\":\"" + bookLine + "\"");
        row("CFA一级中文教材（全套）", R.id.img_my_shop_cart_subject_add).performClick();
        // The server's refusal message appears in a dialog, and the shown count stays at 1.
        assertEquals("购物车中没有该商品", ShopSupport.dialogMessage());
        assertEquals("1", ((TextView) row("CFA一级中文教材（全套）", R.id.tv_my_shop_cart_subject_count_size)).getText().toString());

        activity.findViewById(R.id.right_text).performClick();
        // The screen still switches to edit mode after the refusal.
        assertEquals("删除", ((TextView) activity.findViewById(R.id.btn_my_shop_cart_settlement)).getText().toString());
    }

    private int cartLines() {
        int lines = 0;
        // Sums the lines of every project group in the cart list reply.
        for (JsonElement project : ShopSupport.post("api/order/getcartlist/v500", "\"CartIds\":0").getAsJsonArray("List")) {
            lines += project.getAsJsonObject().getAsJsonArray("CartList").size();
        }
        return lines;
    }
}
