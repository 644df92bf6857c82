/*
 * Two award constants, NONE or TTP_AWARD; constants only, with no behavior.
 */
package com.zenrino.lobby.vo;

public enum MtctUserTTPAwardType {
    NONE,
    TTP_AWARD
}
