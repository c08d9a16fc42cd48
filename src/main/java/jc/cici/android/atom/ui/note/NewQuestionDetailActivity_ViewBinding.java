/*
 * Fills the view fields of NewQuestionDetailActivity from its layout and sends clicks on six of
 * those views (back, register text, three screenshot images and the relation layout) to the
 * activity's onClick method. The constructor looks up every id in source and casts the view to the
 * field's type. For each clickable view it also stores the view privately and attaches a
 * debouncing listener. unbind reverses this in three steps: it nulls all of the activity's bound
 * fields, detaches and forgets the six listeners, and clears target. Calling unbind a second time
 * throws IllegalStateException.
 */
package jc.cici.android.atom.ui.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class NewQuestionDetailActivity_ViewBinding<T extends NewQuestionDetailActivity> implements Unbinder {
  /**
   * This field is non-null only between construction and unbind; unbind checks it to detect a
   * repeat call.
   */
  protected T target;

  /**
   * These six private fields exist so that unbind can remove each click listener after the
   * matching activity field has already been set to null.
   */
  private View view2131755497;

  private View view2131756384;

  private View view2131756078;

  private View view2131756079;

  private View view2131756080;

  private View view2131755908;

  /**
   * The binding must run on the UI thread, because it reads views and sets listeners on them. Each
   * required lookup throws if the id is missing from source, so this constructor either binds
   * every field or fails partway through.
   */
  @UiThread
  public NewQuestionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.zhishi = Utils.findRequiredViewAsType(source, R.id.zhishi, "field 'zhishi'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    // noteMore_Btn and search_Btn are only assigned here and receive no listener. Unlike in
    // NewQuestionAllActivity, clicking them does not reach the activity's click method.
    target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    // register_txt is a TextView, yet it is made clickable here, and its clicks go to the same
    // onClick as the back layout.
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131756384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.courseQues_txt = Utils.findRequiredViewAsType(source, R.id.courseQues_txt, "field 'courseQues_txt'", TextView.class);
    target.projectQues_txt = Utils.findRequiredViewAsType(source, R.id.projectQues_txt, "field 'projectQues_txt'", TextView.class);
    target.quesDetail_txt = Utils.findRequiredViewAsType(source, R.id.quesDetail_txt, "field 'quesDetail_txt'", TextView.class);
    // The three screenshot images share a single handler. onClick receives the clicked view, so it
    // has to compare that view or its id to know which image was tapped.
    view = Utils.findRequiredView(source, R.id.shotScreen1_img, "field 'shotScreen1_img' and method 'onClick'");
    target.shotScreen1_img = Utils.castView(view, R.id.shotScreen1_img, "field 'shotScreen1_img'", ImageView.class);
    view2131756078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shotScreen2_img, "field 'shotScreen2_img' and method 'onClick'");
    target.shotScreen2_img = Utils.castView(view, R.id.shotScreen2_img, "field 'shotScreen2_img'", ImageView.class);
    view2131756079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shotScreen3_img, "field 'shotScreen3_img' and method 'onClick'");
    target.shotScreen3_img = Utils.castView(view, R.id.shotScreen3_img, "field 'shotScreen3_img'", ImageView.class);
    view2131756080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quesDateTxt = Utils.findRequiredViewAsType(source, R.id.quesDateTxt, "field 'quesDateTxt'", TextView.class);
    target.recordName_txt = Utils.findRequiredViewAsType(source, R.id.recordName_txt, "field 'recordName_txt'", TextView.class);
    // Clicks on relation_layout also go to onClick. It is the last of the six clickable views, and
    // the remaining lookups only assign fields.
    view = Utils.findRequiredView(source, R.id.relation_layout, "field 'relation_layout' and method 'onClick'");
    target.relation_layout = Utils.castView(view, R.id.relation_layout, "field 'relation_layout'", RelativeLayout.class);
    view2131755908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relVideoQues_txt = Utils.findRequiredViewAsType(source, R.id.relVideoQues_txt, "field 'relVideoQues_txt'", TextView.class);
    target.answerList_layout = Utils.findRequiredViewAsType(source, R.id.answerList_layout, "field 'answerList_layout'", RelativeLayout.class);
    target.answerRecycler = Utils.findRequiredViewAsType(source, R.id.answerRecycler, "field 'answerRecycler'", RecyclerView.class);
    target.noAnswer_Txt = Utils.findRequiredViewAsType(source, R.id.noAnswer_Txt, "field 'noAnswer_Txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stopping here on a null target keeps a repeated unbind from dereferencing the already
    // cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.zhishi = null;
    target.title_layout = null;
    target.back_layout = null;
    target.back_img = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.scrollView = null;
    target.courseQues_txt = null;
    target.projectQues_txt = null;
    target.quesDetail_txt = null;
    target.shotScreen1_img = null;
    target.shotScreen2_img = null;
    target.shotScreen3_img = null;
    target.quesDateTxt = null;
    target.recordName_txt = null;
    target.relation_layout = null;
    target.relVideoQues_txt = null;
    target.answerList_layout = null;
    target.answerRecycler = null;
    target.noAnswer_Txt = null;

    // Each anonymous listener keeps a reference to target. Clearing the listener before dropping
    // the stored view stops these views from keeping the activity alive.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756384.setOnClickListener(null);
    view2131756384 = null;
    view2131756078.setOnClickListener(null);
    view2131756078 = null;
    view2131756079.setOnClickListener(null);
    view2131756079 = null;
    view2131756080.setOnClickListener(null);
    view2131756080 = null;
    view2131755908.setOnClickListener(null);
    view2131755908 = null;

    // Nulling target last marks the binding as finished, which makes any later unbind call throw
    // at the check above.
    this.target = null;
  }
}
