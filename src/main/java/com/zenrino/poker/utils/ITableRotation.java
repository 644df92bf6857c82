package com.zenrino.poker.utils;

/**
 * Maps a table's seats to the places they are drawn in, turned so that the own seat sits where
 * the own plate is.
 */
public interface ITableRotation {

    /** The view place of a table seat. */
    int getViewPlaceHolder(int seat);

    /** The table seat shown at a view place, or -1 when none. */
    int getSeatByPlaceholder(int placeHolder);

    int getTableSize();
}
