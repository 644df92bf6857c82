package com.zenrino.poker.table.ui.bigtable.plate;

/**
 * Animations played over a player plate: the bounty won, or the player busted for a bounty.
 */
public enum PlayerPlateCoverAnimType {
    ANIM_BOUNTY_WIN,
    ANIM_BOUNTY_BUSTED
}
