/*
 * Singleton zero-argument callback whose invoke does nothing when called.
 */
package com.zenrino.mainlobby.login

object MainLoginScreenViewNoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
