/*
 * Binds 22 views of a QuestionDetailActivity from its root view: the toolbar, question text views,
 * three screenshot images, a relation row and the answer list. Clicks on six of them (back,
 * register text, the three screenshots and the relation row) go to the activity's single onClick
 * method. Each clickable view is also kept in a private field so that unbind, after nulling all 22
 * activity fields, can still reach it and remove its listener. Binding stops with an exception at
 * the first missing or mistyped view, and unbind may run only once.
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

public class QuestionDetailActivity_ViewBinding<T extends QuestionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields mirrors one clickable view and exists only so unbind can detach that
   * view's listener.
   */
  private View backLayoutView;

  private View registerTxtView;

  private View shotScreen1ImgView;

  private View shotScreen2ImgView;

  private View shotScreen3ImgView;

  private View relationLayoutView;

  @UiThread
  public QuestionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    View view;
    // Clicks here go to the lowercase onClick method, so the activity must declare that exact
    // name.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    // noteMore_Btn and search_Btn are bound without listeners here, so any click handling for them
    // has to be set elsewhere.
    target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    registerTxtView = view;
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
    // The three screenshot images share one onClick, which has only the passed view, and so its
    // id, to tell which image was tapped.
    view = Utils.findRequiredView(source, R.id.shotScreen1_img, "field 'shotScreen1_img' and method 'onClick'");
    target.shotScreen1_img = Utils.castView(view, R.id.shotScreen1_img, "field 'shotScreen1_img'", ImageView.class);
    shotScreen1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shotScreen2_img, "field 'shotScreen2_img' and method 'onClick'");
    target.shotScreen2_img = Utils.castView(view, R.id.shotScreen2_img, "field 'shotScreen2_img'", ImageView.class);
    shotScreen2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shotScreen3_img, "field 'shotScreen3_img' and method 'onClick'");
    target.shotScreen3_img = Utils.castView(view, R.id.shotScreen3_img, "field 'shotScreen3_img'", ImageView.class);
    shotScreen3ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quesDateTxt = Utils.findRequiredViewAsType(source, R.id.quesDateTxt, "field 'quesDateTxt'", TextView.class);
    target.recordName_txt = Utils.findRequiredViewAsType(source, R.id.recordName_txt, "field 'recordName_txt'", TextView.class);
    // relation_layout is the last clickable view bound. An exception at any earlier lookup leaves
    // it and every later field unset.
    view = Utils.findRequiredView(source, R.id.relation_layout, "field 'relation_layout' and method 'onClick'");
    target.relation_layout = Utils.castView(view, R.id.relation_layout, "field 'relation_layout'", RelativeLayout.class);
    relationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relVideoQues_txt = Utils.findRequiredViewAsType(source, R.id.relVideoQues_txt, "field 'relVideoQues_txt'", TextView.class);
    // The answer container, its RecyclerView and the no-answer text are plain fields for the
    // activity to fill or toggle; this binding attaches nothing to them.
    target.answerList_layout = Utils.findRequiredViewAsType(source, R.id.answerList_layout, "field 'answerList_layout'", RelativeLayout.class);
    target.answerRecycler = Utils.findRequiredViewAsType(source, R.id.answerRecycler, "field 'answerRecycler'", RecyclerView.class);
    target.noAnswer_Txt = Utils.findRequiredViewAsType(source, R.id.noAnswer_Txt, "field 'noAnswer_Txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are detached only after the fields are cleared, using the private copies. Each
    // captured listener references target, so leaving one attached would keep the activity
    // reachable from its views.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    registerTxtView.setOnClickListener(null);
    registerTxtView = null;
    shotScreen1ImgView.setOnClickListener(null);
    shotScreen1ImgView = null;
    shotScreen2ImgView.setOnClickListener(null);
    shotScreen2ImgView = null;
    shotScreen3ImgView.setOnClickListener(null);
    shotScreen3ImgView = null;
    relationLayoutView.setOnClickListener(null);
    relationLayoutView = null;

    // Clearing target last marks the binding as finished, and the next unbind call fails on the
    // null check above.
    this.target = null;
  }
}
