package com.zenrino.context.settings.vo.app;

/**
 * Amounts the portrait table's bet shortcut buttons can offer: a number of big blinds, or a share
 * of the pot.
 */
public enum PortraitBetButtonValue {
    BB_2,
    BB_2_5,
    POT_0_33,
    POT_0_5,
    POT_0_66,
    POT_0_8,
    POT_1
}
