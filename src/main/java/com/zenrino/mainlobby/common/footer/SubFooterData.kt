/*
 * Holds one footer link: its label, image, icon, URL and an external-browser flag that defaults to
 * true.
 */
package com.zenrino.mainlobby.common.footer

data class SubFooterData (
    val title: String,
    val image: Int,
    val icon: String,
    val url: String,
    val openExternalBrowser: Boolean = true,
)
