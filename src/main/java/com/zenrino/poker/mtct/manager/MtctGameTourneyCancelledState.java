package com.zenrino.poker.mtct.manager;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * The connection to a tournament that the server cancelled was lost: the user is told the
 * tournament was cancelled, and the table closes once he confirms.
 */
public class MtctGameTourneyCancelledState extends MtctBaseGameTableEntry.State {

    public MtctGameTourneyCancelledState(MtctBaseGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        switchToState(new MtctGameClosingState(gameEntry, null,
                ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_canceled_message)));
    }
}
