/*
 * Robolectric tests for MyCouponActivity with user 1 signed in. The first test claims a free group
 * 1 coupon on the server before opening the screen, so the tabs read two unused, none used and one
 * expired. It then opens row 1's detail popup and checks that its use button starts
 * CouponProductActivity for group 1. The second test leaves the screen while a refresh is still
 * out and then lets the replies run. unusedList finds the list on the visible page.
 */
package jc.cici.android.atom.ui.Coupon;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.Coupon.activity.CouponProductActivity;
import jc.cici.android.atom.ui.Coupon.activity.MyCouponActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void unusedCouponOpensTheProductsItCanBeUsedOn() {
        // The claim goes straight to the server before the screen opens, so the first load already
        // counts it, taking unused from one to two.
        CouponMarketActivityTest.post("api/coupon/getcouponfree/v500", "{\"userId\":1,\"goodsid\":0,\"groupid\":1}");
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        TabLayout tabs = mine.findViewById(R.id.tabLayout);
        TestSupport.waitFor("coupon counts", () -> tabs.getTabCount() == 3);
        assertEquals("未使用 (2) 已使用 (0) 已过期 (1)", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText());

        RecyclerView list = unusedList(mine);
        TestSupport.waitFor("my coupons", () -> list.getAdapter() != null && list.getChildCount() > 1);
        // Position 1 is the first coupon; position 0 is the list's header.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("适用项目:CFA ", ((TextView) row.findViewById(R.id.text_ruleInfo)).getText().toString());
        row.findViewById(R.id.linear).performClick();
        TestSupport.waitFor("detail popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        TextView use = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_coupon_detail_buy);
        assertEquals("去使用", use.getText().toString());
        // A second of looper time between the row tap and this tap lets the click gate open again,
        // so this click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        use.performClick();

        Intent products = shadowOf(mine).getNextStartedActivity();
        assertEquals(CouponProductActivity.class.getName(), products.getComponent().getClassName());
        assertEquals(1, products.getIntExtra("CouponGroup_PKID", 0));
    }

    @Test
    public void leavingBeforeTheCouponsArrive() {
        ActivityController<MyCouponActivity> controller = Robolectric.buildActivity(MyCouponActivity.class).setup();
        XRecyclerView list = (XRecyclerView) unusedList(controller.get());
        TestSupport.waitFor("my coupons", () -> list.getAdapter() != null && list.getChildCount() > 1);
        // This second load is still out when the activity is destroyed below. waitForReplies then
        // runs its reply on the destroyed screen, and the test passes if nothing throws.
        list.refresh(); // asks for them again
        controller.pause().stop().destroy();
        TestSupport.waitForReplies();
    }

    private static RecyclerView unusedList(MyCouponActivity mine) {
        // The pages may not be attached right after setup, so this waits until the fragment
        // manager holds at least one.
        TestSupport.waitFor("pages", () -> !mine.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            // The user-visible fragment is the page on screen, which is the first page, unused
            // coupons, since no tab was changed.
            if (f.getUserVisibleHint()) {
                return f.getView().findViewById(R.id.xRecyclerView);
            }
        }
        throw new AssertionError("no unused page");
    }
}
