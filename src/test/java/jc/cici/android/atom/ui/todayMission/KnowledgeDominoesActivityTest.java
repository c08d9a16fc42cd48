/*
 * Drives the knowledge-dominoes flow under Robolectric. The subject list screen is started for
 * class type 101, its first subject row is tapped, and the intent that row starts is used to build
 * the details screen. The test checks the summary text and the extras carried over (class type
 * 101, subject 701). It also checks that the details screen changes its title and fills its
 * knowledge list.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeDominoesActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void listsSubjectsAndOpensASubjectsDetails() {
        Intent start = new Intent().putExtra("classTypeId", 101);
        KnowledgeDominoesActivity activity = Robolectric.buildActivity(KnowledgeDominoesActivity.class, start).setup().get();
        RecyclerView subjects = activity.findViewById(R.id.xlist);
        // The subjects load asynchronously, so the test waits until the adapter is set and at
        // least one rel_layout row is bound before it reads or clicks anything.
        TestSupport.waitFor("subjects", () -> subjects.getAdapter() != null && subjects.findViewById(R.id.rel_layout) != null);
        assertTrue(((TextView) activity.findViewById(R.id.text_describe)).getText().toString().startsWith("共2个科目"));

        subjects.findViewById(R.id.rel_layout).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(KnowledgeDominoesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra("classTypeId", 0));
        assertEquals(701, details.getIntExtra("subjectId", 0));

        KnowledgeDominoesDetailsActivity subject = Robolectric.buildActivity(KnowledgeDominoesDetailsActivity.class, details).setup().get();
        TextView title = subject.findViewById(R.id.title_txt);
        // The wait ends once the title differs from 知识骨牌. That change is the sign that the
        // subject's data has reached the details screen.
        TestSupport.waitFor("the subject", () -> !"知识骨牌".equals(title.getText().toString()));
        RecyclerView knowledge = subject.findViewById(R.id.xrv_knowledge_dominoes_details);
        TestSupport.waitFor("its knowledge points", () -> knowledge.getAdapter() != null && knowledge.getAdapter().getItemCount() > 0);
    }
}
