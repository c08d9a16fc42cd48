/*
 * Drives the address book as the settlement screen opens it (extra "from" set to "ensureOrder").
 * The test waits for the two listed addresses, then follows the add button into AddAddressAc.
 * There a short phone number is refused with a toast, and a full address is then saved, with its
 * region typed into a dialog. Resuming the manager brings the new address in as a third row.
 * Tapping that row must return result code 2 with every saved field as an extra. collectEdits lets
 * the test reach the region dialog's text fields without knowing their ids.
 */
package jc.cici.android.atom.ui.shopCart;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressManagerAcTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /**
     * Walks the tree depth-first, parents before children, so EditTexts are appended in layout
     * order; the test depends on that order when it takes index 0 as the province and index 1 as
     * the city.
     */
    private static void collectEdits(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectEdits(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void addsAnAddressAndReturnsTheChosenOneToTheSettlement() {
        ActivityController<AddressManagerAc> controller = Robolectric.buildActivity(AddressManagerAc.class,
                new Intent().putExtra("from", "ensureOrder")).setup();
        AddressManagerAc manager = controller.get();
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test polls until both existing addresses are shown
        // rather than reading the child count right after setup.
        TestSupport.waitFor("addresses", () -> list.getChildCount() == 2);

        manager.findViewById(R.id.addAddress_btn).performClick();
        Intent addIntent = shadowOf(manager).getNextStartedActivity();
        assertEquals(AddAddressAc.class.getName(), addIntent.getComponent().getClassName());
        AddAddressAc add = Robolectric.buildActivity(AddAddressAc.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.receiverName_txt)).setText("李四");
        ((EditText) add.findViewById(R.id.contactName_txt)).setText("1390000");
        add.findViewById(R.id.saveBtn).performClick();
        // "1390000" has only seven digits, so saving must be refused with this toast; waitFor
        // tolerates the check reporting after the click returns.
        TestSupport.waitFor("check", () -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.contactName_txt)).setText("13900001111");
        ((EditText) add.findViewById(R.id.detailAddressName_txt)).setText("天河路1号");
        add.findViewById(R.id.area_layout).performClick();
        android.app.AlertDialog area = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> edits = new ArrayList<>();
        collectEdits(area.getWindow().getDecorView(), edits);
        edits.get(0).setText("广东省");
        edits.get(1).setText("广州市");
        area.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per frame
        add.findViewById(R.id.saveBtn).performClick();
        // The screen finishes only once the save has gone through, so isFinishing is the signal
        // that the address was stored.
        TestSupport.waitFor("saved", add::isFinishing);

        // Pausing and resuming is what makes the manager show the saved address; without it the
        // list would stay at two rows and the next wait would time out.
        controller.pause().resume();
        TestSupport.waitFor("new address listed", () -> list.getChildCount() == 3);
        // The new address is expected after the two existing ones, at child index 2.
        list.getChildAt(2).performClick();
        assertEquals(2, shadowOf(manager).getResultCode());
        Intent result = shadowOf(manager).getResultIntent();
        assertEquals("李四", result.getStringExtra("addressName"));
        assertEquals("广东省", result.getStringExtra("addressProvince"));
        assertEquals("广州市", result.getStringExtra("addressCity"));
        assertEquals("天河路1号", result.getStringExtra("addressDetail"));
        assertEquals("13900001111", result.getStringExtra("phone"));
        // The key is assigned when the address is saved and is not known in advance, so only a
        // positive value is required.
        assertEquals(true, result.getIntExtra("addressPKID", 0) > 0);
    }
}
