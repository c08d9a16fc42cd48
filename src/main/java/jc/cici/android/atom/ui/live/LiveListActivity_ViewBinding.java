/*
 * Binds the live-list screen's toolbar, sort headers and list to fields of the target activity,
 * and sends clicks from seven of those views to its single onclick method. The clickable views are
 * also kept in private fields of this binder, because unbind() nulls the activity's fields first
 * and then needs these references to detach the listeners. The constructor has to run after the
 * layout is inflated, and unbind() must be called only once; a second call throws.
 */
package jc.cici.android.atom.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;
import jc.cici.android.atom.view.EmptyFootRecyclerView;

public class LiveListActivity_ViewBinding<T extends LiveListActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the seven View fields below keeps a clickable view so that unbind() can clear its
   * listener after the matching activity field is nulled.
   */
  private View backLayoutView;

  private View noteMoreBtnView;

  private View timeTxtView;

  private View hotManTxtView;

  private View experienceTxtView;

  private View selectTxtView;

  private View selectImgView;

  /**
   * The target parameter is final because the anonymous click listeners capture it and call its
   * onclick method.
   */
  @UiThread
  public LiveListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // A clickable view is found as a plain View first, because the same reference is cast into the
    // activity field, saved here and given a listener; the quoted text names both the field and
    // method for the failure message.
    View view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onclick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    // The debouncing listener drops a second click that arrives before a reset has been posted to
    // the main thread, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, so onclick has to tell
        // the sources apart by the view it receives, for example by its id.
        target.onclick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    // The shared local variable is reused for each clickable view; the value saved into the
    // private field right after the cast is what keeps each one reachable.
    view = Utils.findRequiredView(source, R.id.noteMore_Btn, "field 'noteMore_Btn' and method 'onclick'");
    target.noteMore_Btn = Utils.castView(view, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    noteMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_txt, "field 'time_txt' and method 'onclick'");
    target.time_txt = Utils.castView(view, R.id.time_txt, "field 'time_txt'", TextView.class);
    timeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.price_img = Utils.findRequiredViewAsType(source, R.id.price_img, "field 'price_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hotMan_txt, "field 'hotMan_txt' and method 'onclick'");
    target.hotMan_txt = Utils.castView(view, R.id.hotMan_txt, "field 'hotMan_txt'", TextView.class);
    hotManTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.hotMan_img = Utils.findRequiredViewAsType(source, R.id.hotMan_img, "field 'hotMan_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.experience_txt, "field 'experience_txt' and method 'onclick'");
    target.experience_txt = Utils.castView(view, R.id.experience_txt, "field 'experience_txt'", TextView.class);
    experienceTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.experience_img = Utils.findRequiredViewAsType(source, R.id.experience_img, "field 'experience_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_txt, "field 'select_txt' and method 'onclick'");
    target.select_txt = Utils.castView(view, R.id.select_txt, "field 'select_txt'", TextView.class);
    selectTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_img, "field 'select_img' and method 'onclick'");
    target.select_img = Utils.castView(view, R.id.select_img, "field 'select_img'", ImageView.class);
    selectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The last three views get no listeners, so only the plain typed lookup is needed.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyFootRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() would reach the listener fields below, which are null by then, so the
    // guard throws first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.time_txt = null;
    target.price_img = null;
    target.hotMan_txt = null;
    target.hotMan_img = null;
    target.experience_txt = null;
    target.experience_img = null;
    target.select_txt = null;
    target.select_img = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;

    // The activity fields are already null here, so only the saved views can be used to remove the
    // listeners; removing them lets the views release the captured activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    noteMoreBtnView.setOnClickListener(null);
    noteMoreBtnView = null;
    timeTxtView.setOnClickListener(null);
    timeTxtView = null;
    hotManTxtView.setOnClickListener(null);
    hotManTxtView = null;
    experienceTxtView.setOnClickListener(null);
    experienceTxtView = null;
    selectTxtView.setOnClickListener(null);
    selectTxtView = null;
    selectImgView.setOnClickListener(null);
    selectImgView = null;
    // Cleared last so that any later call hits the guard.
    this.target = null;
  }
}
