package com.zenrino.poker.tableinfo.ids;

/**
 * The items of the table info menu, each with the numeric tag its tab state reports.
 */
public enum TableInfoMenuItemTag {
    SETTINGS(1),
    CASHIER(2),
    REBUY_ADDON(3);

    private final int id;

    TableInfoMenuItemTag(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
