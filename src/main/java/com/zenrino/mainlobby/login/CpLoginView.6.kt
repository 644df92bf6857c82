package com.zenrino.mainlobby.login

import androidx.annotation.DimenRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zenrino.poker.lobby.R

/**
 * Sizes come from dimen resources read as a bare number and applied as sp, so 14dp becomes 14.sp
 * and scales with the user's font size. The same applies to every helper here.
 */
@Composable
fun RememberPasswordText(text: String, modifier: Modifier, @DimenRes fontSizeResId: Int = R.dimen.login_remember_my_password_textsize) {
    Text(
        text,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.Medium
        )
    )
}

@Composable
fun LoginHeaderText(text: String, @DimenRes fontSizeResId: Int = R.dimen.login_header_text_size) {
    Text(
        text,
        style = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto_bold)),
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * The family holds only the regular Roboto file, so SemiBold is drawn by synthetic bolding.
 */
@Composable
fun LoginPanelText(text: String, @DimenRes fontSizeResId: Int = R.dimen.top_panel_text_size) {
    // Center is set both as the Text parameter and in the style. The parameter overrides the
    // style, so changing only the style's alignment has no effect.
    Text(
        text = text, textAlign = TextAlign.Center, style = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun LoginDetailsText(text: String, modifier: Modifier, @DimenRes fontSizeResId: Int = R.dimen.login_details_text_size) {
    Text(
        text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = Color(0xFFCAC4D0),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * Uses the same default size as LoginDetailsText, so resizing that dimen changes both.
 */
@Composable
fun LoginSubDetailsText(text: String, modifier: Modifier, @DimenRes fontSizeResId: Int = R.dimen.login_details_text_size) {
    Text(
        text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colorResource(id = R.color.new_lobby_login_dont_have_account_text),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold
        )
    )
}
