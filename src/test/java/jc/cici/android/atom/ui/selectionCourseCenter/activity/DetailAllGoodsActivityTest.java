/*
 * Tests the goods detail screen under Robolectric for a book (301) and a points item (305). open
 * resets the shared state for a given user, launches the screen with a GoodId and waits until the
 * name is filled in. text and collectColor read views. started waits for the next launched screen,
 * takes it off the queue and checks its class. The first test walks through coupons, the related
 * package, collecting, sharing, the cart and buying; the others cover exchanging by points and the
 * refusals when points are short or nobody is signed in.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bellazo.view.LoginDialog;
import jc.cici.android.R;
import jc.cici.android.TestSupport;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailAllGoodsActivityTest {

    /**
     * Replaced on each open call, so a test that opens twice works on the second screen from then
     * on.
     */
    private DetailAllGoodsActivity activity;

    private void open(int user, int goodId) {
        TestSupport.reset(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailAllGoodsActivity.class).putExtra("GoodId", goodId);
        activity = Robolectric.buildActivity(DetailAllGoodsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_all_goods_details_name);
        // The name stays empty until the detail reply is bound, so a non-empty name marks the
        // screen as loaded.
        TestSupport.waitFor("goods detail", () -> name.getText().length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The test tells collected from uncollected only by this text colour, so it compares colours
     * rather than fixed values.
     */
    private int collectColor() {
        return ((TextView) activity.findViewById(R.id.tv_common_buy_cart_bottom_collection)).getCurrentTextColor();
    }

    private Intent started(Class<?> screen) {
        // peek leaves the intent queued while waiting; getNextStartedActivity then removes it, so
        // a later call sees the next launch instead.
        TestSupport.waitFor(screen.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aBookIsShownCollectedSharedAndBought() {
        open(1, 301);
        assertEquals("CFA一级中文教材（全套）", text(R.id.tv_all_goods_details_name));
        assertEquals("880", text(R.id.tv_all_goods_details_price));
        assertEquals("980", text(R.id.tv_all_goods_details_original_price));
        // The book shows two tag views.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ll_all_goods_details_tags)).getChildCount());

        // the CFA coupons free to claim
        activity.findViewById(R.id.ll_all_goods_detail_coupon_list).performClick();
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.xrv_course_detail_coupon_list);
        TestSupport.waitFor("coupons", () -> coupons.getChildCount() > 1);
        // The adapter counts one item ahead of the coupons, so 3 items mean 2 coupons, and child 1
        // is the first coupon row.
        assertEquals(2, coupons.getAdapter().getItemCount() - 1);
        TextView claim = coupons.getChildAt(1).findViewById(R.id.btn_coupon);
        claim.performClick();
        // The button text changes once the claim reply arrives. The dialog is then dismissed so
        // the next getLatestDialog finds the related-package dialog.
        TestSupport.waitFor("claimed", () -> "已领取".equals(((TextView) coupons.getChildAt(1).findViewById(R.id.btn_coupon)).getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();

        // the package that holds the book opens as a package
        activity.findViewById(R.id.ll_all_goods_details_relevant).performClick();
        RecyclerView packages = ShadowDialog.getLatestDialog().findViewById(R.id.xrv_course_detail_coupon_list);
        TestSupport.waitFor("packages", () -> packages.getChildCount() > 1);
        packages.getChildAt(1).findViewById(R.id.ll_selection_course_books_test_item).performClick();
        // The package row opens the package detail screen with the package id 201, not the book's
        // id.
        assertEquals(201, started(DetailCoursePackageActivity.class).getIntExtra("GoodId", 0));
        ShadowDialog.getLatestDialog().dismiss();

        int uncollected = collectColor();
        activity.findViewById(R.id.tv_common_buy_cart_bottom_collection).performClick();
        // Each click toggles collection, so the second click brings the colour back to its
        // starting value.
        TestSupport.waitFor("collected", () -> collectColor() != uncollected);
        activity.findViewById(R.id.tv_common_buy_cart_bottom_collection).performClick();
        TestSupport.waitFor("uncollected", () -> collectColor() == uncollected);

        // The storage permission is granted first; the share click then shows a board whose first
        // item is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        activity.findViewById(R.id.tv_common_buy_cart_bottom_share).performClick();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(board).clickOnItem(0);
        // No sharing app is installed under Robolectric, so picking the first target ends in the
        // not-installed toast.
        TestSupport.waitFor("share refused", () -> "抱歉，你还没安装该应用哦！".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.tv_common_buy_cart_bottom_add_car).performClick();
        TestSupport.waitFor("added", () -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.tv_common_buy_cart_bottom_shopping_cart).performClick();
        started(MyShoppingCartActivity.class);

        activity.findViewById(R.id.tv_common_buy_cart_bottom_now_buy).performClick();
        Intent buy = started(OrderSettlementActivity.class);
        // The settlement gets a positive cart id as a string, with isaddress 0 for this book.
        assertTrue(Integer.parseInt(buy.getStringExtra("cartIdStr")) > 0);
        assertEquals(0, buy.getIntExtra("isaddress", -1));
    }

    @Test
    public void pointsGoodsAreExchangedWithEnoughPoints() {
        open(1, 305);
        // The points bar is shown for goods 305: 500 points needed against the 2000 that user 1
        // holds.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_common_buy_cart_bottom_buy_point).getVisibility());
        assertEquals("500", text(R.id.tv_common_buy_cart_bottom_sale_point));
        assertEquals("2000", text(R.id.tv_common_buy_cart_bottom_has_point));
        activity.findViewById(R.id.tv_common_buy_cart_bottom_now_exchange).performClick();
        // With 2000 points against a price of 500, the exchange goes straight to settlement, with
        // isaddress 100.
        assertEquals(100, started(OrderSettlementActivity.class).getIntExtra("isaddress", 0));
    }

    @Test
    public void withoutPointsOrSignInNothingIsBought() {
        open(2, 305);
        activity.findViewById(R.id.tv_common_buy_cart_bottom_now_exchange).performClick();
        // User 2 lacks the points for goods 305, so exchanging only shows the toast.
        TestSupport.waitFor("no points", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));

        // With user 0 nobody is signed in, and each of these three buttons has to show the login
        // dialog instead of acting.
        open(0, 301);
        for (int id : new int[]{R.id.tv_common_buy_cart_bottom_add_car, R.id.tv_common_buy_cart_bottom_collection,
                R.id.ll_all_goods_detail_coupon_list}) {
            // Clearing the dialog record makes getLatestDialog return only the dialog this click
            // showed, not the one from the previous round.
            ShadowDialog.reset();
            activity.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
            dialog.dismiss();
            // ButterKnife takes the next click only after the main looper has run
            TestSupport.waitFor("idle", () -> true);
        }
        // None of the refused actions launched a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
