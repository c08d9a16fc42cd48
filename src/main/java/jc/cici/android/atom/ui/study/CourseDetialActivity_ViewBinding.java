/*
 * Binds the course-detail screen's views to fields of the target activity and sends taps on three
 * of them to the activity's onClick method. The constructor looks up each view by id inside
 * source, casts it and assigns it. For the back, register and QR views it also stores the view
 * privately, so unbind can detach the listener. unbind nulls every field, removes the listeners
 * and clears target, and it can run only once.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * T lets subclasses of CourseDetialActivity be bound by the same class.
 */
public class CourseDetialActivity_ViewBinding<T extends CourseDetialActivity> implements Unbinder {
  protected T target;

  private View view2131231014;

  private View view2131231375;

  private View view2131231153;

  /**
   * Call on the UI thread after inflation; an absent id or a mismatched view class throws during
   * construction.
   */
  @UiThread
  public CourseDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // The View is kept uncast here, because it is stored for unbind and given a listener as well
    // as assigned to the field.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131231014 = view;
    // Debounced so that repeated rapid taps reach onClick once; onClick tells the three clickable
    // views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    // In this screen register_txt takes clicks and share_layout above is bound only as a field.
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name differs from the id it is bound to; renaming either one must keep this
    // pairing.
    target.header_item_course = Utils.findRequiredViewAsType(source, R.id.header_title_layout, "field 'header_item_course'", RelativeLayout.class);
    target.today_Txt = Utils.findRequiredViewAsType(source, R.id.today_Txt, "field 'today_Txt'", TextView.class);
    // qr_layout's reference is stored so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.qr_layout, "field 'qr_layout' and method 'onClick'");
    target.qr_layout = Utils.castView(view, R.id.qr_layout, "field 'qr_layout'", RelativeLayout.class);
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.register_txt = null;
    target.recyclerView = null;
    target.header_item_course = null;
    target.today_Txt = null;
    target.qr_layout = null;
    target.emptyView = null;

    // Listeners are detached before the references are released, since each one captures target.
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;

    // Cleared last, so a repeated call is rejected by the check at the top.
    this.target = null;
  }
}
