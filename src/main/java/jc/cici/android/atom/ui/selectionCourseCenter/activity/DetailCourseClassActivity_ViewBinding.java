/*
 * Binds the course-class detail layout's views onto the activity's fields, then releases them. The
 * constructor fetches each view by id under the given root and assigns 22 fields, including a
 * recycler list, a rating bar, a tab bar and a pager. It gives seven of those views a debounced
 * click listener, each forwarding to the activity's onViewClicked. Those seven are also held in
 * private fields so unbind can detach their listeners after nulling the activity's fields.
 * Construction must precede unbind, and a second unbind throws.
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

/**
 * The type parameter lets subclasses of the activity share this binding while keeping every target
 * field access type-checked.
 */
public class DetailCourseClassActivity_ViewBinding<T extends DetailCourseClassActivity> implements Unbinder {
    /**
     * Stays non-null until unbind finishes; a null value is how unbind detects a repeated call.
     */
    protected T target;

    /**
     * These seven fields exist only for unbind. The activity's own fields for the same views are
     * nulled before the listeners are removed, so this class keeps its own references.
     */
    private View llCourseClassDetailCouponListView;
    private View tvCourseClassDetailCollectionView;
    private View tvCourseClassDetailShareView;
    private View tvCourseClassDetailShoppingCartView;
    private View tvCourseClassDetailsAddCarView;
    private View tvCourseClassDetailsNowBuyView;
    private View imgCourseClassDetailsBackView;

    /**
     * Runs on the UI thread per its annotation. Each lookup throws if its id is missing under
     * source or the view has a different class, leaving earlier fields set and later ones unset.
     * The descriptor strings are used only in that error text.
     */
    @UiThread
    public DetailCourseClassActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.imgCourseClassDetailsBanner = Utils.findRequiredViewAsType(source, R.id.img_course_class_details_banner, "field 'imgCourseClassDetailsBanner'", ImageView.class);
        target.tvCourseClassDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_course_class_details_name, "field 'tvCourseClassDetailsName'", TextView.class);
        target.tvCourseClassDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_class_details_price, "field 'tvCourseClassDetailsPrice'", TextView.class);
        target.tvCourseClassDetailsOriginalPriceMsg = Utils.findRequiredViewAsType(source, R.id.tv_course_class_details_original_price_msg, "field 'tvCourseClassDetailsOriginalPriceMsg'", TextView.class);
        target.tvCourseClassDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_class_details_original_price, "field 'tvCourseClassDetailsOriginalPrice'", TextView.class);
        target.llCourseClassDetailsTags = Utils.findRequiredViewAsType(source, R.id.ll_course_class_details_tags, "field 'llCourseClassDetailsTags'", LinearLayout.class);
        target.llCourseClassDetailsCoupon = Utils.findRequiredViewAsType(source, R.id.ll_course_class_details_coupon, "field 'llCourseClassDetailsCoupon'", LinearLayout.class);
        // One local is reused for each clickable view: fetched untyped, cast for the activity's
        // field, saved in a private field, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_course_class_detail_coupon_list, "field 'llCourseClassDetailCouponList' and method 'onViewClicked'");
        target.llCourseClassDetailCouponList = Utils.castView(view, R.id.ll_course_class_detail_coupon_list, "field 'llCourseClassDetailCouponList'", LinearLayout.class);
        llCourseClassDetailCouponListView = view;
        // The debouncing listener shares one enabled flag across every such listener, so a quick
        // repeat tap on any of these seven buttons is ignored until it resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here routes to this one method with itself as argument; the
                // passed view is what lets the activity distinguish the coupon list from the
                // bottom-bar buttons and the back button.
                target.onViewClicked(p0);
            }
        });
        // The list, rating bar, learn count, status view, tab bar, app bar and pager carry no
        // listener and no private copy; only their activity fields are set and later nulled.
        target.xrvCourseClassDetailFeature = Utils.findRequiredViewAsType(source, R.id.xrv_course_class_detail_feature, "field 'xrvCourseClassDetailFeature'", XRecyclerView.class);
        target.rbCourseClassDetailEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_course_class_detail_evaluation, "field 'rbCourseClassDetailEvaluation'", RatingBar.class);
        target.tvCourseClassDetailLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_course_class_detail_learn_num, "field 'tvCourseClassDetailLearnNum'", TextView.class);
        target.sbhCourseClassDetailStatus = Utils.findRequiredViewAsType(source, R.id.sbh_course_class_detail_status, "field 'sbhCourseClassDetailStatus'", StatusBarHeightView.class);
        target.tlCourseClassDetailTab = Utils.findRequiredViewAsType(source, R.id.tl_course_class_detail_tab, "field 'tlCourseClassDetailTab'", TabLayout.class);
        target.ablCourseClassAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_course_class_AppBarLayout, "field 'ablCourseClassAppBarLayout'", AppBarLayout.class);
        // ScrollViewPage comes from the app's own util package; the layout element for this id
        // must be that class or a subclass, or the cast check throws.
        target.vpCourseClassDetailViewpager = Utils.findRequiredViewAsType(source, R.id.vp_course_class_detail_viewpager, "field 'vpCourseClassDetailViewpager'", ScrollViewPage.class);
        view = Utils.findRequiredView(source, R.id.tv_course_class_detail_collection, "field 'tvCourseClassDetailCollection' and method 'onViewClicked'");
        target.tvCourseClassDetailCollection = Utils.castView(view, R.id.tv_course_class_detail_collection, "field 'tvCourseClassDetailCollection'", TextView.class);
        tvCourseClassDetailCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course_class_detail_share, "field 'tvCourseClassDetailShare' and method 'onViewClicked'");
        target.tvCourseClassDetailShare = Utils.castView(view, R.id.tv_course_class_detail_share, "field 'tvCourseClassDetailShare'", TextView.class);
        tvCourseClassDetailShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course_class_detail_shopping_cart, "field 'tvCourseClassDetailShoppingCart' and method 'onViewClicked'");
        target.tvCourseClassDetailShoppingCart = Utils.castView(view, R.id.tv_course_class_detail_shopping_cart, "field 'tvCourseClassDetailShoppingCart'", TextView.class);
        tvCourseClassDetailShoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course_class_details_add_car, "field 'tvCourseClassDetailsAddCar' and method 'onViewClicked'");
        target.tvCourseClassDetailsAddCar = Utils.castView(view, R.id.tv_course_class_details_add_car, "field 'tvCourseClassDetailsAddCar'", TextView.class);
        tvCourseClassDetailsAddCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_course_class_details_now_buy, "field 'tvCourseClassDetailsNowBuy' and method 'onViewClicked'");
        target.tvCourseClassDetailsNowBuy = Utils.castView(view, R.id.tv_course_class_details_now_buy, "field 'tvCourseClassDetailsNowBuy'", TextView.class);
        tvCourseClassDetailsNowBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button is bound last among the clickable views here, so its absence from the
        // layout fails only after all earlier fields were assigned.
        view = Utils.findRequiredView(source, R.id.img_course_class_details_back, "field 'imgCourseClassDetailsBack' and method 'onViewClicked'");
        target.imgCourseClassDetailsBack = Utils.castView(view, R.id.img_course_class_details_back, "field 'imgCourseClassDetailsBack'", ImageView.class);
        imgCourseClassDetailsBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The preview image is bound without a listener even though it follows the click bindings;
        // any tap handling for it must be set by the activity itself.
        target.imgCourseClassDetailsPreview = Utils.findRequiredViewAsType(source, R.id.img_course_class_details_preview, "field 'imgCourseClassDetailsPreview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // This list must stay in step with the constructor: a field assigned there but not cleared
        // here keeps its view referenced by the activity after unbind.
        target.imgCourseClassDetailsBanner = null;
        target.tvCourseClassDetailsName = null;
        target.tvCourseClassDetailsPrice = null;
        target.tvCourseClassDetailsOriginalPriceMsg = null;
        target.tvCourseClassDetailsOriginalPrice = null;
        target.llCourseClassDetailsTags = null;
        target.llCourseClassDetailsCoupon = null;
        target.llCourseClassDetailCouponList = null;
        target.xrvCourseClassDetailFeature = null;
        target.rbCourseClassDetailEvaluation = null;
        target.tvCourseClassDetailLearnNum = null;
        target.sbhCourseClassDetailStatus = null;
        target.tlCourseClassDetailTab = null;
        target.ablCourseClassAppBarLayout = null;
        target.vpCourseClassDetailViewpager = null;
        target.tvCourseClassDetailCollection = null;
        target.tvCourseClassDetailShare = null;
        target.tvCourseClassDetailShoppingCart = null;
        target.tvCourseClassDetailsAddCar = null;
        target.tvCourseClassDetailsNowBuy = null;
        target.imgCourseClassDetailsBack = null;
        target.imgCourseClassDetailsPreview = null;

        // The anonymous listeners capture target, so each is cleared from its view through the
        // saved reference. The activity's own field for that view is already null at this point.
        llCourseClassDetailCouponListView.setOnClickListener(null);
        llCourseClassDetailCouponListView = null;
        tvCourseClassDetailCollectionView.setOnClickListener(null);
        tvCourseClassDetailCollectionView = null;
        tvCourseClassDetailShareView.setOnClickListener(null);
        tvCourseClassDetailShareView = null;
        tvCourseClassDetailShoppingCartView.setOnClickListener(null);
        tvCourseClassDetailShoppingCartView = null;
        tvCourseClassDetailsAddCarView.setOnClickListener(null);
        tvCourseClassDetailsAddCarView = null;
        tvCourseClassDetailsNowBuyView.setOnClickListener(null);
        tvCourseClassDetailsNowBuyView = null;
        imgCourseClassDetailsBackView.setOnClickListener(null);
        imgCourseClassDetailsBackView = null;

        // Cleared last so the guard at the top treats the binding as released only after every
        // field and listener above has been reset.
        this.target = null;
    }
}
