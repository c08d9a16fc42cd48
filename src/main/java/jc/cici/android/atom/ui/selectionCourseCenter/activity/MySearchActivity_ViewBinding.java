/*
 * Binds the views of the search screen to fields of a MySearchActivity. Taps on six views go to
 * its onViewClicked, and each text change in the search box goes to its afterTextChanged. The
 * constructor finds every view by resource id under the given root and assigns it to the target.
 * It keeps each listened-to view, and the text watcher instance, in private fields. unbind nulls
 * the target's fields, detaches those listeners through the kept references and clears the target,
 * so it succeeds only once.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.util.FlowLayout;

public class MySearchActivity_ViewBinding<T extends MySearchActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which makes a repeated unbind throw.
   */
  protected T target;

  private View imgMySearchBackView;

  private View edtMySearchContentView;

  /**
   * Kept so unbind can remove exactly this watcher, because removeTextChangedListener matches the
   * same object that was added.
   */
  private TextWatcher edtMySearchContentTextWatcher;

  private View tvMySearchCancelView;

  private View tvMySearchClearHistoryView;

  private View tvAllStoreReorderDefaultView;

  private View llAllStoreReorderPopularityView;

  private View llAllStoreReorderPriceView;

  /**
   * Runs on the main thread. Any id missing from the layout makes the lookup throw
   * IllegalStateException naming the field, and any view of the wrong class makes the cast throw.
   */
  @UiThread
  public MySearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_my_search_back, "field 'imgMySearchBack' and method 'onViewClicked'");
    target.imgMySearchBack = Utils.castView(view, R.id.img_my_search_back, "field 'imgMySearchBack'", ImageView.class);
    imgMySearchBackView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one is released on
    // the main thread, so a fast double tap reaches onViewClicked once, with the tapped view as
    // the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is fetched untyped like the clickable views, but it receives a text watcher
    // instead of a click listener.
    view = Utils.findRequiredView(source, R.id.edt_my_search_content, "field 'edtMySearchContent' and method 'afterTextChanged'");
    target.edtMySearchContent = Utils.castView(view, R.id.edt_my_search_content, "field 'edtMySearchContent'", EditText.class);
    edtMySearchContentView = view;
    // Only onTextChanged does work. On every edit, each typed or deleted character included, it
    // passes the current text as a CharSequence to the target's afterTextChanged. The other two
    // callbacks are empty, so the target never receives an Editable.
    edtMySearchContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtMySearchContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_my_search_cancel, "field 'tvMySearchCancel' and method 'onViewClicked'");
    target.tvMySearchCancel = Utils.castView(view, R.id.tv_my_search_cancel, "field 'tvMySearchCancel'", TextView.class);
    tvMySearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hot-word flow layout, history containers, result list, empty-state image and result
    // container are bound for display only, with no listeners.
    target.flMyHotWordFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_my_hot_word_flow_layout, "field 'flMyHotWordFlowLayout'", FlowLayout.class);
    target.llMySearchHotWord = Utils.findRequiredViewAsType(source, R.id.ll_my_search_hot_word, "field 'llMySearchHotWord'", LinearLayout.class);
    target.llMySearchHistoryList = Utils.findRequiredViewAsType(source, R.id.ll_my_search_history_list, "field 'llMySearchHistoryList'", LinearLayout.class);
    target.llMySearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_my_search_history, "field 'llMySearchHistory'", LinearLayout.class);
    target.xrvMySearchList = Utils.findRequiredViewAsType(source, R.id.xrv_my_search_list, "field 'xrvMySearchList'", XRecyclerView.class);
    target.imgMySearchEmptyView = Utils.findRequiredViewAsType(source, R.id.img_my_search_empty_view, "field 'imgMySearchEmptyView'", ImageView.class);
    // This field is typed as LinearLayout, so the view with id rl_my_search_result must be a
    // LinearLayout or the cast throws.
    target.rlMySearchResult = Utils.findRequiredViewAsType(source, R.id.rl_my_search_result, "field 'rlMySearchResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_search_clear_history, "field 'tvMySearchClearHistory' and method 'onViewClicked'");
    target.tvMySearchClearHistory = Utils.castView(view, R.id.tv_my_search_clear_history, "field 'tvMySearchClearHistory'", TextView.class);
    tvMySearchClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The default-sort label is itself clickable. Popularity and price instead take taps on the
    // separate LinearLayout views bound after their labels.
    view = Utils.findRequiredView(source, R.id.tv_all_store_reorder_default, "field 'tvAllStoreReorderDefault' and method 'onViewClicked'");
    target.tvAllStoreReorderDefault = Utils.castView(view, R.id.tv_all_store_reorder_default, "field 'tvAllStoreReorderDefault'", TextView.class);
    tvAllStoreReorderDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The popularity label gets no listener. Taps for popularity sorting are handled through
    // llAllStoreReorderPopularity, bound next.
    target.tvAllStoreReorderPopularity = Utils.findRequiredViewAsType(source, R.id.tv_all_store_reorder_popularity, "field 'tvAllStoreReorderPopularity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_store_reorder_popularity, "field 'llAllStoreReorderPopularity' and method 'onViewClicked'");
    target.llAllStoreReorderPopularity = Utils.castView(view, R.id.ll_all_store_reorder_popularity, "field 'llAllStoreReorderPopularity'", LinearLayout.class);
    llAllStoreReorderPopularityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with popularity, the price label is display only, and llAllStoreReorderPrice carries the
    // click listener.
    target.tvAllStoreReorderPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_store_reorder_price, "field 'tvAllStoreReorderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_store_reorder_price, "field 'llAllStoreReorderPrice' and method 'onViewClicked'");
    target.llAllStoreReorderPrice = Utils.castView(view, R.id.ll_all_store_reorder_price, "field 'llAllStoreReorderPrice'", LinearLayout.class);
    llAllStoreReorderPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter label and filter row are bound without listeners, so a tap on the filter does not
    // reach onViewClicked through this binding.
    target.tvAllStoreReorderFilter = Utils.findRequiredViewAsType(source, R.id.tv_all_store_reorder_filter, "field 'tvAllStoreReorderFilter'", TextView.class);
    // These icon fields keep their snake_case names. The lookup requires both to be ImageViews.
    target.img_all_store_reorder_popularity_icon = Utils.findRequiredViewAsType(source, R.id.img_all_store_reorder_popularity_icon, "field 'img_all_store_reorder_popularity_icon'", ImageView.class);
    target.img_all_store_reorder_price_icon = Utils.findRequiredViewAsType(source, R.id.img_all_store_reorder_price_icon, "field 'img_all_store_reorder_price_icon'", ImageView.class);
    target.llAllStoreReorderFilter = Utils.findRequiredViewAsType(source, R.id.ll_all_store_reorder_filter, "field 'llAllStoreReorderFilter'", LinearLayout.class);
    target.llAllStoreOrderHint = Utils.findRequiredViewAsType(source, R.id.ll_all_store_order_hint, "field 'llAllStoreOrderHint'", LinearLayout.class);
    target.llAllStoreTitle = Utils.findRequiredViewAsType(source, R.id.ll_all_store_title, "field 'llAllStoreTitle'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this call throws before any view or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every view reference stops the activity from holding the view tree after unbind.
    target.imgMySearchBack = null;
    target.edtMySearchContent = null;
    target.tvMySearchCancel = null;
    target.flMyHotWordFlowLayout = null;
    target.llMySearchHotWord = null;
    target.llMySearchHistoryList = null;
    target.llMySearchHistory = null;
    target.xrvMySearchList = null;
    target.imgMySearchEmptyView = null;
    target.rlMySearchResult = null;
    target.tvMySearchClearHistory = null;
    target.tvAllStoreReorderDefault = null;
    target.tvAllStoreReorderPopularity = null;
    target.llAllStoreReorderPopularity = null;
    target.tvAllStoreReorderPrice = null;
    target.llAllStoreReorderPrice = null;
    target.tvAllStoreReorderFilter = null;
    target.img_all_store_reorder_popularity_icon = null;
    target.img_all_store_reorder_price_icon = null;
    target.llAllStoreReorderFilter = null;
    target.llAllStoreOrderHint = null;
    target.llAllStoreTitle = null;

    // Listeners are detached through the saved views, because the target's fields are already
    // null. The anonymous listeners capture target, so leaving one attached would keep the
    // activity reachable.
    imgMySearchBackView.setOnClickListener(null);
    imgMySearchBackView = null;
    ((TextView) edtMySearchContentView).removeTextChangedListener(edtMySearchContentTextWatcher);
    // The watcher reference is dropped only after it has been removed from the box above. Clearing
    // it first would leave no reference for the removal, so the watcher would stay attached and
    // keep calling the activity.
    edtMySearchContentTextWatcher = null;
    edtMySearchContentView = null;
    tvMySearchCancelView.setOnClickListener(null);
    tvMySearchCancelView = null;
    tvMySearchClearHistoryView.setOnClickListener(null);
    tvMySearchClearHistoryView = null;
    tvAllStoreReorderDefaultView.setOnClickListener(null);
    tvAllStoreReorderDefaultView = null;
    llAllStoreReorderPopularityView.setOnClickListener(null);
    llAllStoreReorderPopularityView = null;
    llAllStoreReorderPriceView.setOnClickListener(null);
    llAllStoreReorderPriceView = null;

    // Cleared last, so the guard at the top marks the bindings as released only after all
    // listeners are gone.
    this.target = null;
  }
}
