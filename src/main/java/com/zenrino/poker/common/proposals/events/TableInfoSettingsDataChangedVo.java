package com.zenrino.poker.common.proposals.events;

/**
 * One setting the user changed in the table info menu: which one, its on/off value, and for the
 * bet-button settings the chosen button value.
 */
public class TableInfoSettingsDataChangedVo {

    public enum SettingsIds {
        AUTO_POST_BLINDS,
        AUTO_POST_ANTES,
        AUTO_MUCK,
        SOUND,
        TABLE_AUTO_FOCUS,
        VIBRATE,
        FOUR_COLOR_DECK,
        PREFLOP_BUTTON_2,
        PREFLOP_BUTTON_3,
        POSTFLOP_BUTTON_2,
        POSTFLOP_BUTTON_3
    }

    public final SettingsIds settingsId;
    public final boolean enabled;
    public final Object value;

    public TableInfoSettingsDataChangedVo(SettingsIds settingsId, boolean enabled, Object value) {
        this.settingsId = settingsId;
        this.enabled = enabled;
        this.value = value;
    }
}
