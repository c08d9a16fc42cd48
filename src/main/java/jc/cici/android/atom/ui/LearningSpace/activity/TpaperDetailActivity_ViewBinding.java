/*
 * Connects TpaperDetailActivity's annotated fields to views found under a source view and wires a
 * click on the back area to onViewClicked. The constructor fills every field. unbind reverses this
 * by nulling the fields, detaching the click listener and dropping the target, so each binding can
 * be unbound only once.
 */
package jc.cici.android.atom.ui.LearningSpace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class TpaperDetailActivity_ViewBinding<T extends TpaperDetailActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is absent or the view has the
   * wrong type, and the quoted description names the field in the error message.
   */
  @UiThread
  public TpaperDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    // The raw view is kept so that unbind can still reach it to remove its listener.
    backLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a burst of fast taps calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imageBook = Utils.findRequiredViewAsType(source, R.id.image_book, "field 'imageBook'", ImageView.class);
    target.textBookName = Utils.findRequiredViewAsType(source, R.id.text_book_name, "field 'textBookName'", TextView.class);
    target.textBookTime = Utils.findRequiredViewAsType(source, R.id.text_book_time, "field 'textBookTime'", TextView.class);
    target.textBookNumber = Utils.findRequiredViewAsType(source, R.id.text_book_number, "field 'textBookNumber'", TextView.class);
    target.textBookInfo = Utils.findRequiredViewAsType(source, R.id.text_book_info, "field 'textBookInfo'", TextView.class);
    target.text_Book_Source = Utils.findRequiredViewAsType(source, R.id.Book_Source, "field 'text_Book_Source'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target doubles as the bound flag: null means unbind already ran, so a second call
    // throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.backLayout = null;
    target.imageBook = null;
    target.textBookName = null;
    target.textBookTime = null;
    target.textBookNumber = null;
    target.textBookInfo = null;
    target.text_Book_Source = null;
    target.xRecyclerView = null;

    // Removing the listener drops the anonymous listener, which holds the target, from the view.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
