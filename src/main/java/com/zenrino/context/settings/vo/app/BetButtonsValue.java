package com.zenrino.context.settings.vo.app;

/**
 * Amounts the landscape table's bet shortcut buttons can offer: a number of big blinds before the
 * flop, a share of the pot after it.
 */
public enum BetButtonsValue {
    BB_2_5,
    BB_3,
    BB_3_5,
    BB_4,
    POT_0_33,
    POT_0_5,
    POT_0_66,
    POT_0_75
}
