package com.zenrino.mainlobby.common.lhn

/**
 * Keeps a separate icon for the item's selected state.
 */
data class LHNItemData (
    val title: String,
    val icon: Int,
    val selectedIcon: Int,
)
