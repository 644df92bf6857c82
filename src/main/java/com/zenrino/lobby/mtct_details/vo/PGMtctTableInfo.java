/*
 * Holds one table row in public final fields set only by the constructor, so a row can't change
 * once built; new values need a new object.
 */
package com.zenrino.lobby.mtct_details.vo;

/**
 * One row of a tournament's tables grid.
 */
public class PGMtctTableInfo {

    public final int tableId;
    public final int playerCount;
    public final long largestStack;
    public final long smallestStack;
    public final int tableNumber;

    public PGMtctTableInfo(int tableId, int playerCount, long largestStack, long smallestStack, int tableNumber) {
        this.tableId = tableId;
        this.playerCount = playerCount;
        this.largestStack = largestStack;
        this.smallestStack = smallestStack;
        this.tableNumber = tableNumber;
    }
}
