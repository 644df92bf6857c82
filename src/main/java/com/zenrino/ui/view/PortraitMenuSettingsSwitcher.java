package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the portrait table menu settings.
 */
public class PortraitMenuSettingsSwitcher extends SwitchCompat {

    public PortraitMenuSettingsSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
