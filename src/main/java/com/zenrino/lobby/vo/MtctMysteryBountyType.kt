/*
 * isMysteryBounty is true for REGULAR and PROGRESSIVE, and false for NONE.
 */
package com.zenrino.lobby.vo

enum class MtctMysteryBountyType {
    NONE,
    REGULAR,
    PROGRESSIVE;

    fun isMysteryBounty(): Boolean {
        return when (this) {
            REGULAR -> true
            PROGRESSIVE -> true
            else -> false
        }
    }
}
