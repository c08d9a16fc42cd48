// Stand-in for the copy of MPAndroidChart 3.0.1 repackaged as com.github.mikephil.chart_3_0_1v (not
// on the registry); only the members this app calls, and those its pie chart helper needs, are here.
package com.github.mikephil.chart_3_0_1v.data;

/**
 * One slice of a pie: its value (getY) and its label.
 */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
