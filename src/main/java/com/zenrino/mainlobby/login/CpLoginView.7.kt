package com.zenrino.mainlobby.login

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.zenrino.poker.lobby.R

@Composable
fun LoginGamblingInfoText(
    text: String,
    text2: String,
    modifier: Modifier,
    fontSize: Int = R.dimen.login_details_text_size
) {
    // fontSize is a dimen resource id, not a size. The resolved Dp number is reused as sp, so a
    // 14dp dimen gives 14.sp.
    val style = TextStyle(
        fontSize = dimensionResource(fontSize).value.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.roboto))
    )

    val annotatedText = buildAnnotatedString {
        // Only the first string is appended. Its color comes from this span rather than from the
        // TextStyle.
        withStyle(SpanStyle(color = colorResource(id = R.color.new_lobby_login_dont_have_account_text))) {
            append(text)
        }
    }

    Text(
        text = annotatedText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = style,
    )
}

@Composable
fun MainLoginForgotPasswordText(text: String, modifier: Modifier, fontSize: Int = R.dimen.login_details_text_size ) {
    val style = TextStyle(
        color = colorResource(id = R.color.new_lobby_loginpage_forgot_password),
        fontSize = dimensionResource(fontSize).value.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.roboto))
    )
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * modifier has no default and comes last, so callers must pass it by name. The color default reads
 * a resource, which works only because this is composable.
 */
@Composable
fun MainLoginText(
    text: String,
    fontSize: Int = com.zenrino.poker.droid.lib.R.dimen.drawer_item_text_size,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight = FontWeight.Light,
    color: Color = colorResource(id = R.color.white),
    fontFamily: FontFamily = FontFamily(Font(R.font.roboto)),
    modifier: Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        style = TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
