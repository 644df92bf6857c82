/*
 * Holds composable lambdas for the login screen's username placeholder, password placeholder text
 * and field icons. Each text lambda reads its string through ResourcesManager and styles it with
 * the login text-size dimension, the roboto font and white. Since they are vals on an object, each
 * lambda instance is created once and shared by every caller.
 */
package com.zenrino.mainlobby.login

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

object CpLoginViewSingletons {
    /**
     * The dimension's numeric value is reused as an sp amount, so a 14dp resource becomes 14.sp,
     * which scales with the user's font size setting rather than screen density.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_username_place_holder)
        val fontSize = dimensionResource(id = R.dimen.login_text_field_text_size).value.sp
        val fontFamily = FontFamily(Font(resId = R.font.roboto))
        val color = colorResource(id = R.color.white)
        Text(
                text =text,
                style = TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)
        )
    }

    internal val lambda_2: @Composable () -> Unit = { loginPageUserIcon() }

    internal val lambda_3: @Composable () -> Unit = {
        val text = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_password)
        val fontSize = dimensionResource(id = R.dimen.login_text_field_text_size).value.sp
        val fontFamily = FontFamily(Font(resId = R.font.roboto))
        val textColor = colorResource(id = R.color.white)
        Text(
            text = text,
            style = TextStyle(fontSize = fontSize, fontFamily = fontFamily, color = textColor),
        )
    }

    internal val lambda_4: @Composable () -> Unit = { loginPagePasswordIcon() }

    /**
     * Shows the same string as lambda_3, differing only in color: white at 0.8 alpha, so it
     * renders slightly translucent as a hint.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val text = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_password)
        val fontSize = dimensionResource(id = R.dimen.login_text_field_text_size).value.sp
        val fontFamily = FontFamily(Font(resId = R.font.roboto))
        val hintTextColor = colorResource(id = R.color.white).copy(alpha = 0.8f)
        Text(
                text = text,
                style = TextStyle(fontSize = fontSize, fontFamily = fontFamily, color = hintTextColor),
        )
    }
}
