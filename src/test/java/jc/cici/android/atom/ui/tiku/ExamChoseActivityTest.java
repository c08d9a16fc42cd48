/*
 * Tests the knowledge-point chooser of the question bank for project 401. The first test expands
 * point 701 and its child 711, then ticks both of 711's points and checks that 711 becomes ticked.
 * It then ticks 701, sees that the locked 712 stays locked and offers courses for sale, and
 * confirms. The confirmed result lists the chosen ids in order. The second test reopens the screen
 * with 7111 already chosen and checks that confirming returns it alone. row finds a shown row by
 * its name in either the top-level or the child layout.
 */
package jc.cici.android.atom.ui.tiku;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.CourseClassAddCartActivity;
import jc.cici.android.atom.ui.tiku.util.TestGoToBuyDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamChoseActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** The shown row of the knowledge point with this name. */
    private static View row(RecyclerView list, String name) {
        // Only attached children are searched, so a row scrolled out of view or not yet expanded
        // gives null, which the wait lambdas rely on.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Top-level rows name themselves in nameCourse_txt and child rows in
            // child_nameCourse_txt; a row with neither would make text null and throw.
            TextView text = row.findViewById(R.id.nameCourse_txt) != null
                    ? row.findViewById(R.id.nameCourse_txt) : row.findViewById(R.id.child_nameCourse_txt);
            if (name.equals(text.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** As the study home's question-bank handler opens it: project 401, nothing chosen yet. */
    @Test
    public void expandsChecksPointsOffersLockedOnesForSaleAndReturnsTheChoice() {
        // An empty knowledgeID means nothing is chosen yet, so every point starts unticked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamChoseActivity.class)
                .putExtra("projectId", 401).putExtra("knowledgeID", "");
        ExamChoseActivity activity = Robolectric.buildActivity(ExamChoseActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Exactly two top-level points are expected before anything is expanded.
        TestSupport.waitFor("top points", () -> list.getChildCount() == 2);

        row(list, "道德与职业标准").performClick();
        TestSupport.waitFor("701 open", () -> row(list, "职业道德准则") != null);
        row(list, "职业道德准则").performClick();
        TestSupport.waitFor("711 open", () -> row(list, "对客户的责任") != null);
        // Ticking both of 711's points (7111 and 7112) is what makes 711 itself show as ticked in
        // the wait below.
        row(list, "诚信与专业操守").findViewById(R.id.child_doExam_txt).performClick();
        row(list, "对客户的责任").findViewById(R.id.child_doExam_txt).performClick();
        TestSupport.waitFor("711 checked with both its points", () -> ((android.widget.CheckBox)
                row(list, "职业道德准则").findViewById(R.id.child_doExam_txt)).isChecked());
        // ticking 701 ticks its free points; its locked 712 stays unticked, showing its lock
        row(list, "道德与职业标准").findViewById(R.id.doExam_txt).performClick();
        TestSupport.waitFor("701 checked", () -> ((android.widget.CheckBox)
                row(list, "道德与职业标准").findViewById(R.id.doExam_txt)).isChecked());
        assertEquals(View.VISIBLE, row(list, "全球投资业绩标准").findViewById(R.id.child_lock).getVisibility());

        // 全球投资业绩标准 (712) is locked: the courses of the project are offered
        row(list, "全球投资业绩标准").findViewById(R.id.child_lock).performClick();
        // The wait needs both the buy dialog type and more than one row in its list, because the
        // product row at index 1 is tapped next.
        TestSupport.waitFor("buy dialog", () -> ShadowDialog.getLatestDialog() instanceof TestGoToBuyDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.xrv_go_to_buy_test_list)).getChildCount() > 1);
        Dialog buy = ShadowDialog.getLatestDialog();
        RecyclerView products = buy.findViewById(R.id.xrv_go_to_buy_test_list);
        // Buying from the dialog starts CourseClassAddCartActivity, recorded by Robolectric
        // instead of launched.
        products.getChildAt(1).findViewById(R.id.btn_go_to_buy_test_item_buy).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseClassAddCartActivity.class.getName(), cart.getComponent().getClassName());
        buy.dismiss();

        // Confirming returns result code 1 with the ids, each followed by a comma: 701 before 711
        // before 7111 and 7112; the locked 712 is left out.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("701,711,7111,7112,", shadowOf(activity).getResultIntent().getStringExtra("knowledgeID"));
        // Exam is expected as 200 in the result.
        assertEquals(200, shadowOf(activity).getResultIntent().getIntExtra("Exam", 0));
    }

    /** Coming back with 诚信与专业操守 (7111) chosen: its parent 职业道德准则 (711) is another point. */
    @Test
    public void anEarlierChoiceOf7111DoesNotAlsoChooseIts711() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamChoseActivity.class)
                .putExtra("projectId", 401).putExtra("knowledgeID", "7111,");
        ExamChoseActivity activity = Robolectric.buildActivity(ExamChoseActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestSupport.waitFor("top points", () -> list.getChildCount() == 2);

        activity.findViewById(R.id.btn_confirm).performClick();
        // Only 7111 comes back; having a chosen child does not add its parent 711.
        assertEquals("7111,", shadowOf(activity).getResultIntent().getStringExtra("knowledgeID"));
    }
}
