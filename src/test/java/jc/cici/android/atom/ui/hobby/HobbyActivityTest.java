/*
 * Checks that the interest screen lists the seeded projects in a grid and that choosing one and
 * confirming submission starts the questionnaire. The started intent carries the chosen project
 * together with its assessment paper and language ids.
 */
package jc.cici.android.atom.ui.hobby;

import android.content.Intent;
import android.widget.GridView;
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

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HobbyActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void showsTheInterestProjectsAndSubmitLeadsToTheChosenOnesQuestionnaire() {
        HobbyActivity activity = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.hobby_grid);
        // The grid fills after its data loads; seven projects are expected, with CFA first.
        TestSupport.waitFor("the interest projects", () -> grid.getChildCount() > 0);
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals("CFA", ((TextView) grid.getChildAt(0)).getText().toString());
        // Selects the first cell by item click, as a user tap would, before submitting.
        grid.performItemClick(grid.getChildAt(0), 0, 0);

        activity.findViewById(R.id.hobby_submit).performClick();
        // Submitting asks for confirmation in a dialog; its submit button leads on to the
        // questionnaire.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commom_dialog_submit).performClick();
        TestSupport.waitFor("the questionnaire", () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectInformationActivity.class.getName(), next.getComponent().getClassName());
        // CFA's Chinese assessment paper, which the questionnaire hands on to the ability test
        assertEquals(40, next.getIntExtra("ProjectId", 0));
        assertEquals(981, next.getIntExtra("TpaperId", 0));
        assertEquals(501, next.getIntExtra("Language", 0));
    }
}
