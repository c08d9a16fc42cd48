/*
 * Binds each @BindView field of EBookDetailsActivity by looking up its view id in the source view
 * and casting it to the field's type. unbind sets every bound field to null and then drops the
 * target, so a second unbind throws instead of running again. The fields bound in the constructor
 * are the same ones cleared in unbind, so both lists must change together when a view is added.
 */
package jc.cici.android.atom.ui.LearningSpace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class EBookDetailsActivity_ViewBinding<T extends EBookDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EBookDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes ButterKnife throw at once; the quoted field
    // name is used in that error message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    target.imageBook = Utils.findRequiredViewAsType(source, R.id.image_book, "field 'imageBook'", ImageView.class);
    target.textBookName = Utils.findRequiredViewAsType(source, R.id.text_book_name, "field 'textBookName'", TextView.class);
    target.textBookTime = Utils.findRequiredViewAsType(source, R.id.text_book_time, "field 'textBookTime'", TextView.class);
    target.textBookNumber = Utils.findRequiredViewAsType(source, R.id.text_book_number, "field 'textBookNumber'", TextView.class);
    target.text_Book_Source = Utils.findRequiredViewAsType(source, R.id.Book_Source, "field 'text_Book_Source'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.textBookInfo = Utils.findRequiredViewAsType(source, R.id.text_book_info, "field 'textBookInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.backLayout = null;
    target.imageBook = null;
    target.textBookName = null;
    target.textBookTime = null;
    target.textBookNumber = null;
    target.text_Book_Source = null;
    target.xRecyclerView = null;
    target.textBookInfo = null;

    // Dropping the target lets the activity be collected and marks this binding as already
    // released.
    this.target = null;
  }
}
