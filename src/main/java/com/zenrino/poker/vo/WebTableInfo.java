package com.zenrino.poker.vo;

/**
 * State of the casino web game shown in a table slot: which game, whether it runs and whether
 * the casino view is the active one.
 */
public class WebTableInfo {
    public Integer tableId;
    public String name;
    public int gameType;
    public boolean isGameAlive;
    public boolean isCasinoGameActive;
    public boolean isSngJpAllowed;
}
