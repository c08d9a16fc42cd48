// Stand-in for org.jaaksi.pickerview.dataset.OptionDataSet of the jaaksi pickerview library (not
// served); only the members this app calls are here.
package org.jaaksi.pickerview.dataset;

import java.util.List;

/**
 * One item of an OptionPicker column: the text shown, the value it stands for and the items of the
 * next column when this one is selected (null at the last level).
 */
public interface OptionDataSet {

    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
