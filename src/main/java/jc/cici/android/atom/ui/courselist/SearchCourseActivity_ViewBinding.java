/*
 * Binds the views of a SearchCourseActivity layout to the activity's fields, and wires its search
 * box and cancel button to the activity's handlers. The constructor looks up each required view in
 * source and casts it to the field's type. It keeps the two views that get listeners so unbind can
 * detach those same listeners later. Create the binding once and call unbind at most once, because
 * a second call throws.
 */
package jc.cici.android.atom.ui.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class SearchCourseActivity_ViewBinding<T extends jc.cici.android.atom.ui.courselist.SearchCourseActivity> implements Unbinder {
  protected T target;

  /**
   * The search field's view, stored so unbind removes the watcher from the same view it was added
   * to.
   */
  private View view2131755746;

  /**
   * The exact watcher instance is kept because removeTextChangedListener only removes a listener
   * that matches the one added.
   */
  private TextWatcher view2131755746TextWatcher;

  /**
   * The cancel view, kept so unbind can clear its click listener.
   */
  private View view2131755747;

  @UiThread
  public SearchCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.sc_layout = Utils.findRequiredViewAsType(source, R.id.sc_layout, "field 'sc_layout'", RelativeLayout.class);
    // The view is found first and then cast, so the raw View can be stored and given a listener.
    // If the id is missing, the lookup fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.editSearch_Txt, "field 'editSearch_Txt' and method 'afterTextChanged'");
    target.editSearch_Txt = Utils.castView(view, R.id.editSearch_Txt, "field 'editSearch_Txt'", EditText.class);
    view2131755746 = view;
    view2131755746TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit passes the current text to target.afterTextChanged. The before and after
        // callbacks do nothing.
        target.afterTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755746TextWatcher);
    view = Utils.findRequiredView(source, R.id.cancel_Txt, "field 'cancel_Txt' and method 'onClick'");
    target.cancel_Txt = Utils.castView(view, R.id.cancel_Txt, "field 'cancel_Txt'", TextView.class);
    view2131755747 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, which hands
    // the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here with a clear message instead of a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the activity's references to the inflated views.
    target.parentLayout = null;
    target.sc_layout = null;
    target.editSearch_Txt = null;
    target.cancel_Txt = null;
    target.recyclerView = null;
    target.emptyView = null;

    ((TextView) view2131755746).removeTextChangedListener(view2131755746TextWatcher);
    view2131755746TextWatcher = null;
    view2131755746 = null;
    // Clearing the listener stops the view from still calling back into the old activity.
    view2131755747.setOnClickListener(null);
    view2131755747 = null;

    // Clearing target last is what makes the guard above trip on any later call.
    this.target = null;
  }
}
