/*
 * Fills the five view fields of the knowledge-dominoes activity from a root view and clears them
 * again on unbind. No listeners are attached here, so unbind only nulls fields and the target.
 */
package jc.cici.android.atom.ui.todayMission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.chart_3_0_1v.charts.PieChart;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

public class KnowledgeDominoesActivity_ViewBinding<T extends KnowledgeDominoesActivity> implements Unbinder {
    protected T target;

    @UiThread
    public KnowledgeDominoesActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all five ids.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
        target.textDescribe = Utils.findRequiredViewAsType(source, R.id.text_describe, "field 'textDescribe'", TextView.class);
        target.new_the_pie_chart = Utils.findRequiredViewAsType(source, R.id.new_the_pie_chart, "field 'new_the_pie_chart'", PieChart.class);
        target.xlist = Utils.findRequiredViewAsType(source, R.id.xlist, "field 'xlist'", XRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.backLayout = null;
        target.textDescribe = null;
        target.new_the_pie_chart = null;
        target.xlist = null;

        this.target = null;
    }
}
