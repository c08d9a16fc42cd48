/*
 * Checks the order list screen: cancelling an order, paging, surviving a recreate, per-status tabs
 * and the actions each row offers. Orders for user 1 are created by posting straight to the test
 * server with OkHttp, first adding a cart line and then creating the order from it. Tab lists are
 * found by their pager fragment tags. Rows are read by adapter position, with a header at position
 * 0, so the order count of a list is its item count minus 2.
 */
package jc.cici.android.atom.ui.order;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pedaily.yc.ycdialoglib.dialogFragment.BottomDialogFragment;
import com.pedaily.yc.ycdialoglib.dialogFragment.CustomDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.LogisticsInformation.activity.MyLogisicsActivity;
import jc.cici.android.atom.ui.NewOrder.activity.OrderDetailsActivity;
import jc.cici.android.atom.ui.shopCart.PayDetailActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderHomeActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** Buys goods for user 1 through the stand-in's own addresses (add to cart, create order); returns the order id. */
    public static int newUnpaidOrder(int goodsId) throws IOException {
        // Adds one of the goods to the cart, then creates an order from that line.
        return newUnpaidOrder("addgoodcart", "goodsid:" + goodsId + ",count:1");
    }

    /** The same for a cart line added by api/order/{cart}/v500 with these request fields. */
    public static int newUnpaidOrder(String cart, String fields) throws IOException {
        // Both requests send keys without quotes in the JSON text, and both read their ids from
        // the reply's Body object: CartId first, then OrderId. The order is created on address 11
        // with no points used.
        int cartId = post("api/order/" + cart + "/v500", "{userId:1," + fields + "}")
                .getAsJsonObject("Body").get("CartId").getAsInt();
        return post("api/order/createorder/v500", "{userId:1,CartIds:'" + cartId + "',AddressId:11,Point:0}")
                .getAsJsonObject("Body").get("OrderId").getAsInt();
    }

    private static JsonObject post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(TestSupport.SERVER + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Sends a blocking POST with a JSON body and parses the reply text as a JSON object.
        // Network errors surface as IOException; a reply that is not an object fails in
        // getAsJsonObject.
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /** The order rows of the tab's list (row 0 of the list is its refresh header). */
    private static RecyclerView page(OrderHomeActivity activity, int tab) {
        ViewPager vp = activity.findViewById(R.id.vp);
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so the
        // fragment of a tab can be found even before it is shown.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + tab)
                .getView().findViewById(R.id.recycler_view);
    }

    /** Row n (from 0) of an XRecyclerView, scrolled into view. */
    public static View row(RecyclerView list, int n) {
        // Position n + 1 skips the refresh header; the scroll brings the row into view and the
        // wait lasts until its ViewHolder exists.
        list.scrollToPosition(n + 1);
        TestSupport.waitFor("row " + n, () -> list.findViewHolderForAdapterPosition(n + 1) != null);
        return list.findViewHolderForAdapterPosition(n + 1).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void cancellingAnUnpaidOrderInTheListMovesItToCancelled() throws IOException {
        newUnpaidOrder(303);
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class).setup().get();
        RecyclerView all = page(activity, 0);
        // More than 2 items means at least one order row besides the header and foot rows.
        TestSupport.waitFor("all orders", () -> all.getAdapter() != null && all.getAdapter().getItemCount() > 2);

        row(all, 0).findViewById(R.id.button).performClick();
        // After cancelling, the first row shows 已取消, its main button turns into 查看物流, and the
        // second button is hidden.
        TestSupport.waitFor("cancelled", () -> all.getAdapter().getItemCount() > 2 && "已取消".equals(text(row(all, 0), R.id.text_state)));
        assertEquals("查看物流", text(row(all, 0), R.id.button));
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.button2).getVisibility());

        activity.findViewById(R.id.cancer_txt).performClick();
        RecyclerView cancelled = page(activity, 4);
        TestSupport.waitFor("cancelled orders", () -> cancelled.getAdapter() != null && cancelled.getAdapter().getItemCount() > 1);
        // The cancelled tab, page 4, holds exactly one order: its item count minus the two extra
        // rows.
        assertEquals(1, cancelled.getAdapter().getItemCount() - 2);
    }

    @Test
    public void theOrderListsSurviveARecreate() {
        ActivityController<OrderHomeActivity> controller = Robolectric.buildActivity(OrderHomeActivity.class).setup();
        RecyclerView all = page(controller.get(), 0);
        TestSupport.waitFor("all orders", () -> all.getAdapter() != null && all.getAdapter().getItemCount() > 2);
        controller.recreate();
        RecyclerView again = page(controller.get(), 0);
        TestSupport.waitFor("all orders again", () -> again.getAdapter() != null && again.getAdapter().getItemCount() > 2);
        // User 1 starts with two seeded orders, and the recreated screen lists both again.
        assertEquals(2, again.getAdapter().getItemCount() - 2);
    }

    @Test
    public void loadsMorePagesUntilTheEndAndAgainAfterARefresh() throws IOException {
        for (int i = 0; i < 9; i++) {
            newUnpaidOrder(303);
        }
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class).setup().get();
        RecyclerView all = page(activity, 0);
        // Nine new orders plus two seeded make 11. The first page shows 10 of them, which with the
        // 2 extra rows gives 12 items.
        TestSupport.waitFor("page 1", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 12);
        all.scrollBy(0, 100000);
        // Scrolling to the bottom loads the 11th order: 13 items.
        TestSupport.waitFor("page 2", () -> all.getAdapter().getItemCount() == 13);
        // coming back to the tab reloads it from page 1
        ViewPager vp = activity.findViewById(R.id.vp);
        activity.findViewById(R.id.paid_txt).performClick();
        TestSupport.waitFor("tab 2", () -> vp.getCurrentItem() == 1);
        activity.findViewById(R.id.allOrder_txt).performClick();
        TestSupport.waitFor("page 1 on return", () -> vp.getCurrentItem() == 0 && all.getAdapter().getItemCount() == 12);
        all.scrollBy(0, 100000);
        TestSupport.waitFor("page 2 on return", () -> all.getAdapter().getItemCount() == 13);
        all.scrollBy(0, 100000);
        // A third scroll finds no more orders and shows the end toast; the list then counts 12,
        // one less than before.
        TestSupport.waitFor("the end", () -> "没有更多订单了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, all.getAdapter().getItemCount());

        int newest = 0;
        for (int i = 0; i < 8; i++) {
            newest = newUnpaidOrder(303);
        }
        activity.sendBroadcast(new Intent("com.allOrder.refresh"));
        // the list holds 12 rows before the refresh too: the reload's reply brings the newest order first
        String newestNumber = "订单号：GF" + (20240000000L + newest);
        TestSupport.waitFor("page 1 again", () -> all.getAdapter().getItemCount() == 12
                && newestNumber.equals(text(row(all, 0), R.id.text_order_number)));
        all.scrollBy(0, 100000);
        // 11 + 8 = 19 orders, and with the 2 extra rows the second page brings the list to 21.
        TestSupport.waitFor("page 2 again", () -> all.getAdapter().getItemCount() == 21);
    }

    @Test
    public void listsOrdersByStatusAndOpensTheDetail() throws IOException {
        int unpaid = newUnpaidOrder(303);
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class).setup().get();
        RecyclerView all = page(activity, 0);
        TestSupport.waitFor("all orders", () -> all.getAdapter() != null && all.getAdapter().getItemCount() > 2);

        // Two seeded orders plus the new unpaid one.
        assertEquals(3, all.getAdapter().getItemCount() - 2);
        View first = row(all, 0);
        assertEquals("订单号：GF" + (20240000000L + unpaid), text(first, R.id.text_order_number));
        assertEquals("未支付", text(first, R.id.text_state));
        assertEquals("取消订单", text(first, R.id.button));
        // The second button of an unpaid row opens payment for that order id.
        first.findViewById(R.id.button2).performClick();
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid, pay.getIntExtra("orderId", 0));
        assertEquals("已完成", text(row(all, 2), R.id.text_state));

        activity.findViewById(R.id.paid_txt).performClick();
        RecyclerView done = page(activity, 1);
        TestSupport.waitFor("done orders", () -> done.getAdapter() != null && done.getAdapter().getItemCount() > 1);
        // The paid tab, page 1, lists two orders, and its second row is order 901.
        assertEquals(2, done.getAdapter().getItemCount() - 2);
        assertEquals("订单号：GF20240000901", text(row(done, 1), R.id.text_order_number));

        // Moves the clock a second ahead, so this tap does not fall within a second of the one
        // before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row(done, 1).findViewById(R.id.button).performClick();
        TestSupport.waitFor("parcel", () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent parcel = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyLogisicsActivity.class.getName(), parcel.getComponent().getClassName());
        // Order 901's button opens the logistics screen with its express id and the delivery
        // address joined as province, city and detail.
        assertEquals(7001, parcel.getIntExtra("expressid", 0));
        assertEquals("上海市上海市浦东新区世纪大道100号", parcel.getStringExtra("Address"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row(done, 0).findViewById(R.id.button).performClick();
        // Order 902's button opens a bottom sheet fragment instead of a screen; the wait needs the
        // fragment's view to exist, and the sheet is dismissed before the next tap.
        TestSupport.waitFor("parcel sheet of order 902", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BottomDialogFragment && f.getView() != null));
        CustomDialogFragment.dismissDialogFragment();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Tapping the row itself, not a button, opens the order detail with the order id.
        row(done, 1).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(901, next.getIntExtra("OrderId", 0));
    }
}
