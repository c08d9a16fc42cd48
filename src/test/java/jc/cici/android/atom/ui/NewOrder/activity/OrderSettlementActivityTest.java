package jc.cici.android.atom.ui.NewOrder.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import jc.cici.android.R;
import jc.cici.android.ShopSupport;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.shopCart.PayDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderSettlementActivityTest {

    private OrderSettlementActivity open(String cartIds, int isaddress) {
        Intent intent = new Intent().putExtra("cartIdStr", cartIds).putExtra("isaddress", isaddress);
        return Robolectric.buildActivity(OrderSettlementActivity.class, intent).setup().get();
    }

    private static void waitForTotal(OrderSettlementActivity activity, String total) {
        TextView text = activity.findViewById(R.id.text_state_2);
        TestSupport.waitFor("total " + total, () -> total.equals(text.getText().toString()));
    }

    @Test
    public void createsAnUnpaidOrderWithProjectCouponPointsAndAddress() {
        TestSupport.reset(1);
        ShopSupport.post("api/coupon/getcouponfree/v500", "\"goodsid\":0,\"groupid\":1");
        int classLine = ShopSupport.addClassType(101, 1011);
        int bookLine = ShopSupport.addGoods(301, 1);
        OrderSettlementActivity activity = open(classLine + "," + bookLine, 0);
        waitForTotal(activity, "合计：¥5680.0");
        assertEquals("上海市上海市浦东新区世纪大道100号", ((TextView) activity.findViewById(R.id.text_address)).getText().toString());
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.text_phone)).getText().toString());

        // the CFA project's coupon: 满1000减100
        View projectRow = ShopSupport.withText(activity.findViewById(R.id.xRecyclerView), "CFA");
        while (projectRow.findViewById(R.id.const_total_discount) == null) {
            projectRow = (View) projectRow.getParent();
        }
        projectRow.findViewById(R.id.const_total_discount).performClick();
        TestSupport.waitFor("coupon popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.waitFor("coupons", () -> popup.findViewById(R.id.conslayout) != null);
        popup.findViewById(R.id.conslayout).performClick();
        popup.findViewById(R.id.text_confirm).performClick();
        waitForTotal(activity, "合计：¥5580.0");

        activity.findViewById(R.id.check_integral_deduction).performClick();
        waitForTotal(activity, "合计：¥5492.0");

        activity.findViewById(R.id.text_to_pay).performClick();
        assertEquals("请阅读并勾选《示例学院协议》", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.check_agreement).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // a second tap counts after a pause
        activity.findViewById(R.id.text_to_pay).performClick();
        TestSupport.waitFor("pay screen", activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(5, pay.getIntExtra("from", 0));
        JsonObject order = ShopSupport.post("api/order/getorderdetail/v500", "\"OrderId\":" + pay.getIntExtra("orderId", 0))
                .getAsJsonObject("Order");
        assertEquals(0, order.get("Order_State").getAsInt());
        assertEquals(5492.0, order.get("Order_Money").getAsDouble(), 0.001);
    }
}
