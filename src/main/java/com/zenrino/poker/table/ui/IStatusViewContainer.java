package com.zenrino.poker.table.ui;

/**
 * The status bar of the table screen, shown or hidden with the table.
 */
public interface IStatusViewContainer {

    void hideContainer();

    void showContainer();
}
