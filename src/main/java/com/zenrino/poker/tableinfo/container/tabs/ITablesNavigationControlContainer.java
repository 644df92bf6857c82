package com.zenrino.poker.tableinfo.container.tabs;

/**
 * The pager of the tables list (first, previous, next and last page buttons), apart from the
 * players list's pager.
 */
public interface ITablesNavigationControlContainer {

    interface NavigationControlEventListener {
        void onTableFirstButtonPressed();

        void onTablePrevButtonPressed();

        void onTableNextButtonPressed();

        void onTableLastButtonPressed();
    }
}
