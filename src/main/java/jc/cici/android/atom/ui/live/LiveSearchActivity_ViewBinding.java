/*
 * Binds the live-search screen's layouts, search box, cancel text and result list to fields of the
 * target activity. Every change to the search box's text is passed on to the activity's
 * afterTextChanged, and clicks on the cancel text go to its onClick. The watcher and both
 * interactive views are also kept in this binder, because unbind() nulls the activity's fields
 * before it detaches the listeners. unbind() must be called only once; a second call throws.
 */
package jc.cici.android.atom.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.view.EmptyFootRecyclerView;

public class LiveSearchActivity_ViewBinding<T extends LiveSearchActivity> implements Unbinder {
  protected T target;

  private View editSearchTxtView;

  /**
   * Kept so that the same instance can be removed in unbind(); removing the text listener needs
   * the object that was added.
   */
  private TextWatcher editSearchTxtWatcher;

  private View cancelTxtView;

  @UiThread
  public LiveSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.sc_layout = Utils.findRequiredViewAsType(source, R.id.sc_layout, "field 'sc_layout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.editSearch_Txt, "field 'editSearch_Txt' and method 'afterTextChanged'");
    target.editSearch_Txt = Utils.castView(view, R.id.editSearch_Txt, "field 'editSearch_Txt'", EditText.class);
    editSearchTxtView = view;
    // The activity is told about changes from onTextChanged, not from the watcher's own
    // afterTextChanged, so it gets the CharSequence after each edit; the other two callbacks do
    // nothing.
    editSearchTxtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTxtWatcher);
    // The local view variable is reused for the cancel text once the search box has been wired up.
    view = Utils.findRequiredView(source, R.id.cancel_Txt, "field 'cancel_Txt' and method 'onClick'");
    target.cancel_Txt = Utils.castView(view, R.id.cancel_Txt, "field 'cancel_Txt'", TextView.class);
    cancelTxtView = view;
    // The debouncing listener suppresses a repeat click until its reset runs on the main thread,
    // so a double tap cancels once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyFootRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a repeat call before it reaches the listener references below, which are already null
    // after the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.parentLayout = null;
    target.sc_layout = null;
    target.editSearch_Txt = null;
    target.cancel_Txt = null;
    target.recyclerView = null;
    target.emptyView = null;

    ((TextView) editSearchTxtView).removeTextChangedListener(editSearchTxtWatcher);
    // Nulled only after the watcher has been removed from the saved view, because that removal
    // needs both references.
    editSearchTxtWatcher = null;
    editSearchTxtView = null;
    cancelTxtView.setOnClickListener(null);
    cancelTxtView = null;
    this.target = null;
  }
}
