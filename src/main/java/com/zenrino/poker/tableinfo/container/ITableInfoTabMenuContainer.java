package com.zenrino.poker.tableinfo.container;

import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.List;

/**
 * The view of the table info menu: its items, and the container of the tab with a given tag.
 */
public interface ITableInfoTabMenuContainer {

    /** Hears the user's choices in the menu. */
    interface Listener {
    }

    void setup(List<TableInfoMenuItem> items);

    void setListener(Listener listener);

    ITableInfoTabContainer tabContainerForTag(int tag);

    void showTabItem(int tabTag, boolean show);

    void switchToItem(int tabTag, int itemTag);
}
