/*
 * Singleton zero-argument callback whose invoke does nothing when called.
 */
package com.zenrino.mainlobby.login

object CpLoginViewNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
