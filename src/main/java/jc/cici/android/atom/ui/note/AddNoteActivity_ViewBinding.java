/*
 * Binds the add-note screen's views to fields of an AddNoteActivity. The constructor finds each
 * view by id in the source view and stores it on the target, and gives three of them (back,
 * register text and the item selector) debounced click listeners that call the activity's onClick.
 * unbind nulls the target's fields, removes those three listeners through references kept here,
 * and then drops the target, so it works only once after construction.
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

public class AddNoteActivity_ViewBinding<T extends AddNoteActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept privately because unbind nulls the target's copies before
   * it clears their listeners.
   */
  private View backLayoutView;

  private View registerTxtView;

  private View selectItemLayoutView;

  /**
   * Must run on the UI thread. Each id must exist in source and match the requested type, or
   * Butter Knife's Utils throws IllegalStateException naming the field.
   */
  @UiThread
  public AddNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    // Views that also get a click handler are found and cast in two steps, so the plain View can
    // be saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // The debounced listener ignores a click that comes right after another, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to the next clickable one are fields only. The activity reads and changes
    // them, but no listeners are attached.
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.cancel_txt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancel_txt'", TextView.class);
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
    // The item selector row goes to the same onClick as back and register, so onClick must tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.select_item_layout, "field 'select_item_layout' and method 'onClick'");
    target.select_item_layout = Utils.castView(view, R.id.select_item_layout, "field 'select_item_layout'", RelativeLayout.class);
    selectItemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views, including both RecyclerViews, are plain field bindings with nothing to
    // undo beyond nulling.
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
    // A second call sees the target already nulled and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity no longer holds views. Later reads of these fields
    // return null.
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
    target.comingImg = null;
    target.subject_txt = null;
    target.addNote_edit = null;
    target.addImg_layout = null;
    target.addImg = null;
    target.recyclerView = null;
    target.relativeAnswer_layout = null;
    target.relativeRecyclerView = null;
    target.selTxt = null;

    // Listeners are removed through the private references because the target's fields are already
    // null at this point.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    registerTxtView.setOnClickListener(null);
    registerTxtView = null;
    selectItemLayoutView.setOnClickListener(null);
    selectItemLayoutView = null;

    // Nulling the target last marks the binding as cleared for the check above.
    this.target = null;
  }
}
