/*
 * Two constants that tell a regular tournament from a real-name one.
 */
package com.zenrino.lobby.vo;

public enum MtctRealNameType {
    REGULAR,
    REAL_NAME
}
