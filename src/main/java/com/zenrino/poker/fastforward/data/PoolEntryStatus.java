package com.zenrino.poker.fastforward.data;

/**
 * The state of one pool entry after a reconnect: its status, the table it plays at (if any), its
 * balance and the player's avatar picture URL (null when unknown).
 */
public class PoolEntryStatus {

    public final PoolPlayerEntryStatus status;
    public final int activeTableId;
    public final long balance;
    public final String avatarImageUrl;

    public PoolEntryStatus(PoolPlayerEntryStatus status, int activeTableId, long balance, String avatarImageUrl) {
        this.status = status;
        this.activeTableId = activeTableId;
        this.balance = balance;
        this.avatarImageUrl = avatarImageUrl;
    }
}
