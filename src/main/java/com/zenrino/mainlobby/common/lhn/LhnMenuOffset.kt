/*
 * Turns the drawer's swipe position into a horizontal pixel offset for placing the menu.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
internal class LhnMenuOffset(
    private val swipeableState: SwipeableState<Int>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // The offset is read at each call rather than captured, so it follows the current swipe;
        // fractions round to the nearest pixel (-120.6 becomes -121) and y stays 0.
        return IntOffset(
            swipeableState.offset.value.roundToInt(),
            0
        )
    }
}
