// Stand-in for org.jaaksi.pickerview.topbar.ITopBar of the jaaksi pickerview library (not served);
// only the members this app calls are here.
package org.jaaksi.pickerview.topbar;

import android.view.View;
import android.widget.TextView;

/**
 * The bar above a picker's columns: its view, the cancel and confirm buttons and the title.
 */
public interface ITopBar {

    View getTopBarView();

    TextView getBtnCancel();

    TextView getBtnConfirm();

    TextView getTitleView();
}
