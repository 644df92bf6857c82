/*
 * Stages of the remaining-bounty icon, chosen by setBountyIconState.
 */
package com.zenrino.poker.tableinfo.state.tabs

enum class MBRemainingBountyCellState {
    BOUNTY_CLAIM_START_STATE,
    BOUNTY_CLAIMING_STATE,
    BOUNTY_CLAIMED_STATE;
}
