package com.zenrino.mainlobby.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.poker.lobby.R
import com.zenrino.uppercaseIfCtaButtonCapsEnabled

/**
 * fontSize is a dimension resource id, not a size, so a plain number passed here would be looked
 * up as a resource.
 */
@Composable
fun LoginPageButtonText(text: String, fontSize: Int = R.dimen.login_page_btn_text_size) {
    val robotoFamily = FontFamily(Font(R.font.roboto))
    // The dimension's numeric value is reused as sp, so a 14dp resource becomes 14.sp and then
    // scales with the user's font size setting.
    val textStyle = TextStyle(
        color = colorResource(R.color.cp_login_btn_text_color),
        fontSize = dimensionResource(fontSize).value.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = robotoFamily
    )
    Text(
        text = text.uppercaseIfCtaButtonCapsEnabled(), style = textStyle
    )
}







@Composable
fun loginPageUserIcon() {
    // Tablets get extra horizontal padding around the icon.
    val iconModifier = Modifier.padding(
        horizontal = if (NativeUtilityFactory.instance().isTablet) dimensionResource(R.dimen.common_generic_10) else 0.dp,
        vertical = 0.dp
    )
    Box(
        iconModifier, contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription makes accessibility services skip the icon as decorative.
        Image(
            painter = painterResource(R.drawable.login_page_user_icon),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.text_field__user_icon))
                .height(dimensionResource(R.dimen.text_field__user_icon)),
        )
    }
}
@Composable
fun loginPagePasswordIcon() {
    // Tablets get extra horizontal padding around the icon.
    val iconModifier = Modifier.padding(
        horizontal = if (NativeUtilityFactory.instance().isTablet) dimensionResource(R.dimen.common_generic_10) else 0.dp,
        vertical = 0.dp
    )
    Box(
        iconModifier, contentAlignment = Alignment.TopStart
    ) {
        // Uses the user-icon dimension so both login icons stay the same size.
        Image(
            painter = painterResource(R.drawable.login_page_password_icon),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.text_field__user_icon))
                .height(dimensionResource(R.dimen.text_field__user_icon)),
        )
    }
}
