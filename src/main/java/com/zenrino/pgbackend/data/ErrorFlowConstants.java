package com.zenrino.pgbackend.data;

import com.zenrino.poker.table.vo.PokerLong;

/**
 * Values shared across the error flows of the table screens.
 */
public class ErrorFlowConstants {
    /** The stack of the seat whose balance was set last. */
    public static PokerLong STACK_BALANCE;
}
