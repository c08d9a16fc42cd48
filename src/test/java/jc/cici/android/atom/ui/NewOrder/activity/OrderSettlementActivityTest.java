/*
 * Drives the order settlement screen through checkout under Robolectric. Each test seeds cart
 * lines, opens the activity on their comma-joined cart ids and waits for the displayed total in
 * text_state_2. It then applies coupons, points or an address and pays. Finally it checks which
 * screen was started and what the server reports for the new order. Totals are compared as exact
 * display strings such as 合计：¥5580.0, so every step waits for text rather than a number. The
 * h1600dp qualifier runs the tests on a tall screen.
 */
package jc.cici.android.atom.ui.NewOrder.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import jc.cici.android.R;
import jc.cici.android.ShopSupport;
import jc.cici.android.TestSupport;
import cn.belnefen.gfeduapp.MainActivity;
import jc.cici.android.atom.ui.shopCart.AddressManagerAc;
import jc.cici.android.atom.ui.shopCart.FinishPayActivity;
import jc.cici.android.atom.ui.shopCart.PayDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderSettlementActivityTest {

    /**
     * Starts the activity with the cart ids as one comma-separated string under cartIdStr and the
     * isaddress flag, both read from the launch intent during setup.
     */
    private OrderSettlementActivity open(String cartIds, int isaddress) {
        Intent intent = new Intent().putExtra("cartIdStr", cartIds).putExtra("isaddress", isaddress);
        return Robolectric.buildActivity(OrderSettlementActivity.class, intent).setup().get();
    }

    /**
     * The total is checked as the whole label text, currency sign and prefix included, so a change
     * in number formatting (5680 against 5680.0) makes the wait fail.
     */
    private static void waitForTotal(OrderSettlementActivity activity, String total) {
        TextView text = activity.findViewById(R.id.text_state_2);
        TestSupport.waitFor("total " + total, () -> total.equals(text.getText().toString()));
    }

    @Test
    public void createsAnUnpaidOrderWithProjectCouponPointsAndAddress() {
        // Seeds two lines, a class type and a book, for user 1, who already has an address, so the
        // address and the masked phone show without any picking.
        TestSupport.reset(1);
        ShopSupport.post("api/coupon/getcouponfree/v500", "\"goodsid\":0,\"groupid\":1");
        int classLine = ShopSupport.addClassType(101, 1011);
        int bookLine = ShopSupport.addGoods(301, 1);
        OrderSettlementActivity activity = open(classLine + "," + bookLine, 0);
        // 5680.0 is the sum of the two lines before any discount.
        waitForTotal(activity, "合计：¥5680.0");
        assertEquals("上海市上海市浦东新区世纪大道100号", ((TextView) activity.findViewById(R.id.text_address)).getText().toString());
        // The phone is shown with its middle four digits masked: 13800008000 becomes 138****8000.
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.text_phone)).getText().toString());

        // the CFA project's coupon: 满1000减100
        View projectRow = ShopSupport.withText(activity.findViewById(R.id.xRecyclerView), "CFA");
        // Climbs from the matched CFA text to the first ancestor that holds the coupon control of
        // that project line.
        while (projectRow.findViewById(R.id.const_total_discount) == null) {
            projectRow = (View) projectRow.getParent();
        }
        projectRow.findViewById(R.id.const_total_discount).performClick();
        // The coupon list opens as a PopupWindow, so it is found through the application shadow's
        // latest popup rather than in the activity's views.
        TestSupport.waitFor("coupon popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.waitFor("coupons", () -> popup.findViewById(R.id.conslayout) != null);
        // Picks the first coupon row and confirms it; the total then drops by the 100 of the
        // 满1000减100 coupon, 5680.0 to 5580.0.
        popup.findViewById(R.id.conslayout).performClick();
        popup.findViewById(R.id.text_confirm).performClick();
        waitForTotal(activity, "合计：¥5580.0");

        // Ticking the points deduction takes a further 88 off, 5580.0 to 5492.0.
        activity.findViewById(R.id.check_integral_deduction).performClick();
        waitForTotal(activity, "合计：¥5492.0");

        // Paying before the agreement is ticked must only show the toast and create nothing; pay()
        // then ticks it and pays.
        activity.findViewById(R.id.text_to_pay).performClick();
        assertEquals("请阅读并勾选《示例学院协议》", ShopSupport.toast());
        pay(activity);
        // A successful order finishes the settlement screen, and the payment screen is its next
        // started activity with from set to 5 and the new order id.
        TestSupport.waitFor("pay screen", activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(5, pay.getIntExtra("from", 0));
        JsonObject order = ShopSupport.post("api/order/getorderdetail/v500", "\"OrderId\":" + pay.getIntExtra("orderId", 0))
                .getAsJsonObject("Order");
        // The order is read back from the server: state 0 for unpaid and the money after both
        // discounts.
        assertEquals(0, order.get("Order_State").getAsInt());
        assertEquals(5492.0, order.get("Order_Money").getAsDouble(), 0.001);
    }

    @Test
    public void anItemCouponOnTheSecondProjectComesOffItsLineOnce() {
        TestSupport.reset(1);
        // Two class types: the CFA line and the FRM line, together 8600.0.
        OrderSettlementActivity activity = open(ShopSupport.addClassType(101, 1011) + "," + ShopSupport.addClassType(104, 1041), 0);
        waitForTotal(activity, "合计：¥8600.0");

        // the FRM class's own coupon (seed group 6): 满3000减300
        chooseItemCoupon(activity, "网络班");
        // The 满3000减300 coupon takes 300 off: 8600.0 to 8300.0.
        waitForTotal(activity, "合计：¥8300.0");
        View list = activity.findViewById(R.id.xRecyclerView);
        View frm = ShopSupport.withText(list, "FRM");
        while (frm.findViewById(R.id.text_price) == null) {
            frm = (View) frm.getParent();
        }
        // The coupon is subtracted from its own line as well, so the FRM subtotal reads 3500.0
        // after the 300 is taken off; the order money below confirms it was counted once.
        assertEquals("共1件商品 小计： ¥3500.0", ((TextView) frm.findViewById(R.id.text_price)).getText().toString());

        pay(activity);
        TestSupport.waitFor("pay screen", activity::isFinishing);
        JsonObject order = ShopSupport.post("api/order/getorderdetail/v500", "\"OrderId\":"
                + shadowOf(activity).getNextStartedActivity().getIntExtra("orderId", 0)).getAsJsonObject("Order");
        assertEquals(8300.0, order.get("Order_Money").getAsDouble(), 0.001);
    }

    @Test
    public void itemCouponsOnTwoLinesAreEachSentWithTheirOwnLine() {
        // User 3's cart lines are added through the API directly, together with an address, so the
        // screen opens with both classes and a delivery address ready.
        TestSupport.reset(3);   // holds the item coupons of the CFA全程班 (立减200) and the FRM网络班 (满3000减300)
        ShopSupport.post(3, "api/order/addaddress/v500", "\"AddressName\":\"王五\",\"AddressMobile\":\"13900002222\","
                + "\"AddressProvince\":\"上海市\",\"AddressCity\":\"上海市\",\"AddressDetail\":\"南京西路1号\"");
        int cfa = ShopSupport.post(3, "api/order/addclasscart/v500", "\"ClassId\":101,\"ClassTypeId\":1011,\"BuyWay\":1").get("CartId").getAsInt();
        int frm = ShopSupport.post(3, "api/order/addclasscart/v500", "\"ClassId\":104,\"ClassTypeId\":1041,\"BuyWay\":1").get("CartId").getAsInt();
        OrderSettlementActivity activity = open(cfa + "," + frm, 0);
        waitForTotal(activity, "合计：¥8600.0");

        chooseItemCoupon(activity, "网络精讲班");
        // The 立减200 coupon of the CFA line: 8600.0 to 8400.0.
        waitForTotal(activity, "合计：¥8400.0");
        // Lets a second pass before the next coupon tap, the same gap pay() keeps, so the second
        // selection is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chooseItemCoupon(activity, "网络班");
        // The FRM coupon adds 300 more: 8400.0 to 8100.0. Each coupon is sent with its own line,
        // so the server agrees on 8100.0.
        waitForTotal(activity, "合计：¥8100.0");

        pay(activity);
        TestSupport.waitFor("pay screen", activity::isFinishing);
        JsonObject order = ShopSupport.post(3, "api/order/getorderdetail/v500", "\"OrderId\":"
                + shadowOf(activity).getNextStartedActivity().getIntExtra("orderId", 0)).getAsJsonObject("Order");
        assertEquals(8100.0, order.get("Order_Money").getAsDouble(), 0.001);
    }

    /** Opens the coupon popup of the cart line showing this class type and takes its coupon. */
    private static void chooseItemCoupon(OrderSettlementActivity activity, String classType) {
        View list = activity.findViewById(R.id.xRecyclerView);
        ((RecyclerView) list).scrollToPosition(2);
        TestSupport.waitFor(classType + " row", () -> ShopSupport.withText(list, classType) != null);
        View line = ShopSupport.withText(list, classType);
        while (line.findViewById(R.id.const_total_discount) == null) {
            line = (View) line.getParent();
        }
        line.findViewById(R.id.const_total_discount).performClick();
        // Takes the latest popup window at once, right after the click that opens it; the wait
        // below only covers its coupon rows loading.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.waitFor("coupons", () -> popup.findViewById(R.id.conslayout) != null);
        popup.findViewById(R.id.conslayout).performClick();
        popup.findViewById(R.id.text_confirm).performClick();
    }

    private static void pay(OrderSettlementActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than a second count once
        // The agreement is ticked before the pay tap, because paying without it only raises the
        // agreement toast.
        activity.findViewById(R.id.check_agreement).performClick();
        activity.findViewById(R.id.text_to_pay).performClick();
    }

    @Test
    public void aFreeOrderShowsTheSuccessDialogAndAPointsOrderItsResult() {
        TestSupport.reset(1);
        // A class type priced at zero; the empty string turns the cart id into the cartIdStr text.
        OrderSettlementActivity free = open("" + ShopSupport.addClassType(105, 1051), 0);
        waitForTotal(free, "合计：¥0");
        pay(free);
        TestSupport.waitFor("success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.goStudy_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.goStudy_btn).performClick();
        Intent main = shadowOf(free).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is started with exactly NEW_TASK and CLEAR_TASK, so the back stack is
        // cleared on the way there.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());

        // CFA一级真题精讲卷 is sold for 500 points only
        OrderSettlementActivity points = open("" + ShopSupport.addGoods(305, 2), 100);
        // A points-only product shows its total in points, not currency.
        waitForTotal(points, "合计：500积分");
        pay(points);
        TestSupport.waitFor("result screen", points::isFinishing);
        // A points order goes straight to the result screen, and afterwards the user's point
        // balance reads 1500.
        assertEquals(FinishPayActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1500, ShopSupport.post("api/point/getpointrule/v500", "\"x\":0").get("UserPoint").getAsInt());
    }

    @Test
    public void asksForAnAddressAndShowsARefusedSummary() {
        TestSupport.reset(2);   // a user without addresses
        OrderSettlementActivity activity = open("" + ShopSupport.post(2, "api/order/addgoodcart/v500",
                "\"goodsid\":301,\"count\":1,\"state\":1").get("CartId").getAsInt(), 0);
        // User 2 has no address, so the address field keeps its prompt while the book line totals
        // 880.0.
        waitForTotal(activity, "合计：¥880.0");
        assertEquals("请选择收货地址", ((TextView) activity.findViewById(R.id.text_address)).getText().toString());
        activity.findViewById(R.id.text_to_pay).performClick();
        // Paying with no address opens a dialog whose add-address button starts the address
        // manager for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.addAddress_Btn).performClick();
        ShadowActivity.IntentForResult manager = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManagerAc.class.getName(), manager.intent.getComponent().getClassName());
        assertEquals("ensureOrder", manager.intent.getStringExtra("from"));
        // The manager is started with request code 1 and from=ensureOrder; the result below is
        // delivered with result code 2.
        assertEquals(1, manager.requestCode);
        int added = ShopSupport.post(2, "api/order/addaddress/v500", "\"AddressName\":\"李四\",\"AddressMobile\":\"13900001111\","
                + "\"AddressProvince\":\"广东省\",\"AddressCity\":\"广州市\",\"AddressDetail\":\"天河路1号\"").get("AddressPKID").getAsInt();
        // The address is created on the server first so that its real AddressPKID comes back with
        // the result, together with the display fields the screen shows.
        shadowOf(activity).receiveResult(manager.intent, 2, new Intent().putExtra("addressPKID", added).putExtra("addressName", "李四")
                .putExtra("addressProvince", "广东省").putExtra("addressCity", "广州市").putExtra("addressDetail", "天河路1号")
                .putExtra("phone", "13900001111"));
        // The picked address is shown with the 详细地址： prefix as province + city + detail, and the
        // phone masked as 139****1111.
        assertEquals("详细地址：广东省广州市天河路1号", ((TextView) activity.findViewById(R.id.text_address)).getText().toString());
        assertEquals("139****1111", ((TextView) activity.findViewById(R.id.text_phone)).getText().toString());
        pay(activity);
        TestSupport.waitFor("pay screen", activity::isFinishing);
        assertEquals(PayDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A cart id with no matching line gives the no-goods message in a dialog instead of a
        // total.
        OrderSettlementActivity unknown = open("999", 0);
        assertEquals("购物车中没有要结算的商品", ShopSupport.dialogMessage());
    }
}
