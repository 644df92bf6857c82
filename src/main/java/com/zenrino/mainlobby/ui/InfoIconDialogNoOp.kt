/*
 * Shared do-nothing callback: invoking this singleton function object returns immediately.
 */
package com.zenrino.mainlobby.ui

internal object InfoIconDialogNoOp : () -> Unit {
    override fun invoke() {}
}
