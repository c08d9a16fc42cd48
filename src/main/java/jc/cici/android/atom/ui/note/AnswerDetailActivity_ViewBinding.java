/*
 * Binds the answer-detail screen's views to fields of an AnswerDetailActivity. The constructor
 * finds each view by id in the source view, stores it on the target, and attaches debounced click
 * listeners to five of them: back, register text, the follow-up count text, and the two counter
 * layouts. Each of these forwards to the activity's single onClick. unbind nulls the target's
 * fields, detaches the five listeners through references kept here, and drops the target, so it
 * runs successfully only once.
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

public class AnswerDetailActivity_ViewBinding<T extends AnswerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here as well because unbind nulls the target's fields before it
   * removes listeners.
   */
  private View backLayoutView;

  private View registerTxtView;

  private View zhuiwenCountView;

  private View zanLayoutView;

  private View commitLayoutView;

  /**
   * Must run on the UI thread. A missing id, or a view of another type, makes Butter Knife's Utils
   * throw IllegalStateException with the field description given.
   */
  @UiThread
  public AnswerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    // Found and cast separately so the plain View can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // The debounced listener drops a click that follows another too closely, so a double tap
    // reaches onClick once.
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
    registerTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zhuiwenCount_txt is a TextView with its own click handler. Its taps arrive in onClick
    // alongside the other four.
    view = Utils.findRequiredView(source, R.id.zhuiwenCount_txt, "field 'zhuiwenCount_txt' and method 'onClick'");
    target.zhuiwenCount_txt = Utils.castView(view, R.id.zhuiwenCount_txt, "field 'zhuiwenCount_txt'", TextView.class);
    zhuiwenCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhuiWen_layout = Utils.findRequiredViewAsType(source, R.id.zhuiWen_layout, "field 'zhuiWen_layout'", RelativeLayout.class);
    // The listener goes on zan_layout. zanBtn and zanResponseCount below are bound as fields only,
    // with no listener of their own.
    view = Utils.findRequiredView(source, R.id.zan_layout, "field 'zan_layout' and method 'onClick'");
    target.zan_layout = Utils.castView(view, R.id.zan_layout, "field 'zan_layout'", LinearLayout.class);
    zanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zanBtn = Utils.findRequiredViewAsType(source, R.id.zanBtn, "field 'zanBtn'", Button.class);
    target.zanResponseCount = Utils.findRequiredViewAsType(source, R.id.zanResponseCount, "field 'zanResponseCount'", TextView.class);
    // commit_layout is the fifth clickable view. commitCount_txt below is a field only.
    view = Utils.findRequiredView(source, R.id.commit_layout, "field 'commit_layout' and method 'onClick'");
    target.commit_layout = Utils.castView(view, R.id.commit_layout, "field 'commit_layout'", LinearLayout.class);
    commitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commitCount_txt = Utils.findRequiredViewAsType(source, R.id.commitCount_txt, "field 'commitCount_txt'", TextView.class);
    // Last binding; the RecyclerView is a field with no listener to remove.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call finds the target already nulled and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity stops holding views. Later reads of these fields
    // yield null.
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

    // All five listeners are removed through the private references, since the target's fields
    // were just cleared.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    registerTxtView.setOnClickListener(null);
    registerTxtView = null;
    zhuiwenCountView.setOnClickListener(null);
    zhuiwenCountView = null;
    zanLayoutView.setOnClickListener(null);
    zanLayoutView = null;
    commitLayoutView.setOnClickListener(null);
    commitLayoutView = null;

    // Cleared last so the check above rejects any later unbind.
    this.target = null;
  }
}
