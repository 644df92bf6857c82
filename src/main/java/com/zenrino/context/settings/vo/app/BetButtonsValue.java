package com.zenrino.context.settings.vo.app;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Amounts the landscape table's bet shortcut buttons can offer: a number of big blinds (antes in
 * short deck) before the flop, a share of the pot after it.
 */
public enum BetButtonsValue {
    BB_2_5(false, 2.5, "2.5"),
    BB_3(false, 3, "3"),
    BB_3_5(false, 3.5, "3.5"),
    BB_4(false, 4, "4"),
    POT_0_33(true, 0.33, "33%"),
    POT_0_5(true, 0.5, "50%"),
    POT_0_66(true, 0.66, "66%"),
    POT_0_75(true, 0.75, "75%");

    private final boolean potShare;
    private final double factor;
    private final String valueText;

    BetButtonsValue(boolean potShare, double factor, String valueText) {
        this.potShare = potShare;
        this.factor = factor;
        this.valueText = valueText;
    }

    /**
     * The bet the button stands for. A blind multiple is of the base stake (potNLBet: the big
     * blind, the ante in short deck); a pot share raises over the current bet by that share of
     * the pot a call would leave (maxNLBet is the full pot bet).
     */
    public long calculateValue(long potNLBet, long maxNLBet, long currentMaxBet) {
        if (potShare) {
            return currentMaxBet + Math.round(factor * (maxNLBet - currentMaxBet));
        }
        return Math.round(factor * potNLBet);
    }

    /** For example "2.5 BB", or "2.5 Antes" in short deck, and "50% Pot". */
    public String toShortTitle(boolean shortDeck) {
        return valueText + " " + unit(potShare, shortDeck);
    }

    static String unit(boolean potShare, boolean shortDeck) {
        if (potShare) {
            return ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        }
        return ResourcesManager.getString(shortDeck ? RR_basepokerapp.string.common_antes : RR_basepokerapp.string.common_big_blind_short);
    }
}
