/*
 * Tests the package detail screen for package 201 under Robolectric, signed in as user 1. The
 * first test reads the name, price range and rating, and finds both classes checked. It unchecks
 * them to get the refusal dialog, rechecks one, and checks that buying now passes only that class
 * on to the package add-to-cart screen. The second test recreates the screen after it has loaded
 * and waits for the name to load again on the new instance.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailCoursePackageActivityTest {

    @Test
    public void aPackageIsBoughtWithTheClassesLeftChecked() {
        TestSupport.reset(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailCoursePackageActivity.class).putExtra("GoodId", 201);
        DetailCoursePackageActivity activity = Robolectric.buildActivity(DetailCoursePackageActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_course_details_name);
        TestSupport.waitFor("package detail", () -> name.getText().length() > 0);
        assertEquals("CFA一级通关套餐", name.getText().toString());
        // The package price is shown as a range in the form ¥min-max.
        assertEquals("¥4500-14800", ((TextView) activity.findViewById(R.id.tv_course_details_price)).getText().toString());
        assertEquals(5f, ((RatingBar) activity.findViewById(R.id.rb_course_detail_evaluation)).getRating(), 0);

        // the classes of the package, all checked at first
        RecyclerView classes = activity.findViewById(R.id.xrv_package_course_detail_package);
        // A header plus one row per class, so children 1 and 2 are the two classes of the package.
        TestSupport.waitFor("classes", () -> classes.getChildCount() == 3);
        CheckBox first = classes.getChildAt(1).findViewById(R.id.cb_course_detail_class_check);
        CheckBox second = classes.getChildAt(2).findViewById(R.id.cb_course_detail_class_check);
        assertEquals("CFA一级面授冲刺班", second.getText().toString());
        assertTrue(first.isChecked() && second.isChecked());

        // the second page lists the classes
        TabLayout tabs = activity.findViewById(R.id.tl_course_detail_tab);
        tabs.getTabAt(1).select();
        // Waits until the syllabus page's list view exists, that is, until the second page has
        // been built.
        TestSupport.waitFor("syllabus", () -> activity.findViewById(R.id.ll_syllabus_list) != null);

        first.performClick();
        second.performClick();
        activity.findViewById(R.id.tv_course_details_add_car).performClick();
        // With no class checked, add to cart shows an AlertDialog and starts no screen.
        TestSupport.waitFor("nothing chosen", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // Only the first class is checked again, so the packlist sent on carries just its id, 101.
        first.performClick();
        activity.findViewById(R.id.tv_course_details_now_buy).performClick();
        TestSupport.waitFor("add-to-cart screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePackageAddCartActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(201, buy.getIntExtra("packId", 0));
        // packtype 1 and packId 201 come from the loaded package and are passed on together with
        // from_where now_buy.
        assertEquals(1, buy.getIntExtra("packtype", 0));
        assertEquals("101", buy.getStringExtra("packlist"));
        assertEquals("now_buy", buy.getStringExtra("from_where"));
    }

    @Test
    public void theLoadedPackageSurvivesARecreate() {
        TestSupport.reset(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailCoursePackageActivity.class).putExtra("GoodId", 201);
        // The controller is kept, not just the activity, so that this same activity can be
        // recreated.
        ActivityController<DetailCoursePackageActivity> controller = Robolectric.buildActivity(DetailCoursePackageActivity.class, intent).setup();
        TestSupport.waitFor("package detail", () -> ((TextView) controller.get().findViewById(R.id.tv_course_details_name)).getText().length() > 0);

        // a rotation brings the detail and syllabus pages back through their no-argument constructors
        controller.recreate();
        // recreate replaces the instance, so the name view is looked up again through
        // controller.get() instead of reusing the old view.
        TextView name = controller.get().findViewById(R.id.tv_course_details_name);
        TestSupport.waitFor("package detail again", () -> name.getText().length() > 0);
        assertEquals("CFA一级通关套餐", name.getText().toString());
    }
}
