package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenrino.context.settings.vo.app.BetButtonsValue;

/**
 * A settings row choosing a preset bet button value.
 */
public class SettingsDialogBetItemView extends LinearLayout {

    public interface Listener {
        void onBetDataChange(SettingsDialogBetItemView sender, BetButtonsValue newState);
    }

    public SettingsDialogBetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
