/*
 * Binds the history row holder's name and down fields to the TextViews with ids textView11 and
 * textView12 in the item view. Lookup fails if either view is missing or has the wrong type.
 * unbind nulls both fields and the target.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class MySearchActivity$SearchLocalAdapter$ViewHolder_ViewBinding<T extends MySearchActivity.SearchLocalAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MySearchActivity$SearchLocalAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'name'", TextView.class);
        target.down = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'down'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target reference is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.name = null;
        target.down = null;

        this.target = null;
    }
}
