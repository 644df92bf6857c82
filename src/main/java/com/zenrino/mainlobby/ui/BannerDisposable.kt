/*
 * Cancels the given coroutine scope, and so all its coroutines, when Compose disposes this effect.
 */
package com.zenrino.mainlobby.ui

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class BannerDisposable(private val coroutineScope: CoroutineScope): DisposableEffectResult {
    override fun dispose() {
        coroutineScope.cancel()
    }
}
