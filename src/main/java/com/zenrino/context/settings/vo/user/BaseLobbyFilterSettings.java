package com.zenrino.context.settings.vo.user;

/**
 * The filters a player switched on in one lobby, by key.
 */
public class BaseLobbyFilterSettings {

    private String[] activeFilterKeys = new String[0];

    public String[] getActiveFilterKeys() {
        return activeFilterKeys;
    }

    public void setActiveFilterKeys(String[] keys) {
        activeFilterKeys = keys;
    }
}
