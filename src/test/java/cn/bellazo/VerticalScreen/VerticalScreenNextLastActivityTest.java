/*
 * Robolectric test that follows one lesson chain from the today-mission calendar. The calendar's
 * handler starts LearningVideoActivity2, whose next button starts VerticalScreenNextLastActivity,
 * which starts the following lesson and finishes itself. Each screen is built from the intent the
 * previous one started. Along the way, the test checks lesson titles, the forwarded extras, the
 * player's control bar and how the last lesson ends.
 */
package cn.bellazo.VerticalScreen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyvsdk.ijk.IjkVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import cn.bellazo.VerticalScreenPolyv.VerticalMediaController;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.todayMission.LearningVideoActivity2;
import jc.cici.android.atom.ui.todayMission.LearningVideoActivityTest;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionCalendarAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerticalScreenNextLastActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    private static Intent started(Activity from) {
        // A one-slot array, because the lambda below can only capture effectively final locals yet
        // has to hand the intent out.
        Intent[] next = new Intent[1];
        // The condition stores the intent while checking it; getNextStartedActivity also removes
        // it from the shadow's queue.
        TestSupport.waitFor("a started screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitForTitle(Activity screen, String title) {
        TextView view = screen.findViewById(R.id.lesson_title);
        TestSupport.waitFor(title, () -> title.equals(view.getText().toString()));
    }

    @Test
    public void videoFromTheCalendarGoesToTheNextLessonsAndEndsTheStudy() {
        // the calendar's handler opens video 8011 (three days ago) after its first child was reached
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TodayMissionCalendarAdapter calendar = LearningVideoActivityTest.calendarOfThreeDaysAgo(host);
        // The adapter's static positions are set by hand to the first group and child before its
        // static handler receives NEXT_VIDEO with that child.
        TodayMissionCalendarAdapter.parentPosition = 0;
        TodayMissionCalendarAdapter.childPosition = 0;
        Message open = Message.obtain(null, TodayMissionCalendarAdapter.NEXT_VIDEO, calendar.getChild(0, 0));
        TodayMissionCalendarAdapter.calendarHandel.handleMessage(open);

        LearningVideoActivity2 lesson = Robolectric.buildActivity(LearningVideoActivity2.class, started(host)).setup().get();
        waitForTitle(lesson, "职业道德准则精讲（上）");
        lesson.findViewById(R.id.right_ivBtn).performClick();
        Intent next = started(lesson);
        // All 16 extras are forwarded to the next lesson, whose Level_PKID is 8021.
        assertEquals(16, next.getExtras().size());
        assertEquals("8021", next.getStringExtra("Level_PKID"));

        VerticalScreenNextLastActivity second = Robolectric.buildActivity(VerticalScreenNextLastActivity.class, next).setup().get();
        waitForTitle(second, "职业道德准则精讲（下）");
        IjkVideoView video = second.findViewById(R.id.videoview);
        TestSupport.waitFor("playing", video::isPlayState);
        View bar = second.findViewById(R.id.vmc_screen);
        // The bar has to hide first so the tap below can show it again.
        TestSupport.waitFor("the bar faded", () -> !bar.isShown());
        long now = SystemClock.uptimeMillis();
        // A tap: down and up at the same point, 50 ms apart.
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(bar.isShown());
        // Clicking that view requests landscape orientation.
        bar.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, second.getRequestedOrientation());

        second.findViewById(R.id.right_ivBtn).performClick();
        Intent third = started(second);
        // Moving on from a VerticalScreenNextLastActivity finishes it, and the third lesson gets
        // the same 16 extras.
        assertTrue(second.isFinishing());
        assertEquals("8031", third.getStringExtra("Level_PKID"));
        assertEquals(16, third.getExtras().size());

        VerticalScreenNextLastActivity last = Robolectric.buildActivity(VerticalScreenNextLastActivity.class, third).setup().get();
        waitForTitle(last, "全球投资业绩标准精讲");
        // On the last lesson, the controller's static xhl_btn ends the study, which finishes the
        // screen.
        VerticalMediaController.xhl_btn.performClick();
        TestSupport.waitFor("study ended", last::isFinishing);
    }
}
