/*
 * Design-time preview that renders CpLoginView with no-op callbacks, fixed sample credentials and
 * a checked box, leaving the other parameters at their defaults.
 */
@file:JvmName("CpLoginCustomViewKt")

package com.zenrino.mainlobby.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun loginView() {
    CpLoginView(onLoginClick = { username, password, it -> }, onRegisterCLick = { }, onSocialLoginCLick =
    {
    }, onCloseClick = { },
        onForgotPasswordClick = { },
        getUsername = "pla",
        getPassword = "123123", isChecked = true)
}
