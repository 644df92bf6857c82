package com.zenrino.dynaimages.felts.vo;

/**
 * Which felt and background a table shows: the game mode, and the lobby tab the table was opened
 * from (null when none), for which custom felts can be configured.
 */
public class TableFeltConfig {

    private final TableFeltGameMode mode;
    private final Integer tabId;

    public TableFeltConfig(TableFeltGameMode mode, Integer tabId) {
        this.mode = mode;
        this.tabId = tabId;
    }

    public TableFeltGameMode getMode() {
        return mode;
    }

    public Integer getTabId() {
        return tabId;
    }
}
