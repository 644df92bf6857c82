package com.zenrino.poker.tableinfo.container.tabs;

/**
 * The page buttons of a paged table-info list.
 */
public enum NavigationButtonTag {
    FIRST,
    PREV,
    NEXT,
    LAST
}
