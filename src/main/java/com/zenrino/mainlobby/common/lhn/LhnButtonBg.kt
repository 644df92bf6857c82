/*
 * Adds a Modifier extension that paints the menu-button background drawable behind the element it
 * is applied to.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.zenrino.poker.lobby.R

internal object LhnButtonBg {

    /**
     * composed is needed because painterResource can only be read during composition; FillWidth
     * scales the image to the element's width and keeps its aspect ratio.
     */
    fun Modifier.lhnButtonBg(): Modifier = composed {
        val context = LocalContext.current
        val periodTextColor = painterResource(R.drawable.ic_lhn_menu_button_bg)
        then(paint(periodTextColor, contentScale = ContentScale.FillWidth))
    }
}
