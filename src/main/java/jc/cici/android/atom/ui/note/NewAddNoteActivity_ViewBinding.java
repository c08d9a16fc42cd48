/*
 * Connects the views of a layout to fields of a NewAddNoteActivity and releases them again. The
 * constructor resolves every view by resource id onto the target. Five of them are clickable, and
 * for each of these a private reference is kept and a listener is attached that calls
 * target.onClick with the tapped view. unbind reverses this in three stages: it nulls the target's
 * fields, detaches the five listeners, then forgets the target. The constructor must run before
 * unbind, and unbind may run only once.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * The generic bound accepts NewAddNoteActivity or a subclass. The target field is set in the
 * constructor and cleared only at the end of unbind, so it is non-null exactly while the bindings
 * are live.
 */
public class NewAddNoteActivity_ViewBinding<T extends NewAddNoteActivity> implements Unbinder {
  protected T target;

  /**
   * The five private View fields mirror the five clickable target fields. They are needed because
   * unbind has already nulled target.back_layout and the others by the time it removes listeners.
   */
  private View view2131625023;

  private View view2131625029;

  private View view2131625303;

  private View view2131625573;

  private View view2131625576;

  /**
   * This must be called on the UI thread with a source that contains every id below. A missing id
   * or a view of another class raises IllegalStateException naming the field, and the target is
   * then left only partly bound.
   */
  @UiThread
  public NewAddNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // Fetching as View before casting keeps one reference usable for the typed field, the private
    // field and the listener.
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131625023 = view;
    // The debouncing listener swallows a click that follows another too closely, which keeps a
    // rapid double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.cancel_txt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancel_txt'", TextView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131625029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_item_layout, "field 'select_item_layout' and method 'onClick'");
    target.select_item_layout = Utils.castView(view, R.id.select_item_layout, "field 'select_item_layout'", RelativeLayout.class);
    view2131625303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // select_item_layout2 and select_item_layout3 follow the same pattern as select_item_layout.
    // All three share target.onClick, so that method must branch on the view it receives to know
    // which was tapped.
    view = Utils.findRequiredView(source, R.id.select_item_layout2, "field 'select_item_layout2' and method 'onClick'");
    target.select_item_layout2 = Utils.castView(view, R.id.select_item_layout2, "field 'select_item_layout2'", RelativeLayout.class);
    view2131625573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_item_layout3, "field 'select_item_layout3' and method 'onClick'");
    target.select_item_layout3 = Utils.castView(view, R.id.select_item_layout3, "field 'select_item_layout3'", RelativeLayout.class);
    view2131625576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are only assigned to fields. No listener is attached, so none needs a
    // private reference or removal in unbind.
    target.chapter_txt = Utils.findRequiredViewAsType(source, R.id.chapter_txt, "field 'chapter_txt'", TextView.class);
    target.knowledge_txt = Utils.findRequiredViewAsType(source, R.id.knowledge_txt, "field 'knowledge_txt'", TextView.class);
    target.comingImg = Utils.findRequiredViewAsType(source, R.id.comingImg, "field 'comingImg'", ImageView.class);
    target.subject_txt = Utils.findRequiredViewAsType(source, R.id.subject_txt, "field 'subject_txt'", TextView.class);
    target.addNote_edit = Utils.findRequiredViewAsType(source, R.id.addNote_edit, "field 'addNote_edit'", EditText.class);
    target.addImg_layout = Utils.findRequiredViewAsType(source, R.id.addImg_layout, "field 'addImg_layout'", LinearLayout.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.relativeAnswer_layout = Utils.findRequiredViewAsType(source, R.id.relativeAnswer_layout, "field 'relativeAnswer_layout'", RelativeLayout.class);
    target.relativeRecyclerView = Utils.findRequiredViewAsType(source, R.id.relativeRecyclerView, "field 'relativeRecyclerView'", RecyclerView.class);
    target.selTxt = Utils.findRequiredViewAsType(source, R.id.selTxt, "field 'selTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again, after target has been cleared, throws here rather than failing on a
    // null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is nulled, including those without listeners, so the
    // activity no longer holds views from this layout.
    target.title_layout = null;
    target.back_layout = null;
    target.back_img = null;
    target.cancel_txt = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.select_item_layout = null;
    target.select_item_layout2 = null;
    target.select_item_layout3 = null;
    target.chapter_txt = null;
    target.knowledge_txt = null;
    target.comingImg = null;
    target.subject_txt = null;
    target.addNote_edit = null;
    target.addImg_layout = null;
    target.addImg = null;
    target.recyclerView = null;
    target.relativeAnswer_layout = null;
    target.relativeRecyclerView = null;
    target.selTxt = null;

    // Listeners are detached through the private fields because the target's copies are gone by
    // now. Each listener captures target, so leaving one attached would keep the activity
    // reachable from its view.
    view2131625023.setOnClickListener(null);
    view2131625023 = null;
    view2131625029.setOnClickListener(null);
    view2131625029 = null;
    view2131625303.setOnClickListener(null);
    view2131625303 = null;
    view2131625573.setOnClickListener(null);
    view2131625573 = null;
    view2131625576.setOnClickListener(null);
    view2131625576 = null;

    // Clearing target last makes it the marker that tells the check above this binding is
    // finished.
    this.target = null;
  }
}
