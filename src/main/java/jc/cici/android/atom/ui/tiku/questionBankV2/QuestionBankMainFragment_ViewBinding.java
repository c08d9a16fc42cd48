/*
 * Wires the question bank main fragment's views from an inflated layout into the fragment's
 * fields, attaches click handling, and undoes that wiring on request. The constructor looks up
 * each view by resource id in the source view and stores it on the target. For ten of those views
 * it also keeps a private reference and installs a listener that forwards every tap to the single
 * target.onViewClicked(View). unbind() must follow the constructor and run only once: it clears
 * the target's fields, removes the ten listeners through the kept references, and drops the target
 * so that a second call throws.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class QuestionBankMainFragment_ViewBinding<T extends QuestionBankMainFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and nulled at the end of
   * unbind(), where null marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each of the ten *View fields keeps one clickable view, so unbind() can still remove its
   * listener after the target's own field has been set to null.
   */
  private View llQuestionBankMainSubjectView;

  private View ivQuestionBankMainScanView;

  private View ivQuestionBankMainMoreView;

  private View llQuestionBankMainTestPaperView;

  private View llQuestionBankMainDryRunView;

  private View llQuestionBankMainSimulationTestView;

  private View llQuestionBankMainDayTestView;

  private View llQuestionBankMainMonthTestView;

  private View llQuestionBankMainOldExamsView;

  private View tvQuestionBankMainStageChangeView;

  /**
   * Runs on the UI thread, with source being the fragment's inflated root. Every lookup is
   * required: if an id is absent or of the wrong class, the lookup throws with the quoted field
   * description. A layout change that drops or retypes one of these ids therefore fails here, not
   * later as a null field.
   */
  @UiThread
  public QuestionBankMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the typed field,
    // and kept in the matching private field for unbind().
    View view;
    target.tvQuestionBankMainSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_question_bank_main_subject_name, "field 'tvQuestionBankMainSubjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_question_bank_main_subject, "field 'llQuestionBankMainSubject' and method 'onViewClicked'");
    target.llQuestionBankMainSubject = Utils.castView(view, R.id.ll_question_bank_main_subject, "field 'llQuestionBankMainSubject'", LinearLayout.class);
    llQuestionBankMainSubjectView = view;
    // The debouncing listener drops taps that arrive while an earlier one is still pending, so a
    // quick double tap reaches onViewClicked once. That method gets the clicked view and must tell
    // the ten sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question_bank_main_scan, "field 'ivQuestionBankMainScan' and method 'onViewClicked'");
    target.ivQuestionBankMainScan = Utils.castView(view, R.id.iv_question_bank_main_scan, "field 'ivQuestionBankMainScan'", ImageView.class);
    ivQuestionBankMainScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question_bank_main_more, "field 'ivQuestionBankMainMore' and method 'onViewClicked'");
    target.ivQuestionBankMainMore = Utils.castView(view, R.id.iv_question_bank_main_more, "field 'ivQuestionBankMainMore'", ImageView.class);
    ivQuestionBankMainMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count and rate labels are bound without listeners, so no private reference is kept for
    // them and unbind() only nulls their fields.
    target.tvQuestionBankMainDoExamsCount = Utils.findRequiredViewAsType(source, R.id.tv_question_bank_main_do_exams_count, "field 'tvQuestionBankMainDoExamsCount'", TextView.class);
    target.tvQuestionBankMainCorrectRate = Utils.findRequiredViewAsType(source, R.id.tv_question_bank_main_correct_rate, "field 'tvQuestionBankMainCorrectRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_question_bank_main_test_paper, "field 'llQuestionBankMainTestPaper' and method 'onViewClicked'");
    target.llQuestionBankMainTestPaper = Utils.castView(view, R.id.ll_question_bank_main_test_paper, "field 'llQuestionBankMainTestPaper'", LinearLayout.class);
    llQuestionBankMainTestPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_bank_main_dry_run, "field 'llQuestionBankMainDryRun' and method 'onViewClicked'");
    target.llQuestionBankMainDryRun = Utils.castView(view, R.id.ll_question_bank_main_dry_run, "field 'llQuestionBankMainDryRun'", LinearLayout.class);
    llQuestionBankMainDryRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_bank_main_simulation_test, "field 'llQuestionBankMainSimulationTest' and method 'onViewClicked'");
    target.llQuestionBankMainSimulationTest = Utils.castView(view, R.id.ll_question_bank_main_simulation_test, "field 'llQuestionBankMainSimulationTest'", LinearLayout.class);
    llQuestionBankMainSimulationTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_bank_main_day_test, "field 'llQuestionBankMainDayTest' and method 'onViewClicked'");
    target.llQuestionBankMainDayTest = Utils.castView(view, R.id.ll_question_bank_main_day_test, "field 'llQuestionBankMainDayTest'", LinearLayout.class);
    llQuestionBankMainDayTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_bank_main_month_test, "field 'llQuestionBankMainMonthTest' and method 'onViewClicked'");
    target.llQuestionBankMainMonthTest = Utils.castView(view, R.id.ll_question_bank_main_month_test, "field 'llQuestionBankMainMonthTest'", LinearLayout.class);
    llQuestionBankMainMonthTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_bank_main_old_exams, "field 'llQuestionBankMainOldExams' and method 'onViewClicked'");
    target.llQuestionBankMainOldExams = Utils.castView(view, R.id.ll_question_bank_main_old_exams, "field 'llQuestionBankMainOldExams'", LinearLayout.class);
    llQuestionBankMainOldExamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The stage change label is the only TextView with a click listener. It reports to the same
    // onViewClicked as the layouts and icons above.
    view = Utils.findRequiredView(source, R.id.tv_question_bank_main_stage_change, "field 'tvQuestionBankMainStageChange' and method 'onViewClicked'");
    target.tvQuestionBankMainStageChange = Utils.castView(view, R.id.tv_question_bank_main_stage_change, "field 'tvQuestionBankMainStageChange'", TextView.class);
    tvQuestionBankMainStageChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the show-or-hide container, the relative layout and the app bar are also bound
    // without listeners, and unbind() only nulls them.
    target.xrvQuestionBankMainExams = Utils.findRequiredViewAsType(source, R.id.xrv_question_bank_main_exams, "field 'xrvQuestionBankMainExams'", RecyclerView.class);
    target.llQuestionBankMainShowOrHide = Utils.findRequiredViewAsType(source, R.id.ll_question_bank_main_show_or_hide, "field 'llQuestionBankMainShowOrHide'", LinearLayout.class);
    target.re_divImg = Utils.findRequiredViewAsType(source, R.id.re_divImg, "field 're_divImg'", RelativeLayout.class);
    target.id_appbarlayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'id_appbarlayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails fast here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields first releases the fragment's hold on the view tree, which matters when
    // the fragment outlives its view.
    target.tvQuestionBankMainSubjectName = null;
    target.llQuestionBankMainSubject = null;
    target.ivQuestionBankMainScan = null;
    target.ivQuestionBankMainMore = null;
    target.tvQuestionBankMainDoExamsCount = null;
    target.tvQuestionBankMainCorrectRate = null;
    target.llQuestionBankMainTestPaper = null;
    target.llQuestionBankMainDryRun = null;
    target.llQuestionBankMainSimulationTest = null;
    target.llQuestionBankMainDayTest = null;
    target.llQuestionBankMainMonthTest = null;
    target.llQuestionBankMainOldExams = null;
    target.tvQuestionBankMainStageChange = null;
    target.xrvQuestionBankMainExams = null;
    target.llQuestionBankMainShowOrHide = null;
    target.re_divImg = null;
    target.id_appbarlayout = null;

    // Listeners are removed through the kept references because the target fields are already
    // null. Each anonymous listener holds the target, so leaving them on the views would keep the
    // fragment reachable from the view tree.
    llQuestionBankMainSubjectView.setOnClickListener(null);
    llQuestionBankMainSubjectView = null;
    ivQuestionBankMainScanView.setOnClickListener(null);
    ivQuestionBankMainScanView = null;
    ivQuestionBankMainMoreView.setOnClickListener(null);
    ivQuestionBankMainMoreView = null;
    llQuestionBankMainTestPaperView.setOnClickListener(null);
    llQuestionBankMainTestPaperView = null;
    llQuestionBankMainDryRunView.setOnClickListener(null);
    llQuestionBankMainDryRunView = null;
    llQuestionBankMainSimulationTestView.setOnClickListener(null);
    llQuestionBankMainSimulationTestView = null;
    llQuestionBankMainDayTestView.setOnClickListener(null);
    llQuestionBankMainDayTestView = null;
    llQuestionBankMainMonthTestView.setOnClickListener(null);
    llQuestionBankMainMonthTestView = null;
    llQuestionBankMainOldExamsView.setOnClickListener(null);
    llQuestionBankMainOldExamsView = null;
    tvQuestionBankMainStageChangeView.setOnClickListener(null);
    tvQuestionBankMainStageChangeView = null;

    // Cleared last; this is the flag that the null check at the top relies on.
    this.target = null;
  }
}
