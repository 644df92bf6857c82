/*
 * Ends a Compose DisposableEffect by cancelling the coroutine scope given at construction, when
 * the effect leaves composition or its keys change.
 */
package com.zenrino.mainlobby.ui

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScreenLockDialogDisposable(private val coroutineScope: CoroutineScope) : DisposableEffectResult {
    override fun dispose() {
        // Cancelling stops the scope's running children; nothing new can start afterwards.
        coroutineScope.cancel()
    }
}
