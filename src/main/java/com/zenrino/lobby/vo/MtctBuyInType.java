/*
 * Five buy-in kinds of a tournament; constants only, with no behavior.
 */
package com.zenrino.lobby.vo;

public enum MtctBuyInType {
    CASH,
    TICKET,
    CASH_OR_TICKET,
    POINTS,
    TICKET_ONLY
}
