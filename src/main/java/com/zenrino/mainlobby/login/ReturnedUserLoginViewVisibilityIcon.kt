/*
 * Composable content that draws a given vector icon in a given colour, with "Visibility" as its
 * description. It fits any slot that expects a @Composable () -> Unit, and its icon and colour are
 * fixed when it is constructed.
 */
package com.zenrino.mainlobby.login

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import com.zenrino.poker.lobby.R

class ReturnedUserLoginViewVisibilityIcon(val icon: ImageVector, val iconColor: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Width and height both use this one dimension resource, so the icon is always square.
        val size = dimensionResource(id = R.dimen.text_field__user_icon)
        // The colour is passed by position after the named arguments and so fills Icon's tint
        // parameter.
        Icon(
            icon,
            contentDescription = "Visibility",
            modifier = Modifier
                .width(size)
                .height(size),
            iconColor
        )
    }
}
