/*
 * Shared modifier that makes a menu section span the full width its parent allows.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal object LhnMenuSectionModifier {

    fun Modifier.menuSectionModifier(): Modifier = composed {
        then(fillMaxWidth())
    }
}
