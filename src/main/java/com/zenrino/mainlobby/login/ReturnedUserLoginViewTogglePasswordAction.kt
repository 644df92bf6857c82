/*
 * Flips the shared Compose show-password flag on each call, which recomposes whatever reads it.
 */
package com.zenrino.mainlobby.login

import androidx.compose.runtime.MutableState

class ReturnedUserLoginViewTogglePasswordAction constructor(val showPassword: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showPassword.value = !showPassword.value
    }
}
