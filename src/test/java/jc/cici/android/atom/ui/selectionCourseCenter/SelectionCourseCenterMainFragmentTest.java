/*
 * Exercises the course centre tab inside the launcher activity, using the data TestSupport.reset
 * prepares: the default project's index, its paging "换一换" controls, switching project through the
 * picker's result, and the welfare coupon rows for signed-in and guest users. Each test calls
 * launch, which waits until the course list has rows, and then reads lists by child position,
 * where child 0 is the refresh header. The helpers count and rowText turn a list id into a row
 * count or a row's text, and started checks and consumes the next launched screen.
 */
package jc.cici.android.atom.ui.selectionCourseCenter;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.belnefen.gfeduapp.MainActivity;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.Coupon.activity.CouponProductActivity;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.ChangeCourseActivity;
import jc.cici.android.atom.utils.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course centre tab as the launcher shows it. */
@RunWith(RobolectricTestRunner.class)
public class SelectionCourseCenterMainFragmentTest {

    /**
     * Each test sets this from launch so the instance helpers can read its views.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // Runs before every test; the guest test calls reset again with 0, which leads to a state
        // where coupon actions are refused with a sign-in toast.
        TestSupport.reset(1);
    }

    /** Starts the launcher and waits for the home index; row 0 of each list is its refresh header. */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = activity.findViewById(R.id.xrv_selection_course_course_list);
        // More than one child means the header plus at least one course row, so the index has been
        // fetched and bound.
        TestSupport.waitFor("home index", () -> courses.getChildCount() > 1);
        return activity;
    }

    /**
     * Row indexes are child positions, so row 1 is the first data row; ViewGroup.getChildAt
     * returns null for a row that is not laid out.
     */
    static String rowText(MainActivity activity, int list, int row, int text) {
        RecyclerView rv = activity.findViewById(list);
        return ((TextView) rv.getChildAt(row).findViewById(text)).getText().toString();
    }

    private int count(int list) {
        // Counts adapter items rather than laid-out children, so rows below the screen are still
        // counted; an adapter holding the header and four courses gives 5 - 1 = 4.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void showsTheDefaultProjectsIndexAndChangesCoursePages() {
        activity = launch();
        // The tab stores the default project id as a string preference, which the other screens
        // read when they are opened from here.
        assertEquals("40", PreferencesUtils.getString(activity, "JCNetSelectCourseProjectID"));
        assertEquals("CFA", ((TextView) activity.findViewById(R.id.tv_selection_course_choose_project)).getText().toString());
        Banner banner = activity.findViewById(R.id.selection_course_center_banner);
        // The banner's first child is its ViewPager, so its adapter's page count is the number of
        // banner pages bound.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_selection_course_test_advertisement).getVisibility());
        // Worked numbers: with five CFA courses and four per page, page 1 shows 4 rows and page 2
        // shows 5 - 4 = 1, which the waits below rely on.
        assertEquals(4, count(R.id.xrv_selection_course_course_list));
        assertEquals(2, count(R.id.xrv_selection_course_books_list));
        assertEquals(2, count(R.id.xrv_selection_course_test_list));
        assertEquals(3, count(R.id.xrv_selection_course_welfare_list));
        assertEquals("CFA一级通关套餐", rowText(activity, R.id.xrv_selection_course_course_list, 1, R.id.tv_selection_course_course_name));
        assertEquals("CFA一级中文教材（全套）", rowText(activity, R.id.xrv_selection_course_books_list, 1, R.id.tv_selection_course_books_test_name));
        assertEquals("CFA一级全真模拟卷", rowText(activity, R.id.xrv_selection_course_test_list, 1, R.id.tv_selection_course_books_test_name));

        // five CFA courses: "换一换" shows the fifth, then wraps back to the first page
        View change = activity.findViewById(R.id.ll_selection_course_course_change);
        assertEquals(View.VISIBLE, change.getVisibility());
        change.performClick();
        TestSupport.waitFor("page 2", () -> count(R.id.xrv_selection_course_course_list) == 1);
        // The count can change before the new row is bound, so the row text is waited for
        // separately.
        TestSupport.waitFor("page 2 drawn", () -> "CFA三级网络班".equals(rowText(activity, R.id.xrv_selection_course_course_list, 1, R.id.tv_selection_course_course_name)));
        change.performClick();
        TestSupport.waitFor("page 1 again", () -> count(R.id.xrv_selection_course_course_list) == 4);

        // two CFA papers, one page: "换一换" wraps to the same page (the control is hidden for it)
        assertEquals(View.GONE, activity.findViewById(R.id.ll_selection_course_test_change).getVisibility());
        RecyclerView papers = activity.findViewById(R.id.xrv_selection_course_test_list);
        // A one-element array lets the anonymous observer set a flag that the lambda below can
        // read, since captured locals must be effectively final.
        boolean[] changed = {false};
        // With one page the item count is 2 both before and after the click, so only the adapter's
        // change notification shows that a reload happened.
        papers.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        // performClick fires the listener even though the control is GONE, which is how the wrap
        // to the same page is reached.
        activity.findViewById(R.id.ll_selection_course_test_change).performClick();
        TestSupport.waitFor("papers reloaded", () -> changed[0]);
        assertEquals(2, count(R.id.xrv_selection_course_test_list));
    }

    @Test
    public void aPickedProjectReloadsTheHome() {
        activity = launch();
        activity.findViewById(R.id.tv_selection_course_choose_project).performClick();
        // Takes the picker launch recorded by the shadow, so the test can answer it directly
        // instead of running the picker.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChangeCourseActivity.class.getName(), picker.intent.getComponent().getClassName());

        Intent picked = new Intent().putExtra("ProjectName", "FRM").putExtra("ProjectId", 41);
        // Result code 501 with a name and an int id matches what the picker returns in its own
        // test, so the tab's result handling runs as it does for a real pick.
        shadowOf(activity).receiveResult(picker.intent, 501, picked);
        // Waiting on the first course name shows that the index for project 41 has been fetched
        // and bound, not only that the header text changed.
        TestSupport.waitFor("FRM index", () -> "FRM一级网络班".equals(
                rowText(activity, R.id.xrv_selection_course_course_list, 1, R.id.tv_selection_course_course_name)));
        assertEquals("FRM", ((TextView) activity.findViewById(R.id.tv_selection_course_choose_project)).getText().toString());
        assertEquals("41", PreferencesUtils.getString(activity, "JCNetSelectCourseProjectID"));
        assertEquals(2, count(R.id.xrv_selection_course_course_list));
        // The FRM index has no papers, so the paper advert is hidden and the paper list holds only
        // its header.
        assertEquals(View.GONE, activity.findViewById(R.id.img_selection_course_test_advertisement).getVisibility());
        assertTrue(count(R.id.xrv_selection_course_test_list) == 0);
    }

    private View couponRow(int row) {
        // Row 1 is the first coupon under the header, as with the other lists.
        return ((RecyclerView) activity.findViewById(R.id.xrv_selection_course_welfare_list)).getChildAt(row);
    }

    private String couponButton(int row) {
        return rowText(activity, R.id.xrv_selection_course_welfare_list, row, R.id.btn_coupon);
    }

    private Intent started(Class<?> screen) {
        // peek leaves the intent queued, so waiting does not consume it before the next line takes
        // and checks it.
        TestSupport.waitFor(screen.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void welfareCouponsAreClaimedExchangedAndDetailed() {
        activity = launch();
        // CFA: the free CFA coupon, the points coupon for every project, the free gift coupon
        assertEquals("立即领取", couponButton(1));
        assertEquals("立即兑换", couponButton(2));

        couponRow(1).findViewById(R.id.btn_coupon).performClick();
        // Claiming keeps the user on this screen; only the button label changes.
        TestSupport.waitFor("claimed", () -> "已领取".equals(couponButton(1)));

        couponRow(2).findViewById(R.id.btn_coupon).performClick();
        Intent exchange = started(OrderSettlementActivity.class);
        // The cart id is sent as a decimal string, so parsing it checks both its form and that it
        // is a positive id.
        assertTrue(Integer.parseInt(exchange.getStringExtra("cartIdStr")) > 0);
        // The exchange path sets both isCoupon and isaddress to 100, while the bought coupon in
        // the next test leaves isaddress at 0.
        assertEquals(100, exchange.getIntExtra("isCoupon", 0));
        assertEquals(100, exchange.getIntExtra("isaddress", 0));

        couponRow(3).findViewById(R.id.ll_coupon_list_item).performClick();
        // The coupon detail is a popup window, not a started activity, so it is found through the
        // application shadow.
        TestSupport.waitFor("coupon detail", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("满500赠笔记本", ((TextView) detail.findViewById(R.id.text_coupon_detail_introduce)).getText().toString());
        assertEquals("立即领取", ((TextView) detail.findViewById(R.id.btn_coupon_detail_buy)).getText().toString());
        detail.findViewById(R.id.text_see).performClick();
        // The detail's "text_see" link opens the coupon's products and passes the coupon group key
        // as an int extra.
        assertEquals(4, started(CouponProductActivity.class).getIntExtra("CouponGroup_PKID", 0));
    }

    @Test
    public void aPricedCouponIsBought() {
        // Written before launch so that the tab starts on project 41 rather than its default 40,
        // which puts a priced coupon in row 2.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "JCNetSelectCourseProjectID", "41");
        activity = launch();
        assertEquals("立即购买", couponButton(2));
        couponRow(2).findViewById(R.id.btn_coupon).performClick();
        Intent buy = started(OrderSettlementActivity.class);
        assertTrue(Integer.parseInt(buy.getStringExtra("cartIdStr")) > 0);
        assertEquals(100, buy.getIntExtra("isCoupon", 0));
        assertEquals(0, buy.getIntExtra("isaddress", 0));
    }

    @Test
    public void aGuestIsToldToSignInAndNothingOpens() {
        TestSupport.reset(0);
        activity = launch();
        couponRow(1).findViewById(R.id.btn_coupon).performClick();
        TestSupport.waitFor("claim refused", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Without this reset, the second wait would pass on the first toast before the exchange
        // click is handled.
        ShadowToast.reset();
        couponRow(2).findViewById(R.id.btn_coupon).performClick();
        TestSupport.waitFor("exchange refused", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即领取", couponButton(1));
        // Neither click launched a screen, so the shadow has no started intent to return.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
