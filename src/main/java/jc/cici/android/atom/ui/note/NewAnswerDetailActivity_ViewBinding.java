/*
 * Attaches the views of a layout to fields of a NewAnswerDetailActivity and undoes that later. The
 * constructor finds each view by resource id and assigns it to the target. Five views also get a
 * click listener that calls target.onClick, and the binding keeps its own reference to each of
 * them. unbind, allowed once after construction, nulls the target's view fields, removes the five
 * listeners through those references, and clears the target.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * The bound on T allows NewAnswerDetailActivity or a subclass as target. The target field is the
 * binding's only state flag: non-null means bound, null means unbind has run.
 */
public class NewAnswerDetailActivity_ViewBinding<T extends NewAnswerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * This and the next four fields exist only so unbind can remove listeners after the matching
   * target fields have been set to null. They pair with back_layout, register_txt,
   * zhuiwenCount_txt, zan_layout and commit_layout.
   */
  private View view2131625210;

  private View view2131625216;

  private View view2131625706;

  private View view2131625265;

  private View view2131625269;

  /**
   * This must run on the UI thread. Any id absent from source, or bound to a view of another
   * class, throws IllegalStateException whose message names the field. Fields assigned before that
   * point stay set on the target.
   */
  @UiThread
  public NewAnswerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131625210 = view;
    // Repeat taps that arrive too close together are dropped by the debouncing listener, so
    // onClick sees only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131625216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zhuiwenCount_txt is fetched as a View, then cast to TextView, so the same object serves the
    // field, the private reference and the listener.
    view = Utils.findRequiredView(source, R.id.zhuiwenCount_txt, "field 'zhuiwenCount_txt' and method 'onClick'");
    target.zhuiwenCount_txt = Utils.castView(view, R.id.zhuiwenCount_txt, "field 'zhuiwenCount_txt'", TextView.class);
    view2131625706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zhuiWen_layout only gets a field assignment. It has no listener and needs no private
    // reference.
    target.zhuiWen_layout = Utils.findRequiredViewAsType(source, R.id.zhuiWen_layout, "field 'zhuiWen_layout'", RelativeLayout.class);
    // The zan_layout and commit_layout listeners also route to target.onClick. That method must
    // distinguish all five clickable views by the View it is passed.
    view = Utils.findRequiredView(source, R.id.zan_layout, "field 'zan_layout' and method 'onClick'");
    target.zan_layout = Utils.castView(view, R.id.zan_layout, "field 'zan_layout'", LinearLayout.class);
    view2131625265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zanBtn = Utils.findRequiredViewAsType(source, R.id.zanBtn, "field 'zanBtn'", Button.class);
    target.zanResponseCount = Utils.findRequiredViewAsType(source, R.id.zanResponseCount, "field 'zanResponseCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_layout, "field 'commit_layout' and method 'onClick'");
    target.commit_layout = Utils.castView(view, R.id.commit_layout, "field 'commit_layout'", LinearLayout.class);
    view2131625269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commitCount_txt = Utils.findRequiredViewAsType(source, R.id.commitCount_txt, "field 'commitCount_txt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check turns a repeated unbind into a clear IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.back_img = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.zhuiwenCount_txt = null;
    target.zhuiWen_layout = null;
    target.zan_layout = null;
    target.zanBtn = null;
    target.zanResponseCount = null;
    target.commit_layout = null;
    target.commitCount_txt = null;
    target.recyclerView = null;

    // Listeners are removed through the saved views, since the target fields are already null.
    // Each listener captures target, so leaving one in place would keep the activity referenced
    // from its view.
    view2131625210.setOnClickListener(null);
    view2131625210 = null;
    view2131625216.setOnClickListener(null);
    view2131625216 = null;
    view2131625706.setOnClickListener(null);
    view2131625706 = null;
    view2131625265.setOnClickListener(null);
    view2131625265 = null;
    view2131625269.setOnClickListener(null);
    view2131625269 = null;

    // target is cleared last, after all fields and listeners are released, so a later unbind call
    // is rejected by the check above.
    this.target = null;
  }
}
