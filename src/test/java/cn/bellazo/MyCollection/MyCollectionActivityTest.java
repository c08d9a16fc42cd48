/*
 * Robolectric tests for the collections screen, run against the server reached through
 * CouponMarketActivityTest.post. Items are collected either with a detail page's collect button
 * (collectOn) or directly through the productcollection endpoint (collect). The getcollectionlist
 * endpoint (collections) then confirms the server state. The tests open MyCollectionActivity, read
 * the titles of the rows on screen and drive swipe-to-delete and row clicks. Each test begins with
 * TestSupport.reset(1).
 */
package cn.bellazo.MyCollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.Coupon.CouponMarketActivityTest;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailAllGoodsActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    @Test
    public void classCollectedOnItsDetailPageShowsAndSwipeDeleteUncollectsIt() {
        // Product 102 (ProductType 1) is collected straight on the server and class 101 through
        // its detail page. The one collected through the page is expected first in the list.
        collect(1, 102);
        collectOn(DetailCourseClassActivity.class, 101, R.id.tv_course_class_detail_collection);

        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.slide_xrv_list_view);
        TestSupport.waitFor("collections", () -> titles(list).equals(Arrays.asList("CFA一级全程班", "CFA一级面授冲刺班")));

        // Deleting the first row uncollects class 101. It leaves the screen and the server's
        // module 0 list, and the list keeps exactly one item decoration afterwards.
        swipeOpenAndDelete(list);
        TestSupport.waitFor("uncollected", () -> titles(list).equals(Arrays.asList("CFA一级面授冲刺班")));
        assertFalse(collections(0).contains("\"Product_PKID\":101"));
        assertEquals(1, list.getItemDecorationCount());

        // gone already (e.g. uncollected on the detail page): the delete fails and says so
        collect(1, 102, 1);
        // The row left on screen is product 102, which the server no longer holds as collected.
        swipeOpenAndDelete(list);
        TestSupport.waitFor("failure toast", () -> "取消收藏失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void goodsCollectedOnItsDetailPageShowsInTheGoodsTab() {
        collectOn(DetailAllGoodsActivity.class, 303, R.id.tv_common_buy_cart_bottom_collection);

        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // no class is collected: the class tab answers first with its empty view
        TestSupport.waitFor("class tab", () -> activity.findViewById(R.id.ll_my_collection_empty_view).getVisibility() == View.VISIBLE);
        // Advances the main looper clock by one second so delayed tasks posted so far run before
        // the tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_my_collection_goods).performClick();
        TestSupport.waitFor("goods tab", () -> titles(activity.findViewById(R.id.slide_xrv_list_view))
                .equals(Arrays.asList("CFA一级电子讲义")));

        RecyclerView list = activity.findViewById(R.id.slide_xrv_list_view);
        // Tapping the row's content area must open the goods detail page, with 303 in the GoodId
        // extra.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_my_collection_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailAllGoodsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(303, detail.getIntExtra("GoodId", 0));
    }

    /**
     * Opens the detail page with the id in its GoodId extra and lets two seconds of looper time
     * pass before tapping the collect button. It then waits until the server lists the id under
     * the matching module (3 for goods, 0 for classes) and closes the page.
     */
    private static void collectOn(Class<? extends Activity> page, int id, int button) {
        Activity detail = Robolectric.buildActivity(page,
                new Intent(RuntimeEnvironment.getApplication(), page).putExtra("GoodId", id)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        detail.findViewById(button).performClick();
        int module = page == DetailAllGoodsActivity.class ? 3 : 0;
        TestSupport.waitFor("collected", () -> collections(module).contains("\"Product_PKID\":" + id));
        detail.finish();
    }

    /** Collects (type 0) or uncollects (type 1) straight on the server. */
    private static void collect(int productType, int id, int... type) {
        // Builds the JSON by concatenation: collect(1, 102) sends
        // {"userId":1,"ProductType":1,"ProductId":102,"Type":0}, and a third argument replaces
        // Type.
        CouponMarketActivityTest.post("api/class/productcollection/v500", "{\"userId\":1,\"ProductType\":" + productType
                + ",\"ProductId\":" + id + ",\"Type\":" + (type.length == 0 ? 0 : type[0]) + "}");
    }

    private static String collections(int module) {
        // Returns the raw response text, which callers search for "Product_PKID":<id>.
        return CouponMarketActivityTest.post("api/class/getcollectionlist/v501", "{\"userId\":1,\"ProductModule\":" + module + "}");
    }

    /** Drags the first row left until its delete button shows, then taps it. */
    private static void swipeOpenAndDelete(RecyclerView list) {
        // Position 1 is taken as the first collection row, the one whose title disappears after
        // the delete.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts 10 px inside the list's right edge at the row's vertical centre, so the drag runs
        // along that row only.
        float x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of 40 px each, 10 ms apart, followed by the up event 200 px left of the
        // start.
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 200, y, 0));
        // One second of looper time lets the row settle after the swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View delete = row.findViewById(R.id.img_my_collection_delete);
        // The row counts as fully open only when its horizontal scroll equals the delete button's
        // width; the tap comes after this check.
        assertEquals(delete.getWidth(), row.getScrollX());
        delete.performClick();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only attached child views are read, so this sees the rows on screen in screen order, and
        // rows without a title view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_my_collection_title);
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }
}
