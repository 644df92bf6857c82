package com.zenrino.poker.utils;

import java.util.Arrays;

/**
 * The rotation of the portrait big table. The table has nine seat places (0 to 8, place 9 being
 * the main pot); the own plate is place 5. A table of fewer seats uses places spread evenly
 * around the table, and is turned so that the own seat comes to place 5.
 */
public class PortTableRotation implements ITableRotation {

    public static final int PLACES = 9;
    public static final int OWN_PLACE = 5;

    private final int tableSize;
    private final int[] places;
    private final int shift;

    private PortTableRotation(int tableSize, int ownSeat) {
        this.tableSize = tableSize;
        this.places = getSeatingPositions(tableSize);
        int ownIndex = Arrays.binarySearch(places, OWN_PLACE);
        this.shift = ownSeat < 0 ? 0 : ownIndex - ownSeat;
    }

    /** The rotation of a table of size seats for the player in ownSeat (-1: not seated). */
    public static PortTableRotation RotationForPlayer(int size, int ownSeat) {
        return new PortTableRotation(size, ownSeat);
    }

    /** The places, in increasing order, that a table of tableSize seats uses; place 5 is one. */
    public static int[] getSeatingPositions(int tableSize) {
        int n = Math.max(1, Math.min(PLACES, tableSize));
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            result[i] = (OWN_PLACE + Math.round(i * (float) PLACES / n)) % PLACES;
        }
        Arrays.sort(result);
        return result;
    }

    @Override
    public int getViewPlaceHolder(int seat) {
        if (seat < 0 || tableSize <= 0) {
            return -1;
        }
        int index = ((seat + shift) % places.length + places.length) % places.length;
        return places[index];
    }

    @Override
    public int getSeatByPlaceholder(int placeHolder) {
        int index = Arrays.binarySearch(places, placeHolder);
        if (index < 0) {
            return -1;
        }
        return ((index - shift) % places.length + places.length) % places.length;
    }

    @Override
    public int getTableSize() {
        return tableSize;
    }
}
