/*
 * Checks the live class list opened for one project: the order of its rows, two ways of re-sorting
 * them, the form filter, and where a row tap leads. A series class opens the series screen and a
 * single live opens the class screen. On that screen the test then checks that an ended schedule
 * with a replay opens playback, while an upcoming one only shows a toast. Rows are compared as
 * ordered lists of class names read off the children on screen.
 */
package jc.cici.android.atom.ui.live;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bellazo.live.LiveClassActivity;
import cn.bellazo.live.LiveClassXiLieActivity;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.BaiJiaYun.LiveVideoBackActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** The class names of the rows on screen, without the list's foot row. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.courseName_txt);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    private static void waitForRows(RecyclerView list, String... expected) {
        List<String> want = java.util.Arrays.asList(expected);
        // Matches the exact order, so a wait passes only once the list holds these rows in this
        // sequence.
        TestSupport.waitFor("rows " + want, () -> want.equals(names(list)));
    }

    @Test
    public void sortsFiltersAndOpensAClassWhoseEndedScheduleShowsItsReplay() {
        // as the live home's "more" rows open it (ExpiredLiveStatusSection / SeriesLiveStatusSection)
        Intent start = new Intent().putExtra("projectId", 40).putExtra("title", "CFA").putExtra("searchType", 2);
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // next lives: 103 in six days, 1051 in three, 101 tomorrow; latest first
        waitForRows(list, "CFA二级直播班", "CFA一级考前公开课", "CFA一级全程班直播课");
        // The third row, class 101, is a series class; its tap starts the series screen with
        // Class_PKID 101.
        list.getChildAt(2).findViewById(R.id.product_course_img).performClick(); // a series class
        Intent series = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveClassXiLieActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(101, series.getIntExtra("Class_PKID", 0));


        // The first tap on hotMan_txt reorders the rows to 1051, 103, 101.
        activity.findViewById(R.id.hotMan_txt).performClick();
        waitForRows(list, "CFA一级考前公开课", "CFA二级直播班", "CFA一级全程班直播课");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper ran
        // A second tap reverses that order to 101, 103, 1051.
        activity.findViewById(R.id.hotMan_txt).performClick();
        waitForRows(list, "CFA一级全程班直播课", "CFA二级直播班", "CFA一级考前公开课");

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.select_txt).performClick();
        // The filter opens as an AlertDialog list of three forms; the third, 单次直播, leaves only
        // class 1051, and the filter label takes that name.
        ListView forms = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        TestSupport.waitFor("the filter", () -> forms.getChildCount() == 3);
        forms.performItemClick(forms.getChildAt(2), 2, 2); // 单次直播
        waitForRows(list, "CFA一级考前公开课");
        assertEquals("单次直播", ((TextView) activity.findViewById(R.id.select_txt)).getText().toString());

        // A single live opens LiveClassActivity instead of the series screen.
        list.getChildAt(0).findViewById(R.id.product_course_img).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveClassActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1051, open.getIntExtra("Class_PKID", 0));

        // the open class: schedule 1006 ended four days ago with a replay, 1005 is three days ahead
        LiveClassActivity detail = Robolectric.buildActivity(LiveClassActivity.class, open).setup().get();
        RecyclerView schedules = detail.findViewById(R.id.recyclerView);
        // The two schedules are listed ended first: the one with a replay shows 有回放, the upcoming
        // one 未开始.
        TestSupport.waitFor("the schedules", () -> schedules.getChildCount() == 2);
        assertEquals("有回放", ((TextView) schedules.getChildAt(0).findViewById(R.id.scheduleState_btn)).getText().toString());
        assertEquals("未开始", ((TextView) schedules.getChildAt(1).findViewById(R.id.scheduleState_btn)).getText().toString());
        // Tapping the upcoming schedule only shows a toast; no screen is started.
        schedules.getChildAt(1).performClick();
        assertEquals("该直播课程尚未开始", ShadowToast.getTextOfLatestToast());
        // Tapping the ended schedule starts replay playback with that schedule's id and the class
        // id.
        schedules.getChildAt(0).performClick();
        Intent replay = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveVideoBackActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(1006, replay.getIntExtra("scheduleId", 0));
        assertEquals(1051, replay.getIntExtra("classid", 0));
    }
}
