package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The top panel of the portrait screens.
 */
public class PortTopPanelView extends TopPanelView {

    public PortTopPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
