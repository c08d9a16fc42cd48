/*
 * Tests the check-leak screen, which lists earlier tasks of class type 101 that are not yet
 * finished. After page 1 loads, the test sends a drag up on the LoadMoreSwipeRefreshLayout to ask
 * for page 2. It waits for a new parsed reply and checks that the list stays visible with its two
 * tasks. It then calls the refresh listener directly and checks that page 1 comes back in a new
 * adapter, with the same titles in the same order. task reads a group's title, and reply reads the
 * private bean.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.utils.LoadMoreSwipeRefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayMissionCheckLeakActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    private static String task(ExpandableListView list, int group) {
        // The group view is built through the adapter with no recycled view, so titles can be read
        // without scrolling the list.
        View row = list.getExpandableListAdapter().getGroupView(group, false, null, list);
        return ((TextView) row.findViewById(R.id.tv_today_mission_parent_title)).getText().toString();
    }

    @Test
    public void listsTheUnfinishedEarlierTasksWithRefreshAndLoadMore() throws Exception {
        Intent start = new Intent().putExtra("classTypeId", 101);
        TodayMissionCheckLeakActivity activity = Robolectric.buildActivity(TodayMissionCheckLeakActivity.class, start).setup().get();
        ExpandableListView list = activity.findViewById(R.id.elv_today_mission);
        TestSupport.waitFor("unfinished tasks", () -> list.getExpandableListAdapter() != null);
        // 802 (-2) and 803 (-1); 801 is done, 804 is today's
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        String first = task(list, 0);
        String second = task(list, 1);

        // load-more: a drag up with the list at its end asks for page 2, which is empty
        LoadMoreSwipeRefreshLayout refresh = activity.findViewById(R.id.srl_today_mission_check_leak_refresh);
        long now = SystemClock.uptimeMillis();
        // A down at y 600 followed 50 ms later by an up at y 100 is a 500-pixel upward drag. The
        // test relies on this being read as a load-more request while the list is at its end.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // The current adapter is saved so that the adapter built by the refresh can later be told
        // apart from it.
        ExpandableListAdapter before = list.getExpandableListAdapter();
        Object page1 = reply(activity);
        // Each reply is parsed into a new bean, so a changed reference shows that page 2's answer
        // arrived even though it adds no tasks.
        TestSupport.waitFor("page 2's answer", () -> reply(activity) != page1);
        // Idling the looper runs the UI work posted after the reply before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        // pull-to-refresh reloads page 1 in a new adapter
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        TestSupport.waitFor("page 1 again", () -> list.getExpandableListAdapter() != before);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // The titles are compared with those read at the start, so page 1's order must be
        // unchanged.
        assertEquals(first, task(list, 0));
        assertEquals(second, task(list, 1));
    }

    /** The last parsed reply (a new bean for each answer). */
    private static Object reply(TodayMissionCheckLeakActivity activity) {
        // Reflection failures become AssertionErrors, so the polling lambda that calls this needs
        // no checked exception.
        try {
            Field bean = TodayMissionCheckLeakActivity.class.getDeclaredField("todayMissionCalendarBean");
            bean.setAccessible(true);
            return bean.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
