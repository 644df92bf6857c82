/*
 * Holds one footer tab: its label, normal and selected image resources, and a tab type string.
 */
package com.zenrino.mainlobby.common.footer

data class TabData(
    val title: String,
    val image: Int,
    val imageSelected: Int,
    val tabType: String,
)
