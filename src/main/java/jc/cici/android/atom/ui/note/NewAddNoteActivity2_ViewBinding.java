/*
 * Binds views found in the source layout to fields of a NewAddNoteActivity2 and later releases
 * them. The constructor looks up each view by resource id and stores it on the target. For three
 * clickable views it also keeps a private reference and installs a listener that forwards clicks
 * to target.onClick. unbind must follow the constructor and may run once. It nulls every bound
 * field, detaches the three listeners through the private references, then drops the target so
 * that any later call fails.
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
 * The type parameter lets one binding serve NewAddNoteActivity2 or any subclass of it. The target
 * field is non-null from construction until unbind, and that null check is the only guard against
 * unbinding twice.
 */
public class NewAddNoteActivity2_ViewBinding<T extends NewAddNoteActivity2> implements Unbinder {
  protected T target;

  /**
   * This is held apart from target.back_layout because unbind nulls the target fields before it
   * detaches listeners, and it needs another way to reach the view. The next two fields do the
   * same for register_txt and select_item_layout.
   */
  private View view2131625023;

  private View view2131625029;

  private View view2131625303;

  /**
   * Each required lookup throws IllegalStateException, with the quoted description in its message,
   * when the id is missing from source or the view is not the expected class. A layout that drops
   * or retypes one of these views therefore fails here, not at first use.
   */
  @UiThread
  public NewAddNoteActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // A clickable view is first fetched as a plain View so that one object can be cast for the
    // field, saved for unbind and given its listener.
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131625023 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another, so a quick
    // double tap reaches onClick once. Each listener calls the same target.onClick, which must
    // tell the views apart by the View argument.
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
    // The local view is reused for each clickable view. The previous one is already saved in its
    // private field, so nothing is lost.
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
    // A second call finds target null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable once unbound.
    view2131625023.setOnClickListener(null);
    view2131625023 = null;
    view2131625029.setOnClickListener(null);
    view2131625029 = null;
    view2131625303.setOnClickListener(null);
    view2131625303 = null;

    // This is cleared last, so the check at the top marks the binding as spent only after every
    // field and listener is released.
    this.target = null;
  }
}
