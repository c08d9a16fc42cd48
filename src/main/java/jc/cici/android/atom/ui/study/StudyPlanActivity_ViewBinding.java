/*
 * Binds the study plan screen's views from an inflated layout into the fields of a
 * StudyPlanActivity, and wires thirteen of those views to one click handler. The constructor looks
 * up each view by resource id, casts it to the field's type and stores it on the target. For
 * clickable views it also keeps the raw View in a private field and attaches a debouncing listener
 * that forwards to target.onViewClicked(View). unbind() reverses all of this: it nulls every
 * target field, detaches each stored listener and drops the target. It must therefore run once,
 * after the constructor, and never twice.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * The type parameter T lets a StudyPlanActivity subclass be bound while the listeners still call
 * its onViewClicked. The target field stays set from construction until unbind, and unbind checks
 * it to detect a second call.
 */
public class StudyPlanActivity_ViewBinding<T extends StudyPlanActivity> implements Unbinder {
    protected T target;
    /**
     * Each of these View fields keeps the exact view that got a click listener, so unbind can
     * remove that listener without looking the view up again. They are set only for views that
     * also have a method binding.
     */
    private View backLayoutView;
    private View edtStudyplanStudentnameView;
    private View edtStudyplanStarttimeView;
    private View edtStudyplanEndtimeView;
    private View edtStudyplanRestdaystudylengthView;
    private View tvStudyplanMondayView;
    private View tvStudyplanTuesdayView;
    private View tvStudyplanWednesdayView;
    private View tvStudyplanThursdayView;
    private View tvStudyplanFridayView;
    private View tvStudyplanSaturdayView;
    private View tvStudyplanSundayView;
    private View ckStudyplanRemindView;
    private View btnStudyplanSubmitView;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is missing from source, or the
     * view is of another class, the Butter Knife helpers throw and put the quoted field
     * description in the message. A layout change that drops or retypes one of these ids therefore
     * fails here, at construction, rather than later with a null field.
     */
    @UiThread
    public StudyPlanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Views with no click handler go straight through findRequiredViewAsType, which finds and
        // casts in one step.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.calenderBtn = Utils.findRequiredViewAsType(source, R.id.calender_Btn, "field 'calenderBtn'", ImageView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
        // Clickable views are first found as plain Views and then cast separately. That way the
        // same reference can both fill the typed field and be remembered for listener removal.
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
        backLayoutView = view;
        // The debouncing listener swallows repeated taps that arrive before it re-arms, so a quick
        // double tap reaches onViewClicked once. All thirteen listeners call the same method,
        // which must tell them apart by the clicked view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.qrTxt = Utils.findRequiredViewAsType(source, R.id.qr_txt, "field 'qrTxt'", TextView.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_Btn, "field 'searchBtn'", Button.class);
        target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", Button.class);
        target.registerTxt = Utils.findRequiredViewAsType(source, R.id.register_txt, "field 'registerTxt'", TextView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
        target.noteMoreBtn = Utils.findRequiredViewAsType(source, R.id.noteMore_Btn, "field 'noteMoreBtn'", Button.class);
        target.titleContentLayout = Utils.findRequiredViewAsType(source, R.id.title_content_layout, "field 'titleContentLayout'", RelativeLayout.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", Toolbar.class);
        // From here on, the local view variable is reused for each clickable field. Each block
        // must finish storing view into its own fields before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.edt_studyplan_studentname, "field 'edtStudyplanStudentname' and method 'onViewClicked'");
        target.edtStudyplanStudentname = Utils.castView(view, R.id.edt_studyplan_studentname, "field 'edtStudyplanStudentname'", EditText.class);
        edtStudyplanStudentnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The start time, end time and rest-day length edit texts are bound for clicks as well as
        // being editable, so a tap on them also reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.edt_studyplan_starttime, "field 'edt_studyplan_starttime' and method 'onViewClicked'");
        target.edt_studyplan_starttime = Utils.castView(view, R.id.edt_studyplan_starttime, "field 'edt_studyplan_starttime'", EditText.class);
        edtStudyplanStarttimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_studyplan_endtime, "field 'edt_studyplan_endtime' and method 'onViewClicked'");
        target.edt_studyplan_endtime = Utils.castView(view, R.id.edt_studyplan_endtime, "field 'edt_studyplan_endtime'", EditText.class);
        edtStudyplanEndtimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_studyplan_restdaystudylength, "field 'edt_studyplan_restdaystudylength' and method 'onViewClicked'");
        target.edt_studyplan_restdaystudylength = Utils.castView(view, R.id.edt_studyplan_restdaystudylength, "field 'edt_studyplan_restdaystudylength'", EditText.class);
        edtStudyplanRestdaystudylengthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The seven weekday text views each get their own listener and stored View. Adding or
        // removing a day means changing the field list, this block and the matching pair of lines
        // in unbind.
        view = Utils.findRequiredView(source, R.id.tv_studyplan_monday, "field 'tv_studyplan_monday' and method 'onViewClicked'");
        target.tv_studyplan_monday = Utils.castView(view, R.id.tv_studyplan_monday, "field 'tv_studyplan_monday'", TextView.class);
        tvStudyplanMondayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studyplan_tuesday, "field 'tv_studyplan_tuesday' and method 'onViewClicked'");
        target.tv_studyplan_tuesday = Utils.castView(view, R.id.tv_studyplan_tuesday, "field 'tv_studyplan_tuesday'", TextView.class);
        tvStudyplanTuesdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studyplan_wednesday, "field 'tv_studyplan_wednesday' and method 'onViewClicked'");
        target.tv_studyplan_wednesday = Utils.castView(view, R.id.tv_studyplan_wednesday, "field 'tv_studyplan_wednesday'", TextView.class);
        tvStudyplanWednesdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studyplan_thursday, "field 'tv_studyplan_thursday' and method 'onViewClicked'");
        target.tv_studyplan_thursday = Utils.castView(view, R.id.tv_studyplan_thursday, "field 'tv_studyplan_thursday'", TextView.class);
        tvStudyplanThursdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studyplan_friday, "field 'tv_studyplan_friday' and method 'onViewClicked'");
        target.tv_studyplan_friday = Utils.castView(view, R.id.tv_studyplan_friday, "field 'tv_studyplan_friday'", TextView.class);
        tvStudyplanFridayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studyplan_saturday, "field 'tv_studyplan_saturday' and method 'onViewClicked'");
        target.tv_studyplan_saturday = Utils.castView(view, R.id.tv_studyplan_saturday, "field 'tv_studyplan_saturday'", TextView.class);
        tvStudyplanSaturdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studyplan_sunday, "field 'tv_studyplan_sunday' and method 'onViewClicked'");
        target.tv_studyplan_sunday = Utils.castView(view, R.id.tv_studyplan_sunday, "field 'tv_studyplan_sunday'", TextView.class);
        tvStudyplanSundayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // A CheckBox toggles its own checked state before calling its click listener, so
        // onViewClicked sees the state after the toggle.
        view = Utils.findRequiredView(source, R.id.ck_studyplan_remind, "field 'ck_studyplan_remind' and method 'onViewClicked'");
        target.ck_studyplan_remind = Utils.castView(view, R.id.ck_studyplan_remind, "field 'ck_studyplan_remind'", CheckBox.class);
        ckStudyplanRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Submit is the last clickable binding; the views after it are looked up without
        // listeners.
        view = Utils.findRequiredView(source, R.id.btn_studyplan_submit, "field 'btn_studyplan_submit' and method 'onViewClicked'");
        target.btn_studyplan_submit = Utils.castView(view, R.id.btn_studyplan_submit, "field 'btn_studyplan_submit'", Button.class);
        btnStudyplanSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.img_end_time_arrow = Utils.findRequiredViewAsType(source, R.id.img_end_time_arrow, "field 'img_end_time_arrow'", ImageView.class);
        target.tvBannerText = Utils.findRequiredViewAsType(source, R.id.tv_banner_text, "field 'tvBannerText'", TextView.class);
        target.ll_studyplan_remind = Utils.findRequiredViewAsType(source, R.id.ll_studyplan_remind, "field 'll_studyplan_remind'", LinearLayout.class);
        target.text_intro = Utils.findRequiredViewAsType(source, R.id.text_intro, "field 'text_intro'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields lets the inflated views be released even if the activity
        // object outlives them. Any activity code that reads these fields after unbind gets null.
        target.titleTxt = null;
        target.calenderBtn = null;
        target.backImg = null;
        target.cancelTxt = null;
        target.backLayout = null;
        target.qrTxt = null;
        target.searchBtn = null;
        target.moreBtn = null;
        target.registerTxt = null;
        target.shareLayout = null;
        target.noteMoreBtn = null;
        target.titleContentLayout = null;
        target.bar = null;
        target.edtStudyplanStudentname = null;
        target.edt_studyplan_starttime = null;
        target.edt_studyplan_endtime = null;
        target.edt_studyplan_restdaystudylength = null;
        target.tv_studyplan_monday = null;
        target.tv_studyplan_tuesday = null;
        target.tv_studyplan_wednesday = null;
        target.tv_studyplan_thursday = null;
        target.tv_studyplan_friday = null;
        target.tv_studyplan_saturday = null;
        target.tv_studyplan_sunday = null;
        target.ck_studyplan_remind = null;
        target.btn_studyplan_submit = null;
        target.img_end_time_arrow = null;
        target.tvBannerText = null;
        target.ll_studyplan_remind = null;
        target.text_intro = null;

        // Listeners are cleared through the stored views rather than the target's fields, since
        // those fields were just nulled. Each listener holds the target, so leaving one attached
        // would keep the activity reachable from its view.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        edtStudyplanStudentnameView.setOnClickListener(null);
        edtStudyplanStudentnameView = null;
        edtStudyplanStarttimeView.setOnClickListener(null);
        edtStudyplanStarttimeView = null;
        edtStudyplanEndtimeView.setOnClickListener(null);
        edtStudyplanEndtimeView = null;
        edtStudyplanRestdaystudylengthView.setOnClickListener(null);
        edtStudyplanRestdaystudylengthView = null;
        tvStudyplanMondayView.setOnClickListener(null);
        tvStudyplanMondayView = null;
        tvStudyplanTuesdayView.setOnClickListener(null);
        tvStudyplanTuesdayView = null;
        tvStudyplanWednesdayView.setOnClickListener(null);
        tvStudyplanWednesdayView = null;
        tvStudyplanThursdayView.setOnClickListener(null);
        tvStudyplanThursdayView = null;
        tvStudyplanFridayView.setOnClickListener(null);
        tvStudyplanFridayView = null;
        tvStudyplanSaturdayView.setOnClickListener(null);
        tvStudyplanSaturdayView = null;
        tvStudyplanSundayView.setOnClickListener(null);
        tvStudyplanSundayView = null;
        ckStudyplanRemindView.setOnClickListener(null);
        ckStudyplanRemindView = null;
        btnStudyplanSubmitView.setOnClickListener(null);
        btnStudyplanSubmitView = null;

        // Clearing target last makes any later unbind call hit the already-cleared check.
        this.target = null;
    }
}
