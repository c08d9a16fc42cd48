package jc.cici.android.atom.ui.hobby;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import cn.bellazo.bean.InterestprojectlistBean;
import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HobbyActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void loadsTheInterestProjectsAndSubmitLeadsToTheQuestionnaire() throws Exception {
        HobbyActivity activity = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        // the screen keeps the projects in a field and shows none of them (hobby_grid is never filled)
        Field field = HobbyActivity.class.getDeclaredField("interestprojectlistBean");
        field.setAccessible(true);
        TestSupport.waitFor("the interest projects", () -> {
            try {
                return field.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        InterestprojectlistBean projects = (InterestprojectlistBean) field.get(activity);
        assertTrue(projects.getBody().getProjectList().size() > 0);
        assertTrue(projects.getBody().getProjectList().get(0).getCT_Name().length() > 0);

        activity.findViewById(R.id.hobby_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commom_dialog_submit).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectInformationActivity.class.getName(), next.getComponent().getClassName());
    }
}
