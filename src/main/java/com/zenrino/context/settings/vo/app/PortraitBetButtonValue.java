package com.zenrino.context.settings.vo.app;

/**
 * Amounts the portrait table's bet shortcut buttons can offer: a number of big blinds (antes in
 * short deck), or a share of the pot.
 */
public enum PortraitBetButtonValue {
    BB_2(false, 2, "2"),
    BB_2_5(false, 2.5, "2.5"),
    POT_0_33(true, 0.33, "33%"),
    POT_0_5(true, 0.5, "50%"),
    POT_0_66(true, 0.66, "66%"),
    POT_0_8(true, 0.8, "80%"),
    POT_1(true, 1, "100%");

    private final boolean potShare;
    private final double factor;
    private final String valueText;

    PortraitBetButtonValue(boolean potShare, double factor, String valueText) {
        this.potShare = potShare;
        this.factor = factor;
        this.valueText = valueText;
    }

    /**
     * As BetButtonsValue.calculateValue, but never more than the table allows (maxBetAmount), so a
     * large share of a big pot becomes the largest bet possible.
     */
    public long calculateValue(long potNLBet, long maxNLBet, long currentMaxBet, long maxBetAmount) {
        long value = potShare
                ? currentMaxBet + Math.round(factor * (maxNLBet - currentMaxBet))
                : Math.round(factor * potNLBet);
        return Math.min(value, maxBetAmount);
    }

    /** The amount and its unit, for the raise settings list: {"2.5", "BB"}, {"50%", "Pot"}. */
    public String[] toTitle(boolean shortDeck) {
        return new String[]{valueText, BetButtonsValue.unit(potShare, shortDeck)};
    }

    /** The button's label on the table: "2.5 BB", "50% Pot", and just "Pot" for the whole pot. */
    public String tableBetOptionTitle(boolean shortDeck) {
        String unit = BetButtonsValue.unit(potShare, shortDeck);
        return this == POT_1 ? unit : valueText + " " + unit;
    }
}
