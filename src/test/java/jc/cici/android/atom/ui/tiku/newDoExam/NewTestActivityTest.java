/*
 * Works the new test screen as a learner would: open a paper, answer by option letter, mark and
 * favourite a question, then hand in through the answer card. After handing in, the result screen
 * shows the score and today's task item for courseware 8042 reports state 2. Leaving half-done
 * saves a draft that reopening resumes at question 2 with earlier choices shown. The static
 * helpers (open, answer, page, click, handIn, button, chosen) are shared with TestActivityTest,
 * and each works on the viewPager and button fields that BaseTestActivity exposes to this package.
 */
package jc.cici.android.atom.ui.tiku.newDoExam;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import jc.cici.android.R;
import jc.cici.android.ShopSupport;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.tiku.NewCardResultActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewTestActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** As TodayMissionCalendarAdapter opens an unfinished test child: today's 8042, paper 953. */
    static Intent todaysTest() {
        // A fresh intent is built on each call, so the setClass done by open never carries over to
        // the next caller.
        return new Intent().putExtra("paperId", 953).putExtra("coursewareid", 8042).putExtra("New", 1)
                .putExtra("stageId", 601).putExtra("ClassTypeID", 101).putExtra("title", "课后作业")
                .putExtra("FromWhere", "TodayMissionCalendarAdapter");
    }

    static NewTestActivity open(Intent intent) {
        return open(NewTestActivity.class, intent);
    }

    static <T extends BaseTestActivity> T open(Class<T> screen, Intent intent) {
        // setClass points the same intent at whichever screen is asked for, so one intent builder
        // serves both NewTestActivity and TestActivity.
        T activity = Robolectric.buildActivity(screen, intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Questions load after setup, so the helper returns only once the pager has at least one
        // page.
        TestSupport.waitFor("questions", () -> activity.viewPager.getAdapter() != null
                && activity.viewPager.getAdapter().getCount() > 0);
        return activity;
    }

    /** Goes to question no (from 1) and taps its options with these letters. */
    static void answer(BaseTestActivity activity, int no, String letters) {
        // Pages are zero-based and questions count from 1; for example answer(activity, 2, "ACD")
        // goes to index 1, without smooth scrolling.
        activity.viewPager.setCurrentItem(no - 1, false);
        // A page is found by its question label, so the wait covers a page that is not yet
        // attached after the jump.
        TestSupport.waitFor("page " + no, () -> page(activity.viewPager, no) != null);
        LinearLayout options = page(activity.viewPager, no).findViewById(R.id.option_layout);
        for (char letter : letters.toCharArray()) {
            // Options are found by a tag holding the letter, and letters are tapped in the given
            // order; a letter with no such option throws.
            options.findViewWithTag(String.valueOf(letter)).performClick();
        }
    }

    static View page(ViewPager pager, int no) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView type = pager.getChildAt(i).findViewById(R.id.quesType_txt);
            // Matching uses the number followed by 、, so question 1 matches "1、..." but not
            // "11、...", because the second character differs. Every attached page must have
            // quesType_txt or this throws.
            if (type.getText().toString().startsWith(no + "、")) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** A bound (ButterKnife) click; the looper runs after it so the next bound click is taken. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answer card → 交卷 → confirm; returns the result screen's intent. */
    static Intent handIn(BaseTestActivity activity) {
        // The card is opened with a looper turn, so its dialog is the latest one when read.
        click(activity.txt_card);
        Dialog card = ShadowDialog.getLatestDialog();
        button(card.getWindow().getDecorView(), "交卷").performClick();
        // The 交卷 tap is expected to show a confirmation AlertDialog; the cast fails if some other
        // dialog comes up.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("result screen", activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    static Button button(View root, String text) {
        // Depth-first pre-order search for the first Button whose text equals the given string;
        // returns null when none matches.
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void handsInTodaysTestAndTheTaskItemIsDone() {
        NewTestActivity activity = open(todaysTest());
        // The counter reads current/total, so a fresh paper of three starts at 1/3.
        assertEquals("1/3", activity.register_txt.getText().toString());

        answer(activity, 1, "C");
        click(activity.txt_mark);
        assertEquals("已标记", activity.txt_mark.getText().toString());
        click(activity.txt_favor);
        // Favouriting changes its label only after a reply, hence the wait, while marking changes
        // it at once.
        TestSupport.waitFor("collected", () -> "已收藏".equals(activity.txt_favor.getText().toString()));
        answer(activity, 2, "ACD");
        answer(activity, 3, "B");

        Intent next = handIn(activity);
        assertEquals(NewCardResultActivity.class.getName(), next.getComponent().getClassName());
        NewCardResultActivity result = Robolectric.buildActivity(NewCardResultActivity.class, next).setup().get();
        TextView score = result.findViewById(R.id.score_txt);
        TestSupport.waitFor("score", () -> score.getText().length() > 0);
        assertEquals("得分：67分 / 总分100分", score.getText().toString());
        GridView grid = result.findViewById(R.id.card_grid);
        assertEquals(3, grid.getAdapter().getCount());

        JsonObject day = ShopSupport.post("api/task/todaymissionbydate/v500",
                "\"classtypeid\":101,\"searchdate\":\"" + LocalDate.now() + "\"");
        // State stays -1 when courseware 8042 is missing from every task, so a missing item fails
        // the check as clearly as a wrong state.
        int state = -1;
        for (JsonElement t : day.getAsJsonArray("TaskList")) {
            for (JsonElement c : t.getAsJsonObject().getAsJsonArray("CoursewareList")) {
                if (c.getAsJsonObject().get("TCKID").getAsInt() == 8042) {
                    state = c.getAsJsonObject().get("TC_State").getAsInt();
                }
            }
        }
        // State 2 is what handing in is expected to leave on the task item.
        assertEquals(2, state);
    }

    @Test
    public void leavingHalfDoneSavesADraftThatReopeningResumes() {
        NewTestActivity first = open(todaysTest());
        answer(first, 1, "C");
        answer(first, 2, "AD");
        // Going back with questions still open is what saves the draft; the wait polls the paper
        // until it reports LastDoNo 2.
        first.onBackPressed();
        TestSupport.waitFor("draft saved", () -> ShopSupport.post("api/tiku/getpaperquestions/v500",
                "\"paperId\":953").get("LastDoNo").getAsInt() == 2);

        NewTestActivity again = open(todaysTest());
        // Resuming at LastDoNo 2 puts the pager on index 1 and the counter at 2/3.
        assertEquals(1, again.viewPager.getCurrentItem());
        assertEquals("2/3", again.register_txt.getText().toString());
        assertEquals("AD", chosen(again, 2));
        assertEquals("C", chosen(again, 1));
    }

    /** The letters shown as chosen on question no. */
    static String chosen(NewTestActivity activity, int no) {
        // A choice is read back from its colour: an option whose text is white counts as chosen,
        // and letters are appended in layout order. Tapping "DA" would therefore still read "AD".
        // Every child of option_layout is cast to TextView.
        activity.viewPager.setCurrentItem(no - 1, false);
        TestSupport.waitFor("page " + no, () -> page(activity.viewPager, no) != null);
        LinearLayout options = page(activity.viewPager, no).findViewById(R.id.option_layout);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            if (option.getCurrentTextColor() == android.graphics.Color.WHITE) {
                letters.append(option.getTag());
            }
        }
        return letters.toString();
    }
}
