/*
 * Runs the optional login callback, or does nothing when it is null.
 */
package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private fun preLoginSubHeaderLoginClick(onLoginButtonClick: (() -> Unit)?) {
    onLoginButtonClick?.also {
        it.invoke()
    }
}
