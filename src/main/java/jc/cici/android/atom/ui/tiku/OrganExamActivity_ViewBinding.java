/*
 * Binds the views of an OrganExamActivity layout to the activity's fields and attaches a click
 * listener to twenty-one of them, all of which call the activity's single onClick with the clicked
 * view. The constructor runs first and fills every field in order; any missing id or wrong type
 * throws and stops the binding part way. The private view fields keep each clicked view so that
 * unbind can still reach it after the activity fields are nulled. unbind clears the activity
 * fields, then detaches the twenty-one listeners, then drops target, and it throws if called
 * again.
 */
package jc.cici.android.atom.ui.tiku;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;

import jc.cici.android.R;

/**
 * T is any OrganExamActivity subtype, so the same binder serves subclasses; target is set to null
 * by unbind, and that null is how a repeat call is detected.
 */
public class OrganExamActivity_ViewBinding<T extends OrganExamActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the twenty-one view fields from here down holds one view that got a click listener,
   * assigned once in the constructor and cleared in unbind.
   */
  private View view2131755497;

  private View view2131756384;

  private View view2131755506;

  private View view2131755988;

  private View view2131755989;

  private View view2131755992;

  private View view2131755993;

  private View view2131755994;

  private View view2131755995;

  private View view2131755997;

  private View view2131755998;

  private View view2131755999;

  private View view2131756000;

  private View view2131756001;

  private View view2131756002;

  private View view2131756003;

  private View view2131756006;

  private View view2131756007;

  private View view2131756008;

  private View view2131756009;

  private View view2131756014;

  /**
   * Must run on the UI thread with source already holding every id below. The first id that is
   * absent or of another type throws IllegalStateException, and the fields after it stay unset.
   */
  @UiThread
  public OrganExamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every clicked view, so each one must be copied into its holder field
    // before the next findRequiredView reassigns it.
    View view;
    // findRequiredViewAsType does lookup and cast in one call and is used wherever no listener is
    // attached.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", Toolbar.class);
    // The message names both the field and onClick, so a missing back_layout reports both uses.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'back_layout' and method 'onClick'");
    target.back_layout = Utils.castView(view, R.id.back_layout, "field 'back_layout'", RelativeLayout.class);
    view2131755497 = view;
    // The listener captures target, which ties the view to the activity until unbind removes it;
    // clicks arrive through doClick so that the debouncing base class can drop a repeat tap before
    // it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.noteMore_Btn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMore_Btn'", Button.class);
    target.search_Btn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'search_Btn'", Button.class);
    // register_txt is a TextView but still gets a click listener here, so unbind must remove it
    // like the buttons.
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    view2131756384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // continue_do_layout and firstDo_layout are bound only, without listeners.
    target.continue_do_layout = Utils.findRequiredViewAsType(source, R.id.continue_do_layout, "field 'continue_do_layout'", RelativeLayout.class);
    target.paperName_txt = Utils.findRequiredViewAsType(source, R.id.paperName_txt, "field 'paperName_txt'", TextView.class);
    // continueDo_btn is the one clickable view inside the continue-do area; p0 passed to onClick
    // is this button.
    view = Utils.findRequiredView(source, R.id.continueDo_btn, "field 'continueDo_btn' and method 'onClick'");
    target.continueDo_btn = Utils.castView(view, R.id.continueDo_btn, "field 'continueDo_btn'", Button.class);
    view2131755506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.firstDo_layout = Utils.findRequiredViewAsType(source, R.id.firstDo_layout, "field 'firstDo_layout'", RelativeLayout.class);
    // examName_txt is cast to EditText, so the view at that id in the layout must be an EditText
    // or binding fails here.
    target.examName_txt = Utils.findRequiredViewAsType(source, R.id.examName_txt, "field 'examName_txt'", EditText.class);
    target.countHintDef = Utils.findRequiredViewAsType(source, R.id.countHintDef, "field 'countHintDef'", TextView.class);
    // The field rangeBar reads id seekbar1, not an id matching its name, so renaming either the
    // field or the layout id means changing this line too.
    target.rangeBar = Utils.findRequiredViewAsType(source, R.id.seekbar1, "field 'rangeBar'", RangeSeekBar.class);
    target.gridType = Utils.findRequiredViewAsType(source, R.id.gridType, "field 'gridType'", GridView.class);
    // From here to easy_btn every button calls the same onClick; that method receives the clicked
    // view p0 and has only that to tell these sources apart.
    view = Utils.findRequiredView(source, R.id.all_knowledge_btn, "field 'all_knowledge_btn' and method 'onClick'");
    target.all_knowledge_btn = Utils.castView(view, R.id.all_knowledge_btn, "field 'all_knowledge_btn'", Button.class);
    view2131755988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.specify_know_btn, "field 'specify_know_btn' and method 'onClick'");
    target.specify_know_btn = Utils.castView(view, R.id.specify_know_btn, "field 'specify_know_btn'", Button.class);
    view2131755989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three selection buttons before this and the ones that follow are bound in the same
    // pattern: cast to Button, stored, then given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.random_knowledge_btn, "field 'random_knowledge_btn' and method 'onClick'");
    target.random_knowledge_btn = Utils.castView(view, R.id.random_knowledge_btn, "field 'random_knowledge_btn'", Button.class);
    view2131755992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_finish_btn, "field 'have_finish_btn' and method 'onClick'");
    target.have_finish_btn = Utils.castView(view, R.id.have_finish_btn, "field 'have_finish_btn'", Button.class);
    view2131755993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_exam_btn, "field 'new_exam_btn' and method 'onClick'");
    target.new_exam_btn = Utils.castView(view, R.id.new_exam_btn, "field 'new_exam_btn'", Button.class);
    view2131755994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_exam_btn, "field 'error_exam_btn' and method 'onClick'");
    target.error_exam_btn = Utils.castView(view, R.id.error_exam_btn, "field 'error_exam_btn'", Button.class);
    view2131755995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_Type_btn, "field 'random_Type_btn' and method 'onClick'");
    target.random_Type_btn = Utils.castView(view, R.id.random_Type_btn, "field 'random_Type_btn'", Button.class);
    view2131755997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.single_knowledge_btn, "field 'single_knowledge_btn' and method 'onClick'");
    target.single_knowledge_btn = Utils.castView(view, R.id.single_knowledge_btn, "field 'single_knowledge_btn'", Button.class);
    view2131755998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mul_knowledge_btn, "field 'mul_knowledge_btn' and method 'onClick'");
    target.mul_knowledge_btn = Utils.castView(view, R.id.mul_knowledge_btn, "field 'mul_knowledge_btn'", Button.class);
    view2131755999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.judge_knowledge_btn, "field 'judge_knowledge_btn' and method 'onClick'");
    target.judge_knowledge_btn = Utils.castView(view, R.id.judge_knowledge_btn, "field 'judge_knowledge_btn'", Button.class);
    view2131756000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiankong_knowledge_btn, "field 'tiankong_knowledge_btn' and method 'onClick'");
    target.tiankong_knowledge_btn = Utils.castView(view, R.id.tiankong_knowledge_btn, "field 'tiankong_knowledge_btn'", Button.class);
    view2131756001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_knowledge_btn, "field 'collect_knowledge_btn' and method 'onClick'");
    target.collect_knowledge_btn = Utils.castView(view, R.id.collect_knowledge_btn, "field 'collect_knowledge_btn'", Button.class);
    view2131756002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianda_knowledge_btn, "field 'jianda_knowledge_btn' and method 'onClick'");
    target.jianda_knowledge_btn = Utils.castView(view, R.id.jianda_knowledge_btn, "field 'jianda_knowledge_btn'", Button.class);
    view2131756003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // random_diff_btn, difficulty_btn, middle_btn and easy_btn follow the same pattern, each with
    // its own holder field for unbind.
    view = Utils.findRequiredView(source, R.id.random_diff_btn, "field 'random_diff_btn' and method 'onClick'");
    target.random_diff_btn = Utils.castView(view, R.id.random_diff_btn, "field 'random_diff_btn'", Button.class);
    view2131756006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.difficulty_btn, "field 'difficulty_btn' and method 'onClick'");
    target.difficulty_btn = Utils.castView(view, R.id.difficulty_btn, "field 'difficulty_btn'", Button.class);
    view2131756007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.middle_btn, "field 'middle_btn' and method 'onClick'");
    target.middle_btn = Utils.castView(view, R.id.middle_btn, "field 'middle_btn'", Button.class);
    view2131756008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.easy_btn, "field 'easy_btn' and method 'onClick'");
    target.easy_btn = Utils.castView(view, R.id.easy_btn, "field 'easy_btn'", Button.class);
    view2131756009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // time_seekBar is a second RangeSeekBar, bound here without a click listener.
    target.time_seekBar = Utils.findRequiredViewAsType(source, R.id.time_seekBar, "field 'time_seekBar'", RangeSeekBar.class);
    target.timeExam_def_txt = Utils.findRequiredViewAsType(source, R.id.timeExam_def_txt, "field 'timeExam_def_txt'", TextView.class);
    // submit_exam_btn is the last listener attached; if any earlier lookup threw, this button has
    // no listener.
    view = Utils.findRequiredView(source, R.id.submit_exam_btn, "field 'submit_exam_btn' and method 'onClick'");
    target.submit_exam_btn = Utils.castView(view, R.id.submit_exam_btn, "field 'submit_exam_btn'", Button.class);
    view2131756014 = view;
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
    // target is read into a local so that the null check and every clearing step below use one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each activity field stops the activity from holding views after unbind; any later
    // use of these fields gets null.
    target.title_layout = null;
    target.back_layout = null;
    target.title_txt = null;
    target.share_layout = null;
    target.noteMore_Btn = null;
    target.search_Btn = null;
    target.register_txt = null;
    target.continue_do_layout = null;
    target.paperName_txt = null;
    target.continueDo_btn = null;
    target.firstDo_layout = null;
    target.examName_txt = null;
    target.countHintDef = null;
    target.rangeBar = null;
    target.gridType = null;
    target.all_knowledge_btn = null;
    target.specify_know_btn = null;
    target.random_knowledge_btn = null;
    target.have_finish_btn = null;
    target.new_exam_btn = null;
    target.error_exam_btn = null;
    target.random_Type_btn = null;
    target.single_knowledge_btn = null;
    target.mul_knowledge_btn = null;
    target.judge_knowledge_btn = null;
    target.tiankong_knowledge_btn = null;
    target.collect_knowledge_btn = null;
    target.jianda_knowledge_btn = null;
    target.random_diff_btn = null;
    target.difficulty_btn = null;
    target.middle_btn = null;
    target.easy_btn = null;
    target.time_seekBar = null;
    target.timeExam_def_txt = null;
    target.submit_exam_btn = null;

    // Listeners are detached through the held views, because the activity fields were just nulled.
    // Each anonymous listener captured target, so leaving one attached would keep the activity
    // reachable from its view.
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131756384.setOnClickListener(null);
    view2131756384 = null;
    view2131755506.setOnClickListener(null);
    view2131755506 = null;
    view2131755988.setOnClickListener(null);
    view2131755988 = null;
    view2131755989.setOnClickListener(null);
    view2131755989 = null;
    view2131755992.setOnClickListener(null);
    view2131755992 = null;
    view2131755993.setOnClickListener(null);
    view2131755993 = null;
    view2131755994.setOnClickListener(null);
    view2131755994 = null;
    view2131755995.setOnClickListener(null);
    view2131755995 = null;
    view2131755997.setOnClickListener(null);
    view2131755997 = null;
    view2131755998.setOnClickListener(null);
    view2131755998 = null;
    view2131755999.setOnClickListener(null);
    view2131755999 = null;
    view2131756000.setOnClickListener(null);
    view2131756000 = null;
    view2131756001.setOnClickListener(null);
    view2131756001 = null;
    view2131756002.setOnClickListener(null);
    view2131756002 = null;
    view2131756003.setOnClickListener(null);
    view2131756003 = null;
    view2131756006.setOnClickListener(null);
    view2131756006 = null;
    view2131756007.setOnClickListener(null);
    view2131756007 = null;
    view2131756008.setOnClickListener(null);
    view2131756008 = null;
    view2131756009.setOnClickListener(null);
    view2131756009 = null;
    view2131756014.setOnClickListener(null);
    view2131756014 = null;

    // Cleared last, so that the check at the top makes any later unbind throw.
    this.target = null;
  }
}
