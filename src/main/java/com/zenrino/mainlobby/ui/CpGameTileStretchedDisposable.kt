/*
 * Cancels the held coroutine scope, and with it its child jobs, once Compose disposes this effect
 * result.
 */
package com.zenrino.mainlobby.ui

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CpGameTileStretchedDisposable(
    private val coroutineScope: CoroutineScope,
) : DisposableEffectResult {
    override fun dispose() {
        coroutineScope.cancel()
    }
}
