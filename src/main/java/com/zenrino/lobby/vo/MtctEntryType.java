/*
 * Three entry-type constants of a tournament; constants only, with no behavior.
 */
package com.zenrino.lobby.vo;

public enum MtctEntryType {
    REGULAR,
    REENTRY,
    MULTI_ENTRY
}
