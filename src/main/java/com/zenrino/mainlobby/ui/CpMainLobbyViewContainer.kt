/*
 * Adds listener wiring, scroll-to-top and screen-lock dialog actions to the data-state setters.
 */
package com.zenrino.mainlobby.ui

interface CpMainLobbyViewContainer : CpMainLobbyViewDataStateListener {

    fun setActionListener(listener: ICpMainLobbyCoreComposeView)

    fun scrollToTop()

    fun showCpScreenLockDialog()
}
