/*
 * Closes the screen-lock dialog through the state first, then runs the optional manage callback.
 */
package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private fun screenLockDialogManageClick(state: CpMainLobbyViewDataState, manageScreenLock: (() -> Unit)?) {
    state.closeScreenLockDialog()
    // Skipped when the callback is null, but the dialog is still closed.
    manageScreenLock?.invoke()
}
