/*
 * Binds the views of the goods-detail layout onto fields of the activity, then releases them
 * again. The constructor looks up each view by resource id under the given root and assigns 28
 * fields on the target. It also attaches a debounced click listener to nine of those views, and
 * all nine forward to the activity's single onViewClicked method. Those nine views are also kept
 * in private fields here, because unbind nulls the activity's fields first and still needs the
 * views to detach their listeners. The constructor runs once before unbind, and unbind may succeed
 * only once; a second call throws.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.utils.StatusBar.StatusBarHeightView;

/**
 * Bound to T rather than the activity class itself, so a subclass of the activity passes its own
 * type and keeps the field assignments type-checked.
 */
public class DetailAllGoodsActivity_ViewBinding<T extends DetailAllGoodsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind succeeds; unbind uses null here as its only marker
     * that the bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these nine holds a view that was given a click listener. The reference survives the
     * nulling of the activity's field for the same view, so unbind can still reach the view and
     * detach the listener.
     */
    private View imgAllGoodsDetailsBackView;
    private View llAllGoodsDetailCouponListView;
    private View tvCommonBuyCartBottomCollectionView;
    private View tvCommonBuyCartBottomShareView;
    private View tvCommonBuyCartBottomShoppingCartView;
    private View tvCommonBuyCartBottomAddCarView;
    private View tvCommonBuyCartBottomNowBuyView;
    private View tvCommonBuyCartBottomNowExchangeView;
    private View llAllGoodsDetailsRelevantView;

    /**
     * Declared for the UI thread. Every lookup is required: if an id is absent under source, or
     * the view found is not of the stated class, ButterKnife throws and the activity is left only
     * partly bound. The quoted strings serve only to name the field, and the method where there is
     * one, in that error message.
     */
    @UiThread
    public DetailAllGoodsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Plain display views come first; they get a typed field and nothing else, so no private
        // copy is kept for them.
        target.imgAllGoodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.img_all_goods_details_banner, "field 'imgAllGoodsDetailsBanner'", ImageView.class);
        target.tvAllGoodsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_details_name, "field 'tvAllGoodsDetailsName'", TextView.class);
        target.tvAllGoodsDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_details_price, "field 'tvAllGoodsDetailsPrice'", TextView.class);
        target.tvAllGoodsDetailsOriginalPriceMsg = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_details_original_price_msg, "field 'tvAllGoodsDetailsOriginalPriceMsg'", TextView.class);
        target.tvAllGoodsDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_details_original_price, "field 'tvAllGoodsDetailsOriginalPrice'", TextView.class);
        target.llAllGoodsDetailsTags = Utils.findRequiredViewAsType(source, R.id.ll_all_goods_details_tags, "field 'llAllGoodsDetailsTags'", LinearLayout.class);
        target.llAllGoodsDetailsOfClass = Utils.findRequiredViewAsType(source, R.id.ll_all_goods_details_of_class, "field 'llAllGoodsDetailsOfClass'", LinearLayout.class);
        target.llAllGoodsDetailsCoupon = Utils.findRequiredViewAsType(source, R.id.ll_all_goods_details_coupon, "field 'llAllGoodsDetailsCoupon'", LinearLayout.class);
        target.sbhAllGoodsDetailStatus = Utils.findRequiredViewAsType(source, R.id.sbh_all_goods_detail_status, "field 'sbhAllGoodsDetailStatus'", StatusBarHeightView.class);
        target.ablAllGoodsAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_all_goods_AppBarLayout, "field 'ablAllGoodsAppBarLayout'", AppBarLayout.class);
        target.webAllGoodsDetailsContent = Utils.findRequiredViewAsType(source, R.id.web_all_goods_details_web, "field 'webAllGoodsDetailsContent'", WebView.class);
        // Reused for every view that also takes a listener. findRequiredView returns it untyped,
        // so one reference can be cast for the activity's field and also stored here for unbind.
        View view;
        // The descriptor names both the field and onViewClicked, because a missing id here breaks
        // the field and the click handling together.
        view = Utils.findRequiredView(source, R.id.img_all_goods_details_back, "field 'imgAllGoodsDetailsBack' and method 'onViewClicked'");
        target.imgAllGoodsDetailsBack = Utils.castView(view, R.id.img_all_goods_details_back, "field 'imgAllGoodsDetailsBack'", ImageView.class);
        imgAllGoodsDetailsBackView = view;
        // DebouncingOnClickListener drops a further click that arrives before it re-enables
        // itself, and the flag it checks is shared by all such listeners. A fast double tap, or
        // two buttons tapped almost at once, therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine click-bound views call this same method and pass themselves in. The
                // view argument is the only thing telling the back button, coupon list and
                // bottom-bar buttons apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_goods_detail_coupon_list, "field 'llAllGoodsDetailCouponList' and method 'onViewClicked'");
        target.llAllGoodsDetailCouponList = Utils.castView(view, R.id.ll_all_goods_detail_coupon_list, "field 'llAllGoodsDetailCouponList'", LinearLayout.class);
        llAllGoodsDetailCouponListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_buy_cart_bottom_collection, "field 'tvCommonBuyCartBottomCollection' and method 'onViewClicked'");
        target.tvCommonBuyCartBottomCollection = Utils.castView(view, R.id.tv_common_buy_cart_bottom_collection, "field 'tvCommonBuyCartBottomCollection'", TextView.class);
        tvCommonBuyCartBottomCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_buy_cart_bottom_share, "field 'tvCommonBuyCartBottomShare' and method 'onViewClicked'");
        target.tvCommonBuyCartBottomShare = Utils.castView(view, R.id.tv_common_buy_cart_bottom_share, "field 'tvCommonBuyCartBottomShare'", TextView.class);
        tvCommonBuyCartBottomShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_buy_cart_bottom_shopping_cart, "field 'tvCommonBuyCartBottomShoppingCart' and method 'onViewClicked'");
        target.tvCommonBuyCartBottomShoppingCart = Utils.castView(view, R.id.tv_common_buy_cart_bottom_shopping_cart, "field 'tvCommonBuyCartBottomShoppingCart'", TextView.class);
        tvCommonBuyCartBottomShoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_buy_cart_bottom_add_car, "field 'tvCommonBuyCartBottomAddCar' and method 'onViewClicked'");
        target.tvCommonBuyCartBottomAddCar = Utils.castView(view, R.id.tv_common_buy_cart_bottom_add_car, "field 'tvCommonBuyCartBottomAddCar'", TextView.class);
        tvCommonBuyCartBottomAddCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_buy_cart_bottom_now_buy, "field 'tvCommonBuyCartBottomNowBuy' and method 'onViewClicked'");
        target.tvCommonBuyCartBottomNowBuy = Utils.castView(view, R.id.tv_common_buy_cart_bottom_now_buy, "field 'tvCommonBuyCartBottomNowBuy'", TextView.class);
        tvCommonBuyCartBottomNowBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The buy-money, sale-point and has-point views sit between the click-bound buttons but
        // get no listener; only views fetched through findRequiredView plus castView are clickable
        // here.
        target.llCommonBuyCartBottomBuyMoney = Utils.findRequiredViewAsType(source, R.id.ll_common_buy_cart_bottom_buy_money, "field 'llCommonBuyCartBottomBuyMoney'", LinearLayout.class);
        target.tvCommonBuyCartBottomSalePoint = Utils.findRequiredViewAsType(source, R.id.tv_common_buy_cart_bottom_sale_point, "field 'tvCommonBuyCartBottomSalePoint'", TextView.class);
        target.tvCommonBuyCartBottomHasPoint = Utils.findRequiredViewAsType(source, R.id.tv_common_buy_cart_bottom_has_point, "field 'tvCommonBuyCartBottomHasPoint'", TextView.class);
        // Like the other bottom-bar buttons, the exchange button must exist in the layout even if
        // the activity hides it. Otherwise the required lookup fails at construction time.
        view = Utils.findRequiredView(source, R.id.tv_common_buy_cart_bottom_now_exchange, "field 'tvCommonBuyCartBottomNowExchange' and method 'onViewClicked'");
        target.tvCommonBuyCartBottomNowExchange = Utils.castView(view, R.id.tv_common_buy_cart_bottom_now_exchange, "field 'tvCommonBuyCartBottomNowExchange'", TextView.class);
        tvCommonBuyCartBottomNowExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCommonBuyCartBottomBuyPoint = Utils.findRequiredViewAsType(source, R.id.ll_common_buy_cart_bottom_buy_point, "field 'llCommonBuyCartBottomBuyPoint'", LinearLayout.class);
        target.llCommonBuyCartBottomItem = Utils.findRequiredViewAsType(source, R.id.ll_common_buy_cart_bottom_item, "field 'llCommonBuyCartBottomItem'", LinearLayout.class);
        // emptyView is a LinearLayout field; changing its layout element to another class makes
        // the cast check in this lookup throw.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        // The relevant-goods row is the last of the nine click-bound views; its listener reference
        // is kept in llAllGoodsDetailsRelevantView for unbind.
        view = Utils.findRequiredView(source, R.id.ll_all_goods_details_relevant, "field 'llAllGoodsDetailsRelevant' and method 'onViewClicked'");
        target.llAllGoodsDetailsRelevant = Utils.castView(view, R.id.ll_all_goods_details_relevant, "field 'llAllGoodsDetailsRelevant'", LinearLayout.class);
        llAllGoodsDetailsRelevantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No class argument is given, so the field receives a plain View and no cast check is made
        // for it.
        target.viewAllGoodsDetailsRelevant = Utils.findRequiredView(source, R.id.view_all_goods_details_relevant, "field 'viewAllGoodsDetailsRelevant'");
        target.tvGoodsDetailsText = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_text, "field 'tvGoodsDetailsText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // These 28 assignments mirror the constructor's assignments one for one. Adding a binding
        // above without a matching line here leaves that view referenced from the activity after
        // unbind.
        target.imgAllGoodsDetailsBanner = null;
        target.tvAllGoodsDetailsName = null;
        target.tvAllGoodsDetailsPrice = null;
        target.tvAllGoodsDetailsOriginalPriceMsg = null;
        target.tvAllGoodsDetailsOriginalPrice = null;
        target.llAllGoodsDetailsTags = null;
        target.llAllGoodsDetailsOfClass = null;
        target.llAllGoodsDetailsCoupon = null;
        target.sbhAllGoodsDetailStatus = null;
        target.ablAllGoodsAppBarLayout = null;
        target.webAllGoodsDetailsContent = null;
        target.imgAllGoodsDetailsBack = null;
        target.llAllGoodsDetailCouponList = null;
        target.tvCommonBuyCartBottomCollection = null;
        target.tvCommonBuyCartBottomShare = null;
        target.tvCommonBuyCartBottomShoppingCart = null;
        target.tvCommonBuyCartBottomAddCar = null;
        target.tvCommonBuyCartBottomNowBuy = null;
        target.llCommonBuyCartBottomBuyMoney = null;
        target.tvCommonBuyCartBottomSalePoint = null;
        target.tvCommonBuyCartBottomHasPoint = null;
        target.tvCommonBuyCartBottomNowExchange = null;
        target.llCommonBuyCartBottomBuyPoint = null;
        target.llCommonBuyCartBottomItem = null;
        target.emptyView = null;
        target.llAllGoodsDetailsRelevant = null;
        target.viewAllGoodsDetailsRelevant = null;
        target.tvGoodsDetailsText = null;

        // Listeners are removed through the private copies, since the activity's matching fields
        // were nulled above. Each anonymous listener captures target, so a listener left attached
        // would keep the activity reachable from its view.
        imgAllGoodsDetailsBackView.setOnClickListener(null);
        imgAllGoodsDetailsBackView = null;
        llAllGoodsDetailCouponListView.setOnClickListener(null);
        llAllGoodsDetailCouponListView = null;
        tvCommonBuyCartBottomCollectionView.setOnClickListener(null);
        tvCommonBuyCartBottomCollectionView = null;
        tvCommonBuyCartBottomShareView.setOnClickListener(null);
        tvCommonBuyCartBottomShareView = null;
        tvCommonBuyCartBottomShoppingCartView.setOnClickListener(null);
        tvCommonBuyCartBottomShoppingCartView = null;
        tvCommonBuyCartBottomAddCarView.setOnClickListener(null);
        tvCommonBuyCartBottomAddCarView = null;
        tvCommonBuyCartBottomNowBuyView.setOnClickListener(null);
        tvCommonBuyCartBottomNowBuyView = null;
        tvCommonBuyCartBottomNowExchangeView.setOnClickListener(null);
        tvCommonBuyCartBottomNowExchangeView = null;
        llAllGoodsDetailsRelevantView.setOnClickListener(null);
        llAllGoodsDetailsRelevantView = null;

        // Set only after every field and listener is cleared, so the null check at the top reports
        // "already cleared" only once that work has run.
        this.target = null;
    }
}
