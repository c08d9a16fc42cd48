/*
 * Connects six fields of FinishPersonInfoActivity to views in its layout. Each view is looked up
 * as a required view of the expected type. There are no click bindings, so unbind only nulls the
 * fields and releases the target.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class FinishPersonInfoActivity_ViewBinding<T extends FinishPersonInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FinishPersonInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if its id is missing or the view has another
    // type.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.titleName_txt = Utils.findRequiredViewAsType(source, R.id.titleName_txt, "field 'titleName_txt'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice: once the target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.titleName_txt = null;
    target.webView = null;

    this.target = null;
  }
}
