/*
 * Invokes the callback with the tag only when the callback is non-null.
 */
package com.zenrino.mainlobby.ui

import com.zenrino.config.PokerAppConfig.GAME_TYPE_ID

fun notifyStretchedTileClick(onTileClick: ((GAME_TYPE_ID) -> Unit)?, tag: GAME_TYPE_ID) {
    onTileClick?.invoke(tag)
}
