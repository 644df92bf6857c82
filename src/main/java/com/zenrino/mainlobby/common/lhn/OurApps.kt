/*
 * Builds the drawer section that offers other apps: a bold heading, then one button per app, each
 * with an icon and a title. Tapping a button passes that app's action to the caller's callback.
 * The layout depends on how many apps there are. With two or fewer, the buttons share the row by
 * weight; with more, each gets half the measured width and the row scrolls sideways. pxToDp turns
 * the measured pixel width into Dp for that sizing.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.zenrino.config.OurApp
import com.zenrino.drawermenu.Action
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

/**
 * Reads LocalDensity, so it can only run inside composition; for example, 540 px at density 3.0
 * gives 180 dp.
 */
@Composable
fun pxToDp(px: Int): Dp = LocalDensity.current.run { px.toDp() }

/**
 * An empty list still draws the heading above an empty row; a null onActionClick makes every tap a
 * no-op.
 */
@Composable
fun OurApps(
    list: List<OurApp> = ArrayList(),
    onActionClick: ((Action) -> Unit)? = null
) {
    Column(
        modifier = Modifier.padding(vertical = dimensionResource(padding2)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.drawer_section_start_padding)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The !! throws a NullPointerException if ResourcesManager returns null for this
            // string.
            text(
                text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_lhn_try_other_apps)!!,
                fontSize = R.dimen.drawer_text_size2,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.white),
                fontFamily = FontFamily(Font(R.font.roboto))
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.login_padding1)))
        }
        // BoxWithConstraints supplies constraints.maxWidth in pixels, which the app buttons below
        // use as the base for their fixed width when the row scrolls.
        BoxWithConstraints {
            // More than two apps make the row horizontally scrollable
            val modifier = if (list.size > 2) {
                val width = constraints.maxWidth / 2
                // The remembered ScrollState keeps the row's scroll offset across recompositions.
                val state = rememberScrollState()
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(state)
            } else {
                val width = constraints.maxWidth / 2
                Modifier.fillMaxWidth()
            }
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When the row does not scroll each app gets weight(1f), so two apps split its
                // width equally; a scrolling row gives each app half the available width.
                list.map { app ->
                    OurAppView(app = app, modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.dm_individual_player_horizontal_line_size))
                        .then(if (list.size > 2) Modifier.width(pxToDp(this@BoxWithConstraints.constraints.maxWidth / 2)) else Modifier.weight(1f))
                        .height(dimensionResource(id = R.dimen.drawer_user_sports_casino_height))
                        .paint(painterResource(id = R.drawable.lhn_menu_button), contentScale = ContentScale.FillBounds)
                        .clickable {
                            // A tap does nothing unless the app has a non-null actionType and
                            // onActionClick is set; otherwise that action is forwarded unchanged.
                            app.actionType?.let { actionsItemViewType ->
                                onActionClick?.invoke(actionsItemViewType)
                            }
                        })
                }
            }
        }
    }
}

/**
 * Lays out an icon, a fixed gap and the title, centred in a row; the caller's modifier supplies
 * the width, height, background and click handling.
 */
@Composable
fun OurAppView(app: OurApp, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If itemResId is null, the casino icon is shown instead; the title doubles as the image's
        // content description for accessibility.
        Image(
            painter = painterResource(id = app.itemResId ?: R.drawable.ic_lobby_casino_icon),
            contentDescription = app.title,
            modifier = Modifier.size(dimensionResource(R.dimen.drawer_item_icon_size))
        )
        androidx.compose.foundation.layout.Spacer(
            Modifier.size(dimensionResource(R.dimen.drawer_try_our_icon_text_gap))
        )
        // Normal weight here sets app titles apart from the bold section heading.
        text(
            text = app.title,
            fontSize = R.dimen.drawer_text_size2,
            fontWeight = FontWeight.Normal,
            color = colorResource(id = R.color.new_lobby_lhn_real_play_money_text_color),
            fontFamily = FontFamily(Font(R.font.roboto))
        )
    }
}

/**
 * Design-time preview: it calls MockLHNMenuViewDataState, then draws placeholder text in a
 * full-width box whose height fits its content.
 */
@Preview
@Composable
fun OurAppsPreview(){
    MockLHNMenuViewDataState()
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Text(text = "yyyyyyy")
    }
}
