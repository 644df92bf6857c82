package com.zenrino.lobby.mtct_details.vo;

/**
 * One level of a tournament's blind structure.
 */
public class PGPokerTourneyBlindLevelEntry {
    public long smallBlind;
    public long bigBlind;
    public int blindLevelValue;
    public long ante;
}
