package com.zenrino.poker.table.ui.bigtable;

/**
 * The Spins start animation over the table: the prize multiplier wheel stopping on the prize.
 */
public interface IBigTableSngJpAnimationLayerView {

    interface Listener {
        /** The wheel stopped and the drawn multiplier shows. */
        void onMultiplierShown();

        /** The animation is over; the table can show again. */
        void onAnimationFinished();
    }

    void setListener(Listener listener);

    /**
     * Plays the draw: multipliers offered, the one drawn (index), and the prize text; ultra is the
     * Ultra jackpot variant.
     */
    void playPayoutAnimation(int[] multipliers, int selectedIndex, String prizeText, boolean ultra);

    void hideAnimation();
}
