/*
 * Runs the optional inbox callback, or does nothing when it is null.
 */
package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private fun subHeaderInboxClick(onMessageBoxClick: (() -> Unit)?) {
    onMessageBoxClick?.apply {
        invoke()
    }
}
