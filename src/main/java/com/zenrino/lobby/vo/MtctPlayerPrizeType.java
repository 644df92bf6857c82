/*
 * Two player prize kinds, chips or cash; constants only, with no behavior.
 */
package com.zenrino.lobby.vo;

public enum MtctPlayerPrizeType {
    CHIPS,
    CASH
}
