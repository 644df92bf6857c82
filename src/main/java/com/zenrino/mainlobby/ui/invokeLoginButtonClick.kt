/*
 * Calls the supplied callback once, synchronously, and returns nothing.
 */
package com.zenrino.mainlobby.ui

fun invokeLoginButtonClick(onLoginButtonClick: () -> Unit) {
    onLoginButtonClick()
}
