/*
 * Binds TpaperTestActivity's toolbar, buttons, texts and ViewPager from a source view and routes
 * clicks on five views to the activity's single onClick(View). The clicked view is passed through,
 * so onClick has to tell the five sources apart itself. Each clickable view is also kept in a
 * private field so unbind can detach its listener. unbind works once and throws if called again.
 */
package jc.cici.android.atom.ui.LearningSpace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class TpaperTestActivity_ViewBinding<T extends TpaperTestActivity> implements Unbinder {
  protected T target;

  /**
   * These five references exist only so unbind can reach the clickable views again and clear their
   * listeners.
   */
  private View backLayoutView;

  private View txtFavorView;

  private View txtMarkView;

  private View txtCardView;

  private View txtTimeView;

  @UiThread
  public TpaperTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // back_layout is both a field and a click source, so it is looked up once as a plain View,
    // cast into the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    // share_layout, noteMore_Btn, search_Btn and register_txt are bound as fields only; no click
    // listener is attached to them here.
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    target.register_txt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'register_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_favor, "field 'txt_favor' and method 'onClick'");
    target.txt_favor = Utils.castView(view, R.id.txt_favor, "field 'txt_favor'", TextView.class);
    txtFavorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mark, "field 'txt_mark' and method 'onClick'");
    target.txt_mark = Utils.castView(view, R.id.txt_mark, "field 'txt_mark'", TextView.class);
    txtMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_card, "field 'txt_card' and method 'onClick'");
    target.txt_card = Utils.castView(view, R.id.txt_card, "field 'txt_card'", TextView.class);
    txtCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // txt_time is a click source with no field on the target, so txtTimeView is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.txt_time, "method 'onClick'");
    txtTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.txt_favor = null;
    target.txt_mark = null;
    target.txt_card = null;
    target.viewPager = null;

    // Each listener is an anonymous class holding the target, so clearing it, along with the
    // stored view, lets the activity be released.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    txtFavorView.setOnClickListener(null);
    txtFavorView = null;
    txtMarkView.setOnClickListener(null);
    txtMarkView = null;
    txtCardView.setOnClickListener(null);
    txtCardView = null;
    txtTimeView.setOnClickListener(null);
    txtTimeView = null;

    this.target = null;
  }
}
