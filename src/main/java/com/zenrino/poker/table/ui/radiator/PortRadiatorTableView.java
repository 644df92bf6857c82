package com.zenrino.poker.table.ui.radiator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The radiator of the portrait table screen: one cell per open table, laid out as the layout's
 * orientation says. Tapping it shows or hides the mini tables.
 */
public class PortRadiatorTableView extends RadiatorTableView {

    public PortRadiatorTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
