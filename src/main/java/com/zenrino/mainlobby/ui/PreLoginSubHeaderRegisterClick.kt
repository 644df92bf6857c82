/*
 * Runs the optional register callback, or does nothing when it is null.
 */
package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private fun preLoginSubHeaderRegisterClick(onRegisterButtonClick: (() -> Unit)?) {
    onRegisterButtonClick?.also {
        it.invoke()
    }
}
