/*
 * Robolectric tests for how LiveVideoActivity goes from a schedule id to a live room, with user 1
 * signed in on the test server. One test starts a schedule that is still ahead and expects the
 * room-entry toast, the activity finishing, no dialog left showing and a log line naming the
 * student. The other starts an ended schedule and expects a message dialog while the activity
 * stays open.
 */
package jc.cici.android.atom.ui.BaiJiaYun;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /**
     * Robolectric keeps a dialog in its shown list even after it is dismissed, so only isShowing
     * tells whether one is still up.
     */
    private static boolean anyDialogShowing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void entersTheRoomOfAnUpcomingLiveAsTheSignedInStudent() {
        // as the calendars open it: the free open class 1051's schedule 1005, three days ahead
        Intent start = new Intent().putExtra("classId", 0).putExtra("scheduleId", 1005).putExtra("searchType", 0);
        LiveVideoActivity activity = Robolectric.buildActivity(LiveVideoActivity.class, start).setup().get();
        // The condition is checked after each 100 ms of looper time, so it holds only once the
        // server reply has been handled on the main thread.
        TestSupport.waitFor("the room", () -> "已进入直播间 18121005".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertFalse("loading dialog left open", anyDialogShowing());
        // Only the first entry under this tag is checked; the name and id 1 in it are what
        // TestSupport.reset(1) stored in the login preferences.
        assertTrue(ShadowLog.getLogsForTag("LiveSDKWithUI").get(0).msg.contains("as Student 张三 (1, )"));
    }

    @Test
    public void refusesAnEndedLive() {
        // schedule 1002 of class 101 ended two days ago
        Intent start = new Intent().putExtra("scheduleId", 1002);
        LiveVideoActivity activity = Robolectric.buildActivity(LiveVideoActivity.class, start).setup().get();
        // This waits for an alert dialog that is actually showing, because the loading dialog may
        // also be among the shown dialogs.
        TestSupport.waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("直播已结束", shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        // Every other dialog shown during the test, such as the loading one, must be closed by
        // now; only the refusal may still show.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue("loading dialog left open", d == dialog || !d.isShowing());
        }
    }
}
