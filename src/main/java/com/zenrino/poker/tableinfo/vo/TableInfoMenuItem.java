package com.zenrino.poker.tableinfo.vo;

import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;

/**
 * One item (button) of the table info menu.
 */
public class TableInfoMenuItem {

    public final TableInfoMenuItemTag tag;

    public TableInfoMenuItem(TableInfoMenuItemTag tag) {
        this.tag = tag;
    }
}
