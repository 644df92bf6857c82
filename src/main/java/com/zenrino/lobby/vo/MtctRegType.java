/*
 * Three registration-type constants: REGISTERED and two QUALIFIED kinds; no behavior.
 */
package com.zenrino.lobby.vo;

public enum MtctRegType {
    REGISTERED,
    QUALIFIED,
    QUALIFIED_WITH_BUYIN
}
