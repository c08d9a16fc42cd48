/*
 * Robolectric test for the full life of a mock paper. It opens TpaperDetailActivity from the study
 * tab's third page and checks that the paper row offers to start. It taps start, runs
 * TpaperTestActivity from the captured intent, and answers four questions. It hands the paper in
 * through the answer card and a confirm alert, then checks the full score on the result screen.
 * Last, it resumes the paused detail screen and expects the paper's row to link to its report.
 */
package jc.cici.android.atom.ui.LearningSpace.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.belnefen.gfeduapp.MainActivity;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.tiku.NewCardResultActivity;

import static jc.cici.android.atom.ui.study.fragment.StudyHomeFragmentTest.find;
import static jc.cici.android.atom.ui.study.fragment.StudyHomeFragmentTest.openStudyTab;
import static jc.cici.android.atom.ui.study.fragment.StudyHomeFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TpaperDetailActivityTest {

    /**
     * The paper title is used both to find the row and to check the title extra.
     */
    private static final String PAPER = "CFA一级全真模拟卷（一）";

    /** Chooses the letters on question no (1-based) of the test screen. */
    private static void answer(ViewPager pager, int no, String letters) {
        // Question numbers are 1-based and pager items are 0-based, so question 3 is item 2.
        pager.setCurrentItem(no - 1);
        // The header text is the number, the separator, and the type word. The type word is chosen
        // by the number of letters, so "ABD" looks for a multiple-choice header and "B" for a
        // single-choice one.
        String type = no + "、" + (letters.length() > 1 ? "多选题" : "单选题");
        TestSupport.waitFor(type, () -> find(pager, type) != null);
        View page = find(pager, type);
        // Climbing to the pager's direct child finds the whole page, so the option lookup stays
        // inside this question and not a neighbouring page the pager keeps alive.
        while (page.getParent() != pager) {
            page = (View) page.getParent();
        }
        LinearLayout options = page.findViewById(R.id.option_layout);
        for (char letter : letters.toCharArray()) {
            // Each letter maps to a child index: 'A' is 0 and 'D' is 3.
            options.getChildAt(letter - 'A').performClick();
        }
    }

    @Test
    public void aNewPaperIsAnsweredHandedInScoredAndThenShownDone() {
        TestSupport.reset(1);
        MainActivity main = openStudyTab();
        ViewPager home = main.findViewById(R.id.study_pager);
        // Page 2 of the study pager holds the paper list.
        home.setCurrentItem(2);
        row(home, "CFA一级全真模拟卷").findViewById(R.id.item_content_layout).performClick();
        ActivityController<TpaperDetailActivity> detail =
                Robolectric.buildActivity(TpaperDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TextView status = row(detail.get().findViewById(R.id.xRecyclerView), PAPER).findViewById(R.id.text_status);
        assertEquals("开始做题", status.getText().toString());

        status.performClick();
        Intent test = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(961, test.getIntExtra("paperId", 0));
        assertEquals(304, test.getIntExtra("goodsid", 0));
        // The default is -1, so reading 0 shows the extra was set to 0.
        assertEquals(0, test.getIntExtra("New", -1));
        assertEquals(PAPER, test.getStringExtra("title"));
        // The detail screen is paused here so that resume() later runs its resume path, which must
        // show the paper as done.
        detail.pause();

        TpaperTestActivity testActivity = Robolectric.buildActivity(TpaperTestActivity.class, test).setup().get();
        ViewPager questions = testActivity.findViewById(R.id.viewPager);
        // The adapter must exist and hold all four questions before answering.
        TestSupport.waitFor("questions", () -> questions.getAdapter() != null && questions.getAdapter().getCount() == 4);
        answer(questions, 1, "B");
        answer(questions, 2, "B");
        answer(questions, 3, "ABD");
        answer(questions, 4, "C");
        testActivity.findViewById(R.id.txt_card).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        // The answer card's hand-in button opens a confirm alert, and its positive button submits.
        find(card.getWindow().getDecorView(), "交卷").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("hand-in", testActivity::isFinishing);

        Intent result = shadowOf(testActivity).getNextStartedActivity();
        assertEquals(NewCardResultActivity.class.getName(), result.getComponent().getClassName());
        NewCardResultActivity resultActivity = Robolectric.buildActivity(NewCardResultActivity.class, result).setup().get();
        TextView score = resultActivity.findViewById(R.id.score_txt);
        TestSupport.waitFor("score", () -> score.getText().length() > 0);
        // This exact score text shows all four answers were taken as correct.
        assertEquals("得分：100分 / 总分100分", score.getText().toString());

        detail.resume();
        // After the resume, the paper's row must offer the report link instead of the start label.
        TestSupport.waitFor("paper done", () -> find(detail.get().findViewById(R.id.xRecyclerView), "测试报告") != null);
        find(detail.get().findViewById(R.id.xRecyclerView), "测试报告").performClick();
        Intent report = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(NewCardResultActivity.class.getName(), report.getComponent().getClassName());
        // The report opens the same result screen, keyed by paper id 961.
        assertEquals(961, report.getIntExtra("TestPPKID", 0));
    }
}
