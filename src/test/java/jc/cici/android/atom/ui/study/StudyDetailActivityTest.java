/*
 * Opens the detail screen of class 101 as the study home would. The test checks the title, the
 * validity period, the days studied and that the pager holds one page per stage, including the
 * first stage's name and lesson count.
 */
package jc.cici.android.atom.ui.study;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StudyDetailActivityTest {

    @Test
    public void showsTheClassPeriodDaysAndOneStagePerPage() {
        TestSupport.reset(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyDetailActivity.class)
                .putExtra("contentName", "CFA一级全程班").putExtra("classId", 101);
        StudyDetailActivity activity = Robolectric.buildActivity(StudyDetailActivity.class, intent).setup().get();
        ViewPager stages = activity.findViewById(R.id.viewPager);
        // The adapter is attached only after the stage data loads, so both conditions must hold
        // before pages are read.
        TestSupport.waitFor("stages", () -> stages.getAdapter() != null && stages.getChildCount() > 0);

        assertEquals("CFA一级全程班", ((TextView) activity.findViewById(R.id.title_txt)).getText().toString());
        // Both ends are relative to today, 30 days back and 335 ahead, so the check holds on any
        // run day; LocalDate prints as yyyy-MM-dd.
        assertEquals("有效期：" + LocalDate.now().minusDays(30) + "至" + LocalDate.now().plusDays(335),
                ((TextView) activity.findViewById(R.id.timeDru_Txt)).getText().toString());
        // 31 matches a start 30 days ago with both the start day and today counted.
        assertEquals("已学习31天", ((TextView) activity.findViewById(R.id.day_Txt)).getText().toString());
        // Counted from the adapter rather than the pager's children, since the pager may not have
        // created every page.
        assertEquals(2, stages.getAdapter().getCount());
        View first = stages.getChildAt(0);
        // Page 0 must be the first stage, with its lesson count.
        assertEquals("基础阶段", ((TextView) first.findViewById(R.id.stageName_txt)).getText().toString());
        assertEquals("共13节课", ((TextView) first.findViewById(R.id.lessonCount_txt)).getText().toString());
    }
}
