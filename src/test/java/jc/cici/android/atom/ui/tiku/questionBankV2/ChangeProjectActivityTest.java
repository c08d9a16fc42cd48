/*
 * Opens the project chooser and waits for its field list and the nested project list of the first
 * field. It taps a project name and checks that the screen finishes with result code 888 and that
 * project's name and id.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeProjectActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void listsProjectsByFieldAndReturnsThePickedOne() {
        ChangeProjectActivity activity = Robolectric.buildActivity(ChangeProjectActivity.class).setup().get();
        RecyclerView fields = activity.findViewById(R.id.xrv_choose_project_list);
        // More than one child is needed because index 0 is the refresh header, not a field.
        TestSupport.waitFor("project fields", () -> fields.getAdapter() != null && fields.getChildCount() > 1);

        // row 0 is the list's refresh header; row 1 is the first field, whose first project without sub-projects is CFA一级
        View firstField = fields.getChildAt(1);
        assertEquals("金融证书", ((TextView) firstField.findViewById(R.id.tv_chang_project_list_parent_name)).getText().toString());
        RecyclerView projects = firstField.findViewById(R.id.xrv_chang_project_list_project_kind);
        // Each field holds its own nested RecyclerView of projects that fills on its own, and its
        // index 1 is tapped next, hence a second wait.
        TestSupport.waitFor("projects of the field", () -> projects.getChildCount() > 1);
        projects.getChildAt(1).findViewById(R.id.tv_chang_project_list_child_item_name).performClick();
        // Picking a project finishes the screen, so the result is read only after that.
        TestSupport.waitFor("result", activity::isFinishing);

        Intent result = shadowOf(activity).getResultIntent();
        // The picked project comes back with result code 888, name CFA一级 and id 401.
        assertEquals(888, shadowOf(activity).getResultCode());
        assertEquals("CFA一级", result.getStringExtra("ProjectName"));
        assertEquals(401, result.getIntExtra("ProjectId", 0));
    }
}
