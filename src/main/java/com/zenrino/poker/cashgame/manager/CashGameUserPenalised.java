package com.zenrino.poker.cashgame.manager;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Anti-hopping: the user left this game too early and may not sit again before the penalty ends.
 * The entry closes with the penalty message.
 */
public class CashGameUserPenalised extends CashGameClosingState {

    public CashGameUserPenalised(CashGameTableEntry gameEntry, long penaltyPeriod) {
        super(gameEntry, ResourcesManager.getString(RR_basepokerapp.string.common_error),
                ResourcesManager.getString(RR_basepokerapp.string.ath_temporaryly_blocked) + " (" + penaltyPeriod + ")");
    }
}
