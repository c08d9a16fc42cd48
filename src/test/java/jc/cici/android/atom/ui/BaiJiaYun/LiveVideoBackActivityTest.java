/*
 * Robolectric tests for how LiveVideoBackActivity chooses a replay. The first test reaches it the
 * way the chapter calendar does. It opens LernfelderActivity, takes group 1's child 1 from row 1's
 * task list, clicks its calendar jump, and checks the schedule and class ids in the started
 * intent. It then starts the playback activity with that same intent. With two replays a list
 * dialog offers both, and picking the second enters it; with one replay the room is entered
 * directly. Both tests end with a toast and the activity finishing.
 */
package jc.cici.android.atom.ui.BaiJiaYun;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.CourseOutline.LernfelderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoBackActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void aCalendarLiveWithTwoReplaysOffersThemAndEntersThePickedOne() {
        // the chapter calendar's live child 8022 (task 802, live 1002 ended two days ago) opens the playback
        Intent start = new Intent().putExtra("classTypeId", 101).putExtra("subjectId", 701).putExtra("childClasstypeid", 601);
        LernfelderActivity chapters = Robolectric.buildActivity(LernfelderActivity.class, start).setup().get();
        RecyclerView list = chapters.findViewById(R.id.list_learning);
        // The tasks are in row 1 of the chapter list, not row 0. The wait also requires that row's
        // expandable list adapter, because the next lines call getChildView on it.
        TestSupport.waitFor("chapter 711's tasks", () -> list.getChildCount() > 1
                && ((ExpandableListView) list.getChildAt(1).findViewById(R.id.elv_today_mission)).getExpandableListAdapter() != null);
        ExpandableListView tasks = list.getChildAt(1).findViewById(R.id.elv_today_mission);
        // The child view is built straight from the adapter with no convert view, so the group
        // does not have to be expanded on screen.
        View live = tasks.getExpandableListAdapter().getChildView(1, 1, false, null, tasks);
        live.findViewById(R.id.ll_today_mission_calendar_jump).performClick();
        // getNextStartedActivity removes the recorded intent, so a second call would return the
        // next one or null.
        Intent open = shadowOf(chapters).getNextStartedActivity();
        assertEquals(LiveVideoBackActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1002, open.getIntExtra("scheduleId", 0));
        assertEquals(8022, open.getIntExtra("classid", 0));

        // The intent the click produced is passed on unchanged, so the ids checked above are the
        // ones the playback screen receives.
        LiveVideoBackActivity activity = Robolectric.buildActivity(LiveVideoBackActivity.class, open).setup().get();
        // the chapters' own loading dialog may come and go meanwhile: the replay list is the list dialog
        TestSupport.waitFor("the replay list", () -> replays() != null);
        AlertDialog dialog = replays();
        // Items are indexed from 0, so item 1 is the second replay and must read 回放 2; the click
        // below picks that same index.
        assertEquals(2, shadowOf(dialog).getItems().length);
        assertEquals("回放 2", shadowOf(dialog).getItems()[1].toString());
        shadowOf(dialog).clickOnItem(1);
        TestSupport.waitFor("the playback room", () -> "已进入直播回放 18121002".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSingleReplayIsEnteredAtOnce() {
        // as LiveClassActivity opens it: the free class 1051's past schedule 1006 has one replay
        Intent open = new Intent().putExtra("scheduleId", 1006).putExtra("classid", 1051);
        LiveVideoBackActivity activity = Robolectric.buildActivity(LiveVideoBackActivity.class, open).setup().get();
        TestSupport.waitFor("the playback room", () -> "已进入直播回放 18121006".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    /**
     * This returns the first shown AlertDialog that is still showing and has a list view. A
     * message-only AlertDialog returns null from getListView, so it is passed over.
     */
    private static AlertDialog replays() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getListView() != null) {
                return (AlertDialog) d;
            }
        }
        return null;
    }
}
