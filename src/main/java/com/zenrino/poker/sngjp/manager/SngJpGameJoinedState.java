package com.zenrino.poker.sngjp.manager;

/**
 * The SNG jackpot table is joined and played; the entry's controller shows it. The game ends
 * through onFinishedWithMessage, or the user leaves.
 */
public class SngJpGameJoinedState extends SngJpGameTableEntry.State {

    public SngJpGameJoinedState(SngJpGameTableEntry gameEntry) {
        super(gameEntry);
    }
}
