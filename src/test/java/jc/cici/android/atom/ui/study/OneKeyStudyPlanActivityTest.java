/*
 * Opens the one-key plan screen for class 104 with the extras of stage 641, as the new-stage
 * prompt passes them. The test checks the intro text, which lists both stages and gives the passed
 * stage's date range. It then presses start and expects the success toast, the screen to finish,
 * and the study home to report HasGeneral 1 for class 104.
 */
package jc.cici.android.atom.ui.study;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.bellazo.bean.Const;
import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OneKeyStudyPlanActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void oneKeyMakesThePlanOfTheNewStage() throws Exception {
        // as TodayMissionActivity's new-stage prompt opens it with the plan data's open stage
        Intent intent = new Intent().putExtra("classTypeId", 104).putExtra("childclasstypeid", 641)
                .putExtra("childclasstypeName", "二级基础阶段").putExtra("childClassTypeDate", "2026-12-13至2027-03-18");
        OneKeyStudyPlanActivity activity = Robolectric.buildActivity(OneKeyStudyPlanActivity.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.text);
        // The intro is written only after the stages load, so non-empty text means loading is
        // done.
        TestSupport.waitFor("the stages", () -> text.getText().length() > 0);
        // The passed stage carries the dates from the extras, and the second stage's name does not
        // come from the intent, so it is taken from the loaded stages.
        assertEquals("同学你好,此班型共包含二级基础阶段(开班时间2026-12-13至2027-03-18)、二级强化阶段课程。", text.getText().toString());

        activity.findViewById(R.id.one_key_start).performClick();
        TestSupport.waitFor("the plan made", activity::isFinishing);
        assertEquals("生成学习计划成功", ShadowToast.getTextOfLatestToast());
        // Reuses the other test's POST helper and the same space-free pattern, so both plan paths
        // are checked against one study-home condition.
        String home = NewStudyPlanActivityTest.post(Const.GET_STUDY_HOME, "{\"userId\":1}");
        assertTrue(home, home.replace(" ", "").matches(".*\"ClassId\":104,[^}]*\"HasGeneral\":1.*"));
    }
}
