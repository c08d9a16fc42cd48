/*
 * Checks the payment-result screen for an order settled entirely with points. An order for goods
 * 305 is created through ShopSupport with Point 500, and FinishPayActivity must show zero cash
 * with the 500 deduction. Its invoice button opens BillActivity for the same order. A personal
 * invoice request there succeeds, and a company request after it is refused because the order
 * already has an invoice. Last, the check-order button must open OrderDetailsActivity carrying the
 * same id.
 */
package jc.cici.android.atom.ui.shopCart;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import jc.cici.android.R;
import jc.cici.android.ShopSupport;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.NewOrder.activity.OrderDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinishPayActivityTest {

    /**
     * Resets the dialog shadow first so dialogMessage can only see the dialog raised by this
     * press, not the answer to an earlier request; sureBtnPage is the pager child to press on, 0
     * for the personal page and 1 for the company page here.
     */
    private static String billAnswer(BillActivity bill, int sureBtnPage) {
        ShadowAlertDialog.reset();
        ViewPager pages = bill.findViewById(R.id.vp);
        pages.getChildAt(sureBtnPage).findViewById(R.id.sureBtn).performClick();
        return ShopSupport.dialogMessage();
    }

    @Test
    public void showsAPointsOrderAndRequestsItsInvoice() {
        TestSupport.reset(1);
        // CFA一级真题精讲卷, exchanged for 500 points
        int line = ShopSupport.addGoods(305, 2);
        // The cart line id returned by addGoods goes into CartIds as a quoted string, and
        // AddressId 0 sends no delivery address.
        int orderId = ShopSupport.post("api/order/createorder/v500", "\"CartIds\":\"" + line + "\",\"AddressId\":0,\"Point\":500")
                .get("OrderId").getAsInt();
        FinishPayActivity finish = Robolectric.buildActivity(FinishPayActivity.class,
                new Intent().putExtra("orderId", orderId).putExtra("from", 5)).setup().get();
        TextView paid = finish.findViewById(R.id.paidName_txt);
        // The paid text stays empty until the order has loaded, so any non-empty text means the
        // result arrived.
        TestSupport.waitFor("result", () -> paid.getText().length() > 0);
        assertEquals("¥0.0（积分抵扣500元）", paid.getText().toString());

        finish.findViewById(R.id.goBill_btn).performClick();
        Intent billIntent = shadowOf(finish).getNextStartedActivity();
        assertEquals(orderId, billIntent.getIntExtra("orderId", 0));
        BillActivity bill = Robolectric.buildActivity(BillActivity.class, billIntent).setup().get();
        // Running the main looper lets the pager create its pages before the test reaches into
        // child 0 and child 1.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = bill.findViewById(R.id.vp);
        ((EditText) pages.getChildAt(0).findViewById(R.id.personName_txt)).setText("张三");
        ((EditText) pages.getChildAt(0).findViewById(R.id.billContentName_txt)).setText("培训费");
        assertEquals("发票申请已提交", billAnswer(bill, 0));

        // Switching to the company invoice type; the idle afterwards lets the switch settle before
        // page 1's fields are filled.
        bill.findViewById(R.id.companyBill_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) pages.getChildAt(1).findViewById(R.id.companyName_txt)).setText("示例公司");
        ((EditText) pages.getChildAt(1).findViewById(R.id.taxpayerName_txt)).setText("91310000000000000X");
        // This second request is for the same order, so the refusal also proves the first request
        // was recorded.
        assertEquals("该订单已申请过发票", billAnswer(bill, 1));

        finish.findViewById(R.id.checkOrder_btn).performClick();
        Intent details = shadowOf(finish).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen reads the id under "OrderId", with a capital O, while the pay screens
        // use "orderId".
        assertEquals(orderId, details.getIntExtra("OrderId", 0));
    }
}
