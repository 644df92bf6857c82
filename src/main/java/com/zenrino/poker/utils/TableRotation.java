package com.zenrino.poker.utils;

/**
 * The rotation of a mini table: its seats in order, starting from the own seat (or from seat 0
 * when the player is not seated).
 */
public class TableRotation implements ITableRotation {

    private final int tableSize;
    private final int firstSeat;

    private TableRotation(int tableSize, int firstSeat) {
        this.tableSize = tableSize;
        this.firstSeat = firstSeat < 0 ? 0 : firstSeat;
    }

    public static TableRotation RotationForPlayerMini(int tableSize, int ownSeat) {
        return new TableRotation(tableSize, ownSeat);
    }

    @Override
    public int getViewPlaceHolder(int seat) {
        return tableSize > 0 ? (seat - firstSeat + tableSize) % tableSize : seat;
    }

    @Override
    public int getSeatByPlaceholder(int placeHolder) {
        if (placeHolder < 0 || placeHolder >= tableSize) {
            return -1;
        }
        return (placeHolder + firstSeat) % tableSize;
    }

    @Override
    public int getTableSize() {
        return tableSize;
    }
}
