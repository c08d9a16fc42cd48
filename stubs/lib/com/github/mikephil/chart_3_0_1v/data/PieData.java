// Stand-in for the copy of MPAndroidChart 3.0.1 repackaged as com.github.mikephil.chart_3_0_1v (not
// on the registry); only the members this app calls, and those its pie chart helper needs, are here.
package com.github.mikephil.chart_3_0_1v.data;

/**
 * What a PieChart shows: one data set.
 */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
