/*
 * Connects a SelectionCourseCenterMainFragment to the views of its layout and sends clicks from
 * fourteen of those views to the fragment's single onViewClicked handler. The constructor looks up
 * each view by resource id under the given source view, casts it to the type of its field, and
 * stores it on the fragment. For each clickable view it also keeps a private reference and
 * attaches a debouncing listener. unbind reverses this: it clears all twenty-five bound fields,
 * detaches every listener and drops the target, so the binding can be cleared only once.
 */
package jc.cici.android.atom.ui.selectionCourseCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

import jc.cici.android.R;

/**
 * The type parameter lets this binding fill the fields of the fragment or of any subclass of it,
 * because every field and the handler are reached through T.
 */
public class SelectionCourseCenterMainFragment_ViewBinding<T extends SelectionCourseCenterMainFragment> implements Unbinder {
    /**
     * Set once by the constructor and cleared as the last step of unbind; a null value here is how
     * unbind detects that the bindings were already cleared.
     */
    protected T target;

    /**
     * This field and the thirteen like it keep the clickable views on this object. unbind clears
     * the fragment's own fields before it detaches listeners, so these references are the only way
     * it can still reach those views.
     */
    private View viewCourse;

    private View viewBooks;

    private View viewIBooks;

    private View viewTest;

    private View viewWelfare;

    private View viewElse;

    private View viewCourseMore;

    private View viewCourseChange;

    private View viewBooksMore;

    private View viewBooksChange;

    private View viewTestMore;

    private View viewTestChange;

    private View viewWelfareMore;

    private View viewChooseProject;


    /**
     * Must run on the main thread, because it reads the view tree and sets listeners. A view that
     * is missing or has the wrong type makes the lookup throw, and the message carries the
     * description string, so a layout change fails here and not later with a null field.
     */
    @UiThread
    public SelectionCourseCenterMainFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for every clickable view: each one is found untyped first, so the same object can
        // be cast into the fragment's field and also kept in a private field for listener removal.
        View view;
        // The description names both the field and the handler, so a missing id reports both of
        // the places that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_selection_course_course, "field 'llSelectionCourseCourse' and method 'onViewClicked'");
        target.llSelectionCourseCourse = Utils.castView(view, R.id.ll_selection_course_course, "field 'llSelectionCourseCourse'", LinearLayout.class);
        // Saved here so unbind can remove this listener without going through the fragment.
        viewCourse = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so the single handler can tell by its id which
                // of the fourteen views fired.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selection_course_books, "field 'llSelectionCourseBooks' and method 'onViewClicked'");
        target.llSelectionCourseBooks = Utils.castView(view, R.id.ll_selection_course_books, "field 'llSelectionCourseBooks'", LinearLayout.class);
        viewBooks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selection_course_iBooks, "field 'llSelectionCourseIBooks' and method 'onViewClicked'");
        target.llSelectionCourseIBooks = Utils.castView(view, R.id.ll_selection_course_iBooks, "field 'llSelectionCourseIBooks'", LinearLayout.class);
        viewIBooks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selection_course_test, "field 'llSelectionCourseTest' and method 'onViewClicked'");
        target.llSelectionCourseTest = Utils.castView(view, R.id.ll_selection_course_test, "field 'llSelectionCourseTest'", LinearLayout.class);
        viewTest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selection_course_welfare, "field 'llSelectionCourseWelfare' and method 'onViewClicked'");
        target.llSelectionCourseWelfare = Utils.castView(view, R.id.ll_selection_course_welfare, "field 'llSelectionCourseWelfare'", LinearLayout.class);
        viewWelfare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selection_course_else, "field 'llSelectionCourseElse' and method 'onViewClicked'");
        target.llSelectionCourseElse = Utils.castView(view, R.id.ll_selection_course_else, "field 'llSelectionCourseElse'", LinearLayout.class);
        viewElse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The "more" text views follow the same pattern as the row layouts above: find, cast into
        // a TextView field, keep a reference and attach the debouncing listener.
        view = Utils.findRequiredView(source, R.id.tv_selection_course_course_more, "field 'tvSelectionCourseCourseMore' and method 'onViewClicked'");
        target.tvSelectionCourseCourseMore = Utils.castView(view, R.id.tv_selection_course_course_more, "field 'tvSelectionCourseCourseMore'", TextView.class);
        viewCourseMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title rows and lists take no clicks, so the lookup and the cast are done in one call and
        // no private reference is kept; unbind only has to null their fields.
        target.llSelectionCourseCourseTitle = Utils.findRequiredViewAsType(source, R.id.ll_selection_course_course_title, "field 'llSelectionCourseCourseTitle'", LinearLayout.class);
        target.xrvSelectionCourseCourseList = Utils.findRequiredViewAsType(source, R.id.xrv_selection_course_course_list, "field 'xrvSelectionCourseCourseList'", XRecyclerView.class);
        // The "change" layout sits under its list in this order, but each lookup is independent,
        // so the order only affects which missing view is reported first.
        view = Utils.findRequiredView(source, R.id.ll_selection_course_course_change, "field 'llSelectionCourseCourseChange' and method 'onViewClicked'");
        target.llSelectionCourseCourseChange = Utils.castView(view, R.id.ll_selection_course_course_change, "field 'llSelectionCourseCourseChange'", LinearLayout.class);
        viewCourseChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selection_course_books_more, "field 'tvSelectionCourseBooksMore' and method 'onViewClicked'");
        target.tvSelectionCourseBooksMore = Utils.castView(view, R.id.tv_selection_course_books_more, "field 'tvSelectionCourseBooksMore'", TextView.class);
        viewBooksMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSelectionCourseBooksTitle = Utils.findRequiredViewAsType(source, R.id.ll_selection_course_books_title, "field 'llSelectionCourseBooksTitle'", LinearLayout.class);
        target.xrvSelectionCourseBooksList = Utils.findRequiredViewAsType(source, R.id.xrv_selection_course_books_list, "field 'xrvSelectionCourseBooksList'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_selection_course_books_change, "field 'llSelectionCourseBooksChange' and method 'onViewClicked'");
        target.llSelectionCourseBooksChange = Utils.castView(view, R.id.ll_selection_course_books_change, "field 'llSelectionCourseBooksChange'", LinearLayout.class);
        viewBooksChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selection_course_test_more, "field 'tvSelectionCourseTestMore' and method 'onViewClicked'");
        target.tvSelectionCourseTestMore = Utils.castView(view, R.id.tv_selection_course_test_more, "field 'tvSelectionCourseTestMore'", TextView.class);
        viewTestMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSelectionCourseTestTitle = Utils.findRequiredViewAsType(source, R.id.ll_selection_course_test_title, "field 'llSelectionCourseTestTitle'", LinearLayout.class);
        // Must be an ImageView in the layout; a different widget class makes the cast throw with
        // this field named in the message.
        target.imgSelectionCourseTestAdvertisement = Utils.findRequiredViewAsType(source, R.id.img_selection_course_test_advertisement, "field 'imgSelectionCourseTestAdvertisement'", ImageView.class);
        // Each section list is an XRecyclerView, so the layout must use that class and not a plain
        // RecyclerView, or the cast fails here.
        target.xrvSelectionCourseTestList = Utils.findRequiredViewAsType(source, R.id.xrv_selection_course_test_list, "field 'xrvSelectionCourseTestList'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_selection_course_test_change, "field 'llSelectionCourseTestChange' and method 'onViewClicked'");
        target.llSelectionCourseTestChange = Utils.castView(view, R.id.ll_selection_course_test_change, "field 'llSelectionCourseTestChange'", LinearLayout.class);
        viewTestChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selection_course_welfare_more, "field 'tvSelectionCourseWelfareMore' and method 'onViewClicked'");
        target.tvSelectionCourseWelfareMore = Utils.castView(view, R.id.tv_selection_course_welfare_more, "field 'tvSelectionCourseWelfareMore'", TextView.class);
        viewWelfareMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSelectionCourseWelfareTitle = Utils.findRequiredViewAsType(source, R.id.ll_selection_course_welfare_title, "field 'llSelectionCourseWelfareTitle'", LinearLayout.class);
        target.xrvSelectionCourseWelfareList = Utils.findRequiredViewAsType(source, R.id.xrv_selection_course_welfare_list, "field 'xrvSelectionCourseWelfareList'", XRecyclerView.class);
        // The last clickable view. It gives fourteen listeners in all, each paired with one
        // private field that unbind clears.
        view = Utils.findRequiredView(source, R.id.tv_selection_course_choose_project, "field 'tvSelectionCourseChooseProject' and method 'onViewClicked'");
        target.tvSelectionCourseChooseProject = Utils.castView(view, R.id.tv_selection_course_choose_project, "field 'tvSelectionCourseChooseProject'", TextView.class);
        viewChooseProject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The banner and its container are bound without listeners; any click handling for them is
        // not set up in this binding.
        target.banner = Utils.findRequiredViewAsType(source, R.id.selection_course_center_banner, "field 'banner'", Banner.class);
        target.llBannerLinerLayout = Utils.findRequiredViewAsType(source, R.id.ll_banner_liner_layout, "field 'llBannerLinerLayout'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, or the fragment keeps its
     * views and the listeners stay attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so each later step works on one fixed reference while this.target is
        // still set.
        T target = this.target;
        // Guards against a second call: the first call ends by setting target to null, so a
        // repeated unbind fails fast here instead of hitting null references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Each bound field on the fragment is set to null, so the fragment no longer holds views
        // from a layout it has torn down.
        target.llSelectionCourseCourse = null;
        target.llSelectionCourseBooks = null;
        target.llSelectionCourseIBooks = null;
        target.llSelectionCourseTest = null;
        target.llSelectionCourseWelfare = null;
        target.llSelectionCourseElse = null;
        target.tvSelectionCourseCourseMore = null;
        target.llSelectionCourseCourseTitle = null;
        target.xrvSelectionCourseCourseList = null;
        target.llSelectionCourseCourseChange = null;
        target.tvSelectionCourseBooksMore = null;
        target.llSelectionCourseBooksTitle = null;
        target.xrvSelectionCourseBooksList = null;
        target.llSelectionCourseBooksChange = null;
        target.tvSelectionCourseTestMore = null;
        target.llSelectionCourseTestTitle = null;
        target.imgSelectionCourseTestAdvertisement = null;
        target.xrvSelectionCourseTestList = null;
        target.llSelectionCourseTestChange = null;
        target.tvSelectionCourseWelfareMore = null;
        target.llSelectionCourseWelfareTitle = null;
        target.xrvSelectionCourseWelfareList = null;
        target.tvSelectionCourseChooseProject = null;
        target.banner = null;
        target.llBannerLinerLayout = null;

        // Removing the listener drops the anonymous listener object, which holds the fragment, so
        // the view no longer keeps the fragment alive. This step must come after the field
        // clearing above only because these private references, not the fragment fields, are used
        // to reach the views.
        viewCourse.setOnClickListener(null);
        // Cleared as well, so this binding object holds no views once unbind returns.
        viewCourse = null;
        viewBooks.setOnClickListener(null);
        viewBooks = null;
        viewIBooks.setOnClickListener(null);
        viewIBooks = null;
        viewTest.setOnClickListener(null);
        viewTest = null;
        viewWelfare.setOnClickListener(null);
        viewWelfare = null;
        viewElse.setOnClickListener(null);
        viewElse = null;
        viewCourseMore.setOnClickListener(null);
        viewCourseMore = null;
        viewCourseChange.setOnClickListener(null);
        viewCourseChange = null;
        viewBooksMore.setOnClickListener(null);
        viewBooksMore = null;
        viewBooksChange.setOnClickListener(null);
        viewBooksChange = null;
        viewTestMore.setOnClickListener(null);
        viewTestMore = null;
        viewTestChange.setOnClickListener(null);
        viewTestChange = null;
        viewWelfareMore.setOnClickListener(null);
        viewWelfareMore = null;
        // The last of the fourteen pairs; any new clickable view added to the constructor needs a
        // matching removal here, or its listener stays attached.
        viewChooseProject.setOnClickListener(null);
        viewChooseProject = null;

        // Done last, so a failure partway through leaves target set and the state still shows that
        // the binding was not fully cleared.
        this.target = null;
    }
}
