/*
 * Connects AbilityAssessmentActivity's annotated view fields to views found in a source view, and
 * routes clicks from five of them to onViewClicked. The constructor looks up each required view by
 * id, casts it to the field's type and, for each clickable view, keeps it in a view field so that
 * unbind can later remove its listener. unbind nulls the target's fields, detaches those listeners
 * and drops the target, so a second call throws IllegalStateException.
 */
package jc.cici.android.atom.ui.hobby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class AbilityAssessmentActivity_ViewBinding<T extends AbilityAssessmentActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one click-bound view for the whole binding lifetime, because unbind
   * needs it to remove the listener.
   */
  private View view2131755276;

  private View view2131755273;

  private View view2131756375;

  private View view2131756384;

  private View view2131755497;

  @UiThread
  public AbilityAssessmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw, and the quoted text names
    // the field in the error.
    target.xrvListView = Utils.findRequiredViewAsType(source, R.id.xrv_list_view, "field 'xrvListView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_tiyan, "field 'btnTiyan' and method 'onViewClicked'");
    target.btnTiyan = Utils.castView(view, R.id.btn_tiyan, "field 'btnTiyan'", Button.class);
    view2131755276 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecommendedLearning = Utils.findRequiredViewAsType(source, R.id.ll_recommended_learning, "field 'llRecommendedLearning'", LinearLayout.class);
    target.tvFreeExperienceName = Utils.findRequiredViewAsType(source, R.id.tv_free_experience_name, "field 'tvFreeExperienceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_free_experience, "field 'llFreeExperience' and method 'onViewClicked'");
    target.llFreeExperience = Utils.castView(view, R.id.ll_free_experience, "field 'llFreeExperience'", LinearLayout.class);
    view2131755273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_txt, "field 'titleTxt' and method 'onViewClicked'");
    target.titleTxt = Utils.castView(view, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view2131756375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'registerTxt' and method 'onViewClicked'");
    target.registerTxt = Utils.castView(view, R.id.register_txt, "field 'registerTxt'", TextView.class);
    view2131756384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // back_layout is bound only for clicks; no field receives it, so it is only stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131755497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrvListView = null;
    target.btnTiyan = null;
    target.llRecommendedLearning = null;
    target.tvFreeExperienceName = null;
    target.llFreeExperience = null;
    target.titleTxt = null;
    target.backImg = null;
    target.registerTxt = null;
    target.shareLayout = null;
    target.webView = null;

    // The listeners hold the target, so they are removed here so that the views no longer reach
    // the Activity after unbind.
    view2131755276.setOnClickListener(null);
    view2131755276 = null;
    view2131755273.setOnClickListener(null);
    view2131755273 = null;
    view2131756375.setOnClickListener(null);
    view2131756375 = null;
    view2131756384.setOnClickListener(null);
    view2131756384 = null;
    view2131755497.setOnClickListener(null);
    view2131755497 = null;

    this.target = null;
  }
}
