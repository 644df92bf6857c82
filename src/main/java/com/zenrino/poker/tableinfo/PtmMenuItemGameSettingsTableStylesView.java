package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Block of the portrait table-theme settings page that holds the table background (felt) style group;
 * PortraitTableThemeSettings finds it by id and shows or hides it as one.
 */
public class PtmMenuItemGameSettingsTableStylesView extends LinearLayout {

    public PtmMenuItemGameSettingsTableStylesView(Context context) {
        super(context);
    }

    public PtmMenuItemGameSettingsTableStylesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtmMenuItemGameSettingsTableStylesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
