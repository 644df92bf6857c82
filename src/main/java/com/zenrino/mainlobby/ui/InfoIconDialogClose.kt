/*
 * Asks the lobby view-data state to close its info dialog.
 */
package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private fun closeInfoIconDialog(state: CpMainLobbyViewDataState) {
    state.closeInfoDialog()
}
