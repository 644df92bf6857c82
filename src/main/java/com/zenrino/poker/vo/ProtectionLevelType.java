package com.zenrino.poker.vo;

/**
 * Whether a table is protected (server codes 0 and 1, see PGPokerData).
 */
public enum ProtectionLevelType {
    IS_NOT_PROTECTED,
    IS_PROTECTED
}
