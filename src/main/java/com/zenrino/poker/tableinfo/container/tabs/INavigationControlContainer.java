package com.zenrino.poker.tableinfo.container.tabs;

/**
 * A pager of a paged table (players, tables): first, previous, next and last page buttons.
 */
public interface INavigationControlContainer {

    interface NavigationControlEventListener {
        void onFirstButtonPressed();

        void onPrevButtonPressed();

        void onNextButtonPressed();

        void onLastButtonPressed();
    }
}
