/*
 * Answers and hands in yesterday's test child 8032 on paper 952 through the older TestActivity,
 * reusing NewTestActivityTest's helpers to open, answer and hand in. It expects the result screen
 * to show full marks.
 */
package jc.cici.android.atom.ui.tiku.newDoExam;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jc.cici.android.R;
import jc.cici.android.ShopSupport;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.tiku.NewCardResultActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** Yesterday's test child 8032 (paper 952) as TodayMissionAdapter opens it, after its UPDATE_TASK. */
    @Test
    public void answersAndHandsInTheTaskTest() {
        // The task update for 8032 (state 1, no study time) is posted to the server before the
        // screen opens, so the test starts from that task state.
        ShopSupport.post("api/task/updatetask/v500", "\"coursewareid\":8032,\"state\":1,\"studytime\":0");
        // This screen takes childClassTypeId and no stageId or FromWhere, unlike the new test
        // screen's intent.
        TestActivity activity = NewTestActivityTest.open(TestActivity.class, new Intent().putExtra("paperId", 952)
                .putExtra("coursewareid", 8032).putExtra("childClassTypeId", 601).putExtra("title", "课后作业"));
        assertEquals("课后作业", activity.title_txt.getText().toString());
        NewTestActivityTest.answer(activity, 1, "B");
        // "CA" taps C then A; the expected full score treats this as a right answer to question 2.
        NewTestActivityTest.answer(activity, 2, "CA");
        NewTestActivityTest.answer(activity, 3, "B");

        Intent next = NewTestActivityTest.handIn(activity);
        assertEquals(NewCardResultActivity.class.getName(), next.getComponent().getClassName());
        NewCardResultActivity result = Robolectric.buildActivity(NewCardResultActivity.class, next).setup().get();
        TextView score = result.findViewById(R.id.score_txt);
        TestSupport.waitFor("score", () -> score.getText().length() > 0);
        assertEquals("得分：100分 / 总分100分", score.getText().toString());
    }
}
