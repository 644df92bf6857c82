/*
 * Immutable pair of a toaster message and its showing time, read through getters and printed by
 * toString. The handler below creates one with a null message and a time of 0.
 */
package com.zenrino.poker.common.proposals.events;

public class TableShowBountyToasterEventVo {
    private final String message;
    private final long showingTime;

    public TableShowBountyToasterEventVo(String message, long showingTime) {
        this.message = message;
        this.showingTime = showingTime;
    }

    public String getMessage() {
        return this.message;
    }

    public long getShowingTime() {
        return this.showingTime;
    }

    @Override
    public String toString() {
        return "TableShowBountyToasterEventVo{" +
                "message='" + message + '\'' +
                ", showingTime=" + showingTime +
                '}';
    }
}
