/*
 * Wires the views of an AllCourseActivity layout into the activity's fields and routes clicks on
 * six of them to the activity's onViewClicked method, then undoes both on unbind. The constructor
 * looks each view up once under the given source root and stores it on the target. For the six
 * clickable views it also keeps a private reference, so unbind can still detach their listeners
 * after the target's fields are gone. All six share one handler, which must tell them apart by the
 * View it receives. The constructor must run before unbind, and unbind works only once.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.util.SuperSwipeRefreshLayout;

/**
 * T is bounded by AllCourseActivity, so a subclass of that activity can be bound through this same
 * code.
 */
public class AllCourseActivity_ViewBinding<T extends AllCourseActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    protected T target;

    /**
     * Private copies of the six views that get click listeners; unbind needs them because it has
     * already nulled the matching target fields before removing listeners.
     */
    private View view7f090214;
    private View view7f0902c8;
    private View view7f090754;
    private View view7f090756;
    private View view7f090755;
    private View view7f090753;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is absent under source, or the
     * view there has another type, ButterKnife throws IllegalStateException naming the field, so
     * the layout must hold all these ids with matching types. A failure partway leaves the fields
     * assigned before it set on the target.
     */
    @UiThread
    public AllCourseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.calenderBtn = Utils.findRequiredViewAsType(source, R.id.calender_Btn, "field 'calenderBtn'", ImageView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
        // Clickable views are fetched untyped first, so one View can be both cast into the field
        // and kept for listener removal; the description names field and method so a missing-view
        // error points at both.
        View backLayoutView = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(backLayoutView, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
        view7f090214 = backLayoutView;
        // The anonymous listener captures the final target, so clicks reach the activity until
        // unbind removes the listener; the debouncing base class ignores further clicks, on this
        // or any other debounced view, until the main loop has handled the first one, so a double
        // tap calls onViewClicked once.
        backLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.qrTxt = Utils.findRequiredViewAsType(source, R.id.qr_txt, "field 'qrTxt'", TextView.class);
        target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", Button.class);
        // Same pattern as backLayout: the search button is both a field and a click source for the
        // shared onViewClicked.
        View searchBtnView = Utils.findRequiredView(source, R.id.search_Btn, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = Utils.castView(searchBtnView, R.id.search_Btn, "field 'searchBtn'", Button.class);
        view7f0902c8 = searchBtnView;
        searchBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
        target.registerTxt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'registerTxt'", TextView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
        target.noteMoreBtn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMoreBtn'", Button.class);
        target.titleContentLayout = Utils.findRequiredViewAsType(source, R.id.title_content_layout, "field 'titleContentLayout'", RelativeLayout.class);

        // Two fixed recommendation slots, each an image, a name, a price and its enclosing layout;
        // all eight are required, even if a screen shows fewer items.
        target.imgAllCourseRecommendImgOne = Utils.findRequiredViewAsType(source, R.id.img_all_course_recommend_img_one, "field 'imgAllCourseRecommendImgOne'", ImageView.class);
        target.tvAllCourseRecommendNameOne = Utils.findRequiredViewAsType(source, R.id.tv_all_course_recommend_name_one, "field 'tvAllCourseRecommendNameOne'", TextView.class);
        target.tvAllCourseRecommendPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_all_course_recommend_price_one, "field 'tvAllCourseRecommendPriceOne'", TextView.class);
        target.llAllCourseRecommendOne = Utils.findRequiredViewAsType(source, R.id.ll_all_course_recommend_one, "field 'llAllCourseRecommendOne'", LinearLayout.class);
        target.imgAllCourseRecommendImgTwo = Utils.findRequiredViewAsType(source, R.id.img_all_course_recommend_img_two, "field 'imgAllCourseRecommendImgTwo'", ImageView.class);
        target.tvAllCourseRecommendNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_all_course_recommend_name_two, "field 'tvAllCourseRecommendNameTwo'", TextView.class);
        target.tvAllCourseRecommendPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_all_course_recommend_price_two, "field 'tvAllCourseRecommendPriceTwo'", TextView.class);
        target.llAllCourseRecommendTwo = Utils.findRequiredViewAsType(source, R.id.ll_all_course_recommend_two, "field 'llAllCourseRecommendTwo'", LinearLayout.class);
        target.llAllCourseTitle = Utils.findRequiredViewAsType(source, R.id.ll_all_course_title, "field 'llAllCourseTitle'", LinearLayout.class);
        // The four reorder controls below (default, popularity, price, filter) all feed the same
        // onViewClicked, so adding another sort option means binding it here and handling its view
        // in that method.
        View reorderDefaultView = Utils.findRequiredView(source, R.id.tv_all_course_reorder_default, "field 'tvAllCourseReorderDefault' and method 'onViewClicked'");
        target.tvAllCourseReorderDefault = Utils.castView(reorderDefaultView, R.id.tv_all_course_reorder_default, "field 'tvAllCourseReorderDefault'", TextView.class);
        view7f090754 = reorderDefaultView;
        reorderDefaultView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View reorderPopularityView = Utils.findRequiredView(source, R.id.ll_all_course_reorder_popularity, "field 'llAllCourseReorderPopularity' and method 'onViewClicked'");
        target.llAllCourseReorderPopularity = Utils.castView(reorderPopularityView, R.id.ll_all_course_reorder_popularity, "field 'llAllCourseReorderPopularity'", LinearLayout.class);
        view7f090756 = reorderPopularityView;
        reorderPopularityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the enclosing layouts of price, popularity and filter take clicks; their inner text
        // and icon views, bound further down, are plain fields.
        View reorderPriceView = Utils.findRequiredView(source, R.id.ll_all_course_reorder_price, "field 'llAllCourseReorderPrice' and method 'onViewClicked'");
        target.llAllCourseReorderPrice = Utils.castView(reorderPriceView, R.id.ll_all_course_reorder_price, "field 'llAllCourseReorderPrice'", LinearLayout.class);
        view7f090755 = reorderPriceView;
        reorderPriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View reorderFilterView = Utils.findRequiredView(source, R.id.ll_all_course_reorder_filter, "field 'llAllCourseReorderFilter' and method 'onViewClicked'");
        target.llAllCourseReorderFilter = Utils.castView(reorderFilterView, R.id.ll_all_course_reorder_filter, "field 'llAllCourseReorderFilter'", LinearLayout.class);
        view7f090753 = reorderFilterView;
        reorderFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are plain fields with no listeners, so unbind only needs to null
        // them.
        target.xrvAllCourseList = Utils.findRequiredViewAsType(source, R.id.xrv_all_course_list, "field 'xrvAllCourseList'", XRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_all_course_banner, "field 'banner'", Banner.class);
        target.ablAllCourseAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_all_course_AppBarLayout, "field 'ablAllCourseAppBarLayout'",AppBarLayout.class);
        target.llAllCourseOrderHint = Utils.findRequiredViewAsType(source, R.id.ll_all_course_order_hint, "field 'llAllCourseOrderHint'", LinearLayout.class);
        // Bound as a plain View with no type argument, so any view type under this id is accepted
        // without a cast check.
        target.viewAllCourseOrder = Utils.findRequiredView(source, R.id.view_all_course_order, "field 'viewAllCourseOrder'");
        target.llRecommendList = Utils.findRequiredViewAsType(source, R.id.ll_recommend_list, "field 'llRecommendList'", LinearLayout.class);
        // Typed as the project's own SuperSwipeRefreshLayout, so the layout must use that class
        // under this id, not a stock refresh layout.
        target.srlAllCourseRefresh = Utils.findRequiredViewAsType(source, R.id.srl_all_course_refresh, "field 'srlAllCourseRefresh'", SuperSwipeRefreshLayout.class);
        target.tvAllCourseNoMoreMsg = Utils.findRequiredViewAsType(source, R.id.tv_all_course_no_more_msg, "field 'tvAllCourseNoMoreMsg'", TextView.class);
        target.tvAllCourseReorderPopularityText = Utils.findRequiredViewAsType(source, R.id.tv_all_course_reorder_popularity_text, "field 'tvAllCourseReorderPopularityText'", TextView.class);
        target.tvAllCourseReorderPriceText = Utils.findRequiredViewAsType(source, R.id.tv_all_course_reorder_price_text, "field 'tvAllCourseReorderPriceText'", TextView.class);
        target.tvAllCourseReorderFilterText = Utils.findRequiredViewAsType(source, R.id.tv_all_course_reorder_filter_text, "field 'tvAllCourseReorderFilterText'", TextView.class);
        target.imgAllCourseReorderFilterImg = Utils.findRequiredViewAsType(source, R.id.img_all_course_reorder_filter_img, "field 'imgAllCourseReorderFilterImg'", ImageView.class);
        target.llAllCourseShowList = Utils.findRequiredViewAsType(source, R.id.ll_all_course_show_list, "field 'llAllCourseShowList'", LinearLayout.class);
        target.nsvAllCourseNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_all_course_NestedScrollView, "field 'nsvAllCourseNestedScrollView'", NestedScrollView.class);
        target.imgAllCourseReorderPopularityIcon=Utils.findRequiredViewAsType(source, R.id.img_all_course_reorder_popularity_icon, "field 'imgAllCourseReorderPopularityIcon'", ImageView.class);
        target.imgAllCourseReorderPriceIcon=Utils.findRequiredViewAsType(source, R.id.img_all_course_reorder_price_icon, "field 'imgAllCourseReorderPriceIcon'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this one. Order is: guard, null every target
     * field, remove the six listeners, clear target. Because target is cleared last, a second call
     * fails fast in the guard rather than with a NullPointerException on the already-nulled
     * listener views.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Local copy lets the fields be cleared through it while this.target is still set for the
        // final step.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the activity drop its references to the view hierarchy; every
        // field set in the constructor is cleared here.
        target.titleTxt = null;
        target.calenderBtn = null;
        target.backImg = null;
        target.cancelTxt = null;
        target.backLayout = null;
        target.rightText = null;
        target.qrTxt = null;
        target.addBtn = null;
        target.searchBtn = null;
        target.moreBtn = null;
        target.registerTxt = null;
        target.shareLayout = null;
        target.noteMoreBtn = null;
        target.titleContentLayout = null;
        target.imgAllCourseRecommendImgOne = null;
        target.tvAllCourseRecommendNameOne = null;
        target.tvAllCourseRecommendPriceOne = null;
        target.llAllCourseRecommendOne = null;
        target.imgAllCourseRecommendImgTwo = null;
        target.tvAllCourseRecommendNameTwo = null;
        target.tvAllCourseRecommendPriceTwo = null;
        target.llAllCourseRecommendTwo = null;
        target.llAllCourseTitle = null;
        target.tvAllCourseReorderDefault = null;
        target.llAllCourseReorderPopularity = null;
        target.llAllCourseReorderPrice = null;
        target.llAllCourseReorderFilter = null;

        target.xrvAllCourseList = null;
        target.emptyView = null;
        target.banner = null;
        target.ablAllCourseAppBarLayout=null;
        target.llAllCourseOrderHint = null;
        target.viewAllCourseOrder = null;
        target.llRecommendList = null;
        target.srlAllCourseRefresh = null;
        target.tvAllCourseNoMoreMsg = null;
        target.tvAllCourseReorderPopularityText = null;
        target.tvAllCourseReorderPriceText = null;
        target.tvAllCourseReorderFilterText = null;
        target.imgAllCourseReorderFilterImg = null;
        target.llAllCourseShowList = null;
        target.nsvAllCourseNestedScrollView = null;
        target.imgAllCourseReorderPopularityIcon=null;
        target.imgAllCourseReorderPriceIcon=null;


        // Listeners are removed through the private copies because the target fields are already
        // null; setting null also drops the anonymous listener and the target it captured, so a
        // view that outlives the activity can no longer call into it.
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f090754.setOnClickListener(null);
        view7f090754 = null;
        view7f090756.setOnClickListener(null);
        view7f090756 = null;
        view7f090755.setOnClickListener(null);
        view7f090755 = null;
        view7f090753.setOnClickListener(null);
        view7f090753 = null;

        // Clearing target last marks the binding as spent for the guard at the top.
        this.target = null;
    }
}
