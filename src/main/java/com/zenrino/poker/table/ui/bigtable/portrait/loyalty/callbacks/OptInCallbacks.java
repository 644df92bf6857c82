package com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks;

/**
 * The opt-in popup of the loyalty cashback.
 */
public interface OptInCallbacks {

    /** The user confirmed the opt-in. */
    interface Action {
        void conformOptIn();
    }
}
