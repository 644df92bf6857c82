/*
 * Turns an optional fingerprint handler into a callback, where a null handler does nothing.
 */
package com.zenrino.mainlobby.login

class MainLoginScreenViewFingerPrintAction(val onFingerPrintButtonClick: (() -> Unit)?) :
    () -> Unit {
    override fun invoke() {
        onFingerPrintButtonClick?.let {
            it.invoke()
        }
    }
}
