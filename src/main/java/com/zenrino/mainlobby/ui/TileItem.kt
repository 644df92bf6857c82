/*
 * Mutable data holder for one tile: resource ID, game type, tile type.
 */
package com.zenrino.mainlobby.ui

import com.zenrino.config.PokerAppConfig

data class TileItem(
    var resourceID: Int,
    var gameTypeId: PokerAppConfig.GAME_TYPE_ID,
    var tileType: String,
)
