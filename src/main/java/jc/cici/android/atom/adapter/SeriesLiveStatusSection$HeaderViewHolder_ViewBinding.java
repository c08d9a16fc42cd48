/*
 * Binds the three header views of a series-live section holder to its fields. The constructor
 * looks up each id in the source view and assigns it to the holder, failing if a view is missing
 * or has the wrong type. unbind() then nulls those fields and drops the holder reference, so the
 * views are no longer reachable through it.
 */
package jc.cici.android.atom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class SeriesLiveStatusSection$HeaderViewHolder_ViewBinding<T extends SeriesLiveStatusSection.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SeriesLiveStatusSection$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.lineImg = Utils.findRequiredViewAsType(source, R.id.lineImg, "field 'lineImg'", ImageView.class);
    target.headerName_txt = Utils.findRequiredViewAsType(source, R.id.headerName_txt, "field 'headerName_txt'", TextView.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.moreLayout, "field 'moreLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind() set target to null, so any later call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineImg = null;
    target.headerName_txt = null;
    target.moreLayout = null;

    this.target = null;
  }
}
