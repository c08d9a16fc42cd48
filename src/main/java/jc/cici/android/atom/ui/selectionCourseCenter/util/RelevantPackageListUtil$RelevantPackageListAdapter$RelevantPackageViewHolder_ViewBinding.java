/*
 * Looks up each view of one related-package row inside that row's root view and stores it in the
 * matching field of the view holder. Each lookup uses a resource id and checks the view's type.
 * The constructor has to run before the holder's fields are read. unbind then sets all seven
 * fields to null and drops the holder, so a second call to unbind throws.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class RelevantPackageListUtil$RelevantPackageListAdapter$RelevantPackageViewHolder_ViewBinding<T extends RelevantPackageListUtil.RelevantPackageListAdapter.RelevantPackageViewHolder> implements Unbinder {
    /**
     * Set to the holder until unbind runs. A null value here means the bindings are already
     * cleared.
     */
    protected T target;

    @UiThread
    public RelevantPackageListUtil$RelevantPackageListAdapter$RelevantPackageViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is not found under source
        // or the view has the wrong class. The quoted field description goes into that message.
        target.imgSelectionCourseBooksTestImg = Utils.findRequiredViewAsType(source, R.id.img_selection_course_books_test_img, "field 'imgSelectionCourseBooksTestImg'", ImageView.class);
        target.tvSelectionCourseBooksTestName = Utils.findRequiredViewAsType(source, R.id.tv_selection_course_books_test_name, "field 'tvSelectionCourseBooksTestName'", TextView.class);
        target.tvSelectionCourseBooksTestIntro = Utils.findRequiredViewAsType(source, R.id.tv_selection_course_books_test_intro, "field 'tvSelectionCourseBooksTestIntro'", TextView.class);
        target.llSelectionCourseBooksTestTag = Utils.findRequiredViewAsType(source, R.id.ll_selection_course_books_test_tag, "field 'llSelectionCourseBooksTestTag'", LinearLayout.class);
        target.tvSelectionCourseBooksTestPrice = Utils.findRequiredViewAsType(source, R.id.tv_selection_course_books_test_price, "field 'tvSelectionCourseBooksTestPrice'", TextView.class);
        target.tvSelectionCourseBooksTestOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_selection_course_books_test_original_price, "field 'tvSelectionCourseBooksTestOriginalPrice'", TextView.class);
        target.llSelectionCourseBooksTestItem = Utils.findRequiredViewAsType(source, R.id.ll_selection_course_books_test_item, "field 'llSelectionCourseBooksTestItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast here instead of nulling fields on a holder that may have been
        // bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgSelectionCourseBooksTestImg = null;
        target.tvSelectionCourseBooksTestName = null;
        target.tvSelectionCourseBooksTestIntro = null;
        target.llSelectionCourseBooksTestTag = null;
        target.tvSelectionCourseBooksTestPrice = null;
        target.tvSelectionCourseBooksTestOriginalPrice = null;
        target.llSelectionCourseBooksTestItem = null;

        // Clearing the reference is what makes the guard above fire on a repeated call.
        this.target = null;
    }
}
