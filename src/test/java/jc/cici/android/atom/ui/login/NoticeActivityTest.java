/*
 * Opens the purchase agreement screen and checks its action bar title and the start of its text,
 * then that navigating up finishes it.
 */
package jc.cici.android.atom.ui.login;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jc.cici.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void showsThePurchaseAgreementAndGoesBackUp() {
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        assertEquals("购买协议", activity.getSupportActionBar().getTitle().toString());
        String text = ((TextView) activity.findViewById(R.id.notice_content_txt)).getText().toString();
        // The text is passed as the failure message, so a mismatch prints what the screen showed.
        assertTrue(text, text.startsWith("购买协议") && text.contains("二、订单与支付"));
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }
}
