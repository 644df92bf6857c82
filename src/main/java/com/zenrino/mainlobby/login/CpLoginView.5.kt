package com.zenrino.mainlobby.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

@Composable
fun topPanel(onCloseClick: (() -> Unit)?, onRGLogoClick: (() -> Unit)?, isRGLogoEnabled: Boolean, isTablet: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.top_panel_web_navigation_width)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Both side slots use the same size rule, so under SpaceBetween the title stays centred
        // between equal-width sides.
        val closeButtonSize =
            if (isTablet) dimensionResource(R.dimen.top_panel_web_navigation_width) else dimensionResource(R.dimen.login_panel_padding)
        // Width comes before padding, so the start padding sits inside the slot, and the slot
        // stays as wide as the right one.
        Box(
            modifier = Modifier
                .width(closeButtonSize)
                .padding(start = dimensionResource(R.dimen.login_padding2))
                .height(dimensionResource(R.dimen.top_panel_web_navigation_width))
                .background(color = colorResource(R.color.new_lobby_login_top_panel_bg)),
            contentAlignment = Alignment.CenterStart,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_left_arrow),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(R.dimen.top_panel_web_navigation_width))
                    .clickable {
                        onCloseClick?.invoke()
                    },
            )
        }
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.top_panel_web_navigation_width))
                .fillMaxSize()
                .background(color = colorResource(R.color.new_lobby_login_top_panel_bg)),
            contentAlignment = Alignment.Center,
        ) {
            LoginPanelText(
                text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn),
            )
        }
        val footerButtonSize =
            if (isTablet) dimensionResource(R.dimen.top_panel_web_navigation_width) else dimensionResource(R.dimen.login_panel_padding)
        // Padding is applied before the background, so the end padding area is left unpainted.
        Box(
            modifier = Modifier
                .width(footerButtonSize)
                .height(dimensionResource(R.dimen.top_panel_web_navigation_width))
                .padding(end = dimensionResource(R.dimen.login_padding2))
                .background(color = colorResource(R.color.new_lobby_login_top_panel_bg)),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The slot keeps its width even when the logo is hidden, so the title does not shift.
            if (isRGLogoEnabled) {
                Image(
                    painter = painterResource(R.drawable.regulations_rge),
                    contentDescription = null,
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.top_panel_web_navigation_width))
                        .clickable {
                            onRGLogoClick?.invoke()
                        },
                )
            }
        }
    }
}
