/*
 * Singleton zero-argument callback whose invoke does nothing when called.
 */
package com.zenrino.mainlobby.login

object MainLoginScreenViewNoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
