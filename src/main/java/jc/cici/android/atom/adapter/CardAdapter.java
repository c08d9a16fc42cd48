/*
 * Contract for supplying CardViews by position, along with their base elevation and count.
 */
package jc.cici.android.atom.adapter;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 6;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
