package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Block of the portrait table-theme settings page that holds the card back and card front style groups;
 * PortraitTableThemeSettings finds it by id and shows or hides it as one.
 */
public class PtmMenuItemGameSettingsCardStylesView extends LinearLayout {

    public PtmMenuItemGameSettingsCardStylesView(Context context) {
        super(context);
    }

    public PtmMenuItemGameSettingsCardStylesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtmMenuItemGameSettingsCardStylesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
