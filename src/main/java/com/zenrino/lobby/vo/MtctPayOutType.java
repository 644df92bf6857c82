/*
 * Three payout kinds: cash, ticket or package; constants only, with no behavior.
 */
package com.zenrino.lobby.vo;

public enum MtctPayOutType {
    CASH,
    TICKET,
    PACKAGE
}
