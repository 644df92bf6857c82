package com.zenrino.mainlobby.login

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zenrino.poker.lobby.R

// Composable text helpers for the login screen (username, password, forgot-password and
// register-now labels).
@Composable
fun ReturnLoginUserNameText(
    username: String,
    modifier: Modifier = Modifier,
    fontSize: Int = R.dimen.return_login_page_user_text_size
) {
    // fontSize is a dimen resource ID, not a size. The resolved Dp number is reused as sp, so a
    // 16dp dimen gives 16.sp, which also follows the user's font scale.
    Text(
        text = username,
        modifier = modifier,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSize).value.sp
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * Same style as the username text, but defaults to the login-details size.
 */
@Composable
fun ReturnLoginPasswordText(
    text: String, modifier: Modifier = Modifier, fontSize: Int = R.dimen.login_details_text_size
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSize).value.sp
        ),
        textAlign = TextAlign.Center
    )
}

@Composable
fun ReturnLoginForgotPasswordText(
    text: String, modifier: Modifier = Modifier, fontSize: Int = R.dimen.login_details_text_size
) {
    // ExtraBold plus the forgot-password colour sets this label apart from the SemiBold white
    // ones.
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.ExtraBold,
            color = colorResource(id = R.color.new_lobby_loginpage_forgot_password),
            fontSize = dimensionResource(id = fontSize).value.sp
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * Shares the forgot-password colour but stays SemiBold; fontSize must still name a dimen resource.
 */
@Composable
fun LoginRegisterNowText(
    text: String, modifier: Modifier = Modifier, fontSize: Int = R.dimen.login_details_text_size
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.new_lobby_loginpage_forgot_password),
            fontSize = dimensionResource(id = fontSize).value.sp
        ),
        textAlign = TextAlign.Center
    )
}
