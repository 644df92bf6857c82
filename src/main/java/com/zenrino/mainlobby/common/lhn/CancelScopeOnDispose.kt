/*
 * Cancels the given coroutine scope, and so its child jobs, when the owning DisposableEffect is
 * disposed.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CancelScopeOnDispose(private val coroutineScope: CoroutineScope) : DisposableEffectResult {
    override fun dispose() {
        coroutineScope.cancel()
    }
}
