/*
 * Robolectric tests for MyIntegralRecordActivity, the points record screen. The first test spends
 * 200 points by posting an exchange and then an order that uses the returned cart id. It then
 * checks the balance and both records, filters to spent points through the popup menu, and opens
 * the rules dialog. The second test runs as reset(0), with no points and no rules. It checks that
 * the balance stays empty, that tapping rules opens no rules dialog, and that the screen stays
 * open.
 */
package jc.cici.android.atom.ui.MyIntegral;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.Coupon.CouponMarketActivityTest;
import jc.cici.android.atom.ui.MyIntegral.activity.MyIntegralRecordActivity;
import jc.cici.android.atom.ui.MyIntegral.view.ListViewDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyIntegralRecordActivityTest {

    @Before
    public void setUp() {
        // Each test starts from TestSupport's reset state, with argument 1; the guest test resets
        // again with 0.
        TestSupport.reset(1);
    }

    @Test
    public void pointsSpentInAnExchangeShowAsARecord() {
        // the exchange of the market's points coupon, settled as the settlement screen does
        String cart = CouponMarketActivityTest.post("api/coupon/goexchange/v500", "{\"userId\":1,\"goodsid\":352,\"count\":1}")
                .replaceAll(".*\"CartId\":(\\d+).*", "$1");
        // The regex keeps only the digits after CartId, so a reply containing "CartId":55 gives
        // "55". Creating the order with Point 200 must answer Code 100 before the screen is
        // opened.
        assertTrue(CouponMarketActivityTest.post("api/order/createorder/v500",
                "{\"userId\":1,\"CartIds\":\"" + cart + "\",\"Point\":200}").contains("\"Code\":100"));

        MyIntegralRecordActivity activity = Robolectric.buildActivity(MyIntegralRecordActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.xRecyclerView);
        // More than two children are needed so that both records are bound.
        TestSupport.waitFor("records", () -> records.getAdapter() != null && records.getChildCount() > 2);
        // The balance is 1800, which is the 2000 record minus the 200 spent.
        assertEquals("1800", ((TextView) activity.findViewById(R.id.text_total_problems)).getText().toString());
        assertEquals(Arrays.asList("-200", "2000"), values(records));

        activity.findViewById(R.id.text_select).performClick();
        // The filter menu is a PopupWindow, found through the application shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.my_intgral_record_select_use).performClick();
        // The list is looked up again each poll and must hold only the spent record.
        TestSupport.waitFor("spent points", () -> Arrays.asList("-200").equals(values(activity.findViewById(R.id.xRecyclerView))));
        assertEquals("使用", ((TextView) activity.findViewById(R.id.text_select)).getText().toString());

        activity.findViewById(R.id.text_common_problems).performClick();
        ListViewDialog rules = (ListViewDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = rules.findViewById(R.id.recycler_integral_rules);
        // The rules dialog fills its list after opening, and three rows are expected.
        TestSupport.waitFor("rules", () -> list.getChildCount() == 3);
        assertEquals("如何获得积分？", ((TextView) list.getChildAt(0).findViewById(R.id.text_my_integarl_diglog_title)).getText().toString());
    }

    @Test
    public void aGuestGetsNoPointsAndNoRulesWithoutACrash() {
        // The guest reset overrides the one from setUp.
        TestSupport.reset(0);
        MyIntegralRecordActivity activity = Robolectric.buildActivity(MyIntegralRecordActivity.class).setup().get();
        // Waits for a dialog that has been shown and dismissed, which marks the end of the rules
        // request.
        TestSupport.waitFor("the rules answer", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The extra second lets delayed main-looper work run before checking that nothing filled
        // the balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", ((TextView) activity.findViewById(R.id.text_total_problems)).getText().toString());

        activity.findViewById(R.id.text_common_problems).performClick();
        // With no rules, the tap must not open a rules dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ListViewDialog);
        assertFalse(activity.isFinishing());
    }

    /**
     * Collects the value texts of rows that have a value field, skipping any header row, in child
     * order.
     */
    private static List<String> values(RecyclerView records) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < records.getChildCount(); i++) {
            TextView value = records.getChildAt(i).findViewById(R.id.text_my_integral_record_value);
            if (value != null) {
                out.add(value.getText().toString());
            }
        }
        return out;
    }
}
