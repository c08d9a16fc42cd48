// Stand-in for the copy of MPAndroidChart 3.0.1 repackaged as com.github.mikephil.chart_3_0_1v (not
// on the registry); only the members this app calls, and those its pie chart helper needs, are here.
package com.github.mikephil.chart_3_0_1v.listener;

import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
