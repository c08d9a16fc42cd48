/*
 * Runs TodayMissionDetailActivity under Robolectric with a classTypeId extra and checks what it
 * shows once its data arrives. The first test waits for the week list's adapter, then reads the
 * done and total task counts and the first day row's label and date. The second starts with a
 * class type the server rejects and checks that the loading dialog closes while the list gets no
 * adapter.
 */
package jc.cici.android.atom.ui.todayMission;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TodayMissionDetailActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void showsThePlanAndThisWeeksDays() {
        Intent start = new Intent().putExtra("classTypeId", 101);
        // setup() drives the activity through create, start and resume, so its views exist before
        // findViewById.
        TodayMissionDetailActivity activity = Robolectric.buildActivity(TodayMissionDetailActivity.class, start).setup().get();
        RecyclerView week = activity.findViewById(R.id.xrv_list_view);
        TestSupport.waitFor("the week", () -> week.getAdapter() != null);

        // 801 is the only finished task of the seven (801–807)
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_today_mission_detail_done_mission_count)).getText().toString());
        assertEquals("总任务7个", ((TextView) activity.findViewById(R.id.tv_today_mission_detail_total_mission)).getText().toString());
        // row 0 is the list's header; the week starts on Monday
        TestSupport.waitFor("the week's days", () -> week.getChildCount() > 1);
        View monday = week.getChildAt(1);
        assertEquals("周一", ((TextView) monday.findViewById(R.id.tv_today_mission_detail_week)).getText().toString());
        // with(DayOfWeek.MONDAY) moves within the same Monday-to-Sunday week: on a Wednesday it
        // goes back two days, on a Sunday back six, on a Monday it stays put.
        assertEquals(LocalDate.now().with(DayOfWeek.MONDAY).toString(),
                ((TextView) monday.findViewById(R.id.tv_today_mission_detail_date)).getText().toString());
    }

    @Test
    public void anUnknownClassClosesTheLoadingBox() {
        // 999 is an unknown class type: the server answers another Code, 您尚未报名该班型
        Intent start = new Intent().putExtra("classTypeId", 999);
        TodayMissionDetailActivity activity = Robolectric.buildActivity(TodayMissionDetailActivity.class, start).setup().get();
        TestSupport.waitFor("the loading box to close", () -> {
            // getLatestAlertDialog is null until a dialog has been shown, so the wait needs one
            // shown and then dismissed.
            AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
            return loading != null && !loading.isShowing();
        });
        // A null adapter shows the rejected answer left the week list unfilled.
        assertNull(((RecyclerView) activity.findViewById(R.id.xrv_list_view)).getAdapter());
    }
}
