/*
 * Lays out the open drawer as a full-height row, with the menu bar on the left and a translucent
 * blurred strip on the right. Tapping the strip closes the drawer. Weights of 4 and 1 split the
 * width, so the menu takes four fifths of the row. The class holds the state and both callbacks
 * and passes them to MenuBar, and the same state feeds the close action.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zenrino.poker.lobby.R

internal class LhnMenuRowContent(
    private val state: LHNMenuViewDataState,
    private val onActionClick: (Any) -> Unit,
    private val onSwitchChanged: (Boolean) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Both children carry weights, so the row takes the full bounded width from its parent
        // even without fillMaxWidth.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .background(Color.Transparent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(4f) against the strip's 1f: in a 500px row the menu gets 400px and the strip
            // 100px.
            Box(
                modifier = Modifier
                    .weight(4f)
                    .background(colorResource(R.color.new_lobby_lhn_bg)),
                contentAlignment = Alignment.TopStart
            ) {
                // Both callbacks pass through unchanged, so this row handles no menu clicks or
                // switch changes itself.
                MenuBar(state, onActionClick, onSwitchChanged)
            }
            // Blurred area beside the menu; tapping it closes the drawer
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .weight(1f)
                    .blur(
                        radius = dimensionResource(R.dimen.common_generic_constant_10),
                        edgeTreatment = BlurredEdgeTreatment.Unbounded
                    )
                    .background(colorResource(R.color.ptm_opp_per_TopView_percentage_tv_color).copy(alpha = 0.1f))
                    .clickable(onClick = CloseDrawerMenuAction(state)),
                contentAlignment = Alignment.TopStart
            ) {}
        }
    }

}
