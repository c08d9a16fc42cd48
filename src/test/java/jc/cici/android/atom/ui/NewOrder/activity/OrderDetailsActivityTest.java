/*
 * Robolectric tests for OrderDetailsActivity, each on an order created through
 * OrderHomeActivityTest helpers. The open helper waits until the order number shows the requested
 * id. The click helper spaces and settles each tap. One test checks an unpaid order's labels, then
 * the agreement and pay actions. Another walks the nested lists of a package order. The third
 * cancels an order and checks that later taps on the status label and the logistics button send no
 * second refresh broadcast.
 */
package jc.cici.android.atom.ui.NewOrder.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.login.NoticeActivity;
import jc.cici.android.atom.ui.order.OrderHomeActivityTest;
import jc.cici.android.atom.ui.shopCart.PayDetailActivity;

import static jc.cici.android.atom.ui.order.OrderHomeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    @Before
    public void setUp() {
        // Each test starts from TestSupport's reset state, with argument 1.
        TestSupport.reset(1);
    }

    static OrderDetailsActivity open(int orderId) {
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("OrderId", orderId)).setup().get();
        // The order number text must end with the id, so order 1234 is ready once its number ends
        // in "1234". This keeps assertions off an empty screen.
        TestSupport.waitFor("order " + orderId, () -> text(activity, R.id.text_order_number).endsWith(String.valueOf(orderId)));
        return activity;
    }

    static String text(OrderDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(OrderDetailsActivity activity, int id) {
        // The clock moves forward a second before each tap, so taps within one test are spaced in
        // time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // lets ButterKnife's click debouncer take clicks again (it is static, shared by the next test)
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsAnUnpaidOrderAndPaysIt() throws IOException {
        // The helper creates an unpaid order and returns its id for the detail screen.
        int orderId = OrderHomeActivityTest.newUnpaidOrder(301);
        OrderDetailsActivity activity = open(orderId);

        assertEquals("提交成功 待付款", text(activity, R.id.text_state));
        assertEquals("取消订单", text(activity, R.id.text_state_2));
        assertEquals("张三", text(activity, R.id.text_name));
        assertEquals("上海市上海市浦东新区世纪大道100号", text(activity, R.id.text_address));
        assertEquals("需付款：¥880.0", text(activity, R.id.text_payment));
        RecyclerView items = activity.findViewById(R.id.xRecyclerView);
        // The adapter holds one extra item, so 2 items mean one order line.
        assertEquals(1, items.getAdapter().getItemCount() - 1);

        click(activity, R.id.text_agreement);
        assertEquals(NoticeActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Paying starts the payment screen with the order id and from=0, and closes the detail
        // screen.
        click(activity, R.id.text_to_pay);
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, pay.getIntExtra("orderId", 0));
        // The default is -1, so reading 0 shows that "from" was set.
        assertEquals(0, pay.getIntExtra("from", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsThePackageContentsAsClassesAndGoods() throws IOException {
        OrderDetailsActivity activity = open(OrderHomeActivityTest.newUnpaidOrder("addpackagecart",
                "PackageId:202,ProductList:[{ClassTypeId:1041}]"));
        RecyclerView projects = activity.findViewById(R.id.xRecyclerView);
        RecyclerView lines = row(projects, 0).findViewById(R.id.recycler_view);
        RecyclerView contents = row(lines, 0).findViewById(R.id.recycler_view);
        // Two contents: a class and a goods item, beside the extra adapter item.
        assertEquals(2, contents.getAdapter().getItemCount() - 1);

        View classRow = row(contents, 0);
        assertEquals("FRM一级网络班（网络班）", ((TextView) classRow.findViewById(R.id.text_title)).getText().toString());
        // A class row shows its type label; the goods row below hides it.
        assertEquals(View.VISIBLE, classRow.findViewById(R.id.text_type).getVisibility());
        View goodsRow = row(contents, 1);
        assertEquals("FRM一级讲义", ((TextView) goodsRow.findViewById(R.id.text_title)).getText().toString());
        assertEquals(View.GONE, goodsRow.findViewById(R.id.text_type).getVisibility());
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItToCancelled() throws IOException {
        int orderId = OrderHomeActivityTest.newUnpaidOrder(303);
        OrderDetailsActivity activity = open(orderId);

        // On an unpaid order, text_state_2 is the cancel button.
        click(activity, R.id.text_state_2);
        // After cancelling, the state label shows the cancelled text, and the second button
        // becomes the logistics button.
        TestSupport.waitFor("cancelled", () -> "取消订单".equals(text(activity, R.id.text_state)));
        assertEquals("查看物流", text(activity, R.id.text_state_2));
        // The cancel sends exactly one order-list refresh broadcast.
        assertEquals(1, Shadows.shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.allOrder.refresh".equals(i.getAction())).count());

        // the status label and the logistics button of a cancelled order send no second cancel
        click(activity, R.id.text_state);
        // This order has no parcels, so the logistics tap only shows a toast.
        click(activity, R.id.text_state_2);
        TestSupport.waitFor("no parcels", () -> "暂无邮寄信息".equals(ShadowToast.getTextOfLatestToast()));
        // The count is still one, so neither later tap cancelled again.
        assertEquals(1, Shadows.shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.allOrder.refresh".equals(i.getAction())).count());
    }
}
