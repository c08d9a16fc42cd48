/*
 * Connects one goods-list row holder to its views: the constructor looks up seven views by
 * resource id under the row's root view and stores them in the holder's fields, and unbind sets
 * every field back to null. The holder stays referenced in target until unbind, and unbind works
 * only once.
 */
package cn.bellazo.MyCollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class MyCollectionGoodsFragment$MyCollectionGoodsAdapter$ViewHolder_ViewBinding<T extends MyCollectionGoodsFragment.MyCollectionGoodsAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is the marker that the bindings are
   * cleared.
   */
  protected T target;

  @UiThread
  public MyCollectionGoodsFragment$MyCollectionGoodsAdapter$ViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with this id exists under source or it has the
    // wrong type, and the quoted field name goes into that error message.
    target.imgMyCollectionClass = Utils.findRequiredViewAsType(source, R.id.img_my_collection_class, "field 'imgMyCollectionClass'", ImageView.class);
    target.imgMyCollectionGoods = Utils.findRequiredViewAsType(source, R.id.img_my_collection_goods, "field 'imgMyCollectionGoods'", ImageView.class);
    target.tvMyCollectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_collection_title, "field 'tvMyCollectionTitle'", TextView.class);
    target.tvMyCollectionContent = Utils.findRequiredViewAsType(source, R.id.tv_my_collection_content, "field 'tvMyCollectionContent'", TextView.class);
    target.tvMyCollectionPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_collection_price, "field 'tvMyCollectionPrice'", TextView.class);
    // The delete control is bound as an ImageView even though its field name starts with ll.
    target.llMyCollectionDelete = Utils.findRequiredViewAsType(source, R.id.img_my_collection_delete, "field 'llMyCollectionDelete'", ImageView.class);
    target.llMyCollectionItem = Utils.findRequiredViewAsType(source, R.id.ll_my_collection_item, "field 'llMyCollectionItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgMyCollectionClass = null;
    target.imgMyCollectionGoods = null;
    target.tvMyCollectionTitle = null;
    target.tvMyCollectionContent = null;
    target.tvMyCollectionPrice = null;
    target.llMyCollectionDelete = null;
    target.llMyCollectionItem = null;

    this.target = null;
  }
}
