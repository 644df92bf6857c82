/*
 * Runs the optional tourney callback, or does nothing when it is null.
 */
package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private fun subHeaderTourneyClick(onTourneyButtonClick: (() -> Unit)?) {
    onTourneyButtonClick?.apply {
        invoke()
    }
}
