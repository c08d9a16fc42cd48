/*
 * Robolectric tests for the coupon market screen and the My Coupons screen that links to it, run
 * against the test server. open() starts CouponMarketActivity, checks the three page titles,
 * switches to a page and waits until its list has more than two items. row(), button() and
 * clickButton() then reach rows through the visible page's RecyclerView. The tests claim a free
 * coupon and watch the unused count rise, buy a paid coupon from its detail popup, and exchange
 * points for a coupon. They also cover a user without enough points and a guest. post() asks the
 * server's cart directly what a settlement intent points to.
 */
package jc.cici.android.atom.ui.Coupon;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.Coupon.activity.CouponMarketActivity;
import jc.cici.android.atom.ui.Coupon.activity.MyCouponActivity;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponMarketActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void claimedFreeCouponMovesTheUnusedCountUpByOne() {
        // The controller is kept so the test can stop this screen while the market is open and
        // restart it afterwards, as Android does when the user comes back.
        ActivityController<MyCouponActivity> mine = Robolectric.buildActivity(MyCouponActivity.class).setup();
        TabLayout tabs = mine.get().findViewById(R.id.tabLayout);
        TestSupport.waitFor("coupon counts", () -> tabs.getTabCount() == 3);
        // User 1 starts with one unused coupon in the server data that reset loads.
        assertEquals("未使用 (1)", tabs.getTabAt(0).getText().toString());

        // my coupons → 领劵中心, claim the free CFA coupon (row 1 of "全部"), back
        mine.get().findViewById(R.id.market_linear).performClick();
        assertEquals(CouponMarketActivity.class.getName(), shadowOf(mine.get()).getNextStartedActivity().getComponent().getClassName());
        // The started intent is only recorded, not run, so the market is built directly below
        // after this screen has been paused and stopped.
        mine.pause().stop();
        CouponMarketActivity market = open(0);
        // Position 1 is the first coupon, because position 0 is the refresh header.
        clickButton(market, 1);
        TestSupport.waitFor("claimed", () -> "已领取".equals(button(market, 1).getText().toString()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // restart and resume bring the screen to the front again. The wait below needs the counts
        // re-read, moving (1) to (2).
        mine.restart().resume();

        TestSupport.waitFor("new counts", () -> tabs.getTabCount() == 3 && "未使用 (2)".equals(tabs.getTabAt(0).getText().toString()));
    }

    @Test
    public void rowDetailBuysThePaidCoupon() {
        CouponMarketActivity market = open(2);
        // the FRM tab: the general coupon, then the FRM coupon sold for money
        row(market, 2).findViewById(R.id.linear).performClick();
        TestSupport.waitFor("detail popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("适用项目:FRM ", ((TextView) popup.findViewById(R.id.text_coupon_detail_introduce2)).getText().toString());
        popup.findViewById(R.id.btn_coupon_detail_buy).performClick();

        Intent settle = waitForStarted(market);
        assertEquals(OrderSettlementActivity.class.getName(), settle.getComponent().getClassName());
        // For a paid coupon the settlement intent carries isCoupon 100 and leaves isaddress at 0,
        // while the points exchange test expects isaddress 100.
        assertEquals(100, settle.getIntExtra("isCoupon", 0));
        assertEquals(0, settle.getIntExtra("isaddress", 0));
        // The cart ids handed to settlement are sent back to the server's cart-list endpoint to
        // confirm that the line holds the FRM coupon.
        assertTrue(post("api/order/getbuycartlist/v500", "{\"userId\":1,\"CartIds\":\"" + settle.getStringExtra("cartIdStr") + "\"}")
                .contains("FRM课程9折券"));
    }

    @Test
    public void exchangeForPointsGoesToSettlementWithoutAddress() {
        CouponMarketActivity market = open(0);
        // Row 2 of the 全部 page is the points coupon, whose button reads 立即兑换 and not a claim
        // label.
        assertEquals("立即兑换", button(market, 2).getText().toString());
        clickButton(market, 2);

        Intent settle = waitForStarted(market);
        assertEquals(OrderSettlementActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals(100, settle.getIntExtra("isaddress", 0));
        assertEquals(100, settle.getIntExtra("isCoupon", 0));
        assertTrue(post("api/order/getbuycartlist/v500", "{\"userId\":1,\"CartIds\":\"" + settle.getStringExtra("cartIdStr") + "\"}")
                .contains("全场200元无门槛券"));
    }

    @Test
    public void exchangeWithoutEnoughPointsSaysSo() {
        // Resets again with user 2, replacing setUp's user 1; the expected toast shows this user's
        // points fall short.
        TestSupport.reset(2);
        CouponMarketActivity market = open(0);
        clickButton(market, 2);
        TestSupport.waitFor("toast", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started, so the refusal leaves the user on this screen.
        assertNull(shadowOf(market).getNextStartedActivity());
    }

    @Test
    public void guestIsToldToLogIn() {
        // User id 0 means no one is signed in.
        TestSupport.reset(0);
        CouponMarketActivity market = open(0);
        clickButton(market, 1);
        TestSupport.waitFor("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // As a guest, tapping right_text must not start any screen either.
        market.findViewById(R.id.right_text).performClick();
        // lets ButterKnife take clicks again (it re-enables them in a posted runnable)
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(market).getNextStartedActivity());
    }

    /**
     * The pager's adapter only appears after a reply, so it is waited for. More than two list
     * items means the header plus at least two coupons, because the tests use rows 1 and 2.
     */
    private static CouponMarketActivity open(int tab) {
        CouponMarketActivity market = Robolectric.buildActivity(CouponMarketActivity.class).setup().get();
        ViewPager pager = market.findViewById(R.id.viewPager);
        TestSupport.waitFor("tabs", () -> pager.getAdapter() != null);
        assertEquals("全部 CFA FRM", pager.getAdapter().getPageTitle(0) + " " + pager.getAdapter().getPageTitle(1)
                + " " + pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(tab);
        TestSupport.waitFor("coupons", () -> list(market).getAdapter() != null && list(market).getAdapter().getItemCount() > 2);
        return market;
    }

    private static RecyclerView list(CouponMarketActivity market) {
        // The pager keeps neighbouring pages alive, so the fragment list holds more than the
        // current page. The one marked user-visible with a created view is the page on screen, and
        // null is returned while none qualifies.
        for (Fragment f : market.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.xRecyclerView);
            }
        }
        return null;
    }

    /** Position 0 is the list's refresh header. */
    private static View row(CouponMarketActivity market, int position) {
        RecyclerView list = list(market);
        // Scrolling first gives an off-screen row a view holder. The wait re-reads list(market) on
        // every check instead of reusing the local list.
        list.scrollToPosition(position);
        TestSupport.waitFor("row " + position, () -> list(market).findViewHolderForAdapterPosition(position) != null);
        return list(market).findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView button(CouponMarketActivity market, int position) {
        return row(market, position).findViewById(R.id.btn_coupon);
    }

    private static void clickButton(CouponMarketActivity market, int position) {
        button(market, position).performClick();
    }

    private static Intent waitForStarted(AppCompatActivity activity) {
        // A one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes the intent, so it could not be read again after the wait.
        Intent[] started = new Intent[1];
        TestSupport.waitFor("started activity", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Asks the stand-in server directly, as another screen would. */
    public static String post(String path, String json) {
        try {
            // A plain HttpURLConnection, separate from the app's client; setDoOutput(true) makes
            // it send a POST with the JSON as its body.
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.SERVER + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                // The \A delimiter matches only at the start of the input, so next() returns the
                // whole reply body as one token.
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
