/*
 * Four category constants: MTCT and three SNG kinds; no behavior.
 */
package com.zenrino.lobby.vo;

public enum MtctCategory {
    MTCT,
    SNG_SINGLE_TABLE,
    SNG_MULTI_TABLE,
    SNG_JP
}
