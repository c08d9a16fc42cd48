/*
 * Binds the views of the course package detail layout to fields of a DetailCoursePackageActivity
 * and routes taps on eight of them to the activity's single onViewClicked handler. The constructor
 * looks up each view by resource id under the given root and assigns it to the target. For each
 * clickable view it also keeps its own reference in a private field. unbind reverses this: it
 * nulls the target's view fields, detaches the eight click listeners through the kept references
 * and clears the target. It may therefore run only once, and only after the constructor has
 * completed.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.util.ScrollViewPage;
import jc.cici.android.atom.utils.StatusBar.StatusBarHeightView;

public class DetailCoursePackageActivity_ViewBinding<T extends DetailCoursePackageActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * This and the other seven private View fields hold the clickable views apart from the target's
   * typed fields, so unbind can still reach them after those fields are nulled.
   */
  private View imgCourseDetailsBackView;

  private View tvCourseDetailCollectionView;

  private View tvCourseDetailShareView;

  private View tvCourseDetailShoppingCartView;

  private View tvCourseDetailsAddCarView;

  private View tvCourseDetailsNowBuyView;

  private View tvCourseDetailClassListOpenCloseView;

  private View llCourseDetailCouponListView;

  /**
   * Must run on the main thread. source is the root searched for every id. If an id is absent, the
   * lookup throws IllegalStateException carrying the field description string, so a layout change
   * that drops one of these views fails here instead of leaving a null field.
   */
  @UiThread
  public DetailCoursePackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is fetched untyped so the same
    // object can be cast into the target's field and also saved for listener removal.
    View view;
    // findRequiredViewAsType does the lookup and the cast together. If the view with this id is
    // not an ImageView, it throws rather than returning.
    target.imgCourseDetailsBanner = Utils.findRequiredViewAsType(source, R.id.img_course_details_banner, "field 'imgCourseDetailsBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_course_details_back, "field 'imgCourseDetailsBack' and method 'onViewClicked'");
    target.imgCourseDetailsBack = Utils.castView(view, R.id.img_course_details_back, "field 'imgCourseDetailsBack'", ImageView.class);
    imgCourseDetailsBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a rapid double tap calls onViewClicked once. The tapped view
    // p0 is passed through, which is the only way the shared handler receives which view was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_course_details_name, "field 'tvCourseDetailsName'", TextView.class);
    target.tvCourseDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_details_price, "field 'tvCourseDetailsPrice'", TextView.class);
    target.tvCourseDetailsOriginalPriceMsg = Utils.findRequiredViewAsType(source, R.id.tv_course_details_original_price_msg, "field 'tvCourseDetailsOriginalPriceMsg'", TextView.class);
    target.tvCourseDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_details_original_price, "field 'tvCourseDetailsOriginalPrice'", TextView.class);
    target.llCourseDetailsTags = Utils.findRequiredViewAsType(source, R.id.ll_course_details_tags, "field 'llCourseDetailsTags'", LinearLayout.class);
    target.llCourseDetailsCoupon = Utils.findRequiredViewAsType(source, R.id.ll_course_details_coupon, "field 'llCourseDetailsCoupon'", LinearLayout.class);
    target.tlCourseDetailTab = Utils.findRequiredViewAsType(source, R.id.tl_course_detail_tab, "field 'tlCourseDetailTab'", TabLayout.class);
    target.ablCoursePackageAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_course_package_AppBarLayout, "field 'ablCoursePackageAppBarLayout'", AppBarLayout.class);
    // The field is typed as ScrollViewPage from the app's util package, so the layout element with
    // this id must be that class or the cast fails.
    target.vpCourseDetailViewpager = Utils.findRequiredViewAsType(source, R.id.vp_course_detail_viewpager, "field 'vpCourseDetailViewpager'", ScrollViewPage.class);
    // Collection, share, cart, add, buy, class-list toggle and coupon list all feed the same
    // onViewClicked as the back button. A new clickable view needs its own lookup, saved reference
    // and listener here, plus a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_course_detail_collection, "field 'tvCourseDetailCollection' and method 'onViewClicked'");
    target.tvCourseDetailCollection = Utils.castView(view, R.id.tv_course_detail_collection, "field 'tvCourseDetailCollection'", TextView.class);
    tvCourseDetailCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_detail_share, "field 'tvCourseDetailShare' and method 'onViewClicked'");
    target.tvCourseDetailShare = Utils.castView(view, R.id.tv_course_detail_share, "field 'tvCourseDetailShare'", TextView.class);
    tvCourseDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_detail_shopping_cart, "field 'tvCourseDetailShoppingCart' and method 'onViewClicked'");
    target.tvCourseDetailShoppingCart = Utils.castView(view, R.id.tv_course_detail_shopping_cart, "field 'tvCourseDetailShoppingCart'", TextView.class);
    tvCourseDetailShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_details_add_car, "field 'tvCourseDetailsAddCar' and method 'onViewClicked'");
    target.tvCourseDetailsAddCar = Utils.castView(view, R.id.tv_course_details_add_car, "field 'tvCourseDetailsAddCar'", TextView.class);
    tvCourseDetailsAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_details_now_buy, "field 'tvCourseDetailsNowBuy' and method 'onViewClicked'");
    target.tvCourseDetailsNowBuy = Utils.castView(view, R.id.tv_course_details_now_buy, "field 'tvCourseDetailsNowBuy'", TextView.class);
    tvCourseDetailsNowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rating bar, learner count, package list and status bar view below are bound for display
    // only and get no listener.
    target.rbCourseDetailEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_course_detail_evaluation, "field 'rbCourseDetailEvaluation'", RatingBar.class);
    target.tvCourseDetailLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_learn_num, "field 'tvCourseDetailLearnNum'", TextView.class);
    target.xrvPackageCourseDetailPackage = Utils.findRequiredViewAsType(source, R.id.xrv_package_course_detail_package, "field 'xrvPackageCourseDetailPackage'", XRecyclerView.class);
    target.sbhCourseDetailStatus = Utils.findRequiredViewAsType(source, R.id.sbh_course_detail_status, "field 'sbhCourseDetailStatus'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_detail_class_list_open_close, "field 'tvCourseDetailClassListOpenClose' and method 'onViewClicked'");
    target.tvCourseDetailClassListOpenClose = Utils.castView(view, R.id.tv_course_detail_class_list_open_close, "field 'tvCourseDetailClassListOpenClose'", TextView.class);
    tvCourseDetailClassListOpenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_detail_coupon_list, "field 'llCourseDetailCouponList' and method 'onViewClicked'");
    target.llCourseDetailCouponList = Utils.castView(view, R.id.ll_course_detail_coupon_list, "field 'llCourseDetailCouponList'", LinearLayout.class);
    llCourseDetailCouponListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feature list is the last lookup and, like the other XRecyclerView, takes no click
    // listener here.
    target.xrvCoursePackageDetailFeature = Utils.findRequiredViewAsType(source, R.id.xrv_course_package_detail_feature, "field 'xrvCoursePackageDetailFeature'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as a bound flag. After one successful unbind it is null, so a second call
    // fails here before touching any view or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field means the activity no longer holds references into the view tree
    // once unbind returns.
    target.imgCourseDetailsBanner = null;
    target.imgCourseDetailsBack = null;
    target.tvCourseDetailsName = null;
    target.tvCourseDetailsPrice = null;
    target.tvCourseDetailsOriginalPriceMsg = null;
    target.tvCourseDetailsOriginalPrice = null;
    target.llCourseDetailsTags = null;
    target.llCourseDetailsCoupon = null;
    target.tlCourseDetailTab = null;
    target.ablCoursePackageAppBarLayout = null;
    target.vpCourseDetailViewpager = null;
    target.tvCourseDetailCollection = null;
    target.tvCourseDetailShare = null;
    target.tvCourseDetailShoppingCart = null;
    target.tvCourseDetailsAddCar = null;
    target.tvCourseDetailsNowBuy = null;
    target.rbCourseDetailEvaluation = null;
    target.tvCourseDetailLearnNum = null;
    target.xrvPackageCourseDetailPackage = null;
    target.sbhCourseDetailStatus = null;
    target.tvCourseDetailClassListOpenClose = null;
    target.llCourseDetailCouponList = null;
    target.xrvCoursePackageDetailFeature = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above. Each anonymous listener captures target, so a listener left attached would keep the
    // activity reachable from its view.
    imgCourseDetailsBackView.setOnClickListener(null);
    imgCourseDetailsBackView = null;
    tvCourseDetailCollectionView.setOnClickListener(null);
    tvCourseDetailCollectionView = null;
    tvCourseDetailShareView.setOnClickListener(null);
    tvCourseDetailShareView = null;
    tvCourseDetailShoppingCartView.setOnClickListener(null);
    tvCourseDetailShoppingCartView = null;
    tvCourseDetailsAddCarView.setOnClickListener(null);
    tvCourseDetailsAddCarView = null;
    tvCourseDetailsNowBuyView.setOnClickListener(null);
    tvCourseDetailsNowBuyView = null;
    tvCourseDetailClassListOpenCloseView.setOnClickListener(null);
    tvCourseDetailClassListOpenCloseView = null;
    llCourseDetailCouponListView.setOnClickListener(null);
    llCourseDetailCouponListView = null;

    // Cleared last, so the guard at the top rejects any later call only once every step above has
    // completed.
    this.target = null;
  }
}
