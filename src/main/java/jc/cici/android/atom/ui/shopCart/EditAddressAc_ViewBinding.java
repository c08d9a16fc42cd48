/*
 * Looks up the address-editing screen's views by resource id inside a given root view and stores
 * them in the fields of an EditAddressAc. Clicks on the back layout, area layout, delete text and
 * save button all go to the activity's one onClick method. The constructor does every lookup and
 * listener setup at once, so it fails as soon as the layout lacks a required id or holds a view of
 * another class. The four clickable views are also kept in private fields so unbind can detach
 * their listeners after the activity's fields are cleared. Each instance can be unbound only once.
 */
package jc.cici.android.atom.ui.shopCart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class EditAddressAc_ViewBinding<T extends EditAddressAc> implements Unbinder {
  /**
   * This is the activity whose fields get filled. It is set to null at the end of unbind, which
   * marks this binding as used up.
   */
  protected T target;

  /**
   * Kept apart from target.back_layout so that unbind can still remove the listener after it has
   * nulled that field.
   */
  private View backLayoutView;

  private View areaLayoutView;

  private View delTxtView;

  private View saveBtnView;

  /**
   * Must run on the main thread because it reads views and sets listeners. findRequiredView and
   * findRequiredViewAsType throw IllegalStateException, naming the quoted field, if the id is
   * absent from source or the view has the wrong class.
   */
  @UiThread
  public EditAddressAc_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener drops repeat clicks that arrive before a
    // pending one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click reaches the same onClick, with the clicked view as p0. The activity
        // must tell back, area, delete and save apart from that argument.
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    target.receiverName_txt = Utils.findRequiredViewAsType(source, R.id.receiverName_txt, "field 'receiverName_txt'", EditText.class);
    target.contactName_txt = Utils.findRequiredViewAsType(source, R.id.contactName_txt, "field 'contactName_txt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.area_layout, "field 'area_layout' and method 'onClick'");
    target.area_layout = Utils.castView(view, R.id.area_layout, "field 'area_layout'", RelativeLayout.class);
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaName_txt = Utils.findRequiredViewAsType(source, R.id.areaName_txt, "field 'areaName_txt'", TextView.class);
    target.detailAddressName_txt = Utils.findRequiredViewAsType(source, R.id.detailAddressName_txt, "field 'detailAddressName_txt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.del_txt, "field 'del_txt' and method 'onClick'");
    target.del_txt = Utils.castView(view, R.id.del_txt, "field 'del_txt'", TextView.class);
    delTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. For example, a first call clears everything and
   * sets target to null, and a second call finds null and throws IllegalStateException.
   */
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
    target.moreBtn = null;
    target.search_Btn = null;
    target.receiverName_txt = null;
    target.contactName_txt = null;
    target.area_layout = null;
    target.areaName_txt = null;
    target.detailAddressName_txt = null;
    target.del_txt = null;
    target.saveBtn = null;

    // Listeners are removed here because otherwise the views would keep holding callbacks that
    // reference the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    delTxtView.setOnClickListener(null);
    delTxtView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;

    this.target = null;
  }
}
