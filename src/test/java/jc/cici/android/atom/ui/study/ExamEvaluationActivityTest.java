/*
 * Follows the assessment list down two paths. For paper 982, not yet done, the English entry leads
 * through PerfectInformationActivity's questionnaire, whose answers go into its static map. The
 * path then runs through AbilityTestActivity, where both questions are answered and handed in, to
 * the report for 982 and the record screen with the answer analysis. For the finished paper 981,
 * the Chinese report link opens the report directly, and the report's button opens today's mission
 * for class 101. firstRow and next hold the list-header offset and the started-intent check in one
 * place.
 */
package jc.cici.android.atom.ui.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.hobby.AbilityAssessmentActivity;
import jc.cici.android.atom.ui.hobby.AbilityTestActivity;
import jc.cici.android.atom.ui.hobby.ExaminationRecordActivity;
import jc.cici.android.atom.ui.hobby.PerfectInformationActivity;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExamEvaluationActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
        // The map is static and outlives the activities, so answers left by another test would
        // break the exact map check below.
        PerfectInformationActivity.map.clear();
    }

    @Test
    public void aNewPaperGoesThroughTheQuestionnaireAndTheTestToItsReport() {
        // user 1 has not done the English paper 982 nor answered the questionnaire
        View row = firstRow(Robolectric.buildActivity(ExamEvaluationActivity.class).setup().get());
        assertEquals("英文测评", ((TextView) row.findViewById(R.id.tv_exam_english_evaluation)).getText().toString());
        // The built ExamEvaluationActivity is not kept, so the row's context is used to reach it
        // for checking started intents.
        Activity evaluation = (Activity) row.getContext();
        row.findViewById(R.id.tv_exam_english_evaluation).performClick();
        Intent toInfo = next(evaluation, PerfectInformationActivity.class);
        assertEquals(40, toInfo.getIntExtra("ProjectId", 0));

        PerfectInformationActivity info = Robolectric.buildActivity(PerfectInformationActivity.class, toInfo).setup().get();
        RecyclerView questions = info.findViewById(R.id.xrv_list_view);
        TestSupport.waitFor("the questionnaire", () -> questions.getChildCount() > 1); // row 0: refresh header
        questions.getChildAt(1).findViewById(R.id.tv_option_B).performClick();
        // RecyclerView only binds rows near the visible area, so the list is scrolled first and
        // the test waits until position 2 has a holder before clicking in it.
        questions.scrollToPosition(2);
        TestSupport.waitFor("the second question", () -> questions.findViewHolderForAdapterPosition(2) != null);
        questions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_option_C).performClick();
        // Copying into a TreeMap sorts the keys, so the string compared does not depend on the
        // static map's iteration order.
        assertEquals("{1=12, 2=23}", new java.util.TreeMap<>(PerfectInformationActivity.map).toString());
        info.findViewById(R.id.right_text).performClick();
        // Tapping the right-hand title text submits the answers, and the screen finishes only once
        // they are accepted.
        TestSupport.waitFor("the answers taken", info::isFinishing);

        AbilityTestActivity test = Robolectric.buildActivity(AbilityTestActivity.class, next(info, AbilityTestActivity.class)).setup().get();
        TextView count = test.findViewById(R.id.register_txt);
        // "1/2" means the paper has loaded with two questions and shows the first.
        TestSupport.waitFor("the paper", () -> "1/2".equals(count.getText().toString()));
        ViewGroup pages = test.findViewById(R.id.viewPager);
        for (int i = 0; i < pages.getChildCount(); i++) { // both answers are B
            // Options are found by tag, so each page's B option must carry the tag "B".
            pages.getChildAt(i).findViewWithTag("B").performClick();
        }
        test.findViewById(R.id.txt_card).performClick();
        for (int i = 0; i < 2; i++) { // the card's 交卷, then the confirmation's
            // Always the newest dialog: first the answer card, then the confirmation the card's
            // button opens.
            Dialog dialog = ShadowDialog.getLatestDialog();
            NewStudyPlanActivityTest.find(dialog.getWindow().getDecorView(), Button.class, "交卷").performClick();
            // Lets the confirmation dialog open before the next pass looks it up.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        TestSupport.waitFor("handed in", test::isFinishing);

        Intent toReport = next(test, AbilityAssessmentActivity.class);
        // The report is opened for the paper just handed in.
        assertEquals(982, toReport.getIntExtra("TpaperId", 0));
        AbilityAssessmentActivity report = Robolectric.buildActivity(AbilityAssessmentActivity.class, toReport).setup().get();
        TextView classType = report.findViewById(R.id.tv_free_experience_name);
        TestSupport.waitFor("the report", () -> classType.getText().length() > 0);
        report.findViewById(R.id.register_txt).performClick();
        ExaminationRecordActivity record = Robolectric.buildActivity(ExaminationRecordActivity.class,
                next(report, ExaminationRecordActivity.class)).setup().get();
        LinearLayout records = record.findViewById(R.id.record_layout);
        // The record layout is filled asynchronously, and the wait is for exactly two children;
        // child 1 must show the B answered earlier.
        TestSupport.waitFor("the analysis", () -> records.getChildCount() == 2);
        assertEquals("我的答案：B", ((TextView) records.getChildAt(1).findViewById(R.id.userAnswer_txt)).getText().toString());
    }

    @Test
    public void aDonePaperOpensItsReportAndTheReportLeadsToTheMission() {
        View row = firstRow(Robolectric.buildActivity(ExamEvaluationActivity.class).setup().get());
        assertEquals("中文测评报告", ((TextView) row.findViewById(R.id.tv_exam_chinese_evaluation)).getText().toString());
        Activity evaluation = (Activity) row.getContext();
        row.findViewById(R.id.tv_exam_chinese_evaluation).performClick();
        // For a finished paper the click starts the report only after a server answer, so the test
        // waits with peekNextStartedActivity, which leaves the intent in place for next to take.
        TestSupport.waitFor("the paper's id", () -> Shadows.shadowOf(evaluation).peekNextStartedActivity() != null);
        Intent toReport = next(evaluation, AbilityAssessmentActivity.class);
        assertEquals(981, toReport.getIntExtra("TpaperId", 0));

        AbilityAssessmentActivity report = Robolectric.buildActivity(AbilityAssessmentActivity.class, toReport).setup().get();
        TextView classType = report.findViewById(R.id.tv_free_experience_name);
        TestSupport.waitFor("the report", () -> classType.getText().length() > 0);
        // class 101 already has a plan
        report.findViewById(R.id.btn_tiyan).performClick();
        Intent mission = next(report, TodayMissionActivity.class);
        assertEquals(101, mission.getIntExtra("classTypeId", 0));
    }

    /**
     * Waits for more than one child because child 0 is always the refresh header.
     */
    private static View firstRow(ExamEvaluationActivity activity) {
        RecyclerView list = activity.findViewById(R.id.xrv_list_view);
        TestSupport.waitFor("the assessments", () -> list.getChildCount() > 1);
        return list.getChildAt(1); // row 0 is the list's refresh header
    }

    /**
     * Consumes the next started intent and fails unless it targets the given screen; the intent is
     * returned so its extras can be checked.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent it = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return it;
    }
}
