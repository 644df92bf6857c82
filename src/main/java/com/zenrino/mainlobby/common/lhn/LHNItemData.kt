/*
 * Holds one drawer entry: its text plus normal and selected icon resources.
 */
package com.zenrino.mainlobby.common.lhn

data class LHNItemData (
    val text: String,
    val normalIcon: Int,
    val selectedIcon: Int,
)
