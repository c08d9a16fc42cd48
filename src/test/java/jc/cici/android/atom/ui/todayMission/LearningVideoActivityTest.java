/*
 * Tests the lesson video screen as the study calendar opens it. Static helpers fetch one day's
 * missions through CouponMarketActivityTest.post and parse the reply into a
 * TodayMissionCalendarAdapter. They then render one child row, click its jump area and return the
 * intent the host activity recorded. The tests build LearningVideoActivity or
 * LearningVideoActivity2 from that intent. They check the lesson info, moving on after playback
 * ends, the notes and questions lists, the study log, and adding a note and a question from
 * screenshots. calendarOfTask821 resets to user 2 and submits a plan before it reads the calendar.
 */
package jc.cici.android.atom.ui.todayMission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;

import cn.bellazo.bean.AddvideostudylogBean;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.Coupon.CouponMarketActivityTest;
import jc.cici.android.atom.ui.note.NewAddNoteActivity2;
import jc.cici.android.atom.ui.note.NewNoteDetailActivity;
import jc.cici.android.atom.ui.note.chooseProject.ChooseProjectActivity;
import jc.cici.android.atom.ui.note.NewQuestionDetailActivity;
import jc.cici.android.atom.ui.tiku.NewCardResultActivity;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionCalendarAdapter;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionCalendarBean;
import jc.cici.android.atom.utils.JsonUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningVideoActivityTest {

    @Before
    public void setUp() {
        // Each test starts from user 1's state. The task 821 helpers switch to user 2 themselves.
        TestSupport.reset(1);
    }

    /** The calendar of three days ago (task 801: video 8011 on VPKID 9011, test 8012, self-evaluation 8013). */
    public static TodayMissionCalendarAdapter calendarOfThreeDaysAgo(Activity host) {
        // The day is taken from the real clock, so searchdate moves with the day the test runs.
        // LocalDate.toString gives the yyyy-MM-dd form, which is used both in the request and as
        // the adapter's date string.
        return calendarOf(host, 1, 101, LocalDate.now().minusDays(3));
    }

    /** User 2's calendar of today once a plan for stage 621 begins today: task 821 (videos 8211, 8212). */
    static TodayMissionCalendarAdapter calendarOfTask821(Activity host) {
        // Tests that use this helper act as user 2 from here on, because reset is called with 2
        // after setUp's reset with 1.
        TestSupport.reset(2);
        // The plan for stage 621 is submitted first, so that today's calendar for class type 102
        // holds task 821 when it is fetched below.
        CouponMarketActivityTest.post("api/task/submitstudyplan/v500",
                "{\"userId\":2,\"classtypeid\":102,\"childclasstypeid\":621}");
        return calendarOf(host, 2, 102, LocalDate.now());
    }

    private static TodayMissionCalendarAdapter calendarOf(Activity host, int userId, int classTypeId, LocalDate date) {
        // The JSON is built by concatenation. For user 1 and class 101 it reads
        // {"userId":1,"classtypeid":101,"searchdate":"<date>"}, and the quotes around the date are
        // part of the string.
        String day = CouponMarketActivityTest.post("api/task/todaymissionbydate/v500",
                "{\"userId\":" + userId + ",\"classtypeid\":" + classTypeId + ",\"searchdate\":\"" + date + "\"}");
        TodayMissionCalendarBean.BodyBean body = JsonUtil.toJavaBean(day, TodayMissionCalendarBean.class).getBody();
        // The adapter gets the host as context, the date string, the whole body and its task list.
        // The tests only ever use group 0.
        return new TodayMissionCalendarAdapter(host, date.toString(), body, body.getTaskList());
    }

    /** Taps the video row 8011 as the calendar shows it. */
    static Intent openVideoRow(Activity host) {
        return tapVideoRow(host, calendarOfThreeDaysAgo(host), 0);
    }

    /** Taps the video row of task 821's given child as the calendar shows it. */
    static Intent openTask821Video(Activity host, int child) {
        return tapVideoRow(host, calendarOfTask821(host), child);
    }

    private static Intent tapVideoRow(Activity host, TodayMissionCalendarAdapter calendar, int child) {
        // getChildView builds group 0's row for the given child with no recycled view and a fresh
        // FrameLayout parent. Clicking its jump area therefore runs the adapter's own click
        // handling.
        calendar.getChildView(0, child, false, null, new FrameLayout(host))
                .findViewById(R.id.ll_today_mission_calendar_jump).performClick();
        // The adapter starts its screen through the host, so the intent is read from the host's
        // shadow.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void secondVideoOfATaskShowsItsOwnLesson() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Child index 1 is the second video of task 821, 8212.
        LearningVideoActivity video = Robolectric.buildActivity(LearningVideoActivity.class, openTask821Video(host, 1)).setup().get();
        TextView title = video.findViewById(R.id.lesson_title);
        // sp_time stays empty until the lesson details load, so non-empty text marks the reply.
        // The title is then checked against the second lesson, not the first.
        TestSupport.waitFor("the lesson's info", () -> !"".equals(((TextView) video.findViewById(R.id.sp_time)).getText().toString()));
        assertEquals("利率期限结构精讲", title.getText().toString());
        assertEquals("55:00", ((TextView) video.findViewById(R.id.sp_time)).getText().toString());
    }

    @Test
    public void nextVideoOfTheTaskOpensWithItsOwnLesson() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LearningVideoActivity first = Robolectric.buildActivity(LearningVideoActivity.class, openTask821Video(host, 0)).setup().get();
        TextView firstTitle = first.findViewById(R.id.lesson_title);
        TestSupport.waitFor("the first lesson", () -> "债券估值精讲".equals(firstTitle.getText().toString()));

        // the stand-in video ends after ten minutes; going on opens the task's second video
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        // Eleven minutes of looper time run past the ten-minute video, and its end should make the
        // screen offer the next step in a dialog.
        TestSupport.waitFor("the next step offered", () -> ShadowDialog.getLatestDialog() != null);
        // Pressing the dialog's submit button goes on. The next screen is recorded on the host,
        // not on the video activity, so the host's shadow is polled.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commom_dialog_submit).performClick();
        // A one-slot array lets the lambda store the intent it polled, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        TestSupport.waitFor("next video", () -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        // The task's second video opens in LearningVideoActivity2, not LearningVideoActivity.
        assertEquals(LearningVideoActivity2.class.getName(), next[0].getComponent().getClassName());

        LearningVideoActivity2 second = Robolectric.buildActivity(LearningVideoActivity2.class, next[0]).setup().get();
        TextView title = second.findViewById(R.id.lesson_title);
        TestSupport.waitFor("the lesson's info", () -> !"".equals(((TextView) second.findViewById(R.id.sp_time)).getText().toString()));
        assertEquals("利率期限结构精讲", title.getText().toString());
        assertEquals("55:00", ((TextView) second.findViewById(R.id.sp_time)).getText().toString());
    }

    @Test
    public void playsListsNotesAndQuestionsLogsAndGoesOnWhenDone() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LearningVideoActivity video = Robolectric.buildActivity(LearningVideoActivity.class, openVideoRow(host)).setup().get();

        TextView title = video.findViewById(R.id.lesson_title);
        // Video 8011 of task 801 should show this title and, once loaded, a 45:00 length.
        TestSupport.waitFor("title", () -> "职业道德准则精讲（上）".equals(title.getText().toString()));
        assertEquals("45:00", ((TextView) video.findViewById(R.id.sp_time)).getText().toString());

        // newest first: notes 8504 (mine), 8502, 8501 (others' public); questions 8603, 8602 (mine), 8601
        ListView notes = video.findViewById(R.id.biji_listview);
        ListView questions = video.findViewById(R.id.wenda_listview);
        // Both list adapters are set only after their replies arrive. The counts below subtract
        // footer views because a ListView with footers wraps its adapter, and getCount includes
        // the footers.
        TestSupport.waitFor("notes and questions", () -> notes.getAdapter() != null && questions.getAdapter() != null);
        video.findViewById(R.id.biji).performClick();
        assertEquals(3, notes.getAdapter().getCount() - notes.getFooterViewsCount());
        // In newest-first order, position 2 is note 8501, another user's public note. The detail
        // screen is expected to receive it with key 2.
        notes.performItemClick(null, 2, 2);
        Intent note = shadowOf(video).getNextStartedActivity();
        assertEquals(NewNoteDetailActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(8501, note.getIntExtra("noteId", 0));
        assertEquals(2, note.getIntExtra("key", 0));

        video.findViewById(R.id.wenda).performClick();
        assertEquals(3, questions.getAdapter().getCount() - questions.getFooterViewsCount());
        // Position 1 is question 8602, the user's own question, which is expected to open with
        // jumpFlag 1.
        questions.performItemClick(null, 1, 1);
        Intent question = shadowOf(video).getNextStartedActivity();
        assertEquals(NewQuestionDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(8602, question.getIntExtra("quesId", 0));
        assertEquals(1, question.getIntExtra("jumpFlag", 0));

        // the stand-in video ends after ten minutes: the study log goes out and the next step is offered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        // addvideostudylogBean is private, so it is read by reflection to see the parsed reply of
        // the study log upload. It stays null until that reply is stored.
        Field log = LearningVideoActivity.class.getDeclaredField("addvideostudylogBean");
        log.setAccessible(true);
        TestSupport.waitFor("study log", () -> ShadowDialog.getLatestDialog() != null && logOf(log, video) != null);
        // The test takes code "100" in the log reply as the upload having succeeded.
        assertEquals("100", logOf(log, video).getCode());
        Dialog next = ShadowDialog.getLatestDialog();
        next.findViewById(R.id.tv_commom_dialog_submit).performClick();
        // the calendar goes on to the next child, 8012's test (done: its result)
        Intent[] result = new Intent[1];
        // Going on moves the calendar to child 1 of task 801, test 8012. Because that test is
        // already done, its result screen NewCardResultActivity opens.
        TestSupport.waitFor("next child", () -> (result[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(NewCardResultActivity.class.getName(), result[0].getComponent().getClassName());
    }

    @Test
    public void screenshotBecomesANoteAndAQuestionOfTheVideo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The controller is kept so that the activity can later be run through pause, stop,
        // restart and resume. After that cycle the test expects the lists to hold the new entries.
        ActivityController<LearningVideoActivity> controller = Robolectric.buildActivity(LearningVideoActivity.class, openVideoRow(host)).setup();
        LearningVideoActivity video = controller.get();
        ListView notes = video.findViewById(R.id.biji_listview);
        ListView questions = video.findViewById(R.id.wenda_listview);
        TestSupport.waitFor("lists", () -> notes.getAdapter() != null && questions.getAdapter() != null);

        // imagebtn_biji starts the add-note screen with jumpFlag 0. imagebtn_wenti later starts
        // the same activity with jumpFlag 1 for a question.
        video.findViewById(R.id.imagebtn_biji).performClick();
        Intent[] started = new Intent[1];
        TestSupport.waitFor("note screen", () -> (started[0] = shadowOf(video).getNextStartedActivity()) != null);
        assertEquals(0, started[0].getIntExtra("jumpFlag", -1));
        NewAddNoteActivity2 note = Robolectric.buildActivity(NewAddNoteActivity2.class, started[0]).setup().get();
        ((EditText) note.findViewById(R.id.addNote_edit)).setText("截图里的七大标准");
        // Choosing the note's topic goes through ChooseProjectActivity, which is expected to open
        // for stage 601.
        note.findViewById(R.id.select_item_layout).performClick();
        Intent choose = shadowOf(note).getNextStartedActivity();
        assertEquals(601, choose.getIntExtra("stageId", 0));
        ChooseProjectActivity topics = Robolectric.buildActivity(ChooseProjectActivity.class, choose).setup().get();
        RecyclerView rows = topics.findViewById(R.id.recyclerView);
        // pick the first subject, then the first topic under it, until a level has nothing under it
        RecyclerView.Adapter<?>[] shown = {null};
        // Each tap on the first row either shows a deeper level in a new adapter or finishes the
        // chooser. Comparing against the last adapter seen stops the loop from tapping the same
        // level twice, and isFinishing ends the loop at a leaf.
        while (true) {
            TestSupport.waitFor("a level", () -> topics.isFinishing() || (rows.getAdapter() != shown[0] && rows.getChildCount() > 0));
            if (topics.isFinishing()) {
                break;
            }
            shown[0] = rows.getAdapter();
            rows.getChildAt(0).findViewById(R.id.item_knowledge_layout).performClick();
        }
        assertEquals(2, shadowOf(topics).getResultCode());
        // Robolectric does not pass results between activities that were built separately.
        // receiveResult therefore hands the chooser's code 2 and its intent to the note screen.
        shadowOf(note).receiveResult(choose, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        note.findViewById(R.id.register_txt).performClick();
        // The wait ends when the note screen finishes after register_txt is pressed.
        TestSupport.waitFor("note sent", note::isFinishing);

        video.findViewById(R.id.imagebtn_wenti).performClick();
        TestSupport.waitFor("question screen", () -> (started[0] = shadowOf(video).getNextStartedActivity()) != null);
        assertEquals(1, started[0].getIntExtra("jumpFlag", -1));
        NewAddNoteActivity2 question = Robolectric.buildActivity(NewAddNoteActivity2.class, started[0]).setup().get();
        ((EditText) question.findViewById(R.id.addNote_edit)).setText("截图这一步怎么理解？");
        question.findViewById(R.id.register_txt).performClick();
        TestSupport.waitFor("question sent", question::isFinishing);

        // After the video screen is taken back to resume, each list should hold one more entry
        // than before, four instead of three.
        controller.pause().stop().restart().start().resume();
        TestSupport.waitFor("the new note and question", () -> notes.getAdapter().getCount() - notes.getFooterViewsCount() == 4
                && questions.getAdapter().getCount() - questions.getFooterViewsCount() == 4);
    }

    /**
     * Reads the private field and turns an access failure into a test failure, so callers need no
     * checked exception.
     */
    private static AddvideostudylogBean logOf(Field log, LearningVideoActivity video) {
        try {
            return (AddvideostudylogBean) log.get(video);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
