/*
 * Asks the lobby view-data state to close its screen-lock dialog.
 */
package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private fun screenLockDialogClose(state: CpMainLobbyViewDataState) {
    state.closeScreenLockDialog()
}
