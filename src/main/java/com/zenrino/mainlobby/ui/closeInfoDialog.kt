/*
 * Forwards to CpMainLobbyViewDataState.closeInfoDialog with no extra logic or checks.
 */
package com.zenrino.mainlobby.ui

fun closeInfoDialog(state: CpMainLobbyViewDataState) {
    state.closeInfoDialog()
}
