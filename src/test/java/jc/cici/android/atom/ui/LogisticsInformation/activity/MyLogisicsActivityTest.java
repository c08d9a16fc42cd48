/*
 * Robolectric tests for how an order's logistics button behaves. The logisticsOf helper opens an
 * order's detail screen, waits for the logistics label, and taps it. For order 901, the tap starts
 * MyLogisicsActivity directly; the test builds it and checks the address, carrier line, and
 * tracking records. For order 902, the tap shows a bottom sheet of parcels. A tap on one parcel
 * starts tracking with that parcel's id and the order's address, and the sheet's close button
 * removes it.
 */
package jc.cici.android.atom.ui.LogisticsInformation.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pedaily.yc.ycdialoglib.dialogFragment.BottomDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.NewOrder.activity.OrderDetailsActivity;

import static jc.cici.android.atom.ui.order.OrderHomeActivityTest.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyLogisicsActivityTest {

    @Before
    public void setUp() {
        // Each test starts from TestSupport's reset state, with argument 1.
        TestSupport.reset(1);
    }

    /** Order detail of a seed order, its 查看物流 tapped. */
    private static OrderDetailsActivity logisticsOf(int orderId) {
        // Returns the detail activity so callers can inspect what the tap started or showed.
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("OrderId", orderId)).setup().get();
        TextView button = detail.findViewById(R.id.text_state_2);
        // The button's label is set only after the order loads, so the wait keeps the click from
        // hitting an earlier state of the button.
        TestSupport.waitFor("order " + orderId, () -> "查看物流".equals(button.getText().toString()));
        button.performClick();
        return detail;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void oneParcelOpensItsTracking() {
        OrderDetailsActivity detail = logisticsOf(901);
        // With one parcel, the tap starts the tracking screen, though not necessarily before the
        // tap returns, so the test waits for it.
        TestSupport.waitFor("tracking screen", () -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(MyLogisicsActivity.class.getName(), intent.getComponent().getClassName());

        MyLogisicsActivity activity = Robolectric.buildActivity(MyLogisicsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.xRecyclerView);
        TestSupport.waitFor("tracking", () -> list.getAdapter() != null);
        assertEquals("上海市上海市浦东新区世纪大道100号", text(activity.getWindow().getDecorView(), R.id.textView2));
        assertEquals("顺丰速运：SF1234567890", text(activity.getWindow().getDecorView(), R.id.text_company).trim());
        // The adapter holds one item beyond the records, so 4 items mean 3 tracking entries.
        assertEquals(3, list.getAdapter().getItemCount() - 1);
        assertEquals("快件已签收，签收人：本人", text(row(list, 0), R.id.text_process_info));
        assertEquals("2024-03-06 14:00:00", text(row(list, 2), R.id.text_upload_time));
    }

    @Test
    public void severalParcelsAreListedInASheet() {
        OrderDetailsActivity detail = logisticsOf(902);
        // With several parcels, no screen starts; a bottom-sheet fragment appears instead.
        TestSupport.waitFor("parcel sheet", () -> sheet(detail) != null);
        RecyclerView parcels = sheet(detail).getView().findViewById(R.id.xRecyclerView);
        TestSupport.waitFor("parcels", () -> parcels.getAdapter().getItemCount() > 1);
        assertEquals(2, parcels.getAdapter().getItemCount() - 1);
        assertEquals("FRM一级讲义", text(row(parcels, 0), R.id.text_goods_name));
        assertEquals("圆通速递：YT9876543210", text(row(parcels, 1), R.id.text_company));

        // The second parcel's row carries express id 7003, and the address comes from the order.
        row(parcels, 1).performClick();
        Intent intent = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(7003, intent.getIntExtra("expressid", 0));
        assertEquals("北京市北京市海淀区中关村大街1号", intent.getStringExtra("Address"));

        sheet(detail).getView().findViewById(R.id.image_delete).performClick();
        // sheet returns null once no bottom sheet has a view, so this waits for the close to take
        // effect.
        TestSupport.waitFor("sheet closed", () -> sheet(detail) == null);
    }

    /**
     * Returns the first BottomDialogFragment that still has a view, or null, so it serves both for
     * waiting for the sheet to open and to close.
     */
    private static Fragment sheet(OrderDetailsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomDialogFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
