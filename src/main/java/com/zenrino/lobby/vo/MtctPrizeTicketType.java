/*
 * Three prize-ticket constants, from NONE to PRIZE_TICKETS; no behavior.
 */
package com.zenrino.lobby.vo;

public enum MtctPrizeTicketType {
    NONE,
    PRIZE_TICKET,
    PRIZE_TICKETS
}
