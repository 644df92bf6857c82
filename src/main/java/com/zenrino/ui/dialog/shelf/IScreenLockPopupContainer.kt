/*
 * Declares a yes/no popup filled from four strings, plus the listener that receives the chosen
 * answer.
 */
package com.zenrino.ui.dialog.shelf

interface IScreenLockPopupContainer {
    fun setup(title: String?, body: String?, yesButtonTitle: String?, noButtonTitle: String?)

    interface Listener {
        fun onScreenLockPopupResult(popup: IScreenLockPopupContainer, yesOrOk: Boolean)
    }
}
