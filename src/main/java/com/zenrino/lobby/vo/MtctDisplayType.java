/*
 * Eight display-type constants for tournament days; no behavior of their own.
 */
package com.zenrino.lobby.vo;

public enum MtctDisplayType {
    NONE_DEFAULT,
    DAY_1,
    DAY_2,
    DAY_3,
    FINAL_DAY,
    DAY_4,
    DAY_5,
    FINAL_TABLE
}
