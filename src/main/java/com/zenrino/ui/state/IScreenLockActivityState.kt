/*
 * Callback through which a screen-lock state receives back-button presses.
 */
package com.zenrino.ui.state

interface IScreenLockActivityState {
    fun onScreenLockBackClicked()
}
