package com.zenrino.mainlobby.common.lhn

import androidx.compose.ui.text.TextLayoutResult

// Default no-op text layout callback for AutosizeText.
internal object AutosizeTextLayoutCallback : (TextLayoutResult) -> Unit {
    /**
     * The layout result is discarded; nothing is measured or stored.
     */
    override fun invoke(it: TextLayoutResult) {}
}
