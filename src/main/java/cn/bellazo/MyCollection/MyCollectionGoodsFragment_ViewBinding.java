/*
 * Connects the fragment's sliding list and empty-state layout to its two fields by resource id,
 * and unbind nulls both again. The fragment's handler relies on that null list field to skip late
 * messages once the fragment's view is torn down.
 */
package cn.bellazo.MyCollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.utils.SlideXRecycleListView;

public class MyCollectionGoodsFragment_ViewBinding<T extends MyCollectionGoodsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCollectionGoodsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.slideXrvListView = Utils.findRequiredViewAsType(source, R.id.slide_xrv_list_view, "field 'slideXrvListView'", SlideXRecycleListView.class);
    target.llMyCollectionEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_my_collection_empty_view, "field 'llMyCollectionEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slideXrvListView = null;
    target.llMyCollectionEmptyView = null;

    this.target = null;
  }
}
