/*
 * Turns an optional fingerprint click handler into a plain callback, where a null handler makes
 * the call do nothing.
 */
package com.zenrino.mainlobby.login

class ReturnedUserLoginViewFingerPrintAction(val onFingerPrintButtonClick: (() -> Unit)?) :
    () -> Unit {
    override fun invoke() {
        onFingerPrintButtonClick?.let {
            it.invoke()
        }
    }
}
