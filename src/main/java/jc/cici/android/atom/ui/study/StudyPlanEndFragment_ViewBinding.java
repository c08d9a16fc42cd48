/*
 * Wires the end-time field of a StudyPlanEndFragment: the constructor finds that view and sends
 * its clicks to the target's onViewClicked, and unbind removes the listener and drops both
 * references.
 */
package jc.cici.android.atom.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class StudyPlanEndFragment_ViewBinding<T extends StudyPlanEndFragment> implements Unbinder {
    protected T target;

    private View edtStudyplanEndtime;

    @UiThread
    public StudyPlanEndFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.edt_studyplan_endtime, "method 'onViewClicked'");
        edtStudyplanEndtime = view;
        // ButterKnife's debouncing listener ignores a click that comes right after one it has just
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        edtStudyplanEndtime.setOnClickListener(null);
        edtStudyplanEndtime = null;

        this.target = null;
    }
}
