/*
 * Exercises the two pay screens on an unpaid ¥4800 order that setUp creates before each test. open
 * builds either screen with the same extras and returns only once the unpaid amount is shown.
 * order() re-reads the order from the server, so each test can prove the order stayed unpaid after
 * the payment channel reported itself unavailable. The first test covers the partial-amount check,
 * and the second covers the purchase-agreement gate on NewPayDetailActivity.
 */
package jc.cici.android.atom.ui.shopCart;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jc.cici.android.R;
import jc.cici.android.ShopSupport;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.login.NoticeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayDetailActivityTest {

    /**
     * Set in setUp before each test; open and order both read it.
     */
    private int orderId;

    @Before
    public void setUp() {
        TestSupport.reset(1);
        // an order for CFA一级全程班（网络精讲班）, ¥4800, as the settlement creates it
        int line = ShopSupport.addClassType(101, 1011);
        orderId = ShopSupport.post("api/order/createorder/v500", "\"CartIds\":\"" + line + "\",\"AddressId\":0,\"Point\":0")
                .get("OrderId").getAsInt();
    }

    /**
     * The type parameter lets a caller get back NewPayDetailActivity itself, as the agreement test
     * needs, while the extras and the wait stay shared.
     */
    private <T extends PayDetailActivity> T open(Class<T> screen) {
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("from", 5);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView amount = activity.findViewById(R.id.unpaidName_txt);
        // Waiting for this exact text checks at once that the order loaded and that its unpaid
        // amount is the full 4800.
        TestSupport.waitFor("order", () -> "¥4800.0".equals(amount.getText().toString()));
        return activity;
    }

    /**
     * Fetched fresh on every call, so assertions see the server's current state rather than
     * anything the screen cached.
     */
    private JsonObject order() {
        return ShopSupport.post("api/order/getorderdetail/v500", "\"OrderId\":" + orderId).getAsJsonObject("Order");
    }

    /**
     * Pairs every click with a main-looper idle; clicks done without it can be dropped.
     */
    private static void click(PayDetailActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per frame
    }

    @Test
    public void anUnpaidBillingAnswerLeavesTheOrderUnpaid() {
        PayDetailActivity activity = open(PayDetailActivity.class);
        assertEquals("订单提交成功，请尽快完成支付", ((TextView) activity.findViewById(R.id.tipOrder_txt)).getText().toString());

        // Switches to paying part of the amount, so the figure typed into nowPayName_txt is what
        // gets checked.
        click(activity, R.id.batchPay);
        ((EditText) activity.findViewById(R.id.nowPayName_txt)).setText("5000");
        click(activity, R.id.pay_btn);
        // 5000 is above the 4800 owed, so the pay button must refuse it.
        assertEquals("本次支付金额不能大于待支付金额", ShopSupport.toast());
        ((EditText) activity.findViewById(R.id.nowPayName_txt)).setText("1000");
        click(activity, R.id.zhiFuBao_layout);
        // 1000 is within the 4800 owed, so this attempt passes the amount check and reaches the
        // Alipay channel picked just before.
        click(activity, R.id.pay_btn);

        String shown = ShopSupport.dialogMessage();
        assertTrue(shown, shown.startsWith("支付未完成：支付宝暂不可用") && shown.contains("订单仍为未支付状态"));
        // No screen may be started when the channel reports itself unavailable.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, order().get("Order_State").getAsInt());
        // The arrearage stays 4800 rather than dropping to 3800, so the refused 1000 was not
        // booked.
        assertEquals(4800.0, order().get("Order_Arrearage").getAsDouble(), 0.001);
    }

    @Test
    public void theOwedCoursesPayScreenAsksForTheAgreementFirst() {
        NewPayDetailActivity activity = open(NewPayDetailActivity.class);
        // Pressed before the agreement box is ticked, so it must stop at the toast.
        click(activity, R.id.pay_btn);
        assertEquals("请先阅读并同意《购买协议》", ShopSupport.toast());

        // Only the started intent is checked here, so this click needs no looper idle.
        activity.findViewById(R.id.notice_txt).performClick();
        assertEquals(NoticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.notice_checkBox);
        click(activity, R.id.pay_btn);
        // No channel was picked on this screen, and the attempt reports WeChat Pay as unavailable.
        assertTrue(ShopSupport.dialogMessage().startsWith("支付未完成：微信支付暂不可用"));
        assertEquals(0, order().get("Order_State").getAsInt());
    }
}
