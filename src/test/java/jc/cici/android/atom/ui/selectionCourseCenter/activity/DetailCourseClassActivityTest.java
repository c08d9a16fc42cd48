/*
 * Tests the class detail screen under Robolectric for paid class 101 and free class 105. open
 * resets the state as user 1, launches the screen with a GoodId and waits for the name. started
 * waits for the next launched screen, consumes it and checks its class. lesson finds an outline
 * row by its lesson name. The first test checks price, rating, preview and features, then the
 * outline tab's preview rules, claiming a coupon, collecting and buying now; the second checks
 * that a free class stops at a dialog.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bellazo.courseinfo.polyvplayer.C_IjkVideoActicity;
import cn.bellazo.view.ZeroBuyDialog;
import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailCourseClassActivityTest {

    /**
     * Set by open and read by the helpers and tests.
     */
    private DetailCourseClassActivity activity;

    private void open(int classId) {
        TestSupport.reset(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailCourseClassActivity.class).putExtra("GoodId", classId);
        activity = Robolectric.buildActivity(DetailCourseClassActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_course_class_details_name);
        TestSupport.waitFor("class detail", () -> name.getText().length() > 0);
    }

    private Intent started(Class<?> screen) {
        // peek waits without consuming the intent; getNextStartedActivity then removes it and the
        // class is checked.
        TestSupport.waitFor(screen.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row of the outline list showing the lesson. */
    private View lesson(ViewGroup outline, String name) {
        for (int i = 0; i < outline.getChildCount(); i++) {
            TextView text = outline.getChildAt(i).findViewById(R.id.tv_outline_lesson_name);
            if (text != null && name.equals(text.getText().toString())) {
                return outline.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aClassShowsItsOutlineCouponsAndGoesToTheCart() {
        open(101);
        // The price is shown as a range in the form ¥min-max.
        assertEquals("¥4800-6800", ((TextView) activity.findViewById(R.id.tv_course_class_details_price)).getText().toString());
        assertEquals(5f, ((RatingBar) activity.findViewById(R.id.rb_course_class_detail_evaluation)).getRating(), 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_course_class_details_preview).getVisibility());
        // The adapter holds one item ahead of the features, so 4 items mean 3 features.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.xrv_course_class_detail_feature)).getAdapter().getItemCount() - 1);

        // the outline tab: a free lesson plays, another one does not
        TabLayout tabs = activity.findViewById(R.id.tl_course_class_detail_tab);
        assertEquals(2, tabs.getTabCount());
        // Selecting tab 1 brings up the outline, whose rows arrive asynchronously, hence the wait
        // that follows.
        tabs.getTabAt(1).select();
        ViewGroup outline = activity.findViewById(R.id.sel_course_class_detail_outline_list);
        TestSupport.waitFor("outline", () -> lesson(outline, "1.2 职业行为准则") != null);
        lesson(outline, "1.2 职业行为准则").performClick();
        // Lesson 1.2 has no preview video, so clicking it only shows the toast and starts no
        // screen.
        assertEquals("该节课程无试听视频", ShadowToast.getTextOfLatestToast());
        lesson(outline, "1.1 道德规范导论").performClick();
        Intent video = started(C_IjkVideoActicity.class);
        // The free lesson 1.1 opens the player with its video id in value and its lesson name in
        // title.
        assertEquals("vid-50011", video.getStringExtra("value"));
        assertEquals("1.1 道德规范导论", video.getStringExtra("title"));

        activity.findViewById(R.id.ll_course_class_detail_coupon_list).performClick();
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.xrv_course_detail_coupon_list);
        TestSupport.waitFor("coupons", () -> coupons.getChildCount() > 1);
        // Child 1 is the first coupon row, after the list's leading item.
        coupons.getChildAt(1).findViewById(R.id.btn_coupon).performClick();
        TestSupport.waitFor("claimed", () -> "已领取".equals(((TextView) coupons.getChildAt(1).findViewById(R.id.btn_coupon)).getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();

        TextView collect = activity.findViewById(R.id.tv_course_class_detail_collection);
        int uncollected = collect.getCurrentTextColor();
        collect.performClick();
        // The collect text colour changes when the reply comes back; it is the only sign the test
        // reads.
        TestSupport.waitFor("collected", () -> collect.getCurrentTextColor() != uncollected);

        activity.findViewById(R.id.tv_course_class_details_now_buy).performClick();
        Intent buy = started(CourseClassAddCartActivity.class);
        assertEquals(101, buy.getIntExtra("ClassId", 0));
        // Buying now opens the class add-to-cart screen with the class id in ClassId, from_where
        // set to now_buy and the class name as title.
        assertEquals("now_buy", buy.getStringExtra("from_where"));
        assertEquals("CFA一级全程班", buy.getStringExtra("title"));
    }

    @Test
    public void aFreeClassCannotBeBought() {
        open(105);
        activity.findViewById(R.id.tv_course_class_details_add_car).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Class 105 is free, so add to cart shows the zero-price dialog instead of opening the
        // add-to-cart screen.
        assertTrue(dialog instanceof ZeroBuyDialog && dialog.isShowing());
        dialog.dismiss();
        // Lets pending main-looper work run after the dismiss, so any launch queued by the click
        // would show in the check below.
        TestSupport.waitFor("idle", () -> true);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
